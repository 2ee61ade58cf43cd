/*
 * Shows the saved accounts passed in the fragment arguments as a list, with localized texts and an
 * empty-state message. Tapping an account asks the presenter for a login type when the account
 * needs login, or for an auto login otherwise. Tapping remove opens a confirmation popup whose
 * accept button sends the removal through RemoveAccountClickListener, and the bottom button opens
 * the login-page flow directly. The presenter field must be set, which AccountRequestPresenter's
 * constructor does, before any tap, and onDestroy lets it cancel pending calls.
 */
package app.activesessions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.AutoLoginForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeForAccountRequestDto;
import com.sysabex.dssgate.client.model.Account;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.view.DGButton;

import app.ralvirex.McLoginPresenter;
import app.ralvirex.McLoginView;
import base.BaseFragment2;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import dialog.InfoPopupDialog;
import recycler.AccountsAdapter;
import recycler.ItemListener;
import gate.support.ThemeColors;
import rum.webrequest.ClickTracker;

import java.util.List;

public class ActiveSessionsFragment extends BaseFragment2 implements McLoginView {

    public static final int DEFAULT_VALUE = 0;

    // Layout presenter
    public AccountActions presenter;

    /* UI Variables */

    // Mobile-connect login presenter, attached by the activity
    public McLoginPresenter mcLoginPresenter;

    // List Adapter
    public AccountsAdapter adapter;
    // Item list
    public List<Account> accounts;
    // Current selected item
    public Account selectedAccount;
    // Widgets
    public TextView textViewTitle;
    /**
     * These two are also toggled by the presenter when a removal leaves the list empty.
     */
    public TextView textViewNoAccount;
    public TextView textViewDescription;
    public RecyclerView recyclerView;
    public DGButton buttonNewUser;
    // Delete item dialog
    public Dialog removeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.dg_fragment_activesessions;
    }

    @Override
    public void initViews(View view) {
        textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewNoAccount = view.findViewById(R.id.textViewNoAccount);
        textViewDescription = view.findViewById(R.id.textViewDescription);
        recyclerView = view.findViewById(R.id.recyclerView);
        buttonNewUser = view.findViewById(R.id.buttonNewUser);

        // The arguments must hold a serializable account list under this key; the cast is
        // unchecked, and this same list object goes to the adapter and is later edited in place by
        // the presenter.
        accounts = (List<Account>) getArguments().getSerializable("bundle.key.item");
        adapter = new AccountsAdapter(accounts);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size tells RecyclerView that item changes do not resize it, and nested scrolling
        // is off so the list does not scroll on its own inside a scrolling parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        textViewTitle.setText(localize("accountmngpage.title"));
        textViewDescription.setText(localize("accountmngpage.desc"));
        buttonNewUser.setText(localize("accountmngpage.remove.link.text"));

        // Exactly one of the empty-state message and the list is visible after this.
        if (accounts.isEmpty()) {
            textViewNoAccount.setText(localize("accountmngpage.noaccount"));
            textViewNoAccount.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            textViewNoAccount.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Both requests carry only the account id; isLoginRequired decides which one is sent.
        adapter.itemClickListener = new ItemListener() {
            @Override
            public void onItem(Object item) {
                Account account = (Account) item;
                if(account.isLoginRequired()){
                    GetLoginTypeForAccountRequestDto requestDto = new GetLoginTypeForAccountRequestDto();
                    requestDto.setId(account.getId());
                    presenter.requestLoginType(requestDto);
                } else {
                    AutoLoginForAccountRequestDto requestDto = new AutoLoginForAccountRequestDto();
                    requestDto.setId(account.getId());
                    presenter.requestAutoLogin(requestDto);
                }
            }
        };

        // Builds the confirmation popup from localized texts and the theme's image; the decline
        // button has no listener, and only accept, through RemoveAccountClickListener, sends the
        // removal.
        adapter.removeClickListener = new ItemListener() {
            @Override
            public void onItem(Object item) {
                String title = localize("accountmngpage.popup.remove.title");
                String description = localize("accountmngpage.popup.remove.description");
                String positive = localize("accountmngpage.popup.remove.button.accept");
                String negative = localize("accountmngpage.popup.remove.button.decline");
                View.OnClickListener listener = new RemoveAccountClickListener(ActiveSessionsFragment.this, item);
                Context context = getContext();
                int infoPopupImage = DGManager.getInstance().loadTheme(context).getInfoPopupImage();
                InfoPopupDialog popup = null;
                // Without a context no popup is shown and removeDialog ends up null, which the
                // accept handler checks before dismissing.
                if (context != null) {
                    popup = new InfoPopupDialog(context);
                    popup.title = title;
                    popup.message = description;
                    popup.positiveButtonText = positive;
                    popup.imageResId = infoPopupImage;
                    popup.positiveClickListener = listener;
                    popup.negativeButtonText = negative;
                    popup.negativeClickListener = null;
                    popup.show();
                } else {
                    DGManager.getInstance();
                }
                // Kept so the accept handler can dismiss the popup after sending the request.
                removeDialog = popup;
            }
        };

        buttonNewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stopTracking sits in finally so tracking ends even if building or starting the
                // intent throws.
                ClickTracker.startTracking(view);
                try {
                    // Opens the login-page flow with an empty bundle, using the same request code
                    // 666 as the presenter's flow launches.
                    startActivityForResult(DGDispatcherActivity.createFlowIntent(getActivity(), FlowType.SHOW_LOGIN_PAGE,
                            new Bundle()), 666);
                } finally {
                    ClickTracker.stopTracking();
                }
            }
        });
    }

    @Override
    public void applyTheme(ThemeColors themeColors) {
        themeColors.applyTitleColor(textViewTitle);
        themeColors.applyDescriptionColor(textViewDescription);
        // The empty-state message shares the description color.
        themeColors.applyDescriptionColor(textViewNoAccount);
        themeColors.stylePositiveButton(buttonNewUser);
    }

    @Override
    public void setPresenter(McLoginPresenter presenter) {
        // Kept apart from the presenter field, which only sends account requests.
        mcLoginPresenter = presenter;
    }

    @Override
    public void onSessionLost() {
        showGeneralError();
    }

    @Override
    public void showResult(McLoginResultResponseDto result) {
        // Hands the result to the inherited onLoginResult handling.
        onLoginResult(result);
    }

    @Override
    public String getScreenName() {
        // A fixed literal, not passed through localize like the screen texts.
        return "Aktif oturumlar ekran\u0131";
    }

    @Override
    public void onDestroy() {
        // Cancels pending account calls before the base teardown; skipped when no presenter was
        // attached.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

}
