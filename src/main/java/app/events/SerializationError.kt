/*
 * A sealed set of serialization failures whose only case is DisabledEvent.
 */
package app.events

sealed class SerializationError {
    object DisabledEvent : SerializationError() {
        override fun toString(): String = "SerializationError.DisabledEvent"
    }
}
