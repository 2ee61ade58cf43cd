package modules

import screenshots.ScreenshotManager

/** The agent's screenshot feature, held by the annotations that hand it views to capture. */
class ScreenshotModule(val screenshots: ScreenshotManager)
