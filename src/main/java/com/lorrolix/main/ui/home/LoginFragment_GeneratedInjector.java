/*
 * Declares the method the Hilt component uses to inject a LoginFragment.
 */
package com.lorrolix.main.ui.home;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
