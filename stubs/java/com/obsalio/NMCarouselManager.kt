package com.obsalio

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): shows a carousel/slider/product push. The
   stand-in shows the item at the start index (its title, text and loaded image); a tap opens that item. */
class NMCarouselManager(
    private val context: Context,
    private val notificationHelper: NMNotificationHelper,
    private val imageFetcher: NMImageFetcher
) {
    fun build(bundle: Bundle, builder: NotificationCompat.Builder) {
        val pushObject = EventDispatcher.getPushObject(bundle) ?: return
        val items = pushObject.pushStyle.carouselObjects.orEmpty()
        if (items.isEmpty()) return
        val index = bundle.getInt(KEY_CAROUSEL_PUSH_START_INDEX, 0).coerceIn(0, items.size - 1)
        val item = items[index]
        val id = notificationHelper.notificationId(pushObject)
        val extras = Bundle(bundle).apply { putInt(KEY_CAROUSEL_PUSH_START_INDEX, index) }
        builder.setContentTitle(item.title ?: pushObject.pushStyle.contentTitle)
            .setContentText(item.description ?: pushObject.pushStyle.contentText)
            .setContentIntent(notificationHelper.pushIntent(id, "com.obsalio.push.intent.carousel.OPEN", extras, null))
        imageFetcher.image(item.imagePath)?.let {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
        }
        notificationHelper.showNotification(pushObject, builder.build())
    }

    companion object {
        const val KEY_CAROUSEL_PUSH_START_INDEX = "key.carousel.start.index"
    }
}
