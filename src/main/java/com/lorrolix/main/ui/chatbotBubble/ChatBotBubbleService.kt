package com.lorrolix.main.ui.chatbotBubble

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager

/**
 * Bound service that owns the floating chatbot bubbles: each bubble is a window of its own, put over
 * the activity window whose token it is given, and removed again on request or when the service goes.
 */
class ChatBotBubbleService : Service() {

    inner class BubbleBinder : Binder() {
        val service: ChatBotBubbleService
            get() = this@ChatBotBubbleService
    }

    private val binder = BubbleBinder()
    private val bubbles = mutableListOf<ChatBotBubbleLayout>()

    val windowManager: WindowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onUnbind(intent: Intent?): Boolean {
        bubbles.toList().forEach { removeBubble(it) }
        return super.onUnbind(intent)
    }

    fun addBubble(bubble: ChatBotBubbleLayout, token: IBinder, coordinator: ChatBotBubbleLayoutCoordinator?, x: Int, y: Int) {
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSPARENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            this.x = x
            this.y = y
            this.token = token
        }
        bubble.windowManager = windowManager
        bubble.viewParams = params
        bubble.layoutCoordinator = coordinator
        bubbles.add(bubble)
        windowManager.addView(bubble, params)
    }

    fun removeBubble(bubble: ChatBotBubbleLayout) {
        if (!bubbles.remove(bubble)) return
        if (bubble.parent != null) windowManager.removeView(bubble)
    }
}
