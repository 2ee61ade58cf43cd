package com.sysabex.platinum.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.sysabex.platinum.fragment.myaccount.RemainingPagerItemFragment;
import com.sysabex.platinumapp.client.dto.model.RemainingAllowance;
import java.util.List;

/**
 * Pages of the remaining usage: one page per allowance.
 */
public class UsagePagerAdapter extends ItemPagerAdapter<RemainingAllowance, Fragment> {

    public UsagePagerAdapter(Context context, FragmentManager manager, List<RemainingAllowance> items) {
        this(manager, items);
    }

    public UsagePagerAdapter(FragmentManager manager, List<RemainingAllowance> items) {
        super(manager, items);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RemainingPagerItemFragment.newInstance(items.get(position));
    }
}
