/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.MapHost;

/** A marker on a map; its map shows it as a clickable view whose tag is this object. */
public final class Marker {

	private final String id;
	private final MapHost host;
	private final LatLng position;
	private final String title;
	private final String snippet;
	private boolean visible = true;

	/** Stand-in internal: only the map makes markers (GoogleMap.addMarker). */
	public Marker(String id, MarkerOptions options, MapHost host) {
		this.id = id;
		this.host = host;
		this.position = options.getPosition();
		this.title = options.getTitle();
		this.snippet = options.getSnippet();
	}

	public String getId() {
		return id;
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	public void setIcon(BitmapDescriptor icon) {
		host.markerIconChanged(this, icon);
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		if (this.visible != visible) {
			this.visible = visible;
			host.markerChanged(this);
		}
	}

	/** Asks the map's InfoWindowAdapter for a view and shows it above the marker; does nothing while the marker is hidden. */
	public void showInfoWindow() {
		host.showInfoWindow(this);
	}

	public void hideInfoWindow() {
		host.hideInfoWindow(this);
	}

	public boolean isInfoWindowShown() {
		return host.isInfoWindowShown(this);
	}

	public void remove() {
		host.removeMarker(this);
	}

	@Override
	public String toString() {
		return "Marker{id=" + id + ", title=" + title + ", position=" + position + "}";
	}
}
