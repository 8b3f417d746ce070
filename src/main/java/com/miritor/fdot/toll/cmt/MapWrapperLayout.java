package com.miritor.fdot.toll.cmt;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Wraps the map fragment so the buttons inside an info window get touches. A map that draws
 * the window as a picture leaves its view without a parent; touches over the window are then
 * moved to the window's own coordinates and handed to its view. A window the map shows as a
 * live view in the layout gets its touches the ordinary way.
 */
public class MapWrapperLayout extends RelativeLayout {

	/** The map the info windows belong to. */
	private GoogleMap map;

	/** The height of the marker plus the gap between marker and window, in pixels. */
	private int bottomOffsetPixels;

	/** The marker whose info window is open. */
	private Marker marker;

	/** The view given to the map for that info window. */
	private View infoWindow;

	public MapWrapperLayout(Context context) {
		super(context);
	}

	public MapWrapperLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapWrapperLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Must be called before the first info window is shown; calling it again just resets the values. */
	public void init(GoogleMap map, int bottomOffsetPixels) {
		this.map = map;
		this.bottomOffsetPixels = bottomOffsetPixels;
	}

	/** Called from the InfoWindowAdapter with the marker and the view it returns. */
	public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
		this.marker = marker;
		this.infoWindow = infoWindow;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean ret = false;
		if (marker != null && marker.isInfoWindowShown() && map != null && infoWindow != null
				&& infoWindow.getParent() == null) {
			// The window sits centred above the marker, its bottom edge bottomOffsetPixels above
			// the marker's point.
			Point point = map.getProjection().toScreenLocation(marker.getPosition());
			MotionEvent copyEv = MotionEvent.obtain(ev);
			copyEv.offsetLocation(-point.x + (infoWindow.getWidth() / 2),
					-point.y + infoWindow.getHeight() + bottomOffsetPixels);
			ret = infoWindow.dispatchTouchEvent(copyEv);
			copyEv.recycle();
		}
		// Whatever the window did not take goes to the layout as usual.
		return ret || super.dispatchTouchEvent(ev);
	}
}
