/*
 * Carries one region-code entry with an int id, the region code string, a country ISO code, two
 * country-name fields and an order number. Each field is exposed through a plain getter and
 * setter, and a no-argument constructor is provided.
 */
package com.sysabex.dssgate.client.model;

import com.sysabex.dssgate.client.dto.base.BaseDto;

public class RegionCode extends BaseDto {
    /**
     * serial version id
     */
    private static final long serialVersionUID = -5591282558799334772L;
    /**
     * id is an int here, while Account keeps its own id as a long.
     */
    private int id;
    private String regionCode;
    private String countryIsoCode;
    private String countryName;
    private String countryNameEn;
    private int orderNo;

    public RegionCode() {
        super();
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public int getId() {
        return id;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Prints all six fields in declaration order, so a logged instance shows its complete state.
     */
    @Override
    public String toString() {
        return "RegionCode [id=" + id + " ,regionCode=" + regionCode + " ,countryIsoCode=" + countryIsoCode + " , countryName=" + countryName + " , countryNameEn=" + countryNameEn + " , orderNo=" + orderNo + "]";
    }
}
