/*
 * Serializable wrapper holding a nullable list of onboarding entries.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
class TutorialResponse(
    val onBoardingList: List<OnBoardingList>?,
)
