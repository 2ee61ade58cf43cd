/*
 * Binds BaseResponse to WebChatTokenResponseDTO as its content type and declares nothing else.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.WebChatTokenResponseDTO;

@SuppressLint("ParcelCreator")
public class WebChatTokenResponse extends BaseResponse<WebChatTokenResponseDTO> {
}
