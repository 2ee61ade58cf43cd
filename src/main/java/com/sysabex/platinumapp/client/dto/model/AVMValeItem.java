/*
 * Holds one item as an int order, a title and a telephone number as text, set and read through
 * plain accessors.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class AVMValeItem extends AbstractBaseDto {

    public int getOrder() {
        return order;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private static final long serialVersionUID = 1L;
    /**
     * Primitive int, so an order that is never set reads as 0 and can never be null.
     */
    private int order;
    /**
     * Kept as a String, so formatting and leading zeros pass through unchanged.
     */
    private String telNumber;
    private String title;
}
