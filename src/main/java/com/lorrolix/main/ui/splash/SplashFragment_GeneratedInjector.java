/*
 * Declares the call through which the fragment component fills a SplashFragment's injectable
 * fields.
 */
package com.lorrolix.main.ui.splash;

public interface SplashFragment_GeneratedInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
