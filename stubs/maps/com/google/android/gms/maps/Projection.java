/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between map positions and pixels in the map view (Web Mercator, 256 dp world at zoom 0,
 * the camera target at the view's centre). Markers are drawn with the same sums.
 */
public final class Projection {

	static final double TILE_SIZE_DP = 256.0D;

	private final CameraPosition camera;
	private final int width;
	private final int height;
	private final float density;

	Projection(CameraPosition camera, int width, int height, float density) {
		this.camera = camera;
		this.width = width;
		this.height = height;
		this.density = density;
	}

	public Point toScreenLocation(LatLng location) {
		double world = worldSize();
		double dx = mercatorX(location.longitude) - mercatorX(camera.target.longitude);
		// Take the copy of the world nearest the centre.
		dx -= Math.floor(dx + 0.5D);
		double dy = mercatorY(location.latitude) - mercatorY(camera.target.latitude);
		return new Point((int) Math.round(dx * world + width / 2.0D), (int) Math.round(dy * world + height / 2.0D));
	}

	public LatLng fromScreenLocation(Point point) {
		double world = worldSize();
		double x = mercatorX(camera.target.longitude) + (point.x - width / 2.0D) / world;
		double y = mercatorY(camera.target.latitude) + (point.y - height / 2.0D) / world;
		return fromMercator(x, y);
	}

	private double worldSize() {
		return TILE_SIZE_DP * density * Math.pow(2.0D, camera.zoom);
	}

	/** 0 at 180 W, 1 at 180 E. */
	static double mercatorX(double longitude) {
		return (longitude + 180.0D) / 360.0D;
	}

	/** 0 at the top of the world, 1 at the bottom. */
	static double mercatorY(double latitude) {
		double sin = Math.sin(Math.toRadians(latitude));
		sin = Math.max(-0.9999D, Math.min(0.9999D, sin));
		return 0.5D - Math.log((1.0D + sin) / (1.0D - sin)) / (4.0D * Math.PI);
	}

	static LatLng fromMercator(double x, double y) {
		double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0D - 2.0D * y))));
		return new LatLng(latitude, x * 360.0D - 180.0D);
	}
}
