package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrolix.main.android.R;

/**
 * Binding for layout_offer_black_cards: the three "black" advantage cards.
 */
public abstract class LayoutOfferBlackCardsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewOfferBlackMonthlyExtra;

    @NonNull
    public final ImageView imageViewOfferBlackSpeacialForYou;

    @NonNull
    public final ImageView imageViewOfferPrivilegesBlack;

    @NonNull
    public final ConstraintLayout layoutOfferBlackMonthlyExtra;

    @NonNull
    public final ConstraintLayout layoutOfferBlackSpeacialForYou;

    @NonNull
    public final ConstraintLayout layoutOfferPrivilegesBlack;

    @NonNull
    public final TextView textViewOfferBlackMonthlySubtitle;

    @NonNull
    public final TextView textViewOfferBlackMonthlyTitle;

    @NonNull
    public final TextView textViewOfferBlackSpeacialForYouSubtitle;

    @NonNull
    public final TextView textViewOfferBlackSpeacialForYouTitle;

    @NonNull
    public final TextView textViewOfferPrivilegesBlackSubtitle;

    @NonNull
    public final TextView textViewOfferPrivilegesBlackTitle;

    protected LayoutOfferBlackCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewOfferBlackMonthlyExtra,
            ImageView imageViewOfferBlackSpeacialForYou,
            ImageView imageViewOfferPrivilegesBlack,
            ConstraintLayout layoutOfferBlackMonthlyExtra,
            ConstraintLayout layoutOfferBlackSpeacialForYou,
            ConstraintLayout layoutOfferPrivilegesBlack,
            TextView textViewOfferBlackMonthlySubtitle,
            TextView textViewOfferBlackMonthlyTitle,
            TextView textViewOfferBlackSpeacialForYouSubtitle,
            TextView textViewOfferBlackSpeacialForYouTitle,
            TextView textViewOfferPrivilegesBlackSubtitle,
            TextView textViewOfferPrivilegesBlackTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOfferBlackMonthlyExtra = imageViewOfferBlackMonthlyExtra;
        this.imageViewOfferBlackSpeacialForYou = imageViewOfferBlackSpeacialForYou;
        this.imageViewOfferPrivilegesBlack = imageViewOfferPrivilegesBlack;
        this.layoutOfferBlackMonthlyExtra = layoutOfferBlackMonthlyExtra;
        this.layoutOfferBlackSpeacialForYou = layoutOfferBlackSpeacialForYou;
        this.layoutOfferPrivilegesBlack = layoutOfferPrivilegesBlack;
        this.textViewOfferBlackMonthlySubtitle = textViewOfferBlackMonthlySubtitle;
        this.textViewOfferBlackMonthlyTitle = textViewOfferBlackMonthlyTitle;
        this.textViewOfferBlackSpeacialForYouSubtitle = textViewOfferBlackSpeacialForYouSubtitle;
        this.textViewOfferBlackSpeacialForYouTitle = textViewOfferBlackSpeacialForYouTitle;
        this.textViewOfferPrivilegesBlackSubtitle = textViewOfferPrivilegesBlackSubtitle;
        this.textViewOfferPrivilegesBlackTitle = textViewOfferPrivilegesBlackTitle;
    }

    @NonNull
    public static LayoutOfferBlackCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOfferBlackCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOfferBlackCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOfferBlackCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOfferBlackCardsBinding>inflateInternal(inflater, R.layout.layout_offer_black_cards, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutOfferBlackCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOfferBlackCardsBinding>inflateInternal(inflater, R.layout.layout_offer_black_cards, null, false, component);
    }

    @Deprecated
    public static LayoutOfferBlackCardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOfferBlackCardsBinding)bind(component, view, R.layout.layout_offer_black_cards);
    }
}
