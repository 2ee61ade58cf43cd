/*
 * Wraps an int flag value and exposes its bits as a BitSet.
 */
package replay.config

import java.util.BitSet

data class PriteRelFlags constructor(val priterel: Int) {
    val bitSet: BitSet = BitSet.valueOf(longArrayOf(priterel.toLong()))
}
