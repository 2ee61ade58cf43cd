package com.sysabex.platinum.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.sysabex.platinum.fragment.myaccount.BillPagerItemFragment;
import com.sysabex.platinumapp.client.dto.model.Bill;
import java.util.List;

/**
 * Pages of the bills: one page per bill.
 */
public class BillPagerAdapter extends ItemPagerAdapter<Bill, Fragment> {

    public BillPagerAdapter(Context context, FragmentManager manager, List<Bill> items) {
        this(manager, items);
    }

    public BillPagerAdapter(FragmentManager manager, List<Bill> items) {
        super(manager, items);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return BillPagerItemFragment.newInstance(items.get(position));
    }
}
