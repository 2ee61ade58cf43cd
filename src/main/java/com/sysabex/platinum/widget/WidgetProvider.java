/*
 * Drives a home-screen widget that shows up to three offers, each with an image and a name, and
 * opens a view intent built from an offer's article id when that offer is tapped. onUpdate builds
 * a single static RemoteViews, which the view-state methods and image callbacks then edit and
 * refreshWidgets pushes to every placed widget. Before handling taps and the AUTO_REFRESH
 * broadcast, onReceive reloads the offers saved in ActivityPrefs; a repeating alarm set in
 * onEnabled sends AUTO_REFRESH every three hours. The view, offers and loading flag are static
 * because the system creates a fresh provider object for each broadcast, while context, loader and
 * image processor live only on the current instance.
 */
package com.sysabex.platinum.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.sysabex.platinum.R;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.ImageLoadTask;
import com.sysabex.platinum.util.ImageLoadTask.ImageLoadListener;
import com.sysabex.platinum.util.ImageProcessor;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinumapp.client.dto.content.WidgetOfferResponseContentDto;
import com.sysabex.platinumapp.client.dto.model.WidgetOfferModel;

import java.util.Date;

public class WidgetProvider extends AppWidgetProvider implements ImageLoadListener {

    private static final String LOG_TAG = "WIDGET_LOG_TAG";
    private WidgetDataLoader dataLoader;
    /**
     * Shared layout state that every method edits and refreshWidgets publishes; onUpdate replaces
     * it wholesale, so earlier texts and bitmaps are dropped, and release sets it to null.
     */
    private static RemoteViews remoteViews;
    private ImageProcessor imageProcessor;
    private static ComponentName componentName;
    private static int[] appWidgetIds;
    private Context context;
    /**
     * Slots filled by storeOffers from list positions 0 to 2; a null slot means that position is
     * hidden and its tap is ignored.
     */
    private static WidgetOfferModel offer1, offer2, offer3;
    private static AppWidgetManager appWidgetManager;
    /**
     * True between showProgress and hideProgress; onUpdate reads it so that it does not reveal the
     * body while a load is shown as running.
     */
    private static boolean loading;

    /**
     * Publishes the shared views to all instances of this provider by component name rather than
     * by id, and re-reads the id list into the static field that AUTO_REFRESH later passes to
     * onUpdate.
     */
    public static void refreshWidgets(Context context){

        ComponentName thisWidget = new ComponentName(context, WidgetProvider.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        appWidgetIds = manager.getAppWidgetIds(thisWidget);
        manager.updateAppWidget(thisWidget, remoteViews);
    }

    @Override
    public void onUpdate(Context c, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.log(LOG_TAG, "onUpdate");
        super.onUpdate(c, appWidgetManager, appWidgetIds);

        // Stored for the methods that run later on this object, such as image callbacks, error
        // display and pending-intent creation.
        context = c.getApplicationContext();

        appWidgetManager = AppWidgetManager.getInstance(c);
        // Built before the network check so that showFetchError has a fresh layout to write into.
        remoteViews =   new RemoteViews(c.getPackageName(), R.layout.application_widget);
        componentName = new ComponentName(c, WidgetProvider.class);
        appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        imageProcessor  = new ImageProcessor();

        // Check network availability
        if (!isNetworkAvailable(c)) {
            showFetchError();
            return;
        }

        // App name as title
        String appNameStr = c.getResources().getText(c.getResources().getIdentifier("app_name", "string", c.getPackageName())).toString();
        // The title is the string resource named app_name, found by name at run time, upper-cased
        // and then passed through AppUtils.formatTitle.
        remoteViews.setTextViewText(R.id.textview1, AppUtils.formatTitle(appNameStr.toUpperCase()));

        // The loader is asked for offers before the error is hidden and the click handlers are
        // set, and none of it reaches the screen until refreshWidgets runs at the end.
        getDataLoader().loadOffers();
        remoteViews.setViewVisibility(R.id.textViewError, View.GONE);

        // If showProgress has already set loading, the body stays hidden here and hideProgress
        // reveals it later.
        if (!loading)
            remoteViews.setViewVisibility(R.id.linearLayoutWidgetBody, View.VISIBLE);

        //Set click handlers for offers
        remoteViews.setOnClickPendingIntent(R.id.linearLayoutOffer1, createPendingIntent("ACTION_CLICK_OFFER_1"));
        remoteViews.setOnClickPendingIntent(R.id.linearLayoutOffer2, createPendingIntent("ACTION_CLICK_OFFER_2"));
        remoteViews.setOnClickPendingIntent(R.id.linearLayoutOffer3, createPendingIntent("ACTION_CLICK_OFFER_3"));

        refreshWidgets(c);
    }

    @Override
    public void onEnabled(Context c) {
        super.onEnabled(c);

        context = c.getApplicationContext();
        ActivityPrefs.init(c);

        Logger.log(LOG_TAG, "onEnabled");
        // The repeating refresh alarm is set once, when the first widget is placed, and release
        // cancels it when the last one is removed.
        scheduleAlarm();
    }

    @Override
    public void onDisabled(Context c) {
        Log.d(LOG_TAG, "onDisabled");

        context = c.getApplicationContext();

        // release drops the shared views and cancels the alarm, using the context stored just
        // above to rebuild the matching PendingIntent.
        release();
        super.onDisabled(c);
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        Logger.log(LOG_TAG, "onReceive");
        // super.onReceive dispatches system widget broadcasts to onUpdate, onEnabled or onDisabled
        // before the custom actions below are checked.
        super.onReceive(c, intent);

        context = c.getApplicationContext();

        appWidgetManager = AppWidgetManager.getInstance(c);
        // The views are recreated when missing, as after release or in a new process, because
        // storeOffers writes visibility into them.
        if (remoteViews == null)
            remoteViews =   new RemoteViews(c.getPackageName(), R.layout.application_widget);

        // Load the stored offers
        if (ActivityPrefs.getWidgetOfferResponse(c) != null)
            storeOffers(ActivityPrefs.getWidgetOfferResponse(c).getContent());

        // The offers restored above let a tap resolve even when no onUpdate ran in this process; a
        // tap on an empty slot does nothing.
        if ("ACTION_CLICK_OFFER_1".equals(intent.getAction())) {
            if (offer1 != null)
                openOffer(offer1);
        }

        if ("ACTION_CLICK_OFFER_2".equals(intent.getAction())) {
            if (offer2 != null)
                openOffer(offer2);
        }

        if ("ACTION_CLICK_OFFER_3".equals(intent.getAction())) {
            if (offer3 != null)
                openOffer(offer3);
        }

        if ("AUTO_REFRESH".equals(intent.getAction())){
            // Runs the full update path with the ids last saved by refreshWidgets or onUpdate, not
            // with any ids from the intent.
            onUpdate(c, appWidgetManager, appWidgetIds);
            Logger.log(LOG_TAG, "AUTO_REFRESH");
        }
    }

    /**
     * Hides the offer body and shows the spinner; loading stays true until hideProgress runs.
     */
    public void showProgress() {
        loading = true;
        remoteViews.setViewVisibility(R.id.linearLayoutWidgetBody, View.GONE);
        remoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE);
        refreshWidgets(context);
    }

    /**
     * Stores the offers, starts one image load per offer that has an image, and sets the names and
     * title text; the texts go out with the final refreshWidgets call, while each bitmap arrives
     * later through onImageLoaded.
     */
    public void bindOffers(WidgetOfferResponseContentDto offerResponse) {

        storeOffers(offerResponse);

        // Each task receives the target ImageView id along with the image, so onImageLoaded knows
        // where to put the bitmap; THREAD_POOL_EXECUTOR lets the loads run in parallel instead of
        // queueing on the serial default executor.
        if (offer1 != null && offer1.getOfferImage() != null)
            new ImageLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, offer1.getOfferImage(), R.id.imageViewOffer1);

        if (offer2 != null && offer2.getOfferImage() != null)
            new ImageLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, offer2.getOfferImage(), R.id.imageViewOffer2);

        if (offer3 != null && offer3.getOfferImage() != null)
            new ImageLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, offer3.getOfferImage(), R.id.imageViewOffer3);

        remoteViews.setTextViewText(R.id.textViewWidgetDescription, offerResponse.getTitleMessage());

        // A missing name leaves whatever text that view already holds.
        if (offer1 != null && offer1.getOfferName() != null)
            remoteViews.setTextViewText(R.id.textViewOffer1, offer1.getOfferName());

        if (offer2 != null && offer2.getOfferName() != null)
            remoteViews.setTextViewText(R.id.textViewOffer2, offer2.getOfferName());

        if (offer3 != null && offer3.getOfferName() != null)
            remoteViews.setTextViewText(R.id.textViewOffer3, offer3.getOfferName());

        refreshWidgets(context);
    }

    /**
     * Shows the message in place of the offer body; it does not touch the progress bar or the
     * loading flag.
     */
    public void showError(String errorMessage) {
        remoteViews.setTextViewText(R.id.textViewError, errorMessage);
        remoteViews.setViewVisibility(R.id.textViewError, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.linearLayoutWidgetBody, View.GONE);
        refreshWidgets(context);
    }

    public void hideProgress() {
        loading = false;
        remoteViews.setViewVisibility(R.id.linearLayoutWidgetBody, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.progressBar, View.GONE);
        refreshWidgets(context);
    }

    /**
     * Creates the loader once per provider object and hands it this provider; later calls only
     * give it the current context.
     */
    private WidgetDataLoader getDataLoader() {

        if(dataLoader == null) {
            dataLoader = new WidgetDataLoader(context, this);
        } else {
            dataLoader.updateContext(context);
        }
        return dataLoader;
    }

    private void scheduleAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = createPendingIntent("AUTO_REFRESH");
        long autoRefreshTime = AlarmManager.INTERVAL_DAY / 8;                       // 3 Saat sonra auto refresh

        Logger.log(LOG_TAG, "Alarm setted :" + new Date(System.currentTimeMillis() + autoRefreshTime));

        // INTERVAL_DAY / 8 is 86,400,000 / 8 = 10,800,000 ms, so the first AUTO_REFRESH broadcast
        // fires three hours from now and then repeats every three hours, waking the device under
        // RTC_WAKEUP.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + autoRefreshTime, autoRefreshTime, pendingIntent);
    }

    private void cancelAlarm() {
        // Rebuilding the PendingIntent with the same action, class and request code matches the
        // one scheduleAlarm registered, which is what lets AlarmManager.cancel find it.
        PendingIntent pendingIntent = createPendingIntent("AUTO_REFRESH");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * After this the shared view is null, so onReceive must recreate it before storeOffers or any
     * view-state method writes to it.
     */
    public void release() {
        remoteViews = null;
        cancelAlarm();
    }

    private boolean isNetworkAvailable(Context c) {

        if (AppUtils.isNetworkConnected(c)) {
            Logger.log(LOG_TAG, "isNetworkAvailable: true");
            return true;
        } else {
            Logger.log(LOG_TAG, "isNetworkAvailable: false");
            return false;
        }
    }

    @Override
    public void onImageLoaded(Bitmap image, int resId) {
        Logger.log(LOG_TAG, "onImageLoaded");

        if (imageProcessor == null)
            imageProcessor = new ImageProcessor();

        image = imageProcessor.process(image);
        remoteViews.setImageViewBitmap(resId, image);
        refreshWidgets(context);
    }

    @Override
    public void onImageLoadError() {
        Logger.log(LOG_TAG, "onImageLoadError");
    }

    /**
     * Offers with no article id are ignored; otherwise the id is placed into the
     * push_redirect_articledetail format string and the resulting URI is opened with ACTION_VIEW.
     */
    private void openOffer(WidgetOfferModel offer) {

        if (!TextUtils.isEmpty(offer.getArticleId())) {
            String articleId = offer.getArticleId();
            String targetUrl = String.format(context.getString(R.string.push_redirect_articledetail), articleId);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Every PendingIntent here uses request code 0 and no flags, so intents differ only by action,
     * and the same action always yields a matching PendingIntent.
     */
    protected PendingIntent createPendingIntent(String action) {
        Intent configIntent = new Intent(context, WidgetProvider.class);
        configIntent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, configIntent, 0);
    }

    /**
     * Maps list positions 0, 1 and 2 to the three slots and shows or hides each layout; with a
     * two-offer list, slots 1 and 2 are shown while slot 3 is cleared and hidden. A null list
     * changes nothing, so earlier offers and visibility stay, and offers past the third are
     * ignored.
     */
    private void storeOffers(WidgetOfferResponseContentDto offerResponse) {

        int totalOfferCount = offerResponse.getOfferList() != null ? offerResponse.getOfferList().size() : 0;
        if (offerResponse.getOfferList() != null) {
            if (totalOfferCount >= 1 && offerResponse.getOfferList().get(0) != null) {
                offer1 = offerResponse.getOfferList().get(0);
                remoteViews.setViewVisibility(R.id.linearLayoutOffer1, View.VISIBLE);
            } else {
                offer1 = null;
                remoteViews.setViewVisibility(R.id.linearLayoutOffer1, View.GONE);
            }

            if (totalOfferCount >= 2 && offerResponse.getOfferList().get(1) != null) {
                offer2 = offerResponse.getOfferList().get(1);
                remoteViews.setViewVisibility(R.id.linearLayoutOffer2, View.VISIBLE);
            } else {
                offer2 = null;
                remoteViews.setViewVisibility(R.id.linearLayoutOffer2, View.GONE);
            }

            if (totalOfferCount >= 3 && offerResponse.getOfferList().get(2) != null) {
                offer3 = offerResponse.getOfferList().get(2);
                remoteViews.setViewVisibility(R.id.linearLayoutOffer3, View.VISIBLE);
            } else {
                offer3 = null;
                remoteViews.setViewVisibility(R.id.linearLayoutOffer3, View.GONE);
            }
        }
    }

    /**
     * Used when there is no network; the loader's error message replaces the offer body.
     */
    private void showFetchError() {

        remoteViews.setTextViewText(R.id.textViewError, getDataLoader().getErrorMessage());
        remoteViews.setViewVisibility(R.id.textViewError, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.linearLayoutWidgetBody, View.GONE);
        refreshWidgets(context);
    }
}
