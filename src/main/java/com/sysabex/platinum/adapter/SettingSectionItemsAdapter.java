/*
 * Builds one row per SettingItem in a settings section and picks the layout from the item's
 * target: an email row, a photo row, or a switch row for every other target. Email and photo
 * buttons post click events on the default EventBus rather than acting themselves. Switch rows
 * either store the onboarding preference, send notification taps through
 * NotificationPermissionListener's dialog, or show an update link that posts a URL event. The
 * Context and the current dialog are package fields so the listener classes can open settings and
 * dismiss that dialog. getView inflates a new row on every call and does not reuse convertView.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.sysabex.platinum.R;
import com.sysabex.platinum.event.EmailClickEvent;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.event.PhotoClickEvent;
import com.sysabex.platinum.event.PhotoUpdatedEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.SettingTarget;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.dialog.PlatinumDialog;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.SettingItem;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.UUID;

public class SettingSectionItemsAdapter extends BaseAdapter {

    /**
     * Package-visible so the listener classes can reach it, both for NotificationManagerCompat and
     * for starting the settings activity.
     */
    Context context;
    private List<SettingItem> items;
    /**
     * Holds the latest dialog from showTwoButtonDialog, which the dialog button listeners dismiss.
     * It stays null until the first notification tap.
     */
    PlatinumDialog dialog;

    public SettingSectionItemsAdapter(Context context, List<SettingItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SettingItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        final SettingItem settingItem = getItem(position);

        // The target selects the row kind. Because equals is called on it directly, every item
        // needs a non-null target.
        String targetType = settingItem.getTarget();

        // The current user is read once per row and may be null; the email and photo branches both
        // check for that.
        PlatinumUser user = PlatinumApplication.getPlatinumUser();

        if (targetType.equals(SettingTarget.EMAIL.getTarget())) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_setting_email, parent, false);
            final ViewHolderEmail emailViewHolder = new ViewHolderEmail(rowView);
            emailViewHolder.textViewTitle.setText(settingItem.getTitle());
            emailViewHolder.textViewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EmailClickEvent());
                }
            });

            // An email counts as present only when it is non-null and non-empty; the title then
            // shows the item title with the address on a second line.
            if (user != null && user.getEmail() != null && user.getEmail().length() > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String title = settingItem.getTitle();
                builder.append(title).append("\n").append(user.getEmail());
                builder.setSpan(new TextAppearanceSpan(context, R.style.PlatinumTextView_Settings_EmailAddress), title.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The button label uses the update key when an email exists and the add key
                // otherwise.
                emailViewHolder.textViewButton.setText(AppUtils.getLocalizedText("setting.update.email.button"));
                emailViewHolder.textViewTitle.setText(builder);
            } else {
                emailViewHolder.textViewButton.setText(AppUtils.getLocalizedText("setting.add.email.button"));
            }
        } else if (targetType.equals(SettingTarget.PHOTO.getTarget())) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_setting_photo, parent, false);
            ViewHolderPhoto viewHolderPhoto = new ViewHolderPhoto(rowView);
            viewHolderPhoto.textViewTitle.setText(settingItem.getTitle());
            viewHolderPhoto.textViewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new PhotoClickEvent());
                }
            });

            // A photo counts as present only when the URL is neither null nor empty.
            if (user != null && !TextUtils.isEmpty(user.getPhotoUrl())) {
                viewHolderPhoto.textViewButton.setText(AppUtils.getLocalizedText("setting.update.photo.button"));

                // circleCrop rounds the image, and both the placeholder and the error image are
                // the same default icon used when there is no photo. The random UUID signature
                // gives each load a new cache key, so the photo is fetched again on each bind
                // instead of coming from Glide's cache.
                Glide.with(context).load(user.getPhotoUrl())
                        .apply(new RequestOptions()
                                .circleCrop()
                                .placeholder(R.drawable.icon_pp_small)
                                .error(R.drawable.icon_pp_small)
                                .signature(new ObjectKey(UUID.randomUUID().toString()))).into(viewHolderPhoto.imageViewPhoto);
            } else {
                // With no photo URL, the default icon is set directly and Glide is not called.
                viewHolderPhoto.imageViewPhoto.setImageResource(R.drawable.icon_pp_small);
                viewHolderPhoto.textViewButton.setText(AppUtils.getLocalizedText("setting.add.photo.button"));
            }
        } else {
            // Every target other than email or photo becomes a switch row.
            rowView = LayoutInflater.from(context).inflate(R.layout.item_setting_switch, parent, false);
            ViewHolderSwitch viewHolderSwitch = new ViewHolderSwitch(rowView);
            viewHolderSwitch.textViewSwitchItem.setText(settingItem.getTitle());
            SettingTarget.NOTIFICATION.getTarget();
            switch (targetType) {
                case "onboardingSwitch":
                    // The checkbox shows the inverse of the stored disabled flag, and each toggle
                    // writes the flag back through ActivityPrefs.
                    viewHolderSwitch.checkBoxSwitchItem.setChecked(!ActivityPrefs.isOnboardingDisabled(context));
                    // The listener is attached after setChecked so that setting the initial state
                    // does not trigger a write.
                    viewHolderSwitch.checkBoxSwitchItem.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    ActivityPrefs.enableOnboarding(context);
                                }
                                else {
                                    ActivityPrefs.disableOnboarding(context);
                                }
                            }
                        }
                    );
                    break;
                case "registerNotification":
                    // The checked state mirrors the system setting. A click listener is used
                    // instead of a change listener so the tap opens the dialog;
                    // DialogConfirmListener resets the box if the user cancels.
                    viewHolderSwitch.checkBoxSwitchItem.setChecked(NotificationManagerCompat.from(context).areNotificationsEnabled());
                    viewHolderSwitch.checkBoxSwitchItem.setOnClickListener(new NotificationPermissionListener(this, viewHolderSwitch));

                    break;
                default:
                    // A target or alternative target containing "http" gets a visible update link
                    // in place of the checkbox. Otherwise the row keeps its checkbox with no
                    // listener attached.
                    if((settingItem.getAlternativeTarget() != null && settingItem.getAlternativeTarget().contains("http"))
                            || (settingItem.getTarget() != null && settingItem.getTarget().contains("http")) ){
                        viewHolderSwitch.text_view_update.setVisibility(View.VISIBLE);
                        viewHolderSwitch.text_view_update.setText(AppUtils.getLocalizedText("setting.update.email.button"));
                        viewHolderSwitch.text_view_update.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When both fields contain "http", the target wins over the
                                // alternative target.
                                if(settingItem.getTarget() != null && settingItem.getTarget().contains("http")){
                                    //URL from target
                                    EventBus.getDefault().post(new OpenUrlEvent2(settingItem.getTarget()));
                                }
                                else if(settingItem.getAlternativeTarget() != null && settingItem.getAlternativeTarget().contains("http")) {
                                    //URL from alternative target
                                    EventBus.getDefault().post(new OpenUrlEvent2(settingItem.getAlternativeTarget()));
                                }
                            }
                        });

                        // GONE hides the checkbox and also frees its space in the layout.
                        viewHolderSwitch.checkBoxSwitchItem.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        return rowView;
    }

    /**
     * The title id comes from com.lorrolix.main.R and the button id from com.sysabex.platinum.R,
     * matching the email binder.
     */
    static class ViewHolderEmail extends BaseViewHolder {
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;
        @Bind(R.id.text_view_button)
        PlatinumTextView textViewButton;

        public ViewHolderEmail(View view) {
            super(view);
        }
    }

    /**
     * Holds the label, the checkbox and the update link; getView shows either the checkbox or the
     * link, depending on the target.
     */
    static class ViewHolderSwitch extends BaseViewHolder {
        @Bind(R.id.text_view_switch_item)
        PlatinumTextView textViewSwitchItem;
        @Bind(R.id.checkbox_switch_item)
        CheckBox checkBoxSwitchItem;
        @Bind(R.id.text_view_update)
        PlatinumTextView text_view_update;

        public ViewHolderSwitch(View view) {
            super(view);
        }
    }

    static class ViewHolderPhoto extends BaseViewHolder {
        @Bind(R.id.image_view_photo)
        ImageView imageViewPhoto;
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;
        @Bind(R.id.text_view_button)
        PlatinumTextView textViewButton;

        /**
         * Each photo holder registers itself on the default EventBus while its row view is
         * attached to a window, and unregisters when the row view is detached.
         */
        public ViewHolderPhoto(View view) {
            super(view);

            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    EventBus.getDefault().register(ViewHolderPhoto.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(ViewHolderPhoto.this);
                }
            });
        }


        /**
         * EventBus calls this for each PhotoUpdatedEvent posted while the holder is registered. A
         * null photo falls back to the default icon.
         */
        @SuppressWarnings("unused")
        public void onEvent(PhotoUpdatedEvent event) {
            RoundedBitmapDrawable drawable = event.getPhoto();
            if (drawable != null) {
                imageViewPhoto.setImageDrawable(drawable);
            } else {
                imageViewPhoto.setImageResource(R.drawable.icon_pp_small);
            }
        }
    }

    static class BaseViewHolder {
        public BaseViewHolder(View v) {
            // bind resolves the binder for the runtime class of this, so each subclass gets its
            // own @Bind fields filled.
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Opens this app's system notification settings, using the adapter's context to start the
     * activity.
     */
    final void openNotificationSettings() {
        // From API 26 the platform's EXTRA_APP_PACKAGE extra names the app. Below that, the same
        // action is sent with package and uid extras under plain string keys.
        if (Build.VERSION.SDK_INT >= 26) {
            // Android 8 (API 26) and above.
            Intent i = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(i);
        }
        else {
            // Android 7 (API 25) and below.
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            i.putExtra("app_package", context.getPackageName());
            i.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(i);
        }
    }

    /**
     * Builds and shows a two-button PlatinumDialog, with btn1 mapped to the first button and btn2
     * to the second. It returns the dialog so the caller can store it and dismiss it later.
     */
    final PlatinumDialog showTwoButtonDialog(final CharSequence title, final CharSequence content,
        final CharSequence btn1Text, final CharSequence btn2Text,
        final View.OnClickListener btn1Listener, final View.OnClickListener btn2Listener) {
        PlatinumDialog.DialogBuilder dialogBuilder = new PlatinumDialog.DialogBuilder();
        dialogBuilder.setContext(context);
        dialogBuilder.setButtonType(PlatinumDialog.ButtonType.TWO_BUTTON);
        dialogBuilder.setTitle(title);
        dialogBuilder.setContent(content);
        dialogBuilder.setFirstButtonText(btn1Text);
        dialogBuilder.setSecondButtonText(btn2Text);
        dialogBuilder.setFirstButtonListener(btn1Listener);
        dialogBuilder.setSecondButtonListener(btn2Listener);
        PlatinumDialog dialog = dialogBuilder.build();
        dialog.show();

        return dialog;
    }
}
