/*
 * Serializable type with no properties, so it encodes as an empty object.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.Serializable

@Serializable
class NewCustomerTypeDto
