package com.obsalio

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): loads push images with Glide. Single images
   go to the caller's listener; carousel/slider images are kept here (by URL) until the push is done. */
class NMImageFetcher(private val context: Context) {
    private val images = ConcurrentHashMap<String, Bitmap>()
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "obsalio-images").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())

    fun fetchThumbnail(path: String?, listener: RequestListener<Bitmap>) = fetch(path, listener)

    fun fetchLargeIcon(path: String?, listener: RequestListener<Bitmap>) = fetch(path, listener)

    fun fetchBigPicture(path: String?, listener: RequestListener<Bitmap>) = fetch(path, listener)

    fun fetchCarouselImages(items: List<ObsalioCarouselObject>?, done: () -> Unit) = fetchAll(items, done)

    fun fetchSliderImages(items: List<ObsalioCarouselObject>?, done: () -> Unit) = fetchAll(items, done)

    fun fetchProductDiscoveryImages(items: List<ObsalioCarouselObject>?, done: () -> Unit) = fetchAll(items, done)

    fun image(url: String?): Bitmap? = url?.let { images[it] }

    /** Drops the kept images once a push has been opened or dismissed. */
    fun clearImages(pushId: String?) {
        images.clear()
    }

    private fun fetch(path: String?, listener: RequestListener<Bitmap>) {
        Glide.with(context).asBitmap().load(path).listener(listener).submit()
    }

    private fun fetchAll(items: List<ObsalioCarouselObject>?, done: () -> Unit) {
        executor.execute {
            items.orEmpty().mapNotNull { it.imagePath }.forEach { url ->
                try {
                    images[url] = Glide.with(context).asBitmap().load(url).submit().get()
                } catch (e: Exception) {
                    NMSDKModule.logger.e(e, "Carousel image could not be loaded: $url")
                }
            }
            mainHandler.post(done)
        }
    }
}
