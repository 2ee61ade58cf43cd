/*
 * Dispatches one click to one of two handlers chosen by kind, passing along three untyped values.
 * Each handler casts them to the types it expects.
 */
package com.lorrolix.main.ui.home;

import android.view.View;

import com.lorrolix.main.android.databinding.PrivilegeListItemLayoutBinding;
import com.lorrolix.main.mock.models.privilege.HomePageItemDTO;
import com.lorrolix.main.mock.models.privilege.Privilege;

public final class HomeButtonClickListener implements View.OnClickListener {
  public final int kind;

  public final Object first;

  public final Object second;

  public final Object third;

  public HomeButtonClickListener(int _kind, Object _first, Object _second, Object _third) {
    this.kind = _kind;
    this.first = _first;
    this.second = _second;
    this.third = _third;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 goes to the favourite handler, and every other kind falls to the button handler. The
    // three objects must match the casts of the branch taken, or a ClassCastException is thrown on
    // click.
    switch (kind) {
      case 0:{
        PrivilegeListFragment$standardAdapter$1.onFavouriteClicked(((Privilege) first), ((PrivilegeListFragment) second), ((PrivilegeListItemLayoutBinding) third), view);
        break;
      }
      default:{
        HomeRecyclerViewAdapter.ViewHolderButton.onButtonClick(((HomeRecyclerViewAdapter) first), ((String) second), ((HomePageItemDTO) third), view);
        break;
      }
    }
  }
}
