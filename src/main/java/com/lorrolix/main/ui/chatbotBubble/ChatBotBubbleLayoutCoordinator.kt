package com.lorrolix.main.ui.chatbotBubble

import android.view.WindowManager

/**
 * Follows the bubbles of one service while they are dragged and tells the listener where a bubble
 * was let go.
 */
class ChatBotBubbleLayoutCoordinator private constructor(
    private val service: ChatBotBubbleService,
    private val windowManager: WindowManager?,
    private val onMovedListener: OnBubbleMovedListener?
) {
    interface OnBubbleMovedListener {
        fun onBubbleMoved(x: Int, y: Int)
    }

    private var lastX = 0
    private var lastY = 0

    fun notifyBubblePositionChanged(bubble: ChatBotBubbleLayout, x: Int?, y: Int?) {
        lastX = x ?: lastX
        lastY = y ?: lastY
    }

    fun notifyBubbleRelease(bubble: ChatBotBubbleLayout) {
        val params = bubble.viewParams
        onMovedListener?.onBubbleMoved(params?.x ?: lastX, params?.y ?: lastY)
    }

    class Builder(private val service: ChatBotBubbleService) {
        private var windowManager: WindowManager? = null
        private var onMovedListener: OnBubbleMovedListener? = null

        fun setWindowManager(windowManager: WindowManager): Builder = apply { this.windowManager = windowManager }

        fun setOnMovedListener(listener: OnBubbleMovedListener): Builder = apply { onMovedListener = listener }

        fun build(): ChatBotBubbleLayoutCoordinator = ChatBotBubbleLayoutCoordinator(service, windowManager, onMovedListener)
    }
}
