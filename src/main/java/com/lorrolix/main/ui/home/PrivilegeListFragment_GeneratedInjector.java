/*
 * Declares the method the Hilt component uses to inject a PrivilegeListFragment.
 */
package com.lorrolix.main.ui.home;

public interface PrivilegeListFragment_GeneratedInjector {
  void injectPrivilegeListFragment(PrivilegeListFragment privilegeListFragment);
}
