package app.screenshot

/**
 * What the replay holds on the device for sending (visits, their pending screenshots and files);
 * clearAll drops all of it, as an emergency stop from the server asks.
 */
interface ScreenshotStorage {
    fun clearAll()
}
