package com.miritor.fdot.toll.cal;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import java.util.ArrayList;

public class RateMapCalEndLocActivty extends FragmentActivity
		implements android.view.View.OnClickListener, OnMapReadyCallback {

	GoogleMap map;
	private SupportMapFragment mapFragment;
	private ProgressDialog dialog;

	CameraPosition cameraPosition;
	ArrayList<LatLng> exitMarkers = new ArrayList<LatLng>();
	public boolean initialView = true;
	public int zoomLevelForMarker = 6;
	ArrayList<Marker> markers = new ArrayList<Marker>();
	ArrayList<Marker> startPtFacilityMarkers = new ArrayList<Marker>();
	LatLng orlando = new LatLng(28.542109, -81.382826);

	public class callPolylineService extends AsyncTask<String, Void, String> {

		@Override
		protected void onPostExecute(String result) {
			addMarkersToMap(exitMarkers, "Exit");

			// The first load hides markers only when starting zoomed out below the marker
			// threshold.
			if ((map.getCameraPosition().zoom < zoomLevelForMarker) && initialView) {
				for (Marker m : markers)
					m.setVisible(false);
			}
			// Set custom infoWindow
			map.setInfoWindowAdapter(new IconizedWindowAdapter(getLayoutInflater()));

			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
				@Override
				public boolean onMarkerClick(Marker marker) {
					// Returning false keeps the map's default click behaviour, so the info window
					// opens and the camera centres on the marker.
					return false;
				}
			});
			map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

				@Override
				public void onCameraChange(CameraPosition arg0) {
					System.out.println(" ***** new position : " + arg0);
					// Markers show only above zoom 6; at exactly 6 they stay hidden here, while
					// the first-load check hides them only below 6.
					if ((map.getCameraPosition().zoom) > zoomLevelForMarker) {
						for (Marker m : markers)
							m.setVisible(true);
						displayCustomMarkersForPoints();
					} else {
						for (Marker m : markers)
							m.setVisible(false);
					}
				}
			});
			// Recentres on Orlando at the current zoom, resetting bearing and tilt.
			cameraPosition = new CameraPosition.Builder().target(orlando) // center
					.bearing(0.0f) // orientation
					.tilt(0.0f) // viewing angle
					.zoom(map.getCameraPosition().zoom) // zoom
					.build(); // creates a CameraPosition from the builder

			map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 3000,
					new GoogleMap.CancelableCallback() {
						@Override
						public void onCancel() {
						}

						@Override
						public void onFinish() {
						}
					});

			final View mapView = mapFragment.getView();
			if (mapView.getViewTreeObserver().isAlive()) {
				mapView.getViewTreeObserver()
						.addOnGlobalLayoutListener(
								new ViewTreeObserver.OnGlobalLayoutListener() {
									@SuppressLint("NewApi")
									// We check which build version we are using.
									@Override
									public void onGlobalLayout() {
										// The listener removes itself on the first layout pass;
										// API 16 renamed the removal method.
										if (Build.VERSION.SDK_INT < 16) {
											mapView.getViewTreeObserver()
													.removeGlobalOnLayoutListener(this);
										} else {
											mapView.getViewTreeObserver()
													.removeOnGlobalLayoutListener(this);
										}
									}
								});
			}
			displayCustomMarkersForPoints();

			// A failure while fitting the zoom is only logged, so the progress dialog below is
			// still dismissed.
			try {
				// With more than one starting-facility marker, the zoom fits every facility marker
				// in ITEMS; otherwise it fits the exit markers.
				if(startPtFacilityMarkers.size() > 1) {
					ArrayList<Marker> array=new ArrayList<Marker>();
					for (int i = 0; i < StartingFacilityMarkers.ITEMS.size(); i++) {
						array.add(StartingFacilityMarkers.ITEMS.get(i).startPtFacilityMarker);
					}
					GoogleMapUtis.fixZoomForMarkers(map, array);
				}else {
					GoogleMapUtis.fixZoomForMarkers(map, markers);
				}
			}catch (Exception e){
				Log.e("error",e.toString());
			}
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

		}
	}
}
