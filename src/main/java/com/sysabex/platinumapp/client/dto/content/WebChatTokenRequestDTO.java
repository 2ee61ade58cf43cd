package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * Request for a web chat token, optionally for one city.
 */
public class WebChatTokenRequestDTO extends BaseRequestDto {

    private static final long serialVersionUID = 1L;
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
