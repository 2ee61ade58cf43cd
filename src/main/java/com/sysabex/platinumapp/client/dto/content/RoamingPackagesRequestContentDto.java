package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * Request for the roaming packages of one country.
 */
public class RoamingPackagesRequestContentDto extends BaseRequestDto {

    private static final long serialVersionUID = 1L;
    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
