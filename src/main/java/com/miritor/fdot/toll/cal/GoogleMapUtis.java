package com.miritor.fdot.toll.cal;

import java.util.List;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

public class GoogleMapUtis {

	/** Space left between the markers and the map's edges, in pixels. */
	private static final int PADDING = 50;

	/**
	 * Moves the camera so that every marker in the list (shown or hidden) is on the map. Does
	 * nothing for an empty list. The map view must have been laid out.
	 */
	public static void fixZoomForMarkers(GoogleMap googleMap, List<Marker> markers) {
		if (markers != null && markers.size() > 0) {
			LatLngBounds.Builder bc = new LatLngBounds.Builder();

			for (Marker marker : markers) {
				bc.include(marker.getPosition());
			}

			googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bc.build(), PADDING));
		}
	}
}
