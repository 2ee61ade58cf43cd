/*
 * Typed response carrying a BookmarkContentResponseDto as content, with parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.BookmarkContentResponseDto;

@SuppressLint("ParcelCreator")
public class AddBookmarkResponse extends BaseResponse<BookmarkContentResponseDto> {
}
