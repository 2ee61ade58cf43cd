package app.listeners

import android.view.View

/** Whether the view is a Compose host; matched by class name, as the replay's Compose helpers do. */
fun View.isComposeView(): Boolean = javaClass.simpleName == "ComposeView"
