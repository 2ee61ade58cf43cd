/*
 * Typed response carrying an UpdatePhotoResponseContentDto, with status and parceling inherited
 * from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.UpdatePhotoResponseContentDto;

@SuppressLint("ParcelCreator")
public class UpdatePhotoResponse extends BaseResponse<UpdatePhotoResponseContentDto> {

}
