/*
 * Implemented by the component that Hilt_ProfileSettingsFragment.inject casts to, so it can fill
 * ProfileSettingsFragment.
 */
package com.lorrolix.main.ui.profile;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
