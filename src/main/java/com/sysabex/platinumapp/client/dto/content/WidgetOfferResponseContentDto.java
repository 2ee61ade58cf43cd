/*
 * Carries a widget offer response: a title string, four separate message strings and a list of
 * WidgetOfferModel items. Plain getters and setters read and write them with no checks or copying.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.WidgetOfferModel;

import java.util.List;

public class WidgetOfferResponseContentDto extends BaseResponseDto {

    /**
     * Static accessor for the serialization constant declared below, so it always returns 1L.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    private static final long serialVersionUID = 1L;

    /**
     * These fields are public as well as having accessors, so callers and serializers can read or
     * write them directly without going through the setters.
     */
    public String contentErrorMessage;
    public String generalErrorMessage;
    public String networkErrorMessage;
    public String nonLoginMessage;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getOfferList. A null list stays null.
     */
    public List<WidgetOfferModel> offerList;

    public String titleMessage;

    public String getContentErrorMessage() {
        return contentErrorMessage;
    }

    public String getGeneralErrorMessage() {
        return generalErrorMessage;
    }

    public String getNetworkErrorMessage() {
        return networkErrorMessage;
    }

    public String getNonLoginMessage() {
        return nonLoginMessage;
    }

    public List<WidgetOfferModel> getOfferList() {
        return offerList;
    }

    public String getTitleMessage() {
        return titleMessage;
    }

    public void setContentErrorMessage(String contentErrorMessage) {
        this.contentErrorMessage = contentErrorMessage;
    }

    public void setGeneralErrorMessage(String generalErrorMessage) {
        this.generalErrorMessage = generalErrorMessage;
    }

    public void setNetworkErrorMessage(String networkErrorMessage) {
        this.networkErrorMessage = networkErrorMessage;
    }

    public void setNonLoginMessage(String nonLoginMessage) {
        this.nonLoginMessage = nonLoginMessage;
    }

    public void setOfferList(List<WidgetOfferModel> offerList) {
        this.offerList = offerList;
    }

    public void setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
    }

}
