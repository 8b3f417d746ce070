/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

/** A marker picture: a bitmap, a resource id, or the default pin in a hue. */
public final class BitmapDescriptor {

	private final Bitmap bitmap;
	private final int resourceId;
	private final float hue;

	BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
		this.bitmap = bitmap;
		this.resourceId = resourceId;
		this.hue = hue;
	}

	/**
	 * Stand-in only: the picture this descriptor stands for (the map calls this to draw a marker;
	 * a test may call it to look at a marker's icon). Resources are read through the given context.
	 */
	public Bitmap getBitmap(Context context) {
		if (bitmap != null) {
			return bitmap;
		}
		if (resourceId != 0) {
			Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), resourceId);
			if (decoded != null) {
				return decoded;
			}
			Drawable drawable = context.getResources().getDrawable(resourceId);
			int w = Math.max(1, drawable.getIntrinsicWidth());
			int h = Math.max(1, drawable.getIntrinsicHeight());
			Bitmap drawn = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			drawable.setBounds(0, 0, w, h);
			drawable.draw(new Canvas(drawn));
			return drawn;
		}
		return drawPin(context, hue);
	}

	private static Bitmap drawPin(Context context, float hue) {
		float density = context.getResources().getDisplayMetrics().density;
		int w = Math.max(1, Math.round(22 * density));
		int h = Math.max(1, Math.round(36 * density));
		Bitmap pin = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(pin);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.HSVToColor(new float[] { hue, 1.0F, 1.0F }));
		float r = w / 2.0F;
		Path path = new Path();
		path.moveTo(0, r);
		path.lineTo(r, h);
		path.lineTo(w, r);
		path.close();
		canvas.drawPath(path, paint);
		canvas.drawCircle(r, r, r, paint);
		paint.setColor(Color.BLACK);
		canvas.drawCircle(r, r, r / 3.0F, paint);
		return pin;
	}
}
