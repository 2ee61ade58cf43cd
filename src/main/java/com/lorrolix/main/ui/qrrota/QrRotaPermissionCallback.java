/*
 * Hands a permission-request result, cast to Boolean, to QrRotaFragment's static camera-permission
 * handler along with the stored fragment.
 */
package com.lorrolix.main.ui.qrrota;

import androidx.activity.result.ActivityResultCallback;

public final class QrRotaPermissionCallback implements ActivityResultCallback {
  public final QrRotaFragment fragment;

  public QrRotaPermissionCallback(QrRotaFragment qrRotaFragment) {
    this.fragment = qrRotaFragment;
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(Object obj) {
    // A non-Boolean result fails the cast with ClassCastException; null passes through to the
    // handler.
    QrRotaFragment.onCameraPermissionResult(this.fragment, (Boolean) obj);
  }
}
