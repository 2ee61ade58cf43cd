/*
 * Serializable popup model with optional title, description and type and up to two buttons. Its
 * companion builds a shared error popup from looked-up text.
 */
package com.lorrolix.main.mock.models

import com.lorrolix.main.getValueOrNull
import kotlinx.serialization.Serializable

@Serializable
data class PopUp(
    val title: String?,
    val description: String?,
    val type: String? = null,
    val button: Button?,
    val button2: Button? = null
) {
    companion object {
        /**
         * Evaluated once when the companion is initialized, so later changes to the looked-up
         * values never reach it. Each lookup that returns null falls back to the inline Turkish
         * text. The single button has no url.
         */
        val ErrorPopUp =
            PopUp(
                title = getValueOrNull("client.general.error.popup.title") ?: "HATA",
                description = getValueOrNull("client.general.error.popup.desc") ?: "Şu anda işleminizi gerçekleştiremiyoruz, lütfen daha sonra tekrar deneyin.",
                type = "FAIL",
                button = Button(
                    title = getValueOrNull("client.general.error.popup.button") ?: "Tamam",
                    url = null
                ),
                button2 = null
            )
    }
}
