/*
 * Resolves an interaction kind to its handler through a map of suppliers. The touch tracker is
 * built from the constructor's dependencies on the first request and reused after that.
 */
package app.interaction

import app.colors.ColorScanner
import app.interaction.InteractionTypes.InteractionType
import kotlinx.coroutines.CoroutineScope
import touch.TouchUserInteractionGenerator
import userinteraction.UserInteractionLogger

class TouchHandlerRegistry(
    private val coroutineScope: CoroutineScope,
    private val userInteractionLogger: UserInteractionLogger,
    private val userInteractionTracker: ColorScanner,
    private val touchUserInteractionGenerator: TouchUserInteractionGenerator,
) {
    /**
     * Kotlin's lazy builds the tracker once and caches it, so every getHandler(TOUCH) call returns
     * the same instance and shares its pendingTouch.
     */
    private val touchHandler by lazy {
        TouchInteractionTracker(
            coroutineScope = coroutineScope,
            userInteractionLogger = userInteractionLogger,
            userInteractionTracker = userInteractionTracker,
            touchUserInteractionGenerator = touchUserInteractionGenerator
        )
    }

    /**
     * Storing lambdas rather than handlers keeps the lazy tracker unbuilt until a caller asks for
     * it.
     */
    private val handlers: Map<InteractionType, () -> InteractionTypes> = mapOf(
        InteractionType.TOUCH to { touchHandler },
    )

    /**
     * Throws IllegalArgumentException for any kind that has no entry in handlers.
     */
    fun getHandler(handlerType: InteractionType): InteractionTypes {
        return handlers[handlerType]?.invoke()
            ?: throw IllegalArgumentException("Unknown handler type: $handlerType")
    }
}
