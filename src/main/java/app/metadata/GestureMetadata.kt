/*
 * Gesture equality compares the listed Checkpoint objects by identity, since Checkpoint is not a
 * data class.
 */
package app.metadata

data class GestureMetadata(
    val checkpoints: List<Checkpoint>
)
