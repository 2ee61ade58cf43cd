package com.sysabex.platinum.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorrolix.main.util.ApplicationConstants;
import com.sysabex.platinum.R;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.network.response.BaseResponse;
import com.sysabex.platinumapp.client.dto.base.BaseComponent;
import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.component.Component;
import com.sysabex.platinumapp.client.dto.component.ImageGalleryComponent;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.component.TextComponent;
import com.sysabex.platinumapp.client.dto.component.TipComponent;
import com.sysabex.platinumapp.client.dto.component.VideoGalleryComponent;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.ContentCategory;
import com.sysabex.platinumapp.client.dto.model.PennaOfferUsage;
import com.sysabex.platinumapp.client.dto.model.elite.header.HeaderDto;
import com.sysabex.platinumapp.client.dto.model.response.ContentResponseDto;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers the screens share: CMS texts and properties, the cached content (articles, offers,
 * components), response checks, formatting, analytics, intents and small view tasks.
 */
public final class AppUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Locale TURKISH = new Locale("tr", "TR");

    /** CMS property naming the operator's account app, which the bills screen opens. */
    private static final String ACCOUNT_APP_PACKAGE = "bill.hesabim.package";

    /** Colours of the bill chart's slices and detail rows, in order. */
    private static final int[] CHART_COLORS = {
            0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFFE53935, 0xFF00ACC1, 0xFF757575};

    private AppUtils() {
    }

    // CMS texts and properties

    /** The CMS label with this key; the key itself when the CMS has none. */
    public static String getLocalizedString(String key) {
        String value = PlatinumApplication.getLabelMap2().get(key);
        return value != null ? value : key;
    }

    public static String getLocalizedText(String key) {
        return getLocalizedString(key);
    }

    public static String getText(String key) {
        return getLocalizedString(key);
    }

    public static String getLabel(String key) {
        return getLocalizedString(key);
    }

    public static String getCmsText(String key) {
        return getLocalizedString(key);
    }

    /** The name the analytics report for this key: its CMS label. */
    public static String getTrackingName(String key) {
        return getLocalizedString(key);
    }

    public static String getAnalyticsMessage(String key) {
        return getLocalizedString(key);
    }

    /** The CMS property with this key, or null. */
    public static String getProperty(String key) {
        return PlatinumApplication.getPropertyMap2().get(key);
    }

    public static String getConfigValue(String key) {
        return getProperty(key);
    }

    /** Whether the CMS property with this key is on ("ON", "TRUE" or "1"). */
    public static boolean isFeatureEnabled(String key) {
        String value = getProperty(key);
        return "ON".equalsIgnoreCase(value) || "TRUE".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** The CMS error message with this key; the general error text when the CMS has none. */
    public static String getErrorMessage(String key) {
        String value = PlatinumApplication.getErrorMessageMap2().get(key);
        return value != null ? value : getErrorMessage();
    }

    public static String getMessage(String key) {
        return getErrorMessage(key);
    }

    public static String getMessageText(String key) {
        return getErrorMessage(key);
    }

    public static String getErrorMessage() {
        return PlatinumApplication.getInstance().getString(R.string.splashNoServerError);
    }

    /** The daily step goal the CMS sets; 0 when it sets none. */
    public static int getStepGoal() {
        try {
            return Integer.parseInt(getProperty("healthy.steps.daily.goal.value").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The number the CMS property holds, grouped for reading ("8.000"); the value as is otherwise. */
    public static String getFormattedText(String key) {
        String value = getProperty(key);
        try {
            return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(TURKISH)).format(Long.parseLong(value.trim()));
        } catch (RuntimeException e) {
            return value;
        }
    }

    public static String getHeaderTitle(HeaderDto header) {
        return header.getWelcomeText();
    }

    // Responses

    /** Whether the service answered success, in its status and, where it has one, in its content. */
    public static boolean isSuccessful(BaseResponse<?> response) {
        if (response == null || response.getResponseStatus() == null || response.getResponseStatus().getCode() != 0) {
            return false;
        }
        Object content = response.getContent();
        return !(content instanceof BaseResponseDto) || ((BaseResponseDto) content).getResultCode() == 0;
    }

    public static boolean isSuccess(BaseResponse<?> response) {
        return isSuccessful(response);
    }

    public static boolean isSuccessResponse(BaseResponse<?> response) {
        return isSuccessful(response);
    }

    public static String toJson(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            AppDiagnostics.logException("AppUtils.toJson()", e);
            return "{}";
        }
    }

    // Collections and text

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean hasItems(Collection<?> items) {
        return isNotEmpty(items);
    }

    public static boolean isEmpty(Collection<?> items) {
        return !isNotEmpty(items);
    }

    public static boolean hasText(String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    public static boolean hasValue(String text) {
        return hasText(text);
    }

    public static String formatValue(String value) {
        return value == null ? "" : value.trim();
    }

    public static String formatTitle(String value) {
        return formatValue(value);
    }

    /** An amount in Turkish notation with two decimals ("1.234,50"). */
    public static String formatAmount(double amount) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(TURKISH)).format(amount);
    }

    public static String formatBalance(double amount) {
        return formatAmount(amount);
    }

    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("dd.MM.yyyy", TURKISH).format(date);
    }

    /** A screen name as the analytics take it: trimmed, words joined by "-". */
    public static String formatScreenName(String name) {
        return formatValue(name).replaceAll("\\s+", "-");
    }

    public static String getScreenName(String name) {
        return formatScreenName(name);
    }

    public static String normalizeScreenName(String name) {
        return formatScreenName(name);
    }

    // Content cache

    public static List<Article> getArticlesByCategory(String categoryId) {
        List<Article> result = new ArrayList<>();
        for (Article article : PlatinumApplication.getArticles()) {
            if (categoryId != null && categoryId.equals(article.getCategoryId())) {
                result.add(article);
            }
        }
        return result;
    }

    public static List<Article> getArticlesByIds(List<String> ids) {
        List<Article> result = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                Article article = findArticle(id);
                if (article != null) {
                    result.add(article);
                }
            }
        }
        return result;
    }

    /** The article with this id among the articles, all articles and elite articles; null if none. */
    public static Article findArticle(String id) {
        ContentResponseDto content = PlatinumApplication.getContentResponse();
        List<List<Article>> lists = new ArrayList<>();
        lists.add(PlatinumApplication.getArticles());
        lists.add(PlatinumApplication.getAllArticles());
        if (content != null && content.getEliteArticleList() != null) {
            lists.add(content.getEliteArticleList());
        }
        for (List<Article> list : lists) {
            if (list == null) {
                continue;
            }
            for (Article article : list) {
                if (id != null && id.equals(article.getId())) {
                    return article;
                }
            }
        }
        return null;
    }

    public static boolean isEliteContent(Article article) {
        return article != null && article.isPlatinumElite();
    }

    /** The content category that carries the elite card; null when there is none. */
    public static ContentCategory getUserInfo() {
        for (ContentCategory category : PlatinumApplication.getContentCategories()) {
            if (category.getCard() != null) {
                return category;
            }
        }
        return null;
    }

    /** The offer of an article: the offer component its first offer entry names. */
    public static OfferComponent getOfferComponent(Article article) {
        List<Component> offers = article.getOfferComponentList();
        return isNotEmpty(offers) ? getOfferComponentForId(offers.get(0).getUniqueId()) : null;
    }

    public static List<OfferComponent> getOffersByIds(List<String> ids) {
        List<OfferComponent> result = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                OfferComponent offer = getOfferComponentForId(id);
                if (offer != null) {
                    result.add(offer);
                }
            }
        }
        return result;
    }

    public static boolean isBookmarked(String offerId) {
        return PlatinumApplication.getBookmarkOffers() != null && PlatinumApplication.getBookmarkOffers().contains(offerId);
    }

    public static OfferComponent getOfferComponentForId(String id) {
        return forId(PlatinumApplication.getOfferComponents(), id);
    }

    public static ImageGalleryComponent getImageGalleryComponentForId(String id) {
        return forId(PlatinumApplication.getImageGalleryComponents(), id);
    }

    public static TextComponent getTextComponentForId(String id) {
        return forId(PlatinumApplication.getTextComponents(), id);
    }

    public static TipComponent getTipComponentForId(String id) {
        return forId(PlatinumApplication.getTipComponents(), id);
    }

    public static VideoGalleryComponent getVideoGalleryComponentForId(String id) {
        return forId(PlatinumApplication.getVideoGalleryComponents(), id);
    }

    private static <T extends BaseComponent> T forId(List<T> components, String id) {
        if (components != null && id != null) {
            for (T component : components) {
                if (id.equals(component.getUniqueId())) {
                    return component;
                }
            }
        }
        return null;
    }

    /** The user's usage of an offer (plate, counts), or null. */
    public static PennaOfferUsage getOfferUsage(OfferComponent offer) {
        for (PennaOfferUsage usage : PlatinumApplication.getPennaOfferUsages()) {
            if (offer.getUniqueId() != null && offer.getUniqueId().equals(usage.getOfferId())) {
                return usage;
            }
        }
        return null;
    }

    public static PennaOfferUsage getPennaUsage(OfferComponent offer) {
        return getOfferUsage(offer);
    }

    // Colours and sizes

    public static int getChartColor(int index) {
        return CHART_COLORS[Math.abs(index) % CHART_COLORS.length];
    }

    public static int getBillDetailColor(int index) {
        return getChartColor(index);
    }

    /** Icon of a bill detail row: a filled dot for the selected row, an outlined one otherwise. */
    public static int getBillDetailIcon(int position, boolean selected) {
        return selected ? R.drawable.platinum_bill_detail_selected : R.drawable.platinum_bill_detail;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Height of a 16:9 picture of this width. */
    public static int calculateImageHeight(int width) {
        return width * 9 / 16;
    }

    public static int getImageHeight(int width) {
        return calculateImageHeight(width);
    }

    public static int getVideoHeight(int width) {
        return calculateImageHeight(width);
    }

    public static Drawable getDrawableByName(Context context, String name) {
        int id = name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Gives a view created in code an id, so fragments can be put into it. */
    public static void assignViewId(View view) {
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
    }

    // Phone numbers, e-mail, urls

    public static boolean isPhoneNumber(String text) {
        return text != null && text.replaceAll("[\\s()+-]", "").matches("\\d{7,15}");
    }

    /** A mobile number in its ten-digit form (5XXXXXXXXX). */
    public static boolean isValidPhoneNumber(String number) {
        return number != null && normalizePhoneNumber(number).matches("5\\d{9}");
    }

    public static boolean isValidPhone(String number) {
        return isValidPhoneNumber(number);
    }

    /** The ten-digit form of a mobile number written with spaces, +90, 90 or 0 in front. */
    public static String normalizePhoneNumber(String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        if (digits.startsWith("90") && digits.length() == 12) {
            digits = digits.substring(2);
        } else if (digits.startsWith("0") && digits.length() == 11) {
            digits = digits.substring(1);
        }
        return digits;
    }

    public static String normalizeMsisdn(String number) {
        return normalizePhoneNumber(number);
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Intent createCallIntent(String number) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
    }

    public static Intent getCallIntent(String number) {
        return createCallIntent(number);
    }

    public static Intent getPhoneIntent(String number) {
        return createCallIntent(number);
    }

    /** The url with a query parameter added. */
    public static String appendQueryParameter(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(value)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }

    public static String addUrlParameter(String url, String key, String value) {
        return appendQueryParameter(url, key, value);
    }

    /** A url of the backend's site given relative to it, made absolute. */
    public static String resolveUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return ServerConfig.baseUrl + (url.startsWith("/") ? "" : "/") + url;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        showToast(getLocalizedString("common.copied"));
    }

    public static void copyText(String text, Context context) {
        copyToClipboard(context, text);
    }

    // Screens, intents, keyboard

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isContextValid(Context context) {
        return context != null && !(context instanceof Activity && (((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed()));
    }

    public static void showToast(String message) {
        Toast.makeText(PlatinumApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void showKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Starts the screen in place of the calling one. */
    public static void launchActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }

    /** Starts the app afresh from its launcher screen. */
    public static void restartApplication(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    public static void openAppSettings(String packageName, Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }

    /** Opens the operator's account app; null when the CMS names none or it is not installed. */
    public static Intent getLaunchIntent(Context context) {
        String packageName = getProperty(ACCOUNT_APP_PACKAGE);
        return packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /** The store page of the operator's account app. */
    public static Intent getFallbackIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getProperty(ACCOUNT_APP_PACKAGE)));
    }

    /** Without a logged-in user a screen that needs one closes and the app starts afresh. */
    public static void handleMissingUser(Context context) {
        if (context instanceof Activity) {
            restartApplication((Activity) context);
        }
    }

    // Analytics and push

    public static void trackScreen(String screenName) {
        trackScreen(screenName, null);
    }

    public static void trackScreen(String screenName, Activity activity) {
        FirebaseAnalytics analytics = PlatinumApplication.getFirebaseAnalytics();
        if (analytics == null || screenName == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        if (activity != null) {
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public static void logScreen(String screenName) {
        trackScreen(screenName);
    }

    public static void logScreenView(String screenName) {
        trackScreen(screenName);
    }

    public static void setCurrentScreen(String screenName) {
        trackScreen(screenName);
    }

    public static void trackPageTitle(String screenName) {
        trackScreen(screenName);
    }

    public static void trackPageView(String screenName) {
        trackScreen(screenName);
    }

    public static void trackScreenView(String screenName) {
        trackScreen(screenName);
    }

    public static void startScreenTracking(String screenName, Activity activity) {
        trackScreen(screenName, activity);
    }

    public static void registerScreen(String screenName, Activity activity) {
        trackScreen(screenName, activity);
    }

    public static void reportScreen(String screenName, Activity activity) {
        trackScreen(screenName, activity);
    }

    /** The screen left; reported as an event carrying its name. */
    public static void stopScreenTracking(String screenName) {
        trackEvent("screen_stop", "screen", screenName);
    }

    public static void trackEvent(String eventName) {
        trackEvent(eventName, null, null);
    }

    public static void trackNavigation(String eventName) {
        trackEvent(eventName);
    }

    public static void sendTrackingEvent(String eventName) {
        trackEvent(eventName);
    }

    public static void trackCustomEvent(String eventName) {
        trackEvent(eventName);
    }

    public static void trackScreenEvent(String eventName) {
        trackEvent(eventName);
    }

    public static void trackClickEvent(String eventName) {
        trackEvent(eventName);
    }

    public static void trackOfferEvent(String eventName) {
        trackEvent(eventName);
    }

    public static void trackAction(String eventName) {
        trackEvent(eventName);
    }

    public static void trackEvent(String eventName, String category, String label) {
        FirebaseAnalytics analytics = PlatinumApplication.getFirebaseAnalytics();
        if (analytics == null || eventName == null) {
            return;
        }
        Bundle params = new Bundle();
        if (category != null) {
            params.putString("category", category);
        }
        if (label != null) {
            params.putString("label", label);
        }
        analytics.logEvent(eventName.replaceAll("[^A-Za-z0-9_]", "_"), params);
    }

    public static void sendAnalyticsEvent(String eventName, String category, String label) {
        trackEvent(eventName, category, label);
    }

    public static void trackAdjustEvent(String token, String urlPostfix) {
        AdjustEvent event = new AdjustEvent(token);
        if (urlPostfix != null) {
            event.addCallbackParameter("urlPostfix", urlPostfix);
        }
        Adjust.trackEvent(event);
    }

    public static void setPushTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(formatScreenName(topic));
    }

    public static String getObsalioSenderId() {
        return ApplicationConstants.INSTANCE.getFIREBASE_PROJECT_NUMBER();
    }

    public static String getObsalioHmsSenderId() {
        return ApplicationConstants.INSTANCE.getHMS_PROJECT_APP_ID();
    }

    public static String getObsalioApiKey() {
        return ApplicationConstants.INSTANCE.getOBSALIO_API_KEY();
    }
}
