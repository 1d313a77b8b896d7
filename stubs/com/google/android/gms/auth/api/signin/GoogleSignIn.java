// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn
{
	/** Extras of the sign-in screen's answer. */
	public static final String EXTRA_ACCOUNT_ID = "signin.account.id";
	public static final String EXTRA_DISPLAY_NAME = "signin.account.displayName";
	public static final String EXTRA_STATUS_CODE = "signin.status.code";
	public static final String EXTRA_STATUS_MESSAGE = "signin.status.message";
	static final int SIGN_IN_REQUIRED = 4;
	static final int SIGN_IN_CANCELLED = 12501;

	/** The last account signed in on this device, kept by the services rather than the app, until sign out. */
	static GoogleSignInAccount lastSignedIn = null;

	private GoogleSignIn()
	{
	}

	public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options)
	{
		return new GoogleSignInClient();
	}

	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data)
	{
		GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
		if (result == null)
		{
			return new Task<GoogleSignInAccount>(null, new ApiException(new Status(SIGN_IN_CANCELLED, null)));
		}
		if (!result.isSuccess())
		{
			return new Task<GoogleSignInAccount>(null, new ApiException(result.getStatus()));
		}
		return new Task<GoogleSignInAccount>(result.getSignInAccount(), null);
	}

	public static GoogleSignInAccount getLastSignedInAccount(Context context)
	{
		return lastSignedIn;
	}

	/** Every scope asked for is granted with the sign-in, so any signed in account has them. */
	public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes)
	{
		// Scopes are ignored in this stub and any non-null account passes, while Google Play
		// services checks them against the account's granted scopes.
		return account != null;
	}

	/** The stand-in's own helper: the sign-in screen's answer when the user chose an account, who is then signed in. */
	public static Intent answerWithAccount(String id, String displayName)
	{
		lastSignedIn = new GoogleSignInAccount(id, displayName);
		return new Intent().putExtra(EXTRA_ACCOUNT_ID, id).putExtra(EXTRA_DISPLAY_NAME, displayName);
	}

	/** The stand-in's own helper: the sign-in screen's answer when sign-in failed. */
	public static Intent answerWithFailure(int statusCode, String statusMessage)
	{
		return new Intent().putExtra(EXTRA_STATUS_CODE, statusCode).putExtra(EXTRA_STATUS_MESSAGE, statusMessage);
	}
}
