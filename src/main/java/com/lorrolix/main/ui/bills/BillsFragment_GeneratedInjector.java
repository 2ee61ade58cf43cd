/*
 * Declares the member-injection call that Hilt_BillsFragment makes on its generated component.
 */
package com.lorrolix.main.ui.bills;

public interface BillsFragment_GeneratedInjector {
  void injectBillsFragment(BillsFragment billsFragment);
}
