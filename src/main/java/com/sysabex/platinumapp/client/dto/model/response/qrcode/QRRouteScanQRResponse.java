/*
 * Result of a QR scan on a route: an optional popup, whether the route is finished, the updated
 * scan count and a success description.
 */
package com.sysabex.platinumapp.client.dto.model.response.qrcode;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.elite.common.PopupDto;

public class QRRouteScanQRResponse extends BaseResponseDto {
    private PopupDto popup;
    /**
     * The field keeps the is prefix while its accessors are isRouteCompleted and
     * setRouteCompleted, so JavaBeans-style property lookup sees a property named routeCompleted.
     */
    private boolean isRouteCompleted;
    /**
     * Defaults to 0 until set; no count is derived here.
     */
    private int updatedScanQrCount;
    private String qrRouteSuccessDescription;

    public PopupDto getPopup() {
        return this.popup;
    }

    public String getQrRouteSuccessDescription() {
        return this.qrRouteSuccessDescription;
    }

    public int getUpdatedScanQrCount() {
        return this.updatedScanQrCount;
    }

    public boolean isRouteCompleted() {
        return this.isRouteCompleted;
    }

    public void setPopup(PopupDto popup) {
        this.popup = popup;
    }

    public void setQrRouteSuccessDescription(String qrRouteSuccessDescription) {
        this.qrRouteSuccessDescription = qrRouteSuccessDescription;
    }

    public void setRouteCompleted(boolean isRouteCompleted) {
        this.isRouteCompleted = isRouteCompleted;
    }

    public void setUpdatedScanQrCount(int updatedScanQrCount) {
        this.updatedScanQrCount = updatedScanQrCount;
    }
}
