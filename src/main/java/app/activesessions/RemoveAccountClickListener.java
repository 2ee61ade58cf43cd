/*
 * Accept-button handler for the remove popup: it records the tapped item as the fragment's
 * selected account, asks the presenter to remove it by id, then dismisses the popup.
 */
package app.activesessions;

import android.view.View;

import com.sysabex.dssgate.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.dssgate.client.model.Account;

import rum.webrequest.ClickTracker;

public final class RemoveAccountClickListener implements View.OnClickListener {

    private final ActiveSessionsFragment owner;
    private final Object item;

    public RemoveAccountClickListener(ActiveSessionsFragment owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.startTracking(view);
        try {
            RemoveAccountRequestDto requestDto = new RemoveAccountRequestDto();
            // Must be set before the request, because the removal success handler reads
            // selectedAccount to filter the list.
            this.owner.selectedAccount = (Account) this.item;
            requestDto.setId(this.owner.selectedAccount.getId());
            this.owner.presenter.requestRemoveAccount(requestDto);
            if (owner.removeDialog != null) {
                owner.removeDialog.dismiss();
            }
        } finally {
            ClickTracker.stopTracking();
        }
    }
}
