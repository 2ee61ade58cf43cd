/*
 * A tip with a description and two buttons, left and right, each described by a title and an
 * action string. All five values are independent strings stored and returned unchanged, so a
 * button may have a title without an action or the reverse.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

public class TipComponent extends BaseComponent {

    private static final long serialVersionUID = 1L;
    private String descriptionText;
    /**
     * Actions are plain strings; nothing here interprets or dispatches them.
     */
    private String leftButtonAction;
    private String leftButtonTitle;
    private String rightButtonAction;
    private String rightButtonTitle;

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getLeftButtonAction() {
        return leftButtonAction;
    }

    public String getLeftButtonTitle() {
        return leftButtonTitle;
    }

    public String getRightButtonAction() {
        return rightButtonAction;
    }

    public String getRightButtonTitle() {
        return rightButtonTitle;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setLeftButtonAction(String leftButtonAction) {
        this.leftButtonAction = leftButtonAction;
    }

    public void setLeftButtonTitle(String leftButtonTitle) {
        this.leftButtonTitle = leftButtonTitle;
    }

    /**
     * Setting only one side leaves the other side's fields null.
     */
    public void setRightButtonAction(String rightButtonAction) {
        this.rightButtonAction = rightButtonAction;
    }

    public void setRightButtonTitle(String rightButtonTitle) {
        this.rightButtonTitle = rightButtonTitle;
    }
}
