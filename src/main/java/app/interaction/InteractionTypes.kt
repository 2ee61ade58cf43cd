/*
 * Marker interface for interaction handlers, with the enum of interaction kinds; only TOUCH
 * exists.
 */
package app.interaction

interface InteractionTypes {
    enum class InteractionType {
        TOUCH
    }
}
