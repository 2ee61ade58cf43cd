package com.lorrolix.main.util.analytics

/**
 * Analytics events; each method takes trailing vararg key-value pairs that add extra parameters to
 * the event, with keys from the constants in the companion.
 */
interface AnalyticsSender {

    /**
     * All user property values are non-null strings, keyed by the USER_KEY constants.
     */
    fun setUserProperties(
        userId: String,
        customerType: String,
        loginType: String,
        operator: String,
        paymentType: String,
        segment: String,
    )

    fun trackScreenEvent(screenName: String, vararg params: Pair<String, Any>)

    fun trackLoginEvent(userProperty: String, vararg params: Pair<String, Any>)

    fun trackLogoutEvent(userProperty: String, vararg params: Pair<String, Any>)

    /**
     * Unlike the other methods, values here may be null, and no event name is passed in.
     */
    fun trackButtonClickEvent(vararg params: Pair<String, Any?>)

    fun trackSearchEvent(searchTerm: String, screenName: String, vararg params: Pair<String, Any>)

    fun trackBackLinkClickEvent(
        screenName: String,
        backLinkText: String,
        urlPostfix: String,
        buttonTitle: String,
        vararg params: Pair<String, Any>,
    )

    fun trackChatbotClickEvent(buttonName: String, vararg params: Pair<String, Any>)

    fun trackChatbotEndMessageEvent(screenName: String, vararg params: Pair<String, Any>)

    fun trackChatbotMessageEvent(messageTerm: String, screenName: String, vararg params: Pair<String, Any>)

    fun trackChatbotStepOneEvent(stepName: String, vararg params: Pair<String, Any>)

    fun trackChatbotStepThreeEvent(stepName: String, vararg params: Pair<String, Any>)

    fun trackChatbotStepTwoEvent(stepName: String, vararg params: Pair<String, Any>)


    fun trackHomePageBannerEvent(
        bannerName: String,
        bannerType: String,
        bannerPosition: String,
        screenName: String,
        vararg params: Pair<String, Any>,
    )

    fun trackHomePageHighlightEvent(
        screenName: String,
        highlights: String,
        vararg params: Pair<String, Any>,
    )

    fun trackHomePagePrivilegeListEvent(
        screenName: String,
        vararg params: Pair<String, Any>,
    )

    /**
     * Because isFavourite has a default and sits before the vararg, extra params must be passed by
     * name or isFavourite must be given positionally.
     */
    fun trackPrivilegeClickEvent(
        categoryName: String,
        privilegeName: String,
        screenName: String,
        isFavourite: String? = null,
        vararg params: Pair<String, Any>,
    )

    fun trackPrivilegeCopyCodeEvent(
        categoryName: String,
        privilegeName: String,
        vararg params: Pair<String, Any>,
    )

    fun trackPrivilegeGetCodeEvent(
        categoryName: String,
        privilegeName: String,
        vararg params: Pair<String, Any>,
    )

    fun trackPrivilegeCodeSuccessEvent(
        categoryName: String,
        privilegeName: String,
        vararg params: Pair<String, Any>,
    )

    fun trackPrivilegeCategoryClickEvent(
        categoryName: String,
        screenName: String,
        vararg params: Pair<String, Any>,
    )

    fun trackListAdjustmentsEvent(
        adjustmentName: String,
        adjustmentValue: String,
        screenName: String,
        vararg params: Pair<String, Any>,
    )

    /**
     * Event and parameter names are mixed camelCase and snake_case; the values are fixed strings
     * and renaming one produces a separate event or key.
     */
    companion object {
        const val USER_KEY_CUSTOMER_TYPE = "customerType"
        const val USER_KEY_LOGIN_TYPE = "loginType"
        const val USER_KEY_OPERATOR = "operator"
        const val USER_KEY_PAYMENT_TYPE = "paymentType"
        const val USER_KEY_SEGMENT = "segment"
        // The key is "userId", while PARAM_USER_ID uses "user_id"; the two are different keys and
        // cannot be swapped.
        const val LOGIN_KEY_ID = "userId"
        const val PARAM_USER_ID = "user_id"

        const val EVENT_NAME_BUTTON_CLICK = "ButtonClick"
        const val PARAM_NAME_BUTTON_TITLE = "buttonTitle"

        const val EVENT_NAME_LOGIN = "login"
        const val EVENT_NAME_LOGOUT = "log_out"
        const val EVENT_NAME_BACK_LINK_CLICK = "backlink_click"
        const val EVENT_NAME_CHATBOT_CLICK = "chatbot_click"
        // The constant says CONVERSION while the value says conversation; the string value is the
        // one sent.
        const val EVENT_NAME_CHATBOT_END_CONVERSION = "chatbot_end_conversation"
        const val EVENT_NAME_CHATBOT_MESSAGE = "chatbot_message"
        const val EVENT_NAME_CHATBOT_STEP_ONE = "chatbot_step1"
        const val EVENT_NAME_CHATBOT_STEP_THREE = "chatbot_step3"
        const val EVENT_NAME_CHATBOT_STEP_TWO = "chatbot_step2"
        const val PARAM_BACK_LINK_TEXT = "backlink_text"
        const val PARAM_NAME_SCREEN_NAME = "screen_name"
        const val PARAM_NAME_URL_POSTFIX = "urlPostfix"
        const val PARAM_NAME_MESSAGE_TERM = "messageTerm"
        const val PARAM_NAME_CHATBOT_BUTTON_NAME = "chatbot_button_name"

        const val EVENT_NAME_HOME_PAGE_BANNER = "homepage_banner"
        const val PARAM_NAME_BANNER_POSITION = "banner_position"
        const val PARAM_NAME_BANNER_NAME = "banner_name"
        const val PARAM_NAME_BANNER_TYPE = "banner_type"

        const val EVENT_NAME_HOME_PAGE_HIGHLIGHT = "homepage_one_cikanlar"

        const val EVENT_NAME_HOME_PAGE_PRIVILEGE_LIST = "homepage_ayricaliklari_listele"
        const val PARAM_NAME_PRIVILEGE_NAME = "ayricalik_name"

        const val EVENT_NAME_PRIVILEGE_CLICK = "ayricaliklar_click"
        const val PARAM_NAME_PRIVILEGE_CATEGORY = "ayricalik_category"
        const val EVENT_NAME_PRIVILEGE_COPY_CODE = "ayricaliklar_copy_code"
        const val EVENT_NAME_PRIVILEGE_GET_CODE = "ayricaliklar_get_code"
        // This name and the category click name contain the dotless Turkish "ı" while the other
        // privilege events use ASCII "ayricalik", so the two spellings are distinct event names.
        const val EVENT_NAME_PRIVILEGE_CODE_SUCCESS = "ayrıcalıklar_code_success"

        const val EVENT_NAME_PRIVILEGE_CATEGORY_CLICK = "ayrıcalıklar_category_click"

        const val EVENT_NAME_LIST_ADJUSTMENT = "list_adjustments"
        const val PARAM_NAME_ADJUSTMENT = "adjustment"

        const val EVENT_NAME_SEARCH = "search"
        const val PARAM_SEARCH_TERM = "search_term"

        const val PARAM_IS_FAVOURITE = "is_favourite"
    }
}
