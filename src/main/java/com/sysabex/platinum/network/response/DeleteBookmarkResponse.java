/*
 * Typed response carrying a BookmarkContentResponseDto, the same content type that
 * AddBookmarkResponse uses.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.BookmarkContentResponseDto;

@SuppressLint("ParcelCreator")
public class DeleteBookmarkResponse extends BaseResponse<BookmarkContentResponseDto> {

}
