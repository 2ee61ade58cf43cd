/*
 * Immutable pair of ints whose constructor is callable only within this module.
 */
package replay.config

class IntPair internal constructor(val first: Int, val second: Int)
