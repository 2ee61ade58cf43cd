/*
 * Implemented by the component that Hilt_ProfileFragment.inject casts to, so it can fill
 * ProfileFragment.
 */
package com.lorrolix.main.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
