/*
 * Turns an incoming Uri into one typed navigation target, and defines every target the app can
 * open. fromUri reads the query parameters once, picks a subclass from the type that DeeplinkTypes
 * resolves, and copies the relevant parameters into it. Subclasses marked IRoute build their
 * NavDirections from NavGraphDirections, so a caller can navigate with direction directly. IAction
 * subclasses only carry their parameters and leave the handling to whoever receives them.
 */
package com.lorrolix.main.navigation

import android.net.Uri
import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections
import com.lorrolix.main.extensions.toStringFormat
import java.util.Date

sealed class Deeplink {
    companion object {
        // Returns null for an unknown type or when a required query parameter is missing.
        fun fromUri(uri: Uri): Deeplink? {
            // Each parameter name maps to its first value only, because getQueryParameter returns
            // the first match. A parameter absent from the Uri has no key, so params[...] yields
            // null.
            val params = uri.queryParameterNames
                    .associateWith { uri.getQueryParameter(it) }
            // The when has no else branch, so it must cover every DeeplinkTypes value. The inner
            // return null exits fromUri before any branch runs.
            return when (DeeplinkTypes.fromUri(uri) ?: return null) {
                DeeplinkTypes.HOME                      -> Home
                // Only categoryId is read here, so categoryName and screenName keep their null
                // defaults.
                DeeplinkTypes.PRIVILEGE_LIST            -> PrivilegeList(params["categoryId"])
                DeeplinkTypes.PRIVILEGE_DETAIL          -> PrivilegeDetail(params["urlPostfix"] ?: return null)
                DeeplinkTypes.WEBVIEW                   -> WebView(params["link"])
                DeeplinkTypes.BUY_PACKAGE               -> BuyPackageAction(params["offerId"])
                // A missing lastDate falls back to the current date formatted by toStringFormat,
                // so this branch never gives StepCounter a null date. Neither path shows the
                // intro.
                DeeplinkTypes.STEP_COUNTER              -> params["lastDate"]?.let {
                    StepCounter(it, false)
                } ?: StepCounter(Date().toStringFormat(), false)
                // Agreement links send no date and ask for the intro.
                DeeplinkTypes.STEP_COUNTER_AGREEMENT    -> StepCounter(null, true)
                DeeplinkTypes.DISPATCH_SMS              -> DispatchSmsAction(params["urlPostfix"])
                // Both types open the same external-link action with the link parameter.
                DeeplinkTypes.EXTERNAL,
                DeeplinkTypes.APPTOAPP                  -> ExternalLinkAction(params["link"])
                DeeplinkTypes.CALLCENTER                -> CallCenterAction(params["number"])
                DeeplinkTypes.POPUP                     -> PopUpAction(params["title"], params["message"])
                DeeplinkTypes.PROFILE                   -> Profile
                DeeplinkTypes.CHATBOT                   -> Chatbot
                DeeplinkTypes.RESTARTCHATBOT            -> RestartChatbot
                DeeplinkTypes.PROFILE_SETTINGS          -> ProfileSettings
                DeeplinkTypes.BLACK_OFFER               -> OfferBlack
                DeeplinkTypes.BALANCE                   -> Remaining
                DeeplinkTypes.BILLS                     -> Bills
                DeeplinkTypes.BLACK_CITY_LIST           -> OfferBlackCitySelection
                DeeplinkTypes.BLACK_PACKAGE_LIST        -> OfferBlackPackageSelection
                DeeplinkTypes.NOTIFICATIONS             -> Notifications
                DeeplinkTypes.SHARE                     -> ShareAction(params["link"])
                // Both parameters are required here even though SeamlessWeb itself accepts nulls.
                // For example, a Uri with link but no destination makes fromUri return null.
                DeeplinkTypes.SEAMLESS_WEB              -> SeamlessWeb(
                    link        = params["link"]        ?: return null,
                    destination = params["destination"] ?: return null
                )
                // A completedStep that is absent or not an integer becomes null, which QrRoute
                // turns into 0. For example, "3" gives 3 and "abc" gives 0.
                DeeplinkTypes.QR_ROUTE                  -> QrRoute(params["title"], params["desc"],
                    completedStep = params["completedStep"]?.toIntOrNull(),
                    params["urlPostfix"])
                // Promo and QR code links share one action and need both campaignId and
                // urlPostfix.
                DeeplinkTypes.PROMO_CODE,
                DeeplinkTypes.QR_CODE                   -> PromoCodeAction(params["campaignId"] ?: return null,
                                                                           params["urlPostfix"] ?: return null)
                // The whole Uri, query included, is passed on as one string rather than as single
                // parameters.
                DeeplinkTypes.APPLINK                   -> AppLinkAction(uri.toString())
            }
        }
    }

    /**
     * Each route's direction is built once: for classes when the instance is created, and for
     * objects on their first use.
     */
    data class WebView(val webViewUrl: String?) : Deeplink(), IRoute            { override val direction = NavGraphDirections.actionWebviewFragment(webViewUrl) }

    object Bills : Deeplink(), IRoute                                           { override val direction = NavGraphDirections.actionBillsFragment() }
    object Notifications : Deeplink(), IRoute                                   { override val direction = NavGraphDirections.actionNotification() }
    object Chatbot : Deeplink(), IRoute                                         { override val direction = NavGraphDirections.actionChatbotFragment() }
    object OfferBlack : Deeplink(), IRoute                                      { override val direction = NavGraphDirections.actionOfferBlackFragment() }
    object OfferBlackCitySelection : Deeplink(), IRoute                         { override val direction = NavGraphDirections.actionOfferBlackCitySelectionFragment() }
    object OfferBlackPackageSelection : Deeplink(), IRoute                      { override val direction = NavGraphDirections.actionOfferBlackPackagesFragment() }
    object Remaining : Deeplink(), IRoute                                       { override val direction = NavGraphDirections.actionRemainingFragment() }
    object ProfileSettings : Deeplink(), IRoute                                 { override val direction = NavGraphDirections.actionProfileSettings() }
    object Profile : Deeplink(), IRoute                                         { override val direction = NavGraphDirections.actionProfileFragment() }
    object Home : Deeplink(), IRoute                                            { override val direction = NavGraphDirections.actionHomepage() }

    /**
     * Action types carry their parameters only and expose no NavDirections.
     */
    class ExternalLinkAction(val link: String?) : Deeplink(), IAction
    class BuyPackageAction(val offerId: String?) : Deeplink(), IAction
    class DispatchSmsAction(val urlPostfix: String?) : Deeplink(), IAction
    class CallCenterAction(val number: String?) : Deeplink(), IAction
    class ShareAction(val link: String?) : Deeplink(), IAction
    class PopUpAction(
        val title: String?,
        val message: String?
    ): Deeplink(), IAction

    class PromoCodeAction(
        val campaignId: String?,
        val urlPostFix: String?
    ): Deeplink(), IAction

    object RestartChatbot: Deeplink(), IAction

    class AppLinkAction(val appLink: String?): Deeplink(), IAction

    data class SeamlessWeb(
        val link: String?,
        val destination: String?
    ) : Deeplink(), IRoute {
        /**
         * The link and destination go to the same webview action that WebView uses, with an extra
         * true argument.
         */
        override val direction: NavDirections =
            NavGraphDirections.actionWebviewFragment(link, destination, true)
    }

    data class PrivilegeList(
        val category: String? = null,
        val categoryName: String? = null,
        val screenName: String? = null
    ) : Deeplink(), IRoute {
        /**
         * screenName is stored but not passed into the direction.
         */
        override val direction: NavDirections =
            NavGraphDirections.actionPrivilegeListFragment(category, categoryName)
    }

    data class PrivilegeDetail(
        val urlPostFix: String?,
        val categoryName: String? = null,
        val screenName: String? = null
    ) : Deeplink(), IRoute {
        override val direction: NavDirections =
            NavGraphDirections.actionPrivilegeDetailFragment(urlPostFix, categoryName, screenName)
    }

    data class StepCounter(val lastDate: String?, val shouldShownIntro: Boolean) :
        Deeplink(), IRoute {
        /**
         * The intro flag is passed before the date, the reverse of the constructor order.
         */
        override val direction = NavGraphDirections.actionStepCounterNavigation(shouldShownIntro, lastDate)
    }

    /**
     * This is not a data class: the constructor parameters are used only to build direction and
     * are not kept as properties.
     */
    class QrRoute(
        title: String?,
        desc: String?,
        completedStep: Int?,
        urlPostfix: String?
    ): Deeplink(), IRoute {
        override val direction: NavDirections =
            NavGraphDirections.actionQrRota(title, desc, urlPostfix, completedStep ?: 0)
    }
}
