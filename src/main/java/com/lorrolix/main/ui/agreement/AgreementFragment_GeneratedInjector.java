/*
 * Declares the member-injection call that Hilt_AgreementFragment makes on its generated component.
 */
package com.lorrolix.main.ui.agreement;

public interface AgreementFragment_GeneratedInjector {
  void injectAgreementFragment(AgreementFragment agreementFragment);
}
