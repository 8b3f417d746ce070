/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The SupportMapFragment's view: the map's lines, marker views and info window. */
final class MapLayout extends FrameLayout {

	final GoogleMap map;
	final View lines;

	MapLayout(Context context, GoogleMap map) {
		super(context);
		this.map = map;
		setBackgroundColor(0xFFE8E4DA);
		lines = new View(context) {
			@Override
			protected void onDraw(Canvas canvas) {
				MapLayout.this.map.drawPolylines(canvas);
			}
		};
		addView(lines, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// A tap on the bare map closes the info window.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MapLayout.this.map.onMapClicked();
			}
		});
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		map.placeOverlays();
	}
}
