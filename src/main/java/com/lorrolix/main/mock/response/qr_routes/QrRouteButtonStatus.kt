/*
 * Canned JSON reply for QR route button state: start shown, offer activation hidden, stage zero.
 */
package com.lorrolix.main.mock.response.qr_routes

val qrRouteButtonStatus = """ 
{
    "popup": null,
    "data": {
        "showStartButton": true,
        "showOfferActivateButton": false,
        "popup": null,
        "scanQrCode": 0,
        "qrRouteSubTitle": "",
        "qrRouteStage": 0
    }
}
""".trimIndent()
