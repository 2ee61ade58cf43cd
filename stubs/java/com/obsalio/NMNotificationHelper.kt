package com.obsalio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): builds and posts push notifications. A tap
   (or a button) goes through ObsalioActivityPushDoNothing with the push bundle, the notification id and the
   action "com.obsalio.push.intent.OPEN" (or ".BUTTON" with the button index); swiping it away, ".DISMISS". */
class NMNotificationHelper(private val context: Context, private val logger: ObsalioLogger) {

    fun notificationId(pushObject: ObsalioPushObject): Int = (pushObject.pushId ?: "").hashCode()

    fun createBuilder(bundle: Bundle, pushObject: ObsalioPushObject): NotificationCompat.Builder {
        val id = notificationId(pushObject)
        val style = pushObject.pushStyle
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (context.applicationInfo.icon != 0) context.applicationInfo.icon else android.R.drawable.ic_dialog_info)
            .setContentTitle(style.contentTitle ?: context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(style.contentText)
            .setSubText(style.subText)
            .setAutoCancel(true)
            .setContentIntent(pushIntent(id, "com.obsalio.push.intent.OPEN", bundle, null))
            .setDeleteIntent(pushIntent(id, "com.obsalio.push.intent.DISMISS", bundle, null))
        pushObject.interactiveActions?.forEachIndexed { index, action ->
            builder.addAction(0, action.actionTitle, pushIntent(id + index + 1, "com.obsalio.push.intent.BUTTON", bundle, index))
        }
        return builder
    }

    fun pushIntent(requestCode: Int, action: String, bundle: Bundle, buttonIndex: Int?): PendingIntent {
        val intent = ObsalioActivityPushDoNothing.newIntent(context).setAction(action).putExtras(bundle)
        intent.putExtra("key.notification.id", notificationIdFrom(bundle))
        if (buttonIndex != null) intent.putExtra(PushManager.KEY_CLICKED_BUTTON_INDEX, buttonIndex)
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun showNotification(pushObject: ObsalioPushObject, notification: Notification) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        manager.notify(notificationId(pushObject), notification)
        logger.d("Notification shown for push ${pushObject.pushId}.")
    }

    fun removeNotification(notificationId: Int, all: Boolean) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (all) manager.cancelAll() else manager.cancel(notificationId)
    }

    /** A push of type 11 takes back an earlier push: its notification is removed. */
    fun processPushObject(pushObject: ObsalioPushObject) {
        removeNotification(notificationId(pushObject), false)
    }

    private fun notificationIdFrom(bundle: Bundle): Int =
        (EventDispatcher.getPushObject(bundle)?.let { notificationId(it) }) ?: 0

    companion object {
        const val CHANNEL_ID = "obsalio_default"
    }
}
