package zenletix

object TrackerHooks {
    @JvmField
    var eventHandler: EventHandler = kotlin.jvm.internal.j_2()

    @JvmField
    var callbacks: ViewListenerApi = NoOpViewListener()

    @JvmField
    var enabled: Boolean = false

    @JvmField
    val holder = ListenerState()
}
