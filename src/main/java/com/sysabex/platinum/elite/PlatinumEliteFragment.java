/*
 * Shows one card's header (title, description and an optional button) above a list of articles.
 * The articles come from the application's cached content response. setupViews reads the card from
 * the arguments, fills the header and builds the adapter over the shared articles list. onResume
 * refills that same list and notifies the adapter. Button and article taps are posted as events
 * rather than acted on here, so the host decides how to open them.
 */
package com.sysabex.platinum.elite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.ContentDetailActivity;
import com.sysabex.platinum.adapter.EliteContentRecyclerAdapter;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.event.ActivityEvent;
import com.sysabex.platinum.event.OpenUrlEvent;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.FontUtils;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.elite.card.CardDto;

import java.util.ArrayList;
import java.util.List;

public class PlatinumEliteFragment extends BaseFragment {


    @Bind(R.id.textViewHeaderTitle)
    PlatinumTextView textViewHeaderTitle;
    @Bind(R.id.textViewHeaderDescription)
    PlatinumTextView textViewHeaderDescription;
    @Bind(R.id.buttonHeader)
    PlatinumButton buttonHeader;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.textViewEliteContentTitle)
    PlatinumTextView textViewEliteContentTitle;

    EliteContentRecyclerAdapter adapter;
    /**
     * This single list instance is handed to the adapter and only changed in place with clear and
     * addAll. If it were replaced, the adapter would keep showing the old data.
     */
    List<Article> articles = new ArrayList<>();
    /**
     * Read from the arguments in setupViews and used again by onClickButton.
     */
    private CardDto card;


    /**
     * Uses the same "key.item" key that setupViews reads.
     */
    public static PlatinumEliteFragment newInstance(CardDto card) {
        PlatinumEliteFragment fragment = new PlatinumEliteFragment();
        Bundle args = new Bundle();
        args.putSerializable("key.item", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_platinum_elite;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected void setupViews(View view) {
        card = (CardDto) getArguments().getSerializable("key.item");
        // TextUtils.isEmpty is true for null and "", so a missing value blanks the text instead of
        // passing null.
        textViewHeaderTitle.setText(!TextUtils.isEmpty(card.getTitle()) ? card.getTitle() : "");
        textViewHeaderDescription.setText(!TextUtils.isEmpty(card.getDescription()) ? card.getDescription() : "");
        buttonHeader.setText(!TextUtils.isEmpty(card.getButtonText()) ? card.getButtonText() : "");

        // The button is hidden only when there is no URL. With a URL but no button text it stays
        // visible with an empty label.
        if (TextUtils.isEmpty(card.getButtonUrl())) {
            buttonHeader.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both the response and its list are checked. If either is null, the list stays empty and
        // the adapter shows no rows.
        if (PlatinumApplication.getContentResponse() != null && PlatinumApplication.getContentResponse().getEliteArticleList() != null) {
            articles.addAll(PlatinumApplication.getContentResponse().getEliteArticleList());
        }
        textViewHeaderTitle.setTypeface(FontUtils.getTypeface(
                getLifecycleActivity(),
                getString(R.string.font_sysabex_satura_bold)));
        textViewEliteContentTitle.setText(AppUtils.getLocalizedString("platinum.elite.privileges"));

        adapter = new EliteContentRecyclerAdapter(getContext(), articles);
        // Stops the list from taking part in nested scrolling with an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        adapter.setOnArticleClickListener(new EliteContentRecyclerAdapter.OnArticleClickListener() {
            @Override
            public void onArticleClick(Article item) {
                Intent intent = ContentDetailActivity.createIntent(getLifecycleActivity(), item);
                // The detail intent is wrapped in an ActivityEvent so the host starts it.
                postEvent(new ActivityEvent(ActivityEvent.PickContactAction.CONTENTDETAILACTIVITY, intent));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first stops the articles from appearing twice when setupViews has already
        // filled the list. adapter must already exist here, so setupViews has to run before the
        // first onResume.
        articles.clear();
        if (PlatinumApplication.getContentResponse() != null && PlatinumApplication.getContentResponse().getEliteArticleList() != null) {
            articles.addAll(PlatinumApplication.getContentResponse().getEliteArticleList());
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.buttonHeader)
    public void onClickButton() {
        // Checked again even though the button is hidden when the URL is empty.
        if (!TextUtils.isEmpty(card.getButtonUrl())) {
            postEvent(new OpenUrlEvent(card.getButtonUrl()));
        }
    }
}
