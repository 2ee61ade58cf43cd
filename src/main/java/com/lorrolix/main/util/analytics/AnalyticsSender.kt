/*
 * Declares the contract for sending user properties and named analytics events, with a companion
 * holding event names and parameter keys as string constants. setUserProperties sets six nullable
 * user-level values in one call, while each track method takes the fields its event needs as
 * nullable strings followed by optional extra key/value pairs. The interface keeps no state and
 * shows no required call order; how events reach a backend is left to implementations.
 */
package com.lorrolix.main.util.analytics

interface AnalyticsSender {

    /**
     * Each value is written under its user property key; a null value clears that property.
     */
    fun setUserProperties(
        customerType: String?,
        paymentType: String?,
        loginType: String?,
        operator: String?,
        segment: String?,
        userId: String?
    )

    /**
     * Every track method ends with a vararg of Pair<String, Any?>: callers may pass no pairs,
     * which gives an empty array, and any pair's value may be null.
     */
    fun trackScreenEvent(
        screenName: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackLoginEvent(
        userId: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackLogoutEvent(
        userId: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    /**
     * This method takes no fixed fields, so any detail about the click can only travel in the
     * vararg pairs.
     */
    fun trackButtonClickEvent(
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackSearchEvent(
        userId: String?,
        searchTerm: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackBackLinkClickEvent(
        userId: String?,
        backlinkText: String?,
        ayricalikName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackChatbotClickEvent(
        userId: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackChatbotEndMessageEvent(
        userId: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackChatbotMessageEvent(
        messageTerm: String?,
        chatbotButtonName: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackChatbotStepOneEvent(
        chatbotButtonName: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackChatbotStepThreeEvent(
        chatbotButtonName: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackChatbotStepTwoEvent(
        chatbotButtonName: String?,
        vararg parameters: Pair<String,
        Any?>
    )


    fun trackHomePageBannerEvent(
        userId: String?,
        bannerName: String?,
        bannerType: String?,
        bannerPosition: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackHomePageHighlightEvent(
        ayricalikName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackHomePagePrivilegeListEvent(
        userId: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    /**
     * Because isFavourite has a default but sits before the vararg, a call that also passes extra
     * pairs must supply isFavourite positionally (null is allowed) or name the parameters
     * argument; otherwise the first pair is matched against isFavourite and the call does not
     * compile.
     */
    fun trackPrivilegeClickEvent(
        screenName: String?,
        ayricalikName: String?,
        ayricalikCategory: String?,
        isFavourite: String? = null,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackPrivilegeCopyCodeEvent(
        ayricalikName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackPrivilegeGetCodeEvent(
        ayricalikName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackPrivilegeCodeSuccessEvent(
        ayricalikName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackPrivilegeCategoryClickEvent(
        screenName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    fun trackListAdjustmentsEvent(
        adjustment: String?,
        screenName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String,
        Any?>
    )

    /**
     * The USER_KEY_ values are spelled the same as five of the setUserProperties parameter names;
     * EVENT_NAME_ values name events and PARAM_ values name event parameters.
     */
    companion object {
        const val USER_KEY_CUSTOMER_TYPE = "customerType"
        const val USER_KEY_LOGIN_TYPE = "loginType"
        const val USER_KEY_OPERATOR = "operator"
        const val USER_KEY_PAYMENT_TYPE = "paymentType"
        const val USER_KEY_SEGMENT = "segment"
        // Two spellings of the user id key coexist: LOGIN_KEY_ID is camelCase while PARAM_USER_ID
        // is snake_case, so they are not interchangeable as keys.
        const val LOGIN_KEY_ID = "userId"
        const val PARAM_USER_ID = "user_id"

        // The button click event name and its title key use PascalCase and camelCase, unlike most
        // of the snake_case names below.
        const val EVENT_NAME_BUTTON_CLICK = "ButtonClick"
        const val PARAM_NAME_BUTTON_TITLE = "buttonTitle"

        const val EVENT_NAME_LOGIN = "login"
        const val EVENT_NAME_LOGOUT = "log_out"
        const val EVENT_NAME_BACK_LINK_CLICK = "backlink_click"
        const val EVENT_NAME_CHATBOT_CLICK = "chatbot_click"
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
        // This value and the next event name are written with the non-ASCII letter ı, unlike the
        // ASCII ayricaliklar_ prefix used above, so exact or prefix string matching treats them as
        // a separate group.
        const val EVENT_NAME_PRIVILEGE_CODE_SUCCESS = "ayrıcalıklar_code_success"

        const val EVENT_NAME_PRIVILEGE_CATEGORY_CLICK = "ayrıcalıklar_category_click"

        const val EVENT_NAME_LIST_ADJUSTMENT = "list_adjustments"
        const val PARAM_NAME_ADJUSTMENT = "adjustment"

        const val EVENT_NAME_SEARCH = "search"
        const val PARAM_SEARCH_TERM = "search_term"

        const val PARAM_IS_FAVOURITE = "is_favourite"
    }
}
