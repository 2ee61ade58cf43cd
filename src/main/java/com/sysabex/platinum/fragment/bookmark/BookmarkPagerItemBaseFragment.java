/*
 * Base for one bookmarked-offer page in the bookmark pager, showing the partner logo, a row of
 * diamonds for the offer level, the title with description, and a slide-up need-to-know panel.
 * setupViews reads the offer from the arguments and fills every view, and the show and hide
 * handlers slide the panel in and out. Deleting goes through a confirmation dialog that posts an
 * OfferRequestEvent and remembers the offer id in a static field. When the DeleteBookmarkResponse
 * arrives on the bus, only the matching page stores the returned bookmark list and posts
 * BookmarkChangedEvent for the main fragment to rebuild the pager.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.sysabex.platinum.R;
import com.sysabex.platinum.event.BookmarkChangedEvent;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.DeleteBookmarkResponse;
import com.sysabex.platinum.util.AppUtils;
import com.lorrolix.main.util.TTagHandler;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.dialog.PlatinumDialog;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.content.BookmarkContentResponseDto;
import com.sysabex.platinumapp.client.dto.content.DeleteBookmarkRequestContentDto;

/**
 * This fragment is being used in viewpager for bookmarks.
 */
public abstract class BookmarkPagerItemBaseFragment extends BaseFragment {

    @Bind(com.lorrolix.main.R.id.text_view_title)
    PlatinumTextView textViewTitle;
    @Bind(R.id.image_view_offer)
    ImageView imageViewOffer;
    @Bind(R.id.relative_layout_bookmark_ntk)
    RelativeLayout relativeLayoutNTK;
    @Bind(R.id.linear_layout_diamonds)
    LinearLayout linearLayoutDiamonds;
    @Bind(R.id.text_view_title_ntk)
    PlatinumTextView textViewNTKHeaderTitle;
    @Bind(R.id.text_view_ntk_description)
    PlatinumTextView textViewNTKDescription;
    @Bind(R.id.linear_layout_content)
    LinearLayout linearLayoutNtkContent;
    @Bind(R.id.text_view_ntk_deletebookmark)
    PlatinumTextView textViewNtkDeleteBookmark;
    @Bind(R.id.linear_layout_showntk)
    LinearLayout linearLayoutShowNtk;

    /**
     * Offer shown by this page. It is set from the key.item argument in setupViews and read by the
     * delete dialog and the response handler.
     */
    protected OfferComponent offer;
    PlatinumDialog deleteDialog;
    /**
     * Static, so every page instance shares it. Each registered page receives the same
     * DeleteBookmarkResponse, and this id decides which one reacts.
     */
    private static String pendingDeleteOfferId;

    private void showDeleteDialog() {
        PlatinumDialog.DialogBuilder dialogBuilder = new PlatinumDialog.DialogBuilder();
        dialogBuilder.setContext(getLifecycleActivity());
        dialogBuilder.setTitle(AppUtils.getText("bookmark.delete.alert.title"));
        dialogBuilder.setMessage(AppUtils.getText("bookmark.delete.alert.message"));
        dialogBuilder.setButtonType(PlatinumDialog.ButtonType.TWO_BUTTON);
        dialogBuilder.setConfirmText(AppUtils.getText("bookmark.delete.alert.confirm"));
        dialogBuilder.setDismissText(AppUtils.getText("bookmark.delete.alert.dismiss"));
        dialogBuilder.setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On confirm the request is built and posted on the bus as a DELETEBOOKMARK
                // OfferRequestEvent. The id the response must match is recorded, then the dialog
                // closes.
                DeleteBookmarkRequestContentDto request = RequestFactory.getRequestDto(new DeleteBookmarkRequestContentDto());
                request.setOfferId(offer.getUniqueId());
                postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.DELETEBOOKMARK, request));
                pendingDeleteOfferId = offer.getUniqueId();
                deleteDialog.dismiss();
            }
        });
        deleteDialog = dialogBuilder.build();
        deleteDialog.show();
    }

    /**
     * Method to hide current Need to Know Layout.
     *
     * @param layout2
     */
    protected void hideView(final View layout2) {
        // The given view is passed as the first argument of slideOutViews with null as the second,
        // so it alone slides down and goes GONE.
        slideOutViews(layout2, null);
    }

    /**
     * Handles click event of the footer delete bookmark button.
     */
    @OnClick(R.id.linear_layout_footer)
    public void deleteBookmark() {
        showDeleteDialog();
    }

    @OnClick(R.id.linear_layout_delete_bookmark_layout)
    public void deleteBookmarkNTK() {
        showDeleteDialog();
    }

    /**
     * Hides need to know layout.
     */
    @OnClick({R.id.linear_layout_top})
    public void hideNTKLayout() {
        hideView(relativeLayoutNTK);
    }

    /**
     * Sets the content of ntk.
     */
    protected void bindNtkContent() {
        // Left, top and right are 0, meaning no drawable, so only the down triangle shows, below
        // the header text.
        textViewNTKHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                R.drawable.icon_down_triangle);
        // A missing need-to-know text becomes an empty string before parsing. Any tags
        // Html.fromHtml does not handle itself are passed to TTagHandler.
        String needToKnowText = offer.getNeedToKnow() != null ? offer.getNeedToKnow() : "";
        textViewNTKDescription.setText(Html.fromHtml(needToKnowText, null, new TTagHandler()));
        textViewNTKDescription.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onEvent(DeleteBookmarkResponse response) {
        // Every started page gets this response, but only the one whose offer matches the pending
        // id acts, so one deletion yields one BookmarkChangedEvent.
        if (offer.getUniqueId().equals(pendingDeleteOfferId)) {
            postEvent(new LoadingEvent(false));
            BookmarkChangedEvent event = new BookmarkChangedEvent();
            event.setOffer(offer);

            // The stored bookmark list is updated before the event is posted because
            // BookmarkMainFragment reloads its ids from PlatinumApplication while handling that
            // event.
            BookmarkContentResponseDto dto = (BookmarkContentResponseDto) response.getContent();
            PlatinumApplication.setBookmarkOffers(dto.getBookmarkOfferList());

            postEvent(event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bus is only listened to between onStart and onStop, so a page that is stopped when
        // the response arrives does not handle it.
        registerEventBus();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus();
    }

    @OnClick(R.id.linear_layout_showntk)
    public void showNTKLayout() {
        // The content row is made visible first, then slideInViews shows the panel and animates it
        // up.
        linearLayoutNtkContent.setVisibility(View.VISIBLE);
        slideInViews(relativeLayoutNTK, linearLayoutNtkContent);
    }

    @Override
    protected void setupViews(View view) {
        offer = (OfferComponent) getArguments().getSerializable("key.item");
        // The logo is loaded only when a URL is present, with the cinemaximum icon shown until the
        // download completes. Without a URL the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(offer.getPartnerLogo())) {
            RequestCreator logo = Picasso.get().load(offer.getPartnerLogo());
            logo.placeholder(R.drawable.icon_cinemaximum);
            logo.into(imageViewOffer);
        }

        // Adds one diamond per offer level, each padded by app_padding_tiny on every side. A level
        // of 3 adds three images, and a level of 0 or below adds none.
        int numberOfDiamonds = offer.getLevel();
        int padding = (int) getResources().getDimension(R.dimen.app_padding_tiny);
        ImageView imageview;
        for (int i = 1; i <= numberOfDiamonds; i++) {
            imageview = new ImageView(getLifecycleActivity());
            imageview.setImageResource(R.drawable.icon_diamond);
            imageview.setPadding(padding, padding, padding, padding);
            linearLayoutDiamonds.addView(imageview);// add diamond to container
        }
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        // A null title becomes an empty string so the span below can take its length. For title
        // "Spa" and description "20% off", the text is "Spa\n20% off". The OfferTitle style covers
        // characters 0 to 3, and the newline and description keep the view's default style.
        String title = offer.getTitle() == null ? "" : offer.getTitle();
        textBuilder.append(title);
        textBuilder.append("\n");
        String detail = offer.getDescription();
        if (!TextUtils.isEmpty(detail))
            textBuilder.append(detail);

        TextAppearanceSpan textAppearancetitle = new TextAppearanceSpan(getLifecycleActivity(),
                R.style.PlatinumTextView_Bookmark_OfferTitle);
        textBuilder.setSpan(textAppearancetitle, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewTitle.setText(textBuilder);

        bindNtkContent();

        textViewNtkDeleteBookmark.setText(AppUtils.getText("bookmark.button.delete"));
        PlatinumTextView title2 =
                (PlatinumTextView) linearLayoutShowNtk.findViewById(com.lorrolix.main.R.id.text_view_title);
        String needToKnowStr = AppUtils.getText("bookmark.button.needtoknow");
        title2.setText(needToKnowStr);
        textViewNTKHeaderTitle.setText(needToKnowStr);
    }

    /**
     * Shows views with slide up animation.
     *
     * @param layout
     * @param layout2
     */
    protected void slideInViews(final View layout, final View layout2) {
        final Animation animation =
                AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_up);
        // Visibility is set before the animation starts so the slide-up plays on a visible view.
        // layout2 is only made visible, not animated.
        layout.setVisibility(View.VISIBLE);
        if (layout2 != null)
            layout2.setVisibility(View.VISIBLE);
        layout.startAnimation(animation);
    }

    /**
     * Hides views with slide down animation.
     *
     * @param layout
     * @param layout2
     */
    protected void slideOutViews(final View layout, final View layout2) {
        final Animation animation =
                AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_down);
        // The views are set to GONE only when the animation ends, so the slide-down stays on
        // screen for its whole run. Both views are hidden at that point.
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layout.setVisibility(View.GONE);
                if (layout2 != null)
                    layout2.setVisibility(View.GONE);
            }
        });
        layout.startAnimation(animation);
    }
}
