/*
 * At construction, looks up the TOUCH handler and casts it to TouchInteractionTracker, which
 * throws if another type is registered.
 */
package app.touch

import app.interaction.InteractionTypes
import app.interaction.TouchHandlerRegistry
import app.interaction.TouchInteractionTracker

class TouchHandler(registry: TouchHandlerRegistry) {
    init {
        val tracker = (registry.getHandler(InteractionTypes.InteractionType.TOUCH)
                as TouchInteractionTracker
        )
    }

}
