/*
 * Has the same fields as InputEndMetadata minus duration; only field may be null.
 */
package app.metadata

data class InputStartMetadata(
    val inputModificationId: String,
    val name: String,
    val field: String?,
    val value: String
)
