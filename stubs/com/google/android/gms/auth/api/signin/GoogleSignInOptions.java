// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

/** What a sign-in asks for, as scopes. */
public class GoogleSignInOptions
{
	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new Scope("profile"));
	public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions(new Scope("games"));

	private final Scope[] scopes;

	private GoogleSignInOptions(Scope... scopes)
	{
		this.scopes = scopes;
	}

	public Scope[] getScopeArray()
	{
		return scopes;
	}
}
