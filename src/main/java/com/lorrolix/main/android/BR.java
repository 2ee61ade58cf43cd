/*
 * Assigns each bindable variable name a fixed integer id, and the binding classes match on these
 * ids; ActivityMainBindingImpl, for instance, accepts 11 for mainActivityViewModel.
 */
package com.lorrolix.main.android;

public class BR {
  /**
   * Id 0 stands for every property at once, and the change callbacks in ActivityMainBindingImpl
   * react only to this id.
   */
  public static final int _all = 0;
  public static final int adjustToken = 1;
  public static final int analytics = 2;
  public static final int buttonDto = 3;
  public static final int buttondeeplink = 4;
  public static final int categoryTitle = 5;
  public static final int dummyBillList = 6;
  public static final int emptyButtonDeeplink = 7;
  public static final int item = 8;
  public static final int mFragment = 9;
  public static final int mViewModel = 10;
  public static final int mainActivityViewModel = 11;
  public static final int offerBlackViewModel = 12;
  public static final int privilegeName = 13;
  public static final int profileSettingsViewModel = 14;
  public static final int profileViewModel = 15;
  public static final int qrRotaViewModel = 16;
  public static final int response = 17;
  public static final int searchViewModel = 18;
  public static final int selectedMonthIndex = 19;
  public static final int userId = 20;
  public static final int viewModel = 21;
  public static final int webUrl = 22;
}
