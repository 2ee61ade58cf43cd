/*
 * Holds one timestamped x, y point; as a plain class it compares by identity, not by value.
 */
package app.metadata

class Checkpoint(
    val timestamp: Long,
    val x: Int,
    val y: Int
)
