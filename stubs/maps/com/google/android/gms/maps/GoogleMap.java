/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.internal.MapHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map behind a SupportMapFragment. It draws into the fragment's view: polylines on a plain
 * canvas, each visible marker as a clickable ImageView (tag = the Marker, content description =
 * its title) and the open info window as a live view above its marker, so its buttons take touches.
 * Camera changes are reported to the OnCameraChangeListener on the main looper after the move;
 * animateCamera lands when its duration has passed (300 ms if none is given).
 */
public final class GoogleMap {

	public static final int MAP_TYPE_NONE = 0;
	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;
	public static final int MAP_TYPE_TERRAIN = 3;
	public static final int MAP_TYPE_HYBRID = 4;

	static final float MIN_ZOOM = 2.0F;
	static final float MAX_ZOOM = 21.0F;
	static final int DEFAULT_ANIMATION_MS = 300;

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);
	}

	public interface CancelableCallback {
		void onFinish();

		void onCancel();
	}

	private static final class MarkerEntry {
		final Marker marker;
		BitmapDescriptor icon;
		ImageView view;

		MarkerEntry(Marker marker, BitmapDescriptor icon) {
			this.marker = marker;
			this.icon = icon;
		}
	}

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final MapHost host = new Host();
	private final Map<Marker, MarkerEntry> markers = new LinkedHashMap<Marker, MarkerEntry>();
	private final List<Polyline> polylines = new ArrayList<Polyline>();
	private CameraPosition camera = new CameraPosition(new LatLng(0.0D, 0.0D), MIN_ZOOM, 0.0F, 0.0F);
	private int mapType = MAP_TYPE_NORMAL;
	private boolean myLocationEnabled;
	private InfoWindowAdapter infoWindowAdapter;
	private OnMarkerClickListener onMarkerClickListener;
	private OnCameraChangeListener onCameraChangeListener;
	private int nextMarkerId;
	private int nextPolylineId;
	private MapLayout layout;
	private Marker infoWindowMarker;
	private View infoWindowView;
	private FrameLayout infoWindowFrame;
	private Runnable animation;
	private CancelableCallback animationCallback;
	private boolean cameraChangePosted;

	private final Runnable reportCameraChange = new Runnable() {
		@Override
		public void run() {
			cameraChangePosted = false;
			if (onCameraChangeListener != null) {
				onCameraChangeListener.onCameraChange(camera);
			}
		}
	};

	GoogleMap(Context context) {
		this.context = context;
	}

	public final Marker addMarker(MarkerOptions options) {
		if (options.getPosition() == null) {
			throw new IllegalArgumentException("latlng cannot be null - a position is required.");
		}
		Marker marker = new Marker("m" + nextMarkerId++, options, host);
		MarkerEntry entry = new MarkerEntry(marker, options.getIcon());
		markers.put(marker, entry);
		if (layout != null) {
			addMarkerView(entry);
		}
		return marker;
	}

	public final Polyline addPolyline(PolylineOptions options) {
		Polyline polyline = new Polyline("pl" + nextPolylineId++, options, host);
		polylines.add(polyline);
		redrawLines();
		return polyline;
	}

	public final void clear() {
		hideInfoWindow();
		for (MarkerEntry entry : markers.values()) {
			removeMarkerView(entry);
		}
		markers.clear();
		polylines.clear();
		redrawLines();
	}

	public final void setMapType(int type) {
		// Only the number is kept; the stub draws the same plain background for every type,
		// whereas the real map changes the tiles it shows.
		mapType = type;
	}

	public final int getMapType() {
		return mapType;
	}

	/** The stand-in shows no location dot and asks for no permission. */
	public final void setMyLocationEnabled(boolean enabled) {
		// The real map throws a SecurityException here when location permission has not been
		// granted; the stub only stores the flag.
		myLocationEnabled = enabled;
	}

	public final boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	public final CameraPosition getCameraPosition() {
		return camera;
	}

	public final Projection getProjection() {
		return new Projection(camera, layout != null ? layout.getWidth() : 0, layout != null ? layout.getHeight() : 0,
				density());
	}

	public final void moveCamera(CameraUpdate update) {
		CameraPosition next = resolve(update);
		cancelAnimation();
		setCamera(next);
	}

	public final void animateCamera(CameraUpdate update) {
		animateCamera(update, DEFAULT_ANIMATION_MS, null);
	}

	/** The camera lands after durationMs on the main looper; then the callback's onFinish runs. A newer move cancels it (onCancel). */
	public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
		final CameraPosition next = resolve(update);
		cancelAnimation();
		animationCallback = callback;
		// The camera jumps once, when the delay ends, rather than passing through intermediate
		// positions as the real map's animation does.
		animation = new Runnable() {
			@Override
			public void run() {
				CancelableCallback finished = animationCallback;
				animation = null;
				animationCallback = null;
				setCamera(next);
				if (finished != null) {
					finished.onFinish();
				}
			}
		};
		handler.postDelayed(animation, durationMs);
	}

	public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
		onMarkerClickListener = listener;
	}

	public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
		onCameraChangeListener = listener;
	}

	// ---- camera ----

	private CameraPosition resolve(CameraUpdate update) {
		int width = layout != null ? layout.getWidth() : 0;
		int height = layout != null ? layout.getHeight() : 0;
		return update.move.apply(camera, width, height, density());
	}

	private void cancelAnimation() {
		if (animation != null) {
			CancelableCallback cancelled = animationCallback;
			handler.removeCallbacks(animation);
			animation = null;
			animationCallback = null;
			if (cancelled != null) {
				cancelled.onCancel();
			}
		}
	}

	private void setCamera(CameraPosition next) {
		// Zoom is held to a fixed 2 to 21 for every map type and place, whereas the real map's
		// zoom limits depend on the map type and the area shown.
		float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
		camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
		if (layout != null) {
			layout.requestLayout();
		}
		redrawLines();
		if (!cameraChangePosted) {
			cameraChangePosted = true;
			handler.post(reportCameraChange);
		}
	}

	private float density() {
		return context.getResources().getDisplayMetrics().density;
	}

	// ---- the view ----

	void attach(MapLayout mapLayout) {
		layout = mapLayout;
		for (MarkerEntry entry : markers.values()) {
			addMarkerView(entry);
		}
		if (infoWindowView != null) {
			putInfoWindow(infoWindowMarker, infoWindowView);
		}
	}

	void detach(MapLayout mapLayout) {
		if (layout != mapLayout) {
			return;
		}
		for (MarkerEntry entry : markers.values()) {
			removeMarkerView(entry);
		}
		if (infoWindowView != null && infoWindowView.getParent() == layout) {
			layout.removeView(infoWindowView);
		}
		layout = null;
	}

	private void addMarkerView(final MarkerEntry entry) {
		ImageView view = new ImageView(layout.getContext());
		view.setImageBitmap(iconOf(entry).getBitmap(layout.getContext()));
		// Each marker here is an ordinary ImageView carrying the Marker as its tag and the title
		// as its content description; the real map draws markers into its own surface, so they are
		// not views a test could find.
		view.setTag(entry.marker);
		view.setContentDescription(entry.marker.getTitle());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onMarkerClicked(entry.marker);
			}
		});
		view.setVisibility(entry.marker.isVisible() ? View.VISIBLE : View.GONE);
		entry.view = view;
		// Markers stay under an open info window.
		int index = infoWindowView != null && infoWindowView.getParent() == layout ? layout.indexOfChild(infoWindowView) : -1;
		layout.addView(view, index, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private void removeMarkerView(MarkerEntry entry) {
		if (entry.view != null && layout != null) {
			layout.removeView(entry.view);
		}
		entry.view = null;
	}

	private static BitmapDescriptor iconOf(MarkerEntry entry) {
		return entry.icon != null ? entry.icon : BitmapDescriptorFactory.defaultMarker();
	}

	private void onMarkerClicked(Marker marker) {
		if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
			return;
		}
		// The default: open the marker's info window and centre the map on it.
		showInfoWindow(marker);
		animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
	}

	void onMapClicked() {
		hideInfoWindow();
	}

	/** Called from the map view's onLayout: puts marker views and the info window at their map positions. */
	void placeOverlays() {
		Projection projection = getProjection();
		for (MarkerEntry entry : markers.values()) {
			View view = entry.view;
			if (view != null && view.getVisibility() != View.GONE) {
				Point point = projection.toScreenLocation(entry.marker.getPosition());
				int w = view.getMeasuredWidth();
				int h = view.getMeasuredHeight();
				view.layout(point.x - w / 2, point.y - h, point.x - w / 2 + w, point.y);
			}
		}
		if (infoWindowMarker != null && infoWindowView != null && infoWindowView.getParent() == layout) {
			MarkerEntry entry = markers.get(infoWindowMarker);
			Point point = projection.toScreenLocation(infoWindowMarker.getPosition());
			int bottom = point.y - (entry != null && entry.view != null ? entry.view.getMeasuredHeight() : 0);
			int w = infoWindowView.getMeasuredWidth();
			int h = infoWindowView.getMeasuredHeight();
			infoWindowView.layout(point.x - w / 2, bottom - h, point.x - w / 2 + w, bottom);
		}
	}

	void drawPolylines(Canvas canvas) {
		Projection projection = getProjection();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		for (Polyline polyline : polylines) {
			List<LatLng> points = polyline.getPoints();
			if (points.size() < 2) {
				continue;
			}
			Path path = new Path();
			for (int i = 0; i < points.size(); i++) {
				Point point = projection.toScreenLocation(points.get(i));
				if (i == 0) {
					path.moveTo(point.x, point.y);
				} else {
					path.lineTo(point.x, point.y);
				}
			}
			paint.setColor(polyline.getColor());
			paint.setStrokeWidth(polyline.getWidth());
			canvas.drawPath(path, paint);
		}
	}

	private void redrawLines() {
		if (layout != null) {
			layout.lines.invalidate();
		}
	}

	// ---- info window ----

	private void showInfoWindow(Marker marker) {
		if (!markers.containsKey(marker) || !marker.isVisible()) {
			return;
		}
		View window = null;
		if (infoWindowAdapter != null) {
			window = infoWindowAdapter.getInfoWindow(marker);
			if (window == null) {
				View contents = infoWindowAdapter.getInfoContents(marker);
				if (contents != null) {
					window = framed(contents);
				}
			}
		}
		if (window == null) {
			if (marker.getTitle() == null && marker.getSnippet() == null) {
				hideInfoWindow();
				return;
			}
			window = framed(defaultContents(marker));
		}
		putInfoWindow(marker, window);
	}

	private void putInfoWindow(Marker marker, View window) {
		if (infoWindowView != window) {
			removeInfoWindowView();
		}
		infoWindowMarker = marker;
		infoWindowView = window;
		if (layout != null) {
			if (window.getParent() != layout) {
				if (window.getParent() != null) {
					((ViewGroup) window.getParent()).removeView(window);
				}
				// The window is added as a live child view, so views inside it take touches; the
				// real map draws an info window as a still image, where buttons inside it do not
				// respond.
				layout.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			layout.requestLayout();
		}
	}

	private void hideInfoWindow() {
		removeInfoWindowView();
		infoWindowMarker = null;
	}

	private void removeInfoWindowView() {
		if (infoWindowView != null && layout != null && infoWindowView.getParent() == layout) {
			layout.removeView(infoWindowView);
		}
		infoWindowView = null;
	}

	/** The default window frame around the contents; the contents view is moved here from any old parent. */
	private View framed(View contents) {
		if (infoWindowFrame == null) {
			Context frameContext = layout != null ? layout.getContext() : context;
			float d = density();
			infoWindowFrame = new FrameLayout(frameContext);
			GradientDrawable bubble = new GradientDrawable();
			bubble.setColor(Color.WHITE);
			bubble.setCornerRadius(4 * d);
			bubble.setStroke(Math.max(1, Math.round(d)), Color.GRAY);
			infoWindowFrame.setBackgroundDrawable(bubble);
			int pad = Math.round(8 * d);
			infoWindowFrame.setPadding(pad, pad, pad, pad);
			// Taps on the window stay in the window, as on the real map.
			infoWindowFrame.setClickable(true);
		}
		if (contents.getParent() != infoWindowFrame) {
			if (contents.getParent() != null) {
				((ViewGroup) contents.getParent()).removeView(contents);
			}
			infoWindowFrame.removeAllViews();
			infoWindowFrame.addView(contents, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		return infoWindowFrame;
	}

	private View defaultContents(Marker marker) {
		Context viewContext = layout != null ? layout.getContext() : context;
		LinearLayout contents = new LinearLayout(viewContext);
		contents.setOrientation(LinearLayout.VERTICAL);
		if (marker.getTitle() != null) {
			TextView title = new TextView(viewContext);
			title.setText(marker.getTitle());
			title.setTextColor(Color.BLACK);
			title.setTypeface(Typeface.DEFAULT_BOLD);
			contents.addView(title);
		}
		if (marker.getSnippet() != null) {
			TextView snippet = new TextView(viewContext);
			snippet.setText(marker.getSnippet());
			snippet.setTextColor(Color.DKGRAY);
			contents.addView(snippet);
		}
		return contents;
	}

	private final class Host implements MapHost {

		@Override
		public void markerChanged(Marker marker) {
			MarkerEntry entry = markers.get(marker);
			if (entry == null) {
				return;
			}
			if (!marker.isVisible() && infoWindowMarker == marker) {
				GoogleMap.this.hideInfoWindow();
			}
			if (entry.view != null) {
				entry.view.setVisibility(marker.isVisible() ? View.VISIBLE : View.GONE);
				entry.view.setContentDescription(marker.getTitle());
			}
		}

		@Override
		public void markerIconChanged(Marker marker, BitmapDescriptor icon) {
			MarkerEntry entry = markers.get(marker);
			if (entry == null) {
				return;
			}
			entry.icon = icon;
			if (entry.view != null) {
				entry.view.setImageBitmap(iconOf(entry).getBitmap(entry.view.getContext()));
			}
		}

		@Override
		public void removeMarker(Marker marker) {
			MarkerEntry entry = markers.remove(marker);
			if (entry == null) {
				return;
			}
			if (infoWindowMarker == marker) {
				GoogleMap.this.hideInfoWindow();
			}
			removeMarkerView(entry);
		}

		@Override
		public void showInfoWindow(Marker marker) {
			GoogleMap.this.showInfoWindow(marker);
		}

		@Override
		public void hideInfoWindow(Marker marker) {
			if (infoWindowMarker == marker) {
				GoogleMap.this.hideInfoWindow();
			}
		}

		@Override
		public boolean isInfoWindowShown(Marker marker) {
			return infoWindowMarker == marker && marker != null;
		}

		@Override
		public void polylineChanged(Polyline polyline) {
			redrawLines();
		}
	}
}
