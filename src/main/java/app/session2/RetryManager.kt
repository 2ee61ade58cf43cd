/*
 * Chooses between retrying and giving up, and can clear its retry state.
 */
package app.session2

interface RetryManager {

    fun retryOrGiveUp(maxRetriesLambda: () -> Unit, retryLambda: () -> Unit)
    fun reset()
}
