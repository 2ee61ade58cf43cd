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
 * Binding for qr_rota_first_appearance: the route progress picture with title and description.
 */
public abstract class QrRotaFirstAppearanceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clQrRota;

    @NonNull
    public final ImageView imgQrRota;

    @NonNull
    public final ImageView qrRotaClose;

    @NonNull
    public final TextView qrRotaSubtitle;

    @NonNull
    public final TextView qrRotaTitle;

    protected QrRotaFirstAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clQrRota,
            ImageView imgQrRota,
            ImageView qrRotaClose,
            TextView qrRotaSubtitle,
            TextView qrRotaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clQrRota = clQrRota;
        this.imgQrRota = imgQrRota;
        this.qrRotaClose = qrRotaClose;
        this.qrRotaSubtitle = qrRotaSubtitle;
        this.qrRotaTitle = qrRotaTitle;
    }

    @NonNull
    public static QrRotaFirstAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrRotaFirstAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrRotaFirstAppearanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrRotaFirstAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QrRotaFirstAppearanceBinding>inflateInternal(inflater, R.layout.qr_rota_first_appearance, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static QrRotaFirstAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QrRotaFirstAppearanceBinding>inflateInternal(inflater, R.layout.qr_rota_first_appearance, null, false, component);
    }

    @Deprecated
    public static QrRotaFirstAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (QrRotaFirstAppearanceBinding)bind(component, view, R.layout.qr_rota_first_appearance);
    }
}
