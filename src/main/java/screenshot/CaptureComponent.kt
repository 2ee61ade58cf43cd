package screenshot

import app.masking.MaskingPolicy
import app.occlusion.OcclusionHandler
import app.colors.ColorScanner
import masking2.MaskedListRenderer
import masking2.ViewMaskRenderer
import zenletix.TrackerState

/**
 * Builds the replay's screenshot side for one tracker: the occlusion handler, the renderers that
 * fill the areas of the views the masking policy masks, and the capturer that hands screenshots on.
 */
class CaptureComponent(settings: TrackerState, maskingPolicy: MaskingPolicy) {
    val occlusionHandler = OcclusionHandler()
    private val maskRenderer = ViewMaskRenderer(ColorScanner(settings, maskingPolicy, occlusionHandler))

    val screenshotHandler: ScreenshotHandler = ScreenCapturer(
        settings,
        ScreenshotRenderer(maskingPolicy, occlusionHandler, maskRenderer, MaskedListRenderer()),
        ElementState(MaskedListRenderer()),
        ViewScreenshotter(maskingPolicy, occlusionHandler, maskRenderer, MaskedListRenderer()),
        ElementBuffer(MaskedListRenderer()),
        this,
    )
}
