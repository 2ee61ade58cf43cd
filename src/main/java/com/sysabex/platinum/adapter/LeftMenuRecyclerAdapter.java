/*
 * Feeds a RecyclerView with menu entries, each drawn as a row with a title, a drawable icon,
 * either an account diamond strip or an unread badge, and a selection indicator.
 * onCreateViewHolder picks a layout by view type, and onBindViewHolder fills the holder from the
 * MenuItem at that position plus the application's current user and unread push count. A tap posts
 * an OpenUrlEvent carrying the item's target on the default EventBus. setItems and
 * setSelectedTarget change the shared items and selectedOrder, then redraw every row.
 */
package com.sysabex.platinum.adapter;

import de.greenrobot.event.EventBus;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.OpenUrlEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.MenuTarget;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.MenuItem;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;

import java.util.List;

public class LeftMenuRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference: setItems empties and refills this same list instead of replacing it.
     */
    private List<MenuItem> items;
    /**
     * Order value of the highlighted row. It starts at 1, so the item whose getOrder is 1 shows
     * the indicator until setSelectedTarget picks another.
     */
    private int selectedOrder = 1;

    public LeftMenuRecyclerAdapter(Context context, List<MenuItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<MenuItem> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItem item = items.get(position);
        PlatinumUser user = PlatinumApplication.getPlatinumUser();

        switch (holder.getItemViewType()) {
            case 0:
                ItemWithSearchViewHolder itemWithSearchViewHolder = (ItemWithSearchViewHolder) holder;
                itemWithSearchViewHolder.textViewTitle.setText(item.getTitle());
                break;

            case 1:
                ItemWithNotifiationViewHolder itemWithNotifiationViewHolder = (ItemWithNotifiationViewHolder) holder;
                itemWithNotifiationViewHolder.textViewTitle.setText(item.getTitle());

                // The item's image URL is looked up as a drawable name. When no drawable is found
                // the icon is cleared, so a recycled row never keeps the previous item's icon.
                Drawable drawable = AppUtils.getDrawableByName(context, item.getImageURL());

                if (drawable != null) {
                    itemWithNotifiationViewHolder.imageView.setImageDrawable(drawable);
                } else {
                    itemWithNotifiationViewHolder.imageView.setImageDrawable(null);
                }

                // Captured as final so the click listener below can post it; each rebind sets a
                // new listener in place of the old one.
                final String target = item.getTarget();

                itemWithNotifiationViewHolder.linearLayoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new OpenUrlEvent(target));
                    }
                });

                // Only the account entry swaps the image for a strip of diamond icons; every other
                // entry shows the image and hides the strip.
                if (target.equalsIgnoreCase(MenuTarget.ACCOUNT.getTarget())) {
                    itemWithNotifiationViewHolder.linearLayoutAccountDiamonds.setVisibility(View.VISIBLE);
                    itemWithNotifiationViewHolder.relativeLayoutImage.setVisibility(View.GONE);
                    float dimension = context.getResources().getDimension(R.dimen.app_padding_tiny);

                    // If it is 3rd party tariff and it doesn't have any tariff or packagelevel
                    int count = 1;

                    if (user != null && !user.isOtherTariff() && user.getPackageLevel() != null) {
                        count = user.getPackageLevel();
                    }

                    // The strip is emptied before filling because a recycled row would otherwise
                    // keep icons from an earlier bind.
                    itemWithNotifiationViewHolder.linearLayoutAccountDiamonds.removeAllViews();

                    // Adds count icons: a user with package level 3 gets three, a package level of
                    // 0 gets none, and the default of 1 gives one.
                    for (int i = 1; i <= count ; i++) {
                        ImageView view = new ImageView(context);
                        view.setImageResource(R.drawable.icon_menu_account);
                        itemWithNotifiationViewHolder.linearLayoutAccountDiamonds.addView(view);
                    }
                } else {
                    itemWithNotifiationViewHolder.linearLayoutAccountDiamonds.setVisibility(View.GONE);
                    itemWithNotifiationViewHolder.relativeLayoutImage.setVisibility(View.VISIBLE);
                }

                // The badge appears only on the notifications entry, and only when a user is
                // present and the unread count is positive (4 unread shows "4"; zero hides it).
                // Every other entry hides the badge.
                if (target.equalsIgnoreCase(MenuTarget.NOTIFICATIONS.getTarget())) {
                    int unreadCount = PlatinumApplication.getInstance().getUnreadPushCount();

                    if (user != null) {
                        if (unreadCount > 0) {

                            String unreadMessageCount = String.valueOf(unreadCount);
                            itemWithNotifiationViewHolder.textViewNotifCount.setText(unreadMessageCount);
                            itemWithNotifiationViewHolder.textViewNotifCount.setVisibility(View.VISIBLE);
                        } else {
                            itemWithNotifiationViewHolder.textViewNotifCount.setVisibility(View.GONE);
                        }
                    }
                } else {
                    itemWithNotifiationViewHolder.textViewNotifCount.setVisibility(View.GONE);
                }

                // Only a row whose order equals selectedOrder shows the indicator, so items
                // sharing an order value would all show it.
                if (selectedOrder == item.getOrder()) {
                    itemWithNotifiationViewHolder.viewIndicator.setVisibility(View.VISIBLE);
                } else {
                    itemWithNotifiationViewHolder.viewIndicator.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates the search row layout and type 1 the notification row layout; any other
        // type throws.
        switch (viewType) {
            case 0:
                View leftMenuItemWithSearch = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_leftmenu_with_search, parent, false);
                return new ItemWithSearchViewHolder(leftMenuItemWithSearch);

            case 1:
                View leftMenuItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_leftmenu_with_notification, parent, false);
                return new ItemWithNotifiationViewHolder(leftMenuItem);
        }

        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    /**
     * Scans every item and keeps the order of the last one whose target matches, ignoring case. If
     * none matches, selectedOrder keeps its previous value. All rows are then redrawn so the
     * indicator moves.
     */
    public void setSelectedTarget(String target) {
        for (MenuItem item: items) {
            if (item.getTarget().equalsIgnoreCase(target)) {
                selectedOrder = item.getOrder();
            }
        }

        notifyDataSetChanged();
    }

    public static class ItemWithSearchViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.edit_text_search)
        PlatinumEditText editTextSearch;

        @Bind(R.id.text_view_menu_title)
        PlatinumTextView textViewTitle;

        public ItemWithSearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field, and binding fails if the
     * inflated layout lacks any of these ids.
     */
    public static class ItemWithNotifiationViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_view_menu_title)
        PlatinumTextView textViewTitle;

        @Bind(R.id.linear_list_notifications)
        LinearList linearListNotifications;

        @Bind(R.id.image_view)
        ImageView imageView;

        @Bind(R.id.text_view_notifcount)
        PlatinumTextView textViewNotifCount;

        @Bind(R.id.linear_layout_account_diamonds)
        LinearLayout linearLayoutAccountDiamonds;

        @Bind(R.id.relative_layout_image)
        RelativeLayout relativeLayoutImage;

        @Bind(R.id.linear_layout_root)
        LinearLayout linearLayoutRoot;

        @Bind(R.id.view_indicator)
        View viewIndicator;

        public ItemWithNotifiationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
