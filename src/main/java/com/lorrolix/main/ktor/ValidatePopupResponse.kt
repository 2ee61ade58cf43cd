package com.lorrolix.main.ktor

import kotlinx.serialization.Serializable

/**
 * Body of the pop-up validation file; nothing reads its fields, so none are declared.
 */
@Serializable
class ValidatePopupResponse
