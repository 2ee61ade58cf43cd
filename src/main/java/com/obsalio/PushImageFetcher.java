/*
 * Loads images as Bitmaps through GlideUtil, using the Context supplied at injection. Single-image
 * requests (large icon, big picture, in-app message picture) all go through fetch, which passes
 * the URL and the caller's listener straight to GlideUtil.downloadImageWithListener. List requests
 * (carousel, product discovery, slider) go through fetchFull, which downloads one item at a time.
 * Each completion callback starts the next download, a failed item is removed from the caller's
 * list, and the AllCompletedListener fires once the index passes the end of the list.
 */
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.bumptech.glide.b;
import com.bumptech.glide.load.a;
import com.bumptech.glide.load.n.q_2;
import com.bumptech.glide.p.g;
import com.bumptech.glide.p.l.j_2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class PushImageFetcher implements ImageFetcher {

    private final Context context;

    static final int LARGE_ICON_SIZE = 40;
    static final int BIG_PICTURE_WIDTH = 344;
    static final int BIG_PICTURE_HEIGHT = 192;
    static final int CAROUSEL_PICTURE_WIDTH = 206;
    static final int CAROUSEL_PICTURE_HEIGHT = 192;
    static final int PRODUCT_DISCOVERY_PICTURE_WIDTH = 172;
    static final int PRODUCT_DISCOVERY_PICTURE_HEIGHT = 256;

    @Inject
    PushImageFetcher(Context context) {
        this.context = context;
    }

    /**
     * Downloads run one after another because the next recursive call is made only from inside a
     * callback for the current item. Example with three items where the second fails: position 0
     * succeeds, so position 1 is tried and fails. That item is removed, leaving size 2, and
     * position 1 (formerly the third item) is tried and succeeds. Then position 2 is not less than
     * size 2, so onCompleted runs. The list is changed in place, so afterwards it holds only the
     * items that loaded.
     */
    private void fetchFull(final Context context,
                                  final List<ObsalioCarouselObject> carouselObjects,
                                  final AllCompletedListener listener,
                                  final int position) {

        // An empty list reaches this branch on the first call, so onCompleted runs synchronously
        // before the public fetch method returns.
        if (position >= carouselObjects.size()) {
            listener.onCompleted();
            return;
        }

        // Only the success path advances the index; the failure path keeps position because
        // removal shifts the next item into it.
        final int nextPosition = position + 1;

        GlideUtil.downloadImageWithListener(context,
                carouselObjects.get(position).getPicturePath(),
                new g<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(q_2 e, Object model, j_2<Bitmap> target, boolean isFirstResource) {
                        // Drop the failed item; the next one shifts into the same position
                        carouselObjects.remove(position);
                        fetchFull(context, carouselObjects, listener, position);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, j_2<Bitmap> target, a dataSource, boolean isFirstResource) {
                        fetchFull(context, carouselObjects, listener, nextPosition);
                        return false;
                    }
                });
    }

    /**
     * Converts a density-independent value to pixels with the device's display metrics and
     * truncates the float result; for example, 40 at a density of 2.0 gives 80.
     */
    private int getPixelValueOfDpi(int dpi) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpi, displayMetrics);
    }

    /**
     * Makes one call on the caller's thread, then a second from an AsyncTask background thread;
     * execute does not wait, so clearCache can return before the background call finishes.
     */
    @Override
    public void clearCache(String picturePath) {
        b.a(context).b();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                b.a(context).a();
                return null;
            }
        }.execute();
    }

    /**
     * Shared path for every single-image request; the result reaches the caller only through the
     * listener handed to GlideUtil.
     */
    @Override
    public void fetch(String url, g<Bitmap> listener) {
        GlideUtil.downloadImageWithListener(context, url, listener);
    }

    @Override
    public void fetchBigPicture(String picturePath, g<Bitmap> listener) {
        fetch(picturePath, listener);
    }

    @Override
    public void fetchCarouselPictures(List<ObsalioCarouselObject> carouselObjects, final AllCompletedListener listener) {
        fetchFull(context, carouselObjects, listener, 0);
    }

    @Override
    public void fetchInAppMessagePicture(String url, g<Bitmap> listener) {
        fetch(url, listener);
    }

    @Override
    public void fetchLargeIcon(String largeIconPath, g<Bitmap> listener) {
        fetch(largeIconPath, listener);
    }

    @Override
    public void fetchProductDiscoveryPictures(List<ObsalioCarouselObject> carouselObjects, final AllCompletedListener listener) {
        fetchFull(context, carouselObjects, listener, 0);
    }

    @Override
    public void fetchSliderPictures(List<ObsalioCarouselObject> sliderItems, AllCompletedListener listener) {
        fetchFull(context, sliderItems, listener, 0);
    }

    /**
     * Called once per fetchFull run, after every item has either loaded or been removed; it is not
     * told which items were dropped.
     */
    interface AllCompletedListener {
        void onCompleted();
    }
}
