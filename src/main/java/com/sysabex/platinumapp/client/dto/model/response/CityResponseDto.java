package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.dto.model.elite.common.CityDto;
import java.util.List;

/**
 * Content of the cities response.
 */
public class CityResponseDto extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private List<CityDto> cityList;

    public List<CityDto> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityDto> cityList) {
        this.cityList = cityList;
    }
}
