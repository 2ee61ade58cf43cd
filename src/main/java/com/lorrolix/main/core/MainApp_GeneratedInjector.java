/*
 * Declares the MainApp injection method that SingletonC implements and Hilt_MainApp calls.
 */
package com.lorrolix.main.core;

public interface MainApp_GeneratedInjector {
  void injectMainApp(MainApp unused);
}
