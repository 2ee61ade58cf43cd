package com.sysabex.platinumapp.client.dto.base;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

/**
 * Common part of the article components: the id the article's component list names, its title, type and order.
 */
public class BaseComponent extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String uniqueId;
    private String title;
    private String componentType;
    private int order;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
