package screenshot

import app.render.Element
import app.render.ElementRenderer

/**
 * Pairs a renderer with the elements it currently draws, starting empty.
 */
internal class ElementState(
    val elements: ElementRenderer<List<Element>>,
) {
    var currentElements: List<Element> = emptyList()
}
