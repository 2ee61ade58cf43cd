/*
 * Empty serializable type for a response that carries no fields.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
class ApplyBlackResponse
