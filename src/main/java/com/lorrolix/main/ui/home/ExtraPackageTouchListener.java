/*
 * Sends touch events from an extra-package agreement fragment to one of two static handlers. Kind
 * 0 goes to the scroll-touch handler, and any other kind goes to the distance-selling touch
 * handler.
 */
package com.lorrolix.main.ui.home;

import android.view.MotionEvent;
import android.view.View;

public final /* synthetic */ class ExtraPackageTouchListener implements View.OnTouchListener {
  public final /* synthetic */ int kind;

  public final /* synthetic */ ExtraPackageAgreementFragment fragment;

  public /* synthetic */ ExtraPackageTouchListener(ExtraPackageAgreementFragment fragment,
      int kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
  }

  @java.lang.Override()
  public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
    com.lorrolix.main.ui.home.ExtraPackageAgreementFragment fragment = this.fragment;
    
    // The handler's boolean is returned unchanged, so the handler decides whether the touch counts
    // as consumed.
    switch (kind) {
      case 0: {
        return ExtraPackageAgreementFragment.onScrollTouch(fragment, view, motionEvent);
      }
      default: {
        return ExtraPackageAgreementFragment.distanceSellingTouch(fragment, view, motionEvent);
      }
    }
  }
}
