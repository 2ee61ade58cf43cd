/*
 * Forwards a click to a static handler, passing both the l_2 value and a fragment. Kind 0 goes to
 * the chatbot-opening handler on HomeFragment, and any other kind goes to the profile-image
 * handler on ProfileSettingsFragment.
 */
package com.lorrolix.main.ui.home;

import android.view.View;

import app.colors.l_2;

import com.lorrolix.main.base.BaseFragment;
import com.lorrolix.main.ui.profile.ProfileSettingsFragment;

public final /* synthetic */ class FragmentClickListener implements View.OnClickListener {
  public final /* synthetic */ int kind;

  public final /* synthetic */ l_2 owner;

  /**
   * Held as BaseFragment and cast per kind. It must be a HomeFragment for kind 0 and a
   * ProfileSettingsFragment otherwise, or the cast throws ClassCastException.
   */
  public final /* synthetic */ BaseFragment fragment;

  public /* synthetic */ FragmentClickListener(l_2 owner, BaseFragment fragment, int kind) {
    super();
    this.kind = kind;
    this.owner = owner;
    this.fragment = fragment;
  }

  @java.lang.Override()
  public final void onClick(android.view.View view) {
    l_2 owner = this.owner;
    com.lorrolix.main.base.BaseFragment fragment = this.fragment;
    
    switch (kind) {
      case 0: {
        HomeFragment.handleOpenChatbotClick(owner, (HomeFragment) fragment, view);
        break;
      }
      default: {
        ProfileSettingsFragment.handleIvProfileClick(owner, (ProfileSettingsFragment) fragment, view);
        break;
      }
    }
  }
}
