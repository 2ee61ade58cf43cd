/*
 * Shows either tariffs or bills, chosen by the ContentType in "key.type" with the matching content
 * in "key.item"; the two static factories set both extras. While open, a LoadBillsEvent starts a
 * bills request, and a BillResponse or GetTariffResponse replaces the fragment with fresh content
 * or shows the generic error.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.LoadBillsEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.fragment.myaccount.BillsMainFragment;
import com.sysabex.platinum.fragment.myaccount.TariffMainFragment;
import com.sysabex.platinum.network.CBWrapper;
import com.sysabex.platinum.network.response.BillResponse;
import com.sysabex.platinum.network.response.GetTariffResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinumapp.client.dto.content.BillResponseContentDto;
import com.sysabex.platinumapp.client.dto.content.TariffResponseContentDto;

import retrofit2.Call;

public class MyAccountActivity extends BaseActivity {

    /**
     * Replaced by each LoadBillsEvent.
     */
    private Call<BillResponse> billsCall;

    /**
     * Filled from the launching intent; only the field matching the content type is set.
     */
    private TariffResponseContentDto tariffContent;
    private BillResponseContentDto billContent;

    public enum ContentType {
        TARIFFS,
        BILLS
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen;
    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        String title = AppUtils.getLocalizedString("tariff.title");
        postEvent(new ToolbarConfig(title, ToolbarConfig.ToolbarIcon.BACK_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back));
    }

    @Override
    protected void setupContent() {
        // no-op
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // createTariffsIntent and createBillsIntent both set this extra together with the matching
        // content.
        ContentType type = (ContentType) intent.getSerializableExtra("key.type");

        BaseFragment fragment = null;

        // The fragment is built on every creation but attached only on a fresh start.
        switch (type) {
            case TARIFFS:
                tariffContent = (TariffResponseContentDto) intent.getSerializableExtra("key.item");
                fragment = TariffMainFragment.newInstance(tariffContent);
                break;
            case BILLS:
                billContent = (BillResponseContentDto) intent.getSerializableExtra("key.item");
                // For bills only the bill list is handed to the fragment, not the whole content
                // object.
                fragment = BillsMainFragment.newInstance(billContent.getBillList());
                break;
        }

        if (savedInstanceState == null) {
            setFragment(fragment);
        }
    }

    public static Intent createTariffsIntent(Context context, TariffResponseContentDto content) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra("key.item", content);
        intent.putExtra("key.type", ContentType.TARIFFS);
        return intent;
    }

    public void onEvent(LoadBillsEvent event) {
        // Each LoadBillsEvent enqueues a new request and overwrites billsCall.
        billsCall = getApiService().getBills();
        billsCall.enqueue(new CBWrapper<BillResponse>() {
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * On success, rebuilds BillsMainFragment from the fresh bill list; otherwise shows the generic
     * error.
     */
    public void onEvent(BillResponse event) {
        if (AppUtils.isSuccessful(event)) {
            replaceFragment(BillsMainFragment.newInstance(event.getContent().getBillList()), true);
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    public static Intent createBillsIntent(Context context, BillResponseContentDto content) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra("key.item", content);
        intent.putExtra("key.type", ContentType.BILLS);
        return intent;
    }

    /**
     * Same handling as bills, rebuilding TariffMainFragment from the whole tariff content.
     */
    public void onEvent(GetTariffResponse event) {
        if (AppUtils.isSuccessful(event)) {
            replaceFragment(TariffMainFragment.newInstance(event.getContent()), true);
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }
}
