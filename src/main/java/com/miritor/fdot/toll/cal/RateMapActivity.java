package com.miritor.fdot.toll.cal;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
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
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRoutes;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class RateMapActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback {
    
	private static final int SELECTED_TICKET_SYSTEM = 1009;
	private ProgressDialog dialog;
	TextView logoTxt;
	TextView txtHeader;
	TextView txtInstructions;
	TextView txtPaySelectionLbl;
	TextView txtPaySelectionVal;
	ImageButton btnHome;
	Typeface myTypeface;
	CameraPosition cameraPosition;
	String string_pay_method = null;
	String string_sp_fac_name = null;
	private String regionGuidSelected = null;
    private String facilityGuidSelected = null;
	private String regionSelected = null;
	private String facilitySelected = null;

	private SupportMapFragment mapFragment;
	GoogleMap map;

	private ViewGroup customInfoWindow, customInfoWindowRel;
	private TextView infoExitName,infoExitName2, txtType, txtOther, infoDirection1, infoDirectionCostVal1, 
						infoDirection2, infoDirectionCostVal2, 
						infoDirection21, infoDirectionCostVal21, 
						infoDirection22, infoDirectionCostVal22,
						infoDirection23, infoDirectionCostVal23,
						infoDirection24, infoDirectionCostVal24,
						infoDirection3, infoDirectionCostVal3,
						infoDirection4, infoDirectionCostVal4,
						txtType2,txtOther2,txtTicketSys2,txtTicketSys;
	private ImageView infoIcon;
	public LatLng startLatLng;
	public LatLng stopLatLng;

	private TextView txtRateMapNameRel, 
					txtRateMapRegionRel, 
					txtInterval1Detail, 
					txtInterval1Direction, 
					txtInterval2Detail, 
					txtInterval2Direction,
					txtInterval3Detail, 
					txtInterval3Direction,
					txtInterval4Detail, 
					txtInterval4Direction;
	
	private TextView txtRateMapRegionLbl, txtRateMapRegionVal;
	private LinearLayout tr_text;
	ArrayList<LatLng> tollPlazaMarkers = new ArrayList<LatLng>();
	ArrayList<LatLng> exitMarkers = new ArrayList<LatLng>();
	ArrayList<LatLng> relMarkers = new ArrayList<LatLng>();
	private List<RowItem> rowItems = new ArrayList<RowItem>();
	public boolean keepDisplaying = true;
	public boolean initialView = true;

	public int zoomLevelForMarker = 6;
	private PolylineOptions rectOptions = new PolylineOptions();
	ArrayList<Marker> markers = new ArrayList<Marker>();
	boolean ticketSystemFound = false;
	int usersAxelCount = -1;
	ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
	ArrayList<RouteLatLngs.RouteLatLngItem> route_latLngs = new ArrayList<RouteLatLngs.RouteLatLngItem>();
	ArrayList<ArrayList<LatLng>> routeArrays = new ArrayList<ArrayList<LatLng>>();
	ArrayList<Polyline> routePolyLines = new ArrayList<Polyline>();
	ArrayList<ArrayList<LatLng>> linesArrays = new ArrayList<ArrayList<LatLng>>();
	ArrayList<Polyline> linesPolyLines = new ArrayList<Polyline>();
	boolean hasInternetConnection = false;
	public boolean startPtSelected = false;
	public boolean endPtSelected   = false;
	public int selected_startID = -1;
	public int selected_endID = -1;
	String string_sp_fac_guid = null;
	String string_sp_fac_server_id = null;
	boolean routesFound = false;
	NumberFormat formatter = NumberFormat.getCurrencyInstance();
	LatLng orlando = new LatLng(28.542109, -81.382826);
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must run before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rate_map);
		Bundle extras = getIntent().getExtras();
		//set facility here from the intent extras.
		if(extras != null) {
			string_sp_fac_name = extras.getString("facility");
			facilityGuidSelected = extras.getString("facilityGuid");
			string_sp_fac_server_id = extras.getString("facilityServerID");
		}
		// Order matters here. string_pay_method is read at the pay-method check below.
		// checkIfFacilityHasRouteData needs facilityGuidSelected from the extras and must set
		// routesFound before a map callback chooses a service.
		getUsersAxelCount();
		getUsersPayMethod();
		checkIfFacilityHasRouteData();

		logoTxt = (TextView)findViewById(R.id.logoTxt);
		txtHeader = (TextView)findViewById(R.id.txtHeader);
		txtInstructions = (TextView)findViewById(R.id.txtInstructions);
		txtPaySelectionLbl = (TextView)findViewById(R.id.txtPaySelectionLbl);
		txtPaySelectionVal = (TextView)findViewById(R.id.txtPaySelectionVal);
		btnHome = (ImageButton)findViewById(R.id.btnHome);
		myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

		logoTxt.setTypeface(myTypeface);
		txtHeader.setTypeface(myTypeface);
		txtInstructions.setTypeface(myTypeface);
		txtPaySelectionLbl.setTypeface(myTypeface);
		txtPaySelectionVal.setTypeface(myTypeface);
		// SunPass is shown as stored; every other payment method gets a "(TBP)" suffix.
		if(string_pay_method.toLowerCase().equals("sunpass")){
			txtPaySelectionVal.setText(string_pay_method);
		}else {
			txtPaySelectionVal.setText(string_pay_method+"(TBP)");
		}
		btnHome.setOnClickListener(new View.OnClickListener( ) 
        {
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent( getApplicationContext(), MainActivity.class );
				intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
				startActivity( intent );
				
			}
		}); 


		dialog = new ProgressDialog(this);
		dialog.setMessage(getResources().getString(R.string.rm_draw_message));
		// The dialog stays up during drawing even if the user taps outside it.
		dialog.setCanceledOnTouchOutside(false);

		// Check network availability options
		hasInternetConnection = isNetworkAvailable();

        int googlePlayAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

		// The map is loaded when either a connected network or usable Play Services is present;
		// the error dialog shows only when both are missing.
		if (hasInternetConnection || googlePlayAvailability == ConnectionResult.SUCCESS) {

				mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapv2);

				mapFragment.getMapAsync(new OnMapReadyCallback() {
					@Override
					public void onMapReady(GoogleMap googleMap) {


						// These lists are read by index alongside the marker points, so they are
						// emptied before a service refills them for this draw.
						ValidExits.removeAll();
						ValidTollPlazas.removeAll();
						ValidRels.removeAll();
						dialog.show();
						// routesFound picks the route-based service; facilities without route rows
						// fall back to the polyline service.
						if (routesFound) {
							new callPolylineRoutesService().execute("");
						} else {
							new callPolylineService().execute("");
						}
					}
				});
		} else {
			// Show a connection error since there is no connection.
			Utils.displayErrorDialog(this, R.string.dialog_maps_error, R.string.dialog_button_text_default);
		}
	}



	/**
	 * This activity-level callback stores map first, then picks the same service as onCreate's
	 * callback.
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
				if (routesFound) {
					new callPolylineRoutesService().execute("");
				} else {
					new callPolylineService().execute("");
				}
	}

    /**
     * routesFound only ever becomes true here, when the facility has at least one route row; it is
     * never reset to false.
     */
    public void checkIfFacilityHasRouteData() {

        tblRoutes routes = new tblRoutes(this);
        ArrayList<tblRoutes> routeItems = routes.getAllByFacilityGuid(facilityGuidSelected);

        if(routeItems.size() > 0) {
            routesFound = true;
        }
    }

	/**
	 * Only the first active car type is used; usersAxelCount stays -1 when none is active.
	 */
	public void getUsersAxelCount() {

		tblCarType carType = new tblCarType(this);
		ArrayList<tblCarType> activeCarTypeItems = carType.getActiveCarType();

		if(activeCarTypeItems.size() > 0) {
			usersAxelCount = activeCarTypeItems.get(0).getAxelCount();
		}
	}

	/**
	 * Only the first active payment method is used; string_pay_method stays null when none is
	 * active.
	 */
	public void getUsersPayMethod() {

		tblPayMethod payMethod = new tblPayMethod(this);
		ArrayList<tblPayMethod> activePayMethodItems = payMethod.getActivePaymentMethod();

		if(activePayMethodItems.size() > 0) {
			string_pay_method = activePayMethodItems.get(0).getPaymentMethod();
		}
	}

	/**
	 * The event is always forwarded to super, whether or not it falls inside the decor view's hit
	 * rectangle.
	 */
	@Override
	public boolean dispatchTouchEvent( MotionEvent event ) 
	{
		Rect rect = new Rect();
		View main = getWindow().getDecorView();
		main.getHitRect(rect);
		if ( !rect.contains( (int)event.getX() , (int)event.getY()  ) ) 
		{
			event.getAction();
		}

		return super.dispatchTouchEvent(event);
	}
	// Method to get pixel value based on logical pixel (dp)
	public static int getPixelsFromDp ( Context context, float dp)
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to the nearest pixel. For example, 3 dp at density
		// 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
		return (int)(dp*scale + 0.5f);
	}

	// Adds exit, toll plaza or REL markers; the comma-separated snippet carries the marker's details.
	public void addMarkersToMap(ArrayList<LatLng> points, String markerType) {

		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		new IconGenerator(this);
		int exitIndex = 0;
		int tollPlazaIndex = 0;
		int relIndex = 0;

		for (LatLng point : points) {

			if (markerType.equals("Exit")) {

				RowItem item = rowItems.get(exitIndex);
				String direction1 = "---";
				String direction2;
				String direction3;
				String direction4;
				// Only "NBSB" and "EBWB" get direction labels; any other bound type shows "---"
				// for all four.
				if (item.getBoundType().equals("NBSB")) {
					direction1 = "NB On";
					direction2 = "NB Off";
					direction3 = "SB On";
					direction4 = "SB Off";
				} else if (item.getBoundType().equals("EBWB")) {
					direction1 = "EB On";
					direction2 = "EB Off";
					direction3 = "WB On";
					direction4 = "WB Off";
				} else {
					direction2 = "---";
					direction3 = "---";
					direction4 = "---";
				}
				String val1 = item.getVal1();
				String val2 = item.getVal2();
				String val3 = item.getVal3();
				String val4 = item.getVal4();
				String typeText = "Type: " + item.getRecordType();
				String otherText = item.getOtherInfo().length() > 0 ? "Other: " + item.getOtherInfo() : "";

				IconGenerator iconGenerator = new IconGenerator(this);
				iconGenerator.setBackground(getResources().getDrawable(R.drawable.empty_red_marker_48));

				String exitNum;
				// A null or empty exit number is shown as "--" on both the icon and the snippet.
				if (ValidExits.ITEMS.get(exitIndex).getExitNum() != null && !ValidExits.ITEMS.get(exitIndex).getExitNum().equals("")) {
					exitNum = ValidExits.ITEMS.get(exitIndex).getExitNum();
				} else {
					exitNum = "--";
				}
				Bitmap icon = iconGenerator.makeIcon(exitNum);

				// The second icon() call replaces the default hue, so the generated bitmap is what
				// is shown.
				Marker marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
						.position(point).icon(BitmapDescriptorFactory.fromBitmap(icon))
						.title(ValidExits.ITEMS.get(exitIndex).getExitName())
						.snippet("Exit," + otherText + "," + ValidExits.ITEMS.get(exitIndex).getExitFacility() + ",Exit " + exitNum
								+ "," + direction1 + "," + val1 + "," + direction2 + "," + val2 + "," + direction3 + "," + val3 + "," + direction4 + "," + val4
								+ "," + ValidExits.ITEMS.get(exitIndex).getExitRegion() + "," + ValidExits.ITEMS.get(exitIndex).getTollByPlate()
								+ "," + ValidExits.ITEMS.get(exitIndex).getSunPassOnly()));
				markers.add(marker);
				exitIndex++;

			} else if (markerType.equals("TollPlaza")) {

				String cashToll = ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPCashToll();
				String sunPassTollText = "N/A";
				String cashTollText;
				// "N/A" passes through unchanged. Any other value must parse as a double or
				// Double.parseDouble throws. For example, "1.5" becomes "$1.50" in a US locale.
				if (cashToll.equals("N/A")) {
					cashTollText = "N/A";
				} else {
					cashTollText = currencyFormat.format(Double.parseDouble(ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPCashToll()));
				}
				if (!ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPSunPassToll().equals("N/A")) {
					sunPassTollText = currencyFormat.format(Double.parseDouble(ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPSunPassToll()));
				}

				Marker marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET))
						.position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.toll_marker_blue_48))
						.title(ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPName())
						.snippet("Toll Plaza, ," + ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPFacility() + "," + cashTollText + "," + sunPassTollText
								+ "," + ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPRegion() + ","
								+ ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTBP() + "," + ValidTollPlazas.ITEMS.get(tollPlazaIndex).getSunPassOnly()));
				markers.add(marker);
				tollPlazaIndex++;

			} else if (markerType.equals("REL")) {

				String interval1Detail = ValidRels.ITEMS.get(relIndex).getInterval1Detail();
				String interval2Detail = ValidRels.ITEMS.get(relIndex).getInterval2Detail();
				String interval3Detail = ValidRels.ITEMS.get(relIndex).getInterval3Detail();
				String interval4Detail = ValidRels.ITEMS.get(relIndex).getInterval4Detail();
				String interval1Direction = ValidRels.ITEMS.get(relIndex).getInterval1Direction();
				String interval2Direction = ValidRels.ITEMS.get(relIndex).getInterval2Direction();
				String interval3Direction = ValidRels.ITEMS.get(relIndex).getInterval3Direction();
				String interval4Direction = ValidRels.ITEMS.get(relIndex).getInterval4Direction();
				String relRegion = ValidRels.ITEMS.get(relIndex).getRelRegion();

				Marker marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW))
						.position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.rel_marker_48))
						.title(ValidRels.ITEMS.get(relIndex).getRelName())
						.snippet("REL," + relRegion + "," + interval1Detail + "," + interval2Detail + ","
								+ interval3Detail + "," + interval4Detail + "," + interval1Direction + "," + interval2Direction
								+ "," + interval3Direction + "," + interval4Direction));
				markers.add(marker);
				relIndex++;
			}
		}
	}

	// Adds exit markers for facilities that have route data.
	public void addRouteMarkersToMap(ArrayList<LatLng> points, String markerType) {

		NumberFormat.getCurrencyInstance();
		new IconGenerator(this);
		int exitIndex = 0;

		for (LatLng point : points) {

			RowItem item = rowItems.get(exitIndex);
			String val2 = item.getVal2();
			String val3 = item.getVal3();
			String typeText = "Type: " + item.getRecordType();
			String otherText = item.getOtherInfo().length() > 0 ? "Other: " + item.getOtherInfo() : "";

			IconGenerator iconGenerator = new IconGenerator(this);
			iconGenerator.setBackground(getResources().getDrawable(R.drawable.empty_red_marker_48));
			// The icon uses the raw exit number, while the snippet below uses the trimmed one.
			Bitmap icon = iconGenerator.makeIcon(ValidExits.ITEMS.get(exitIndex).getExitNum());

			// Exit numbers may hold several values separated by ";;;"; only the first is shown.
			String exitNum = ValidExits.ITEMS.get(exitIndex).getExitNum().contains(";;;")
					&& ValidExits.ITEMS.get(exitIndex).getExitNum().length() > 3
					? ValidExits.ITEMS.get(exitIndex).getExitNum().split(";;;")[0]
					: ValidExits.ITEMS.get(exitIndex).getExitNum().equals(";;;") ? "--" : ValidExits.ITEMS.get(exitIndex).getExitNum();

			Marker marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
					.position(point).icon(BitmapDescriptorFactory.fromBitmap(icon))
					.title(ValidExits.ITEMS.get(exitIndex).getExitName())
					.snippet("RouteObject," + otherText + "," + ValidExits.ITEMS.get(exitIndex).getExitFacility() + ",Exit " + exitNum
							+ ",,,TBP," + val2 + ",SunPass," + val3 + ",,," + ValidExits.ITEMS.get(exitIndex).getExitRegion() + ","
							+ ValidExits.ITEMS.get(exitIndex).getTollByPlate() + "," + ValidExits.ITEMS.get(exitIndex).getSunPassOnly()));
			markers.add(marker);
			exitIndex++;
		}
	}

	/**
	 * Names are compared with lowercased string resources, so callers must pass lowercase names.
	 * An unmatched name is only logged, and a null map stops here with a toast.
	 */
	private void setLayer(String layerName) {
		if (!checkReady()) {
			return;
		}
		if (layerName.equals(getString(R.string.normal).toLowerCase())) {
			map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		} else if (layerName.equals(getString(R.string.hybrid).toLowerCase())) {
			map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
		} else if (layerName.equals(getString(R.string.satellite).toLowerCase())) {
			map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
		} else if (layerName.equals(getString(R.string.terrain).toLowerCase())) {
			map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
		} else {
			Log.i("LDA", "Error setting layer with name " + layerName);
		}
	}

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

		// Check network availability options
		hasInternetConnection = isNetworkAvailable();

        int googlePlayAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

        if (hasInternetConnection || googlePlayAvailability == ConnectionResult.SUCCESS) {

			// The map is fetched only while it is still null. This callback just stores it and
			// starts no drawing service.
			if(map == null) {

				// Instantiating MapFragment
				mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapv2);

				mapFragment.getMapAsync(new OnMapReadyCallback() {
					@Override
					public void onMapReady(GoogleMap googleMap) {
						map = googleMap;
					}
				});

			}

		} else {

			// Show a connection error since there is no connection.
			Utils.displayErrorDialog(this, R.string.dialog_maps_error, R.string.dialog_button_text_default);

		}
      
	}
	
	/**
	 * This returns true only when a WIFI or MOBILE network reports connected; other network types
	 * are ignored.
	 */
	private boolean isNetworkAvailable() 
	{
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] activeNetwork = cm.getAllNetworkInfo();
		boolean isWiFi = false;
		boolean isMobile = false;
		
		for (NetworkInfo netInfo : activeNetwork) 
		{
			if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
				if (netInfo.isConnected())
					isWiFi = true;
			if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
				if (netInfo.isConnected())
					isMobile = true;
		}
		if (isWiFi || isMobile)
			return true;
		else
			return false;
	} // END isNetworkAvailable method

}
