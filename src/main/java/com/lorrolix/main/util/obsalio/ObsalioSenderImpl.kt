package com.lorrolix.main.util.obsalio

import android.os.Bundle
import com.lorrolix.main.util.obsalio.event.BacklinkEvent
import com.lorrolix.main.util.obsalio.event.ChatbotMessageEvent
import com.lorrolix.main.util.obsalio.event.ChatbotStepsEvent
import com.lorrolix.main.util.obsalio.event.FunctionalityClickEvent
import com.lorrolix.main.util.obsalio.event.HomePageBannerEvent
import com.lorrolix.main.util.obsalio.event.LogOutEvent
import com.lorrolix.main.util.obsalio.event.OfferUseEvent
import com.lorrolix.main.util.obsalio.event.PageOpenedEvent
import com.lorrolix.main.util.obsalio.event.PrivilegeOpenedEvent
import com.lorrolix.main.util.obsalio.event.SearchTextEvent
import com.obsalio.Obsalio
import com.obsalio.ObsalioEvent

/**
 * Fills the event class of each type from the analytics keys and sends it with Obsalio.sendEvent.
 * Keys an event class has no field for are left out; values are sent as text.
 */
class ObsalioSenderImpl : ObsalioSender {

    override fun trackEvent(type: ObsalioEventType, bundle: Bundle) {
        trackEvent(type, bundle.keySet().associateWith { bundle.get(it) })
    }

    override fun trackEvent(type: ObsalioEventType, data: Map<String, Any?>) {
        Obsalio.sendEvent(toEvent(type, data))
    }

    private fun toEvent(type: ObsalioEventType, data: Map<String, Any?>): ObsalioEvent {
        fun text(key: String): String? = data[key]?.toString()
        return when (type) {
            ObsalioEventType.PAGE_OPEN -> PageOpenedEvent().apply {
                pageName = text("screen.name")
            }
            ObsalioEventType.URL_POSTFIX -> PageOpenedEvent().apply {
                urlPostfix = text("url.postfix")
                isFavourite = text("is_favourite")
            }
            ObsalioEventType.CATEGORY_OPENED -> FunctionalityClickEvent().apply {
                userId = text("user_id")
                screenName = text("screen.name")
                privilegeCategory = text("category_name")
            }
            ObsalioEventType.PRIVILEGE_DETAIL_BUTTON_CLICK -> PageOpenedEvent().apply {
                urlPostfix = text("url.postfix")
            }
            ObsalioEventType.FunctionalityClickEvent -> FunctionalityClickEvent().apply {
                userId = text("user_id")
                screenName = text("screen.name")
                privilegeCategory = text("category_name") ?: text("ayricalik_category")
                function = text("function")
            }
            ObsalioEventType.ChatbotMessageEvent -> ChatbotMessageEvent().apply {
                userId = text("user_id")
                messageText = text("message_term")
                chatbotButtonName = text("chatbot_button_name")
            }
            ObsalioEventType.ChatbotStepsEvent -> ChatbotStepsEvent().apply {
                userId = text("user_id")
                chatStep = text("chat_step")
                chatbotButtonName = text("chatbot_button_name")
            }
            ObsalioEventType.OfferUseEvent -> OfferUseEvent().apply {
                offerName = text("url.postfix")
                userId = text("user_id")
                codeStatus = text("code_status")
            }
            ObsalioEventType.PrivilegeOpenedEvent -> PrivilegeOpenedEvent().apply {
                userId = text("user_id")
                screenName = text("screen.name")
                privilegeCategory = text("ayricalik_category")
                privilegeName = text("ayricalik_name")
                isFavourite = text("is_favourite")
            }
            ObsalioEventType.BacklinkEvent -> BacklinkEvent().apply {
                userId = text("user_id")
                backlinkText = text("backlink_text")
                privilegeName = text("ayricalik_name")
                privilegeCategory = text("ayricalik_category")
            }
            ObsalioEventType.HomePageBannerEvent -> HomePageBannerEvent().apply {
                userId = text("user_id")
                bannerName = text("banner_name")
                bannerType = text("banner_type")
                bannerPosition = text("banner_position")
            }
            ObsalioEventType.LogOutEvent -> LogOutEvent().apply {
                userId = text("user_id")
            }
            ObsalioEventType.SearchTextEvent -> SearchTextEvent().apply {
                userId = text("user_id")
                searchTerm = text("search_term")
            }
        }
    }
}
