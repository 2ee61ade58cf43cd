/*
 * Draws the expanded view of multi-item push notifications in three layouts and reposts them as
 * the user moves between items. build reads a push object from the incoming bundle, picks a
 * builder (the one cached for the notification id, or a new one from NotificationHelper) and
 * dispatches on the style code. Each style fills a RemoteViews, fetching pictures off the main
 * thread, then notifyManager builds the notification, attaches that view and posts it under the
 * same id. Every clickable area gets a broadcast PendingIntent whose extras are the incoming
 * bundle plus a target item index; getCarouselCurrentStartIndex wraps any index read back from
 * such a bundle into range, so previous and next can run past either end.
 */
package com.obsalio;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.k_2;

import com.bumptech.glide.load.a;
import com.bumptech.glide.load.n.q_2;
import com.bumptech.glide.p.g;
import com.bumptech.glide.p.l.j_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class CarouselPushManager implements CarouselBuilder {

    /**
     * Bundle key under which each action intent carries the item index to show; read back by
     * getCarouselCurrentStartIndex, where a missing key reads as 0.
     */
    static String KEY_CAROUSEL_PUSH_START_INDEX = "key.carousel.start.index";
    /**
     * Lowest valid item index: indexes below it wrap to the last item, and indexes at or past the
     * list size wrap back to it.
     */
    static int CAROUSEL_PUSH_START_INDEX = 0;

    private final Context context;
    private final NotificationHelper notificationHelper;
    /**
     * Builders keyed by notification id; only build(Bundle, builder) fills it, and build(Bundle)
     * reuses an entry so later redraws keep that builder.
     */
    private final Map<Integer, k_2.e> notificationMap;

    @Inject
    public CarouselPushManager(Context context, NotificationHelper notificationHelper) {
        this.context = context;
        this.notificationHelper = notificationHelper;
        this.notificationMap = new LinkedHashMap<>();
    }

    @Override
    public void build(Bundle bundle) {
        // Bundle.getInt yields 0 when the id key is absent, so all such bundles share id 0.
        int notificationId = bundle.getInt("key.notification.id");

        final ObsalioPushObject pushObject = notificationHelper.createPushObjectFromBundle(bundle);

        // Nothing is drawn or posted when the helper cannot make a push object from the bundle.
        if (pushObject == null) {
            return;
        }

        if (notificationMap.containsKey(notificationId)) {
            build(bundle, pushObject, notificationMap.get(notificationId));
        } else {
            // The new builder is not stored in notificationMap, so the next call for this id
            // creates another one.
            build(bundle, pushObject, notificationHelper.createNotification(bundle, pushObject, notificationId));
        }
    }

    @Override
    public void build(Bundle bundle, k_2.e prevBuilder) {
        int notificationId = bundle.getInt("key.notification.id");

        final ObsalioPushObject pushObject = notificationHelper.createPushObjectFromBundle(bundle);

        if (pushObject == null) {
            return;
        }

        // Stores or replaces the builder for this id, so a later build(Bundle) with the same id
        // reuses it.
        notificationMap.put(notificationId, prevBuilder);

        build(bundle, pushObject, prevBuilder);
    }

    private void build(Bundle bundle, ObsalioPushObject pushObject, k_2.e builder) {
        // Any style code other than 2, 3 or 4 falls through with no view built and nothing posted.
        switch (pushObject.getPushStyle().getPushStyle()) {
            case 3: // carousel
                applyCarouselPushStyle(bundle, pushObject, builder);
                break;
            case 2: // slider
                applySliderPushStyle(bundle, pushObject, builder);
                break;
            case 4: // product discovery
                applyProductDiscoveryPushStyle(bundle, pushObject, builder);
                break;
        }
    }

    /**
     * Shows the current item beside the following one. The index is held in a one-element array
     * because the anonymous task may only capture effectively final locals, yet the click setup
     * below steps the index in place.
     */
    @SuppressLint("StaticFieldLeak")
    private void applyCarouselPushStyle(Bundle bundle, final ObsalioPushObject pushObject, k_2.e builder) {
        final ObsalioPushStyle pushStyle = pushObject.getPushStyle();
        final int[] currentStartIndex = {getCarouselCurrentStartIndex(bundle, pushStyle)};

        final int notificationId = bundle.getInt("key.notification.id");

        final ObsalioCarouselObject currentCarouselObject = pushStyle.getCarouselObjects().get(currentStartIndex[0]);

        final RemoteViews bigView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.obsalio_carousel_notification_item);

        // Wraps past the end: with 4 items and current index 3, the next index is (3 + 1) % 4 = 0.
        final int nextStartIndex = (currentStartIndex[0] + 1) % pushStyle.getCarouselObjects().size();

        final ObsalioCarouselObject nextCarouselObject = pushStyle.getCarouselObjects().get(nextStartIndex);

        // AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread,
        // so downloads stay off the main thread while the view changes and posting happen on it.
        new AsyncTask<Void, Void, ArrayList<Bitmap>>() {
            @Override
            protected ArrayList<Bitmap> doInBackground(Void... voids) {

                ArrayList<Bitmap> bitmaps = new ArrayList<>();

                // Both pictures are fetched at 206 by 192, and bitmaps.get(0) and get(1) in
                // onPostExecute depend on this add order.
                Bitmap currPicture = GlideUtil.loadImageBitmap(context, currentCarouselObject.getPicturePath(), 206, 192);
                Bitmap nextPicture = GlideUtil.loadImageBitmap(context, pushStyle.getCarouselObjects().get(nextStartIndex).getPicturePath(), 206, 192);

                bitmaps.add(currPicture);
                bitmaps.add(nextPicture);

                return bitmaps;
            }

            @Override
            protected void onPostExecute(ArrayList<Bitmap> bitmaps) {
                super.onPostExecute(bitmaps);

                // Set Current View Data
                bigView.setImageViewBitmap(R.id.ivImageCurrent, bitmaps.get(0));

                // Set title
                if (!TextUtils.isEmpty(currentCarouselObject.getContextTitle())) {
                    bigView.setTextViewText(R.id.tvTitleCurrent, currentCarouselObject.getContextTitle());
                }

                // Set content
                if (!TextUtils.isEmpty(currentCarouselObject.getContextText())) {
                    bigView.setTextViewText(R.id.tvContentCurrent, currentCarouselObject.getContextText());
                }

                // Set Next View Data
                bigView.setImageViewBitmap(R.id.ivImageNext, bitmaps.get(1));

                // Set title
                if (!TextUtils.isEmpty(nextCarouselObject.getContextTitle())) {
                    bigView.setTextViewText(R.id.tvTitleNext, nextCarouselObject.getContextTitle());
                }

                // Set content
                if (!TextUtils.isEmpty(nextCarouselObject.getContextText())) {
                    bigView.setTextViewText(R.id.tvContentNext, nextCarouselObject.getContextText());
                }

                // Next
                bigView.setOnClickPendingIntent(R.id.ivNext, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.NEXT", ++currentStartIndex[0]));

                // Prev
                bigView.setOnClickPendingIntent(R.id.ivPrev, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.PREV", currentStartIndex[0] -= 2));

                // Open
                bigView.setOnClickPendingIntent(R.id.ivImageCurrent, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", ++currentStartIndex[0]));
                // The three statements above step the shared index in sequence: with index 2 of 5,
                // NEXT carries 3, PREV carries 3 - 2 = 1 and OPEN on the current image carries 1 +
                // 1 = 2 again, while this image opens nextStartIndex directly. Values such as 5 or
                // -1 are wrapped when a bundle carrying them is read through
                // getCarouselCurrentStartIndex.
                bigView.setOnClickPendingIntent(R.id.ivImageNext, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", nextStartIndex));

                // Posting waits until both pictures are in; clearing the list afterwards only
                // drops its references, not the bitmaps already set on bigView.
                notifyManager(bigView, builder, notificationId);
                bitmaps.clear();
            }
        }.execute();
    }

    /**
     * Shows one featured item large above a grid of up to six thump cells, where the featured item
     * is the one at the start index and is marked among the cells.
     */
    @SuppressLint("StaticFieldLeak")
    private void applyProductDiscoveryPushStyle(Bundle bundle, final ObsalioPushObject pushObject, k_2.e builder) {
        final ObsalioPushStyle pushStyle = pushObject.getPushStyle();
        final int currentStartIndex = getCarouselCurrentStartIndex(bundle, pushStyle);

        final int notificationId = bundle.getInt("key.notification.id");

        final RemoteViews bigView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.obsalio_product_discovery_notification_item);

        // Remove all existing thumps
        bigView.removeAllViews(R.id.glThumps);

        // At most six items are used: with 10 items size is 6, with 4 it is 4. A start index of 6
        // or more, such as 7 in a list of 10, matches no cell, so the large image, texts and
        // button keep the layout's defaults.
        final int size = pushStyle.getCarouselObjects().size() >= 6 ? 6 : pushStyle.getCarouselObjects().size();

        new AsyncTask<Void, Void, ArrayList<Bitmap>>() {
            @Override
            protected ArrayList<Bitmap> doInBackground(Void... voids) {

                ArrayList<Bitmap> bitmaps = new ArrayList<>();

                // Pictures load in list order at 172 by 256, so bitmaps.get(i) lines up with item
                // i in onPostExecute.
                for (int i = 0; i < size; ++i) {
                    bitmaps.add(GlideUtil.loadImageBitmap(context, pushStyle.getCarouselObjects().get(i).getPicturePath(), 172, 256));
                }

                return bitmaps;
            }

            @Override
            protected void onPostExecute(ArrayList<Bitmap> bitmaps) {
                super.onPostExecute(bitmaps);

                for (int i = 0; i < size; ++i) {

                    ObsalioCarouselObject carouselObject = pushStyle.getCarouselObjects().get(i);

                    if (i == currentStartIndex) {
                        // A missing picture leaves the layout's large image in place; the cell
                        // below is still added and skips its image in the same way.
                        if (bitmaps.get(i) != null) {
                            bigView.setImageViewBitmap(R.id.ivImage, bitmaps.get(i));
                        }

                        // Set title
                        if (!TextUtils.isEmpty(carouselObject.getContextTitle())) {
                            bigView.setTextViewText(R.id.tvTitle, carouselObject.getContextTitle());
                        }

                        // Set content
                        if (!TextUtils.isEmpty(carouselObject.getContextText())) {
                            bigView.setTextViewText(R.id.tvContent, carouselObject.getContextText());
                        }

                        // Set button title
                        if (!TextUtils.isEmpty(carouselObject.getButtonText())) {
                            bigView.setTextViewText(R.id.tvBuy, carouselObject.getButtonText());
                        }

                        // Set button bg color
                        if (!TextUtils.isEmpty(carouselObject.getButtonBackgroundColor())) {
                            String buttonBgColor = carouselObject.getButtonBackgroundColor();
                            try {
                                int bgColor = Color.parseColor(buttonBgColor);
                                bigView.setInt(R.id.tvBuy, "setBackgroundColor", bgColor);
                            } catch (IllegalArgumentException ignored) {
                                // The layout's own button colour stays in place.
                            }
                        }

                        // The large image and the buy area both send OPEN with this item's index.
                        bigView.setOnClickPendingIntent(R.id.ivImage, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", i));
                        bigView.setOnClickPendingIntent(R.id.rlBuy, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", i));

                        // Cells are added in index order, one per used item, so the grid follows
                        // the first size items of the list.
                        bigView.addView(R.id.glThumps, createProductDiscoveryThumpItem(bundle, bitmaps.get(i), i, true));

                    } else {
                        bigView.addView(R.id.glThumps, createProductDiscoveryThumpItem(bundle, bitmaps.get(i), i, false));
                    }

                }

                // Posting happens once, after every cell has been added.
                notifyManager(bigView, builder, notificationId);
                bitmaps.clear();
            }

        }.execute();
    }

    /**
     * Shows a single item with app icon, title and text; unlike the other two styles, its picture
     * arrives through a listener callback instead of an AsyncTask.
     */
    private void applySliderPushStyle(Bundle bundle, final ObsalioPushObject pushObject, k_2.e builder) {
        final ObsalioPushStyle pushStyle = pushObject.getPushStyle();
        final int currentStartIndex = getCarouselCurrentStartIndex(bundle, pushStyle);

        final int notificationId = bundle.getInt("key.notification.id");
        final ObsalioCarouselObject currentCarouselObject = pushStyle.getCarouselObjects().get(currentStartIndex);

        final RemoteViews bigView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.obsalio_slider_notification_item);

        // Set Small icon
        bigView.setImageViewResource(R.id.ivAppIcon, ObsalioUtils.getSmallIconId(context, pushStyle.getSmallIconName()));

        // Set title
        if (!TextUtils.isEmpty(pushStyle.getContentTitle())) {
            bigView.setTextViewText(R.id.tvTitle, pushStyle.getContentTitle());
        } else {
            // With no title in the payload, the app name is filled in only below Android N (API
            // 24); from N on the title view is left as the layout has it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                bigView.setTextViewText(R.id.tvTitle, ObsalioUtils.getApplicationTitle(context));
            }
        }

        // Set content
        bigView.setTextViewText(R.id.tvContent, pushStyle.getContentText());

        // Next
        bigView.setOnClickPendingIntent(R.id.ivNext, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.NEXT", currentStartIndex + 1));

        // Prev
        bigView.setOnClickPendingIntent(R.id.ivPrev, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.PREV", currentStartIndex - 1));

        // Open
        bigView.setOnClickPendingIntent(R.id.ivImage, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", currentStartIndex + 1 - 1));

        // NEXT and PREV above carry the index plus and minus one, and OPEN carries the index
        // itself; with 3 items at index 0, PREV carries -1, which getCarouselCurrentStartIndex
        // turns into 2. The notification is posted only from onResourceReady, so when the load
        // fails this method posts nothing.
        GlideUtil.downloadImageWithListener(context, currentCarouselObject.getPicturePath(), new g<Bitmap>() {
            @Override
            public boolean onLoadFailed(q_2 e, Object model, j_2<Bitmap> target, boolean isFirstResource) {
                // ignore
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, j_2<Bitmap> target, a dataSource, boolean isFirstResource) {
                // Set Current View Data
                bigView.setImageViewBitmap(R.id.ivImage, resource);

                notifyManager(bigView, builder, notificationId);
                return false;
            }
        });

    }

    /**
     * Builds one thump cell: the current item gets #C1C1C1 corner backgrounds, and each cell's
     * image sends an ITEM broadcast carrying its own index.
     */
    private RemoteViews createProductDiscoveryThumpItem(Bundle bundle, Bitmap image, int index, boolean isCurrent) {
        RemoteViews itemRemoteViews = new RemoteViews(context.getPackageName(), R.layout.obsalio_product_discovery_notification_thump_item);

        if (isCurrent) {
            itemRemoteViews.setInt(R.id.flLeftCorner, "setBackgroundColor", Color.parseColor("#C1C1C1"));
            itemRemoteViews.setInt(R.id.flRightCorner, "setBackgroundColor", Color.parseColor("#C1C1C1"));
        } else {
            itemRemoteViews.setInt(R.id.flLeftCorner, "setBackgroundColor", android.R.color.transparent);
            itemRemoteViews.setInt(R.id.flRightCorner, "setBackgroundColor", android.R.color.transparent);
        }

        if (image != null) {
            itemRemoteViews.setImageViewBitmap(R.id.ivItemImage, image);
        }

        itemRemoteViews.setOnClickPendingIntent(R.id.ivItemImage, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.ITEM", index));

        return itemRemoteViews;
    }

    /**
     * Writes the index into the caller's bundle and then copies that bundle into the intent, so
     * each intent keeps the index it was given while the bundle ends up holding the last index
     * written. The broadcast is limited to this app's package. Intents that differ only in extras
     * would match one PendingIntent under the same request code and FLAG_UPDATE_CURRENT would
     * overwrite its extras, so a random request code keeps them apart.
     */
    private PendingIntent getCarouselActionPendingIntent(Bundle bundle, String actionName, int startPosition) {
        Intent intent = new Intent(actionName);
        bundle.putInt(KEY_CAROUSEL_PUSH_START_INDEX, startPosition);
        intent.putExtras(bundle);
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Wraps the requested index: below 0 it becomes the last item, at or past the size it becomes
     * 0. With 5 items, -1 gives 4, 5 gives 0 and 3 stays 3. The list must hold at least one item,
     * since with none the 0 returned here names no item for the callers' get.
     */
    private int getCarouselCurrentStartIndex(Bundle bundle, ObsalioPushStyle pushStyle) {
        int position = bundle.getInt(KEY_CAROUSEL_PUSH_START_INDEX);

        // Carousel push start
        if (position < CarouselPushManager.CAROUSEL_PUSH_START_INDEX) {
            position = pushStyle.getCarouselObjects().size() - 1;
        }

        // Carousel push end
        if (position >= pushStyle.getCarouselObjects().size()) {
            position = CarouselPushManager.CAROUSEL_PUSH_START_INDEX;
        }

        return position;
    }

    /**
     * When the helper reports this id still showing, e(true) is applied to the builder before a()
     * produces the Notification; the expanded view is set on that Notification's bigContentView,
     * so it must come after a().
     */
    private void notifyManager(RemoteViews bigView, k_2.e builder, int notificationId) {
        if (notificationHelper.isNotificationActive(notificationId)) {
            builder.e(true);
        }

        Notification notification = builder.a();
        notification.bigContentView = bigView;

        notificationHelper.notifyNotification(notificationId, notification);
    }
}
