/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps.model.internal;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

/**
 * Stand-in internal: how markers and polylines tell the map that owns them about changes.
 * The map implements it; app code and tests have no use for it.
 */
public interface MapHost {

	void markerChanged(Marker marker);

	void markerIconChanged(Marker marker, BitmapDescriptor icon);

	void removeMarker(Marker marker);

	void showInfoWindow(Marker marker);

	void hideInfoWindow(Marker marker);

	boolean isInfoWindowShown(Marker marker);

	void polylineChanged(Polyline polyline);
}
