/*
 * Base roaming package fields: a title, a url and a price split into four strings for amount,
 * unit, time and time unit. AdditionalPackageContainer extends it with benefit lists, and all
 * values are stored as given, with no parsing or checks.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class BaseRoamingPackage extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;

    /**
     * Price and its time are text, so values like a decimal amount or a period count reach the
     * caller unparsed. priceUnit and priceTimeUnit give their units separately.
     */
    private String price;
    private String priceTime;
    private String priceTimeUnit;
    private String priceUnit;

    private String title;

    private String url;

    public String getPrice() {
        return price;
    }

    public String getPriceTime() {
        return priceTime;
    }

    public String getPriceTimeUnit() {
        return priceTimeUnit;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceTime(String priceTime) {
        this.priceTime = priceTime;
    }

    public void setPriceTimeUnit(String priceTimeUnit) {
        this.priceTimeUnit = priceTimeUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
