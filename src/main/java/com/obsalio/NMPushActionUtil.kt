/*
 * Routes a push intent to the matching handler by its action string. executePush first requires
 * the extras bundle, which every branch reads, and takes the notification id from it. It then
 * rebuilds the push object from the bundle and hands it to the push manager, or hands sender id
 * and token to the registered callbacks for REGISTER. The OPEN branch also records a pending
 * web-widget popup in shared state before handing off.
 */
package com.obsalio

import android.content.Context
import android.content.Intent

internal object NMPushActionUtil {

    fun executePush(context: Context, intent: Intent) {

        NMSDKModule.logger.i("Push message will be prepared for execution!")

        val action = intent.action
        val bundle = intent.extras

        // Without extras nothing can be rebuilt, so every action stops here, REGISTER included.
        if (bundle == null) {
            NMSDKModule.logger.e("Push couldn't be executed because of the empty bundle - OnReceive!! :: $action")
            return
        }

        // getInt gives 0 when the key is absent; DISMISS and REGISTER intents may carry no id.
        val id = bundle.getInt("key.notification.id")

        when (action) {

            "com.obsalio.push.intent.BUTTON" -> {

                val pushObject = EventDispatcher.pushObjectFrom(bundle)

                var buttonObject : ObsalioInteractiveAction? = null

                pushObject?.let {
                    val buttonPos: Int = bundle.getInt("key.clicked.button.index")
                    // The clicked button's custom JSON and id replace the push's own, so the
                    // handler sees the button's values rather than the notification's.
                    buttonObject = pushObject.interactiveActions[buttonPos]
                    pushObject.customJson = buttonObject!!.customJson
                    pushObject.actionId = buttonObject!!.id
                }

                // When the push object can't be rebuilt, buttonObject stays null and both go to
                // the handler as null.
                NMSDKModule.pushManager.handlePushButtonClicked(context, bundle, pushObject, buttonObject, id)
            }

            "com.obsalio.push.intent.carousel.OPEN" -> {
                val pushObject = EventDispatcher.pushObjectFrom(bundle)
                val startIndex = bundle.getInt(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX)

                NMSDKModule.pushManager.handleCarouselPushOpen(context, bundle, pushObject, id, startIndex)
            }

            "com.obsalio.push.intent.OPEN" -> {
                val pushObject = EventDispatcher.pushObjectFrom(bundle)

                if (pushObject != null && NMSDKModule.actionManager.isShowWebWidgetAction(pushObject)) {
                    NMSDKModule.stateManager.awaitingWidgetPopup = NMSDKModule.actionManager.widgetToPopup(pushObject)
                    // The popup is allowed right away only if the SDK has already started;
                    // otherwise the flag stays false and the widget waits.
                    NMSDKModule.stateManager.canShowAwaitingWidgetPopup = NMSDKModule.stateManager.isSDKStarted
                }

                NMSDKModule.pushManager.handlePushOpen(context, bundle, pushObject)
            }

            "com.obsalio.push.intent.DISMISS" -> {
                NMSDKModule.pushManager.handlePushDismiss(EventDispatcher.pushObjectFrom(bundle), id)
            }

            "com.obsalio.push.intent.REGISTER" -> {

                // With no callbacks registered, the registration is dropped without a log.
                val nmPushActionCallbacks = Obsalio.nmPushActionCallbacks ?: return
                nmPushActionCallbacks.onPushRegister(
                    context,
                    bundle.getString("key.sender.id"),
                    bundle.getString("key.token")
                )

            }

            else -> NMSDKModule.logger.d("Unknown action has been received!")
        }
    }
}
