package zenletix

/**
 * The tracker's capture switches, as the server's replay configuration sets them.
 */
class TrackerConfig {
    @Volatile
    var pixelCopyEnabled = false

    @Volatile
    var colorMaskingEnabled = false
}
