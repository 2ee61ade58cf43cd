/*
 * Hook that inject() casts the component to, to fill PrivilegeDetailFragment's fields.
 */
package com.lorrolix.main.ui.privilegeDetail;

public interface PrivilegeDetailFragment_GeneratedInjector {
  void injectPrivilegeDetailFragment(PrivilegeDetailFragment privilegeDetailFragment);
}
