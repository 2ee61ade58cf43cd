/*
 * Pairs a display label with a ButtonAction enum value, both set and read through plain accessors.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.enums.ButtonAction;

public class Button extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;

    /**
     * Enum value, null until set.
     */
    private ButtonAction buttonAction;
    private String label;

    public ButtonAction getButtonAction() {
        return buttonAction;
    }

    public String getLabel() {
        return label;
    }

    public void setButtonAction(ButtonAction buttonAction) {
        this.buttonAction = buttonAction;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
