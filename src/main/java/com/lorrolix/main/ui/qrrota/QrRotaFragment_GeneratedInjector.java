/*
 * Implemented by the component that Hilt_QrRotaFragment.inject casts to, so it can fill
 * QrRotaFragment's fields.
 */
package com.lorrolix.main.ui.qrrota;

public interface QrRotaFragment_GeneratedInjector {
  void injectQrRotaFragment(QrRotaFragment qrRotaFragment);
}
