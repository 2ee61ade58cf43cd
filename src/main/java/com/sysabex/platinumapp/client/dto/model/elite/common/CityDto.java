package com.sysabex.platinumapp.client.dto.model.elite.common;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

/**
 * A city the Sol Platinum application can be made for.
 */
public class CityDto extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
