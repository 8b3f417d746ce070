/*
 * Shows toll rates on a Google map for one facility, one region's facilities or all facilities,
 * using the active axle count and pay method read from local tables. routesFound picks one of two
 * AsyncTasks: callPolylineService loads a facility's toll plazas, exits and RELs, while
 * callPolylineRoutesService draws stored lines and route sections as polylines and loads route
 * exits. Each fills point lists, the static ValidExits, ValidTollPlazas and ValidRels lists and
 * rowItems in the background. On the UI thread it then adds markers whose comma-separated snippets
 * carry every value the info windows show, plus click, camera and info window handlers. Those
 * lists are read by a shared index and are emptied before each redraw. The layers and filter
 * buttons start other activities whose results, in onActivityResult, change the map type or redraw
 * for the new selection.
 */
package com.miritor.fdot.toll.cal;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblIntervals;
import com.miritor.fdot.bll.tblLines;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRegionLocations;
import com.miritor.fdot.bll.tblRels;
import com.miritor.fdot.bll.tblRouteSecCoordObjects;
import com.miritor.fdot.bll.tblRouteSections;
import com.miritor.fdot.bll.tblRoutes;
import com.miritor.fdot.bll.tblTollPlazas;
import com.miritor.fdot.toll.cmt.MapWrapperLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;

/**
 * Builds the custom info windows for map markers and fills them with rate details
 * for exits, toll plazas and related entries.
 *
 * Shows toll markers on a map, with info windows built from each marker's title and
 * comma-separated snippet.
 *
 * Keeps the user's axle count and payment method in fields. checkBoundByOtherPaymentType reads
 * both, so they need to be set before it is called.
 *
 * Map screen that draws stored line geometry and toll route sections. While doing so it builds the
 * exit and price rows for the chosen pay method and axle count.
 */
public class RateMapActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback {
    
	/**
	 * Request codes for the three activities started here. onActivityResult acts on
	 * SELECTED_MAP_LAYER and SELECTED_MAP_FILTER. It has no branch for SELECTED_TICKET_SYSTEM, so
	 * closing the ticket system notice triggers nothing in this class.
	 */
	private static final int SELECTED_TICKET_SYSTEM = 1009;
	private static final int SELECTED_MAP_LAYER = 1010;
	private static final int SELECTED_MAP_FILTER = 1011;
	/**
	 * Progress dialog shown before each load, in the onCreate map callback and after a filter
	 * result, and dismissed at the end of either service's onPostExecute. onCreate sets it not to
	 * cancel on outside touches, so it stays up for the whole load.
	 */
	private ProgressDialog dialog;
	TextView logoTxt;
	TextView txtHeader;
	TextView txtInstructions;
	TextView txtPaySelectionLbl;
	TextView txtPaySelectionVal;
	ImageButton btnHome;
	/**
	 * Arial typeface loaded once from assets in onCreate. The header views get it there, and each
	 * info window view gets it every time its layout is inflated, so a view added to those layouts
	 * needs its own setTypeface call.
	 */
	Typeface myTypeface;
	/**
	 * Set in each onPostExecute to the Orlando center, north up, no tilt, at whatever zoom the map
	 * had, and then animated to over three seconds.
	 */
	CameraPosition cameraPosition;
	/**
	 * While this is null, checkBoundByOtherPaymentType counts nothing and returns "EBWB".
	 *
	 * null means no pay method chosen, and then no exits or rate rows are recorded.
	 */
	String string_pay_method = null;
	/**
	 * Facility name from the "facility" extra or from field 3 of a filter result.
	 * callPolylineService stores it as the facility name of every plaza and exit it loads, so it
	 * ends up in field 2 of their snippets.
	 */
	String string_sp_fac_name = null;
	/**
	 * Region GUID from the filter, or null for none. Only callPolylineRoutesService reads it: with
	 * no facility chosen it limits the load to that region's facilities, and any non-null value
	 * turns on the per-facility polyline colors.
	 */
	private String regionGuidSelected = null;
    /**
     * Facility GUID from the "facilityGuid" extra or from field 2 of a filter result, null when
     * the filter answered "nothing". checkIfFacilityHasRouteData and both loaders query by it;
     * when it is set, the route loader ignores the region.
     */
    private String facilityGuidSelected = null;
	private String regionSelected = null;
	private String facilitySelected = null;
	// The layer last applied, as MapLayerActivity names it; the map starts normal.
	private String currentMapLayer = "normal";

	/**
	 * Fragment holding the map. onCreate and onResume both request the map from it, and each
	 * onPostExecute hangs a one-time layout listener on its view.
	 */
	private SupportMapFragment mapFragment;
	/**
	 * The map every drawing step uses. Only onMapReady and the onResume map callback assign it;
	 * checkReady guards setLayer against it being null, while the loaders use it directly.
	 */
	GoogleMap map;

	/**
	 * Info window roots inflated by the two marker-binding methods. The adapters write a marker's
	 * values into the views held in the fields below and return these same roots, so the views are
	 * reused for every marker and show whatever was written last.
	 */
	private ViewGroup customInfoWindow, customInfoWindowRel;
	/**
	 * Views of the exit and plaza window: name, type, other and ticket-system lines plus four
	 * label and value rows. The fields ending in 2 or 2x belong only to the two-exit route layout
	 * and are bound only when a merged route marker opens its window.
	 */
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

	/**
	 * Views of the REL window, bound by displayCustomMarkersForPoints: name, region, and four
	 * pairs of interval detail and direction.
	 */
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
	
	/**
	 * Region label and value of the exit and plaza window; the value falls back to "N/A" whenever
	 * a snippet lacks its region field.
	 */
	private TextView txtRateMapRegionLbl, txtRateMapRegionVal;
	/**
	 * Header row of the exit and plaza window; the plaza branch of the adapter gives it the plaza
	 * color.
	 */
	private LinearLayout tr_text;
	/**
	 * Marker positions in load order, one list per kind. addMarkersToMap walks each list beside
	 * the ValidTollPlazas, ValidExits or ValidRels items filled in the same pass, so position n
	 * belongs to item n; adding to one list without the other would pair later markers with the
	 * wrong data.
	 */
	ArrayList<LatLng> tollPlazaMarkers = new ArrayList<LatLng>();
	ArrayList<LatLng> exitMarkers = new ArrayList<LatLng>();
	ArrayList<LatLng> relMarkers = new ArrayList<LatLng>();
	/**
	 * One rate row per exit marker, at the same index as its exitMarkers position and its
	 * ValidExits item. The marker methods take the bound type and the four values from here. The
	 * route loader replaces the list at the start of each draw, and onActivityResult empties it.
	 */
	private List<RowItem> rowItems = new ArrayList<RowItem>();
	public boolean keepDisplaying = true;
	/**
	 * Read together with the zoom after each load: markers are added hidden only while this is
	 * true and the zoom is below zoomLevelForMarker.
	 */
	public boolean initialView = true;

	/**
	 * Zoom threshold for showing markers. After a load they are hidden only when the zoom is below
	 * 6, while the camera listeners show them only above 6. So at exactly 6.0 a load leaves them
	 * visible, and the next camera change hides them.
	 */
	public int zoomLevelForMarker = 6;
	/**
	 * Shared options with no points set. Every polyline is added from it empty and then given its
	 * points, its color and, for stored lines, its width.
	 */
	private PolylineOptions rectOptions = new PolylineOptions();
	/**
	 * Every marker added by addMarkersToMap or addRouteMarkersToMap, in the order added. The
	 * camera listeners toggle visibility through this list, and it is passed to
	 * GoogleMapUtis.fixZoomForMarkers. onActivityResult empties it before a redraw.
	 */
	ArrayList<Marker> markers = new ArrayList<Marker>();
	/**
	 * Set during a load when a loaded exit or route carries its ticket system flag; each
	 * onPostExecute then opens the ticket system notice. onPreExecute and onActivityResult reset
	 * it to false.
	 */
	boolean ticketSystemFound = false;
	/**
	 * -1 matches no axle case in checkBoundByOtherPaymentType, so that method returns "EBWB" until
	 * a count from 2 to 12 is stored here.
	 *
	 * -1 means no axle count chosen, and then no rate rows are built.
	 */
	int usersAxelCount = -1;
	ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
	ArrayList<RouteLatLngs.RouteLatLngItem> route_latLngs = new ArrayList<RouteLatLngs.RouteLatLngItem>();
	/**
	 * Point lists and polylines of route sections and stored lines, appended by
	 * callPolylineRoutesService as it draws them.
	 */
	ArrayList<ArrayList<LatLng>> routeArrays = new ArrayList<ArrayList<LatLng>>();
	ArrayList<Polyline> routePolyLines = new ArrayList<Polyline>();
	ArrayList<ArrayList<LatLng>> linesArrays = new ArrayList<ArrayList<LatLng>>();
	ArrayList<Polyline> linesPolyLines = new ArrayList<Polyline>();
	/**
	 * Recomputed in onCreate and onResume; the map is requested when it is true or when Play
	 * services report SUCCESS.
	 */
	boolean hasInternetConnection = false;
	public boolean startPtSelected = false;
	public boolean endPtSelected   = false;
	public int selected_startID = -1;
	public int selected_endID = -1;
	String string_sp_fac_guid = null;
	/**
	 * Server ID of the selected facility, from the "facilityServerID" extra or looked up after a
	 * filter result; callPolylineService loads RELs by it.
	 */
	String string_sp_fac_server_id = null;
	/**
	 * True runs callPolylineRoutesService and false runs callPolylineService, both from the
	 * onCreate map callback and from onMapReady.
	 */
	boolean routesFound = false;
	/**
	 * Currency format of the device's default locale, used by the info windows. Text that does not
	 * parse as a double, such as "N/A" or an amount already formatted with a currency sign, is
	 * shown unchanged by the catch blocks around each use.
	 */
	NumberFormat formatter = NumberFormat.getCurrencyInstance();
	/**
	 * Fixed point used as the camera target at zoom 6 before routes are drawn, and as the center
	 * of the animated camera at the end of each load.
	 */
	LatLng orlando = new LatLng(28.542109, -81.382826);
 
	/**
	 * Order matters here. Extras, axle count, pay method and the route check come first, because
	 * the pay label below reads string_pay_method and the map callback reads routesFound. The map
	 * is requested only at the end, after the dialog exists, since its callback shows it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this call precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rate_map);
		// Without extras the facility name, GUID and server ID stay null and are passed to the
		// loaders' queries as they are.
		Bundle extras = getIntent().getExtras();
		//set facility here from the intent extras.
		if(extras != null) {
			string_sp_fac_name = extras.getString("facility");
			facilityGuidSelected = extras.getString("facilityGuid");
			string_sp_fac_server_id = extras.getString("facilityServerID");
		}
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
		// The comparison ignores case. A SunPass method is shown as stored, and any other method
		// gets "(TBP)" appended, so "Cash" reads "Cash(TBP)". With no pay method the view keeps
		// its layout text.
		if(string_pay_method != null && string_pay_method.toLowerCase().equals("sunpass")){
			txtPaySelectionVal.setText(string_pay_method);
		}else if(string_pay_method != null) {
			txtPaySelectionVal.setText(string_pay_method+"(TBP)");
		}
		// Home opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is already in the
		// task it is brought forward, and the activities above it, this one included, are
		// finished.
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
		// The layers and filter buttons share onClick, which tells them apart by view id.
		findViewById(R.id.btnMapLayers).setOnClickListener(this);
		findViewById(R.id.btnMapFilter).setOnClickListener(this);


		// The dialog is created here but shown only by the map callback or by onActivityResult.
		dialog = new ProgressDialog(this);
		dialog.setMessage(getResources().getString(R.string.rm_draw_message));
		dialog.setCanceledOnTouchOutside(false);

		// Check network availability options
		hasInternetConnection = isNetworkAvailable();

        // The map is requested when a WiFi or mobile network is connected or when Play services
        // report SUCCESS. Only when both checks fail is the maps error dialog shown instead.
        int googlePlayAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

		if (hasInternetConnection || googlePlayAvailability == ConnectionResult.SUCCESS) {

				// The callback below runs on the main thread once the map is ready. It does not
				// store googleMap; the map field is assigned by onResume's callback or by
				// onMapReady, and the services read that field.
				mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapv2);

				mapFragment.getMapAsync(new OnMapReadyCallback() {
					@Override
					public void onMapReady(GoogleMap googleMap) {


						// The static Valid lists are emptied so this load's items start at index
						// 0, in step with the marker lists and rowItems, which are still empty on
						// this first draw.
						ValidExits.removeAll();
						ValidTollPlazas.removeAll();
						ValidRels.removeAll();
						dialog.show();
						// routesFound was already set by checkIfFacilityHasRouteData earlier in
						// onCreate, before this callback can run.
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
	 * Stores the map and starts the loader chosen by routesFound, without showing the dialog or
	 * clearing any list. onActivityResult calls it directly with the current map after a filter
	 * change, having done both itself.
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
     * routesFound becomes true here when the facility has at least one route row; it is reset only
     * by a filter result in onActivityResult, to true for a region alone and false otherwise.
     */
    public void checkIfFacilityHasRouteData() {

        tblRoutes routes = new tblRoutes(this);
        ArrayList<tblRoutes> routeItems = routes.getAllByFacilityGuid(facilityGuidSelected);

        // With no route rows the flag is left as it was.
        if(routeItems.size() > 0) {
            routesFound = true;
        }
    }

	/**
	 * Uses the axle count of the first active car type. With none active, usersAxelCount keeps its
	 * previous value, which is -1 until a count has been read. Both loaders call this again in
	 * onPreExecute, so a selection changed elsewhere applies to the next draw.
	 */
	public void getUsersAxelCount() {

		tblCarType carType = new tblCarType(this);
		ArrayList<tblCarType> activeCarTypeItems = carType.getActiveCarType();

		if(activeCarTypeItems.size() > 0) {
			usersAxelCount = activeCarTypeItems.get(0).getAxelCount();
		}
	}

	/**
	 * Uses the payment method text of the first active entry; with none active, string_pay_method
	 * keeps its previous value. Later checks lower-case it before comparing with "sunpass", so
	 * "SunPass" and "SUNPASS" both count.
	 */
	public void getUsersPayMethod() {

		tblPayMethod payMethod = new tblPayMethod(this);
		ArrayList<tblPayMethod> activePayMethodItems = payMethod.getActivePaymentMethod();

		if(activePayMethodItems.size() > 0) {
			string_pay_method = activePayMethodItems.get(0).getPaymentMethod();
		}
	}

	/**
	 * Every event goes on to super.dispatchTouchEvent, whether or not it lies inside the decor
	 * view's hit rectangle.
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
		// density is pixels per dp, and adding 0.5 before the int cast rounds to nearest. At
		// density 1.5, 59 dp gives 88.5 + 0.5 = 89 px; at density 2.0, 118 + 0.5 truncates to 118.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int)(dp*scale + 0.5f);
	}

	// Adds exit, toll plaza or REL markers; the comma-separated snippet carries the marker's details.
	public void addMarkersToMap(ArrayList<LatLng> points, String markerType) {

		// The three indexes restart at 0 on each call, so a call must pass one kind of marker
		// together with the list filled alongside that kind's Valid items. A mixed list would read
		// the wrong entries or run past the end of one of them.
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		new IconGenerator(this);
		int exitIndex = 0;
		int tollPlazaIndex = 0;
		int relIndex = 0;

		for (LatLng point : points) {

			if (markerType.equals("Exit")) {

				// Exit n reads rowItems[n] and ValidExits.ITEMS[n]. callPolylineService adds the
				// point, the item and the row in one step, which keeps the three lists aligned.
				RowItem item = rowItems.get(exitIndex);
				String direction1 = "---";
				String direction2;
				String direction3;
				String direction4;
				// The labels follow the order of the row values. callPolylineService fills NBSB
				// rows from NB on, NB off, SB on and SB off, and EBWB rows from EB on, EB off, WB
				// on and WB off. Any other bound type gets "---" for all four labels.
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
				// Field 1 of the snippet holds "Other: " plus the row's other info, or is empty.
				// The exit window checks it for "Ticket System".
				String otherText = item.getOtherInfo().length() > 0 ? "Other: " + item.getOtherInfo() : "";

				IconGenerator iconGenerator = new IconGenerator(this);
				iconGenerator.setBackground(getResources().getDrawable(R.drawable.empty_red_marker_48));

				String exitNum;
				// A null or empty exit number is drawn as "--".
				if (ValidExits.ITEMS.get(exitIndex).getExitNum() != null && !ValidExits.ITEMS.get(exitIndex).getExitNum().equals("")) {
					exitNum = ValidExits.ITEMS.get(exitIndex).getExitNum();
				} else {
					exitNum = "--";
				}
				// makeIcon renders the text onto the red marker background set above, so each exit
				// marker shows its own number.
				Bitmap icon = iconGenerator.makeIcon(exitNum);

				// The second icon() replaces the default green marker with the numbered bitmap.
				// Snippet fields by position: 0 "Exit", 1 other text, 2 facility, 3 "Exit " plus
				// number, 4 to 11 four label and value pairs, 12 region, 13 toll-by-plate flag, 14
				// SunPass-only flag. The window splits on commas and reads these positions, so a
				// comma inside any part would move every later field.
				Marker marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
						.position(point).icon(BitmapDescriptorFactory.fromBitmap(icon))
						.title(ValidExits.ITEMS.get(exitIndex).getExitName())
						.snippet("Exit," + otherText + "," + ValidExits.ITEMS.get(exitIndex).getExitFacility() + ",Exit " + exitNum
								+ "," + direction1 + "," + val1 + "," + direction2 + "," + val2 + "," + direction3 + "," + val3 + "," + direction4 + "," + val4
								+ "," + ValidExits.ITEMS.get(exitIndex).getExitRegion() + "," + ValidExits.ITEMS.get(exitIndex).getTollByPlate()
								+ "," + ValidExits.ITEMS.get(exitIndex).getSunPassOnly()));
				// Every marker is collected so the camera listener can show or hide it.
				markers.add(marker);
				exitIndex++;

			} else if (markerType.equals("TollPlaza")) {

				// The plaza's cash toll is either "N/A" or a number text, as callPolylineService
				// stored it. A number is formatted as currency here; for example, "1.5" becomes
				// "$1.50" in a US locale.
				String cashToll = ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPCashToll();
				String sunPassTollText = "N/A";
				String cashTollText;
				if (cashToll.equals("N/A")) {
					cashTollText = "N/A";
				} else {
					cashTollText = currencyFormat.format(Double.parseDouble(ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPCashToll()));
				}
				// The SunPass toll gets the same treatment and stays "N/A" when stored as "N/A".
				if (!ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPSunPassToll().equals("N/A")) {
					sunPassTollText = currencyFormat.format(Double.parseDouble(ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPSunPassToll()));
				}

				// Plaza snippet: 0 "Toll Plaza", 1 a single space, 2 facility, 3 cash text, 4
				// SunPass text, 5 region, 6 TBP flag, 7 SunPass-only flag. Because fields 3 and 4
				// are already currency text, the window's parse fails on them and shows them as
				// written.
				Marker marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET))
						.position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.toll_marker_blue_48))
						.title(ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPName())
						.snippet("Toll Plaza, ," + ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPFacility() + "," + cashTollText + "," + sunPassTollText
								+ "," + ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTPRegion() + ","
								+ ValidTollPlazas.ITEMS.get(tollPlazaIndex).getTBP() + "," + ValidTollPlazas.ITEMS.get(tollPlazaIndex).getSunPassOnly()));
				markers.add(marker);
				tollPlazaIndex++;

			} else if (markerType.equals("REL")) {

				// RELs take their four interval details and directions from the ValidRels item at
				// the same index.
				String interval1Detail = ValidRels.ITEMS.get(relIndex).getInterval1Detail();
				String interval2Detail = ValidRels.ITEMS.get(relIndex).getInterval2Detail();
				String interval3Detail = ValidRels.ITEMS.get(relIndex).getInterval3Detail();
				String interval4Detail = ValidRels.ITEMS.get(relIndex).getInterval4Detail();
				String interval1Direction = ValidRels.ITEMS.get(relIndex).getInterval1Direction();
				String interval2Direction = ValidRels.ITEMS.get(relIndex).getInterval2Direction();
				String interval3Direction = ValidRels.ITEMS.get(relIndex).getInterval3Direction();
				String interval4Direction = ValidRels.ITEMS.get(relIndex).getInterval4Direction();
				String relRegion = ValidRels.ITEMS.get(relIndex).getRelRegion();

				// REL snippet: 0 "REL", 1 region, 2 to 5 interval details, 6 to 9 interval
				// directions, which are the positions the REL window reads.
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

		// Every point becomes an exit marker, whatever markerType holds. Points, rowItems and
		// ValidExits.ITEMS are read at the same index, in the order callPolylineRoutesService adds
		// them.
		NumberFormat.getCurrencyInstance();
		new IconGenerator(this);
		int exitIndex = 0;

		for (LatLng point : points) {

			// Route rows carry cash in val2 and SunPass in val3. When two routes share a point,
			// each holds both values joined by ";;;", for example "1.25;;;1.75".
			RowItem item = rowItems.get(exitIndex);
			String val2 = item.getVal2();
			String val3 = item.getVal3();
			String typeText = "Type: " + item.getRecordType();
			// otherText fills field 1 as in the plain exit snippet, and the route window checks it
			// for "Ticket System".
			String otherText = item.getOtherInfo().length() > 0 ? "Other: " + item.getOtherInfo() : "";

			IconGenerator iconGenerator = new IconGenerator(this);
			iconGenerator.setBackground(getResources().getDrawable(R.drawable.empty_red_marker_48));
			// The icon is drawn from the full stored number, so a merged "12;;;14" appears as it
			// is. The snippet uses exitNum, which keeps the part before the first ";;;": "12;;;14"
			// gives "12", ";;;" alone gives "--", "7" stays "7", and ";;;5" gives its empty first
			// part.
			Bitmap icon = iconGenerator.makeIcon(ValidExits.ITEMS.get(exitIndex).getExitNum());

			// Exit numbers may hold several values separated by ";;;"; only the first is shown.
			String exitNum = ValidExits.ITEMS.get(exitIndex).getExitNum().contains(";;;")
					&& ValidExits.ITEMS.get(exitIndex).getExitNum().length() > 3
					? ValidExits.ITEMS.get(exitIndex).getExitNum().split(";;;")[0]
					: ValidExits.ITEMS.get(exitIndex).getExitNum().equals(";;;") ? "--" : ValidExits.ITEMS.get(exitIndex).getExitNum();

			// The route snippet keeps the exit layout's positions. Fields 4, 5, 10 and 11 are
			// empty; 6 and 8 hold the labels "TBP" and "SunPass"; 7 and 9 hold the cash and
			// SunPass values; 12 is the region; 13 and 14 are the flags. split keeps empty fields
			// that lie between commas, so positions do not shift, and the route window detects a
			// merged exit by ";;;" in field 12.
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
	 * Maps the name to a map type by comparing it with the lower-cased normal, hybrid, satellite
	 * and terrain strings; an unknown name is only logged. With no map yet, checkReady shows a
	 * toast and nothing changes, although onActivityResult has already stored the new name in
	 * currentMapLayer.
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

	/**
	 * True when the map exists. Otherwise it returns false after a short "not ready" toast.
	 */
	private boolean checkReady() {
		if (map == null) {
			Toast.makeText(this, getResources().getString(R.string.rm_not_ready), Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * Repeats the connectivity test on each resume. When the map field is still null it asks the
	 * fragment again and only stores the result; no draw starts from here.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Check network availability options
		hasInternetConnection = isNetworkAvailable();

        int googlePlayAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

        if (hasInternetConnection || googlePlayAvailability == ConnectionResult.SUCCESS) {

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
	 * True when any network whose type name is WIFI or MOBILE, in any letter case, reports
	 * connected. Networks with other type names do not count.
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

    
    /**
     * Binds fresh exit, plaza and REL window views and installs the adapter that fills them from
     * each marker's snippet. callPolylineService's onPostExecute calls it, and its camera listener
     * calls it again on every move above zoom 6, so the fields always point at the latest inflated
     * views.
     */
    public void displayCustomMarkersForPoints(){

        // init receives the map and 59 dp converted to pixels, for example 89 px at density 1.5.
        MapWrapperLayout mapWrapperLayout = (MapWrapperLayout)findViewById(R.id.map_relative_layout);
        // MapWrapperLayout initialization
        mapWrapperLayout.init(map, getPixelsFromDp(this, 59.0F));
        
        // Inflated without a parent; the adapter hands this view to the map as the window
        // contents.
        this.customInfoWindow = (ViewGroup)getLayoutInflater().inflate(R.layout.custom_rate_map_info_window, null);
        this.tr_text = (LinearLayout) customInfoWindow.findViewById(R.id.tr_text);
        this.txtRateMapRegionLbl = (TextView)customInfoWindow.findViewById(R.id.txtRateMapRegionLbl);
		this.txtRateMapRegionVal = (TextView)customInfoWindow.findViewById(R.id.txtRateMapRegionVal);
        this.infoExitName = (TextView)customInfoWindow.findViewById(R.id.txtExitTollName);
        this.txtType = (TextView)customInfoWindow.findViewById(R.id.txtType);
        this.txtOther = (TextView)customInfoWindow.findViewById(R.id.txtOther);
        this.txtTicketSys = (TextView)customInfoWindow.findViewById(R.id.txtTicketSys);
        
        this.infoDirection1 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabel1);
        this.infoDirection2 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabel2);
        this.infoDirection3 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabel3);
        this.infoDirection4 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabel4);
        this.infoDirectionCostVal1 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabelVal1);
        this.infoDirectionCostVal2 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabelVal2);
        this.infoDirectionCostVal3 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabelVal3);
        this.infoDirectionCostVal4 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabelVal4);


        // A second layout for REL windows, inflated at the same time so the adapter can return
        // either one.
        this.customInfoWindowRel = (ViewGroup)getLayoutInflater().inflate(R.layout.custom_rate_map_info_window_rel, null);
        this.txtRateMapRegionRel = (TextView)customInfoWindowRel.findViewById(R.id.regionRel);
        this.txtRateMapNameRel = (TextView)customInfoWindowRel.findViewById(R.id.nameRel);
        this.txtInterval1Detail = (TextView)customInfoWindowRel.findViewById(R.id.interval1DetailRel);
        this.txtInterval2Detail = (TextView)customInfoWindowRel.findViewById(R.id.interval2DetailRel);
        this.txtInterval3Detail = (TextView)customInfoWindowRel.findViewById(R.id.interval3DetailRel);
        this.txtInterval4Detail = (TextView)customInfoWindowRel.findViewById(R.id.interval4DetailRel);
        this.txtInterval1Direction = (TextView)customInfoWindowRel.findViewById(R.id.interval1DirectionRel);
        this.txtInterval2Direction = (TextView)customInfoWindowRel.findViewById(R.id.interval2DirectionRel);
        this.txtInterval3Direction = (TextView)customInfoWindowRel.findViewById(R.id.interval3DirectionRel);
        this.txtInterval4Direction = (TextView)customInfoWindowRel.findViewById(R.id.interval4DirectionRel);

        // Every view of both layouts gets the asset typeface; views bound later inside the route
        // adapter get it there.
        txtRateMapRegionLbl.setTypeface(myTypeface);
		txtRateMapRegionVal.setTypeface(myTypeface);
        infoExitName.setTypeface(myTypeface);
        txtType.setTypeface(myTypeface);
        txtOther.setTypeface(myTypeface);
        infoDirection1.setTypeface(myTypeface);
        infoDirection2.setTypeface(myTypeface);
        infoDirection3.setTypeface(myTypeface);
        infoDirection4.setTypeface(myTypeface);
        infoDirectionCostVal1.setTypeface(myTypeface);
        infoDirectionCostVal2.setTypeface(myTypeface);
        infoDirectionCostVal3.setTypeface(myTypeface);
        infoDirectionCostVal4.setTypeface(myTypeface);
        txtTicketSys.setTypeface(myTypeface);
        txtRateMapRegionRel.setTypeface(myTypeface);
		txtRateMapNameRel.setTypeface(myTypeface);
        txtInterval1Detail.setTypeface(myTypeface);
        txtInterval2Detail.setTypeface(myTypeface);
        txtInterval3Detail.setTypeface(myTypeface);
        txtInterval4Detail.setTypeface(myTypeface);
        txtInterval1Direction.setTypeface(myTypeface);
        txtInterval2Direction.setTypeface(myTypeface);
        txtInterval3Direction.setTypeface(myTypeface);
        txtInterval4Direction.setTypeface(myTypeface);


            // Returning null from getInfoWindow keeps the map's default window frame, and the map
            // then asks getInfoContents for what goes inside it.
            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    // The first field chooses the layout: "Exit", "REL", or anything else, which
                    // is shown as a toll plaza.
                    String[] snippet = marker.getSnippet().split(",");

                    if(snippet[0].equals("Exit")){
                        infoExitName.setText(marker.getTitle());
                        txtRateMapRegionVal.setText("N/A");
                        // Field 12 is the exit's region; the empty catch keeps "N/A" when the
                        // snippet has fewer fields.
                        try{txtRateMapRegionVal.setText(snippet[12]);}catch(Exception e){}
                        txtType.setText(snippet[3]);

                        // For a ticket-system exit every value cell reads "N/A". A label becomes a
                        // fixed NB or SB label whenever its value field contains "555", and
                        // otherwise keeps the label from the snippet.
                        if(snippet[1].contains("Ticket System")){
                            txtTicketSys.setText("Ticket System");

                            if(snippet[5].contains("555")){
                                infoDirection1.setText("NB On");
                            }else{
                                infoDirection1.setText(snippet[4]);
                            }
                            infoDirectionCostVal1.setText("N/A");

                            if(snippet[7].contains("555")){
                                infoDirection2.setText("NB Off");
                            }else{
                                infoDirection2.setText(snippet[6]);
                            }
                            infoDirectionCostVal2.setText("N/A");

                            if(snippet[9].contains("555")){
                                infoDirection3.setText("SB On");
                            }else{
                                infoDirection3.setText(snippet[8]);
                            }
                            infoDirectionCostVal3.setText("N/A");

                            if(snippet[11].contains("555")){
                                infoDirection4.setText("SB Off");
                            }else{
                                infoDirection4.setText(snippet[10]);
                            }
                            infoDirectionCostVal4.setText("N/A");

                            // SunPass-only in field 14 is checked before toll-by-plate in field
                            // 13. Both must equal "true" exactly, so any other spelling falls
                            // through to "SunPass and Cash Accepted".
                            if(snippet[14].equals("true")){
                                txtOther.setText("SunPass Only");
                            }else if(snippet[13].equals("true")){
                                txtOther.setText("SunPass and Toll-By-Plate Accepted");
                            }else{
                                txtOther.setText("SunPass and Cash Accepted");
                            }

                        }else{
                            infoDirection1.setText( snippet[4]);
                            // A SunPass-only exit shows "No Cash" to a user whose method is not
                            // SunPass. Otherwise field 5 is formatted as currency, "1.25" giving
                            // "$1.25" in a US locale, while text such as "N/A" fails to parse and
                            // is shown as it is.
                            if (snippet[14].equals("true")&&!string_pay_method.toLowerCase().toString().equals("sunpass")){
                                infoDirectionCostVal1.setText( "No Cash");
                            }else {
                                try {
                                    infoDirectionCostVal1.setText(formatter.format(Double.parseDouble(snippet[5])));
                                } catch (Exception E) {
                                    infoDirectionCostVal1.setText(snippet[5]);
                                }
                            }

                            // Pairs 2 to 4 repeat the same rule with fields 6 and 7, 8 and 9, and
                            // 10 and 11.
                            infoDirection2.setText( snippet[6]);
                            if (snippet[14].equals("true")&&!string_pay_method.toLowerCase().toString().equals("sunpass")){
                                infoDirectionCostVal2.setText( "No Cash");
                            }else {
                                try {
                                    infoDirectionCostVal2.setText(formatter.format(Double.parseDouble(snippet[7])));
                                } catch (Exception E) {
                                    infoDirectionCostVal2.setText(snippet[7]);
                                }
                            }
                            infoDirection3.setText( snippet[8]);
                            if (snippet[14].equals("true")&&!string_pay_method.toLowerCase().toString().equals("sunpass")){
                                infoDirectionCostVal3.setText( "No Cash");
                            }else {
                                try {
                                    infoDirectionCostVal3.setText(formatter.format(Double.parseDouble(snippet[9])));
                                } catch (Exception E) {
                                    infoDirectionCostVal3.setText(snippet[9]);
                                }
                            }
                            infoDirection4.setText( snippet[10]);
                            if (snippet[14].equals("true")&&!string_pay_method.toLowerCase().toString().equals("sunpass")){
                                infoDirectionCostVal4.setText( "No Cash");
                            }else {

                                try {
                                    infoDirectionCostVal4.setText(formatter.format(Double.parseDouble(snippet[11])));
                                } catch (Exception E) {
                                    infoDirectionCostVal4.setText(snippet[11]);
                                }
                            }

                            if(snippet[14].equals("true")){
                                txtOther.setText("SunPass Only");
                            }else if(snippet[13].equals("true")){
                                txtOther.setText("SunPass and Toll-By-Plate Accepted");
                            }else{
                                txtOther.setText("SunPass and Cash Accepted");
                            }
                        }

                        // The wrapper layout receives the marker and the view before the view goes
                        // back to the map.
                        mapWrapperLayout.setMarkerWithInfoWindow(marker, customInfoWindow);
                        return customInfoWindow;

                    }
                    else if(snippet[0].equals("REL")) {

                        // REL fields are copied without formatting; only the region gets a
                        // "Region: " prefix.
                        txtRateMapNameRel.setText(marker.getTitle());
                        txtRateMapRegionRel.setText("Region: "+ snippet[1]);
                        txtInterval1Detail.setText(snippet[2]);
                        txtInterval2Detail.setText(snippet[3]);
                        txtInterval3Detail.setText(snippet[4]);
                        txtInterval4Detail.setText(snippet[5]);
                        txtInterval1Direction.setText(snippet[6]);
                        txtInterval2Direction.setText(snippet[7]);
                        txtInterval3Direction.setText(snippet[8]);
                        txtInterval4Direction.setText(snippet[9]);

                        mapWrapperLayout.setMarkerWithInfoWindow(marker, customInfoWindowRel);
                        return customInfoWindowRel;
                    }
                    else //Toll Plaza
                    {
                        // Reached by any first field other than "Exit" or "REL"; the only other
                        // first field addMarkersToMap writes is "Toll Plaza".
                        infoExitName.setText(marker.getTitle());
                        txtRateMapRegionVal.setText("N/A");

                        // The plaza look: the header row gets the plaza color, rows 1 and 4 get
                        // tan borders, and the name, type and other lines turn red.
                        tr_text.setBackgroundResource(R.color.tollPlazaColor);

                        infoDirection1.setBackgroundResource(R.drawable.table_cell_tan_border);
                        infoDirectionCostVal1.setBackgroundResource(R.drawable.table_cell_tan_border);
                        infoDirection4.setBackgroundResource(R.drawable.table_cell_tan_border);
                        infoDirectionCostVal4.setBackgroundResource(R.drawable.table_cell_tan_border);

                        infoExitName.setTextColor(Color.parseColor("#D72E2A"));
                        txtType.setTextColor(Color.parseColor("#D72E2A"));
                        txtOther.setTextColor(Color.parseColor("#D72E2A"));
                        // Field 5 is the plaza's region; a shorter snippet leaves "N/A".
                        try{txtRateMapRegionVal.setText(snippet[5]);}catch(Exception e){}
                        txtType.setText("Toll Plaza");

                        infoDirection1.setText("");
                        infoDirectionCostVal1.setText("");

                        // Field 6 is the plaza's TBP flag, compared after lower-casing: "true"
                        // labels the first price "TBP", and anything else labels it "Cash".
                        if(snippet[6].toLowerCase().toString().equals("true")){
                            infoDirection2.setText("TBP");
                        }else{
                            infoDirection2.setText("Cash");
                        }
                        // Field 3 is already currency text such as "$1.50", so the parse fails and
                        // the catch shows it unchanged; a plain number here would be formatted.
                        try{infoDirectionCostVal2.setText(formatter.format(Double.parseDouble(snippet[3])));}catch(Exception E){infoDirectionCostVal2.setText(snippet[3]);}

                        infoDirection3.setText("SunPass");
                        try{infoDirectionCostVal3.setText(formatter.format(Double.parseDouble(snippet[4])));}catch(Exception E){infoDirectionCostVal3.setText(snippet[4]);}

                        // Rows 1 and 4 stay blank, so a plaza window shows two prices.
                        infoDirection4.setText("");
                        infoDirectionCostVal4.setText("");

                        // Plaza windows carry no other line and no ticket-system line.
                        txtOther.setText("");
                        txtTicketSys.setText("");

                        mapWrapperLayout.setMarkerWithInfoWindow(marker, customInfoWindow);
                        return customInfoWindow;

                    }
                }

            });
        
	}

	/**
	 * Route counterpart of displayCustomMarkersForPoints. It binds a single-exit window and
	 * installs an adapter that reads the route snippets built by addRouteMarkersToMap, swapping in
	 * a two-exit layout when one marker stands for two routes. callPolylineRoutesService's
	 * onPostExecute calls it, and its camera listener calls it again on every move above zoom 6.
	 */
	public void displayCustomRouteMarkersForPoints() {

		final MapWrapperLayout mapWrapper = (MapWrapperLayout) findViewById(R.id.map_relative_layout);
		// Same map and 59 dp offset as the exit and plaza windows.
		mapWrapper.init(map, getPixelsFromDp(RateMapActivity.this, 59));

		customInfoWindow = (ViewGroup) getLayoutInflater().inflate(
				R.layout.custom_rate_map_info_window, null);
		tr_text = (LinearLayout) customInfoWindow.findViewById(R.id.tr_text);
		txtRateMapRegionLbl = (TextView) customInfoWindow
				.findViewById(R.id.txtRateMapRegionLbl);
		txtRateMapRegionVal = (TextView) customInfoWindow
				.findViewById(R.id.txtRateMapRegionVal);
		infoExitName = (TextView) customInfoWindow
				.findViewById(R.id.txtExitTollName);
		txtType = (TextView) customInfoWindow.findViewById(R.id.txtType);
		txtOther = (TextView) customInfoWindow.findViewById(R.id.txtOther);
		txtTicketSys = (TextView) customInfoWindow
				.findViewById(R.id.txtTicketSys);
		infoDirection1 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabel1);
		infoDirection2 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabel2);
		infoDirection3 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabel3);
		infoDirection4 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabel4);
		infoDirectionCostVal1 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabelVal1);
		infoDirectionCostVal2 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabelVal2);
		infoDirectionCostVal3 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabelVal3);
		infoDirectionCostVal4 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabelVal4);

		txtRateMapRegionLbl.setTypeface(myTypeface);
		txtRateMapRegionVal.setTypeface(myTypeface);
		infoExitName.setTypeface(myTypeface);
		txtType.setTypeface(myTypeface);
		txtOther.setTypeface(myTypeface);
		infoDirection1.setTypeface(myTypeface);
		infoDirection2.setTypeface(myTypeface);
		infoDirection3.setTypeface(myTypeface);
		infoDirection4.setTypeface(myTypeface);
		infoDirectionCostVal1.setTypeface(myTypeface);
		infoDirectionCostVal2.setTypeface(myTypeface);
		infoDirectionCostVal3.setTypeface(myTypeface);
		infoDirectionCostVal4.setTypeface(myTypeface);
		txtTicketSys.setTypeface(myTypeface);

		// As before, null from getInfoWindow keeps the default frame around the contents built
		// below.
		map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

			// Use default InfoWindow frame
			@Override
			public View getInfoWindow(Marker marker) {
				return null;
			}

			// Defines the contents of the InfoWindow
			@Override
			public View getInfoContents(Marker marker) {

				// Positions as addRouteMarkersToMap writes them: 1 other text, 3 "Exit " plus
				// number, 4 and 10 empty, 6 "TBP", 7 cash, 8 "SunPass", 9 SunPass value, 12
				// region, 13 toll-by-plate, 14 SunPass-only.
				String[] exitInfo = marker.getSnippet().split(",");

				infoExitName.setText(marker.getTitle());
				txtRateMapRegionVal.setText("N/A");
				txtType.setText(exitInfo[3]);

				// two exits share this marker: their values are joined by ";;;"
				if (exitInfo[12].contains(";;;")) {
					// A merged marker carries two parts in the region, in the title and in both
					// price fields, for example title "Exit A;;;Exit B" and cash "1.25;;;1.75".
					// The first parts belong to the first exit and the second parts to the other.
					String[] regionParts = exitInfo[12].split(";;;");
					final String firstRegion = regionParts[0];
					final String[] exitNameSplit = marker.getTitle().toString()
							.split(";;;");
					final String exitName1 = exitNameSplit[0];
					final String exitName2 = exitNameSplit[1];
					
					final String[] cashAmts = exitInfo[7].split(";;;");
					final String cashAmt = cashAmts[0];
					final String cashAmt2 = cashAmts[1];
					
					final String[] sunPassAmts = exitInfo[9].split(";;;");
					final String sunPassAmt = sunPassAmts[0];
					final String sunPassAmt2 = sunPassAmts[1];
					
					// The two-exit layout is inflated for this window and the shared fields are
					// rebound to its views; then the second exit's name, type and rate views are
					// bound as well.
					customInfoWindow = (ViewGroup) getLayoutInflater().inflate(
							R.layout.custom_rm_info_win_ifour, null);
					tr_text = (LinearLayout) customInfoWindow
							.findViewById(R.id.tr_text);
					txtRateMapRegionLbl = (TextView) customInfoWindow
							.findViewById(R.id.txtRateMapRegionLbl);
					txtRateMapRegionVal = (TextView) customInfoWindow
							.findViewById(R.id.txtRateMapRegionVal);
					infoExitName = (TextView) customInfoWindow
							.findViewById(R.id.txtExitTollName1);
					txtType = (TextView) customInfoWindow
							.findViewById(R.id.txtType1);
					txtOther = (TextView) customInfoWindow
							.findViewById(R.id.txtOther1);
					txtTicketSys = (TextView) customInfoWindow
							.findViewById(R.id.txtTicketSys1);
					infoDirection1 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel11);
					infoDirection2 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel12);
					infoDirection3 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel13);
					infoDirection4 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel14);
					infoDirectionCostVal1 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal11);
					infoDirectionCostVal2 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal12);
					infoDirectionCostVal3 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal13);
					infoDirectionCostVal4 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal14);

					infoExitName2 = (TextView) customInfoWindow
							.findViewById(R.id.txtExitTollName2);
					txtType2 = (TextView) customInfoWindow
							.findViewById(R.id.txtType2);
					txtOther2 = (TextView) customInfoWindow
							.findViewById(R.id.txtOther2);
					txtTicketSys2 = (TextView) customInfoWindow
							.findViewById(R.id.txtTicketSys2);
					infoDirection21 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel21);
					infoDirection22 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel22);
					infoDirection23 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel23);
					infoDirection24 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel24);
					infoDirectionCostVal21 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal21);
					infoDirectionCostVal22 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal22);
					infoDirectionCostVal23 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal23);
					infoDirectionCostVal24 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal24);

					// Views of the freshly inflated layout need the typeface again.
					txtRateMapRegionLbl.setTypeface(myTypeface);
					txtRateMapRegionVal.setTypeface(myTypeface);
					infoExitName.setTypeface(myTypeface);
					txtType.setTypeface(myTypeface);
					txtOther.setTypeface(myTypeface);
					infoDirection1.setTypeface(myTypeface);
					infoDirection2.setTypeface(myTypeface);
					infoDirection3.setTypeface(myTypeface);
					infoDirection4.setTypeface(myTypeface);
					infoDirectionCostVal1.setTypeface(myTypeface);
					infoDirectionCostVal2.setTypeface(myTypeface);
					infoDirectionCostVal3.setTypeface(myTypeface);
					infoDirectionCostVal4.setTypeface(myTypeface);
					txtTicketSys.setTypeface(myTypeface);

					infoExitName2.setTypeface(myTypeface);
					txtType2.setTypeface(myTypeface);
					txtOther2.setTypeface(myTypeface);
					infoDirection21.setTypeface(myTypeface);
					infoDirection22.setTypeface(myTypeface);
					infoDirection23.setTypeface(myTypeface);
					infoDirection24.setTypeface(myTypeface);
					infoDirectionCostVal21.setTypeface(myTypeface);
					infoDirectionCostVal22.setTypeface(myTypeface);
					infoDirectionCostVal23.setTypeface(myTypeface);
					infoDirectionCostVal24.setTypeface(myTypeface);
					txtTicketSys2.setTypeface(myTypeface);
					// Both type lines get field 3, since the snippet holds only one exit number.
					try {
						txtRateMapRegionVal.setText(firstRegion);
						infoExitName.setText(exitName1);
						infoExitName2.setText(exitName2);
						txtType.setText(exitInfo[3]);
						txtType2.setText(exitInfo[3]);
					} catch (Exception e) {
					}
					// A ticket-system route shows dashes in every cell of the first exit.
					if (exitInfo[1].contains("Ticket System")) {
						txtTicketSys.setText("Ticket System");
						infoDirection1.setText("-");
						infoDirectionCostVal1.setText("-");
						infoDirection2.setText("-");
						infoDirectionCostVal2.setText("-");
						infoDirection3.setText("-");
						infoDirectionCostVal3.setText("-");
						infoDirection4.setText("-");
						infoDirectionCostVal4.setText("-");
						if (exitInfo[14].equals("true")) {
							txtOther.setText("SunPass Only");
						} else if (exitInfo[13].equals("true")) {
							txtOther.setText("SunPass and Toll-By-Plate Accepted");
						} else {
							txtOther.setText("SunPass and Cash Accepted");
						}
					} else {
						// Rows 1 and 4 get the empty labels from fields 4 and 10 and blank values.
						// Row 2 is labeled from field 6, "TBP", and row 3 from field 8, "SunPass".
						infoDirection1.setText(exitInfo[4]);
						try {
							infoDirectionCostVal1.setText("");
						} catch (Exception e) {
							infoDirectionCostVal1.setText("");
						}
						infoDirection2.setText(exitInfo[6]);
						try {
							// The first exit's cash part is formatted. When it does not parse, the
							// catch writes the whole of field 7, with both parts.
							infoDirectionCostVal2.setText(formatter
									.format(Double.parseDouble(cashAmt)));
						} catch (Exception e) {
							infoDirectionCostVal2.setText(exitInfo[7]);
						}
						infoDirection3.setText(exitInfo[8]);
						// format costs
						try {
							infoDirectionCostVal3.setText(formatter
									.format(Double.parseDouble(sunPassAmt)));
						} catch (Exception e) {
							infoDirectionCostVal3.setText(exitInfo[9]);
						}
						infoDirection4.setText(exitInfo[10]);
						try {
							infoDirectionCostVal4.setText("");
						} catch (Exception e) {
							infoDirectionCostVal4.setText("");
						}
						// The second exit's rows reuse the same labels with the second part of
						// each price.
						infoDirection21.setText(exitInfo[4]);
						try {
							infoDirectionCostVal21.setText("");
						} catch (Exception e) {
							infoDirectionCostVal21.setText("");
						}
						infoDirection22.setText(exitInfo[6]);
						try {
							infoDirectionCostVal22.setText(formatter
									.format(Double.parseDouble(cashAmt2)));
						} catch (Exception e) {
							infoDirectionCostVal22.setText(exitInfo[7]);
						}
						infoDirection23.setText(exitInfo[8]);
						// format costs
						try {
							infoDirectionCostVal23.setText(formatter
									.format(Double.parseDouble(sunPassAmt2)));
						} catch (Exception e) {
							infoDirectionCostVal23.setText(exitInfo[9]);
						}
						infoDirection24.setText(exitInfo[10]);
						try {
							infoDirectionCostVal24.setText("");
						} catch (Exception e) {
							infoDirectionCostVal24.setText("");
						}

						if (exitInfo[14].equals("true")) {
							txtOther.setText("SunPass Only");
						} else if (exitInfo[13].equals("true")) {
							txtOther.setText("SunPass and Toll-By-Plate Accepted");
						} else {
							txtOther.setText("SunPass and Cash Accepted");
						}
					}
				}
				else {
					// A single route exit: rows 1 and 4 get the blue background and blank text,
					// leaving "TBP" with the cash value and "SunPass" with the SunPass value.
					infoDirection1.setBackgroundResource(R.color.tollCalBlue);
					infoDirectionCostVal1
							.setBackgroundResource(R.color.tollCalBlue);
					infoDirection4.setBackgroundResource(R.color.tollCalBlue);
					infoDirectionCostVal4
							.setBackgroundResource(R.color.tollCalBlue);
					// rate map region name
					try {
						txtRateMapRegionVal.setText(exitInfo[12]);
					} catch (Exception e) {
					}
					txtType.setText(exitInfo[3]);
					infoDirection1.setText("");
					infoDirectionCostVal1.setText("");
					infoDirection2.setText("TBP");
					try {
						infoDirectionCostVal2.setText(formatter
								.format(Double.parseDouble(exitInfo[7])));
					} catch (Exception e) {
						infoDirectionCostVal2.setText(exitInfo[7]);
					}
					infoDirection3.setText("SunPass");
					try {
						infoDirectionCostVal3.setText(formatter
								.format(Double.parseDouble(exitInfo[9])));
					} catch (Exception e) {
						infoDirectionCostVal3.setText(exitInfo[9]);
					}
					infoDirection4.setText("");
					infoDirectionCostVal4.setText("");

					if (exitInfo[14].equals("true")) {
						txtOther.setText("SunPass Only");
					} else if (exitInfo[13].equals("true")) {
						txtOther.setText("SunPass and Toll-By-Plate Accepted");
					} else {
						txtOther.setText("SunPass and Cash Accepted");
					}
				}

				mapWrapper.setMarkerWithInfoWindow(marker, customInfoWindow);
				return customInfoWindow;
			}
		});
	}

    /**
     * Loads route data for the selected facility, for the selected region's facilities, or for
     * every facility. The background step draws stored lines and route sections through
     * runOnUiThread and fills exitMarkers, ValidExits.ITEMS and rowItems; onPostExecute then adds
     * the exit markers, the listeners and the camera move. The result string is not used.
     */
    public class callPolylineRoutesService extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background step. It clears every marker and
            // polyline from the map, rereads axle count and pay method, and resets the ticket
            // flag, swallowing any exception.
            try {
                map.clear();
                getUsersAxelCount();
                getUsersPayMethod();

                ticketSystemFound = false;

            } catch (Exception e) {

            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // Every stored line is drawn, whatever region or facility is selected.
                ArrayList<tblLines> mLines = new tblLines(RateMapActivity.this).getAll();
                for (int y = 0; y < mLines.size(); y++) {
                    final ArrayList<LatLng> currentLinesLatLngs = new ArrayList<>();
                    // The coordinates are a JSON array of pairs, each read as longitude at index 0
                    // and latitude at index 1. The values pass through float, which keeps about
                    // seven significant digits.
                    JSONArray mLine = new JSONArray(mLines.get(y).getCoordinates());
                    for (int i = 0; i < mLine.length(); i++) {
                        mLine.get(i);
                        // Create directions line
                        currentLinesLatLngs.add(new LatLng(Float.parseFloat(String.valueOf(mLine.getJSONArray(i).getString(1))), Float.parseFloat(String.valueOf(mLine.getJSONArray(i).getString(0)))));
                    }
                    linesArrays.add(currentLinesLatLngs);
                    // Alpha is the color's own alpha times the line's opacity; for example,
                    // "#FF0000" with opacity 0.5 gives round(127.5) = 128.
                    final int useColor = adjustAlpha(Color.parseColor(mLines.get(y).getColor()), mLines.get(y).getOpacity());
                    final float useWeight = mLines.get(y).getWeight();
                    try {
                        // Map objects may only be touched on the UI thread, so each line is posted
                        // as a Runnable. A fresh point list per line keeps each Runnable's points
                        // its own while the loop goes on in the background.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Polyline tempLinesPolyline = map.addPolyline(rectOptions);
                                linesPolyLines.add(tempLinesPolyline);
                                List<LatLng> points = tempLinesPolyline.getPoints();
                                points.addAll(currentLinesLatLngs);
                                tempLinesPolyline.setPoints(points);
                                tempLinesPolyline.setColor(useColor);
                                tempLinesPolyline.setWidth(useWeight);
                            }
                        });
                    } catch (Exception e) {
                    }
                }
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The dialog shows only when neither fine nor coarse location is
                            // granted; otherwise the location layer is enabled. The camera is set
                            // either way.
                            if (ActivityCompat.checkSelfPermission(RateMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(RateMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Without either location permission, the dialog names the app and
                                // setMyLocationEnabled is not called, since that call needs one of
                                // them.
                                Utils.displayErrorDialog(RateMapActivity.this, RateMapActivity.this.getString(R.string.dialog_message_permissions) + " " + Utils.getApplicationName(RateMapActivity.this) + ".", "OK");
                            } else {
                                map.setMyLocationEnabled(true);
                            }
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(orlando, 6.0f));
                        }
                    });
                } catch (Exception e) {
                }
                //Retrieve All Polylines!
                //Retrieve routesection where facilityGuid = (from BLL)
                tblRouteSections mRouteSections = new tblRouteSections(RateMapActivity.this);
                ArrayList<tblRouteSections> mRouteSectionsObject;
                //Retrieve facility where guid = (facilityGuid from BLL)
                tblFacilities mFacility = new tblFacilities(RateMapActivity.this);
                ArrayList<tblFacilities> mFacilityObject;
                // -1 means no facility has been colored yet, so the chain below starts at green.
                int last_drawn_color = -1;

                String clause = "";

                // With a facility chosen, the clause lists the server IDs of the facilities with
                // that GUID; for example, IDs 7 and 9 give " where facilityServerID IN ('7',
                // '9')".
                if (facilityGuidSelected != null) {
                    mFacilityObject = mFacility.getAllByGuid(facilityGuidSelected);
                    for (tblFacilities mFacility2do : mFacilityObject) {
                        if (clause.length()>0) {
                            clause += ", '" + mFacility2do.getFacilityServerID() + "'";
                        } else {
                            clause = " where facilityServerID IN ('" + mFacility2do.getFacilityServerID() + "'";
                        }
                    }
                    clause += ")";
                    mRouteSectionsObject = mRouteSections.getAllByWhereClause(clause);
                } else {
                    // With only a region, the same clause is built from the region's facilities.
                    // With neither, every facility and every route section is loaded.
                    if (regionGuidSelected != null) {
                        mFacilityObject = mFacility.getAllByRegionGuid(regionGuidSelected);
                        for (tblFacilities mFacility2do : mFacilityObject) {
                            if (clause.length()>0) {
                                clause += ", '" + mFacility2do.getFacilityServerID() + "'";
                            } else {
                                clause = " where facilityServerID IN ('" + mFacility2do.getFacilityServerID() + "'";
                            }
                        }
                        clause += ")";
                        mRouteSectionsObject = mRouteSections.getAllByWhereClause(clause);
                    } else {
                        mFacilityObject = mFacility.getAll();
                        mRouteSectionsObject = mRouteSections.getAll();
                    }
                }
                // rowItems is replaced once per draw, so it holds the rows of every facility in
                // loop order, at the same index as their ValidExits items.
                rowItems = new ArrayList<>();
                // Counter used as the id of each facility's color entry.
                int counter = 0;
                for (tblFacilities mFacility2do : mFacilityObject) {
                    ArrayList<tblRegionLocations> mLocationsObject = new tblRegionLocations(RateMapActivity.this).getAllByGuid(mFacility2do.getRegionGuid());
                    String regionName = "N/A";
                    try {
                        // The region name comes from the facility's own region, and is "N/A" when
                        // the lookup is empty or throws.
                        regionName = (mLocationsObject.size() > 0) ? mLocationsObject.get(0).getname() : "N/A";
                    } catch (Exception e) {
                        regionName = "N/A";
                    }

                    //Retrieve routes where facilityGuid = (from BLL)
                    try {
                        ticketSystemFound = false;
                        tblRoutes mRoute = new tblRoutes(RateMapActivity.this);
                        // Routes are fetched by the facility of this loop pass and come back
                        // ordered by milepost.
                        ArrayList<tblRoutes> mRouteObjects = mRoute.getAllByFacilityGuidOrderedByMilePost(mFacility2do.getGuid());
                        // A facility with no routes adds no exits but still gets a color below.
                        if (mRouteObjects.size() > 0) {
                            int routeIndex = 0;
                            for (tblRoutes mRoute2do : mRouteObjects) {
                                // Exits are recorded only once a pay method and an axle count from
                                // 2 to 12 are set; otherwise the loop only advances the counter.
                                if (string_pay_method != null && usersAxelCount >= 2 && usersAxelCount <= 12) {
                                    boolean found = false;
                                    // exitMarkers gains the point only when no stored point has
                                    // exactly the same latitude and longitude, compared as
                                    // doubles.
                                    for (LatLng latLng : exitMarkers) {
                                        if (latLng.latitude == mRoute2do.getLat() && latLng.longitude == mRoute2do.getLong()) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        exitMarkers.add(new LatLng(mRoute2do.getLat(),mRoute2do.getLong()));
                                    }
                                    boolean isFound = false;
                                    int valid_exit_index_found = 0;
                                    // ValidExits.ITEMS is searched by its latitude and longitude
                                    // text against String.valueOf of the route's values. When a
                                    // match is found, the loop index is the shared index of that
                                    // item and its row.
                                    for (ValidExits.ValidExitsItem exit : ValidExits.ITEMS) {
                                        if (exit.getLat().equals(String.valueOf(mRoute2do.getLat())) && exit.getLon().equals(String.valueOf(mRoute2do.getLong()))) {
                                            //DO NOT ADD;
                                            isFound = true;
                                            break;
                                        }
                                        valid_exit_index_found++;
                                    }

                                    // A second route at an existing point is merged into that
                                    // entry: each text field gets ";;;" and the new value
                                    // appended, so name "A" becomes "A;;;B". The row gets the same
                                    // for its name and prices, and its val4 is replaced by the new
                                    // milepost; no new marker, item or row is added.
                                    if (isFound) {
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitName(ValidExits.ITEMS.get(valid_exit_index_found).getExitName() + ";;;" + mRoute2do.getName());
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitRegion(ValidExits.ITEMS.get(valid_exit_index_found).getExitRegion() + ";;;" + regionName);
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitFacilityType(ValidExits.ITEMS.get(valid_exit_index_found).getExitFacilityType() + ";;;RouteObject");
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitFacility(ValidExits.ITEMS.get(valid_exit_index_found).getExitFacility() + ";;;" + mFacility2do.getName());
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitFacilityID(ValidExits.ITEMS.get(valid_exit_index_found).getExitFacilityID() + ";;;" + mRoute2do.getFacilityGuid());
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitMilePost(ValidExits.ITEMS.get(valid_exit_index_found).getExitMilepost() + ";;;" + String.valueOf(mRoute2do.getMilePost()));
                                        ValidExits.ITEMS.get(valid_exit_index_found).setSunPassOnly(ValidExits.ITEMS.get(valid_exit_index_found).getSunPassOnly() + ";;;" + mRoute2do.getSunPassOnly());
                                        ValidExits.ITEMS.get(valid_exit_index_found).setLat(ValidExits.ITEMS.get(valid_exit_index_found).getLat() + ";;;" + String.valueOf(mRoute2do.getLat()));
                                        ValidExits.ITEMS.get(valid_exit_index_found).setLon(ValidExits.ITEMS.get(valid_exit_index_found).getLon() + ";;;" + String.valueOf(mRoute2do.getLong()));
                                        ValidExits.ITEMS.get(valid_exit_index_found).setTollByPlate(ValidExits.ITEMS.get(valid_exit_index_found).getTollByPlate() + ";;;" + mRoute2do.getTollByPlate());


                                        // The axle count picks which price pair is appended;
                                        // counts outside 2 to 12 never get here because of the
                                        // check above.
                                        switch (usersAxelCount) {
                                            case 2:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get2Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get2Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 3:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get3Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get3Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 4:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get4Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get4Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 5:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get5Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get5Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 6:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get6Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get6Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 7:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get7Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get7Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 8:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get8Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get8Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 9:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get9Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get9Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 10:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get10Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get10Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 11:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get11Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get11Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 12:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get12Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get12Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        // A new location adds one ValidExits item. Its id is the
                                        // route's position in this facility's list, counted over
                                        // every route, so ids repeat across facilities.
                                        ValidExits.addItem(new ValidExits.ValidExitsItem(String.valueOf(routeIndex),
                                                mRoute2do.getName(),
                                                regionName,
                                                "RouteObject",
                                                mFacility2do.getName(),
                                                mRoute2do.getFacilityGuid(),
                                                mRoute2do.getExitNum(),
                                                String.valueOf(mRoute2do.getExitNumber()),
                                                "",
                                                String.valueOf(mRoute2do.getMilePost()),
                                                mRoute2do.getSunPassOnly(),
                                                String.valueOf(mRoute2do.getLat()),
                                                String.valueOf(mRoute2do.getLong()),
                                                String.valueOf(mRoute2do.getTollByPlate()),
                                                ""
                                        ));
                                        // Tags combine in a fixed order. Both flags give "Ticket
                                        // System / Toll-By-Plate", and only the plate flag gives
                                        // "Toll-By-Plate". The checks ignore case, so "TRUE" also
                                        // counts.
                                        String tags = "";
                                        if (mRoute2do.getTicketSystem().toLowerCase().equals("true")) {
                                            ticketSystemFound = true;
                                            tags = "Ticket System";
                                        }
                                        if (mRoute2do.getTollByPlate().toLowerCase().equals("true")) {
                                            if (tags.length() > 0) {
                                                tags += " / " + "Toll-By-Plate";
                                            } else {
                                                tags += "Toll-By-Plate";
                                            }
                                        }

                                        // The row's second and third values are the cash and
                                        // SunPass prices for this axle count, with 999 becoming
                                        // "N/A"; the first and fourth are empty. The row is added
                                        // right after the ValidExits item, which keeps their
                                        // shared index.
                                        switch (usersAxelCount) {
                                            case 2:
                                                RowItem rowItem2 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get2Cash() != 999.0f ? String.valueOf(mRoute2do.get2Cash()) : "N/A",
                                                        mRoute2do.get2Sunpass() != 999.0f ? String.valueOf(mRoute2do.get2Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(), mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem2);
                                                break;
                                            case 3:
                                                RowItem rowItem3 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get3Cash() != 999.0f ? String.valueOf(mRoute2do.get3Cash()) : "N/A",
                                                        mRoute2do.get3Sunpass() != 999.0f ? String.valueOf(mRoute2do.get3Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem3);
                                                break;
                                            case 4:
                                                RowItem rowItem4 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get4Cash() != 999.0f ? String.valueOf(mRoute2do.get4Cash()) : "N/A",
                                                        mRoute2do.get4Sunpass() != 999.0f ? String.valueOf(mRoute2do.get4Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem4);
                                                break;
                                            case 5:
                                                RowItem rowItem5 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get5Cash() != 999.0f ? String.valueOf(mRoute2do.get5Cash()) : "N/A",
                                                        mRoute2do.get5Sunpass() != 999.0f ? String.valueOf(mRoute2do.get5Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem5);
                                                break;
                                            case 6:
                                                RowItem rowItem6 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get6Cash() != 999.0f ? String.valueOf(mRoute2do.get6Cash()) : "N/A",
                                                        mRoute2do.get6Sunpass() != 999.0f ? String.valueOf(mRoute2do.get6Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem6);
                                                break;
                                            case 7:
                                                RowItem rowItem7 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get7Cash() != 999.0f ? String.valueOf(mRoute2do.get7Cash()) : "N/A",
                                                        mRoute2do.get7Sunpass() != 999.0f ? String.valueOf(mRoute2do.get7Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem7);
                                                break;
                                            case 8:
                                                RowItem rowItem8 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get8Cash() != 999.0f ? String.valueOf(mRoute2do.get8Cash()) : "N/A",
                                                        mRoute2do.get8Sunpass() != 999.0f ? String.valueOf(mRoute2do.get8Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem8);
                                                break;
                                            case 9:
                                                RowItem rowItem9 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get9Cash() != 999.0f ? String.valueOf(mRoute2do.get9Cash()) : "N/A",
                                                        mRoute2do.get9Sunpass() != 999.0f ? String.valueOf(mRoute2do.get9Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem9);
                                                break;
                                            case 10:
                                                RowItem rowItem10 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get10Cash() != 999.0f ? String.valueOf(mRoute2do.get10Cash()) : "N/A",
                                                        mRoute2do.get10Sunpass() != 999.0f ? String.valueOf(mRoute2do.get10Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem10);
                                                break;
                                            case 11:
                                                RowItem rowItem11 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get11Cash() != 999.0f ? String.valueOf(mRoute2do.get11Cash()) : "N/A",
                                                        mRoute2do.get11Sunpass() != 999.0f ? String.valueOf(mRoute2do.get11Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem11);
                                                break;
                                            case 12:
                                                RowItem rowItem12 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get12Cash() != 999.0f ? String.valueOf(mRoute2do.get12Cash()) : "N/A",
                                                        mRoute2do.get12Sunpass() != 999.0f ? String.valueOf(mRoute2do.get12Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", tags,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(rowItem12);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                // routeIndex counts every route of the facility, including those
                                // skipped for want of a pay method or axle count.
                                routeIndex++;
                            }
                        }
                    } catch (Exception e_) {
                        //No Routes!
                    }

                    // Each facility moves the color one step along the chain green, orange,
                    // purple, red, yellow, brown, blue. Blue matches no branch and repeats, so
                    // eight facilities get green, orange, purple, red, yellow, brown, blue, blue.
                    if (last_drawn_color == -1){
                        last_drawn_color = getResources().getColor(R.color.holo_green_light);
                    } else{
                        if (last_drawn_color == getResources().getColor(R.color.holo_green_light)){
                            last_drawn_color = getResources().getColor(R.color.holo_orange_light);
                        } else if (last_drawn_color == getResources().getColor(R.color.holo_orange_light)){
                            last_drawn_color = getResources().getColor(R.color.holo_purple_light);
                        } else if (last_drawn_color == getResources().getColor(R.color.holo_purple_light)){
                            last_drawn_color = getResources().getColor(R.color.holo_red_light);
                        } else if (last_drawn_color == getResources().getColor(R.color.holo_red_light)){
                            last_drawn_color = getResources().getColor(R.color.yellow);
                        } else if (last_drawn_color == getResources().getColor(R.color.yellow)){
                            last_drawn_color = getResources().getColor(R.color.Brown);
                        } else if (last_drawn_color == getResources().getColor(R.color.Brown)){
                            last_drawn_color = getResources().getColor(R.color.holo_blue_light);
                        }
                    }
                    // The color is stored with the facility's server ID so the route sections,
                    // which are loaded separately, can find it below.
                    RegionFacilityPolylineColors.addItem(new RegionFacilityPolylineColors.RegionFacilityPolylineColorsItem(String.valueOf(counter), mFacility2do.getRegionGuid(), mFacility2do.getGuid(), mFacility2do.getFacilityServerID(), String.valueOf(last_drawn_color)));
                    counter++;
                }
                // Route sections are drawn once all facility colors are known
                for (tblRouteSections mRouteSections2do : mRouteSectionsObject) {
                    // Black stays when no entry in RegionFacilityPolylineColors.ITEMS has the
                    // section's server ID; otherwise the first matching entry wins.
                    int color_val = getResources().getColor(R.color.black);
                    for (RegionFacilityPolylineColors.RegionFacilityPolylineColorsItem poly_color_item : RegionFacilityPolylineColors.ITEMS) {
                        if (poly_color_item.getFacilityServerID().equals(mRouteSections2do.getFacilityServerID())) {
                            color_val = Integer.parseInt(poly_color_item.getColor());
                            break;
                        }
                    }
                    //The route, retrieving from bll
                    tblRouteSecCoordObjects mSectionCoordObjects = new tblRouteSecCoordObjects(RateMapActivity.this);
                    ArrayList<tblRouteSecCoordObjects> mObjects = mSectionCoordObjects.getAllByRouteSectionGuid(mRouteSections2do.getGuid());
                    final ArrayList<LatLng> currentRouteLatLngs = new ArrayList<>();
                    // Only the first coordinate object of the section is drawn. With none, get(0)
                    // throws and the outer catch ends the background step, leaving whatever was
                    // already posted to the map.
                    JSONArray mRoutes = new JSONArray(mObjects.get(0).getCoordinates());
                    for (int i = 0; i < mRoutes.length(); i++) {
                        // Create directions line
                        mRoutes.get(i);
                        currentRouteLatLngs.add(new LatLng(Float.parseFloat(String.valueOf(mRoutes.getJSONArray(i).getString(1))), Float.parseFloat(String.valueOf(mRoutes.getJSONArray(i).getString(0)))));
                    }
                    routeArrays.add(currentRouteLatLngs);
                    final int use_color = color_val;
                    try {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Polyline tempPolyline = map.addPolyline(rectOptions);
                                routePolyLines.add(tempPolyline);
                                // Get back the mutable Polyline
                                List<LatLng> points = tempPolyline.getPoints();
                                points.addAll(currentRouteLatLngs);
                                tempPolyline.setPoints(points);
                                // With no region selected every section is drawn blue; facility
                                // colors apply only in a region view.
                                if (regionGuidSelected == null) {
                                    tempPolyline.setColor(getResources().getColor(R.color.holo_blue_light));
                                } else {
                                    tempPolyline.setColor(use_color);
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
            }
            return "";
        }

		@Override
		protected void onPostExecute(String value) {
			// One marker per exitMarkers entry, paired with rowItems and ValidExits.ITEMS by
			// index.
			addRouteMarkersToMap(exitMarkers, "RouteObjects");

			// Markers start hidden when the zoom is below 6 and initialView holds.
			if (map.getCameraPosition().zoom < zoomLevelForMarker) {
				if (initialView) {
					for (Marker m : markers) {
						m.setVisible(false);
					}
				}
			}

			// displayCustomRouteMarkersForPoints, called further down, replaces this adapter with
			// the route adapter.
			map.setInfoWindowAdapter(new IconizedWindowAdapter(getLayoutInflater()));
			// Returning false keeps the map's default click handling, which centers the marker and
			// opens its info window.
			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
				@Override
				public boolean onMarkerClick(Marker marker) {
					return false;
				}
			});

			// On each camera change, above zoom 6 all markers show and the route adapter is
			// rebuilt with fresh views; at 6 or below all markers are hidden.
			map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
				@Override
				public void onCameraChange(CameraPosition newCameraPosition) {
					System.out.println(" ***** new position : " + newCameraPosition);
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

			map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 3000, new GoogleMap.CancelableCallback() {
				@Override
				public void onFinish() {
				}

				@Override
				public void onCancel() {
				}
			});

			// The listener runs once: on the first global layout it removes itself, using the
			// older method name before API 16, and then passes the markers to fixZoomForMarkers.
			final View mapView = mapFragment.getView();
			if (mapView.getViewTreeObserver().isAlive()) {
				mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { // layout
																														// listener

					@SuppressLint("NewApi") // We check which build version we are
											// using.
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
			// Installs the route info window adapter now, so windows work before any camera move.
			displayCustomRouteMarkersForPoints();

			try {
				// fixZoomForMarkers is also called right away, with any exception ignored, in
				// addition to the call after the first layout.
				GoogleMapUtis.fixZoomForMarkers(map, markers);
			} catch (Exception e) {
				// ignore exception
			}
			// dialog for progress animation
			if (dialog.isShowing()) {
				// Closes the dialog shown before the load.
				dialog.dismiss();
			}
			// The notice opens through an implicit intent by action name; its request code has no
			// branch in onActivityResult.
			if (ticketSystemFound) {
				Intent intent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
				Bundle b = new Bundle();
				b.putString("message",
						"You've " + getResources().getString(R.string.userSelectedTicketSystem));
				intent.putExtras(b);
				startActivityForResult(intent, SELECTED_TICKET_SYSTEM);
			}
		}

    }

    // Counts the available rates of the other payment type per direction pair and
    // returns the pair with more of them (ties go to EBWB).
    public String checkBoundByOtherPaymentType(tblExits ex) {
        int ebToCheck = 0;
        int nbToCheck = 0;

        if (string_pay_method != null) {
            // A SunPass user is checked against the cash columns and any other method against the
            // SunPass columns. Example, SunPass user with 2 axles: cash EB on, EB off and WB on
            // priced (ebToCheck 3) and only NB on priced (nbToCheck 1) returns "EBWB"; four NB/SB
            // rates against two EB/WB would return "NBSB".
            if (string_pay_method.toLowerCase().equals("sunpass")) {
                switch (usersAxelCount) {
                    case 2:
                        // 999 counts as no rate; any other value, zero included, counts as one
                        // available rate.
                        if (ex.get2EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get2EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get2WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get2WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get2NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get2NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get2SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get2SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 3:
                        if (ex.get3EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get3EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get3WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get3WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get3NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get3NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get3SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get3SbOffCash() != 999.0f)
                            nbToCheck++;
                        break;

                    case 4:
                        if (ex.get4EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get4EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get4WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get4WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get4NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get4NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get4SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get4SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 5:
                        if (ex.get5EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get5EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get5WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get5WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get5NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get5NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get5SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get5SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 6:
                        if (ex.get6EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get6EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get6WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get6WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get6NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get6NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get6SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get6SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 7:
                        if (ex.get7EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get7EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get7WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get7WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get7NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get7NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get7SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get7SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 8:
                        if (ex.get8EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get8EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get8WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get8WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get8NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get8NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get8SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get8SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 9:
                        if (ex.get9EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get9EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get9WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get9WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get9NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get9NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get9SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get9SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 10:
                        if (ex.get10EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get10EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get10WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get10WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get10NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get10NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get10SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get10SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 11:
                        if (ex.get11EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get11EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get11WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get11WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get11NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get11NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get11SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get11SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 12:
                        if (ex.get12EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get12EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get12WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get12WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get12NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get12NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get12SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get12SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;
                }
            } else {
                switch (usersAxelCount) {
                    case 2:
                        if (ex.get2EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get2EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get2WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get2WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get2NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get2NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get2SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get2SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 3:
                        if (ex.get3EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get3EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get3WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get3WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get3NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get3NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get3SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get3SbOffSunpass() != 999.0f)
                            nbToCheck++;
                        break;

                    case 4:
                        if (ex.get4EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get4EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get4WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get4WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get4NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get4NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get4SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get4SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 5:
                        if (ex.get5EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get5EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get5WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get5WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get5NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get5NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get5SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get5SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 6:
                        if (ex.get6EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get6EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get6WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get6WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get6NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get6NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get6SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get6SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 7:
                        if (ex.get7EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get7EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get7WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get7WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get7NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get7NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get7SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get7SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 8:
                        if (ex.get8EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get8EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get8WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get8WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get8NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get8NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get8SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get8SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 9:
                        if (ex.get9EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get9EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get9WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get9WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get9NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get9NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get9SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get9SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 10:
                        if (ex.get10EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get10EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get10WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get10WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get10NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get10NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get10SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get10SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 11:
                        if (ex.get11EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get11EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get11WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get11WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get11NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get11NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get11SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get11SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 12:
                        if (ex.get12EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get12EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get12WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get12WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get12NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get12NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get12SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get12SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;
                }
            }
        }

        return nbToCheck > ebToCheck ? "NBSB" : "EBWB";
    }


    /**
     * Scales only the alpha channel and keeps red, green and blue. Factor 0.5 on alpha 255 gives
     * round(127.5) = 128, and factor 1 leaves the color as it was.
     */
    public int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    // Builds a quoted, comma separated list of exit numbers from exitNoHi down to exitNoLo.
    public String getExitRangeForWhereClause(int exitNoLo, int exitNoHi) {

        // The loop runs only when a value lies between the two.
        boolean go = exitNoHi - 1 > exitNoLo;
        // When exitNoLo is above exitNoHi the loop does not run, so 10 and 5 give '5','10'.
        String str = "'" + exitNoHi + "'";
        int x = 1;
        // Example: exitNoLo 5 and exitNoHi 10 give '10','9','8','7','6','5'; 5 and 6 give '6','5';
        // 5 and 5 give '5'.
        while (go) {
            // Each pass adds the next lower number. The loop stops once the next number would
            // reach exitNoLo, which is appended after it.
            str += ",'" + (exitNoHi - x) + "'";
            x++;
            if (exitNoHi - x <= exitNoLo) {
                break;
            }
        }

        if (exitNoLo != exitNoHi) {
            str += ",'" + exitNoLo + "'";
        }

        return str;

    }

    /**
     * Any click that is not the layers button opens the filter; btnMapFilter is the only other
     * view given this listener.
     */
    @Override
    public void onClick(View view) {
        // Layers and Filter; their choices come back to onActivityResult.
        if (view.getId() == R.id.btnMapLayers) {
            Intent intent = new Intent("com.miritor.fdot.toll.cal.MapLayerActivity");
            // MapLayerActivity receives the current layer name; its choice comes back in the data
            // string.
            intent.putExtra("currentMapLayer", currentMapLayer);
            startActivityForResult(intent, SELECTED_MAP_LAYER);
        } else {
            Intent intent = new Intent("com.miritor.fdot.toll.cal.MapFilterActivity");
            // The current region and facility GUIDs, either of which may be null, are passed to
            // the filter.
            intent.putExtra("regionSelected", regionGuidSelected);
            intent.putExtra("facilitySelected", facilityGuidSelected);
            startActivityForResult(intent, SELECTED_MAP_FILTER);
        }
    }

    /**
     * The layer comes back as "satellite, end"; the filter as "regionGuid,region,facilityGuid,facility,end",
     * with "nothing" for no region or facility, or "closeApp,end" on Cancel, which changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECTED_MAP_LAYER && resultCode == RESULT_OK) {
            // The layer name is the text before the first comma, "satellite" for "satellite, end".
            // setLayer compares it with the lower-cased layer strings.
            currentMapLayer = data.getDataString().split(",")[0];
            setLayer(currentMapLayer);
        } else if (requestCode == SELECTED_MAP_FILTER && resultCode == RESULT_OK && !data.getDataString().startsWith("closeApp,")) {
            // Example: "nothing,nothing,abc,Facility A,end" clears the region, selects facility
            // "abc" and names it "Facility A".
            String[] filter = data.getDataString().split(",");
            regionGuidSelected = filter[0].equals("nothing") ? null : filter[0];
            facilityGuidSelected = filter[2].equals("nothing") ? null : filter[2];
            string_sp_fac_name = filter[3];
            // callPolylineService finds the facility's RELs by its server id.
            for (tblFacilities facility : new tblFacilities(this).getAllByGuid(facilityGuidSelected)) {
                // Every facility with that GUID is visited, so the server ID of the last one wins;
                // with no match, the previous ID stays.
                string_sp_fac_server_id = facility.getFacilityServerID();
            }
            // A region alone is drawn by callPolylineRoutesService, which reads regionGuidSelected.
            routesFound = facilityGuidSelected == null;
            // Traced with the line above: a region alone gives true; a facility with route rows
            // gives true here; a facility without gives false; and neither region nor facility
            // gives true, after which the route loader takes every facility.
            checkIfFacilityHasRouteData();
            // The services' onPreExecute(String) never runs, so the last draw is cleared here;
            // then the first draw's resets and service.
            map.clear();
            // markers and the point lists are emptied along with the Valid lists and rowItems, so
            // the new load's positions and items start together at index 0.
            markers.clear();
            exitMarkers.clear();
            tollPlazaMarkers.clear();
            relMarkers.clear();
            rowItems.clear();
            ticketSystemFound = false;
            ValidExits.removeAll();
            ValidTollPlazas.removeAll();
            ValidRels.removeAll();
            // The dialog is shown before onMapReady starts the loader, whose onPostExecute
            // dismisses it.
            dialog.show();
            // onMapReady reassigns the same map and starts the loader chosen above.
            onMapReady(map);
        }
    }

	/**
	 * The background step loads the facility's toll plazas, exits and RELs into the marker lists,
	 * ValidTollPlazas, ValidExits, ValidRels and rowItems; onPostExecute draws them on the UI
	 * thread. The result is not used.
	 */
	public class callPolylineService extends AsyncTask<String, Void, String> {

		/**
		 * Same preparation as the route loader: it clears the map, rereads axle count and pay
		 * method, and resets the ticket flag, ignoring any exception.
		 */
		@Override
		protected void onPreExecute() {
			try {
				map.clear();
				getUsersAxelCount();
				getUsersPayMethod();
				ticketSystemFound = false;
			} catch (Exception e) {
			}
		}

		@Override
		protected String doInBackground(String... arg0) {
			// One try for the whole load, as in the rate list: a failure leaves the lists as far as
			// they got. Each marker's point, its Valid* entry and (for exits) its row are added together,
			// so addMarkersToMap finds them at the same index.
			try {
				// The region shown in every window is the facility's region, "N/A" when there is none.
				String regionName = "N/A";
				// Only the first facility found for the GUID supplies the region name.
				ArrayList<tblFacilities> mFacilityObject = new tblFacilities(RateMapActivity.this).getAllByGuid(facilityGuidSelected);
				if (mFacilityObject.size() > 0) {
					ArrayList<tblRegionLocations> mLocationsObject = new tblRegionLocations(RateMapActivity.this).getAllByGuid(mFacilityObject.get(0).getRegionGuid());
					regionName = (mLocationsObject.size() > 0) ? mLocationsObject.get(0).getname() : "N/A";
				}

				// toll plazas: both prices for the axle count whatever the pay method; 999 is shown as "N/A"
				int plazaCounter = 0;
				// Plazas are queried by facility GUID. plazaCounter numbers only the plazas
				// actually added, since the default case skips its increment.
				for (tblTollPlazas itemPlaza : new tblTollPlazas(RateMapActivity.this).getAllByFacilityGuid(facilityGuidSelected)) {
					float cashToll;
					float sunPassToll;
					// Only axle counts 2 through 12 choose a price column; any other count adds no plaza.
					switch (usersAxelCount) {
						case 2:
							cashToll = itemPlaza.get2CashToll();
							sunPassToll = itemPlaza.get2SunPassToll();
							break;
						case 3:
							cashToll = itemPlaza.get3CashToll();
							sunPassToll = itemPlaza.get3SunPassToll();
							break;
						case 4:
							cashToll = itemPlaza.get4CashToll();
							sunPassToll = itemPlaza.get4SunPassToll();
							break;
						case 5:
							cashToll = itemPlaza.get5CashToll();
							sunPassToll = itemPlaza.get5SunPassToll();
							break;
						case 6:
							cashToll = itemPlaza.get6CashToll();
							sunPassToll = itemPlaza.get6SunPassToll();
							break;
						case 7:
							cashToll = itemPlaza.get7CashToll();
							sunPassToll = itemPlaza.get7SunPassToll();
							break;
						case 8:
							cashToll = itemPlaza.get8CashToll();
							sunPassToll = itemPlaza.get8SunPassToll();
							break;
						case 9:
							cashToll = itemPlaza.get9CashToll();
							sunPassToll = itemPlaza.get9SunPassToll();
							break;
						case 10:
							cashToll = itemPlaza.get10CashToll();
							sunPassToll = itemPlaza.get10SunPassToll();
							break;
						case 11:
							cashToll = itemPlaza.get11CashToll();
							sunPassToll = itemPlaza.get11SunPassToll();
							break;
						case 12:
							cashToll = itemPlaza.get12CashToll();
							sunPassToll = itemPlaza.get12SunPassToll();
							break;
						default:
							continue;
					}
					// The point and its ValidTollPlazas item are added together, so
					// addMarkersToMap pairs them by index. The int 999 is widened to 999.0 before
					// it is compared with the float price.
					tollPlazaMarkers.add(new LatLng(itemPlaza.getLat(), itemPlaza.getLong()));
					ValidTollPlazas.addItem(new ValidTollPlazas.ValidTollPlazasItem(String.valueOf(plazaCounter), itemPlaza.getName(), regionName, "Toll Plaza",
							string_sp_fac_name, itemPlaza.getFacilityGuid(), cashToll != 999 ? String.valueOf(cashToll) : "N/A",
							String.valueOf(itemPlaza.getMilePost()), sunPassToll != 999 ? String.valueOf(sunPassToll) : "N/A",
							String.valueOf(itemPlaza.getLat()), String.valueOf(itemPlaza.getLong()), itemPlaza.getTBP(), itemPlaza.getSunPassOnly()));
					plazaCounter++;
				}

				// exits: one row per exit, as the rate list builds it, for the pay method and axle count
				int exitCounter = 0;
				for (tblExits itemExit : new tblExits(RateMapActivity.this).getAllByFacilityGuidOrderedByMilePost(facilityGuidSelected)) {
					// Exits are recorded only once a pay method is set.
					if (string_pay_method != null) {
						String tollByPlateOpts = "Toll-By-Plate";
						String ticketSystem = "Ticket System";
						// ticketSystemFound turns on for any exit whose ticket system flag reads
						// "true" in any letter case. Traced tags: both flags give "Ticket System /
						// Toll-By-Plate", only the plate flag gives "Toll-By-Plate", only the
						// ticket flag gives "Ticket System", and neither gives "".
						if (itemExit.getTicketSystem().toLowerCase().equals("true")) {
							ticketSystemFound = true;
						} else {
							ticketSystem = "";
						}
						if (itemExit.getTollByPlate().toLowerCase().equals("true")) {
							if (ticketSystem.length() > 0) {
								tollByPlateOpts = ticketSystem + " / " + "Toll-By-Plate";
							}
						} else {
							tollByPlateOpts = ticketSystem;
						}
						// SunPass users get the SunPass ramps, every other method the cash ramps, in the
						// order NB on, NB off, SB on, SB off, EB on, EB off, WB on, WB off.
						boolean sunPass = string_pay_method.toLowerCase().equals("sunpass");
						float[] rates;
						// Axle counts outside 2 to 12 reach continue, so such an exit adds no
						// point, item or row.
						switch (usersAxelCount) {
							case 2:
								rates = sunPass ? new float[] {itemExit.get2NbOnSunpass(), itemExit.get2NbOffSunpass(), itemExit.get2SbOnSunpass(), itemExit.get2SbOffSunpass(), itemExit.get2EbOnSunpass(), itemExit.get2EbOffSunpass(), itemExit.get2WbOnSunpass(), itemExit.get2WbOffSunpass()}
										: new float[] {itemExit.get2NbOnCash(), itemExit.get2NbOffCash(), itemExit.get2SbOnCash(), itemExit.get2SbOffCash(), itemExit.get2EbOnCash(), itemExit.get2EbOffCash(), itemExit.get2WbOnCash(), itemExit.get2WbOffCash()};
								break;
							case 3:
								rates = sunPass ? new float[] {itemExit.get3NbOnSunpass(), itemExit.get3NbOffSunpass(), itemExit.get3SbOnSunpass(), itemExit.get3SbOffSunpass(), itemExit.get3EbOnSunpass(), itemExit.get3EbOffSunpass(), itemExit.get3WbOnSunpass(), itemExit.get3WbOffSunpass()}
										: new float[] {itemExit.get3NbOnCash(), itemExit.get3NbOffCash(), itemExit.get3SbOnCash(), itemExit.get3SbOffCash(), itemExit.get3EbOnCash(), itemExit.get3EbOffCash(), itemExit.get3WbOnCash(), itemExit.get3WbOffCash()};
								break;
							case 4:
								rates = sunPass ? new float[] {itemExit.get4NbOnSunpass(), itemExit.get4NbOffSunpass(), itemExit.get4SbOnSunpass(), itemExit.get4SbOffSunpass(), itemExit.get4EbOnSunpass(), itemExit.get4EbOffSunpass(), itemExit.get4WbOnSunpass(), itemExit.get4WbOffSunpass()}
										: new float[] {itemExit.get4NbOnCash(), itemExit.get4NbOffCash(), itemExit.get4SbOnCash(), itemExit.get4SbOffCash(), itemExit.get4EbOnCash(), itemExit.get4EbOffCash(), itemExit.get4WbOnCash(), itemExit.get4WbOffCash()};
								break;
							case 5:
								rates = sunPass ? new float[] {itemExit.get5NbOnSunpass(), itemExit.get5NbOffSunpass(), itemExit.get5SbOnSunpass(), itemExit.get5SbOffSunpass(), itemExit.get5EbOnSunpass(), itemExit.get5EbOffSunpass(), itemExit.get5WbOnSunpass(), itemExit.get5WbOffSunpass()}
										: new float[] {itemExit.get5NbOnCash(), itemExit.get5NbOffCash(), itemExit.get5SbOnCash(), itemExit.get5SbOffCash(), itemExit.get5EbOnCash(), itemExit.get5EbOffCash(), itemExit.get5WbOnCash(), itemExit.get5WbOffCash()};
								break;
							case 6:
								rates = sunPass ? new float[] {itemExit.get6NbOnSunpass(), itemExit.get6NbOffSunpass(), itemExit.get6SbOnSunpass(), itemExit.get6SbOffSunpass(), itemExit.get6EbOnSunpass(), itemExit.get6EbOffSunpass(), itemExit.get6WbOnSunpass(), itemExit.get6WbOffSunpass()}
										: new float[] {itemExit.get6NbOnCash(), itemExit.get6NbOffCash(), itemExit.get6SbOnCash(), itemExit.get6SbOffCash(), itemExit.get6EbOnCash(), itemExit.get6EbOffCash(), itemExit.get6WbOnCash(), itemExit.get6WbOffCash()};
								break;
							case 7:
								rates = sunPass ? new float[] {itemExit.get7NbOnSunpass(), itemExit.get7NbOffSunpass(), itemExit.get7SbOnSunpass(), itemExit.get7SbOffSunpass(), itemExit.get7EbOnSunpass(), itemExit.get7EbOffSunpass(), itemExit.get7WbOnSunpass(), itemExit.get7WbOffSunpass()}
										: new float[] {itemExit.get7NbOnCash(), itemExit.get7NbOffCash(), itemExit.get7SbOnCash(), itemExit.get7SbOffCash(), itemExit.get7EbOnCash(), itemExit.get7EbOffCash(), itemExit.get7WbOnCash(), itemExit.get7WbOffCash()};
								break;
							case 8:
								rates = sunPass ? new float[] {itemExit.get8NbOnSunpass(), itemExit.get8NbOffSunpass(), itemExit.get8SbOnSunpass(), itemExit.get8SbOffSunpass(), itemExit.get8EbOnSunpass(), itemExit.get8EbOffSunpass(), itemExit.get8WbOnSunpass(), itemExit.get8WbOffSunpass()}
										: new float[] {itemExit.get8NbOnCash(), itemExit.get8NbOffCash(), itemExit.get8SbOnCash(), itemExit.get8SbOffCash(), itemExit.get8EbOnCash(), itemExit.get8EbOffCash(), itemExit.get8WbOnCash(), itemExit.get8WbOffCash()};
								break;
							case 9:
								rates = sunPass ? new float[] {itemExit.get9NbOnSunpass(), itemExit.get9NbOffSunpass(), itemExit.get9SbOnSunpass(), itemExit.get9SbOffSunpass(), itemExit.get9EbOnSunpass(), itemExit.get9EbOffSunpass(), itemExit.get9WbOnSunpass(), itemExit.get9WbOffSunpass()}
										: new float[] {itemExit.get9NbOnCash(), itemExit.get9NbOffCash(), itemExit.get9SbOnCash(), itemExit.get9SbOffCash(), itemExit.get9EbOnCash(), itemExit.get9EbOffCash(), itemExit.get9WbOnCash(), itemExit.get9WbOffCash()};
								break;
							case 10:
								rates = sunPass ? new float[] {itemExit.get10NbOnSunpass(), itemExit.get10NbOffSunpass(), itemExit.get10SbOnSunpass(), itemExit.get10SbOffSunpass(), itemExit.get10EbOnSunpass(), itemExit.get10EbOffSunpass(), itemExit.get10WbOnSunpass(), itemExit.get10WbOffSunpass()}
										: new float[] {itemExit.get10NbOnCash(), itemExit.get10NbOffCash(), itemExit.get10SbOnCash(), itemExit.get10SbOffCash(), itemExit.get10EbOnCash(), itemExit.get10EbOffCash(), itemExit.get10WbOnCash(), itemExit.get10WbOffCash()};
								break;
							case 11:
								rates = sunPass ? new float[] {itemExit.get11NbOnSunpass(), itemExit.get11NbOffSunpass(), itemExit.get11SbOnSunpass(), itemExit.get11SbOffSunpass(), itemExit.get11EbOnSunpass(), itemExit.get11EbOffSunpass(), itemExit.get11WbOnSunpass(), itemExit.get11WbOffSunpass()}
										: new float[] {itemExit.get11NbOnCash(), itemExit.get11NbOffCash(), itemExit.get11SbOnCash(), itemExit.get11SbOffCash(), itemExit.get11EbOnCash(), itemExit.get11EbOffCash(), itemExit.get11WbOnCash(), itemExit.get11WbOffCash()};
								break;
							case 12:
								rates = sunPass ? new float[] {itemExit.get12NbOnSunpass(), itemExit.get12NbOffSunpass(), itemExit.get12SbOnSunpass(), itemExit.get12SbOffSunpass(), itemExit.get12EbOnSunpass(), itemExit.get12EbOffSunpass(), itemExit.get12WbOnSunpass(), itemExit.get12WbOffSunpass()}
										: new float[] {itemExit.get12NbOnCash(), itemExit.get12NbOffCash(), itemExit.get12SbOnCash(), itemExit.get12SbOffCash(), itemExit.get12EbOnCash(), itemExit.get12EbOffCash(), itemExit.get12WbOnCash(), itemExit.get12WbOffCash()};
								break;
							default:
								continue;
						}
						// Example: rates {1.0, 999, 999, 999, 1.5, 1.5, 999, 999} give NB/SB 1 and
						// EB/WB 2, so first is 4, boundType is "EBWB" and vals are "1.5", "1.5",
						// "N/A", "N/A".
						int nbsbPoints = 0;
						int ebwbPoints = 0;
						for (int i = 0; i < 4; i++) {
							if (rates[i] != 999) {
								nbsbPoints++;
							}
							if (rates[i + 4] != 999) {
								ebwbPoints++;
							}
						}
						// The pair with more priced ramps fills the row. A tie shows the EB/WB values under the
						// label checkBoundByOtherPaymentType picks.
						int first = nbsbPoints > ebwbPoints ? 0 : 4;
						String boundType = nbsbPoints > ebwbPoints ? "NBSB" : nbsbPoints < ebwbPoints ? "EBWB" : checkBoundByOtherPaymentType(itemExit);
						String[] vals = new String[4];
						for (int i = 0; i < 4; i++) {
							vals[i] = rates[first + i] != 999 ? String.valueOf(rates[first + i]) : "N/A";
						}
						// The point, the ValidExits item and the row are added within one pass, so
						// each exit has the same index in all three.
						exitMarkers.add(new LatLng(itemExit.getLat(), itemExit.getLong()));
						ValidExits.addItem(new ValidExits.ValidExitsItem(String.valueOf(exitCounter), itemExit.getName(), regionName, "Exit",
								string_sp_fac_name, itemExit.getFacilityGuid(), itemExit.getExitNum(), String.valueOf(itemExit.getExitNumber()),
								itemExit.getDirLabel(), String.valueOf(itemExit.getMilePost()), itemExit.getSunPassOnly(), String.valueOf(itemExit.getLat()),
								String.valueOf(itemExit.getLong()), itemExit.getTollByPlate(), itemExit.getElementID()));
						// The four values after the name go in on, off, on, off order for NB, NB,
						// SB, SB or EB, EB, WB, WB. This is the same order as the labels
						// addMarkersToMap builds from boundType.
						rowItems.add(new RowItem(itemExit.getName(), vals[0], vals[1], vals[2], vals[3], string_pay_method, boundType, "Exit",
								tollByPlateOpts, itemExit.getMilePost(), itemExit.getExitNum(), itemExit.getTollByPlate(), itemExit.getSunPassOnly()));
						exitCounter++;
					}
				}

				// rels: the first four intervals of each element, details and directions in interval order
				int relCounter = 0;
				// RELs are matched by the facility's server ID, and each takes the first four
				// intervals of its element. Fewer than four makes get throw, which ends the load
				// in the outer catch after the plazas and exits are already stored.
				for (tblRels itemRel : new tblRels(RateMapActivity.this).getAllByServerID(string_sp_fac_server_id)) {
					ArrayList<tblIntervals> rowInterval = new tblIntervals(RateMapActivity.this).getAllByElementID(itemRel.getElementID());
					ValidRels.ValidRelsItem rel = new ValidRels.ValidRelsItem(String.valueOf(relCounter), itemRel.getElementDesc(), regionName, "REL",
							itemRel.getElementID(), itemRel.getFacilityServerID(), String.valueOf(itemRel.getMilePost()),
							String.valueOf(itemRel.getLat()), String.valueOf(itemRel.getLon()),
							rowInterval.get(0).getDetail(), rowInterval.get(1).getDetail(), rowInterval.get(2).getDetail(), rowInterval.get(3).getDetail(),
							rowInterval.get(0).getDirection(), rowInterval.get(1).getDirection(), rowInterval.get(2).getDirection(), rowInterval.get(3).getDirection());
					relMarkers.add(new LatLng(itemRel.getLat(), itemRel.getLon()));
					ValidRels.addItem(rel);
					relCounter++;
				}
			} catch (Exception e) {
			}
			// onPostExecute ignores the null result.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			// Markers are added in plaza, exit, REL order; each call restarts its own index at 0
			// against the matching list.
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

			// displayCustomMarkersForPoints, called further down, replaces this adapter with the
			// custom windows.
			map.setInfoWindowAdapter(new IconizedWindowAdapter(getLayoutInflater()));
																					
			

			// Clicks are handled here. Returning true skips the map's default centering, so the
			// camera is moved by hand and the window is opened explicitly.
			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

				@Override
				public boolean onMarkerClick(Marker marker) {

					String snippet = marker.getSnippet();
					
					

					String[] snippetFields = snippet.split(",");

					// The zoom is truncated, 10.7 becoming 10. The camera target lies 145 / 2^zoom
					// degrees north of a REL and 60 / 2^zoom north of other markers, halving with
					// each zoom step: at zoom 10 that is about 0.1416 and 0.0586 degrees. A target
					// north of the marker places the marker below the screen center, leaving room
					// above it for the window.
					int zoom = (int) map.getCameraPosition().zoom;
					if (snippetFields[0].equals("REL")) {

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
																	
					
					return true;
				}

			});

			// On each camera change, above zoom 6 all markers show and
			// displayCustomMarkersForPoints rebinds the windows; at 6 or below all markers are
			// hidden.
			map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
				@Override
				public void onCameraChange(CameraPosition arg0) {
					
					System.out.println(" ***** new position : "+arg0);
					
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

			// One-time layout listener, as in the route loader: it removes itself on the first
			// layout and then passes the markers to fixZoomForMarkers.
			final View mapView = mapFragment.getView();
			if (mapView.getViewTreeObserver().isAlive()) {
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
			
			
			
			
			// Installs the custom windows right away, so they work before any camera move.
			displayCustomMarkersForPoints();			

			try {
				// Called at once as well, with any exception ignored, besides the call after the
				// first layout.
				GoogleMapUtis.fixZoomForMarkers(map, markers);
			} catch (Exception e) {
			}

			// Closes the dialog shown before the load.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			
			// Opens the notice when any loaded exit was flagged as part of a ticket system; the
			// request code gets no handling in onActivityResult.
			if(ticketSystemFound){
				Intent intent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
				Bundle bundle = new Bundle();
				bundle.putString("message", "You've " + getResources().getString(R.string.userSelectedTicketSystem));
				intent.putExtras(bundle);
				startActivityForResult(intent, SELECTED_TICKET_SYSTEM);
			}
		}

	}

}
