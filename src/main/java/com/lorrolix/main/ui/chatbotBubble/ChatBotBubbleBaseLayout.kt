/*
 * Base frame for a floating chat bubble, holding the WindowManager, the layout params that place
 * it in a window and an optional coordinator. The coordinator can be read anywhere but set only
 * within the module, and windowManager is open so a subclass can supply its own.
 */
package com.lorrolix.main.ui.chatbotBubble

import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.FrameLayout

open class ChatBotBubbleBaseLayout : FrameLayout {

    var layoutCoordinator: ChatBotBubbleLayoutCoordinator? = null
        internal set
    internal open var windowManager: WindowManager? = null
    var viewParams: WindowManager.LayoutParams? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

}
