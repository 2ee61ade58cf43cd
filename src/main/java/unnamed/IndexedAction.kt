package unnamed

/**
 * The recorder builder's record action until one is set (kind 1, the only one used): does nothing.
 */
class IndexedAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
