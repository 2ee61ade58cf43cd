/*
 * Shows a horizontal row of related articles under a localized title. newInstance stores the
 * article ids and the elite flag in the arguments. initView turns the ids into Article objects
 * through AppUtils, hands them to RelatedArticlesAdapter and posts a ContentOpenEvent when one is
 * tapped.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.RelatedArticlesAdapter;
import com.sysabex.platinum.event.ContentOpenEvent;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.RecyclerItemClickListener;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.Article;

import java.util.ArrayList;
import java.util.List;

public class LayoutRecommendationFragment extends BaseFragment {

    @Bind(R.id.recycler_view_related_articles)
    RecyclerView recyclerView;
    @Bind(R.id.text_view_relatedarticles_title)
    PlatinumTextView textViewTitle;
    @Bind(R.id.layout_root)
    ConstraintLayout layoutRoot;

    /**
     * relatedArticles is cast to ArrayList for putStringArrayList, so callers must pass an
     * ArrayList or the cast throws.
     */
    public static LayoutRecommendationFragment newInstance(List<String> relatedArticles, boolean isElite) {
        Bundle args = new Bundle();
        args.putStringArrayList("key.item.relatedids", (ArrayList<String>) relatedArticles);
        args.putBoolean("key.item.iselite", isElite);

        LayoutRecommendationFragment fragment = new LayoutRecommendationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View rootView) {
        // Without arguments or an attached activity nothing is set up, and the views keep their
        // layout defaults.
        if (getArguments() == null || getLifecycleActivity() == null)
            return;
        ArrayList<String> relatedArticleIds = getArguments().getStringArrayList("key.item.relatedids");
        boolean isElite = getArguments().getBoolean("key.item.iselite");
        if (isElite) {
            textViewTitle.setTextColor(getResources().getColor(R.color.c_295673));
            // The underline flag is ORed into the current paint flags, so flags already on the
            // title are kept.
            textViewTitle.setPaintFlags(textViewTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            layoutRoot.setBackgroundColor(getResources().getColor(R.color.c_d0d7e2f4));
        }

        textViewTitle.setText(AppUtils.getLocalizedString("relatedarticle.title"));

        // articles is final so the click listener below can read it. Positions from the listener
        // index this same list the adapter displays.
        final List<Article> articles = AppUtils.getArticlesByIds(relatedArticleIds);
        RelatedArticlesAdapter adapter = new RelatedArticlesAdapter(getLifecycleActivity(), articles);
        // HORIZONTAL with reverseLayout false lays the items out left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getLifecycleActivity(), recyclerView, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on item n posts the event for articles.get(n); long presses do nothing.
                postEvent(new ContentOpenEvent(articles.get(position)));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_layout_recommendations;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }
}
