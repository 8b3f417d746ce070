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

public class RateMapActivity extends FragmentActivity implements View.OnClickListener,
		OnMapReadyCallback {
	GoogleMap map;
	CameraPosition cameraPosition;
	private SupportMapFragment mapFragment;
	boolean ticketSystemFound = false;
	ArrayList<LatLng> exitMarkers = new ArrayList<>();
	public boolean initialView = true;
	public int zoomLevelForMarker = 6;
	ArrayList<Marker> markers = new ArrayList<>();
	private ProgressDialog dialog;
	LatLng orlando = new LatLng(28.542109, -81.382826);

	public class callPolylineRoutesService extends AsyncTask<String, Void, String> {

		@Override
		protected void onPostExecute(String value) {
			addRouteMarkersToMap(exitMarkers, "RouteObjects");

			// Markers start hidden only on the first view and only below the marker zoom; at
			// exactly zoom 6 they are left as they are.
			if (map.getCameraPosition().zoom < zoomLevelForMarker) {
				if (initialView) {
					for (Marker m : markers) {
						m.setVisible(false);
					}
				}
			}

			map.setInfoWindowAdapter(new IconizedWindowAdapter(getLayoutInflater()));
			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
				@Override
				public boolean onMarkerClick(Marker marker) {
					// Returning false keeps the map's default click behavior, which centers on the
					// marker and opens its info window.
					return false;
				}
			});

			map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
				@Override
				public void onCameraChange(CameraPosition newCameraPosition) {
					System.out.println(" ***** new position : " + newCameraPosition);
					// Markers show only when zoom is strictly above 6, so zoom 6 itself hides
					// them.
					if (map.getCameraPosition().zoom > zoomLevelForMarker) {
						for (Marker m : markers) {
							m.setVisible(true);
						}

						displayCustomRouteMarkersForPoints();
					} else {
						for (Marker m : markers) {
							m.setVisible(false);
						}
					}
				}
			});

			cameraPosition = new CameraPosition.Builder().target(orlando) // Sets
					// the
					// center
					// of
					// the
					// map
					// to
					// Orlando
					.bearing(0) // Sets the orientation of the camera to north
					.tilt(0) // Sets the tilt of the camera to 0 degrees
					.zoom(map.getCameraPosition().zoom).build(); // Keeps the current zoom

			// The camera pans to Orlando over 3000 ms, keeping the current zoom.
			map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 3000, new GoogleMap.CancelableCallback() {
				@Override
				public void onFinish() {
				}

				@Override
				public void onCancel() {
				}
			});

			final View mapView = mapFragment.getView();
			if (mapView.getViewTreeObserver().isAlive()) {
				mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { // layout
																														// listener

					@SuppressLint("NewApi") // We check which build version we are
											// using.
					@Override
					public void onGlobalLayout() {
						// Below API 16 only the older remove method exists. The listener removes
						// itself so the zoom fix runs once after the first layout.
						if (Build.VERSION.SDK_INT < 16) {
							mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						} else {
							mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						}
						GoogleMapUtis.fixZoomForMarkers(map, markers);

					}
				});

			}
			displayCustomRouteMarkersForPoints();

			// Any failure here is swallowed so that the dialog is still dismissed and the
			// notification below still starts.
			try {
				GoogleMapUtis.fixZoomForMarkers(map, markers);
			} catch (Exception e) {
				// ignore exception
			}
			// dialog for progress animation
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			if (ticketSystemFound) {
				Intent intent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
				Bundle b = new Bundle();
				b.putString("message",
						"You've " + getResources().getString(R.string.userSelectedTicketSystem));
				intent.putExtras(b);
				// The result comes back with request code 1009.
				startActivityForResult(intent, 1009);
			}
		}
	}

	public class callPolylineService extends AsyncTask<String, Void, String> {

		protected void onPreExecute(String value) {
			try {
				map.clear();
				getUsersAxelCount();
				getUsersPayMethod();
				// The flag is cleared on every run so an earlier result cannot start the
				// notification again.
				ticketSystemFound = false;
			} catch (Exception e) {
			}
		}

	}

}
