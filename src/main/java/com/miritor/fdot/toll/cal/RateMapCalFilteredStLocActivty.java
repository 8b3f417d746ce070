/*
 * Shows one facility's valid starting exits as numbered map markers and lets the user pick one as
 * the trip's start point. onCreate reads the facility extras, loads the active axle count and
 * payment method, and requests the map. onMapReady shows a progress dialog and runs
 * callPolylineService, whose background step fills exitMarkers, ValidExits.ITEMS and rowItems in
 * one shared order. Its UI step then draws the markers, shows or hides them by zoom level and pans
 * to Orlando. Each marker's snippet is a comma-joined record that the info window and its select
 * button split by position.
 */
package com.miritor.fdot.toll.cal;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.ui.IconGenerator;
import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.toll.cmt.MapWrapperLayout;
import com.miritor.fdot.toll.cmt.OnInfoWindowElemTouchListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Expects the extras facility, facilityGuid and facilityServerID; without them the names stay null
 * and the exit query gets a null GUID.
 */
public class RateMapCalFilteredStLocActivty extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback {

	/*
	 * Define the map or navigation view object
	 */
	GoogleMap map;
	ArrayList<LatLng> tollPlazaMarkers = new ArrayList<LatLng>();
	/**
	 * Positions of the valid start exits; entry i belongs to the same exit as ValidExits.ITEMS
	 * entry i and rowItems entry i.
	 */
	ArrayList<LatLng> exitMarkers = new ArrayList<LatLng>();
	private List<RowItem> rowItems = new ArrayList<RowItem>();
	/**
	 * Name of the first active payment method, or null when none is stored; compared with
	 * "sunpass" when a point is picked.
	 */
	String string_pay_method = null;
	/**
	 * Stays -1 when no active car type exists.
	 */
	int usersAxelCount = -1;
	private String facilityGuidSelected = null;
	CameraPosition cameraPosition;
	private ProgressDialog dialog;
	public boolean keepDisplaying = true;
	/**
	 * While true, onPostExecute hides every marker if the map first opens zoomed out below
	 * zoomLevelForMarker.
	 */
	public boolean initialView = true;
	/**
	 * Markers show on camera change only when zoom is strictly above this value: at zoom 6.0 they
	 * are hidden, at 6.5 shown.
	 */
	public int zoomLevelForMarker = 6;
	private PolylineOptions rectOptions = new PolylineOptions();
	/**
	 * Every marker added by either addMarkersToMap overload; the zoom toggling and
	 * fixZoomForMarkers work on this list.
	 */
	ArrayList<Marker> markers = new ArrayList<Marker>();
	ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
	ArrayList<RouteLatLngs.RouteLatLngItem> route_latLngs = new ArrayList<RouteLatLngs.RouteLatLngItem>();
	ArrayList<ArrayList<LatLng>> routeArrays = new ArrayList<ArrayList<LatLng>>();
	ArrayList<Polyline> routePolyLines = new ArrayList<Polyline>();
	ArrayList<ArrayList<LatLng>> linesArrays = new ArrayList<ArrayList<LatLng>>();
	ArrayList<Polyline> linesPolyLines = new ArrayList<Polyline>();
	String string_sp_fac_name = null;
	String string_sp_fac_guid = null;
	String string_sp_fac_server_id = null;
	boolean hasInternetConnection = false;
	TextView logoTxt;
	TextView txtHeader;
	TextView txtInstructions;
	ImageButton btnHome;
	Typeface myTypeface;
	private TextView txtExitTollName;
	private TextView txtFacility;
	private TextView txtExitNum;
	private Button btnSelectPt;
	private ViewGroup customInfoWindow;
	private OnInfoWindowElemTouchListener btnSelectPtListener;
	public LatLng stopLatLng;
	public LatLng startLatLng;
	public boolean startPtSelected = false;
	public boolean endPtSelected = false;
	public int selected_startID = -1;
	public int selected_endID = -1;
	private String regionGuidSelected = null;
	private String regionSelected = null;
	private String facilitySelected = null;
	private SupportMapFragment mapFragment;
	NumberFormat formatter = NumberFormat.getCurrencyInstance();
	/**
	 * Camera target used once the markers are placed.
	 */
	LatLng orlando = new LatLng(28.542109, -81.382826);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, so this precedes the layout
		// call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.rate_map_st_pt);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			string_sp_fac_name = extras.getString("facility");
			facilityGuidSelected = extras.getString("facilityGuid");
			string_sp_fac_server_id = extras.getString("facilityServerID");
		}
		getUsersAxelCount();
		getUsersPayMethod();
		logoTxt = (TextView) findViewById(R.id.logoTxt);
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		txtInstructions = (TextView) findViewById(R.id.txtInstructions);
		btnHome = (ImageButton) findViewById(R.id.btnHome);
		txtHeader.setText(getResources().getString(R.string.rm_cal_header));
		txtInstructions.setText(getResources().getString(R.string.rm_cal_st_instructions));
		myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");
		logoTxt.setTypeface(myTypeface);
		txtHeader.setTypeface(myTypeface);
		txtInstructions.setTypeface(myTypeface);
		btnHome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), com.miritor.fdot.toll.cal.MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		// Shown in onMapReady and dismissed at the end of onPostExecute.
		dialog = new ProgressDialog(RateMapCalFilteredStLocActivty.this);
		dialog.setMessage(getResources().getString(R.string.rm_draw_message2));
		dialog.setCanceledOnTouchOutside(false);

		hasInternetConnection = isNetworkAvailable();
		final int googleplayservicesavailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

		// The error appears only when there is no network and Play services are also unavailable;
		// either problem alone still lets the map load.
		if (!hasInternetConnection && googleplayservicesavailable != ConnectionResult.SUCCESS)
			Utils.displayErrorDialog(RateMapCalFilteredStLocActivty.this, R.string.dialog_maps_error, R.string.dialog_button_text_default);
		else {
			mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapv2));
			// Calls back into this activity's onMapReady, which starts the exit loading.
			mapFragment.getMapAsync(this);
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;

		dialog.show();
		// The argument is not read by doInBackground.
		new callPolylineService().execute("");
	}


	public void getUsersAxelCount() {
		// Only the first active car type counts; an empty list leaves the earlier value in place.
		ArrayList<tblCarType> activeCarType = new tblCarType(this).getActiveCarType();
		if (activeCarType.size() > 0)
			usersAxelCount = activeCarType.get(0).getAxelCount();
	}

	public void getUsersPayMethod() {

		ArrayList<tblPayMethod> activePaymentMethod = new tblPayMethod(this).getActivePaymentMethod();
		if (activePaymentMethod.size() > 0)
			string_pay_method = activePaymentMethod.get(0).getPaymentMethod();
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		Rect decorBounds = new Rect();
		getWindow().getDecorView().getHitRect(decorBounds);
		// Every event reaches the superclass whatever this bounds check finds.
		if (!decorBounds.contains((int) event.getX(), (int) event.getY())) {
			event.getAction();
		}
		return super.dispatchTouchEvent(event);
	}

	public static int getPixelsFromDp(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 59 dp at density 1.5 gives 88.5 + 0.5 = 89.
		return (int) (dp * scale + 0.5f);
	}

	/*
	 * Adds markers from an arrayList<LatLng> to the map
	 *
	 * @param points
	 * The ArrayList<LatLng> of marker coordinates
	 */
	public void addMarkersToMap(ArrayList<LatLng> points) {
		// Starts at 1, so snippets read "marker 1", "marker 2" and so on.
		int mIterator = 1;
		for (LatLng latLng : points) {
			Marker wayPointMarker = map.addMarker(new MarkerOptions().position(latLng).title("Sample Marker").snippet("marker " + mIterator));
			mIterator++;
			markers.add(wayPointMarker);
		}
	}

	/**
	 * One index walks points, rowItems and ValidExits.ITEMS together, so points must not be longer
	 * than either list; points of any type other than "Exit" add nothing and do not move the
	 * index.
	 */
	public void addMarkersToMap(ArrayList<LatLng> points, String type) {

		NumberFormat.getCurrencyInstance();
		int mIterator = 0;


		for (LatLng latLng : points) {
			if (type.equals("Exit")) {
				RowItem item = rowItems.get(mIterator);

				String recordType = "Type: " + item.getRecordType();
				String otherInfo = "";

				if (item.getOtherInfo().length() > 0)
					otherInfo = "Other: " + item.getOtherInfo();

				IconGenerator iconFactory = new IconGenerator(this);
				iconFactory.setBackground(getResources().getDrawable(R.drawable.empty_red_marker_48));

				String st_exit_num;

				// A null or empty exit number becomes "--" on both the icon and the label.
				if (ValidExits.ITEMS.get(mIterator).getExitNum() == null || ValidExits.ITEMS.get(mIterator).getExitNum().equals(""))
					st_exit_num = "--";
				else
					st_exit_num = ValidExits.ITEMS.get(mIterator).getExitNum();
				String text_exit_name = "Exit " + st_exit_num;
				String dirLabel = ValidExits.ITEMS.get(mIterator).getDirLabel();
				// The label arrives as String.valueOf of the stored value, so a missing label
				// appears as the text "null" and is skipped here.
				if (!dirLabel.equalsIgnoreCase("null"))
					text_exit_name += "\n" + dirLabel;

				Bitmap icon = iconFactory.makeIcon(st_exit_num);
				// Snippet fields by position: 0 "Exit", 1 other info, 2 facility name, 3 exit
				// label (may hold a newline), 4 facility ID, 5 exit number, 6 lat, 7 lon, 8
				// SunPass-only flag, 9 ID, 10 element ID; readers split on commas, so a comma
				// inside any field shifts every later index.
				Marker exitMarkersItem = map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(icon)).title(ValidExits.ITEMS.get(mIterator).getExitName())
						.snippet("Exit," + otherInfo + "," + ValidExits.ITEMS.get(mIterator).getExitFacility() + ","
								+ text_exit_name + "," + ValidExits.ITEMS.get(mIterator).getExitFacilityID() + ","
								+ ValidExits.ITEMS.get(mIterator).getExitNum() + ","
								+ ValidExits.ITEMS.get(mIterator).getLat() + "," + ValidExits.ITEMS.get(mIterator).getLon() + ","
								+ ValidExits.ITEMS.get(mIterator).getSunPassOnly() + "," + ValidExits.ITEMS.get(mIterator).getID() + ","
								+ ValidExits.ITEMS.get(mIterator).getElementID()
						));

				mIterator++;
				markers.add(exitMarkersItem);
				// Each exit marker is also recorded in StartingFacilityMarkers.
				StartingFacilityMarkers.addItem(new StartingFacilityMarkers.StartingFacilityMarkersItem(exitMarkersItem));
			}

		}
	}

	// Lets user choose how the map is displayed.
	private void setLayer(String type) {
		// When the map is not ready the caller gets the toast from checkReady and nothing changes.
		if (!checkReady()) {
			return;
		}
		// Sets the map type to be one of the following types
		// GoogleMap.MAP_TYPE_NORMAL - Basic grid like map view
		// GoogleMap.MAP_TYPE_TERRAIN - Map with mountains, rivers, etc.
		// GoogleMap.MAP_TYPE_SATELLITE - Satellite view of Earth
		// GoogleMap.MAP_TYPE_HYBRID - Satellite view with streets and
		// places of interests labeled
		if (type.equals(getString(R.string.normal).toLowerCase())) {
			map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		} else if (type.equals(getString(R.string.hybrid).toLowerCase())) {
			map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
		} else if (type.equals(getString(R.string.satellite).toLowerCase())) {
			map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
		} else if (type.equals(getString(R.string.terrain).toLowerCase())) {
			map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
		} else {
			Log.i("LDA", "Error setting layer with name " + type);
		}
	}

	// Ensures map is ready before going forward
	private boolean checkReady() {
		if (map == null) {
			Toast.makeText(this, getResources().getString(R.string.rm_not_ready), Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		hasInternetConnection = isNetworkAvailable();
		final int googleplayservicesavailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

		if (!hasInternetConnection && googleplayservicesavailable != ConnectionResult.SUCCESS)
			Utils.displayErrorDialog(RateMapCalFilteredStLocActivty.this, R.string.dialog_maps_error, R.string.dialog_button_text_default);
		else {
			// On first start onResume follows onCreate, so map may still be null and the map is
			// requested again; this callback only stores the map, and the loading is still started
			// by the activity's own onMapReady.
			if (map == null) {
				mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapv2));
				mapFragment.getMapAsync(new OnMapReadyCallback() {
					@Override
					public void onMapReady(GoogleMap googleMap) {
						map = googleMap;
					}
				});
			}

		}
	}

	// True when a WIFI or MOBILE network is connected
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;
		for (NetworkInfo info : allNetworkInfo) {
			// Matching is by type name; a connected network of either kind makes the result true.
			if (info.getTypeName().equalsIgnoreCase("WIFI") && info.isConnected())
				haveConnectedWifi = true;
			if (info.getTypeName().equalsIgnoreCase("MOBILE") && info.isConnected())
				haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}

	// Sets up the custom info window with a button to pick the marker as the starting point
	public void displayCustomMarkersForPoints() {
		// Runs once at the end of onPostExecute and again on every camera change above the marker
		// zoom, each time inflating a fresh window and replacing the map's adapter.
		final MapWrapperLayout mapWrapperLayout = (MapWrapperLayout) findViewById(R.id.map_relative_layout);
		// 59 dp is converted to pixels for the current screen before being handed to the wrapper.
		mapWrapperLayout.init(map, getPixelsFromDp(this, 59.0f));
		customInfoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_rate_map_cal_info_window, null);
		txtExitTollName = (TextView) customInfoWindow.findViewById(R.id.txtExitTollName);
		txtFacility = (TextView) customInfoWindow.findViewById(R.id.txtFacility);
		txtExitNum = (TextView) customInfoWindow.findViewById(R.id.txtExitNum);
		btnSelectPt = (Button) customInfoWindow.findViewById(R.id.btnSelectPt);
		txtExitTollName.setTypeface(myTypeface);
		txtFacility.setTypeface(myTypeface);
		txtExitNum.setTypeface(myTypeface);
		btnSelectPt.setTypeface(myTypeface);
		btnSelectPtListener = new OnInfoWindowElemTouchListener(btnSelectPt,
				getResources().getDrawable(R.drawable.rounded_blue_button),
				getResources().getDrawable(R.drawable.btn_default_pressed_holo_light)) {
			@Override
			protected void onClickConfirmed(View v, Marker marker) {
				String[] snippetParts = marker.getSnippet().split(",");
				// Points marked as SunPass only can't be used with another payment method
				if (!"sunpass".equalsIgnoreCase(string_pay_method) && snippetParts[8].toLowerCase().equals("true")) {
					Intent intent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
					Bundle bundle = new Bundle();
					bundle.putString("message", getResources().getString(R.string.cantUseSunpassPtForCashOption));
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					// The chosen exit's fields are taken from the snippet by the positions set in
					// addMarkersToMap.
					Intent intent = new Intent("com.miritor.fdot.toll.cal.RateMapCalEndLocActivty");
					Bundle bundle = new Bundle();
					bundle.putString("message", "Opening About...");
					bundle.putString("string_start_facility_server_id", snippetParts[4]);
					bundle.putString("string_start_facility_exit_num", snippetParts[5]);
					bundle.putString("string_start_facility_exit_name", marker.getTitle());
					bundle.putString("string_start_facility_name", snippetParts[2]);
					bundle.putString("string_start_lat", snippetParts[6]);
					bundle.putString("string_start_lon", snippetParts[7]);
					bundle.putString("facilityGuid", snippetParts[9]);
					bundle.putString("string_start_facility_element_id", snippetParts[10]);
					String exitText = snippetParts[3];
					// Keeps the text after the last newline: "Exit 12\nNorth" gives "North", while
					// "Exit 12" with no label has no newline, lastIndexOf returns -1, and the
					// whole text is passed.
					bundle.putString("string_start_facility_dir_label", exitText.substring(exitText.lastIndexOf("\n") + 1));
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		};
		btnSelectPt.setOnTouchListener(btnSelectPtListener);
		// getInfoContents fills the shared views and tells the button listener and wrapper which
		// marker is open, so a button press acts on that marker; getInfoWindow returning null
		// keeps the map's default frame around these contents.
		map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
			@Override
			public View getInfoContents(Marker marker) {
				String[] snippetParts = marker.getSnippet().split(",");
				txtExitTollName.setText(marker.getTitle());
				txtFacility.setText(snippetParts[2]);
				txtExitNum.setText(snippetParts[3]);
				btnSelectPtListener.setMarker(marker);
				mapWrapperLayout.setMarkerWithInfoWindow(marker, customInfoWindow);
				return customInfoWindow;
			}

			@Override
			public View getInfoWindow(Marker marker) {
				return null;
			}
		});
	}


	public int adjustAlpha(int color, float factor) {
		// Only alpha is scaled: a color with alpha 255 and factor 0.5 gets round(127.5) = 128,
		// with red, green and blue unchanged.
		int alpha = Math.round(Color.alpha(color) * factor);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		return Color.argb(alpha, red, green, blue);
	}

	// Builds a quoted, comma separated list of exit numbers counting down from highExit to lowExit
	public String getExitRangeForWhereClause(int lowExit, int highExit) {
		// Example low 3, high 6: "'6'", then '5' and '4' are added until 6 - 3 <= 3 stops the
		// loop, then '3' is appended, giving "'6','5','4','3'"; equal values give one entry, and
		// low 5, high 3 gives "'3','5'".
		String range = "'" + highExit + "'";
		boolean keepGoing = highExit - 1 > lowExit;
		int offset = 1;
		while (keepGoing) {
			range = range + ",'" + (highExit - offset) + "'";
			offset++;
			if (highExit - offset <= lowExit)
				keepGoing = false;
		}
		return lowExit == highExit ? range : range + ",'" + lowExit + "'";
	}


	/**
	 * Runs in a background thread to get the polyline data for the selected facility.
	 *
	 * Runs on the UI thread after the background task; it places the exit markers, wires the map
	 * listeners, pans to Orlando and dismisses the progress dialog.
	 */
	public class callPolylineService extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {

			try {

				// The map is cleared and user settings reloaded before loading; any exception here
				// is ignored.
				map.clear();
				getUsersAxelCount();
				getUsersPayMethod();

			} catch (Exception e) {
				//just skip this try catch
			}


		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// The facility's valid start exits, as the start list shows them. exitMarkers,
				// ValidExits.ITEMS and rowItems are filled in one order, as addMarkersToMap reads
				// them with one index.
				ValidExits.removeAll();
				ArrayList<tblExits> validStarts = new tblExits(RateMapCalFilteredStLocActivty.this).getAllValidStartsByFacilityGuid(facilityGuidSelected);
				for (tblExits e : validStarts) {
					exitMarkers.add(new LatLng(e.getLat(), e.getLong()));
					// The ID is the exit's facility GUID, and the facility ID its server ID: the
					// button hands them on as facilityGuid and string_start_facility_server_id.
					ValidExits.addItem(new ValidExits.ValidExitsItem(e.getFacilityGuid(), e.getName(), "", "Exit", string_sp_fac_name, string_sp_fac_server_id,
							e.getExitNum(), String.valueOf(e.getExitNumber()), String.valueOf(e.getDirLabel()), String.valueOf(e.getMilePost()), e.getSunPassOnly(),
							String.valueOf(e.getLat()), String.valueOf(e.getLong()), e.getTollByPlate(), e.getElementID()));
					rowItems.add(new RowItem(e.getName(), "", "", "", "", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly()));
				}
			} catch (Exception e) {
				// Any exception ends the loop; the entries already added stay in the lists.
				System.err.print(e);
			}
			return "";
		}

		@Override
		protected void onPostExecute(String result){
			
			
			
			addMarkersToMap(exitMarkers, "Exit");
			
			
			
			// This initial hide uses a strict below-level test, so at exactly zoom 6 the markers
			// stay visible until the camera moves.
			if(map.getCameraPosition().zoom<zoomLevelForMarker && initialView){
				for(Marker m: markers){
					m.setVisible(false);
				}
			}
			
			// Replaced a few lines below when displayCustomMarkersForPoints sets its own adapter.
			map.setInfoWindowAdapter(new IconizedWindowAdapter(getLayoutInflater()));
			
			// Returning false keeps the map's default click handling, which centers on the marker
			// and opens its info window.
			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
	            @Override
				public boolean onMarkerClick(Marker marker) {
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

			// Pans to Orlando over 3000 ms at the current zoom with no tilt or bearing; both
			// callbacks are empty.
			map.animateCamera( CameraUpdateFactory.newCameraPosition(cameraPosition), 3000, new GoogleMap.CancelableCallback() {

			@Override
			public void onCancel() {
			}

			@Override
			public void onFinish() {
			}

			});
		
		
			
			// The listener removes itself before acting, so it runs once after the next layout,
			// using the older method name before API 16, and then fits the camera to the markers.
			final android.view.View mapView = mapFragment.getView();
			
		    if (mapView.getViewTreeObserver().isAlive()) {
		        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
		            @SuppressLint("NewApi")
					@SuppressWarnings("deprecation")
					// We check which build version we are using.
		            @Override
		            public void onGlobalLayout() {
		            	if (Build.VERSION.SDK_INT < 16) {
			                mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			            } else {
			                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			            }
		            	
		            	GoogleMapUtis.fixZoomForMarkers(map, markers);
		            }
		        });
		    }
	        
		    
		    // Installs the custom info window so picking works without waiting for a camera
		    // change.
		    displayCustomMarkersForPoints();  
		    
									
			try{
			// Any exception here is ignored; the layout listener above repeats the call once
			// layout is done.
			GoogleMapUtis.fixZoomForMarkers(map, markers);
		}catch(Exception e){}
			// The dialog is dismissed only if still showing, so this step does not depend on the
			// dialog's state.
			if(dialog.isShowing())
			dialog.dismiss();

		}
	}


	/**
	 * Empty; the home button uses its own listener set in onCreate.
	 */
	@Override
	public void onClick(View v) {

	}

}
