/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move, made by CameraUpdateFactory and applied by GoogleMap.moveCamera / animateCamera. */
public final class CameraUpdate {

	interface Move {
		/** The camera after the move, given the one before and the map view's size in pixels. */
		CameraPosition apply(CameraPosition current, int width, int height, float density);
	}

	final Move move;

	CameraUpdate(Move move) {
		this.move = move;
	}
}
