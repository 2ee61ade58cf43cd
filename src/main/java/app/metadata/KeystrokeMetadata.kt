/*
 * Ties one keystroke value to an inputModificationId string, like the input metadata classes.
 */
package app.metadata

data class KeystrokeMetadata(
    val inputModificationId: String,
    val keystrokeValue: String
)
