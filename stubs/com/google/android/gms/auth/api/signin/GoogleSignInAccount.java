// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount
{
	private final String id;
	private final String displayName;

	public GoogleSignInAccount(String id, String displayName)
	{
		this.id = id;
		this.displayName = displayName;
	}

	public String getId()
	{
		return id;
	}

	public String getDisplayName()
	{
		return displayName;
	}
}
