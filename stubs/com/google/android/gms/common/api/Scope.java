// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.common.api;

/** A permission that sign-in options ask for, by name. */
public class Scope
{
	private final String name;

	public Scope(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
