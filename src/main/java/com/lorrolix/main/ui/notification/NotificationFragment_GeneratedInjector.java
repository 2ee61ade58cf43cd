/*
 * Lets the generated component inject a NotificationFragment's dependencies.
 */
package com.lorrolix.main.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment fragment);
}
