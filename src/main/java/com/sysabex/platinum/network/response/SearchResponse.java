/*
 * Typed response carrying an ArticleSearchResponseContentDto, with status and parceling from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.ArticleSearchResponseContentDto;

@SuppressLint("ParcelCreator")
public class SearchResponse extends BaseResponse<ArticleSearchResponseContentDto> {

}
