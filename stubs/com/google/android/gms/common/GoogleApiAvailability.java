// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** The services are always available here; any other error code gets a dialog that names it. */
public class GoogleApiAvailability
{
	private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Always SUCCESS here; Play services checks the device.
	 */
	public int isGooglePlayServicesAvailable(Context context)
	{
		return ConnectionResult.SUCCESS;
	}

	public boolean isUserResolvableError(int errorCode)
	{
		return errorCode != ConnectionResult.SUCCESS;
	}

	public String getErrorString(int errorCode)
	{
		return errorCode == ConnectionResult.SUCCESS ? "SUCCESS" : "Google Play services error " + errorCode;
	}

	/** Null for SUCCESS, which has nothing to show. */
	public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode)
	{
		if (errorCode == ConnectionResult.SUCCESS)
		{
			return null;
		}
		return new AlertDialog.Builder(activity).setMessage(getErrorString(errorCode))
				.setNeutralButton(android.R.string.ok, null).create();
	}

	public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode)
	{
		Dialog dialog = getErrorDialog(activity, errorCode, requestCode);
		if (dialog == null)
		{
			return false;
		}
		dialog.show();
		return true;
	}
}
