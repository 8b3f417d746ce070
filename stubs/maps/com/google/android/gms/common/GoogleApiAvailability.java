/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

	private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

	GoogleApiAvailability() {
	}

	public static GoogleApiAvailability getInstance() {
		return INSTANCE;
	}

	/** The stand-in host is always present. */
	public int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SUCCESS;
	}
}
