/*
 * Shows a QR screen for one link, with the toolbar hidden. The createIntent method stores the link
 * under the "key.item" extra, and newIntent only delegates to it. setupContent reads that same
 * extra back and gives it to QRFragment.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.fragment.qr.QRFragment;

public class QRActivity extends BaseActivity {

    public static Intent createIntent(final Context context, final String link) {
        Intent intent = new Intent(context, QRActivity.class);
        intent.putExtra("key.item", link);
        return intent;
    }

    public static Intent newIntent(final Context context, final String link) {
        return createIntent(context, link);
    }

    @Override
    protected void setupContent() {
        // When the intent carries no "key.item" extra, getStringExtra returns null, and that null
        // goes to the fragment as the link.
        String link = getIntent().getStringExtra("key.item");
        replaceFragment(QRFragment.newInstance(link));
    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        toolbar.setVisibility(View.GONE);
    }
}
