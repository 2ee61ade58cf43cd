package app.session2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import connectivity.ConnectivityState
import core.CoordinatorImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The replay service's connectivity observer tells the coordinator what connection the upload has. */
@RunWith(RobolectricTestRunner::class)
class ReplayConnectivityObserverTest {
    @Test
    fun theCoordinatorFollowsTheDefaultNetwork() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val coordinator = CoordinatorImpl()

        ReplayConnectivityObserver.observeConnectivity(app, coordinator)

        val callback = shadowOf(cm).networkCallbacks.single()
        val network = ShadowNetwork.newInstance(1)
        fun report(vararg capabilities: Int): ConnectivityState {
            val caps = ShadowNetworkCapabilities.newInstance()
            capabilities.forEach { shadowOf(caps).addCapability(it) }
            callback.onCapabilitiesChanged(network, caps)
            return coordinator.connectivityState
        }
        assertEquals(ConnectivityState.METERED_CONNECTION, report(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        assertEquals(
            ConnectivityState.UNMETERED_CONNECTION,
            report(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
        )
        assertEquals(ConnectivityState.NO_CONNECTION, report(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
        report(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        callback.onLost(network)
        assertEquals(ConnectivityState.NO_CONNECTION, coordinator.connectivityState)
    }
}
