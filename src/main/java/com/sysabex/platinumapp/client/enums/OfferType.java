/*
 * Enum pairing each offer constant with an Integer code that getValue returns, plus a static
 * valueOf(Integer) mapping codes back through a switch. The codes are not in declaration order and
 * skip 14, 19 to 23 and 25, so ordinal() never stands in for the code.
 */
package com.sysabex.platinumapp.client.enums;

public enum OfferType {
    VALE(7),
    MOBILE_WEB(8),
    DISPATCH_SMS(2),
    PENNA(1),
    KOTA(6),
    DISPATCH_WITH_INPUT(5),
    GSM(10),
    DEVICE(9),
    SHARE(4),
    RESERVATION(3),
    SHUTTLE(11),
    ISPARK_OFFER(12),
    THY(13),
    PLATINUM_ELITE_PACKAGE(15),
    PLATINUM_BIRTDAY_PROMOTION(16),
    DSS_COFFEE(17),
    HAVA_IST(18),
    HAVA_IST_24(24),
    STEPS_COUNTER(27),
    PLATINUM_BUY_PACKAGE(28),
    QR_ROUTE(26),
    APP2APP(29);
    /**
     * Set once by the constructor and never changed afterwards.
     */
    private Integer value;

    OfferType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Maps a numeric code back to its constant. Any code without a case
     * returns VALE. A null code throws NullPointerException when the switch unboxes it.
     */
    public static OfferType valueOf(Integer code) {
        // Switching on an Integer unboxes it first. Each of the 22 constants has its own case, so
        // valueOf(X.getValue()) returns X for every constant, e.g. 24 gives HAVA_IST_24 and 26
        // gives QR_ROUTE. This overload takes Integer, so it is separate from the enum's built-in
        // valueOf(String), which matches constant names rather than codes.
        switch (code) {
            case 1: {
                return PENNA;
            }
            case 2: {
                return DISPATCH_SMS;
            }
            case 3: {
                return RESERVATION;
            }
            case 4: {
                return SHARE;
            }
            case 5: {
                return DISPATCH_WITH_INPUT;
            }
            case 6: {
                return KOTA;
            }
            case 7: {
                return VALE;
            }
            case 8: {
                return MOBILE_WEB;
            }
            case 9: {
                return DEVICE;
            }
            case 10: {
                return GSM;
            }
            case 11: {
                return SHUTTLE;
            }
            case 12:{
                return ISPARK_OFFER;
            }
            case 13:{
                return THY;
            }
            case 15:{
                return PLATINUM_ELITE_PACKAGE;
            }
            case 16:{
                return PLATINUM_BIRTDAY_PROMOTION;
            }
            case 17:{
                return DSS_COFFEE;
            }
            case 18:{
                return HAVA_IST;
            }
            case 24:{
                return HAVA_IST_24;
            }
            case 26:{
                return QR_ROUTE;
            }
            case 27:{
                return STEPS_COUNTER;
            }
            case 28:{
                return PLATINUM_BUY_PACKAGE;
            }
            case 29:{
                return APP2APP;
            }
            default: {
                return VALE;
            }
        }
    }

}
