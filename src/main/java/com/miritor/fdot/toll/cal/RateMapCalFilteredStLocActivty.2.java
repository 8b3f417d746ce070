package com.miritor.fdot.toll.cal;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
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

public class RateMapCalFilteredStLocActivty extends FragmentActivity implements View.OnClickListener
, OnMapReadyCallback {

	
	
	ArrayList<LatLng> exitMarkers = new ArrayList<LatLng>();
	
	public boolean initialView = true;
	public int zoomLevelForMarker = 6;
	
	
	/**
	 * Runs on the UI thread after the background task; it places the exit markers, wires the map
	 * listeners, pans to Orlando and dismisses the progress dialog.
	 */
	public class callPolylineService extends AsyncTask<String, Void, String> {

		@Override
		protected void onPostExecute(String result){
			
			
			
			addMarkersToMap(exitMarkers, "Exit");
			
			
			
			// Hides markers only on the first load and only when below the marker zoom level, so
			// at exactly that level they stay visible until the camera moves.
			if(map.getCameraPosition().zoom<zoomLevelForMarker && initialView){
				for(Marker m: markers){
					m.setVisible(false);
				}
			}
			
			map.setInfoWindowAdapter(new IconizedWindowAdapter(getLayoutInflater()));
			
			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
	            @Override
				public boolean onMarkerClick(Marker marker) {
	                // Returning false keeps the default behaviour of opening the info window and
	                // centring on the marker.
	                return false;
	            }
	        });
			
			map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

			    @Override
			    public void onCameraChange(CameraPosition position) {

			        System.out.println(" ***** new position : "+ position);
			        
			        // Individual markers are shown only above the marker zoom level
			        if(map.getCameraPosition().zoom>zoomLevelForMarker){
			        	
			        	for(Marker m:markers){
			    			m.setVisible(true);
			    		}
			        	displayCustomMarkersForPoints();
			        }else{
				        for(Marker m: markers){
							m.setVisible(false);
						}
			        }

			    }
			});
			
			
			
			// Floating the map to Orlando
			
			cameraPosition = new CameraPosition.Builder()
			.target(orlando )   //Setting Orlando.
			.bearing(0.0f)
			.tilt(0.0f)
			.zoom(map.getCameraPosition().zoom ) //Current Zoom level
			.build();

			// Pans over 3000 ms and keeps the current zoom level.
			map.animateCamera( CameraUpdateFactory.newCameraPosition(cameraPosition), 3000, new GoogleMap.CancelableCallback() {

			@Override
			public void onCancel() {
			}

			@Override
			public void onFinish() {
			}

			});
		
		
			
			final android.view.View mapView = mapFragment.getView();
			
		    if (mapView.getViewTreeObserver().isAlive()) {
		        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
		            @SuppressLint("NewApi")
					@SuppressWarnings("deprecation")
					// We check which build version we are using.
		            @Override
		            public void onGlobalLayout() {
		            	// The listener removes itself at once, so the zoom fix runs once after the
		            	// first layout; the older removal method is needed before API 16.
		            	if (Build.VERSION.SDK_INT < 16) {
			                mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			            } else {
			                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			            }
		            	
		            	GoogleMapUtis.fixZoomForMarkers(map, markers);
		            }
		        });
		    }
	        
		    
		    displayCustomMarkersForPoints();  
		    
									
			// Any failure here is ignored so the dialog is still dismissed.
			try{
			GoogleMapUtis.fixZoomForMarkers(map, markers);
		}catch(Exception e){}
			if(dialog.isShowing())
			dialog.dismiss();

		}
	}
	
	
	GoogleMap map;
	ArrayList<Marker> markers = new ArrayList<Marker>();
	LatLng orlando = new LatLng(28.542109, -81.382826);
	private ProgressDialog dialog;
	private SupportMapFragment mapFragment;
	
	CameraPosition cameraPosition;

}
