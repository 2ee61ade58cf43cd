package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrolix.main.android.R;

/**
 * Binding for qr_rota_scan_layout: the camera preview area for the QR scan, its hint and a back icon.
 */
public abstract class QrRotaScanLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewQrScanBack;

    @NonNull
    public final TextView qrScannerDesc;

    @NonNull
    public final FrameLayout qrScannerView;

    protected QrRotaScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewQrScanBack,
            TextView qrScannerDesc,
            FrameLayout qrScannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewQrScanBack = imageViewQrScanBack;
        this.qrScannerDesc = qrScannerDesc;
        this.qrScannerView = qrScannerView;
    }

    @NonNull
    public static QrRotaScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrRotaScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrRotaScanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrRotaScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QrRotaScanLayoutBinding>inflateInternal(inflater, R.layout.qr_rota_scan_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static QrRotaScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QrRotaScanLayoutBinding>inflateInternal(inflater, R.layout.qr_rota_scan_layout, null, false, component);
    }

    @Deprecated
    public static QrRotaScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (QrRotaScanLayoutBinding)bind(component, view, R.layout.qr_rota_scan_layout);
    }
}
