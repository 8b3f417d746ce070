/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.MapHost;

import java.util.ArrayList;
import java.util.List;

/** A line on a map; the map draws it under the markers. */
public final class Polyline {

	private final String id;
	private final MapHost host;
	private List<LatLng> points;
	private int color;
	private float width;

	/** Stand-in internal: only the map makes polylines (GoogleMap.addPolyline), copying the options. */
	public Polyline(String id, PolylineOptions options, MapHost host) {
		this.id = id;
		this.host = host;
		this.points = new ArrayList<LatLng>(options.getPoints());
		this.color = options.getColor();
		this.width = options.getWidth();
	}

	public String getId() {
		return id;
	}

	/** A copy; change it and pass it to setPoints to change the line. */
	public List<LatLng> getPoints() {
		return new ArrayList<LatLng>(points);
	}

	public void setPoints(List<LatLng> points) {
		this.points = new ArrayList<LatLng>(points);
		host.polylineChanged(this);
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
		host.polylineChanged(this);
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
		host.polylineChanged(this);
	}
}
