/*
 * Routes view clicks to one of several static handlers chosen by an integer kind fixed at
 * construction. One listener class therefore serves an update-photo dialog, a chatbot fragment, a
 * story view holder, a privilege list fragment and two earned-reward dialogs. The target is stored
 * untyped and cast in onClick to the type that the kind implies.
 */
package com.lorrolix.main.ui.dialog;

import android.view.View;

import com.lorrolix.main.ui.home.ChatbotFragment;
import com.lorrolix.main.ui.home.HomeRecyclerViewAdapter;
import com.lorrolix.main.ui.home.PrivilegeListFragment;
import com.lorrolix.main.ui.qrrota.EarnedQrRouteDialog;
import com.lorrolix.main.ui.stepcounter.dialogs.EarnedStepCounterDialog;

public final /* synthetic */ class DialogClickDispatcher implements View.OnClickListener {
  /**
   * Selects the handler in onClick. Values 0 to 4 each map to one handler, and any other value
   * falls through to the step-counter close handler.
   */
  public final /* synthetic */ int kind;

  /**
   * Must be an instance of the class matching kind, or the cast in onClick throws
   * ClassCastException.
   */
  public final /* synthetic */ Object target;

  public /* synthetic */ DialogClickDispatcher(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @java.lang.Override()
  public final void onClick(android.view.View view) {
    Object target = this.target;
    
    switch (kind) {
      case 0: {
        UpdatePhotoDialog.onGalleryClick((UpdatePhotoDialog) target, view);
        break;
      }
      case 1: {
        ChatbotFragment.onSendButtonClick((ChatbotFragment) target, view);
        break;
      }
      case 2: {
        HomeRecyclerViewAdapter.ViewHolderStory.onSkipClick((HomeRecyclerViewAdapter.ViewHolderStory) target, view);
        break;
      }
      case 3: {
        PrivilegeListFragment.onSwitchListClicked((PrivilegeListFragment) target, view);
        break;
      }
      case 4: {
        EarnedQrRouteDialog.onCloseClick((EarnedQrRouteDialog) target, view);
        break;
      }
      // Catches every kind outside 0 to 4, for example 5 or -1. An unexpected value still lands
      // here and throws on the cast unless target is an EarnedStepCounterDialog.
      default: {
        EarnedStepCounterDialog.onCloseClicked((EarnedStepCounterDialog) target, view);
        break;
      }
    }
  }
}
