package com.lorrolix.main.ui.chatbotBubble

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

/**
 * Binds ChatBotBubbleService; once bound, the callback hears it and bubbles can be added and
 * removed through the service.
 */
class ChatBotBubbleManager private constructor(
    private val context: Context,
    private val initializationCallback: OnInitializedCallback?
) {
    lateinit var bubblesService: ChatBotBubbleService
        private set

    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as? ChatBotBubbleService.BubbleBinder ?: return
            bubblesService = binder.service
            bound = true
            initializationCallback?.onInitialized(this@ChatBotBubbleManager)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bound = false
        }
    }

    fun initialize() {
        context.bindService(Intent(context, ChatBotBubbleService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun recycle() {
        if (bound) context.unbindService(connection)
        bound = false
    }

    fun addBubble(bubble: ChatBotBubbleLayout, token: android.os.IBinder, coordinator: ChatBotBubbleLayoutCoordinator?, x: Int, y: Int) {
        if (bound) bubblesService.addBubble(bubble, token, coordinator, x, y)
    }

    fun removeBubble(bubble: ChatBotBubbleLayout) {
        if (bound) bubblesService.removeBubble(bubble)
    }

    class Builder(private val context: Context) {
        private var callback: OnInitializedCallback? = null

        fun setInitializationCallback(callback: OnInitializedCallback): Builder = apply { this.callback = callback }

        fun build(): ChatBotBubbleManager = ChatBotBubbleManager(context, callback)
    }
}
