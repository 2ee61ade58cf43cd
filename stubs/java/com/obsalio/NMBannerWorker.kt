package com.obsalio

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): shows a banner push in the background: loads
   the banner image (big picture path), then posts the notification. */
class NMBannerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val json = inputData.getString(KEY_PUSH) ?: return Result.failure()
        val bundle = Bundle().apply { putString(PushManager.KEY_PUSH_DATA, json) }
        val pushObject = EventDispatcher.getPushObject(bundle) ?: return Result.failure()
        val builder = NMSDKModule.notificationHelper.createBuilder(bundle, pushObject)
        try {
            val bitmap = Glide.with(applicationContext).asBitmap().load(pushObject.pushStyle.bigPicturePath).submit().get()
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        } catch (e: Exception) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(pushObject.pushStyle.contentText))
        }
        NMSDKModule.notificationHelper.showNotification(pushObject, builder.build())
        return Result.success()
    }

    companion object {
        private const val KEY_PUSH = "push"

        @JvmStatic
        fun createAndStart(context: Context, pushObjectJson: String, bundle: Bundle) {
            val request = OneTimeWorkRequest.Builder(NMBannerWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_PUSH, bundle.getString(PushManager.KEY_PUSH_DATA) ?: pushObjectJson).build())
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
