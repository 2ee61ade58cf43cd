/*
 * Shows a bookmarked offer that can no longer be used: a localized notice and a delete action,
 * with no requests of its own. newInstance stores the offer under the same key.item argument as
 * the default page. onViewReady fills the two texts after the base class runs, and a tap on the
 * delete area hands off to the inherited deleteBookmark.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;

public class BookmarkPagerItemNoLongerValidFragment extends BookmarkPagerItemBaseFragment {

    @Bind(R.id.text_view_description)
    PlatinumTextView textViewDesxcription;
    @Bind(R.id.text_view_action)
    PlatinumTextView textViewAction;

    /**
     * The arguments bundle keeps the offer when Android recreates the fragment, and
     * putSerializable needs OfferComponent to be Serializable.
     */
    public static BookmarkPagerItemBaseFragment newInstance(OfferComponent offerComponent) {
        Bundle b = new Bundle();
        b.putSerializable("key.item", offerComponent);

        BookmarkPagerItemNoLongerValidFragment fragment = new BookmarkPagerItemNoLongerValidFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bookmark_item_nolonger_valid;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onViewReady(View view) {
        super.onViewReady(view);

        // Both texts come from the localized string table, so they follow the app's language, not
        // the layout's defaults.
        textViewDesxcription.setText(AppUtils.getLocalizedString("bookmark.button.notavaliable"));
        textViewAction.setText(AppUtils.getLocalizedString("bookmark.button.delete"));

    }

    /**
     * The click reaches here through the binder's debounced listener on the delete area, so a
     * double tap deletes once.
     */
    @OnClick(R.id.linear_layout_delete)
    public void onClickDeleteBookmark() {
        deleteBookmark();
    }
}
