/*
 * Lets the generated component inject a CitySelectionFragment's dependencies.
 */
package com.lorrolix.main.ui.offerblack;

public interface CitySelectionFragment_GeneratedInjector {
  void injectCitySelectionFragment(CitySelectionFragment fragment);
}
