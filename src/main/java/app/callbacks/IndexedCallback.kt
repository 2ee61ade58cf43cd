package app.callbacks

/**
 * The recorder builder's stop action until one is set (kind 2, the only one used): does nothing.
 */
class IndexedCallback(@JvmField val kind: Int) : (Boolean) -> Unit {
    override fun invoke(forceClean: Boolean) {}
}
