package com.lorrolix.main.util.obsalio

/**
 * The custom events the screens send to Obsalio; ObsalioSenderImpl turns each into its event class.
 */
enum class ObsalioEventType {
    PAGE_OPEN,
    CATEGORY_OPENED,
    URL_POSTFIX,
    PRIVILEGE_DETAIL_BUTTON_CLICK,
    FunctionalityClickEvent,
    ChatbotMessageEvent,
    ChatbotStepsEvent,
    OfferUseEvent,
    PrivilegeOpenedEvent,
    BacklinkEvent,
    HomePageBannerEvent,
    LogOutEvent,
    SearchTextEvent
}
