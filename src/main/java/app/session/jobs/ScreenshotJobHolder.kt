package app.session.jobs

import app.params.RequestParams
import app.ui.LocationProvider

/**
 * This class only holds the repository and declares no members of its own.
 */
class ScreenshotJobHolder(
    private val screenshotJobRepository: LocationProvider
) : RequestParams<Any?, Unit> {

}
