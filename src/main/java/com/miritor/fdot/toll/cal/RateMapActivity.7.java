package com.miritor.fdot.toll.cal;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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

public class RateMapActivity extends FragmentActivity implements
        View.OnClickListener, OnMapReadyCallback {	
	
	GoogleMap map;	
	private SupportMapFragment mapFragment;
	
	
	boolean ticketSystemFound = false;
	
	ArrayList<LatLng> tollPlazaMarkers = new ArrayList<LatLng>();	
	ArrayList<LatLng> exitMarkers = new ArrayList<LatLng>();	
	ArrayList<LatLng> relMarkers = new ArrayList<LatLng>();
	
	public boolean initialView = true;
	public int zoomLevelForMarker = 6;
	
	ArrayList<Marker> markers = new ArrayList<Marker>();
	
	
	LatLng orlando = new LatLng(28.542109, -81.382826);
	
	CameraPosition cameraPosition;
	
	
	private ProgressDialog dialog;	
	

	/**
	 * All work happens in onPostExecute, on the UI thread; the background step returns null and
	 * its result is not used.
	 */
	public class callPolylineService extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... arg0) {
			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			addMarkersToMap(tollPlazaMarkers, "TollPlaza");
			addMarkersToMap(exitMarkers, "Exit");
			addMarkersToMap(relMarkers, "REL");
			
			

			/**
			 * Hide markers while the initial view is zoomed out
			 */

			if (map.getCameraPosition().zoom < zoomLevelForMarker
					&& initialView) {

				for (Marker m : markers) {
					m.setVisible(false);
				}
			}

			map.setInfoWindowAdapter(new IconizedWindowAdapter(getLayoutInflater()));
																					
			

			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

				@Override
				public boolean onMarkerClick(Marker marker) {

					String point = marker.getSnippet();
					
					

					// Every marker needs a snippet, and a null one throws here; the first
					// comma-separated field picks the offset.
					String[] pointArr = point.split(",");

					int zoom = (int) map.getCameraPosition().zoom;
					if (pointArr[0].equals("REL")) {

						// Shifting the centre north moves the marker below centre so its info
						// window has room; zoom is truncated, so at zoom 10 the shift is 145/1024
						// ≈ 0.142 degrees (60/1024 ≈ 0.059 otherwise).
						map.animateCamera(CameraUpdateFactory.newLatLngZoom(
								new LatLng(marker.getPosition().latitude
										+ ((145) / Math.pow(2, zoom)), marker
										.getPosition().longitude), zoom));
					} else {
						map.animateCamera(CameraUpdateFactory.newLatLngZoom(
								new LatLng(marker.getPosition().latitude
										+ ((60) / Math.pow(2, zoom)), marker
										.getPosition().longitude), zoom));
					}

					marker.showInfoWindow();
																	
					
					// Returning true stops the map's default click handling, so only the camera
					// move above happens.
					return true;
				}

			});

			map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
				@Override
				public void onCameraChange(CameraPosition arg0) {
					
					System.out.println(" ***** new position : "+arg0);
					
					// Markers show only above zoom 6; at exactly 6 this hides them, while the
					// start-up check leaves them visible.
					if (map.getCameraPosition().zoom > zoomLevelForMarker) {

						for (Marker m : markers) {
							m.setVisible(true);
						}
						displayCustomMarkersForPoints();
					} else {
						for (Marker m : markers) {
							m.setVisible(false);
						}
					}
				}
			});

			// The camera is recentred over 3000 ms while keeping the current zoom.
			cameraPosition = new CameraPosition.Builder().target(orlando) // Sets the
																	// center of
																	// the map
																	// to Orlando
					.bearing(0) // Sets the orientation of the camera to north
					.tilt(0) // Sets the tilt of the camera to 0 degrees
					.zoom(map.getCameraPosition().zoom) // Sets the zoom
					.build(); // Creates a CameraPosition from the builder
			map.animateCamera(CameraUpdateFactory
					.newCameraPosition(cameraPosition), 3000, new GoogleMap.CancelableCallback() {
				
				@Override
				public void onFinish() {
					
				}
				
				@Override
				public void onCancel() {
					
				}
			});

			final View mapView = mapFragment.getView();
			if (mapView.getViewTreeObserver().isAlive()) {
				// The listener removes itself, so the zoom fix runs once, after the map view's
				// first layout.
				mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressLint("NewApi")
					// We check which build version we are using.
					@Override
					public void onGlobalLayout() {
						if (Build.VERSION.SDK_INT < 16) {
							mapView.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						} else {
							mapView.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						}
						GoogleMapUtis.fixZoomForMarkers(map, markers);
					}
				});
			}
			
			
			
			
			displayCustomMarkersForPoints();			

			try {
				GoogleMapUtis.fixZoomForMarkers(map, markers);
			} catch (Exception e) {
			}

			// The dialog must be set before this task runs.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			
			if(ticketSystemFound){
				Intent intent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
				Bundle bundle = new Bundle();
				bundle.putString("message", "You've " + getResources().getString(R.string.userSelectedTicketSystem));
				intent.putExtras(bundle);
				// The result returns with request code 1009.
				startActivityForResult(intent,1009);
			}
		}
	}

}
