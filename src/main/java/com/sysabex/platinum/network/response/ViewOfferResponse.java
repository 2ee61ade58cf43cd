/*
 * Raw BaseResponse subclass with no content type and no members of its own.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class ViewOfferResponse extends BaseResponse {
}
