/*
 * Stamps the fixed app version "5.2" onto any BaseRequestDto in place and returns that same
 * object, keeping its subtype for chaining.
 */
package com.sysabex.platinum.network;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class RequestFactory {

    public static <T extends BaseRequestDto> T getRequestDto(T requestDto){

        requestDto.setAppVersion("5.2");

        return requestDto;
    }
}
