package com.obsalio

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.IntDef
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject

@Suppress("DEPRECATION")
class PushManager {
    
    private var pushActionInfo: Pair<String, Bundle>? = null
    
    companion object {
        
        const val KEY_CLICKED_BUTTON_INDEX = "key.clicked.button.index"
        const val KEY_PUSH_DATA = "_nm"
        const val KEY_SENDER_ID = "key.sender.id"
        const val KEY_TOKEN = "key.token"
        
        const val PUSH_STATE_SOURCE_SYSTEM = 0
        const val PUSH_STATE_SOURCE_APP = 1
    }

    //region States and Callbacks
    /**
     * gets bundle from [Pair] and find push object,
     * than call push action callback
     * @see com.obsalio.callbacks.NMPushActionCallbacks
     */
    fun callPushActionCallbackByPushType() {
        // Only the action set by the most recent open, button or carousel handler is reported.
        // Each handler overwrites pushActionInfo before its action callback fires.
        pushActionInfo?.let { pushActionKeyPair ->
            val action = pushActionKeyPair.first
            val bundle = pushActionKeyPair.second
            // An action string other than the three below matches no branch, so no callback fires,
            // but the stored info is still cleared.
            val pushObject = EventDispatcher.getPushObject(bundle)

            when (action) {
                "com.obsalio.push.intent.OPEN" -> {
                    Obsalio.nmPushActionCallbacks?.onPushOpen(NMMainModule.getContext(), bundle, pushObject)
                }
                "com.obsalio.push.intent.BUTTON" -> {
                    Obsalio.nmPushActionCallbacks?.onPushButtonClicked(NMMainModule.getContext(), bundle, pushObject)
                }
                "com.obsalio.push.intent.carousel.OPEN" -> {
                    // The index is read from the bundle, not from the selectedIndex passed to
                    // handleCarouselPushOpen. The two must agree for the reported object to be the
                    // one opened.
                    val selectedIndex = bundle.getInt(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX)
                    Obsalio.nmPushActionCallbacks?.onPushOpen(NMMainModule.getContext(), bundle, pushObject)
                    
                    pushObject.pushStyle.carouselObjects?.let {
                        // The lookup is unchecked. An index outside the carousel list throws here.
                        Obsalio.nmPushActionCallbacks?.onCarouselObjectSelected(NMMainModule.getContext(), bundle, pushObject, selectedIndex, it[selectedIndex])
                    }
                }
            }
        }

        // Cleared even when nothing was stored, so each stored action is reported at most once.
        pushActionInfo = null
    }
    //endregion

    //region Push Data
    /**
     * Handles an incoming push message. Bundles without push data are only broadcast,
     * others are shown as notification, popup or in-app message according to push type.
     * @param context Application context
     * @param senderId sender id of the push message
     * @param bundle bundle which contains push json object with key  [KEY_PUSH_DATA]
     */
    fun handlePushMessage(context: Context, senderId: String?, bundle: Bundle?) {
        if (bundle != null && bundle.containsKey(KEY_PUSH_DATA)) {
            val pushObject = EventDispatcher.getPushObject(bundle) ?: return

            NMSDKModule.logger.json(bundle.getString(KEY_PUSH_DATA))

            // Show-once pushes are deduplicated against only the single last shown push id. A
            // repeat of an older id that arrives after another show-once push passes this check
            // again.
            if (pushObject.isShowOnce) {
                if (NMSDKModule.stateManager.lastShownPushId == pushObject.pushId) {
                    return
                }
                // The id is recorded before delivery is reported or anything is shown, so a push
                // that later fails to display is still treated as shown.
                NMSDKModule.stateManager.lastShownPushId = pushObject.pushId
            }

            if (pushObject.isDeliveryRequested) {
                NMSDKModule.requestSender.sendEvent(EventPushReceive(pushObject.pushId, pushObject.pushInstanceId))
                NMSDKModule.logger.d("Send push received event.")
            }

            when (pushObject.pushType) {
                // Types 1 and 2 record the ids, build the notification asynchronously and
                // broadcast right away. The broadcast therefore goes out before image loading
                // finishes and before the notification is shown.
                1, 2 -> {
                    NMSDKModule.stateManager.updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)
                    createBasicNotificationAndCallApplyStyle(context, bundle, pushObject)
                    sendPushReceivedBroadcast(context, senderId, bundle)
                    NMSDKModule.logger.d("Show push notification.")
                }
                // Both types become popups. Type 14 sets the popup flag passed as true, other
                // types pass false.
                3, 14 -> {
                    // While a force update dialog is active, normal popups are dropped rather than
                    // queued.
                    if (NMSDKModule.stateManager.isForcePopupActive) {
                        return
                    }
                    handlePopup(context, Popup(pushObject.pushId, pushObject.pushInstanceId, pushObject.pushAction,
                        pushObject.popupExpirationTime, pushObject.pushType == 14, pushObject.isInstantShow))
                }
                6 -> {
                    sendPushReceivedBroadcast(context, senderId, bundle)
                    NMSDKModule.logger.d("Silent push received.")
                }
                // The config is fetched only when the push carries a newer app config version than
                // the stored one. An equal or older version only logs.
                8 -> {
                    if (NMSDKModule.stateManager.appConfigVersion < pushObject.appConfigVersion) {
                        NMSDKModule.requestSender.fetchAppConfig()
                    }
                    NMSDKModule.logger.d("Config push received.")
                }
                10 -> {
                    handleInAppMessage(pushObject, context)
                }
                11 -> {
                    NMSDKModule.notificationHelper.processPushObject(pushObject)
                }
                // The push's own action is replaced by one with "at" set to 6. The incoming
                // pushAction is ignored for this type.
                12 -> {
                    if (NMSDKModule.stateManager.isForcePopupActive) {
                        return
                    }
                    val popupAction = JsonObject()
                    popupAction.addProperty("at", 6)
                    handlePopup(context, Popup(pushObject.pushId, pushObject.pushInstanceId, popupAction,
                        pushObject.popupExpirationTime, false, pushObject.isInstantShow))
                }
                // The push action object itself is modified by adding "dismissCancel", not a copy,
                // before it is handed to the popup.
                13 -> {
                    NMSDKModule.logger.i("Force update dialog in progress, other popup dialogs will be skipped.")
                    val pushAction = pushObject.pushAction
                    pushAction.addProperty("dismissCancel", true)
                    handlePopup(context, Popup(pushObject.pushId, pushObject.pushInstanceId, pushAction,
                        pushObject.popupExpirationTime, false, pushObject.isInstantShow))
                    // The flag is set after handlePopup returns. Popup saving and presentation
                    // happen in a callback, so the flag may be set before or after the dialog
                    // actually shows.
                    NMSDKModule.stateManager.isForcePopupActive = true
                }
            }
        } else {
            sendPushReceivedBroadcast(context, senderId, bundle)
        }
    }

    /**
     * This method performs the push action directly or shows an alert dialog
     * built from the interactive actions of the push object
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     * @param context Applciation context
     */
    fun handlePushObject(context: Context, pushObject: ObsalioPushObject){
        when(pushObject.pushType){
            1 -> {
                NMSDKModule.actionManager.performAction(context, pushObject.pushAction)
            }
            2 -> {
                val interactiveActions = pushObject.interactiveActions
                // With no interactive actions, type 2 behaves like type 1 and runs the push action
                // directly without a dialog.
                if (interactiveActions == null || interactiveActions.isEmpty()) {
                    NMSDKModule.actionManager.performAction(context, pushObject.pushAction)
                    return
                }

                val pushStyle = pushObject.pushStyle
                val alertDialog = AlertDialog.Builder(context)

                if (!pushStyle.contentTitle.isNullOrEmpty()) {
                    alertDialog.setTitle(pushStyle.contentTitle)
                }

                // bigContentText wins over contentText when it is non-empty.
                alertDialog.setMessage(if(!pushStyle.bigContentText.isNullOrEmpty()) pushStyle.bigContentText else pushStyle.contentText)

                // Only the first two interactive actions are used. When there are more than two,
                // only the first becomes a button, because the second button is added only when
                // the size is exactly 2.
                val clickedFirstActionInfo = interactiveActions.get(0)
                alertDialog.setPositiveButton(clickedFirstActionInfo.actionTitle
                ) { dialog, which ->
                    NMSDKModule.actionManager.performAction(context, clickedFirstActionInfo.action)
                    // The open event carries the clicked action's id, so the backend can tell
                    // which button was chosen.
                    NMSDKModule.requestSender.sendEventImmediately(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, clickedFirstActionInfo.id))
                }

                if (interactiveActions.size == 2) {
                    val clickedSecondActionInfo = interactiveActions.get(1)
                    alertDialog.setNegativeButton(clickedSecondActionInfo.actionTitle
                    ) { dialog, which ->
                        NMSDKModule.actionManager.performAction(context, clickedSecondActionInfo.action)
                        NMSDKModule.requestSender.sendEventImmediately(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, clickedSecondActionInfo.id))
                    }
                }

                alertDialog.show()

            }
        }
    }

    //region Push Workflow
    /**
     * Handles a click on a push notification: sends the open event,
     * performs the push action and calls the push action callback
     * @param context Application context
     * @param bundle bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     */
    fun handlePushOpen(context: Context, bundle: Bundle, pushObject: ObsalioPushObject?) {
        // A push that could not be parsed is ignored, with no event sent and no app opened.
        if(pushObject == null){
            return
        }
        
        //Create pushActionInfo in order to notified callback listener
        pushActionInfo = Pair("com.obsalio.push.intent.OPEN", bundle)
        
        NMSDKModule.stateManager.updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)
        
        // A non-empty identifier is taken as the mark of a started session. Without one, the
        // action is performed only while the SDK is not started. When the SDK is started but has
        // no identifier yet, nothing happens beyond recording the ids.
        val identifier = NMSDKModule.stateManager.identifiers.getIdentifier()
        if (!identifier.isNullOrEmpty()) {
            NMSDKModule.requestSender.sendEventImmediately(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId))

            NMSDKModule.actionManager.performAction(context, pushObject.pushAction, callback = {
                //Call push callback info
                callPushActionCallbackByPushType()
            })

            // Images are cleared only after the action is started, since the action callback may
            // still use the bundle but not the cached images.
            NMSDKModule.imageFetcher.clearImages(pushObject.pushId)

            //Clear push and interactive action index data
            NMSDKModule.stateManager.clearWaitingPushObjectDelayedOneSec()

        } else if(!NMSDKModule.stateManager.isSDKStarted){
            // Actions that cannot run in the background just open the app. The open event is then
            // not sent from here, and pushActionInfo stays set until some later callback consumes
            // it.
            if (NMSDKModule.actionManager.shouldHandleNotificationInBackground(pushObject.pushAction)) {
                NMSDKModule.requestSender.sendEventImmediately(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId))

                NMSDKModule.actionManager.performAction(context, pushObject.pushAction, callback = {
                    //Call push callback info
                    callPushActionCallbackByPushType()
                })
                NMSDKModule.imageFetcher.clearImages(pushObject.pushId)
            } else {
                NMSDKModule.actionManager.openApp(context)
            }
        }
    }

    /**
     * Sends the information that push notification is dismissed by user, using Request Sender.
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     * @param notificationId notification id of push message
     */
    fun handlePushDismiss(pushObject: ObsalioPushObject?, notificationId: Int){
        if(pushObject == null){
            return
        }

        NMSDKModule.requestSender.sendEvent(EventPushDismiss(pushObject.pushId, pushObject.pushInstanceId))

        NMSDKModule.imageFetcher.clearImages(pushObject.pushId)

        // The second argument is passed as false on every removal in this file.
        NMSDKModule.notificationHelper.removeNotification(notificationId, false)

        NMSDKModule.logger.d("Send push dismissed event.")
    }

    /**
     * Handles a click on an interactive button of a push notification: cancels the notification,
     * sends the open event with the action id and performs the button action
     * @param context Application context
     * @param bundle bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     * @param action clicked interactive action
     * @param notificationId notification id of push message
     */
    fun handlePushButtonClicked(context: Context, bundle: Bundle, pushObject: ObsalioPushObject?, action: ObsalioInteractiveAction?, notificationId: Int) {
        
        if(pushObject == null || action == null){
            return
        }

        // The safe cast leaves the notification in place on a missing service instead of throwing.
        // The helper removal below then runs only in the identifier and background branches.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancel(notificationId)


        //Create pushActionInfo in order to notified callback listener
        pushActionInfo = Pair("com.obsalio.push.intent.BUTTON", bundle)
        
        NMSDKModule.stateManager.updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)

        val identifier = NMSDKModule.stateManager.identifiers.getIdentifier()
        if (!identifier.isNullOrEmpty()) {
            NMSDKModule.requestSender.sendEventImmediately(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, action.id))

            NMSDKModule.actionManager.performAction(context, action.action, callback = {
                //Call push callback info
                callPushActionCallbackByPushType()
            })
            
            NMSDKModule.notificationHelper.removeNotification(notificationId, false)

            //Clear push and interactive action index data
            NMSDKModule.stateManager.clearWaitingPushObjectDelayedOneSec()
            // Button clicks also clear the waiting interactive action index, which open and
            // carousel clicks do not.
            NMSDKModule.stateManager.clearWaitingInteractiveActionIndexDelayedOneSec()

        } else if(!NMSDKModule.stateManager.isSDKStarted){
            if (NMSDKModule.actionManager.shouldHandleNotificationInBackground(action.action)) {
                NMSDKModule.requestSender.sendEventImmediately(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, action.id))

                NMSDKModule.actionManager.performAction(context, action.action, callback = {
                    //Call push callback info
                    callPushActionCallbackByPushType()
                })
                NMSDKModule.notificationHelper.removeNotification(notificationId, false)
            } else {
                NMSDKModule.actionManager.openApp(context)
            }
        }
    }

    /**
     * This method handles push which has carousel objects
     * @param context Application context
     * @param bundle bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     * @param notificationId notification id of push message
     * @param selectedIndex index of the selected carousel object
     */
    fun handleCarouselPushOpen(context: Context, bundle: Bundle, pushObject: ObsalioPushObject?, notificationId: Int, selectedIndex: Int){
        if(pushObject == null){
            return
        }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancel(notificationId)

        //Create pushActionInfo in order to notified callback listener
        pushActionInfo = Pair("com.obsalio.push.intent.carousel.OPEN", bundle)

        NMSDKModule.stateManager.updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)

        // The index lookup is unchecked, so an out-of-range selectedIndex throws before the null
        // check below.
        val carouselObject: ObsalioCarouselObject? = pushObject.pushStyle.carouselObjects?.let {
            it[selectedIndex]
        }

        // With no carousel list there is nothing to perform. pushActionInfo has already been set
        // and the notification cancelled at this point.
        if (carouselObject == null){
            return
        }

        val identifier = NMSDKModule.stateManager.identifiers.getIdentifier()
        if (!identifier.isNullOrEmpty()) {

            //Notifies backend that push is opened by user.
            NMSDKModule.requestSender.sendEventImmediately(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, carouselObject.id))

            NMSDKModule.actionManager.performAction(context, carouselObject.action, callback = {
                //Call push callback info
                callPushActionCallbackByPushType()
            })
            
            NMSDKModule.imageFetcher.clearImages(pushObject.pushId)
            
            NMSDKModule.notificationHelper.removeNotification(notificationId, false)

            //Clear push and carousel item index data
            NMSDKModule.stateManager.clearWaitingPushObjectDelayedOneSec()
            NMSDKModule.stateManager.clearWaitingCarouselObjectIndexDelayedOneSec()
        } else if(!NMSDKModule.stateManager.isSDKStarted){
            if (NMSDKModule.actionManager.shouldHandleNotificationInBackground(carouselObject.action)) {
                //Notifies backend that push is opened by user.
                NMSDKModule.requestSender.sendEventImmediately(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, carouselObject.id))

                NMSDKModule.actionManager.performAction(context, carouselObject.action, callback = {
                    //Call push callback info
                    callPushActionCallbackByPushType()
                })

                NMSDKModule.imageFetcher.clearImages(pushObject.pushId)

                NMSDKModule.notificationHelper.removeNotification(notificationId, false)
            } else {
                NMSDKModule.actionManager.openApp(context)
            }
        }
    }
    //endregion Push Workflow

    //region Handle Fetch and Show push
    /**
     * This method creates an in-app message from the push object, stores it
     * and presents it when the app is able to show it
     * @param context Application context
     * @param pushObject pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     */
    private fun handleInAppMessage(pushObject: ObsalioPushObject, context: Context) {
        // Instant-show messages are dropped when the app is in the background, since they are
        // never kept for later.
        if (pushObject.isInstantShow && !ActivityCallbacksHandler.isInForeground) {
            NMSDKModule.logger.d("App is on background, instant show in-app message will not be stored for future presentation.")
            return
        }

        val message = InAppMessage(
            pushObject.inAppMessageAction,
            pushObject.pushId,
            pushObject.pushInstanceId,
            pushObject.pushAction,
            pushObject.popupExpirationTime
        )

        // Presentation is decided only after the store reports success. A failed save neither
        // shows nor stores the message.
        NMSDKModule.stateManager.putInAppMessage(message) { isSaved: Boolean ->
            if(isSaved) {
                // When the app is inactive, UI presentation is disallowed, or another in-app
                // message is on screen, the message waits in storage. Instant-show messages are
                // removed instead.
                if (!NMSDKModule.stateManager.isAppActive || !NMSDKModule.stateManager.allowUIPresentation || NMSDKModule.inAppMessageManager.isShowing()) {
                    if (pushObject.isInstantShow) {
                        NMSDKModule.logger.d("in-app message couldn't present, instant show in-app message will not be stored for future presentation.")
                        NMSDKModule.stateManager.removeInAppMessage()
                    } else {
                        NMSDKModule.logger.d("Store in-app message for future presentation.")
                    }
                } else {
                    NMSDKModule.inAppMessageManager.show(context, message)
                    NMSDKModule.logger.d("Present in-app message.")
                }
            }
        }
    }

    /**
     * This method stores the popup and presents it when the app is able to show it
     * @param context Application context
     * @param tempPopup popup created from push object
     */
    fun handlePopup(context: Context?, tempPopup: Popup) {
        if (tempPopup.isInstantShow && !ActivityCallbacksHandler.isInForeground) {
            NMSDKModule.logger.d("App is on background, instant show popup will not be stored for future presentation.")
            return
        }

        NMSDKModule.stateManager.putPopup(tempPopup) { isSaved: Boolean ->
            if(isSaved) {
                // Without parentheses, && binds tighter: the popup shows when it can pop on home,
                // or when the app is both active and allows UI.
                if(tempPopup.canPopupOnHome() || NMSDKModule.stateManager.isAppActive && NMSDKModule.stateManager.allowUIPresentation) {
                    // The non-null assertion makes a null context throw once a saved popup is
                    // ready to present. Callers in this file always pass a non-null context.
                    NMSDKModule.actionManager.performAction(context!!, tempPopup.action, true)
                    NMSDKModule.logger.d("Present popup.")
                } else {
                    if (tempPopup.isInstantShow) {
                        NMSDKModule.logger.d("Popup couldn't present, instant show popup will not be stored for future presentation.")
                        NMSDKModule.stateManager.removePopup()
                    } else {
                        NMSDKModule.logger.d("Store popup for future presentation.")
                    }
                }
            }
        }
    }

    /**
     * This method creates a basic notification when the push has content text,
     * loads its thumbnail if one is set and continues with [checkBigPictureAndContinue]
     * @param context Application context
     * @param data bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     */
    private fun createBasicNotificationAndCallApplyStyle(context: Context, data: Bundle, pushObject: ObsalioPushObject) {
        val pushStyle = pushObject.pushStyle

        // No notification is built when the style is missing or contentText is empty. The
        // broadcast for types 1 and 2 still goes out.
        pushStyle?.let {
            if(!it.contentText.isNullOrEmpty()){
                val builderCompat = NMSDKModule.notificationHelper.createBuilder(data, pushObject)

                if (!it.thumbnailPath.isNullOrEmpty()){
                    NMSDKModule.imageFetcher.fetchThumbnail(it.thumbnailPath, object : RequestListener<Bitmap> {
                        // Both outcomes continue, so a failed thumbnail only loses the large icon.
                        // Returning false lets Glide still notify its target.
                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            builderCompat.setLargeIcon(resource)
                            checkBigPictureAndContinue(context, data, pushObject, builderCompat)
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            checkBigPictureAndContinue(context, data, pushObject, builderCompat)
                            return false
                        }
                    })
                }else {
                    checkBigPictureAndContinue(context, data, pushObject, builderCompat)
                }
            }
        }
    }

    /**
     * This method loads the large icon if one is set, then applies the push style
     * @param context Application context
     * @param data bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     * @param builderCompat object which will be inserted new push style
     *
     * @see NotificationCompat.Builder
     */
    private fun checkBigPictureAndContinue(context: Context, data: Bundle, pushObject: ObsalioPushObject, builderCompat: NotificationCompat.Builder) {
        val pushStyle: ObsalioPushStyle = pushObject.pushStyle

        if(pushStyle.largeIconPath.isNullOrEmpty()){
            applyStyleToNotificationAndNotifyManager(data, context, pushObject, builderCompat)
            return
        }

        // The fetched bitmap is not applied to the builder here, and both success and failure
        // continue the same way.
        NMSDKModule.imageFetcher.fetchLargeIcon(pushStyle.largeIconPath, object: RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                applyStyleToNotificationAndNotifyManager(data, context, pushObject, builderCompat)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                applyStyleToNotificationAndNotifyManager(data, context, pushObject, builderCompat)
                return false
            }
        })
    }

    /**
     * This method applies the style given in the push style of the push object
     * @param bundle bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     * @param builder object which will be inserted new push style
     */
    private fun applyStyleToNotificationAndNotifyManager(bundle: Bundle, context: Context, pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        val pushStyle: ObsalioPushStyle = pushObject.pushStyle
        
        when (pushStyle.pushStyle) {
            0 -> {
                applyStyleBigText(pushStyle, builder, pushObject)
            }
            1 -> {
                applyStyleBigPicture(pushStyle, builder, pushObject)
            }
            2 -> {
                applyStyleSlider(bundle, pushObject, builder)
            }
            3 -> {
                applyStyleCarousel(bundle, pushObject, builder)
            }
            4 -> {
                applyStyleProductDiscovery(bundle, pushObject, builder)
            }
            5 -> {
                applyStyleBanner(context, pushObject, bundle)
            }
            else -> {
                applyStyleBigText(pushStyle, builder, pushObject)
            }
        }
    }
    //endregion Handle Fetch and Show push

    //region Apply Push Style

    /**
     * This method starts the banner worker with the push object as json.
     * This method called by [applyStyleToNotificationAndNotifyManager]
     * @param bundle bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     */
    private fun applyStyleBanner(context: Context, pushObject: ObsalioPushObject, bundle: Bundle) {
        // The banner worker receives the push object as JSON rather than the builder, so the
        // notification is built from scratch there.
        val pushObjectJson = GsonUtil.getGson().toJson(pushObject)
        
        NMBannerWorker.createAndStart(context, pushObjectJson, bundle)
    }

    /**
     * This method loads the product discovery images and builds the carousel notification.
     * This method called by [applyStyleToNotificationAndNotifyManager]
     * @param bundle bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     */
    private fun applyStyleProductDiscovery(bundle: Bundle, pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        NMSDKModule.imageFetcher.fetchProductDiscoveryImages(pushObject.pushStyle.carouselObjects) {
            //check if carousel objects no more exist
            if(pushObject.pushStyle.carouselObjects.isNullOrEmpty()) {
                return@fetchProductDiscoveryImages
            }

            NMSDKModule.carouselManager.build(bundle, builder)
        }
    }

    /**
     * This method loads the slider images and builds the carousel notification.
     * This method called by [applyStyleToNotificationAndNotifyManager]
     * @param bundle bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     */
    private fun applyStyleSlider(bundle: Bundle, pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        NMSDKModule.imageFetcher.fetchSliderImages(pushObject.pushStyle.carouselObjects) {
            NMSDKModule.carouselManager.build(bundle, builder)
        }
    }

    /**
     * This method loads the carousel images and builds the carousel notification.
     * This method called by [applyStyleToNotificationAndNotifyManager]
     * @param bundle bundle which contains push json object with key  [KEY_PUSH_DATA]
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     * @param builder [NotificationCompat.Builder] object to construct push notification
     * @see NotificationCompat.Builder
     * @see ObsalioCarouselObject
     */
    private fun applyStyleCarousel(bundle: Bundle, pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        NMSDKModule.imageFetcher.fetchCarouselImages(pushObject.pushStyle.carouselObjects) {
            NMSDKModule.carouselManager.build(bundle, builder)
        }
    }

    /**
     * This method construct a [NotificationCompat.BigPictureStyle] object to set large picure in push notification.
     * If the picture cannot be loaded, big text style is used instead.
     * @param pushStyle object which holds related informations about push style notification
     * @param builder Android.support.v4.app.NotificationCompat push builder
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     */
    private fun applyStyleBigPicture(pushStyle: ObsalioPushStyle, builder: NotificationCompat.Builder, pushObject: ObsalioPushObject) {
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        
        if (!pushStyle.bigContentTitle.isNullOrEmpty()) {
            bigPictureStyle.setBigContentTitle(pushStyle.bigContentTitle)
        }

        // The summary is set to contentText only when subText is empty. A non-empty subText is
        // left to the builder.
        if (pushStyle.subText.isNullOrEmpty()) {
            bigPictureStyle.setSummaryText(pushStyle.contentText)
        }

        NMSDKModule.imageFetcher.fetchBigPicture(pushStyle.bigPicturePath, object: RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                bigPictureStyle.bigPicture(resource)
                builder.setStyle(bigPictureStyle)
                
                notifyManager(pushObject, builder)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                NMSDKModule.logger.d("Push image cannot be downloaded. Simple text push will be shown!")
                
                // On image failure the notification is still shown, as big text on the same
                // builder.
                applyStyleBigText(pushStyle, builder, pushObject)
                return false
            }
        })
    }

    /**
     * This method construct a [NotificationCompat.BigTextStyle] object to set big text in push notification.
     * @param pushStyle object which holds related informations about push style notification
     * @param builder Android.support.v4.app.NotificationCompat push builder
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     */
    private fun applyStyleBigText(pushStyle: ObsalioPushStyle, builder: NotificationCompat.Builder, pushObject: ObsalioPushObject) {
        val bigStyle = NotificationCompat.BigTextStyle()
        
        if (!pushStyle.bigContentTitle.isNullOrEmpty()) {
            bigStyle.setBigContentTitle(pushStyle.bigContentTitle)
        }
        
        if (!pushStyle.bigContentText.isNullOrEmpty()) {
            bigStyle.bigText(pushStyle.bigContentText)
        } else {
            // contentText is non-empty on this path because
            // createBasicNotificationAndCallApplyStyle checks it before building.
            bigStyle.bigText(pushStyle.contentText)
        }
        
        builder.setStyle(bigStyle)
        
        notifyManager(pushObject, builder)
    }
    //endregion Apply Push Style

    //region Helper Methods
    /**
     * this method builds the notification and passes it to the notification helper
     * @param pushObject A [ObsalioPushObject] instance. This object must be created by data coming from backend.
     * @param builder Android.support.v4.app.NotificationCompat push builder
     * @see NotificationCompat.Builder
     */
    private fun notifyManager(pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        val notification: Notification = builder.build()
        
        NMSDKModule.notificationHelper.showNotification(pushObject, notification)
    }

    private fun sendPushReceivedBroadcast(context: Context, senderId: String?, bundle: Bundle?) {
        val extras = if (bundle != null) Bundle(bundle) else Bundle()

        extras.putString(KEY_SENDER_ID, senderId)

        val intent = Intent("com.obsalio.push.intent.RECEIVE")
        // FLAG_ACTIVITY_NEW_TASK is an activity flag and has no effect on broadcast delivery.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtras(extras)
        // Limiting the broadcast to the app's own package keeps other apps from receiving push
        // contents.
        intent.`package` = context.packageName
        context.sendBroadcast(intent)
    }
    //endregion Helper Methods

    //endregion Push Data

    //region Command Methods
    /**
     * Saves a new push token, sends it to backend and broadcasts the registration
     * @param context Application context
     * @param senderId Default sender id coming from provider detail
     * @param token received push token
     * @param force handle the token even if it is not new
     */
    fun handlePushToken(context: Context, senderId: String?, token: String?, force: Boolean) {
        // Null and empty tokens are rejected even when force is set.
        if (token == null || token.isEmpty()) {
            NMSDKModule.logger.e("Received empty Push Token.")
            return
        }

        // A new token is handled only when forced, or when the sender id still matches the stored
        // pushSenderId and the token differs from the stored one. A token for a sender id other
        // than the stored one is treated as stale and dropped.
        if (!force && (senderId != NMSDKModule.stateManager.pushSenderId || token == NMSDKModule.stateManager.pushToken)) {
            NMSDKModule.logger.d("Received same Push Token.")
            return
        }

        NMSDKModule.logger.d("Registration succeeded.\nToken = $token")
        
        // The token is stored before it is sent, so a later identical token is skipped even if
        // this send fails.
        NMSDKModule.stateManager.pushToken = token
        NMSDKModule.requestSender.sendPushToken(token)

        val extras = Bundle()
        extras.putString(KEY_SENDER_ID, senderId)
        extras.putString(KEY_TOKEN, token)

        val intent = Intent("com.obsalio.push.intent.REGISTER")
        intent.putExtras(extras)
        intent.`package` = context.packageName
        context.sendBroadcast(intent)
    }

    /**
     * This register process done via Obsalio Provider class
     * and notify developer with general push broadcast via [handlePushToken] method
     * @param senderId Default sender id coming from provider detail
     * @param context Application context
     */
    fun registerPush(context: Context, senderId: String) {
        // The sender id is stored before the provider check, so it stays recorded even when
        // registration returns early without a provider component.
        NMSDKModule.stateManager.pushSenderId = senderId

        val nmProviderComponent = Obsalio.nmProviderComponent
        if(nmProviderComponent == null) {
            val nmLogger = NMSDKModule.logger
            nmLogger.e("Obsalio Provider component not found!! -registerPush() was failed")
            return
        }

        nmProviderComponent.getDeviceToken(senderId) { token: String?, error: String? ->
            if (error != null && error.isNotEmpty()) {
                // Provider errors are reported as a log event, and no token is stored.
                NMSDKModule.requestSender.sendEventImmediately(ObsalioLogEvent("token", error))
                
                val nmLogger = NMSDKModule.logger
                
                nmLogger.e(error)
            } else {
                // The sender id is read from state at callback time rather than captured from the
                // argument, so if registerPush ran again before this callback, the token is
                // checked against the newest sender id and dropped by handlePushToken when it no
                // longer matches.
                handlePushToken(context, NMSDKModule.stateManager.pushSenderId, token, false)
            }
        }
    }
    //endregion Command Methods

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(PUSH_STATE_SOURCE_SYSTEM, PUSH_STATE_SOURCE_APP)
    annotation class PushStateSource
}
