/*
 * Allows three retries in a row. The fourth call gives up and starts counting from zero again.
 */
package app.session2

class RetryCounter : RetryManager {
    private var retryCount = 0

    override fun retryOrGiveUp(
        maxRetriesLambda: () -> Unit,
        retryLambda: () -> Unit
    ) {
        if (retryCount < 3) {
            retryCount++
            retryLambda.invoke()
        } else {
            retryCount = 0
            maxRetriesLambda.invoke()
        }
    }

    override fun reset() {
        retryCount = 0
    }
}
