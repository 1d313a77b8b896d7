// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/** The sign-in screen's answer: the chosen account, or the status of the failure. */
public class GoogleSignInResult
{
	private final GoogleSignInAccount account;
	private final Status status;

	public GoogleSignInResult(GoogleSignInAccount account, Status status)
	{
		this.account = account;
		this.status = status;
	}

	/**
	 * The account decides here; Play services asks the status.
	 */
	public boolean isSuccess()
	{
		return account != null;
	}

	public GoogleSignInAccount getSignInAccount()
	{
		return account;
	}

	public Status getStatus()
	{
		return status;
	}
}
