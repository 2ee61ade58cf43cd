/*
 * Callback that hands back the bubble manager once it has initialized.
 */
package com.lorrolix.main.ui.chatbotBubble

interface OnInitializedCallback {
    fun onInitialized(manager: ChatBotBubbleManager)
}
