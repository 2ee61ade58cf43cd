/*
 * Bundles the session component, stop handler and hook registry, holding the lazy component and
 * interceptor registry as their supertypes, plus a settable slot for the lifecycle tracker.
 */
package activity.tracking

import app.ui.hooks.HookRegistry
import app.replay.LazySessionComponent
import app.replay.SessionComponent
import handler.SessionStopHandler
import app.view.interception.InterceptorRegistry

internal class TrackingConfig (
    trackerFactory : LazySessionComponent,
    val uiState: SessionStopHandler,
    interceptorProvider: InterceptorRegistry,
){
    val trackerFactory: SessionComponent = trackerFactory
    val interceptorProvider: HookRegistry = interceptorProvider
    var activityCallbacks : ActivityLifecycleTracker? = null
}
