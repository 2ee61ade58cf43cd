package packageinfo

import modules.ScreenshotModule

/** Annotates the agent's events with screenshots, through the screenshot module. */
class AnnotationUtils(val module: ScreenshotModule)
