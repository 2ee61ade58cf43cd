package com.obsalio

import android.content.Context
import com.obsalio.callbacks.NMProviderRegistrationCallback
import com.obsalio.callbacks.NMPushActionCallbacks
import com.obsalio.callbacks.NMWebWidgetCallbacks
import com.obsalio.nmfcm.NMFCMProvider
import com.obsalio.nmhms.NMHMSProvider

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the SDK's entry point. init keeps the
   configuration (base URL, API key, sender id, logging), registers the configured providers (initForBothProviders:
   the FCM and the Huawei one) and asks the registered provider for a push token; events, user updates and the inbox
   go through RequestSender. */
object Obsalio {
    @JvmStatic
    var nmProviderComponent: NMProviderComponent? = null
        private set

    @JvmStatic
    var nmPushActionCallbacks: NMPushActionCallbacks? = null

    @JvmStatic
    var nmWebWidgetCallbacks: NMWebWidgetCallbacks? = null

    @JvmStatic
    var configuration: ObsalioConfiguration? = null
        private set

    @JvmStatic
    fun init(configuration: ObsalioConfiguration) {
        NMMainModule.initializeDI(configuration.context)
        this.configuration = configuration
        logger().setEnabled(configuration.isLogging)
        val state = NMSDKModule.stateManager
        state.baseUrl = configuration.baseUrl
        state.apiKey = configuration.apiKey
        state.pushSenderId = configuration.firebaseSenderId
        state.isSDKStarted = true
        configuration.providers.forEach { it.register(configuration.context) }
        NMSDKModule.requestSender.fetchAppConfig()
        logger().i("Obsalio was initialized.")
    }

    /**
     * Starts the SDK with both push providers, Huawei (HMS sender id) and FCM (Firebase sender id); each registers
     * only where its services are present on the device. The Huawei one goes first: where both are present, FCM takes
     * its place (the FCM callback takes that switch as routine, the Huawei one says it should not happen).
     */
    @JvmStatic
    fun initForBothProviders(context: Context, firebaseSenderId: String?, huaweiSenderId: String?, apiKey: String?) {
        init(ObsalioConfiguration.Builder()
            .apiKey(apiKey)
            .addProvider(NMHMSProvider())
            .addProvider(NMFCMProvider())
            .firebaseSenderId(firebaseSenderId)
            .huaweiSenderId(huaweiSenderId)
            .build(context))
    }

    @JvmStatic
    fun logger(): ObsalioLogger = NMSDKModule.logger

    /** Popups and in-app messages may be shown from now on. */
    @JvmStatic
    fun enablePopupPresentation() {
        NMSDKModule.stateManager.allowUIPresentation = true
    }

    @JvmStatic
    fun disablePopupPresentation() {
        NMSDKModule.stateManager.allowUIPresentation = false
    }

    /**
     * Takes the push provider's component. A second registration replaces the first (onSuccessBySwitch). Once
     * the SDK has started with a sender id (the Huawei one for the Huawei provider), the component is asked for a
     * push token.
     */
    @JvmStatic
    fun registerProviderComponent(component: NMProviderComponent, callback: NMProviderRegistrationCallback?) {
        val previous = nmProviderComponent
        nmProviderComponent = component
        if (previous != null && previous !== component) callback?.onSuccessBySwitch() else callback?.onSuccess()
        val state = NMSDKModule.stateManager
        val senderId = if (component.provider == "huawei") configuration?.huaweiSenderId else configuration?.firebaseSenderId
        if (state.isSDKStarted && !senderId.isNullOrEmpty()) {
            try {
                NMSDKModule.pushManager.registerPush(NMMainModule.getContext(), senderId)
            } catch (e: RuntimeException) {
                logger().e(e, "Push token could not be requested.")
            }
        }
    }

    @JvmStatic
    fun sendEvent(event: ObsalioEvent) {
        NMSDKModule.requestSender.sendEvent(event)
    }

    @JvmStatic
    fun updateUser(user: ObsalioUser) {
        NMSDKModule.requestSender.updateUser(user)
    }

    @JvmStatic
    fun fetchInbox(filter: ObsalioInboxFilter, callback: ObsalioInbox.ObsalioInboxFetchCallback) {
        NMSDKModule.requestSender.fetchInbox(filter, callback)
    }

    /** A push message from the provider's messaging service (HMS); FCM's goes to ObsalioFirebaseService. */
    @JvmStatic
    fun onObsalioPushMessageReceived(message: Any?) {
        val component = nmProviderComponent ?: return
        component.getBundleFromRemoteMsg(message) { senderId, bundle, error ->
            if (error != null) logger().d(error)
            else NMSDKModule.pushManager.handlePushMessage(NMMainModule.getContext(), senderId, bundle)
        }
    }

    @JvmStatic
    fun onObsalioNewToken(token: String?) {
        NMSDKModule.pushManager.handlePushToken(NMMainModule.getContext(), NMSDKModule.stateManager.pushSenderId, token, false)
    }
}
