package communication

import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import network.NetworkState

internal class NetworkStateStartJob(private val manager: AgentCommunication) {
    /**
     * Called when communication has been started in order to handle changes to the network status.
     * Wakes up the communication manager when a connected network state arrives while the manager
     * is paused.
     */
    suspend fun run() {
        val networkStateFlow = manager.networkStateSource.observeNetworkState()
        // collect suspends for as long as the source keeps emitting, so run() returns only when
        // the flow completes or the calling coroutine is cancelled.
        networkStateFlow.collect(NetworkStateEmitter(manager))
    }

    private class NetworkStateEmitter(private val manager: AgentCommunication) : FlowCollector<NetworkState> {
        override suspend fun emit(networkState: NetworkState) {
            // Every emitted state is logged, including ones that cause no wake-up.
            Logger.log("dtxCommunication", "communication woken up by network state change to $networkState while in communication state ${manager.communicationState}")

            // Only wakeUp if the communication is paused and the network state is connected
            if (manager.communicationState == CommunicationState.Paused && networkState.isConnected) {
                // The wake-up moves the manager to Running(0) with no delay; any other
                // communication state, or a disconnected network, leaves it untouched.
                manager.wakeUp(StateTransition(Duration.ZERO, CommunicationState.Running(0)))
            }
        }
    }
}
