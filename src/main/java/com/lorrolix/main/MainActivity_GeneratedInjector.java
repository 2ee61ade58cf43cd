/*
 * Declares the single call that supplies a MainActivity with its dependencies.
 */
package com.lorrolix.main;

public interface MainActivity_GeneratedInjector {
  /**
   * Injects the dependencies.
   */
  void injectMainActivity(MainActivity activity);
}
