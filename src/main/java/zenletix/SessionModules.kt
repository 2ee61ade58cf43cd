package zenletix

/**
 * Starts a new session's capture: the screen shown now becomes its first event (a generic session start with the
 * screen's view), through the tracker's event handler (which does nothing while tracking is off).
 */
class SessionModules {
    fun start() {
        TrackerHooks.eventHandler.logScreenViewSessionEvent()
    }
}
