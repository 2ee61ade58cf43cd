package com.lorrolix.main.ui.home;

/**
 * Declares the method the Hilt component uses to inject a SearchFragment.
 */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
