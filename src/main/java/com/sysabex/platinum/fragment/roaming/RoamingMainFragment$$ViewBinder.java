/*
 * Connects a RoamingMainFragment to the views of its layout and later releases them. bind looks up
 * each required view by resource id in the given source and casts it to the type of the matching
 * field. It then stores the view on the target, reading and writing the fragment's package-private
 * fields directly. For seven ids it also installs a click listener that forwards to a no-argument
 * handler on the target. unbind sets the 34 fields that bind assigned back to null and leaves the
 * click listeners on the views.
 */
package com.sysabex.platinum.fragment.roaming;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.sysabex.platinum.R;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;

/**
 * The type parameter lets one binder serve RoamingMainFragment or any subclass of it, because
 * every field and handler it touches is declared on RoamingMainFragment.
 */
public class RoamingMainFragment$$ViewBinder<T extends RoamingMainFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if the id is not found in source, and castView throws if the view
     * has a different type; the description string exists only to name the field or method in that
     * exception. target is final because the anonymous listeners below capture it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each field must be assigned, and each listener
        // attached, before the next findRequiredView overwrites view.
        View view;
        // Lookups run in a fixed order, and a throw stops the method there, so fields listed
        // before a missing id are already assigned while later ones stay null.
        view = finder.findRequiredView(source, R.id.scroll_view_root, "field 'observableScrollView'");
        target.observableScrollView = (ObservableScrollView) finder.castView(view, R.id.scroll_view_root, "field 'observableScrollView'");
        view = finder.findRequiredView(source, R.id.frame_layout_top_image, "field 'frameLayoutTopImage'");
        target.frameLayoutTopImage = (FrameLayout) finder.castView(view, R.id.frame_layout_top_image, "field 'frameLayoutTopImage'");
        view = finder.findRequiredView(source, R.id.frame_layout_top_text, "field 'frameLayoutTopText'");
        target.frameLayoutTopText = (FrameLayout) finder.castView(view, R.id.frame_layout_top_text, "field 'frameLayoutTopText'");
        view = finder.findRequiredView(source, R.id.text_view_search_title, "field 'textViewSearchTitle'");
        target.textViewSearchTitle = (PlatinumTextView) finder.castView(view, R.id.text_view_search_title, "field 'textViewSearchTitle'");
        // This id is both a field and a click target, so the description names both; the cast
        // field and the listener end up on the same View object.
        view = finder.findRequiredView(source, R.id.edit_text_search, "field 'editTextSearch' and method 'onClickEdittextSearch'");
        target.editTextSearch = (PlatinumEditText) finder.castView(view, R.id.edit_text_search, "field 'editTextSearch'");
        // DebouncingOnClickListener calls doClick for a click, then ignores further clicks on any
        // debounced view until the re-enable step it posts to the main thread has run, so a fast
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickEdittextSearch();
            }
        });
        view = finder.findRequiredView(source, R.id.text_view_filter_phone, "field 'textViewFilterPhone'");
        target.textViewFilterPhone = (PlatinumTextView) finder.castView(view, R.id.text_view_filter_phone, "field 'textViewFilterPhone'");
        view = finder.findRequiredView(source, R.id.text_view_filter_tablet, "field 'textViewFilterTablet'");
        target.textViewFilterTablet = (PlatinumTextView) finder.castView(view, R.id.text_view_filter_tablet, "field 'textViewFilterTablet'");
        view = finder.findRequiredView(source, R.id.text_view_worldtariff_title, "field 'textViewWorldTariffTitle'");
        target.textViewWorldTariffTitle = (PlatinumTextView) finder.castView(view, R.id.text_view_worldtariff_title, "field 'textViewWorldTariffTitle'");
        view = finder.findRequiredView(source, R.id.text_view_worldtariff_call_outgoing, "field 'textViewWorldTariffCallOutgoing'");
        target.textViewWorldTariffCallOutgoing = (PlatinumTextView) finder.castView(view, R.id.text_view_worldtariff_call_outgoing, "field 'textViewWorldTariffCallOutgoing'");
        view = finder.findRequiredView(source, R.id.text_view_worldtariff_call_incoming, "field 'textViewWorldTariffCallInComing'");
        target.textViewWorldTariffCallInComing = (PlatinumTextView) finder.castView(view, R.id.text_view_worldtariff_call_incoming, "field 'textViewWorldTariffCallInComing'");
        view = finder.findRequiredView(source, R.id.text_view_worldtariff_net_min, "field 'textViewWorldTariffNetMin'");
        target.textViewWorldTariffNetMin = (PlatinumTextView) finder.castView(view, R.id.text_view_worldtariff_net_min, "field 'textViewWorldTariffNetMin'");
        view = finder.findRequiredView(source, R.id.text_view_worldtariff_net_middle, "field 'textViewWorldTariffNetMiddle'");
        target.textViewWorldTariffNetMiddle = (PlatinumTextView) finder.castView(view, R.id.text_view_worldtariff_net_middle, "field 'textViewWorldTariffNetMiddle'");
        view = finder.findRequiredView(source, R.id.text_view_worldtariff_net_max, "field 'textViewWorldTariffNetMax'");
        target.textViewWorldTariffNetMax = (PlatinumTextView) finder.castView(view, R.id.text_view_worldtariff_net_max, "field 'textViewWorldTariffNetMax'");
        view = finder.findRequiredView(source, R.id.text_view_worldtariff_sms, "field 'textViewWorldTariffSms'");
        target.textViewWorldTariffSms = (PlatinumTextView) finder.castView(view, R.id.text_view_worldtariff_sms, "field 'textViewWorldTariffSms'");
        view = finder.findRequiredView(source, R.id.text_view_recommended_title, "field 'textViewRecommendedTitle'");
        target.textViewRecommendedTitle = (PlatinumTextView) finder.castView(view, R.id.text_view_recommended_title, "field 'textViewRecommendedTitle'");
        view = finder.findRequiredView(source, R.id.text_view_recommended_description, "field 'textViewRecommendedDescription'");
        target.textViewRecommendedDescription = (PlatinumTextView) finder.castView(view, R.id.text_view_recommended_description, "field 'textViewRecommendedDescription'");
        view = finder.findRequiredView(source, R.id.text_view_recommended_detail, "field 'textViewRecommendedDetail'");
        target.textViewRecommendedDetail = (PlatinumTextView) finder.castView(view, R.id.text_view_recommended_detail, "field 'textViewRecommendedDetail'");
        view = finder.findRequiredView(source, R.id.text_view_recommended_price, "field 'textViewRecommendedPrice'");
        target.textViewRecommendedPrice = (PlatinumTextView) finder.castView(view, R.id.text_view_recommended_price, "field 'textViewRecommendedPrice'");
        // The recommended button is bound like the search field, as both a typed field and a click
        // target.
        view = finder.findRequiredView(source, R.id.button_recommended_action, "field 'buttonRecommendedAction' and method 'onClickRecommendedActionButton'");
        target.buttonRecommendedAction = (PlatinumButton) finder.castView(view, R.id.button_recommended_action, "field 'buttonRecommendedAction'");
        // Forwards to the fragment, which opens the recommended package's URL; debouncing keeps a
        // double tap from posting two open events.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickRecommendedActionButton();
            }
        });
        view = finder.findRequiredView(source, R.id.linear_list_additional_packages, "field 'linearListAdditionalPackages'");
        target.linearListAdditionalPackages = (LinearList) finder.castView(view, R.id.linear_list_additional_packages, "field 'linearListAdditionalPackages'");
        view = finder.findRequiredView(source, R.id.linear_list_super_roaming, "field 'linearListSuperRoaming'");
        target.linearListSuperRoaming = (LinearList) finder.castView(view, R.id.linear_list_super_roaming, "field 'linearListSuperRoaming'");
        view = finder.findRequiredView(source, R.id.linear_list_smart_packages, "field 'linearListSmartPackages'");
        target.linearListSmartPackages = (LinearList) finder.castView(view, R.id.linear_list_smart_packages, "field 'linearListSmartPackages'");
        // The two underline fields are declared as plain View, so the found view is stored as is,
        // with no castView step.
        view = finder.findRequiredView(source, R.id.view_filter_mobile_underline, "field 'viewFilterMobileUnderline'");
        target.viewFilterMobileUnderline = view;
        view = finder.findRequiredView(source, R.id.view_filter_tablet_underline, "field 'viewFilterTabletUnderline'");
        target.viewFilterTabletUnderline = view;
        view = finder.findRequiredView(source, R.id.relative_layout_search, "field 'relativeLayoutSearch'");
        target.relativeLayoutSearch = (RelativeLayout) finder.castView(view, R.id.relative_layout_search, "field 'relativeLayoutSearch'");
        view = finder.findRequiredView(source, R.id.image_view_search_bg, "field 'imageViewSearchBg'");
        target.imageViewSearchBg = (ImageView) finder.castView(view, R.id.image_view_search_bg, "field 'imageViewSearchBg'");
        view = finder.findRequiredView(source, R.id.auto_complete_textview_search, "field 'autoCompleteTextViewSearch'");
        target.autoCompleteTextViewSearch = (AutoCompleteTextView) finder.castView(view, R.id.auto_complete_textview_search, "field 'autoCompleteTextViewSearch'");
        view = finder.findRequiredView(source, R.id.relative_layout_root, "field 'relativeLayoutRoot'");
        target.relativeLayoutRoot = (RelativeLayout) finder.castView(view, R.id.relative_layout_root, "field 'relativeLayoutRoot'");
        // The delete icon is also a field and a click target; its handler only clears the search
        // text.
        view = finder.findRequiredView(source, R.id.image_view_delete, "field 'imageViewSearchDelete' and method 'onClickSearchDelete'");
        target.imageViewSearchDelete = (ImageView) finder.castView(view, R.id.image_view_delete, "field 'imageViewSearchDelete'");
        // Forwards the tap to onClickSearchDelete on the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSearchDelete();
            }
        });
        view = finder.findRequiredView(source, R.id.linear_layout_filter, "field 'linearLayoutFilter'");
        target.linearLayoutFilter = (LinearLayout) finder.castView(view, R.id.linear_layout_filter, "field 'linearLayoutFilter'");
        view = finder.findRequiredView(source, R.id.linear_layout_worldtariff, "field 'linearLayoutWorldTariff'");
        target.linearLayoutWorldTariff = (LinearLayout) finder.castView(view, R.id.linear_layout_worldtariff, "field 'linearLayoutWorldTariff'");
        view = finder.findRequiredView(source, R.id.text_view_more_packages, "field 'textViewMorePackages'");
        target.textViewMorePackages = (PlatinumTextView) finder.castView(view, R.id.text_view_more_packages, "field 'textViewMorePackages'");
        // The "more packages" row is stored so the fragment can show or hide it, and its click
        // toggles the expanded state.
        view = finder.findRequiredView(source, R.id.linear_layout_more_packages, "field 'linearLayoutMorePackages' and method 'onClickMorePackages'");
        target.linearLayoutMorePackages = (LinearLayout) finder.castView(view, R.id.linear_layout_more_packages, "field 'linearLayoutMorePackages'");
        // Forwards the tap to onClickMorePackages, which toggles between the collapsed list and
        // the full list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickMorePackages();
            }
        });
        view = finder.findRequiredView(source, R.id.text_view_cancelsearchfilter, "field 'textViewCancelSearchFilter'");
        target.textViewCancelSearchFilter = (PlatinumTextView) finder.castView(view, R.id.text_view_cancelsearchfilter, "field 'textViewCancelSearchFilter'");
        // The mobile, tablet and cancel ids are bound only for clicks; no field holds them, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.linear_layout_mobile, "method 'onClickFilterMobile'");
        // Forwards to onClickFilterMobile, which returns early if the mobile filter is already
        // selected.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFilterMobile();
            }
        });
        view = finder.findRequiredView(source, R.id.linear_layout_tablet, "method 'onClickFilterTablet'");
        // Forwards to onClickFilterTablet, the mirror of the mobile handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFilterTablet();
            }
        });
        // The cancel icon forwards to onClickSeachCancel, which closes the search overlay.
        view = finder.findRequiredView(source, R.id.image_view_cancel, "method 'onClickSeachCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSeachCancel();
            }
        });
    }

    /**
     * Clears the same set of fields that bind assigned, in the same order, so the fragment no
     * longer references the views; the listeners installed in bind are not removed and still hold
     * target.
     */
    @Override
    public void unbind(T target) {
        target.observableScrollView = null;
        target.frameLayoutTopImage = null;
        target.frameLayoutTopText = null;
        target.textViewSearchTitle = null;
        target.editTextSearch = null;
        target.textViewFilterPhone = null;
        target.textViewFilterTablet = null;
        target.textViewWorldTariffTitle = null;
        target.textViewWorldTariffCallOutgoing = null;
        target.textViewWorldTariffCallInComing = null;
        target.textViewWorldTariffNetMin = null;
        target.textViewWorldTariffNetMiddle = null;
        target.textViewWorldTariffNetMax = null;
        target.textViewWorldTariffSms = null;
        target.textViewRecommendedTitle = null;
        target.textViewRecommendedDescription = null;
        target.textViewRecommendedDetail = null;
        target.textViewRecommendedPrice = null;
        target.buttonRecommendedAction = null;
        target.linearListAdditionalPackages = null;
        target.linearListSuperRoaming = null;
        target.linearListSmartPackages = null;
        target.viewFilterMobileUnderline = null;
        target.viewFilterTabletUnderline = null;
        target.relativeLayoutSearch = null;
        target.imageViewSearchBg = null;
        target.autoCompleteTextViewSearch = null;
        target.relativeLayoutRoot = null;
        target.imageViewSearchDelete = null;
        target.linearLayoutFilter = null;
        target.linearLayoutWorldTariff = null;
        target.textViewMorePackages = null;
        target.linearLayoutMorePackages = null;
        target.textViewCancelSearchFilter = null;
    }
}
