package touch

/**
 * A touch resolved to the UI element under it and, when there is one, the element's ancestor.
 */
class TouchUserInteraction(
    val points: List<TouchPoint>,
    val element: UiElement,
    val ancestor: UiElement?,
)

/**
 * How an element is named in a user interaction: its text or description, its class and its id.
 */
class UiElement(val name: String?, val component: String, val id: String?)
