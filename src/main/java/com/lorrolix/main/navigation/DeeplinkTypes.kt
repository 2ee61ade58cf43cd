/*
 * Lists the deeplink kinds the app recognises, each with the text that identifies it inside a URI.
 * Every entry except APPLINK is built by prefixing the shared scheme constant, while APPLINK
 * matches a web host instead.
 */
package com.lorrolix.main.navigation

import android.net.Uri

enum class DeeplinkTypes(val path: String) {
    HOME(scheme + "homepage"),
    PRIVILEGE_LIST(scheme + "privilegeList"),
    PRIVILEGE_DETAIL(scheme + "privilegeDetail"),
    WEBVIEW(scheme + "web"),
    SEAMLESS_WEB(scheme + "seamlessLoginWeb"),
    EXTERNAL(scheme + "external"),
    APPTOAPP(scheme + "app2app"),
    BUY_PACKAGE(scheme + "buyPackage"),
    DISPATCH_SMS(scheme + "dispatchSms"),
    PROFILE(scheme + "profile"),
    CHATBOT(scheme + "chatbot"),
    RESTARTCHATBOT(scheme + "restartChatbot"),
    STEP_COUNTER(scheme + "stepsCounterChart"),
    STEP_COUNTER_AGREEMENT(scheme + "stepsCounterAgreement"),
    PROFILE_SETTINGS(scheme + "settings"),
    BLACK_OFFER(scheme + "blackChangeover"),
    BLACK_CITY_LIST(scheme + "blackCityList"),
    BLACK_PACKAGE_LIST(scheme + "blackPackageList"),
    NOTIFICATIONS(scheme + "notifications"),
    CALLCENTER(scheme + "phonecall"),
    BALANCE(scheme + "balance"),
    BILLS(scheme + "bills"),
    SHARE(scheme + "share"),
    PROMO_CODE(scheme + "promoCode"),
    QR_ROUTE(scheme + "qrRoute"),
    QR_CODE(scheme + "qrCode"),
    POPUP(scheme + "popup"),
    APPLINK("https://links.example");

    companion object {

        /**
         * Returns the first entry, in declaration order, whose path occurs anywhere in the URI
         * text (case-sensitive), or null if none does. Because any substring counts, an
         * APPLINK-host URI whose query carries BILLS's full path resolves to BILLS, since BILLS is
         * declared before APPLINK.
         */
        fun fromUri(uri: Uri): DeeplinkTypes? {
            DeeplinkTypes.values().forEach {
                if (uri.toString().contains(it.path, false)) {
                    return it
                }
            }
            return null
        }


    }
}
