/*
 * Holds the decoded agreement-approval flag; it stays null when the key is absent, and outside
 * code cannot assign it.
 */
package com.lorrolix.main.mock.models.step_counter

import kotlinx.serialization.Serializable

@Serializable
class StepsAgreementApproveResponse {
    var agreementApproved: Boolean? = null
        private set
}
