/*
 * Typed response whose content is an AssistantSearchResponseDto; status, content and parceling
 * come from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.assistant.AssistantSearchResponseDto;

@SuppressLint("ParcelCreator")
public class AssistantSearchResponse extends BaseResponse<AssistantSearchResponseDto> {
}
