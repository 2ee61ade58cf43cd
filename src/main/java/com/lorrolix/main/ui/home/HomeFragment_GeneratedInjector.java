/*
 * Declares the method the Hilt component uses to inject a HomeFragment.
 */
package com.lorrolix.main.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
