/*
 * Plugs the SDK into Android's AccountManager as an account authenticator: adding an account opens
 * the SDK's login activity, and token requests return the "authToken" user-data value stored on an
 * existing account. The other callbacks either return null or, for editProperties, throw.
 */
package com.sysabex.loginsdk.service;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.sysabex.loginsdk.activity.LoginSDKMainActivity;

public class Authenticator extends AbstractAccountAuthenticator {

	private static final String TAG = "Authenticator";

	/**
	 * Context given at construction; used to build the login Intent and to obtain the
	 * AccountManager.
	 */
	private final Context mContext;

	public Authenticator(Context context) {
		super(context);
		this.mContext = context;
	}

	@Override
	public Bundle addAccount(AccountAuthenticatorResponse response,
			String accountType, String authTokenType,
			String[] requiredFeatures, Bundle options)
			throws NetworkErrorException {
		Log.v(TAG, "addAccount()");
		
		// Returning an Intent under KEY_INTENT rather than a result makes AccountManager start
		// that activity itself; the response travels as the "accountAuthenticatorResponse" extra
		// so the activity can deliver the outcome.
		final Intent intent = new Intent(mContext, LoginSDKMainActivity.class);
		
		intent.putExtra("accountAuthenticatorResponse", response);
		
		final Bundle bundle = new Bundle();
		bundle.putParcelable(AccountManager.KEY_INTENT, intent);
		return bundle;
	}

	@Override
	public Bundle confirmCredentials(AccountAuthenticatorResponse response,
			Account account, Bundle options) throws NetworkErrorException {
		return null;
	}

	@Override
	public Bundle editProperties(AccountAuthenticatorResponse response,
			String accountType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getAuthTokenLabel(String authTokenType) {
		return null;
	}

	@Override
	public Bundle getAuthToken(AccountAuthenticatorResponse response,
			Account account, String authTokenType, Bundle options)
			throws NetworkErrorException {
		// The type check below calls equals on authTokenType, so a null type throws
		// NullPointerException instead of returning the error bundle.
		Log.v(TAG, "getAuthToken()");
		
		// If the caller requested an authToken type we don't support, then
		// return an error
		if (!authTokenType.equals("com.sysabex.loginsdk")) {
			final Bundle result = new Bundle();
			result.putString(AccountManager.KEY_ERROR_MESSAGE,
					"invalid authTokenType");
			return result;
		}

		// Read the password and the stored auth token from the Account Manager
		final AccountManager am = AccountManager.get(mContext);

		// The password is read only to test that it is non-null; its value never goes into the
		// result.
		String password = am.getPassword(account);
		
		String userData = am.getUserData(account, "authToken");
		
		// A token is returned only when the account has a password and a non-empty "authToken"
		// user-data value. Otherwise it returns an error bundle and no token is produced.
		if (password != null && !TextUtils.isEmpty(userData)) {
			Bundle result = new Bundle();
			result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
			result.putString(AccountManager.KEY_ACCOUNT_TYPE,
					"com.sysabex.loginsdk");
			// Example: an account with any non-null password and user data "authToken" of "abc"
			// yields KEY_AUTHTOKEN "abc" with account type com.sysabex.loginsdk.
			result.putString(AccountManager.KEY_AUTHTOKEN, userData);
			return result;
		}
		
		final Bundle error = new Bundle();
		error.putString(AccountManager.KEY_ERROR_MESSAGE,
				"no stored auth token");
		return error;
	}

	@Override
	public Bundle updateCredentials(AccountAuthenticatorResponse response,
			Account account, String authTokenType, Bundle options)
			throws NetworkErrorException {
		return null;
	}

	@Override
	public Bundle hasFeatures(AccountAuthenticatorResponse response,
			Account account, String[] features) throws NetworkErrorException {
		return null;
	}

}
