/*
 * Holds a CrashlyticsCalls implementation supplied through a LazyHolder property delegate.
 */
package app.crash

import co.touchlab.crashkios.crashlytics.CrashlyticsCalls
import lazy.LazyHolder

object CrashlyticsSupport {

    private val implementation: CrashlyticsCalls by LazyHolder<CrashlyticsCalls>()
}
