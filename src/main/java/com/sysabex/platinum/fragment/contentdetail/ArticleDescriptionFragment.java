/*
 * Shows an article's long description. newInstance packs the text and an elite flag into the
 * arguments, and initViews unpacks both. It tints the text view's background for elite articles
 * before setting the text.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.view.PlatinumTextView;

public class ArticleDescriptionFragment extends BaseFragment {

    @Bind(R.id.text_view_article_description)
    PlatinumTextView textViewArticleDesription;

    private String description;
    private boolean elite;

    /**
     * Both values must be read back with the same keys, "key.item" and "key.item.iselite", that
     * initViews uses.
     */
    public static ArticleDescriptionFragment newInstance(String description, boolean isElite) {

        ArticleDescriptionFragment fragment = new ArticleDescriptionFragment();
        Bundle args = new Bundle();
        args.putString("key.item", description);
        args.putBoolean("key.item.iselite", isElite);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void initViews(View rootView) {

        description = getArguments().getString("key.item");
        elite = getArguments().getBoolean("key.item.iselite");

        // Only elite articles get the c_f0f4fc background; for the others the background from the
        // layout stays as it is.
        if (elite) {
            textViewArticleDesription.setBackgroundColor(getResources().getColor(R.color.c_f0f4fc));
        }

        textViewArticleDesription.setText(description);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_articledescription;
    }
}
