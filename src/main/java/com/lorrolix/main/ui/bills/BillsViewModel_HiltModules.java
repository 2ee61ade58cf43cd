/*
 * Holds two Hilt module classes for BillsViewModel: one binds it as a ViewModel, the other returns
 * its fully qualified class name as a string key.
 */
package com.lorrolix.main.ui.bills;

import androidx.lifecycle.ViewModel;

public final class BillsViewModel_HiltModules {
  private BillsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BillsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorrolix.main.ui.bills.BillsViewModel";
    }
  }
}
