package com.sysabex.platinum.adapter;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.bookmark.BookmarkPagerItemBaseFragment;
import com.sysabex.platinum.fragment.bookmark.BookmarkPagerItemDefaultFragment;
import com.sysabex.platinum.fragment.bookmark.BookmarkPagerItemNoLongerValidFragment;
import com.sysabex.platinum.fragment.bookmark.BookmarkPagerItemUpgradeTariffAllocationUsedFragment;
import com.sysabex.platinum.fragment.bookmark.BookmarkPagerItemUpgradeTariffFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.model.PennaOfferUsage;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import java.util.List;

/**
 * Pages of the bookmarks, one per bookmarked offer: an offer no longer active explains that; one above the user's package level offers a tariff upgrade (with its used allocation, if any); the others can be used.
 */
public class BookmarkPagerAdapter extends ItemPagerAdapter<OfferComponent, BookmarkPagerItemBaseFragment> {

    public BookmarkPagerAdapter(FragmentManager manager, List<OfferComponent> items) {
        super(manager, items);
    }

    @NonNull
    @Override
    public BookmarkPagerItemBaseFragment getItem(int position) {
        return pageFor(items.get(position));
    }

    private int currentPosition;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentPosition = position;
    }

    /** The page shown now. */
    public BookmarkPagerItemBaseFragment getCurrentFragment() {
        return getFragment(currentPosition);
    }

    private static BookmarkPagerItemBaseFragment pageFor(OfferComponent offer) {
        if (!offer.isActive()) {
            return BookmarkPagerItemNoLongerValidFragment.newInstance(offer);
        }
        PlatinumUser user = PlatinumApplication.getPlatinumUser();
        boolean levelSufficient = user == null || user.isBlack() || user.getPackageLevel() == null
                || user.getPackageLevel() >= offer.getLevel();
        if (!levelSufficient) {
            PennaOfferUsage usage = AppUtils.getOfferUsage(offer);
            return usage != null && usage.getUsedCount() > 0
                    ? BookmarkPagerItemUpgradeTariffAllocationUsedFragment.newInstance(offer)
                    : BookmarkPagerItemUpgradeTariffFragment.newInstance(offer);
        }
        return BookmarkPagerItemDefaultFragment.newInstance(offer);
    }
}
