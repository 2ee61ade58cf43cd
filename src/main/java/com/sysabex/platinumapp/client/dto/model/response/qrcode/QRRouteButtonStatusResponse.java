/*
 * Describes the state of a QR route: a popup, a scan count, a stage number, a subtitle and two
 * boolean flags named for the offer activation and start buttons. Each field is independent and
 * set through its own setter.
 */
package com.sysabex.platinumapp.client.dto.model.response.qrcode;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.elite.common.PopupDto;

public class QRRouteButtonStatusResponse extends BaseResponseDto {
    /**
     * Stays null unless setPopup is called, so readers must check it first.
     */
    private PopupDto popup;
    /**
     * A plain int that defaults to 0, like qrRouteStage below; the setters accept any value,
     * negative included.
     */
    private int scanQrCode;
    /**
     * Both boolean flags default to false, so a response built without setting them reports
     * neither button as shown.
     */
    private boolean showOfferActivateButton;
    private int qrRouteStage;
    private String qrRouteSubTitle;
    private boolean showStartButton;

    public QRRouteButtonStatusResponse() {
    }

    public PopupDto getPopup() {
        return this.popup;
    }

    public int getQrRouteStage() {
        return this.qrRouteStage;
    }

    public String getQrRouteSubTitle() {
        return this.qrRouteSubTitle;
    }

    public int getScanQrCode() {
        return this.scanQrCode;
    }

    public boolean isShowOfferActivateButton() {
        return this.showOfferActivateButton;
    }

    public boolean isShowStartButton() {
        return this.showStartButton;
    }

    public void setPopup(PopupDto popup) {
        this.popup = popup;
    }

    public void setQrRouteStage(int qrRouteStage) {
        this.qrRouteStage = qrRouteStage;
    }

    public void setQrRouteSubTitle(String qrRouteSubTitle) {
        this.qrRouteSubTitle = qrRouteSubTitle;
    }

    public void setScanQrCode(int scanQrCode) {
        this.scanQrCode = scanQrCode;
    }

    public void setShowOfferActivateButton(boolean showOfferActivateButton) {
        this.showOfferActivateButton = showOfferActivateButton;
    }

    public void setShowStartButton(boolean showStartButton) {
        this.showStartButton = showStartButton;
    }
}
