/*
 * Declares a single operation for reporting an event by its token.
 */
package com.lorrolix.main.util.adjust

interface AdjustSender {
    fun trackEvent(token: String)
}
