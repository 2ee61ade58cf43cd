/*
 * Shares inputModificationId, name, nullable field and value with InputStartMetadata, adding a
 * Long duration.
 */
package app.metadata

data class InputEndMetadata(
    val inputModificationId: String,
    val name: String,
    val field: String?,
    val duration: Long,
    val value: String
)
