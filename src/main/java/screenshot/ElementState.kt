/*
 * Pairs a masked-area renderer with the current list of areas it should draw.
 */
package screenshot

import masking2.AreaRenderer
import masking2.MaskedArea

internal class ElementState(
    val elements: AreaRenderer<List<MaskedArea>>,
) {
    var currentElements: List<MaskedArea> = emptyList()
}
