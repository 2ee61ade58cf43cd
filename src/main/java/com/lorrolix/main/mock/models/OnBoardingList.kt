/*
 * Serializable onboarding entry; only image lacks a default, so decoded input must include it.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class OnBoardingList(
    val title: String? = null,
    val image: TutorialImage?,
    val itemOrder: String? = null,
    val description: String? = null,
    val type: String? = null
)
