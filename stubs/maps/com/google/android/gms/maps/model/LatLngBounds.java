/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps.model;

/**
 * Unlike the Play services class, which is Parcelable, this stub does not implement Parcelable, so
 * its bounds cannot be written to a Parcel, Bundle or Intent extra.
 */
public final class LatLngBounds {

	public final LatLng southwest;
	public final LatLng northeast;

	public LatLngBounds(LatLng southwest, LatLng northeast) {
		if (southwest == null) {
			throw new NullPointerException("southwest must not be null.");
		}
		if (northeast == null) {
			throw new NullPointerException("northeast must not be null.");
		}
		if (northeast.latitude < southwest.latitude) {
			throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
					+ southwest.latitude + " > " + northeast.latitude + ")");
		}
		this.southwest = southwest;
		this.northeast = northeast;
	}

	public boolean contains(LatLng point) {
		if (point.latitude < southwest.latitude || point.latitude > northeast.latitude) {
			return false;
		}
		if (southwest.longitude <= northeast.longitude) {
			return southwest.longitude <= point.longitude && point.longitude <= northeast.longitude;
		}
		// The bounds cross the 180th meridian.
		return southwest.longitude <= point.longitude || point.longitude <= northeast.longitude;
	}

	public LatLng getCenter() {
		double lat = (southwest.latitude + northeast.latitude) / 2.0D;
		double east = northeast.longitude;
		double west = southwest.longitude;
		double lng = west <= east ? (east + west) / 2.0D : (east + 360.0D + west) / 2.0D;
		return new LatLng(lat, lng);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LatLngBounds)) {
			return false;
		}
		LatLngBounds other = (LatLngBounds) o;
		return southwest.equals(other.southwest) && northeast.equals(other.northeast);
	}

	@Override
	public int hashCode() {
		return 31 * southwest.hashCode() + northeast.hashCode();
	}

	@Override
	public String toString() {
		return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
	}

	public static final class Builder {

		private double south = Double.POSITIVE_INFINITY;
		private double north = Double.NEGATIVE_INFINITY;
		private double west = Double.NaN;
		private double east = Double.NaN;

		public Builder() {
		}

		public Builder include(LatLng point) {
			south = Math.min(south, point.latitude);
			north = Math.max(north, point.latitude);
			double lng = point.longitude;
			if (Double.isNaN(west)) {
				west = lng;
				east = lng;
			} else if (!containsLongitude(lng)) {
				// Grow on whichever side needs the smaller step, as the real builder does.
				if (((west - lng) + 360.0D) % 360.0D < ((lng - east) + 360.0D) % 360.0D) {
					west = lng;
				} else {
					east = lng;
				}
			}
			return this;
		}

		private boolean containsLongitude(double lng) {
			if (west <= east) {
				return west <= lng && lng <= east;
			}
			return west <= lng || lng <= east;
		}

		public LatLngBounds build() {
			if (Double.isNaN(west)) {
				throw new IllegalStateException("no included points");
			}
			return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
		}
	}
}
