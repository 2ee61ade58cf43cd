/*
 * Plain data holder for one component entry: a type label, an integer offer type and order, and a
 * unique identifier, each read and written through a matching getter and setter with no checks.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class Component extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String componentType;
    private int offerType;
    /**
     * Primitive, so an entry whose order is never set reads as 0.
     */
    private int order;

    private String uniqueId;

    public String getComponentType() {
        return componentType;
    }

    public int getOfferType() {
        return offerType;
    }

    public int getOrder() {
        return order;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
