/*
 * Holds one benefit line as three strings: a direction, a unit and a value.
 * AdditionalPackageContainer groups these into four lists.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class AdditionalPackage extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;

    private String direction;
    private String unit;
    /**
     * The value is text, not a number, so any arithmetic on it needs parsing first.
     */
    private String value;

    public String getDirection() {
        return direction;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
