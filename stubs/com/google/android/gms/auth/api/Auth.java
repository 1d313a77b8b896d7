// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class Auth
{
	public static final SignInApi GoogleSignInApi = new SignInApi();

	public static final class SignInApi
	{
		/** Reads the sign-in screen's answer back: the chosen account or the failure; null when there is none. */
		public GoogleSignInResult getSignInResultFromIntent(Intent data)
		{
			if (data != null && data.hasExtra(GoogleSignIn.EXTRA_ACCOUNT_ID))
			{
				return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra(GoogleSignIn.EXTRA_ACCOUNT_ID),
						data.getStringExtra(GoogleSignIn.EXTRA_DISPLAY_NAME)), null);
			}
			if (data != null && data.hasExtra(GoogleSignIn.EXTRA_STATUS_CODE))
			{
				return new GoogleSignInResult(null, new Status(data.getIntExtra(GoogleSignIn.EXTRA_STATUS_CODE, 0),
						data.getStringExtra(GoogleSignIn.EXTRA_STATUS_MESSAGE)));
			}
			return null;
		}
	}
}
