/*
 * Loads images into ImageViews through Glide, either cropped to rounded corners or a circle, and
 * adds helpers that capture a view as a bitmap, save a bitmap to the device's media store and
 * share an image Uri. The URL, CMS-key and circle-URL binders show a placeholder drawable while
 * loading, and the bitmap binder skips the disk cache. screenShot, convertBitmapToUri and
 * shareImage can be chained: the Bitmap from the first feeds the second, and the Uri it returns is
 * what the third sends.
 */
package com.lorrolix.main.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorrolix.main.android.R
import com.lorrolix.main.getValue

import java.io.ByteArrayOutputStream

fun ImageView.bind(url: String?, cornerRadius: Int = 0) {
    var builder = Glide.with(this)
        .load(url)

    // A positive radius center-crops first and then rounds the corners, so the image fills the
    // view before its corners are cut. A zero or negative radius leaves the request unchanged.
    builder = if (cornerRadius > 0) {
        val requestOptions = RequestOptions()
        builder.apply(
            requestOptions.transform(
                CenterCrop(),
                RoundedCorners(cornerRadius),
            ),
        )
    } else {
        builder
    }

    builder.placeholder(R.drawable.place_holder)
        .into(this@bind)
}

fun ImageView.bind(bitmap: Bitmap, cornerRadius: Int = 0) {
    var builder = Glide.with(this)
        .load(bitmap)

    val diskCacheStrategy = DiskCacheStrategy.NONE
    builder = builder.apply(RequestOptions().diskCacheStrategy(diskCacheStrategy))

    // Unlike the URL binder, only RoundedCorners is applied here, with no CenterCrop, and no
    // placeholder is set.
    builder = if (cornerRadius > 0) {
        val requestOptions = RequestOptions()
        builder.apply(requestOptions.transform(RoundedCorners(cornerRadius)))
    } else {
        builder.apply(RequestOptions())
    }

    builder.into(this@bind)
}

fun ImageView.bindCircleImage(uri: Uri) {
    val requestBuilder = Glide.with(this).load(uri)
    val requestOptions = RequestOptions().centerCrop()
    requestBuilder.apply(requestOptions.circleCrop())
        .into(this@bindCircleImage)
}

fun ImageView.bindCmsKey(cmsKey: String?, cornerRadius: Int = 0) {
    // A null key passes a null URL on to bind, so Glide has nothing to load and the view keeps
    // only its placeholder.
    bind(if (cmsKey != null) getValue(cmsKey) else null, cornerRadius)
}

fun ImageView.bindCircleImageUrl(url: String?) {
    val requestBuilder = Glide.with(this).load(url)
    requestBuilder
        .apply(RequestOptions().centerCrop().circleCrop())
        .placeholder(R.drawable.place_holder_circle)
        .into(this@bindCircleImageUrl)
}

fun convertBitmapToUri(inContext: Context, inImage: Bitmap): Uri? {
    val bytes = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    // The image title is the current time in milliseconds. insertImage returns null when the
    // insert fails, and in that case this function returns null too.
    val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, System.currentTimeMillis().toString(), null)
    return path?.let { Uri.parse(it) }
}

fun View.screenShot(): Bitmap {
    // The view must already be laid out, because createBitmap throws when the width or height is
    // zero.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun FragmentActivity.shareImage(screenShot: Uri?) {
    Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_STREAM, screenShot)
        // This flag lets the receiving app read the content Uri it is handed.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        type =
            "image/png"
    }.also {
        startActivity(it)
    }
}
