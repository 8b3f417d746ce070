/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

	private CameraUpdateFactory() {
	}

	public static CameraUpdate newLatLng(final LatLng latLng) {
		return new CameraUpdate(new CameraUpdate.Move() {
			@Override
			public CameraPosition apply(CameraPosition current, int width, int height, float density) {
				return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
			}
		});
	}

	public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
		return new CameraUpdate(new CameraUpdate.Move() {
			@Override
			public CameraPosition apply(CameraPosition current, int width, int height, float density) {
				return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
			}
		});
	}

	public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
		return new CameraUpdate(new CameraUpdate.Move() {
			@Override
			public CameraPosition apply(CameraPosition current, int width, int height, float density) {
				return cameraPosition;
			}
		});
	}

	public static CameraUpdate zoomTo(final float zoom) {
		return new CameraUpdate(new CameraUpdate.Move() {
			@Override
			public CameraPosition apply(CameraPosition current, int width, int height, float density) {
				return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
			}
		});
	}

	/** Fits the bounds into the map view less the padding; like the real one, it needs the map view laid out. */
	public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
		return new CameraUpdate(new CameraUpdate.Move() {
			@Override
			public CameraPosition apply(CameraPosition current, int width, int height, float density) {
				if (width == 0 || height == 0) {
					throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0."
							+ " Most likely, layout has not yet occured for the map view.");
				}
				return fit(bounds, width, height, padding, density);
			}
		});
	}

	public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height,
			final int padding) {
		return new CameraUpdate(new CameraUpdate.Move() {
			@Override
			public CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight, float density) {
				return fit(bounds, width, height, padding, density);
			}
		});
	}

	/** The centre of the bounds and the greatest zoom at which they fit in width x height less padding. */
	static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
		double x1 = Projection.mercatorX(bounds.southwest.longitude);
		double x2 = Projection.mercatorX(bounds.northeast.longitude);
		if (x2 < x1) {
			x2 += 1.0D;
		}
		double y1 = Projection.mercatorY(bounds.northeast.latitude);
		double y2 = Projection.mercatorY(bounds.southwest.latitude);
		double availableWidth = Math.max(1, width - 2 * padding);
		double availableHeight = Math.max(1, height - 2 * padding);
		double tile = Projection.TILE_SIZE_DP * density;
		double zoom = GoogleMap.MAX_ZOOM;
		if (x2 - x1 > 0) {
			zoom = Math.min(zoom, Math.log(availableWidth / (tile * (x2 - x1))) / Math.log(2));
		}
		if (y2 - y1 > 0) {
			zoom = Math.min(zoom, Math.log(availableHeight / (tile * (y2 - y1))) / Math.log(2));
		}
		LatLng centre = Projection.fromMercator((x1 + x2) / 2.0D, (y1 + y2) / 2.0D);
		return new CameraPosition(centre, (float) zoom, 0.0F, 0.0F);
	}
}
