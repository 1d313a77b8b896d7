// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.common.api;

/** A failed sign-in task's exception, carrying its status. */
public class ApiException extends Exception
{
	public ApiException(Status status)
	{
		super(status.getStatusCode() + ": " + status.getStatusMessage());
	}
}
