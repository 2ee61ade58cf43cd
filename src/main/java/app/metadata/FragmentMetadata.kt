/*
 * Carries a single fragment name in a data class compared by value.
 */
package app.metadata

data class FragmentMetadata(
    val name: String
)
