/*
 * Maps each offer code kind to its string and looks kinds up ignoring case, giving null for null
 * or unmatched text.
 */
package com.lorrolix.main.ui.privilegeDetail

enum class OfferCodeType(val value: String) {
    PIN("PIN"),
    /**
     * Lookup matches "qr" here, not "QRCODE", which returns null.
     */
    QRCODE("QR"),
    MESSAGE("MESSAGE");

    companion object {
        fun getFromString(value: String?): OfferCodeType?{
            value?.let { v ->
                values().forEach { type ->
                    if (type.value.equals(v, ignoreCase = true))
                        return type
                }
            }
            return null
        }
    }
}
