/*
 * Adapts both inbox callbacks to static handlers on the view model. A status result forwards its
 * error to onMarkAsDeletedDone, and a fetch forwards the inbox and its error to onInboxFetched.
 */
package com.lorrolix.main.ui.notification;

import com.obsalio.ObsalioError;
import com.obsalio.ObsalioInbox;

public final class NotificationInboxCallback implements ObsalioInbox.ObsalioInboxStatusCallback, ObsalioInbox.ObsalioInboxFetchCallback {
  public final NotificationViewModel viewModel;

  public NotificationInboxCallback(NotificationViewModel _viewModel) {
    this.viewModel = _viewModel;
  }

  @Override
  public final void onSetStatusInbox(ObsalioError error) {
    NotificationViewModel.onMarkAsDeletedDone(viewModel, error);
  }

  @Override
  public final void onFetchInbox(ObsalioInbox inbox, ObsalioError error) {
    NotificationViewModel.onInboxFetched(viewModel, inbox, error);
  }
}
