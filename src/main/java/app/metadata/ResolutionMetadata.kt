/*
 * Holds a single integer orientation and no other resolution values.
 */
package app.metadata

data class ResolutionMetadata(
    val orientation: Int
)
