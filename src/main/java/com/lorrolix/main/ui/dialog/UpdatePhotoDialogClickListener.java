/*
 * Forwards clicks on an update-photo dialog to its camera handler when kind is 0, and to its
 * cancel handler for any other kind, passing the dialog and the clicked view.
 */
package com.lorrolix.main.ui.dialog;

import android.view.View;

public final /* synthetic */ class UpdatePhotoDialogClickListener implements View.OnClickListener {
  public final /* synthetic */ int kind;

  public final /* synthetic */ UpdatePhotoDialog dialog;

  public /* synthetic */ UpdatePhotoDialogClickListener(UpdatePhotoDialog dialog, int kind) {
    super();
    this.kind = kind;
    this.dialog = dialog;
  }

  @java.lang.Override()
  public final void onClick(android.view.View view) {
    com.lorrolix.main.ui.dialog.UpdatePhotoDialog dialog = this.dialog;
    
    // Only 0 is tested explicitly, so 1 or any other value means cancel.
    switch (kind) {
      case 0: {
        UpdatePhotoDialog.onCameraClick(dialog, view);
        break;
      }
      default: {
        UpdatePhotoDialog.onCancelClick(dialog, view);
        break;
      }
    }
  }
}
