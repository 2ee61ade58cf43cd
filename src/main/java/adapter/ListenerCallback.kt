package adapter

import android.view.View
import app.metadata.MaskedViewRef
import app.view.interception.InterceptorRegistry

/**
 * Records a list view once its adapter holds data; nothing while no recorder is available.
 */
internal class ListenerCallback(private val registry: InterceptorRegistry) : (View) -> Unit {
    override fun invoke(view: View) {
        registry.trackerFactory.recorder?.record(MaskedViewRef(view))
    }
}
