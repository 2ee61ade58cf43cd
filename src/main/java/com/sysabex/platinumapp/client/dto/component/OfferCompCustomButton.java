/*
 * A custom button attached to an offer, described by an icon, a button type, a target string and
 * an integer position, each a plain property with no validation.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

public class OfferCompCustomButton extends BaseComponent {

    private String appIcon;
    private String buttonType;
    /**
     * Primitive position value that defaults to 0; nothing here sorts buttons by it.
     */
    private int itemOrder;
    private String target;

    public String getAppIcon() {
        return appIcon;
    }

    public String getButtonType() {
        return buttonType;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public String getTarget() {
        return target;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setItemOrder(int itemOrder) {
        this.itemOrder = itemOrder;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
