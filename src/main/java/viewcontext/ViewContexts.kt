package viewcontext

import android.content.res.Resources
import android.view.View
import app.metadata.ViewMetadata

/**
 * Describes a view for the replay: its id (the resource entry name, or the class name when it has
 * none), its size and its position in its window, which is where it lies in a screenshot of the root.
 */
object ViewContexts {
    fun metadataOf(view: View): ViewMetadata {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return ViewMetadata(idOf(view), view.width, view.height, location[0], location[1])
    }

    private fun idOf(view: View): String =
        if (view.id == View.NO_ID) view.javaClass.name
        else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            view.javaClass.name
        }
}

fun View.toViewMetadata(): ViewMetadata = ViewContexts.metadataOf(this)
