// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** A connection to the services: they are always available here, so connecting succeeds at once. */
public class GoogleApiClient
{
	public static final int SIGN_IN_MODE_OPTIONAL = 2;

	public interface ConnectionCallbacks
	{
		void onConnected(Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener
	{
		void onConnectionFailed(ConnectionResult result);
	}

	private final ConnectionCallbacks callbacks;

	public GoogleApiClient(ConnectionCallbacks callbacks)
	{
		this.callbacks = callbacks;
	}

	public void connect(int signInMode)
	{
		// Calls back at once and never fails, while Play services connects asynchronously.
		callbacks.onConnected(null);
	}
}
