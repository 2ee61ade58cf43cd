/*
 * Renders a collapsible "need to know" box whose body is HTML text with tappable links.
 * newInstance stores the component under "key.item" and the elite flag under "key.item.iselite".
 * initView reads both, restyles the box for elite, takes the title from localized strings and
 * fills the body through setHtmlText. setHtmlText turns each URLSpan into a ClickableSpan that
 * opens the link with an ACTION_VIEW intent. Taps on the header call onClickHeader, which flips
 * expanded and animates the arrow and the content.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.AnimationHelper;
import com.lorrolix.main.util.TTagHandler;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.NeedToKnowComponent;

public class LayoutNeedToKnowFragment extends BaseFragment {

    @Bind(R.id.text_view_ntk_description)
    PlatinumTextView textViewDescription;
    /**
     * This id comes from the com.lorrolix.main R class, not this module's R. The binder
     * looks it up from the same class.
     */
    @Bind(com.lorrolix.main.R.id.text_view_title)
    PlatinumTextView textViewNTKTitle;
    @Bind(R.id.linear_layout_content)
    LinearLayout linearLayoutContent;
    @Bind(R.id.image_view_expand_collapse)
    ImageView imageViewExpandCollapse;
    @Bind(R.id.linearLayoutNeedToKnow)
    LinearLayout linearLayoutNeedToKnow;


    private NeedToKnowComponent needToKnowComponent;
    private boolean isElite;

    public static LayoutNeedToKnowFragment newInstance(NeedToKnowComponent component, boolean isElite) {
        Bundle args = new Bundle();
        args.putSerializable("key.item", component);
        args.putBoolean("key.item.iselite", isElite);

        LayoutNeedToKnowFragment fragment = new LayoutNeedToKnowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts false, meaning collapsed. onClickHeader uses it to pick the next animation, so it has
     * to match whether linearLayoutContent is currently shown.
     */
    private boolean expanded = false;

    @OnClick(R.id.linear_layout_header)
    public void onClickHeader() {
        // Example: the first tap sees false, rotates the arrow with rotate_to_botom, expands the
        // content and sets true; the next tap reverses all three.
        if (expanded) {
            imageViewExpandCollapse.startAnimation(AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.rotate_to_top));
            AnimationHelper.collapse(linearLayoutContent);
            expanded = false;
        } else {
            imageViewExpandCollapse.startAnimation(AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.rotate_to_botom));
            AnimationHelper.expand(linearLayoutContent);
            expanded = true;
        }
    }

    /**
     * Swaps one URLSpan for a ClickableSpan over the same range with the same flags. Tapping the
     * new span starts an ACTION_VIEW intent for the old span's URL through this fragment's
     * startActivity.
     */
    protected void replaceUrlSpan(SpannableStringBuilder strBuilder, final URLSpan span) {
        // Range and flags are read before the old span is removed, because once removed the
        // builder no longer reports its start and end.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                startActivity(i);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    protected void setHtmlText(TextView tv, String str) {
        // TTagHandler receives the tags Html.fromHtml does not handle itself. For example, an
        // anchor around the word "more" yields one URLSpan over "more", which the loop below
        // replaces.
        Spanned sp = Html.fromHtml(str, null, new TTagHandler());
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sp);
        // Spans are collected across the whole text, from 0 to its length. The loop changes only
        // strBuilder, not sp.
        URLSpan[] urls = strBuilder.getSpans(0, sp.length(), URLSpan.class);
        for (URLSpan span : urls) {
            replaceUrlSpan(strBuilder, span);
        }
        tv.setText(strBuilder);
        // make links work
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setLinksClickable(true);
    }

    @Override
    protected void initView(View rootView) {
        needToKnowComponent = (NeedToKnowComponent) getArguments().getSerializable("key.item");
        isElite = getArguments().getBoolean("key.item.iselite");
        // Elite mode only overrides defaults: white background, the c_295673 title colour and the
        // ic_down arrow. Otherwise the layout's own styling stays.
        if (isElite) {
            linearLayoutNeedToKnow.setBackgroundColor(getResources().getColor(R.color.white));
            textViewNTKTitle.setTextColor(getResources().getColor(R.color.c_295673));
            imageViewExpandCollapse.setImageDrawable(getResources().getDrawable(R.drawable.ic_down));
        }
        // A null text becomes the empty string, so Html.fromHtml gets non-null input and the body
        // is simply empty.
        String ntkText = needToKnowComponent.getNeedToKnowText() != null ? needToKnowComponent.getNeedToKnowText() : "";
        setHtmlText(textViewDescription, ntkText);
        textViewNTKTitle.setText(AppUtils.getLocalizedString("articledetail.label.needtoknow"));
        textViewDescription.setMovementMethod(LinkMovementMethod.getInstance());//Make html link work
        textViewDescription.setLinksClickable(true);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_layout_needtoknow;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }
}
