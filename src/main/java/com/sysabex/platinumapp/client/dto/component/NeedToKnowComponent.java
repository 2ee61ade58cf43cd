/*
 * Component carrying one free text field, needToKnowText, which is null until set and stored as
 * given.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

public class NeedToKnowComponent extends BaseComponent {

    private String needToKnowText;

    public String getNeedToKnowText() {
        return needToKnowText;
    }

    public void setNeedToKnowText(String needToKnowText) {
        this.needToKnowText = needToKnowText;
    }
}
