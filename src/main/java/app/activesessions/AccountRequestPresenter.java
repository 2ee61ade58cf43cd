/*
 * Runs the account-screen network requests for the sessions fragment. Each request method shows a
 * loading state and, when the manager singleton has no service, shows the application error
 * message at once. Otherwise it stores and enqueues a Retrofit call whose callback handles three
 * outcomes. Login-type and auto-login successes turn the response's flow type into an intent
 * started for result, while a removal success rewrites the fragment's account list. Session loss
 * shows a general error, other errors show their message, and destroy cancels whatever calls are
 * still held.
 */
package app.activesessions;

import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;
import android.content.Intent;
import android.view.View;


import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.AutoLoginForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.dssgate.client.dto.response.AutoLoginForAccountResponseDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.dssgate.client.model.Account;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;

import app.ralvirex.McLoginView;
import base.BaseFragment2;
import gate.support.GateUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class AccountRequestPresenter implements AccountActions {

	/**
	 * Always an ActiveSessionsFragment, since the constructor only accepts one, which is why the
	 * casts to BaseFragment2 and ActiveSessionsFragment below hold.
	 */
	public final McLoginView view;

	/**
	 * Each field keeps only the most recent call of its kind; a new request overwrites it, so
	 * destroy cancels the latest of each and nothing earlier.
	 */
	public Call<GetLoginTypeResponseDto> loginTypeCall;
	public Call<AutoLoginForAccountResponseDto> autoLoginCall;
	public Call<RemoveAccountResponseDto> removeAccountCall;

	public AccountRequestPresenter(ActiveSessionsFragment view) {
		this.view = view;
		// Registers itself on the fragment, so constructing the presenter is what connects the
		// fragment's click handlers to it; until this runs, their presenter calls hit a null
		// field.
		view.presenter = this;
	}

	@Override
	public void destroy() {
		// A null field means that kind of request was never sent, so there is nothing to cancel.
		if (loginTypeCall != null) {
			loginTypeCall.cancel();
		}
		if (autoLoginCall != null) {
			autoLoginCall.cancel();
		}
		if (removeAccountCall != null) {
			removeAccountCall.cancel();
		}
	}

	@Override
	public void requestAutoLogin(AutoLoginForAccountRequestDto requestDto) {
		BaseFragment2 fragment = (BaseFragment2) view;
		fragment.showLoading();

		// Without a service no call is made: the loading state is shown and then hidden again
		// around the error message.
		if(DGManager.getInstance().dgService == null) {
			((ActiveSessionsFragment) view).showError(DGResultType.ERROR_APPLICATON.getResultMessage());
			fragment.hideLoading();
		} else {
			autoLoginCall = DGManager.getInstance().dgService.autoLoginForAccount(requestDto);
			autoLoginCall.enqueue(new DGCallback() {
				@Override
				public void onSuccess(Object response) {
					AutoLoginForAccountResponseDto responseDto = (AutoLoginForAccountResponseDto) response;
					((BaseFragment2) view).hideLoading();
					// The flow type in the result status picks the next screen, and the whole
					// response is packed into the intent extras by the bundle helper.
					FlowType flowType = responseDto.getResultStatus().getFlowType();
					Intent intent = DGDispatcherActivity.createFlowIntent(((ActiveSessionsFragment) view).getActivity(),
							flowType, GateUtils.toBundle(responseDto));
					// A null intent from createFlowIntent leaves the user on this screen with
					// loading already hidden.
					if (intent != null) {
						((ActiveSessionsFragment) view).startActivityForResult(intent, 666);
					}
				}

				@Override
				public void onSessionLost() {
					((BaseFragment2) view).hideLoading();
					((BaseFragment2) view).showGeneralError();
				}

				@Override
				public void onError(String errorMessage) {
					((BaseFragment2) view).hideLoading();
					((ActiveSessionsFragment) view).showError(errorMessage);
				}
			});
		}
	}

	@Override
	public void requestLoginType(GetLoginTypeForAccountRequestDto requestDto) {
		BaseFragment2 fragment = (BaseFragment2) view;
		fragment.showLoading();

		if(DGManager.getInstance().dgService == null) {
			((ActiveSessionsFragment) view).showError(DGResultType.ERROR_APPLICATON.getResultMessage());
			fragment.hideLoading();
		} else {
			loginTypeCall = DGManager.getInstance().dgService.getLoginTypeForAccount(requestDto);
			loginTypeCall.enqueue(new DGCallback() {
				@Override
				public void onSuccess(Object response) {
					GetLoginTypeResponseDto responseDto = (GetLoginTypeResponseDto) response;
					((BaseFragment2) view).hideLoading();
					FlowType flowType = responseDto.getResultStatus().getFlowType();
					Intent intent = DGDispatcherActivity.createFlowIntent(((ActiveSessionsFragment) view).getActivity(),
							flowType, GateUtils.toBundle(responseDto));
					if (intent != null) {
						((ActiveSessionsFragment) view).startActivityForResult(intent, 666);
					}
				}

				@Override
				public void onSessionLost() {
					((BaseFragment2) view).hideLoading();
					((BaseFragment2) view).showGeneralError();
				}

				@Override
				public void onError(String errorMessage) {
					((BaseFragment2) view).hideLoading();
					((ActiveSessionsFragment) view).showError(errorMessage);
				}
			});
		}
	}

	@Override
	public void requestRemoveAccount(RemoveAccountRequestDto requestDto) {
		BaseFragment2 fragment = (BaseFragment2) view;
		fragment.showLoading();

		if(DGManager.getInstance().dgService == null) {
			((ActiveSessionsFragment) view).showError(DGResultType.ERROR_APPLICATON.getResultMessage());
			fragment.hideLoading();
		} else {
			removeAccountCall = DGManager.getInstance().dgService.removeAccount(requestDto);
			removeAccountCall.enqueue(new DGCallback() {
				@Override
				public void onSuccess(Object response) {
					((BaseFragment2) view).hideLoading();
					ActiveSessionsFragment fragment = (ActiveSessionsFragment) view;
					// Rebuilds the list without the account whose id matches selectedAccount,
					// which RemoveAccountClickListener sets before sending; for example ids 4, 7,
					// 9 with 7 selected leave 4 and 9.
					List<Account> accounts = new ArrayList<>();
					for (Account account : fragment.accounts) {
						if (account.getId() != fragment.selectedAccount.getId()) {
							accounts.add(account);
						}
					}
					// Clear and addAll edit the same list object the fragment and adapter were
					// given, then the adapter is told to redraw.
					fragment.accounts.clear();
					fragment.accounts.addAll(accounts);
					fragment.adapter.notifyDataSetChanged();
					// Only the empty case switches views here; a list that still has items keeps
					// its current visibility.
					if (fragment.accounts.isEmpty()) {
						fragment.textViewNoAccount.setText(BaseFragment2.localize("accountmngpage.noaccount"));
						fragment.textViewNoAccount.setVisibility(View.VISIBLE);
						fragment.recyclerView.setVisibility(View.GONE);
					}
				}

				@Override
				public void onSessionLost() {
					((BaseFragment2) view).hideLoading();
					((BaseFragment2) view).showGeneralError();
				}

				@Override
				public void onError(String errorMessage) {
					((BaseFragment2) view).hideLoading();
					((ActiveSessionsFragment) view).showError(errorMessage);
				}
			});
		}
	}

}
