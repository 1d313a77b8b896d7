// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.common.api;

/** Why a sign-in failed: a status code and, when there is one, a message for the user. */
public class Status
{
	private final int statusCode;
	private final String statusMessage;

	public Status(int statusCode, String statusMessage)
	{
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	public String getStatusMessage()
	{
		return statusMessage;
	}
}
