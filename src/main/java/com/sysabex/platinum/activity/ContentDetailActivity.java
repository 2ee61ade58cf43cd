package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.contentdetail.ContentDetailMainFragment;
import com.sysabex.platinumapp.client.dto.model.Article;

/**
 * An article's detail page.
 */
public class ContentDetailActivity extends BaseActivity {

    public static Intent createIntent(Context context, Article article) {
        Intent intent = new Intent(context, ContentDetailActivity.class);
        intent.putExtra("key.item", article);
        return intent;
    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back));
    }

    @Override
    protected void setupContent() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            setFragment(ContentDetailMainFragment.newInstance((Article) getIntent().getSerializableExtra("key.item"), false));
        }
    }
}
