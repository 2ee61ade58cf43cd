/*
 * Lets the generated component inject an OfferBlackFragment's dependencies.
 */
package com.lorrolix.main.ui.offerblack;

public interface OfferBlackFragment_GeneratedInjector {
  void injectOfferBlackFragment(OfferBlackFragment fragment);
}
