package masking

/**
 * How much of the screen the replay masks. Default: the views tagged to be masked and sensitive input fields.
 */
enum class MaskingLevelConfig {
    Default
}
