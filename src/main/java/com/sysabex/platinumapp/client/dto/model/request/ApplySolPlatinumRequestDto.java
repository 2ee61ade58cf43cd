package com.sysabex.platinumapp.client.dto.model.request;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * Request to apply to Sol Platinum in one city.
 */
public class ApplySolPlatinumRequestDto extends BaseRequestDto {

    private static final long serialVersionUID = 1L;
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
