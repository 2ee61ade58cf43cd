/*
 * Shows a TextComponent's title as styled HTML in one text view. newInstance stores the component
 * under "key.item". initView reads it back, parses the title with Html.fromHtml and TTagHandler,
 * and sets the result on textViewTitle.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import butterknife.Bind;

import com.sysabex.platinum.fragment.BaseFragment;
import com.lorrolix.main.util.TTagHandler;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.TextComponent;
import com.lorrolix.main.R;

/**
 * Renders a TextComponent title as HTML. Here R is com.lorrolix.main.R, so the layout id
 * below is spelled with its full package.
 */
public class LayoutTextFragment extends BaseFragment {

    @Bind(R.id.text_view_title)
    PlatinumTextView textViewTitle;
    private TextComponent textComponent;

    public static LayoutTextFragment newInstance(TextComponent item) {
        Bundle args = new Bundle();
        args.putSerializable("key.item", item);

        LayoutTextFragment fragment = new LayoutTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        textComponent = (TextComponent) getArguments().getSerializable("key.item");
        // A null title becomes the empty string, so parsing still runs and the view simply shows
        // nothing.
        String title = textComponent.getTitle() != null ? textComponent.getTitle() : "";
        Spanned spanned = Html.fromHtml(title, null, new TTagHandler());
        textViewTitle.setText(spanned);
        // LinkMovementMethod passes taps on link spans in the parsed text on to those spans.
        textViewTitle.setMovementMethod(LinkMovementMethod.getInstance());//Make html link work

    }

    @Override
    protected int getLayoutResId() {
        return com.sysabex.platinum.R.layout.fragment_layout_text;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }
}
