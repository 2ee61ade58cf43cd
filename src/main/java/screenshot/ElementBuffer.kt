/*
 * Holds an area renderer together with a mutable list of masked areas.
 */
package screenshot

import masking2.AreaRenderer
import masking2.MaskedArea

internal class ElementBuffer(
    val buffer: AreaRenderer<List<MaskedArea>>,
) {
    internal var elements: List<MaskedArea> = emptyList()
}
