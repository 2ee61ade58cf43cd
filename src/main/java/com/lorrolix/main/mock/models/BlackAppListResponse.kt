/*
 * Holds a serializable screen payload of texts, an image URL, two title-and-URL items, app
 * packages and cities; every field defaults to null, so absent JSON keys decode as null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key description fills descriptionText, while the other properties use their own names
 * as keys.
 */
@Serializable
data class BlackAppListResponse(
    val title: String? = null,

    @SerialName("description")
    val descriptionText: String? = null,
    val imageUrl: String? = null,

    val selectCityText: String? = null,
    val redirectionArea: TitleUrlItem? = null,

    val footnote: String? = null,
    val applyButton: TitleUrlItem? = null,

    val selectTariffText: String? = null,

    val appPackageList: List<AppPackageList>? = null,

    val cityList: List<City>? = null
)
