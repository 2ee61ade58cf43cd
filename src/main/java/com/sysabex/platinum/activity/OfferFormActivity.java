/*
 * Shows OfferFormFragment for the OfferComponent passed under "key.item"; createIntent and
 * newIntent build identical intents.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.contentdetail.OfferFormFragment;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;

public class OfferFormActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen;
    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        // no-op
    }

    @Override
    protected void setupContent() {
        // no-op
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        OfferComponent offerComponent = (OfferComponent) intent.getSerializableExtra("key.item");
        // Kept in a field as well as being passed to the fragment.
        this.offerComponent = offerComponent;

        // The fragment is added only on a fresh start, not on recreation from saved state.
        if (savedInstanceState == null) {
            setFragment(OfferFormFragment.newInstance(offerComponent));
        }
    }

    private OfferComponent offerComponent;

    public static Intent createIntent(Context context, OfferComponent offerComponent) {
        Intent intent = new Intent(context, OfferFormActivity.class);
        intent.putExtra("key.item", offerComponent);
        return intent;
    }

    /**
     * Delegates to createIntent, so both factories produce the same extras.
     */
    public static Intent newIntent(Context context, OfferComponent offerComponent) {
        return createIntent(context, offerComponent);
    }
}
