/*
 * Keeps a screenshot job storage; the class declares no methods.
 */
package app.session.jobs

import app.params.RequestParams
import app.storage.ScreenshotJobStorage

class ScreenshotJobHolder(
    private val screenshotJobRepository: ScreenshotJobStorage
) : RequestParams<Any?, Unit> {

}
