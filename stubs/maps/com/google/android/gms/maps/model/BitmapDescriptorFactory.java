/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

	public static final float HUE_RED = 0.0F;
	public static final float HUE_ORANGE = 30.0F;
	public static final float HUE_YELLOW = 60.0F;
	public static final float HUE_GREEN = 120.0F;
	public static final float HUE_CYAN = 180.0F;
	public static final float HUE_AZURE = 210.0F;
	public static final float HUE_BLUE = 240.0F;
	public static final float HUE_VIOLET = 270.0F;
	public static final float HUE_MAGENTA = 300.0F;
	public static final float HUE_ROSE = 330.0F;

	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(null, resourceId, HUE_RED);
	}

	public static BitmapDescriptor fromBitmap(Bitmap image) {
		if (image == null) {
			throw new NullPointerException("image must not be null");
		}
		return new BitmapDescriptor(image, 0, HUE_RED);
	}

	public static BitmapDescriptor defaultMarker() {
		return new BitmapDescriptor(null, 0, HUE_RED);
	}

	public static BitmapDescriptor defaultMarker(float hue) {
		if (hue < 0.0F || hue >= 360.0F) {
			throw new IllegalArgumentException("Hue must be in range [0, 360).");
		}
		return new BitmapDescriptor(null, 0, hue);
	}
}
