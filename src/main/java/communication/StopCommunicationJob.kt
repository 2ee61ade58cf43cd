package communication

internal class StopCommunicationJob(private val manager: AgentCommunication) {
    /**
     * Async code for stopCommunication()
     */
    suspend fun run() {
        manager.timeoutJob?.cancel()

        // Cancel the socket job and wait for it to finish
        manager.socket.job?.let { appSocketJob ->
            appSocketJob.cancel()
            // Joining makes sure the socket job has fully stopped before the state job is
            // cancelled.
            appSocketJob.join()
        }

        // Cancel and clear the state job
        with(manager.networkState) {
            job?.cancel()
            // Clearing the reference leaves no cancelled job behind on the state.
            job = null
        }
    }
}
