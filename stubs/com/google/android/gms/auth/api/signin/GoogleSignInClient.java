// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient
{
	/** The action of the sign-in screen, whose answer GoogleSignIn.answerWithAccount or answerWithFailure makes. */
	public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

	GoogleSignInClient()
	{
	}

	public Intent getSignInIntent()
	{
		return new Intent(ACTION_SIGN_IN);
	}

	/** Forgets the last account signed in. */
	public Task<Void> signOut()
	{
		GoogleSignIn.lastSignedIn = null;
		// Done at once here, while Play services signs out asynchronously.
		return new Task<Void>(null, null);
	}

	/** Answers with the last account signed in, or fails when there is none. */
	public Task<GoogleSignInAccount> silentSignIn()
	{
		GoogleSignInAccount account = GoogleSignIn.lastSignedIn;
		if (account == null)
		{
			return new Task<GoogleSignInAccount>(null, new ApiException(new Status(GoogleSignIn.SIGN_IN_REQUIRED, "sign in required")));
		}
		return new Task<GoogleSignInAccount>(account, null);
	}
}
