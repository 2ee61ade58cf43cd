/*
 * Renders an article's header block. initViews sizes the image to the screen width and loads it
 * with Picasso, builds the title and short description into one styled text, and adds one diamond
 * icon per offer level. onResume and a delayed accessibility event both put focus on the title so
 * that reading starts there. The article arrives serialized in the arguments.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.model.Article;

public class ArticleFragment extends BaseFragment {

    @Bind(R.id.text_view_article_title)
    PlatinumTextView textViewTitle;
    @Bind(R.id.image_view_article)
    ImageView imageViewArticle;
    @Bind(R.id.linear_layout_diamonds)
    LinearLayout linearLayoutDiamonds;

    private Article article;

    /**
     * The article is stored under "key.article", the key initViews reads back, which is why it
     * must be passed as a Serializable.
     */
    public static ArticleFragment newInstance(Article article) {

        Bundle args = new Bundle();
        args.putSerializable("key.article", article);
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The Handler runs on the calling thread's looper, so the focused event is sent 500 ms later
     * on that same thread, after the layout has had a chance to update.
     */
    public void focusTitleDelayed(final View view) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 500);

    }

    /**
     * Requesting focus on every resume puts the title first again when the user comes back to this
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        textViewTitle.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_article;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void initViews(View rootView) {

        article = (Article) getArguments().getSerializable("key.article");

        if (article != null) {
            // View tracking happens only when an article was passed; it hands the label-looked-up
            // event name and the article's URL postfix to the tracking helper.
            AppUtils.trackAdjustEvent(AppUtils.getLabel("adjust.event.track.android.view.urlPostfix"), article.getUrlPostfix());
        }

        // Height is derived from the width by AppUtils. The same pair sets the view's layout size
        // and Picasso's resize target, so the loaded image is scaled to exactly the area the view
        // occupies.
        int deviceWidth = AppUtils.getScreenWidth(getLifecycleActivity());
        int deviceHeight = AppUtils.calculateImageHeight(deviceWidth);

        imageViewArticle.getLayoutParams().width = deviceWidth;
        imageViewArticle.getLayoutParams().height = deviceHeight;

        RequestCreator creator = Picasso.get().load(article.getDetailPageImage());
        creator.resize(deviceWidth, deviceHeight);
        creator.into(imageViewArticle);


        String title = article.getTitle();

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // A null title becomes empty, so the text still begins with the newline and both spans
        // cover zero characters.
        if (title == null) {
            title = "";
        }

        builder.append(title);
        builder.append("\n");
        builder.append(article.getShortDescription() != null ? article.getShortDescription() : "");
        // Both spans cover only the title. For a title of "Paris" and a description of "Old town",
        // the text is "Paris\nOld town": characters 0 to 5 get the title style at 2.5 times size,
        // and the description keeps the view's own style.
        builder.setSpan(new TextAppearanceSpan(getLifecycleActivity(), R.style.PlatinumTextView_ContentDetail_LayoutArticleTitle), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(2.5f), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textViewTitle.setText(builder);

        focusTitleDelayed(textViewTitle);

        OfferComponent offerComponent = AppUtils.getOfferComponent(article);

        if (offerComponent != null) {

            int level = offerComponent.getLevel();

            int imagePadding = (int) getResources().getDimension(R.dimen.app_padding_tiny);

            // Counts from 1 to level inclusive, so level 3 adds three diamonds and a level of 0 or
            // below adds none. Each icon gets the tiny padding on all four sides.
            for (int i = 1; i <= level; i++) {

                ImageView imageDiamond = new ImageView(getLifecycleActivity());
                imageDiamond.setImageResource(R.drawable.icon_diamond);
                imageDiamond.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
                linearLayoutDiamonds.addView(imageDiamond);

            }

        }
    }
}
