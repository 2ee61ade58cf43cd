/*
 * Routes a click on one stored target to the story holder's reverse handler when kind is 0, or to
 * the step counter dialog's close handler for any other kind.
 */
package com.lorrolix.main.ui.home;

import android.view.View;

import com.lorrolix.main.ui.stepcounter.dialogs.StepCounterDialog;

public final class HomeClickListener implements View.OnClickListener {
  public final int kind;

  public final Object target;

  /**
   * Arguments come as target then kind. The target must be of the type that the chosen kind casts
   * to.
   */
  public HomeClickListener(Object _target, int _kind) {
    this.kind = _kind;
    this.target = _target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:{
        HomeRecyclerViewAdapter.ViewHolderStory.onReverseClick(((HomeRecyclerViewAdapter.ViewHolderStory) target), view);
        break;
      }
      default:{
        StepCounterDialog.handleCloseClick(((StepCounterDialog) target), view);
        break;
      }
    }
  }
}
