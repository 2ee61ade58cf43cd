package screenshot

import app.render.Element
import app.render.ElementRenderer

/**
 * Holds the last element list, empty until assigned.
 */
internal class ElementBuffer(
    private val buffer: ElementRenderer<List<Element>>,
) {
    internal var elements: List<Element> = emptyList()
}
