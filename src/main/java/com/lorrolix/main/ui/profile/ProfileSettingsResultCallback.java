/*
 * Sends one activity result to a static handler on ProfileSettingsFragment, chosen by the id fixed
 * at construction. Id 0 treats the result as a Boolean camera-permission answer; any other id
 * treats it as a gallery image Uri.
 */
package com.lorrolix.main.ui.profile;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class ProfileSettingsResultCallback implements ActivityResultCallback {
  public final int callbackId;

  public final ProfileSettingsFragment fragment;

  public ProfileSettingsResultCallback(ProfileSettingsFragment profileSettingsFragment,
      int callbackId) {
    this.callbackId = callbackId;
    this.fragment = profileSettingsFragment;
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(Object obj) {
    int id = this.callbackId;
    ProfileSettingsFragment profileSettingsFragment = this.fragment;
    // Every id except 0, negatives included, takes the gallery branch. A result of the wrong type
    // throws ClassCastException at the cast.
    switch (id) {
      case 0:
        ProfileSettingsFragment.onCameraPermissionResult(profileSettingsFragment, (Boolean) obj);
        return;
      default:
        ProfileSettingsFragment.onGalleryImageResult(profileSettingsFragment, (Uri) obj);
        return;
    }
  }
}
