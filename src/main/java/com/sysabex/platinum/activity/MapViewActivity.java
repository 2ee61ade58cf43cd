/*
 * Full-screen map screen that reads the Article passed under "key.article" and shows it in a
 * MapViewFragment, below a transparent action bar with a back icon; createIntent builds the
 * matching intent.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.fragment.map.MapViewFragment;
import com.sysabex.platinumapp.client.dto.model.Article;

public class MapViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen;
    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back));
    }

    @Override
    protected void setupContent() {
        setupBackButton();
        Intent intent = getIntent();
        // Set by createIntent; if the extra is missing, the result is null and is passed to the
        // fragment as is.
        Article article = (Article) intent.getSerializableExtra("key.article");
        setFragment(MapViewFragment.newInstance(article));
    }

    private void setupBackButton() {
        // The back icon is configured by posting a ToolbarConfig event rather than by changing the
        // toolbar directly.
        postEvent(new ToolbarConfig(null, ToolbarConfig.ToolbarIcon.BACK, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
    }

    public static Intent createIntent(Context context, Article article) {
        Intent intent = new Intent(context, MapViewActivity.class);
        intent.putExtra("key.article", article);
        return intent;
    }
}
