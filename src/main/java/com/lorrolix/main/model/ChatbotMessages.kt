/*
 * One chat line: nullable text plus a flag marking sender messages.
 */
package com.lorrolix.main.model

data class ChatbotMessages(val message: String?, val isSender: Boolean)
