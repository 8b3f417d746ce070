/*
 * Lets the user pick the end exit of a trip on a map, after a start exit was chosen on an earlier
 * screen, and passes both exits to a results screen. onCreate reads the start exit from the intent
 * extras. Once a map is ready and a network is up, it clears ValidExits.ITEMS and starts
 * DisplayProgressBarActivity with request code GET_VALID_ENDPOINTS. When that list comes back
 * non-empty, onActivityResult starts callPolylineService. The task's background step copies each
 * valid exit into a tblExits record, adds its map position to exitMarkers and, for the user's axle
 * count and pay method, adds one toll RowItem to rowItems. onPostExecute then draws the exit
 * markers and a start marker and sets up zoom, camera and info window handling. The button in an
 * info window reads the marker snippet's comma-separated fields and opens
 * RateListCalResultsActivity, or shows a notice when a SunPass-only exit is picked by a user who
 * does not pay by SunPass.
 */
package com.miritor.fdot.toll.cal;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRouteSecCoordObjects;
import com.miritor.fdot.bll.tblRouteSections;
import com.miritor.fdot.toll.cmt.MapWrapperLayout;
import com.miritor.fdot.toll.cmt.OnInfoWindowElemTouchListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/**
 * Shows the valid end exits for the start exit passed in the intent, and sends the chosen start
 * and end pair to RateListCalResultsActivity.
 *
 * This activity shows a map and builds per-exit toll rows for one facility. The data comes from
 * shared static lists such as ValidExits and RegionFacilityPolylineColors. The work runs in
 * callPolylineService, with map updates posted back to the main thread.
 */
public class RateMapCalEndLocActivty extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback {
	
	ImageButton btnHome;
	/**
	 * Loaded once in onCreate from the Arial_Normal.ttf asset. It styles the header texts and, in
	 * displayCustomMarkersForPoints, every view of the info window. It must be set before that
	 * method first runs, which onCreate ensures because no task run can start earlier.
	 */
	Typeface myTypeface;
	/**
	 * Header views found in onCreate. txtSelectionVal shows the start exit name passed in, or
	 * "N/A" when none came.
	 */
	TextView txtHeader, logoTxt;
	TextView txtSelectionVal, txtInstructions;
	
	/**
	 * Views inside the one reusable info window. displayCustomMarkersForPoints reassigns all of
	 * them on each call, and getInfoContents writes the shown marker's title and snippet fields
	 * into them.
	 */
	private Button btnSelectPt;
	/**
	 * Touch listener bound to btnSelectPt. getInfoContents passes each marker it draws to this
	 * listener through setMarker, and onClickConfirmed receives a marker whose snippet drives the
	 * launch of the results screen.
	 */
	private OnInfoWindowElemTouchListener btnSelectPtListener;
	/**
	 * Inflated once per call of displayCustomMarkersForPoints and returned for every exit marker.
	 * Only the start marker gets a separately inflated layout.
	 */
	private ViewGroup customInfoWindow;
	private TextView txtExitNum;
	private TextView txtExitTollName;
	private TextView txtFacility;
	public LatLng startLatLng;
	public LatLng stopLatLng;
	
	/**
	 * Set only by onMapReady below or by the callback in onResume. The callback registered in
	 * onCreate receives a map but does not store it. addMarkersToMap, callPolylineService and
	 * onActivityResult all dereference this field, so they need it to be non-null first.
	 */
	GoogleMap map;
	CameraPosition cameraPosition;
	ArrayList<LatLng> tollPlazaMarkers = new ArrayList<LatLng>();
	/**
	 * One position per exit, appended by doInBackground in the same order as the ValidExits.ITEMS
	 * entries it was built from. onPostExecute passes this list to addMarkersToMap, which pairs
	 * entry i with ValidExits.ITEMS entry i.
	 */
	ArrayList<LatLng> exitMarkers = new ArrayList<LatLng>();
	/**
	 * Toll rows built in doInBackground, at most one per exit. An exit gets no row when the pay
	 * method is null or the axle count is outside 2 to 12, so this list can be shorter than
	 * exitMarkers. addMarkersToMap guards its index against that.
	 */
	private List<RowItem> rowItems = new ArrayList<RowItem>();
	
	
	/**
	 * Name of the first active payment method in tblPayMethod, or null when none is active.
	 * Compared with "sunpass" while ignoring case, it picks the SunPass or the cash toll getters
	 * and decides whether SunPass-only exits can be chosen.
	 */
	String string_pay_method = null;
	String string_sp_region_name = null;
	String string_sp_fac_name = null;
	/**
	 * Facility guid from the "facilityGuid" extra. In doInBackground it is passed only to
	 * tblFacilities.getAllByGuid.
	 */
	String string_sp_fac_guid = null;
	/**
	 * Server id of the start facility. It is sent with the valid-end-point request, seeds the
	 * guids list, decides which exit markers join startPtFacilityMarkers, and keys the green
	 * polyline color entry. A null value makes the case-insensitive comparisons throw.
	 */
	String string_sp_fac_server_id = null;
	
	/**
	 * Details of the start exit, all read from the intent extras. Every one stays null when the
	 * intent carries no extras. The start marker, the request sent to the progress screen and the
	 * extras passed to the results screen are all built from these fields.
	 */
	String string_start_facility_exit_num = null;
	String string_start_facility_element_id = null;
	String string_start_facility_exit_name = null;
	String string_start_facility_name = null;
	String string_start_facility_dir_label = null;
	/**
	 * Start coordinates kept as text. addMarkersToMap parses them with Double.parseDouble, so a
	 * null or non-numeric value makes that block throw, and only the start marker is left out.
	 */
	String string_start_lat = null;
	String string_start_lon = null;
	
	/**
	 * Axle count of the first active car type, or -1 while none has been found. Only the values 2
	 * through 12 select toll getters in doInBackground. Any other value leaves both direction
	 * counts at zero and adds no toll row for any exit.
	 */
	int usersAxelCount = -1;
	
	/**
	 * While regionGuidSelected is null, every route polyline is drawn in holo_blue_light instead
	 * of the color looked up for its facility.
	 */
	private String regionGuidSelected = null;
	private String facilityGuidSelected = null;
	private String regionSelected = null;
	private String facilitySelected = null;
	public boolean keepDisplaying = true;
	/**
	 * Read only in onPostExecute. While it is true, markers start out hidden if the camera zoom is
	 * below zoomLevelForMarker when drawing finishes.
	 */
	public boolean initialView = true;
	/**
	 * Zoom threshold for showing markers. The camera listener shows them only when the zoom is
	 * strictly above it, so at exactly 6 they are hidden. onPostExecute hides them only when the
	 * zoom is strictly below it.
	 */
	public int zoomLevelForMarker = 6;
	/**
	 * One PolylineOptions object shared by every route polyline. Each polyline added from it then
	 * gets its own points through setPoints, so the shared options never gather points.
	 */
	private PolylineOptions rectOptions = new PolylineOptions();
	/**
	 * Every marker this activity draws, exit and start markers alike. The camera listener shows
	 * and hides them together, and the zoom fit in onPostExecute uses them when the start facility
	 * has at most one marker.
	 */
	ArrayList<Marker> markers = new ArrayList<Marker>();
	/**
	 * Exit markers whose facility id matches the start facility, compared ignoring case.
	 * addMarkersToMap fills it, and in onPostExecute its size decides which marker list the zoom
	 * fit uses.
	 */
	ArrayList<Marker> startPtFacilityMarkers = new ArrayList<Marker>();
	ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
	ArrayList<RouteLatLngs.RouteLatLngItem> route_latLngs = new ArrayList<RouteLatLngs.RouteLatLngItem>();
	/**
	 * Point list of each route section, added on the background thread before its polyline is
	 * posted to the UI thread.
	 */
	ArrayList<ArrayList<LatLng>> routeArrays = new ArrayList<ArrayList<LatLng>>();
	ArrayList<Polyline> routePolyLines = new ArrayList<Polyline>();
	/**
	 * Result of isNetworkAvailable, refreshed in onCreate and onResume. The map callback in
	 * onCreate reads it to choose between the no-data notice and the request for valid end points.
	 */
	boolean hasInternetConnection = false;
	public boolean startPtSelected = false;
	public boolean endPtSelected = false;

	public int selected_startID = -1;
	public int selected_endID = -1;
	
	/**
	 * Request codes for startActivityForResult. onActivityResult acts only on GET_VALID_ENDPOINTS,
	 * so a result returned for NO_DATA_CONNECTION changes nothing.
	 */
	public static int NO_DATA_CONNECTION = 1001;
	public static int GET_VALID_ENDPOINTS= 1002;
	
	/**
	 * Looked up from R.id.mapv2 in onCreate or onResume. onPostExecute reads its view to attach a
	 * layout listener, so the fragment must exist by then.
	 */
	private SupportMapFragment mapFragment;     
	/**
	 * Created in onCreate and shown just before each task run that starts from onMapReady or
	 * onActivityResult. onPostExecute dismisses it. Because doInBackground catches every exception
	 * and returns an empty string, a failed data step still reaches the dismiss.
	 */
	private ProgressDialog dialog = null;
	
	NumberFormat formatter = NumberFormat.getCurrencyInstance();

	/**
	 * Default camera target. The camera moves here at zoom 6 at the start of every run and when no
	 * valid end exits come back. onPostExecute also animates back to it while keeping the current
	 * zoom.
	 */
	LatLng orlando = new LatLng(28.542109, -81.382826);

	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
		    
		  // requestWindowFeature must run before setContentView, because Android rejects window
		  // feature requests once content has been added. Calling it before super.onCreate meets
		  // that rule.
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.rate_map_end_pt);
	    
	    // Extras are optional. With none, every start field stays null, the selection line shows
	    // "N/A", and the request built below sends nulls to the progress screen.
	    Bundle extras = getIntent().getExtras();
	    
	    if(extras !=null)
          {
	       // Each key must match the name the launching screen used. A missing key makes getString
	       // return null, which has the same effects as missing extras for that one field.
	       string_sp_fac_guid = extras.getString("facilityGuid");
	       
	       string_sp_fac_server_id = extras.getString("string_start_facility_server_id");
	       string_start_facility_exit_num = extras.getString("string_start_facility_exit_num");
	       string_start_facility_element_id = extras.getString("string_start_facility_element_id");
	       string_start_facility_exit_name = extras.getString("string_start_facility_exit_name");
	       string_start_facility_name = extras.getString("string_start_facility_name");
	       string_start_facility_dir_label = extras.getString("string_start_facility_dir_label");
	       string_start_lat = extras.getString("string_start_lat");
	       string_start_lon = extras.getString("string_start_lon");
          }
	    
	    // The list starts empty for this screen, and addMarkersToMap adds to it during each run.
	    startPtFacilityMarkers.clear();
	    
	    // Both settings are read again in onPreExecute, so each task run uses the values that are
	    // current when it starts.
	    getUsersAxelCount();
        getUsersPayMethod();
      
	    logoTxt = (TextView)findViewById(R.id.logoTxt);
	    txtHeader = (TextView)findViewById(R.id.txtHeader);
	    txtSelectionVal = (TextView)findViewById(R.id.txtSelectionVal);
	    txtInstructions = (TextView)findViewById(R.id.txtInstructions);

	    btnHome = (ImageButton)findViewById(R.id.btnHome);
	         
	    txtHeader.setText(getResources().getString(R.string.rm_cal_header));
	    // A null name shows the fixed text "N/A"; any other value, including an empty string, is
	    // shown as it is.
	    if(string_start_facility_exit_name != null){
	    	txtSelectionVal.setText(string_start_facility_exit_name);
	    }
	    else{
	    	txtSelectionVal.setText("N/A");
	    }
	    
	    txtInstructions.setText(getResources().getString(R.string.rm_cal_end_instructions));
	    
	    // Create the font from Asset
	    myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");
	    logoTxt.setTypeface(myTypeface);
	    txtHeader.setTypeface(myTypeface);
	    txtInstructions.setTypeface(myTypeface);
	    
	    // The home button returns to MainActivity. FLAG_ACTIVITY_CLEAR_TOP brings an existing
	    // MainActivity in the task to the front and finishes the activities above it, this one
	    // included.
	    btnHome.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				Intent gotoIntent = new Intent(getApplicationContext(),MainActivity.class);
                gotoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(gotoIntent);
				
			}});
	    
	    
	    // Created here but not shown. onMapReady and onActivityResult show it right before they
	    // start a task run. Touches outside it do not cancel it.
	    dialog = new ProgressDialog(this);
		dialog.setMessage( getResources().getString(R.string.rm_draw_message2) );
		dialog.setCanceledOnTouchOutside(false);
		// Connectivity is checked once here. onResume checks it again each time the screen
		// returns.
		hasInternetConnection = isNetworkAvailable();

		final int isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
		// Continues when either a network is up or Play services report SUCCESS. Only when both
		// fail does the maps error dialog appear, and onResume applies the same rule. Inside the
		// callback, a missing network still stops the request for valid end points.
		if (hasInternetConnection || (isAvailable == ConnectionResult.SUCCESS)){
			   // The map fragment comes from the layout. Its callback uses the connection flag
			   // captured above, not a fresh check, to choose what to start.
			   mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapv2));
			   mapFragment.getMapAsync(new OnMapReadyCallback() {
		            
		        	@Override
		            public void onMapReady(GoogleMap googleMap) {

		        		// Without a network, no request is made. A NotificationActivity shows the
		        		// noDataConnTxtCal text and is started for result NO_DATA_CONNECTION.
		        		if(hasInternetConnection == false){
		    	    		
		    				Intent notificationIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
		    				Bundle b = new Bundle();
		    				b.putString("message", getResources().getString(R.string.noDataConnTxtCal));
		    				notificationIntent.putExtras(b);
		    				startActivityForResult(notificationIntent, NO_DATA_CONNECTION);
		    	    		
		    	    	}
		    	    	
		    	    	else{
		    	    		
		    	    		//we have a connection
		    	    		
		    	    		//but clear out the data first
		    	    		ValidExits.ITEMS.clear();  
		    				// The progress screen receives the start exit's facility server id,
		    				// exit number, element id and name, the connectionType
		    				// "getValidEndPtsData" and a message text. Its result comes back to
		    				// onActivityResult under GET_VALID_ENDPOINTS.
		    				String methodMessage = getResources().getString(R.string.displayGetEndPtMessage);
		    				
		    				Intent displayProgressIntent = new Intent("com.miritor.fdot.toll.cal.DisplayProgressBarActivity");
		    				Bundle b = new Bundle();
		    				b.putString("message", "Please Wait...");
		    				b.putString("connectionType", "getValidEndPtsData");
		    				b.putString("methodMesage", methodMessage);
		    				b.putString("startFacID", string_sp_fac_server_id);
		    				b.putString("startExtNum", string_start_facility_exit_num);
		    				b.putString("startElementID", string_start_facility_element_id);
		    				b.putString("startExtName", string_start_facility_exit_name);
		    				displayProgressIntent.putExtras(b);
		    				startActivityForResult(displayProgressIntent, GET_VALID_ENDPOINTS);
		    			    	    		
		    	    	}
		        		
		        	}
		            
		        });   
		     
	    }
		else{
			
			// Shown only when both the network and Play services are unavailable. No map callback
			// is registered in that case, so nothing in this screen starts a task run.
			Utils.displayErrorDialog(this, R.string.dialog_maps_error, R.string.dialog_button_text_default);
		}
	    
	  }
	  
	  @Override
	    public void onMapReady(GoogleMap googleMap) {
			  
		  
		  		// Stores the map and starts a task run at once. The run's onPreExecute clears the
		  		// map and its UI runnable moves the camera, so anything drawn earlier is removed
		  		// before new markers are added.
		  		map = googleMap;
		  		dialog.show();
		  		callPolylineService callService = new callPolylineService(); 
		  		callService.execute("");
		        
		       
	    }
		
		/**
		 * Loads the active car types and copies the axle count of the first one. When the list is
		 * empty, usersAxelCount keeps its previous value, which is -1 until some count has been
		 * read.
		 */
		public void getUsersAxelCount(){
			
			tblCarType carTypeTable = new tblCarType(this);
            ArrayList<tblCarType> carTypeList = carTypeTable.getActiveCarType();
            
            if(carTypeList.size() > 0){
            	
            	usersAxelCount = carTypeList.get(0).getAxelCount();
            	
            }
			
		}
		
		/**
		 * Follows the same pattern for payment: the first active method's name is copied. When
		 * none is active, the previous value is kept, which is null at first.
		 */
		public void getUsersPayMethod(){
			
			tblPayMethod payMethodTable = new tblPayMethod(this);
            ArrayList<tblPayMethod> payMethodList = payMethodTable.getActivePaymentMethod();
            
            if(payMethodList.size() > 0){
            	
            	string_pay_method = payMethodList.get(0).getPaymentMethod();
            	
            }
			 
		}
		
		@Override
		   public boolean dispatchTouchEvent(MotionEvent event) {
		        // getHitRect gives the decor view's bounds in its parent's coordinates, and getX
		        // and getY are relative to the window. A point outside those bounds only leads to
		        // a read of the action, whose result is discarded.
		        Rect viewRect = new Rect();
		        getWindow().getDecorView().getHitRect(viewRect);
		        if (!viewRect.contains((int)event.getX(), (int)event.getY())) {             
		            
		        	event.getAction();
		        	
		        }

		        
		        // Every event, whether inside or outside the bounds, is then dispatched as usual
		        // by the superclass, so this override does not change touch handling.
		        return super.dispatchTouchEvent(event);
		    }
		
		@Override
        public void onActivityResult(int requestCode, int resultCode, Intent data)
        {
			 // Only GET_VALID_ENDPOINTS with RESULT_OK is acted on. A cancel, any other result
			 // code, and the codes NO_DATA_CONNECTION and 9999 all fall through with no change.
			 super.onActivityResult(requestCode, resultCode, data); 
			 
			 if(requestCode == GET_VALID_ENDPOINTS)
	         	{  
	         		if(resultCode  == Activity.RESULT_OK)
	                {
	         			// onCreate cleared ValidExits.ITEMS before sending the request, so a
	         			// non-empty list here holds only entries added after that point. That
	         			// starts a task run with the progress dialog shown.
	         			if(ValidExits.ITEMS.size() > 0){
	         				
	         				dialog.show();
	         				callPolylineService callService = new callPolylineService(); 
	         		  		callService.execute("");
	        		  		
	         			}
	         			else{
	         				
	         				//No valid end points found
	         				map.moveCamera(CameraUpdateFactory.newLatLngZoom(orlando, 6));
	         				// The camera still recenters on the default point at zoom 6, which
	         				// needs map to be set. A notice asks the user to try later and is
	         				// started under request code 9999, which this method ignores when that
	         				// activity returns.
	         				Intent notificationIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
	         				Bundle b = new Bundle();
	         				b.putString("message", "Unable to get allowable destinations from server, Please try again later.");
	         				notificationIntent.putExtras(b);
	         				startActivityForResult(notificationIntent, 9999);
	         				
	         			}
	                } 
	         	}
        }
		
		/**
		 * Converts dp to whole pixels by multiplying by the screen density and adding 0.5 before
		 * the int cast, which rounds positive values rather than flooring them. Example: 59 dp at
		 * density 2.0 gives 118.5, cut to 118. At density 1.5 it gives 88.5 + 0.5 = 89.
		 */
		public static int getPixelsFromDp(Context context, float dp) {
		    final float scale = context.getResources().getDisplayMetrics().density;
		    return (int) (dp * scale + 0.5f);
		}
		
		/**
		 * Adds one marker with the default icon for each position, titled "Sample Marker", with
		 * snippet "marker n" counted from 1, and adds each one to markers. For three positions the
		 * snippets are marker 1, marker 2 and marker 3.
		 */
		public void addMarkersToMap(ArrayList<LatLng> results) {  
			
			//Loop through the results array and place a marker for each
		    //set of lat/long coordinates.
		   
			int markerCount =1;
		    for(LatLng pos : results){  
		    	//create the marker
		    	Marker marker = map.addMarker(new MarkerOptions()
		        .position(pos)
		        .title("Sample Marker")
		        .snippet("marker " + markerCount));
		    	
		    	markers.add(marker);
		    	
		    	markerCount++;
		    }

		     
		}
		
		/**
		 * Draws the trip markers. With type "Exit", each position becomes a red exit marker whose
		 * snippet packs eight comma-separated fields that displayCustomMarkersForPoints later
		 * reads by index: 0 "Exit", 1 other info, 2 facility, 3 title, 4 facility id, 5 exit
		 * number, 6 SunPass-only flag, 7 element id. Any other type draws no exit markers. After
		 * the loop, a start marker is added whenever results is non-empty.
		 */
		public void addMarkersToMap(ArrayList<LatLng> results, String type) {  
			
			//Loop through the results array and place a marker for each
		    //set of lat/long coordinates.
		   
			int exitIndex = 0;
			NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(); 
			Marker marker;
			IconGenerator iconFactory = new IconGenerator(this);
			
		    // The iteration follows the order of results. For type "Exit" that order must be the
		    // same as ValidExits.ITEMS, which doInBackground keeps by building exitMarkers from
		    // those entries in turn.
		    for(LatLng pos : results){  
		    	//create the marker
		    	
		    	if(type.equals("Exit")){
		    		
		    		// results, rowItems and ValidExits.ITEMS are read with the same index. They
		    		// must be in the same order. ValidExits.ITEMS must hold at least as many
		    		// entries as results; rowItems may hold fewer, since rows are optional.
		    		RowItem item = exitIndex < rowItems.size() ? rowItems.get(exitIndex) : null;
		    		String typeMsg = item != null ? "Type: " + item.getRecordType() : "";
		    		String otherInfo = "";
		    		
		    		// Other info goes into snippet field 1 with an "Other: " prefix, but only when
		    		// the row exists and its value is non-empty; otherwise field 1 is empty. A
		    		// comma inside this text would shift every later field that is read by index.
		    		if(item != null && item.getOtherInfo().length() > 0){
		    			
		    			otherInfo = "Other: " + item.getOtherInfo();
		    			
		    		}
		    		
		    		// A new generator for each marker, given the red 48-size background, so no
		    		// style carries over from one icon to the next.
		    		IconGenerator iconFactory1 = new IconGenerator(this);
		    		iconFactory1.setBackground(getResources().getDrawable(R.drawable.empty_red_marker_48));
		    		String markerTxt = null;
		    		
		    		// The icon text is the exit number, and an empty number shows "--". Example:
		    		// exit number "12" gives icon text "12" and the title line "Exit 12".
		    		if(!ValidExits.ITEMS.get(exitIndex).getExitNum().equals("")&& ValidExits.ITEMS.get(exitIndex).getExitNum() != null ){
		    			
		    			markerTxt = ValidExits.ITEMS.get(exitIndex).getExitNum();
		    		}
		    		else{
		    			
		    			markerTxt = "--";
		    		}
		    		
		    		String markerTitle = "Exit " + markerTxt;
		    		// The direction label is read from the same index as the exit, so it belongs
		    		// to this marker's ValidExits entry.
		    		String dir_label = ValidExits.ITEMS.get(exitIndex).getDirLabel();
		    		
		    		// The text "null", in any case, means there is no direction label. Any other
		    		// value is put on a second title line: "Exit 12" with "NB" becomes "Exit
		    		// 12\nNB". A null value throws here, because equalsIgnoreCase is called on it.
		    		if(!dir_label.equalsIgnoreCase("null"))
                	{
		    			markerTitle += "\n" + dir_label;
                	}
                				    		
		    		// makeIcon renders markerTxt onto the background set above and returns the
		    		// bitmap used as this marker's icon.
		    		Bitmap bmp = iconFactory1.makeIcon(markerTxt);
		    		
		    		//create the marker
			    	marker = map.addMarker(new MarkerOptions()
	                .position(pos)
	                .icon(BitmapDescriptorFactory.fromBitmap(bmp))
	                .title(ValidExits.ITEMS.get(exitIndex).getExitName()) 
	                .snippet("Exit," + otherInfo + "," + ValidExits.ITEMS.get(exitIndex).getExitFacility() + "," + markerTitle + "," +
	                		ValidExits.ITEMS.get(exitIndex).getExitFacilityID() + "," + ValidExits.ITEMS.get(exitIndex).getExitNum() + "," + ValidExits.ITEMS.get(exitIndex).getSunPassOnly() + "," + ValidExits.ITEMS.get(exitIndex).getElementID())); 
		    		
		    		// Every exit marker is added to markers, so the camera listener and the zoom
		    		// fit treat it like the rest. The marker title holds the exit name, and
		    		// snippet field 3 holds the "Exit n" text shown in the window.
		    		markers.add(marker);
			    	
			    	exitIndex++;
			    										
					
					try
					{	
						
						// exitIndex has already been advanced, so exitIndex - 1 is the exit just
						// drawn. The facility match ignores case. Any exception here is logged,
						// and the marker stays on the map but is left out of
						// startPtFacilityMarkers.
						if(ValidExits.ITEMS.get(exitIndex - 1).getExitFacilityID().toLowerCase().equals(string_sp_fac_server_id.toLowerCase())){
					    	
							startPtFacilityMarkers.add(marker);
							
					    }
					}
					catch(Exception e){
						
						Log.e("Error: ", e.toString());
						
					}
		    		
		    		
		    	}
		    	
		    }
		    
	            //Draw start point marker
	            if (!results.isEmpty()) {
	             
	             try{
	            	 
	            	 // This block runs once when results is not empty. Any failure, such as a
	            	 // missing or unparseable start latitude or longitude, is swallowed and only
	            	 // the start marker is skipped.
	            	 IconGenerator iconFactory2 = new IconGenerator(this);
	                 iconFactory2.setBackground(getResources().getDrawable(R.drawable.st_empty_mkr_48));
	                 String markerTxt = null;
	                 
	                 // The start marker follows the same icon rule as exit markers, using the exit
	                 // number of the start exit, and an empty number shows "--".
	                 if(!string_start_facility_exit_num.equals("")&& string_start_facility_exit_num != null ){
			    			
			    			markerTxt = string_start_facility_exit_num;
			    	}
			    	else{
			    			
			    			markerTxt = "--";
			    	}
	                 
	                 String markerTitle = "Exit " + markerTxt;
	    	    	 // string_start_facility_dir_label must not be null here. A null value throws
	    	    	 // on the next line, and the catch below then leaves out the start marker.
	    	    	 String dir_label = string_start_facility_dir_label;
	    	    		
	    	    	 if(!dir_label.equalsIgnoreCase("null"))
	                 {
	    		    		markerTitle += "\n" + dir_label;
	                 }
	                 
	                 // The icon uses the start background set above, so the start point looks
	                 // different from the red exit markers.
	                 Bitmap bmp = iconFactory2.makeIcon(markerTxt);
		    		
		    		 //create the marker
			    	 marker = map.addMarker(new MarkerOptions()
		                .position(new LatLng(Double.parseDouble(string_start_lat), Double.parseDouble(string_start_lon)))
		                .icon(BitmapDescriptorFactory.fromBitmap(bmp))
		                .title(string_start_facility_exit_name) 
		                .snippet("Exit, ," + string_start_facility_name + "," + markerTitle + "," + null + "," +
		                		string_start_facility_exit_num + ", ," + "true")); 
			    		
			    	// The start snippet keeps the eight-field layout. Field 1 is a space, field 4
			    	// is the text "null", field 6 is a space and field 7 is "true".
			    	// getInfoContents uses that last "true" to choose the start layout, and the
			    	// space in field 6 lets the button pass the SunPass-only check.
			    	markers.add(marker);
	             }
	             catch (Exception ex){
	    	    	 
	    	    	 
	             }
	          
	    }
		     
	  }
		
		/**
		 * Empty, so clicks delivered to the activity as a View.OnClickListener do nothing. The
		 * home button and the info window button each use their own listeners.
		 */
		@Override
		public void onClick(View v) {
			
			
		}
		
		/**
		 * One load-and-draw cycle. onPreExecute, on the UI thread, clears the map and reads the
		 * settings again. doInBackground builds exit records and toll rows and posts its map calls
		 * back with runOnUiThread. onPostExecute, on the UI thread again, draws the markers and
		 * installs the map listeners. Each run needs map to be set before it starts.
		 */
		public class callPolylineService extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				
				try{
					
					// map.clear removes every marker and polyline drawn earlier. A null map throws
					// here, and because the catch covers the whole block, the two settings reads
					// below are then skipped as well.
					map.clear();
					
					// Reading the settings again here picks up an axle count or payment method
					// changed since onCreate, so the toll rows of this run use the current values.
					getUsersAxelCount();
		            getUsersPayMethod();
				}
				catch(Exception ex){
					
				}
			}

        @Override
        protected String doInBackground(String... uri) {


            try {
                // Permission checks and map calls must run on the UI thread, so this block is
                // posted there. runOnUiThread returns right away, and the block runs later, while
                // the code below goes on.
                runOnUiThread(new Runnable() {
                    public void run() {

                        // When neither location permission is granted, an error dialog is shown
                        // and the my-location layer stays off. When either one is granted,
                        // setMyLocationEnabled turns the layer on.
                        if (ActivityCompat.checkSelfPermission(RateMapCalEndLocActivty.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(RateMapCalEndLocActivty.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                            Utils.displayErrorDialog(RateMapCalEndLocActivty.this, getString(R.string.dialog_message_permissions) + " " + Utils.getApplicationName(RateMapCalEndLocActivty.this) + ".","OK");
                        } else {
                            map.setMyLocationEnabled(true);
                        }

                        // The camera moves in every run, whatever the permission result. Zoom 6
                        // equals zoomLevelForMarker, the value onPostExecute compares against.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(orlando, 6));
                    }
                });
            }
            catch (Exception ex){}

            try {


                ValidTollPlazas.ITEMS.clear();

                ArrayList<String> guids = new ArrayList<String>(100);

                guids.clear();

                // Seeding the list with the start facility id means that exits on that facility,
                // compared ignoring case, add nothing in the loop below.
                guids.add(string_sp_fac_server_id);

                tblFacilities tblfacs = new tblFacilities(RateMapCalEndLocActivty.this);

                tblfacs.getAllByGuid(string_sp_fac_guid);

                // isNewFacilityId stays true only when no entry in guids matches this exit's facility id,
                // ignoring case. Only then is the id appended, so the list holds each id once in
                // first-seen order. A null facility id on an exit, or a null
                // string_sp_fac_server_id, throws NullPointerException here and ends the run.
                for (ValidExits.ValidExitsItem v : ValidExits.ITEMS) {
                    Boolean isNewFacilityId = true;
                    for (String g : guids) {
                        if (v.getExitFacilityID().toLowerCase().equals(g.toLowerCase())) {
                            isNewFacilityId = false;
                            break;
                        }

                    }

                    if(isNewFacilityId)
                    {
                        guids.add(v.getExitFacilityID());
                    }


                }


                new tblRouteSections(RateMapCalEndLocActivty.this);
                ArrayList<tblRouteSections> SelRoutes = new ArrayList<tblRouteSections>();

                new tblExits(RateMapCalEndLocActivty.this);
                ArrayList<tblExits> exits = new ArrayList<tblExits>();

                // Copies each valid exit into a tblExits record in the same order, so index i of
                // exits, exitMarkers and the original ValidExits.ITEMS entries all refer to the
                // same exit. Latitude and longitude are parsed without a guard, so a non-numeric
                // value ends the whole data step through the outer catch.
                for (ValidExits.ValidExitsItem item : ValidExits.ITEMS) {
                    tblExits e = new tblExits(RateMapCalEndLocActivty.this);
                    e.setName(item.getExitName());
                    e.setExitNum(item.getExitNum());
                    e.setSunPassOnly(item.getSunPassOnly());
                    e.setLat(Float.parseFloat(item.getLat()));
                    e.setLong(Float.parseFloat(item.getLon()));
                    e.setElementID(item.getElementID());

                    int exitNumb = -1;

                    try {

                        // An exit number that is not a whole number, such as "12A", leaves
                        // exitNumb at -1, and that value later selects the text form of the
                        // number.
                        exitNumb = Integer.parseInt(item.getExitNumber());

                    }
                    catch (Exception ex){
                    }
                    e.setExitNumber(exitNumb);
                    float milepost = 0;
                    try {
                        // A missing or non-numeric milepost is stored as 0, so such exits still
                        // get a record and a row.
                        milepost = Float.parseFloat((item.getExitMilepost()));
                    }
                    catch (Exception ex){}

                    e.setMilePost(milepost);

                    exits.add(e);
                }

                // x numbers the new ValidExits entries from 0 in exit order. It is incremented
                // once per exit at the end of the loop body, whether or not a toll row was added.
                int x = 0;
                for(tblExits e : exits){

                    // Positions are added in exit order. addMarkersToMap relies on this order
                    // matching ValidExits.ITEMS.
                    exitMarkers.add(new LatLng(e.getLat(), e.getLong()));

                    // exitNumText stays "-1" when the exit number parsed as an integer. Only a
                    // number that failed to parse, and so was stored as -1, carries its text form,
                    // for example "12A".
                    String exitNumText = "-1";
                    if (e.getExitNumber() == -1){
                        exitNumText = e.getExitNum();
                    }

                    // Appends one new entry to ValidExits.ITEMS for each exit. The new entries
                    // come after the original ones, so indexes 0 to n-1 still point at the
                    // originals that addMarkersToMap reads. The loop over ValidExits.ITEMS above
                    // has already finished, so appending here does not disturb it.
                    ValidExits.addItem(new ValidExits.ValidExitsItem(String.valueOf(x), e.getName(), "", "Exit", "", e.getFacilityGuid(), e.getExitNum(), String.valueOf(exitNumText), String.valueOf(e.getDirLabel()), String.valueOf(e.getMilePost()), e.getSunPassOnly(), String.valueOf(e.getLat()), String.valueOf(e.getLong()), String.valueOf(e.getTollByPlate()), e.getElementID()));

                    // A null pay method skips both toll branches, so this exit gets no row and
                    // rowItems ends up shorter than exitMarkers.
                    if(string_pay_method != null) {
                        // Only "sunpass", in any case, selects the SunPass getters. Every other
                        // method, such as "Cash", uses the cash getters in the else branch.
                        if (string_pay_method.toLowerCase().equals("sunpass")) {

                            // 999 marks a missing toll; the direction pair with more tolls decides the row layout
                            int nsOptions = 0;
                            int ewOptions = 0;

                            // Counts the available tolls per direction pair for the user's axle
                            // count. On and off for eastbound and westbound go into ewOptions, and
                            // the same for northbound and southbound go into nsOptions, so each
                            // count is 0 to 4. Example: Nb on, Nb off and Sb on present, with all
                            // Eb and Wb values at 999, gives nsOptions 3 and ewOptions 0.
                            switch (usersAxelCount) {
                                // Each case label is an axle count: case 2 reads the getters
                                // starting with 2, case 3 those starting with 3, and so on up to
                                // 12.
                                case 2:
                                    if (e.get2EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get2EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get2WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get2WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get2NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get2NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get2SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get2SbOffSunpass() != 999)
                                        nsOptions++;


                                    break;
                                // Three axles: the same four checks per pair, using the getters
                                // starting with 3.
                                case 3:
                                    if (e.get3EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get3EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get3WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get3WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get3NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get3NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get3SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get3SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                case 4:
                                    if (e.get4EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get4EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get4WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get4WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get4NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get4NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get4SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get4SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                case 5:
                                    if (e.get5EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get5EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get5WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get5WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get5NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get5NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get5SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get5SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                case 6:
                                    if (e.get6EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get6EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get6WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get6WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get6NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get6NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get6SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get6SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                case 7:
                                    if (e.get7EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get7EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get7WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get7WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get7NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get7NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get7SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get7SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                case 8:
                                    if (e.get8EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get8EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get8WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get8WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get8NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get8NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get8SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get8SbOffSunpass() != 999)
                                        nsOptions++;


                                    break;
                                case 9:
                                    if (e.get9EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get9EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get9WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get9WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get9NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get9NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get9SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get9SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                case 10:
                                    if (e.get10EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get10EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get10WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get10WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get10NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get10NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get10SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get10SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                case 11:
                                    if (e.get11EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get11EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get11WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get11WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get11NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get11NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get11SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get11SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                case 12:
                                    if (e.get12EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get12EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get12WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get12WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get12NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get12NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get12SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get12SbOffSunpass() != 999)
                                        nsOptions++;

                                    // No default branch exists, so an axle count outside 2 to 12
                                    // leaves both counts at 0, and the next switch, which has the
                                    // same labels, adds no row.
                                    break;

                            }
                            // Builds one RowItem from the four tolls of the pair with the higher
                            // count. When nsOptions is higher, it uses Nb on, Nb off, Sb on and Sb
                            // off with the label "NBSB". When it is lower, it uses Eb and Wb with
                            // "EBWB". A tie uses Eb and Wb with an empty label. With the counts 3
                            // and 0 from the example above, the row is NBSB.
                            switch (usersAxelCount) {
                                case 2:
                                    try {
                                        // Each toll is shown as "N/A" when it equals 999, as zero
                                        // when it is negative, and as its own value otherwise. The
                                        // row also carries the stored pay method, the type "Exit",
                                        // the milepost, the exit number, the toll-by-plate value
                                        // and the SunPass-only flag.
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2NbOnSunpass() != 999 ? String.valueOf(e.get2NbOnSunpass() > 0 ? e.get2NbOnSunpass() : 0) : "N/A", e.get2NbOffSunpass() != 999 ? String.valueOf(e.get2NbOffSunpass() > 0 ? e.get2NbOffSunpass() : 0) : "N/A", e.get2SbOnSunpass() != 999 ? String.valueOf(e.get2SbOnSunpass() > 0 ? e.get2SbOnSunpass() : 0) : "N/A", e.get2SbOffSunpass() != 999 ? String.valueOf(e.get2SbOffSunpass() > 0 ? e.get2SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnSunpass() != 999 ? String.valueOf(e.get2EbOnSunpass() > 0 ? e.get2EbOnSunpass() : 0) : "N/A", e.get2EbOffSunpass() != 999 ? String.valueOf(e.get2EbOffSunpass() > 0 ? e.get2EbOffSunpass() : 0) : "N/A", e.get2WbOnSunpass() != 999 ? String.valueOf(e.get2WbOnSunpass() > 0 ? e.get2WbOnSunpass() : 0) : "N/A", e.get2WbOffSunpass() != 999 ? String.valueOf(e.get2WbOffSunpass() > 0 ? e.get2WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            // Equal counts still add a row, including 0 and 0 when
                                            // every toll is 999. In that case the row holds four
                                            // "N/A" values and an empty direction label.
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnSunpass() != 999 ? String.valueOf(e.get2EbOnSunpass() > 0 ? e.get2EbOnSunpass() : 0) : "N/A", e.get2EbOffSunpass() != 999 ? String.valueOf(e.get2EbOffSunpass() > 0 ? e.get2EbOffSunpass() : 0) : "N/A", e.get2WbOnSunpass() != 999 ? String.valueOf(e.get2WbOnSunpass() > 0 ? e.get2WbOnSunpass() : 0) : "N/A", e.get2WbOffSunpass() != 999 ? String.valueOf(e.get2WbOffSunpass() > 0 ? e.get2WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        // Runs only if building the row above throws. The same row
                                        // is built again without the clamp at zero, so negative
                                        // tolls appear as they are. Since the add is the last step
                                        // of each branch, the try adds no row before throwing, and
                                        // one exit still gets at most one row.
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2NbOnSunpass() != 999 ? String.valueOf(e.get2NbOnSunpass()) : "N/A", e.get2NbOffSunpass() != 999 ? String.valueOf(e.get2NbOffSunpass()) : "N/A", e.get2SbOnSunpass() != 999 ? String.valueOf(e.get2SbOnSunpass()) : "N/A", e.get2SbOffSunpass() != 999 ? String.valueOf(e.get2SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnSunpass() != 999 ? String.valueOf(e.get2EbOnSunpass()) : "N/A", e.get2EbOffSunpass() != 999 ? String.valueOf(e.get2EbOffSunpass()) : "N/A", e.get2WbOnSunpass() != 999 ? String.valueOf(e.get2WbOnSunpass()) : "N/A", e.get2WbOffSunpass() != 999 ? String.valueOf(e.get2WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnSunpass() != 999 ? String.valueOf(e.get2EbOnSunpass()) : "N/A", e.get2EbOffSunpass() != 999 ? String.valueOf(e.get2EbOffSunpass()) : "N/A", e.get2WbOnSunpass() != 999 ? String.valueOf(e.get2WbOnSunpass()) : "N/A", e.get2WbOffSunpass() != 999 ? String.valueOf(e.get2WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Three axles: same row rules as case 2. Example: Eb off present
                                // with the other seven tolls at 999 gives ewOptions 1 against
                                // nsOptions 0, so the row is EBWB with Eb off's value and "N/A" in
                                // the other three places.
                                case 3:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3NbOnSunpass() != 999 ? String.valueOf(e.get3NbOnSunpass() > 0 ? e.get3NbOnSunpass() : 0) : "N/A", e.get3NbOffSunpass() != 999 ? String.valueOf(e.get3NbOffSunpass() > 0 ? e.get3NbOffSunpass() : 0) : "N/A", e.get3SbOnSunpass() != 999 ? String.valueOf(e.get3SbOnSunpass() > 0 ? e.get3SbOnSunpass() : 0) : "N/A", e.get3SbOffSunpass() != 999 ? String.valueOf(e.get3SbOffSunpass() > 0 ? e.get3SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnSunpass() != 999 ? String.valueOf(e.get3EbOnSunpass() > 0 ? e.get3EbOnSunpass() : 0) : "N/A", e.get3EbOffSunpass() != 999 ? String.valueOf(e.get3EbOffSunpass() > 0 ? e.get3EbOffSunpass() : 0) : "N/A", e.get3WbOnSunpass() != 999 ? String.valueOf(e.get3WbOnSunpass() > 0 ? e.get3WbOnSunpass() : 0) : "N/A", e.get3WbOffSunpass() != 999 ? String.valueOf(e.get3WbOffSunpass() > 0 ? e.get3WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnSunpass() != 999 ? String.valueOf(e.get3EbOnSunpass() > 0 ? e.get3EbOnSunpass() : 0) : "N/A", e.get3EbOffSunpass() != 999 ? String.valueOf(e.get3EbOffSunpass() > 0 ? e.get3EbOffSunpass() : 0) : "N/A", e.get3WbOnSunpass() != 999 ? String.valueOf(e.get3WbOnSunpass() > 0 ? e.get3WbOnSunpass() : 0) : "N/A", e.get3WbOffSunpass() != 999 ? String.valueOf(e.get3WbOffSunpass() > 0 ? e.get3WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3NbOnSunpass() != 999 ? String.valueOf(e.get3NbOnSunpass()) : "N/A", e.get3NbOffSunpass() != 999 ? String.valueOf(e.get3NbOffSunpass()) : "N/A", e.get3SbOnSunpass() != 999 ? String.valueOf(e.get3SbOnSunpass()) : "N/A", e.get3SbOffSunpass() != 999 ? String.valueOf(e.get3SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnSunpass() != 999 ? String.valueOf(e.get3EbOnSunpass()) : "N/A", e.get3EbOffSunpass() != 999 ? String.valueOf(e.get3EbOffSunpass()) : "N/A", e.get3WbOnSunpass() != 999 ? String.valueOf(e.get3WbOnSunpass()) : "N/A", e.get3WbOffSunpass() != 999 ? String.valueOf(e.get3WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnSunpass() != 999 ? String.valueOf(e.get3EbOnSunpass()) : "N/A", e.get3EbOffSunpass() != 999 ? String.valueOf(e.get3EbOffSunpass()) : "N/A", e.get3WbOnSunpass() != 999 ? String.valueOf(e.get3WbOnSunpass()) : "N/A", e.get3WbOffSunpass() != 999 ? String.valueOf(e.get3WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Four axles: the getters starting with 4, with the same choice
                                // between NBSB, EBWB and the unlabeled tie.
                                case 4:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4NbOnSunpass() != 999 ? String.valueOf(e.get4NbOnSunpass() > 0 ? e.get4NbOnSunpass() : 0) : "N/A", e.get4NbOffSunpass() != 999 ? String.valueOf(e.get4NbOffSunpass() > 0 ? e.get4NbOffSunpass() : 0) : "N/A", e.get4SbOnSunpass() != 999 ? String.valueOf(e.get4SbOnSunpass() > 0 ? e.get4SbOnSunpass() : 0) : "N/A", e.get4SbOffSunpass() != 999 ? String.valueOf(e.get4SbOffSunpass() > 0 ? e.get4SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnSunpass() != 999 ? String.valueOf(e.get4EbOnSunpass() > 0 ? e.get4EbOnSunpass() : 0) : "N/A", e.get4EbOffSunpass() != 999 ? String.valueOf(e.get4EbOffSunpass() > 0 ? e.get4EbOffSunpass() : 0) : "N/A", e.get4WbOnSunpass() != 999 ? String.valueOf(e.get4WbOnSunpass() > 0 ? e.get4WbOnSunpass() : 0) : "N/A", e.get4WbOffSunpass() != 999 ? String.valueOf(e.get4WbOffSunpass() > 0 ? e.get4WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnSunpass() != 999 ? String.valueOf(e.get4EbOnSunpass() > 0 ? e.get4EbOnSunpass() : 0) : "N/A", e.get4EbOffSunpass() != 999 ? String.valueOf(e.get4EbOffSunpass() > 0 ? e.get4EbOffSunpass() : 0) : "N/A", e.get4WbOnSunpass() != 999 ? String.valueOf(e.get4WbOnSunpass() > 0 ? e.get4WbOnSunpass() : 0) : "N/A", e.get4WbOffSunpass() != 999 ? String.valueOf(e.get4WbOffSunpass() > 0 ? e.get4WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4NbOnSunpass() != 999 ? String.valueOf(e.get4NbOnSunpass()) : "N/A", e.get4NbOffSunpass() != 999 ? String.valueOf(e.get4NbOffSunpass()) : "N/A", e.get4SbOnSunpass() != 999 ? String.valueOf(e.get4SbOnSunpass()) : "N/A", e.get4SbOffSunpass() != 999 ? String.valueOf(e.get4SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnSunpass() != 999 ? String.valueOf(e.get4EbOnSunpass()) : "N/A", e.get4EbOffSunpass() != 999 ? String.valueOf(e.get4EbOffSunpass()) : "N/A", e.get4WbOnSunpass() != 999 ? String.valueOf(e.get4WbOnSunpass()) : "N/A", e.get4WbOffSunpass() != 999 ? String.valueOf(e.get4WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnSunpass() != 999 ? String.valueOf(e.get4EbOnSunpass()) : "N/A", e.get4EbOffSunpass() != 999 ? String.valueOf(e.get4EbOffSunpass()) : "N/A", e.get4WbOnSunpass() != 999 ? String.valueOf(e.get4WbOnSunpass()) : "N/A", e.get4WbOffSunpass() != 999 ? String.valueOf(e.get4WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Five axles. Example: all eight tolls present gives 4 and 4, a
                                // tie, so the row shows the Eb and Wb tolls with an empty
                                // direction label.
                                case 5:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5NbOnSunpass() != 999 ? String.valueOf(e.get5NbOnSunpass() > 0 ? e.get5NbOnSunpass() : 0) : "N/A", e.get5NbOffSunpass() != 999 ? String.valueOf(e.get5NbOffSunpass() > 0 ? e.get5NbOffSunpass() : 0) : "N/A", e.get5SbOnSunpass() != 999 ? String.valueOf(e.get5SbOnSunpass() > 0 ? e.get5SbOnSunpass() : 0) : "N/A", e.get5SbOffSunpass() != 999 ? String.valueOf(e.get5SbOffSunpass() > 0 ? e.get5SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnSunpass() != 999 ? String.valueOf(e.get5EbOnSunpass() > 0 ? e.get5EbOnSunpass() : 0) : "N/A", e.get5EbOffSunpass() != 999 ? String.valueOf(e.get5EbOffSunpass() > 0 ? e.get5EbOffSunpass() : 0) : "N/A", e.get5WbOnSunpass() != 999 ? String.valueOf(e.get5WbOnSunpass() > 0 ? e.get5WbOnSunpass() : 0) : "N/A", e.get5WbOffSunpass() != 999 ? String.valueOf(e.get5WbOffSunpass() > 0 ? e.get5WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnSunpass() != 999 ? String.valueOf(e.get5EbOnSunpass() > 0 ? e.get5EbOnSunpass() : 0) : "N/A", e.get5EbOffSunpass() != 999 ? String.valueOf(e.get5EbOffSunpass() > 0 ? e.get5EbOffSunpass() : 0) : "N/A", e.get5WbOnSunpass() != 999 ? String.valueOf(e.get5WbOnSunpass() > 0 ? e.get5WbOnSunpass() : 0) : "N/A", e.get5WbOffSunpass() != 999 ? String.valueOf(e.get5WbOffSunpass() > 0 ? e.get5WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5NbOnSunpass() != 999 ? String.valueOf(e.get5NbOnSunpass()) : "N/A", e.get5NbOffSunpass() != 999 ? String.valueOf(e.get5NbOffSunpass()) : "N/A", e.get5SbOnSunpass() != 999 ? String.valueOf(e.get5SbOnSunpass()) : "N/A", e.get5SbOffSunpass() != 999 ? String.valueOf(e.get5SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnSunpass() != 999 ? String.valueOf(e.get5EbOnSunpass()) : "N/A", e.get5EbOffSunpass() != 999 ? String.valueOf(e.get5EbOffSunpass()) : "N/A", e.get5WbOnSunpass() != 999 ? String.valueOf(e.get5WbOnSunpass()) : "N/A", e.get5WbOffSunpass() != 999 ? String.valueOf(e.get5WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnSunpass() != 999 ? String.valueOf(e.get5EbOnSunpass()) : "N/A", e.get5EbOffSunpass() != 999 ? String.valueOf(e.get5EbOffSunpass()) : "N/A", e.get5WbOnSunpass() != 999 ? String.valueOf(e.get5WbOnSunpass()) : "N/A", e.get5WbOffSunpass() != 999 ? String.valueOf(e.get5WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Six axles: rows come from the getters starting with 6. A
                                // negative toll shows as zero unless the fallback in the catch is
                                // used.
                                case 6:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6NbOnSunpass() != 999 ? String.valueOf(e.get6NbOnSunpass() > 0 ? e.get6NbOnSunpass() : 0) : "N/A", e.get6NbOffSunpass() != 999 ? String.valueOf(e.get6NbOffSunpass() > 0 ? e.get6NbOffSunpass() : 0) : "N/A", e.get6SbOnSunpass() != 999 ? String.valueOf(e.get6SbOnSunpass() > 0 ? e.get6SbOnSunpass() : 0) : "N/A", e.get6SbOffSunpass() != 999 ? String.valueOf(e.get6SbOffSunpass() > 0 ? e.get6SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnSunpass() != 999 ? String.valueOf(e.get6EbOnSunpass() > 0 ? e.get6EbOnSunpass() : 0) : "N/A", e.get6EbOffSunpass() != 999 ? String.valueOf(e.get6EbOffSunpass() > 0 ? e.get6EbOffSunpass() : 0) : "N/A", e.get6WbOnSunpass() != 999 ? String.valueOf(e.get6WbOnSunpass() > 0 ? e.get6WbOnSunpass() : 0) : "N/A", e.get6WbOffSunpass() != 999 ? String.valueOf(e.get6WbOffSunpass() > 0 ? e.get6WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnSunpass() != 999 ? String.valueOf(e.get6EbOnSunpass() > 0 ? e.get6EbOnSunpass() : 0) : "N/A", e.get6EbOffSunpass() != 999 ? String.valueOf(e.get6EbOffSunpass() > 0 ? e.get6EbOffSunpass() : 0) : "N/A", e.get6WbOnSunpass() != 999 ? String.valueOf(e.get6WbOnSunpass() > 0 ? e.get6WbOnSunpass() : 0) : "N/A", e.get6WbOffSunpass() != 999 ? String.valueOf(e.get6WbOffSunpass() > 0 ? e.get6WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6NbOnSunpass() != 999 ? String.valueOf(e.get6NbOnSunpass()) : "N/A", e.get6NbOffSunpass() != 999 ? String.valueOf(e.get6NbOffSunpass()) : "N/A", e.get6SbOnSunpass() != 999 ? String.valueOf(e.get6SbOnSunpass()) : "N/A", e.get6SbOffSunpass() != 999 ? String.valueOf(e.get6SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnSunpass() != 999 ? String.valueOf(e.get6EbOnSunpass()) : "N/A", e.get6EbOffSunpass() != 999 ? String.valueOf(e.get6EbOffSunpass()) : "N/A", e.get6WbOnSunpass() != 999 ? String.valueOf(e.get6WbOnSunpass()) : "N/A", e.get6WbOffSunpass() != 999 ? String.valueOf(e.get6WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnSunpass() != 999 ? String.valueOf(e.get6EbOnSunpass()) : "N/A", e.get6EbOffSunpass() != 999 ? String.valueOf(e.get6EbOffSunpass()) : "N/A", e.get6WbOnSunpass() != 999 ? String.valueOf(e.get6WbOnSunpass()) : "N/A", e.get6WbOffSunpass() != 999 ? String.valueOf(e.get6WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Seven axles: same layout rules, applied to the getters starting
                                // with 7.
                                case 7:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7NbOnSunpass() != 999 ? String.valueOf(e.get7NbOnSunpass() > 0 ? e.get7NbOnSunpass() : 0) : "N/A", e.get7NbOffSunpass() != 999 ? String.valueOf(e.get7NbOffSunpass() > 0 ? e.get7NbOffSunpass() : 0) : "N/A", e.get7SbOnSunpass() != 999 ? String.valueOf(e.get7SbOnSunpass() > 0 ? e.get7SbOnSunpass() : 0) : "N/A", e.get7SbOffSunpass() != 999 ? String.valueOf(e.get7SbOffSunpass() > 0 ? e.get7SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnSunpass() != 999 ? String.valueOf(e.get7EbOnSunpass() > 0 ? e.get7EbOnSunpass() : 0) : "N/A", e.get7EbOffSunpass() != 999 ? String.valueOf(e.get7EbOffSunpass() > 0 ? e.get7EbOffSunpass() : 0) : "N/A", e.get7WbOnSunpass() != 999 ? String.valueOf(e.get7WbOnSunpass() > 0 ? e.get7WbOnSunpass() : 0) : "N/A", e.get7WbOffSunpass() != 999 ? String.valueOf(e.get7WbOffSunpass() > 0 ? e.get7WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnSunpass() != 999 ? String.valueOf(e.get7EbOnSunpass() > 0 ? e.get7EbOnSunpass() : 0) : "N/A", e.get7EbOffSunpass() != 999 ? String.valueOf(e.get7EbOffSunpass() > 0 ? e.get7EbOffSunpass() : 0) : "N/A", e.get7WbOnSunpass() != 999 ? String.valueOf(e.get7WbOnSunpass() > 0 ? e.get7WbOnSunpass() : 0) : "N/A", e.get7WbOffSunpass() != 999 ? String.valueOf(e.get7WbOffSunpass() > 0 ? e.get7WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7NbOnSunpass() != 999 ? String.valueOf(e.get7NbOnSunpass()) : "N/A", e.get7NbOffSunpass() != 999 ? String.valueOf(e.get7NbOffSunpass()) : "N/A", e.get7SbOnSunpass() != 999 ? String.valueOf(e.get7SbOnSunpass()) : "N/A", e.get7SbOffSunpass() != 999 ? String.valueOf(e.get7SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnSunpass() != 999 ? String.valueOf(e.get7EbOnSunpass()) : "N/A", e.get7EbOffSunpass() != 999 ? String.valueOf(e.get7EbOffSunpass()) : "N/A", e.get7WbOnSunpass() != 999 ? String.valueOf(e.get7WbOnSunpass()) : "N/A", e.get7WbOffSunpass() != 999 ? String.valueOf(e.get7WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnSunpass() != 999 ? String.valueOf(e.get7EbOnSunpass()) : "N/A", e.get7EbOffSunpass() != 999 ? String.valueOf(e.get7EbOffSunpass()) : "N/A", e.get7WbOnSunpass() != 999 ? String.valueOf(e.get7WbOnSunpass()) : "N/A", e.get7WbOffSunpass() != 999 ? String.valueOf(e.get7WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Eight axles. Example: Nb on and Sb off present with all Eb and
                                // Wb at 999 gives 2 against 0, so an NBSB row with two values and
                                // two "N/A".
                                case 8:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8NbOnSunpass() != 999 ? String.valueOf(e.get8NbOnSunpass() > 0 ? e.get8NbOnSunpass() : 0) : "N/A", e.get8NbOffSunpass() != 999 ? String.valueOf(e.get8NbOffSunpass() > 0 ? e.get8NbOffSunpass() : 0) : "N/A", e.get8SbOnSunpass() != 999 ? String.valueOf(e.get8SbOnSunpass() > 0 ? e.get8SbOnSunpass() : 0) : "N/A", e.get8SbOffSunpass() != 999 ? String.valueOf(e.get8SbOffSunpass() > 0 ? e.get8SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnSunpass() != 999 ? String.valueOf(e.get8EbOnSunpass() > 0 ? e.get8EbOnSunpass() : 0) : "N/A", e.get8EbOffSunpass() != 999 ? String.valueOf(e.get8EbOffSunpass() > 0 ? e.get8EbOffSunpass() : 0) : "N/A", e.get8WbOnSunpass() != 999 ? String.valueOf(e.get8WbOnSunpass() > 0 ? e.get8WbOnSunpass() : 0) : "N/A", e.get8WbOffSunpass() != 999 ? String.valueOf(e.get8WbOffSunpass() > 0 ? e.get8WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnSunpass() != 999 ? String.valueOf(e.get8EbOnSunpass() > 0 ? e.get8EbOnSunpass() : 0) : "N/A", e.get8EbOffSunpass() != 999 ? String.valueOf(e.get8EbOffSunpass() > 0 ? e.get8EbOffSunpass() : 0) : "N/A", e.get8WbOnSunpass() != 999 ? String.valueOf(e.get8WbOnSunpass() > 0 ? e.get8WbOnSunpass() : 0) : "N/A", e.get8WbOffSunpass() != 999 ? String.valueOf(e.get8WbOffSunpass() > 0 ? e.get8WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8NbOnSunpass() != 999 ? String.valueOf(e.get8NbOnSunpass()) : "N/A", e.get8NbOffSunpass() != 999 ? String.valueOf(e.get8NbOffSunpass()) : "N/A", e.get8SbOnSunpass() != 999 ? String.valueOf(e.get8SbOnSunpass()) : "N/A", e.get8SbOffSunpass() != 999 ? String.valueOf(e.get8SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnSunpass() != 999 ? String.valueOf(e.get8EbOnSunpass()) : "N/A", e.get8EbOffSunpass() != 999 ? String.valueOf(e.get8EbOffSunpass()) : "N/A", e.get8WbOnSunpass() != 999 ? String.valueOf(e.get8WbOnSunpass()) : "N/A", e.get8WbOffSunpass() != 999 ? String.valueOf(e.get8WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnSunpass() != 999 ? String.valueOf(e.get8EbOnSunpass()) : "N/A", e.get8EbOffSunpass() != 999 ? String.valueOf(e.get8EbOffSunpass()) : "N/A", e.get8WbOnSunpass() != 999 ? String.valueOf(e.get8WbOnSunpass()) : "N/A", e.get8WbOffSunpass() != 999 ? String.valueOf(e.get8WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Nine axles: the getters starting with 9, with the same tie rule
                                // that favors Eb and Wb.
                                case 9:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9NbOnSunpass() != 999 ? String.valueOf(e.get9NbOnSunpass() > 0 ? e.get9NbOnSunpass() : 0) : "N/A", e.get9NbOffSunpass() != 999 ? String.valueOf(e.get9NbOffSunpass() > 0 ? e.get9NbOffSunpass() : 0) : "N/A", e.get9SbOnSunpass() != 999 ? String.valueOf(e.get9SbOnSunpass() > 0 ? e.get9SbOnSunpass() : 0) : "N/A", e.get9SbOffSunpass() != 999 ? String.valueOf(e.get9SbOffSunpass() > 0 ? e.get9SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnSunpass() != 999 ? String.valueOf(e.get9EbOnSunpass() > 0 ? e.get9EbOnSunpass() : 0) : "N/A", e.get9EbOffSunpass() != 999 ? String.valueOf(e.get9EbOffSunpass() > 0 ? e.get9EbOffSunpass() : 0) : "N/A", e.get9WbOnSunpass() != 999 ? String.valueOf(e.get9WbOnSunpass() > 0 ? e.get9WbOnSunpass() : 0) : "N/A", e.get9WbOffSunpass() != 999 ? String.valueOf(e.get9WbOffSunpass() > 0 ? e.get9WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnSunpass() != 999 ? String.valueOf(e.get9EbOnSunpass() > 0 ? e.get9EbOnSunpass() : 0) : "N/A", e.get9EbOffSunpass() != 999 ? String.valueOf(e.get9EbOffSunpass() > 0 ? e.get9EbOffSunpass() : 0) : "N/A", e.get9WbOnSunpass() != 999 ? String.valueOf(e.get9WbOnSunpass() > 0 ? e.get9WbOnSunpass() : 0) : "N/A", e.get9WbOffSunpass() != 999 ? String.valueOf(e.get9WbOffSunpass() > 0 ? e.get9WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9NbOnSunpass() != 999 ? String.valueOf(e.get9NbOnSunpass()) : "N/A", e.get9NbOffSunpass() != 999 ? String.valueOf(e.get9NbOffSunpass()) : "N/A", e.get9SbOnSunpass() != 999 ? String.valueOf(e.get9SbOnSunpass()) : "N/A", e.get9SbOffSunpass() != 999 ? String.valueOf(e.get9SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnSunpass() != 999 ? String.valueOf(e.get9EbOnSunpass()) : "N/A", e.get9EbOffSunpass() != 999 ? String.valueOf(e.get9EbOffSunpass()) : "N/A", e.get9WbOnSunpass() != 999 ? String.valueOf(e.get9WbOnSunpass()) : "N/A", e.get9WbOffSunpass() != 999 ? String.valueOf(e.get9WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnSunpass() != 999 ? String.valueOf(e.get9EbOnSunpass()) : "N/A", e.get9EbOffSunpass() != 999 ? String.valueOf(e.get9EbOffSunpass()) : "N/A", e.get9WbOnSunpass() != 999 ? String.valueOf(e.get9WbOnSunpass()) : "N/A", e.get9WbOffSunpass() != 999 ? String.valueOf(e.get9WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Ten axles: the getters starting with 10, with the same three
                                // layouts.
                                case 10:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10NbOnSunpass() != 999 ? String.valueOf(e.get10NbOnSunpass() > 0 ? e.get10NbOnSunpass() : 0) : "N/A", e.get10NbOffSunpass() != 999 ? String.valueOf(e.get10NbOffSunpass() > 0 ? e.get10NbOffSunpass() : 0) : "N/A", e.get10SbOnSunpass() != 999 ? String.valueOf(e.get10SbOnSunpass() > 0 ? e.get10SbOnSunpass() : 0) : "N/A", e.get10SbOffSunpass() != 999 ? String.valueOf(e.get10SbOffSunpass() > 0 ? e.get10SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnSunpass() != 999 ? String.valueOf(e.get10EbOnSunpass() > 0 ? e.get10EbOnSunpass() : 0) : "N/A", e.get10EbOffSunpass() != 999 ? String.valueOf(e.get10EbOffSunpass() > 0 ? e.get10EbOffSunpass() : 0) : "N/A", e.get10WbOnSunpass() != 999 ? String.valueOf(e.get10WbOnSunpass() > 0 ? e.get10WbOnSunpass() : 0) : "N/A", e.get10WbOffSunpass() != 999 ? String.valueOf(e.get10WbOffSunpass() > 0 ? e.get10WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnSunpass() != 999 ? String.valueOf(e.get10EbOnSunpass() > 0 ? e.get10EbOnSunpass() : 0) : "N/A", e.get10EbOffSunpass() != 999 ? String.valueOf(e.get10EbOffSunpass() > 0 ? e.get10EbOffSunpass() : 0) : "N/A", e.get10WbOnSunpass() != 999 ? String.valueOf(e.get10WbOnSunpass() > 0 ? e.get10WbOnSunpass() : 0) : "N/A", e.get10WbOffSunpass() != 999 ? String.valueOf(e.get10WbOffSunpass() > 0 ? e.get10WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10NbOnSunpass() != 999 ? String.valueOf(e.get10NbOnSunpass()) : "N/A", e.get10NbOffSunpass() != 999 ? String.valueOf(e.get10NbOffSunpass()) : "N/A", e.get10SbOnSunpass() != 999 ? String.valueOf(e.get10SbOnSunpass()) : "N/A", e.get10SbOffSunpass() != 999 ? String.valueOf(e.get10SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnSunpass() != 999 ? String.valueOf(e.get10EbOnSunpass()) : "N/A", e.get10EbOffSunpass() != 999 ? String.valueOf(e.get10EbOffSunpass()) : "N/A", e.get10WbOnSunpass() != 999 ? String.valueOf(e.get10WbOnSunpass()) : "N/A", e.get10WbOffSunpass() != 999 ? String.valueOf(e.get10WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnSunpass() != 999 ? String.valueOf(e.get10EbOnSunpass()) : "N/A", e.get10EbOffSunpass() != 999 ? String.valueOf(e.get10EbOffSunpass()) : "N/A", e.get10WbOnSunpass() != 999 ? String.valueOf(e.get10WbOnSunpass()) : "N/A", e.get10WbOffSunpass() != 999 ? String.valueOf(e.get10WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Eleven axles: the getters starting with 11, with the same three
                                // layouts.
                                case 11:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11NbOnSunpass() != 999 ? String.valueOf(e.get11NbOnSunpass() > 0 ? e.get11NbOnSunpass() : 0) : "N/A", e.get11NbOffSunpass() != 999 ? String.valueOf(e.get11NbOffSunpass() > 0 ? e.get11NbOffSunpass() : 0) : "N/A", e.get11SbOnSunpass() != 999 ? String.valueOf(e.get11SbOnSunpass() > 0 ? e.get11SbOnSunpass() : 0) : "N/A", e.get11SbOffSunpass() != 999 ? String.valueOf(e.get11SbOffSunpass() > 0 ? e.get11SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnSunpass() != 999 ? String.valueOf(e.get11EbOnSunpass() > 0 ? e.get11EbOnSunpass() : 0) : "N/A", e.get11EbOffSunpass() != 999 ? String.valueOf(e.get11EbOffSunpass() > 0 ? e.get11EbOffSunpass() : 0) : "N/A", e.get11WbOnSunpass() != 999 ? String.valueOf(e.get11WbOnSunpass() > 0 ? e.get11WbOnSunpass() : 0) : "N/A", e.get11WbOffSunpass() != 999 ? String.valueOf(e.get11WbOffSunpass() > 0 ? e.get11WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnSunpass() != 999 ? String.valueOf(e.get11EbOnSunpass() > 0 ? e.get11EbOnSunpass() : 0) : "N/A", e.get11EbOffSunpass() != 999 ? String.valueOf(e.get11EbOffSunpass() > 0 ? e.get11EbOffSunpass() : 0) : "N/A", e.get11WbOnSunpass() != 999 ? String.valueOf(e.get11WbOnSunpass() > 0 ? e.get11WbOnSunpass() : 0) : "N/A", e.get11WbOffSunpass() != 999 ? String.valueOf(e.get11WbOffSunpass() > 0 ? e.get11WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11NbOnSunpass() != 999 ? String.valueOf(e.get11NbOnSunpass()) : "N/A", e.get11NbOffSunpass() != 999 ? String.valueOf(e.get11NbOffSunpass()) : "N/A", e.get11SbOnSunpass() != 999 ? String.valueOf(e.get11SbOnSunpass()) : "N/A", e.get11SbOffSunpass() != 999 ? String.valueOf(e.get11SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnSunpass() != 999 ? String.valueOf(e.get11EbOnSunpass()) : "N/A", e.get11EbOffSunpass() != 999 ? String.valueOf(e.get11EbOffSunpass()) : "N/A", e.get11WbOnSunpass() != 999 ? String.valueOf(e.get11WbOnSunpass()) : "N/A", e.get11WbOffSunpass() != 999 ? String.valueOf(e.get11WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnSunpass() != 999 ? String.valueOf(e.get11EbOnSunpass()) : "N/A", e.get11EbOffSunpass() != 999 ? String.valueOf(e.get11EbOffSunpass()) : "N/A", e.get11WbOnSunpass() != 999 ? String.valueOf(e.get11WbOnSunpass()) : "N/A", e.get11WbOffSunpass() != 999 ? String.valueOf(e.get11WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Twelve axles, the highest count handled. Any larger count falls
                                // through both switches without a row.
                                case 12:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12NbOnSunpass() != 999 ? String.valueOf(e.get12NbOnSunpass() > 0 ? e.get12NbOnSunpass() : 0) : "N/A", e.get12NbOffSunpass() != 999 ? String.valueOf(e.get12NbOffSunpass() > 0 ? e.get12NbOffSunpass() : 0) : "N/A", e.get12SbOnSunpass() != 999 ? String.valueOf(e.get12SbOnSunpass() > 0 ? e.get12SbOnSunpass() : 0) : "N/A", e.get12SbOffSunpass() != 999 ? String.valueOf(e.get12SbOffSunpass() > 0 ? e.get12SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnSunpass() != 999 ? String.valueOf(e.get12EbOnSunpass() > 0 ? e.get12EbOnSunpass() : 0) : "N/A", e.get12EbOffSunpass() != 999 ? String.valueOf(e.get12EbOffSunpass() > 0 ? e.get12EbOffSunpass() : 0) : "N/A", e.get12WbOnSunpass() != 999 ? String.valueOf(e.get12WbOnSunpass() > 0 ? e.get12WbOnSunpass() : 0) : "N/A", e.get12WbOffSunpass() != 999 ? String.valueOf(e.get12WbOffSunpass() > 0 ? e.get12WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnSunpass() != 999 ? String.valueOf(e.get12EbOnSunpass() > 0 ? e.get12EbOnSunpass() : 0) : "N/A", e.get12EbOffSunpass() != 999 ? String.valueOf(e.get12EbOffSunpass() > 0 ? e.get12EbOffSunpass() : 0) : "N/A", e.get12WbOnSunpass() != 999 ? String.valueOf(e.get12WbOnSunpass() > 0 ? e.get12WbOnSunpass() : 0) : "N/A", e.get12WbOffSunpass() != 999 ? String.valueOf(e.get12WbOffSunpass() > 0 ? e.get12WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12NbOnSunpass() != 999 ? String.valueOf(e.get12NbOnSunpass()) : "N/A", e.get12NbOffSunpass() != 999 ? String.valueOf(e.get12NbOffSunpass()) : "N/A", e.get12SbOnSunpass() != 999 ? String.valueOf(e.get12SbOnSunpass()) : "N/A", e.get12SbOffSunpass() != 999 ? String.valueOf(e.get12SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnSunpass() != 999 ? String.valueOf(e.get12EbOnSunpass()) : "N/A", e.get12EbOffSunpass() != 999 ? String.valueOf(e.get12EbOffSunpass()) : "N/A", e.get12WbOnSunpass() != 999 ? String.valueOf(e.get12WbOnSunpass()) : "N/A", e.get12WbOffSunpass() != 999 ? String.valueOf(e.get12WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnSunpass() != 999 ? String.valueOf(e.get12EbOnSunpass()) : "N/A", e.get12EbOffSunpass() != 999 ? String.valueOf(e.get12EbOffSunpass()) : "N/A", e.get12WbOnSunpass() != 999 ? String.valueOf(e.get12WbOnSunpass()) : "N/A", e.get12WbOffSunpass() != 999 ? String.valueOf(e.get12WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                            }
                        }
                        else{
                            // Cash branch. It counts in the same way as the SunPass branch but
                            // from the cash getters, so an exit can get a different layout for
                            // cash than for SunPass when the two sets mark different tolls as 999.
                            int nsOptions = 0;
                            int ewOptions = 0;

                            // Same axle cases 2 to 12 as above. Example for two axles: Wb on and
                            // Wb off present, with all Nb and Sb at 999, gives ewOptions 2 against
                            // nsOptions 0.
                            switch (usersAxelCount){
                                case 2:
                                    if(e.get2EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get2EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get2WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get2WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get2NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get2NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get2SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get2SbOffCash() != 999)
                                        nsOptions ++;


                                    // Each case ends with break, so only the counts for the user's
                                    // axle count are taken.
                                    break;
                                case 3:
                                    if(e.get3EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get3EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get3WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get3WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get3NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get3NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get3SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get3SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                case 4:
                                    if(e.get4EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get4EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get4WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get4WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get4NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get4NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get4SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get4SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                case 5:
                                    if(e.get5EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get5EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get5WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get5WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get5NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get5NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get5SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get5SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                case 6:
                                    if(e.get6EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get6EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get6WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get6WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get6NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get6NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get6SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get6SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                case 7:
                                    if(e.get7EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get7EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get7WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get7WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get7NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get7NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get7SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get7SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                case 8:
                                    if(e.get8EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get8EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get8WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get8WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get8NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get8NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get8SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get8SbOffCash() != 999)
                                        nsOptions ++;


                                    break;
                                case 9:
                                    if(e.get9EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get9EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get9WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get9WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get9NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get9NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get9SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get9SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                case 10:
                                    if(e.get10EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get10EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get10WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get10WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get10NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get10NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get10SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get10SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                case 11:
                                    if(e.get11EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get11EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get11WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get11WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get11NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get11NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get11SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get11SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                case 12:
                                    if(e.get12EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get12EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get12WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get12WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get12NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get12NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get12SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get12SbOffCash() != 999)
                                        nsOptions ++;

                                    // As in the SunPass branch, a count outside 2 to 12 leaves
                                    // both counts at zero, and the next switch then adds nothing
                                    // for this exit.
                                    break;

                            }



                            // Builds the cash row with the same rules: the pair with the higher
                            // count decides the direction, and a tie uses Eb and Wb with an empty
                            // label. The row's pay method text is whatever method is stored, not a
                            // fixed word.
                            switch (usersAxelCount) {
                                case 2:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            // Example with the two-axle counts 2 and 0 from above:
                                            // this branch is skipped, and the EBWB branch shows
                                            // "N/A" for Eb on and Eb off and the values of Wb on
                                            // and Wb off, with negative values shown as zero.
                                            RowItem item2 = new RowItem(e.getName(), e.get2NbOnCash() != 999 ? String.valueOf(e.get2NbOnCash() > 0 ? e.get2NbOnCash() : 0) : "N/A", e.get2NbOffCash() != 999 ? String.valueOf(e.get2NbOffCash() > 0 ? e.get2NbOffCash() : 0) : "N/A", e.get2SbOnCash() != 999 ? String.valueOf(e.get2SbOnCash() > 0 ? e.get2SbOnCash() : 0) : "N/A", e.get2SbOffCash() != 999 ? String.valueOf(e.get2SbOffCash() > 0 ? e.get2SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnCash() != 999 ? String.valueOf(e.get2EbOnCash() > 0 ? e.get2EbOnCash() : 0) : "N/A", e.get2EbOffCash() != 999 ? String.valueOf(e.get2EbOffCash() > 0 ? e.get2EbOffCash() : 0) : "N/A", e.get2WbOnCash() != 999 ? String.valueOf(e.get2WbOnCash() > 0 ? e.get2WbOnCash() : 0) : "N/A", e.get2WbOffCash() != 999 ? String.valueOf(e.get2WbOffCash() > 0 ? e.get2WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnCash() != 999 ? String.valueOf(e.get2EbOnCash() > 0 ? e.get2EbOnCash() : 0) : "N/A", e.get2EbOffCash() != 999 ? String.valueOf(e.get2EbOffCash() > 0 ? e.get2EbOffCash() : 0) : "N/A", e.get2WbOnCash() != 999 ? String.valueOf(e.get2WbOnCash() > 0 ? e.get2WbOnCash() : 0) : "N/A", e.get2WbOffCash() != 999 ? String.valueOf(e.get2WbOffCash() > 0 ? e.get2WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        // Fallback when the clamped row throws. It rebuilds the
                                        // row from the raw cash values and keeps "N/A" only for
                                        // 999.
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2NbOnCash() != 999 ? String.valueOf(e.get2NbOnCash()) : "N/A", e.get2NbOffCash() != 999 ? String.valueOf(e.get2NbOffCash()) : "N/A", e.get2SbOnCash() != 999 ? String.valueOf(e.get2SbOnCash()) : "N/A", e.get2SbOffCash() != 999 ? String.valueOf(e.get2SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnCash() != 999 ? String.valueOf(e.get2EbOnCash()) : "N/A", e.get2EbOffCash() != 999 ? String.valueOf(e.get2EbOffCash()) : "N/A", e.get2WbOnCash() != 999 ? String.valueOf(e.get2WbOnCash()) : "N/A", e.get2WbOffCash() != 999 ? String.valueOf(e.get2WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnCash() != 999 ? String.valueOf(e.get2EbOnCash()) : "N/A", e.get2EbOffCash() != 999 ? String.valueOf(e.get2EbOffCash()) : "N/A", e.get2WbOnCash() != 999 ? String.valueOf(e.get2WbOnCash()) : "N/A", e.get2WbOffCash() != 999 ? String.valueOf(e.get2WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Three axles on cash: the getters ending in Cash and starting
                                // with 3, with the same layout choice.
                                case 3:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3NbOnCash() != 999 ? String.valueOf(e.get3NbOnCash() > 0 ? e.get3NbOnCash() : 0) : "N/A", e.get3NbOffCash() != 999 ? String.valueOf(e.get3NbOffCash() > 0 ? e.get3NbOffCash() : 0) : "N/A", e.get3SbOnCash() != 999 ? String.valueOf(e.get3SbOnCash() > 0 ? e.get3SbOnCash() : 0) : "N/A", e.get3SbOffCash() != 999 ? String.valueOf(e.get3SbOffCash() > 0 ? e.get3SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnCash() != 999 ? String.valueOf(e.get3EbOnCash() > 0 ? e.get3EbOnCash() : 0) : "N/A", e.get3EbOffCash() != 999 ? String.valueOf(e.get3EbOffCash() > 0 ? e.get3EbOffCash() : 0) : "N/A", e.get3WbOnCash() != 999 ? String.valueOf(e.get3WbOnCash() > 0 ? e.get3WbOnCash() : 0) : "N/A", e.get3WbOffCash() != 999 ? String.valueOf(e.get3WbOffCash() > 0 ? e.get3WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnCash() != 999 ? String.valueOf(e.get3EbOnCash() > 0 ? e.get3EbOnCash() : 0) : "N/A", e.get3EbOffCash() != 999 ? String.valueOf(e.get3EbOffCash() > 0 ? e.get3EbOffCash() : 0) : "N/A", e.get3WbOnCash() != 999 ? String.valueOf(e.get3WbOnCash() > 0 ? e.get3WbOnCash() : 0) : "N/A", e.get3WbOffCash() != 999 ? String.valueOf(e.get3WbOffCash() > 0 ? e.get3WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3NbOnCash() != 999 ? String.valueOf(e.get3NbOnCash()) : "N/A", e.get3NbOffCash() != 999 ? String.valueOf(e.get3NbOffCash()) : "N/A", e.get3SbOnCash() != 999 ? String.valueOf(e.get3SbOnCash()) : "N/A", e.get3SbOffCash() != 999 ? String.valueOf(e.get3SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnCash() != 999 ? String.valueOf(e.get3EbOnCash()) : "N/A", e.get3EbOffCash() != 999 ? String.valueOf(e.get3EbOffCash()) : "N/A", e.get3WbOnCash() != 999 ? String.valueOf(e.get3WbOnCash()) : "N/A", e.get3WbOffCash() != 999 ? String.valueOf(e.get3WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnCash() != 999 ? String.valueOf(e.get3EbOnCash()) : "N/A", e.get3EbOffCash() != 999 ? String.valueOf(e.get3EbOffCash()) : "N/A", e.get3WbOnCash() != 999 ? String.valueOf(e.get3WbOnCash()) : "N/A", e.get3WbOffCash() != 999 ? String.valueOf(e.get3WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                case 4:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4NbOnCash() != 999 ? String.valueOf(e.get4NbOnCash() > 0 ? e.get4NbOnCash() : 0) : "N/A", e.get4NbOffCash() != 999 ? String.valueOf(e.get4NbOffCash() > 0 ? e.get4NbOffCash() : 0) : "N/A", e.get4SbOnCash() != 999 ? String.valueOf(e.get4SbOnCash() > 0 ? e.get4SbOnCash() : 0) : "N/A", e.get4SbOffCash() != 999 ? String.valueOf(e.get4SbOffCash() > 0 ? e.get4SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnCash() != 999 ? String.valueOf(e.get4EbOnCash() > 0 ? e.get4EbOnCash() : 0) : "N/A", e.get4EbOffCash() != 999 ? String.valueOf(e.get4EbOffCash() > 0 ? e.get4EbOffCash() : 0) : "N/A", e.get4WbOnCash() != 999 ? String.valueOf(e.get4WbOnCash() > 0 ? e.get4WbOnCash() : 0) : "N/A", e.get4WbOffCash() != 999 ? String.valueOf(e.get4WbOffCash() > 0 ? e.get4WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnCash() != 999 ? String.valueOf(e.get4EbOnCash() > 0 ? e.get4EbOnCash() : 0) : "N/A", e.get4EbOffCash() != 999 ? String.valueOf(e.get4EbOffCash() > 0 ? e.get4EbOffCash() : 0) : "N/A", e.get4WbOnCash() != 999 ? String.valueOf(e.get4WbOnCash() > 0 ? e.get4WbOnCash() : 0) : "N/A", e.get4WbOffCash() != 999 ? String.valueOf(e.get4WbOffCash() > 0 ? e.get4WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4NbOnCash() != 999 ? String.valueOf(e.get4NbOnCash()) : "N/A", e.get4NbOffCash() != 999 ? String.valueOf(e.get4NbOffCash()) : "N/A", e.get4SbOnCash() != 999 ? String.valueOf(e.get4SbOnCash()) : "N/A", e.get4SbOffCash() != 999 ? String.valueOf(e.get4SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnCash() != 999 ? String.valueOf(e.get4EbOnCash()) : "N/A", e.get4EbOffCash() != 999 ? String.valueOf(e.get4EbOffCash()) : "N/A", e.get4WbOnCash() != 999 ? String.valueOf(e.get4WbOnCash()) : "N/A", e.get4WbOffCash() != 999 ? String.valueOf(e.get4WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnCash() != 999 ? String.valueOf(e.get4EbOnCash()) : "N/A", e.get4EbOffCash() != 999 ? String.valueOf(e.get4EbOffCash()) : "N/A", e.get4WbOnCash() != 999 ? String.valueOf(e.get4WbOnCash()) : "N/A", e.get4WbOffCash() != 999 ? String.valueOf(e.get4WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Five axles on cash. Example: Nb on only gives 1 against 0, so an
                                // NBSB row with one value and three "N/A".
                                case 5:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5NbOnCash() != 999 ? String.valueOf(e.get5NbOnCash() > 0 ? e.get5NbOnCash() : 0) : "N/A", e.get5NbOffCash() != 999 ? String.valueOf(e.get5NbOffCash() > 0 ? e.get5NbOffCash() : 0) : "N/A", e.get5SbOnCash() != 999 ? String.valueOf(e.get5SbOnCash() > 0 ? e.get5SbOnCash() : 0) : "N/A", e.get5SbOffCash() != 999 ? String.valueOf(e.get5SbOffCash() > 0 ? e.get5SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnCash() != 999 ? String.valueOf(e.get5EbOnCash() > 0 ? e.get5EbOnCash() : 0) : "N/A", e.get5EbOffCash() != 999 ? String.valueOf(e.get5EbOffCash() > 0 ? e.get5EbOffCash() : 0) : "N/A", e.get5WbOnCash() != 999 ? String.valueOf(e.get5WbOnCash() > 0 ? e.get5WbOnCash() : 0) : "N/A", e.get5WbOffCash() != 999 ? String.valueOf(e.get5WbOffCash() > 0 ? e.get5WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnCash() != 999 ? String.valueOf(e.get5EbOnCash() > 0 ? e.get5EbOnCash() : 0) : "N/A", e.get5EbOffCash() != 999 ? String.valueOf(e.get5EbOffCash() > 0 ? e.get5EbOffCash() : 0) : "N/A", e.get5WbOnCash() != 999 ? String.valueOf(e.get5WbOnCash() > 0 ? e.get5WbOnCash() : 0) : "N/A", e.get5WbOffCash() != 999 ? String.valueOf(e.get5WbOffCash() > 0 ? e.get5WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5NbOnCash() != 999 ? String.valueOf(e.get5NbOnCash()) : "N/A", e.get5NbOffCash() != 999 ? String.valueOf(e.get5NbOffCash()) : "N/A", e.get5SbOnCash() != 999 ? String.valueOf(e.get5SbOnCash()) : "N/A", e.get5SbOffCash() != 999 ? String.valueOf(e.get5SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnCash() != 999 ? String.valueOf(e.get5EbOnCash()) : "N/A", e.get5EbOffCash() != 999 ? String.valueOf(e.get5EbOffCash()) : "N/A", e.get5WbOnCash() != 999 ? String.valueOf(e.get5WbOnCash()) : "N/A", e.get5WbOffCash() != 999 ? String.valueOf(e.get5WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnCash() != 999 ? String.valueOf(e.get5EbOnCash()) : "N/A", e.get5EbOffCash() != 999 ? String.valueOf(e.get5EbOffCash()) : "N/A", e.get5WbOnCash() != 999 ? String.valueOf(e.get5WbOnCash()) : "N/A", e.get5WbOffCash() != 999 ? String.valueOf(e.get5WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                case 6:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6NbOnCash() != 999 ? String.valueOf(e.get6NbOnCash() > 0 ? e.get6NbOnCash() : 0) : "N/A", e.get6NbOffCash() != 999 ? String.valueOf(e.get6NbOffCash() > 0 ? e.get6NbOffCash() : 0) : "N/A", e.get6SbOnCash() != 999 ? String.valueOf(e.get6SbOnCash() > 0 ? e.get6SbOnCash() : 0) : "N/A", e.get6SbOffCash() != 999 ? String.valueOf(e.get6SbOffCash() > 0 ? e.get6SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnCash() != 999 ? String.valueOf(e.get6EbOnCash() > 0 ? e.get6EbOnCash() : 0) : "N/A", e.get6EbOffCash() != 999 ? String.valueOf(e.get6EbOffCash() > 0 ? e.get6EbOffCash() : 0) : "N/A", e.get6WbOnCash() != 999 ? String.valueOf(e.get6WbOnCash() > 0 ? e.get6WbOnCash() : 0) : "N/A", e.get6WbOffCash() != 999 ? String.valueOf(e.get6WbOffCash() > 0 ? e.get6WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnCash() != 999 ? String.valueOf(e.get6EbOnCash() > 0 ? e.get6EbOnCash() : 0) : "N/A", e.get6EbOffCash() != 999 ? String.valueOf(e.get6EbOffCash() > 0 ? e.get6EbOffCash() : 0) : "N/A", e.get6WbOnCash() != 999 ? String.valueOf(e.get6WbOnCash() > 0 ? e.get6WbOnCash() : 0) : "N/A", e.get6WbOffCash() != 999 ? String.valueOf(e.get6WbOffCash() > 0 ? e.get6WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6NbOnCash() != 999 ? String.valueOf(e.get6NbOnCash()) : "N/A", e.get6NbOffCash() != 999 ? String.valueOf(e.get6NbOffCash()) : "N/A", e.get6SbOnCash() != 999 ? String.valueOf(e.get6SbOnCash()) : "N/A", e.get6SbOffCash() != 999 ? String.valueOf(e.get6SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnCash() != 999 ? String.valueOf(e.get6EbOnCash()) : "N/A", e.get6EbOffCash() != 999 ? String.valueOf(e.get6EbOffCash()) : "N/A", e.get6WbOnCash() != 999 ? String.valueOf(e.get6WbOnCash()) : "N/A", e.get6WbOffCash() != 999 ? String.valueOf(e.get6WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnCash() != 999 ? String.valueOf(e.get6EbOnCash()) : "N/A", e.get6EbOffCash() != 999 ? String.valueOf(e.get6EbOffCash()) : "N/A", e.get6WbOnCash() != 999 ? String.valueOf(e.get6WbOnCash()) : "N/A", e.get6WbOffCash() != 999 ? String.valueOf(e.get6WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                case 7:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7NbOnCash() != 999 ? String.valueOf(e.get7NbOnCash() > 0 ? e.get7NbOnCash() : 0) : "N/A", e.get7NbOffCash() != 999 ? String.valueOf(e.get7NbOffCash() > 0 ? e.get7NbOffCash() : 0) : "N/A", e.get7SbOnCash() != 999 ? String.valueOf(e.get7SbOnCash() > 0 ? e.get7SbOnCash() : 0) : "N/A", e.get7SbOffCash() != 999 ? String.valueOf(e.get7SbOffCash() > 0 ? e.get7SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnCash() != 999 ? String.valueOf(e.get7EbOnCash() > 0 ? e.get7EbOnCash() : 0) : "N/A", e.get7EbOffCash() != 999 ? String.valueOf(e.get7EbOffCash() > 0 ? e.get7EbOffCash() : 0) : "N/A", e.get7WbOnCash() != 999 ? String.valueOf(e.get7WbOnCash() > 0 ? e.get7WbOnCash() : 0) : "N/A", e.get7WbOffCash() != 999 ? String.valueOf(e.get7WbOffCash() > 0 ? e.get7WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnCash() != 999 ? String.valueOf(e.get7EbOnCash() > 0 ? e.get7EbOnCash() : 0) : "N/A", e.get7EbOffCash() != 999 ? String.valueOf(e.get7EbOffCash() > 0 ? e.get7EbOffCash() : 0) : "N/A", e.get7WbOnCash() != 999 ? String.valueOf(e.get7WbOnCash() > 0 ? e.get7WbOnCash() : 0) : "N/A", e.get7WbOffCash() != 999 ? String.valueOf(e.get7WbOffCash() > 0 ? e.get7WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7NbOnCash() != 999 ? String.valueOf(e.get7NbOnCash()) : "N/A", e.get7NbOffCash() != 999 ? String.valueOf(e.get7NbOffCash()) : "N/A", e.get7SbOnCash() != 999 ? String.valueOf(e.get7SbOnCash()) : "N/A", e.get7SbOffCash() != 999 ? String.valueOf(e.get7SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnCash() != 999 ? String.valueOf(e.get7EbOnCash()) : "N/A", e.get7EbOffCash() != 999 ? String.valueOf(e.get7EbOffCash()) : "N/A", e.get7WbOnCash() != 999 ? String.valueOf(e.get7WbOnCash()) : "N/A", e.get7WbOffCash() != 999 ? String.valueOf(e.get7WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnCash() != 999 ? String.valueOf(e.get7EbOnCash()) : "N/A", e.get7EbOffCash() != 999 ? String.valueOf(e.get7EbOffCash()) : "N/A", e.get7WbOnCash() != 999 ? String.valueOf(e.get7WbOnCash()) : "N/A", e.get7WbOffCash() != 999 ? String.valueOf(e.get7WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Eight axles on cash: the getters starting with 8, with the same
                                // fallback in the catch.
                                case 8:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8NbOnCash() != 999 ? String.valueOf(e.get8NbOnCash() > 0 ? e.get8NbOnCash() : 0) : "N/A", e.get8NbOffCash() != 999 ? String.valueOf(e.get8NbOffCash() > 0 ? e.get8NbOffCash() : 0) : "N/A", e.get8SbOnCash() != 999 ? String.valueOf(e.get8SbOnCash() > 0 ? e.get8SbOnCash() : 0) : "N/A", e.get8SbOffCash() != 999 ? String.valueOf(e.get8SbOffCash() > 0 ? e.get8SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnCash() != 999 ? String.valueOf(e.get8EbOnCash() > 0 ? e.get8EbOnCash() : 0) : "N/A", e.get8EbOffCash() != 999 ? String.valueOf(e.get8EbOffCash() > 0 ? e.get8EbOffCash() : 0) : "N/A", e.get8WbOnCash() != 999 ? String.valueOf(e.get8WbOnCash() > 0 ? e.get8WbOnCash() : 0) : "N/A", e.get8WbOffCash() != 999 ? String.valueOf(e.get8WbOffCash() > 0 ? e.get8WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnCash() != 999 ? String.valueOf(e.get8EbOnCash() > 0 ? e.get8EbOnCash() : 0) : "N/A", e.get8EbOffCash() != 999 ? String.valueOf(e.get8EbOffCash() > 0 ? e.get8EbOffCash() : 0) : "N/A", e.get8WbOnCash() != 999 ? String.valueOf(e.get8WbOnCash() > 0 ? e.get8WbOnCash() : 0) : "N/A", e.get8WbOffCash() != 999 ? String.valueOf(e.get8WbOffCash() > 0 ? e.get8WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8NbOnCash() != 999 ? String.valueOf(e.get8NbOnCash()) : "N/A", e.get8NbOffCash() != 999 ? String.valueOf(e.get8NbOffCash()) : "N/A", e.get8SbOnCash() != 999 ? String.valueOf(e.get8SbOnCash()) : "N/A", e.get8SbOffCash() != 999 ? String.valueOf(e.get8SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnCash() != 999 ? String.valueOf(e.get8EbOnCash()) : "N/A", e.get8EbOffCash() != 999 ? String.valueOf(e.get8EbOffCash()) : "N/A", e.get8WbOnCash() != 999 ? String.valueOf(e.get8WbOnCash()) : "N/A", e.get8WbOffCash() != 999 ? String.valueOf(e.get8WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnCash() != 999 ? String.valueOf(e.get8EbOnCash()) : "N/A", e.get8EbOffCash() != 999 ? String.valueOf(e.get8EbOffCash()) : "N/A", e.get8WbOnCash() != 999 ? String.valueOf(e.get8WbOnCash()) : "N/A", e.get8WbOffCash() != 999 ? String.valueOf(e.get8WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                case 9:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9NbOnCash() != 999 ? String.valueOf(e.get9NbOnCash() > 0 ? e.get9NbOnCash() : 0) : "N/A", e.get9NbOffCash() != 999 ? String.valueOf(e.get9NbOffCash() > 0 ? e.get9NbOffCash() : 0) : "N/A", e.get9SbOnCash() != 999 ? String.valueOf(e.get9SbOnCash() > 0 ? e.get9SbOnCash() : 0) : "N/A", e.get9SbOffCash() != 999 ? String.valueOf(e.get9SbOffCash() > 0 ? e.get9SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnCash() != 999 ? String.valueOf(e.get9EbOnCash() > 0 ? e.get9EbOnCash() : 0) : "N/A", e.get9EbOffCash() != 999 ? String.valueOf(e.get9EbOffCash() > 0 ? e.get9EbOffCash() : 0) : "N/A", e.get9WbOnCash() != 999 ? String.valueOf(e.get9WbOnCash() > 0 ? e.get9WbOnCash() : 0) : "N/A", e.get9WbOffCash() != 999 ? String.valueOf(e.get9WbOffCash() > 0 ? e.get9WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnCash() != 999 ? String.valueOf(e.get9EbOnCash() > 0 ? e.get9EbOnCash() : 0) : "N/A", e.get9EbOffCash() != 999 ? String.valueOf(e.get9EbOffCash() > 0 ? e.get9EbOffCash() : 0) : "N/A", e.get9WbOnCash() != 999 ? String.valueOf(e.get9WbOnCash() > 0 ? e.get9WbOnCash() : 0) : "N/A", e.get9WbOffCash() != 999 ? String.valueOf(e.get9WbOffCash() > 0 ? e.get9WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9NbOnCash() != 999 ? String.valueOf(e.get9NbOnCash()) : "N/A", e.get9NbOffCash() != 999 ? String.valueOf(e.get9NbOffCash()) : "N/A", e.get9SbOnCash() != 999 ? String.valueOf(e.get9SbOnCash()) : "N/A", e.get9SbOffCash() != 999 ? String.valueOf(e.get9SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnCash() != 999 ? String.valueOf(e.get9EbOnCash()) : "N/A", e.get9EbOffCash() != 999 ? String.valueOf(e.get9EbOffCash()) : "N/A", e.get9WbOnCash() != 999 ? String.valueOf(e.get9WbOnCash()) : "N/A", e.get9WbOffCash() != 999 ? String.valueOf(e.get9WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnCash() != 999 ? String.valueOf(e.get9EbOnCash()) : "N/A", e.get9EbOffCash() != 999 ? String.valueOf(e.get9EbOffCash()) : "N/A", e.get9WbOnCash() != 999 ? String.valueOf(e.get9WbOnCash()) : "N/A", e.get9WbOffCash() != 999 ? String.valueOf(e.get9WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                case 10:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10NbOnCash() != 999 ? String.valueOf(e.get10NbOnCash() > 0 ? e.get10NbOnCash() : 0) : "N/A", e.get10NbOffCash() != 999 ? String.valueOf(e.get10NbOffCash() > 0 ? e.get10NbOffCash() : 0) : "N/A", e.get10SbOnCash() != 999 ? String.valueOf(e.get10SbOnCash() > 0 ? e.get10SbOnCash() : 0) : "N/A", e.get10SbOffCash() != 999 ? String.valueOf(e.get10SbOffCash() > 0 ? e.get10SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnCash() != 999 ? String.valueOf(e.get10EbOnCash() > 0 ? e.get10EbOnCash() : 0) : "N/A", e.get10EbOffCash() != 999 ? String.valueOf(e.get10EbOffCash() > 0 ? e.get10EbOffCash() : 0) : "N/A", e.get10WbOnCash() != 999 ? String.valueOf(e.get10WbOnCash() > 0 ? e.get10WbOnCash() : 0) : "N/A", e.get10WbOffCash() != 999 ? String.valueOf(e.get10WbOffCash() > 0 ? e.get10WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnCash() != 999 ? String.valueOf(e.get10EbOnCash() > 0 ? e.get10EbOnCash() : 0) : "N/A", e.get10EbOffCash() != 999 ? String.valueOf(e.get10EbOffCash() > 0 ? e.get10EbOffCash() : 0) : "N/A", e.get10WbOnCash() != 999 ? String.valueOf(e.get10WbOnCash() > 0 ? e.get10WbOnCash() : 0) : "N/A", e.get10WbOffCash() != 999 ? String.valueOf(e.get10WbOffCash() > 0 ? e.get10WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10NbOnCash() != 999 ? String.valueOf(e.get10NbOnCash()) : "N/A", e.get10NbOffCash() != 999 ? String.valueOf(e.get10NbOffCash()) : "N/A", e.get10SbOnCash() != 999 ? String.valueOf(e.get10SbOnCash()) : "N/A", e.get10SbOffCash() != 999 ? String.valueOf(e.get10SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnCash() != 999 ? String.valueOf(e.get10EbOnCash()) : "N/A", e.get10EbOffCash() != 999 ? String.valueOf(e.get10EbOffCash()) : "N/A", e.get10WbOnCash() != 999 ? String.valueOf(e.get10WbOnCash()) : "N/A", e.get10WbOffCash() != 999 ? String.valueOf(e.get10WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnCash() != 999 ? String.valueOf(e.get10EbOnCash()) : "N/A", e.get10EbOffCash() != 999 ? String.valueOf(e.get10EbOffCash()) : "N/A", e.get10WbOnCash() != 999 ? String.valueOf(e.get10WbOnCash()) : "N/A", e.get10WbOffCash() != 999 ? String.valueOf(e.get10WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                case 11:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11NbOnCash() != 999 ? String.valueOf(e.get11NbOnCash() > 0 ? e.get11NbOnCash() : 0) : "N/A", e.get11NbOffCash() != 999 ? String.valueOf(e.get11NbOffCash() > 0 ? e.get11NbOffCash() : 0) : "N/A", e.get11SbOnCash() != 999 ? String.valueOf(e.get11SbOnCash() > 0 ? e.get11SbOnCash() : 0) : "N/A", e.get11SbOffCash() != 999 ? String.valueOf(e.get11SbOffCash() > 0 ? e.get11SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnCash() != 999 ? String.valueOf(e.get11EbOnCash() > 0 ? e.get11EbOnCash() : 0) : "N/A", e.get11EbOffCash() != 999 ? String.valueOf(e.get11EbOffCash() > 0 ? e.get11EbOffCash() : 0) : "N/A", e.get11WbOnCash() != 999 ? String.valueOf(e.get11WbOnCash() > 0 ? e.get11WbOnCash() : 0) : "N/A", e.get11WbOffCash() != 999 ? String.valueOf(e.get11WbOffCash() > 0 ? e.get11WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnCash() != 999 ? String.valueOf(e.get11EbOnCash() > 0 ? e.get11EbOnCash() : 0) : "N/A", e.get11EbOffCash() != 999 ? String.valueOf(e.get11EbOffCash() > 0 ? e.get11EbOffCash() : 0) : "N/A", e.get11WbOnCash() != 999 ? String.valueOf(e.get11WbOnCash() > 0 ? e.get11WbOnCash() : 0) : "N/A", e.get11WbOffCash() != 999 ? String.valueOf(e.get11WbOffCash() > 0 ? e.get11WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11NbOnCash() != 999 ? String.valueOf(e.get11NbOnCash()) : "N/A", e.get11NbOffCash() != 999 ? String.valueOf(e.get11NbOffCash()) : "N/A", e.get11SbOnCash() != 999 ? String.valueOf(e.get11SbOnCash()) : "N/A", e.get11SbOffCash() != 999 ? String.valueOf(e.get11SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnCash() != 999 ? String.valueOf(e.get11EbOnCash()) : "N/A", e.get11EbOffCash() != 999 ? String.valueOf(e.get11EbOffCash()) : "N/A", e.get11WbOnCash() != 999 ? String.valueOf(e.get11WbOnCash()) : "N/A", e.get11WbOffCash() != 999 ? String.valueOf(e.get11WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnCash() != 999 ? String.valueOf(e.get11EbOnCash()) : "N/A", e.get11EbOffCash() != 999 ? String.valueOf(e.get11EbOffCash()) : "N/A", e.get11WbOnCash() != 999 ? String.valueOf(e.get11WbOnCash()) : "N/A", e.get11WbOffCash() != 999 ? String.valueOf(e.get11WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // Twelve axles on cash, the last case. Any other value leaves the
                                // exit without a row.
                                case 12:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12NbOnCash() != 999 ? String.valueOf(e.get12NbOnCash() > 0 ? e.get12NbOnCash() : 0) : "N/A", e.get12NbOffCash() != 999 ? String.valueOf(e.get12NbOffCash() > 0 ? e.get12NbOffCash() : 0) : "N/A", e.get12SbOnCash() != 999 ? String.valueOf(e.get12SbOnCash() > 0 ? e.get12SbOnCash() : 0) : "N/A", e.get12SbOffCash() != 999 ? String.valueOf(e.get12SbOffCash() > 0 ? e.get12SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnCash() != 999 ? String.valueOf(e.get12EbOnCash() > 0 ? e.get12EbOnCash() : 0) : "N/A", e.get12EbOffCash() != 999 ? String.valueOf(e.get12EbOffCash() > 0 ? e.get12EbOffCash() : 0) : "N/A", e.get12WbOnCash() != 999 ? String.valueOf(e.get12WbOnCash() > 0 ? e.get12WbOnCash() : 0) : "N/A", e.get12WbOffCash() != 999 ? String.valueOf(e.get12WbOffCash() > 0 ? e.get12WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnCash() != 999 ? String.valueOf(e.get12EbOnCash() > 0 ? e.get12EbOnCash() : 0) : "N/A", e.get12EbOffCash() != 999 ? String.valueOf(e.get12EbOffCash() > 0 ? e.get12EbOffCash() : 0) : "N/A", e.get12WbOnCash() != 999 ? String.valueOf(e.get12WbOnCash() > 0 ? e.get12WbOnCash() : 0) : "N/A", e.get12WbOffCash() != 999 ? String.valueOf(e.get12WbOffCash() > 0 ? e.get12WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12NbOnCash() != 999 ? String.valueOf(e.get12NbOnCash()) : "N/A", e.get12NbOffCash() != 999 ? String.valueOf(e.get12NbOffCash()) : "N/A", e.get12SbOnCash() != 999 ? String.valueOf(e.get12SbOnCash()) : "N/A", e.get12SbOffCash() != 999 ? String.valueOf(e.get12SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnCash() != 999 ? String.valueOf(e.get12EbOnCash()) : "N/A", e.get12EbOffCash() != 999 ? String.valueOf(e.get12EbOffCash()) : "N/A", e.get12WbOnCash() != 999 ? String.valueOf(e.get12WbOnCash()) : "N/A", e.get12WbOffCash() != 999 ? String.valueOf(e.get12WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnCash() != 999 ? String.valueOf(e.get12EbOnCash()) : "N/A", e.get12EbOffCash() != 999 ? String.valueOf(e.get12EbOffCash()) : "N/A", e.get12WbOnCash() != 999 ? String.valueOf(e.get12WbOnCash()) : "N/A", e.get12WbOffCash() != 999 ? String.valueOf(e.get12WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                            }
                        }
                    }

                    x++;
                }

                // Adds a color entry for the start facility in holo_green_light under the id "0".
                // Each run appends another entry, and the lookup below stops at the first match,
                // so the first entry added for a facility id decides its color.
                int color = getResources().getColor(R.color.holo_green_light);
                RegionFacilityPolylineColors.addItem(new RegionFacilityPolylineColors.RegionFacilityPolylineColorsItem(String.valueOf(0), "", "", string_sp_fac_server_id, String.valueOf(color)));

                // For each route section, the color is taken from the first
                // RegionFacilityPolylineColors entry whose facility server id equals the
                // section's, compared case-sensitively. Without a match the color stays black.
                for (tblRouteSections section : SelRoutes) {
                    int facColor = getResources().getColor(R.color.black);
                    for (RegionFacilityPolylineColors.RegionFacilityPolylineColorsItem colorItem : RegionFacilityPolylineColors.ITEMS) {
                        if (colorItem.getFacilityServerID().equals(section.getFacilityServerID())) {
                            facColor = Integer.parseInt(colorItem.getColor());
                            break;
                        }
                    }

                    // Only the first coordinate object of the section is used. A section with none
                    // throws an index error, which ends the data step through the outer catch.
                    ArrayList<tblRouteSecCoordObjects> coordObjects = new tblRouteSecCoordObjects(RateMapCalEndLocActivty.this).getAllByRouteSectionGuid(section.getGuid());
                    final ArrayList<LatLng> currentRouteLatLngs = new ArrayList<LatLng>();
                    // coordinates are stored as [lng, lat] pairs
                    JSONArray coords = new JSONArray(coordObjects.get(0).getCoordinates());
                    // Example: a pair [-80.0, 27.0] becomes LatLng(27.0, -80.0), with latitude
                    // from index 1 and longitude from index 0.
                    for (int i = 0; i < coords.length(); i++) {
                        // Reads the element without using it. getJSONArray on the next line throws
                        // if an element is not itself an array.
                        coords.get(i);
                        currentRouteLatLngs.add(new LatLng(Float.parseFloat(String.valueOf(coords.getJSONArray(i).getString(1))), Float.parseFloat(String.valueOf(coords.getJSONArray(i).getString(0)))));
                    }
                    routeArrays.add(currentRouteLatLngs);

                    try {
                        // facColor is copied into a final local so that the posted Runnable can
                        // capture it. That runnable runs on the UI thread later, after this loop
                        // may already be on another section.
                        final int useColor = facColor;
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Adds an empty polyline from the shared options, then appends
                                // this section's points and applies them with setPoints. Each new
                                // polyline is kept in routePolyLines.
                                Polyline polyline = map.addPolyline(rectOptions);
                                routePolyLines.add(polyline);
                                List<LatLng> points = polyline.getPoints();
                                points.addAll(currentRouteLatLngs);
                                polyline.setPoints(points);
                                if (regionGuidSelected == null) {
                                    polyline.setColor(getResources().getColor(R.color.holo_blue_light));
                                } else {
                                    polyline.setColor(useColor);
                                }
                            }
                        });
                    } catch (Exception ex) {}
                }

            } catch (Exception ex) {
                // Any failure in the data step is printed and then swallowed. The method still
                // returns, and onPostExecute draws whatever exitMarkers holds at that point.
                System.out.print(ex);
            }

            return "";

        }

		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread after doInBackground. It draws the exit markers from
			// exitMarkers and then the start marker.
			addMarkersToMap(exitMarkers, "Exit");

			// If the camera is still at the zoom 6 set earlier, 6 < 6 is false and the markers
			// stay visible. Only a lower zoom, while initialView is true, hides them all here.
			if ((map.getCameraPosition().zoom < zoomLevelForMarker) && initialView) {
				for (Marker m : markers)
					m.setVisible(false);
			}
			// Set custom infoWindow
			map.setInfoWindowAdapter(new IconizedWindowAdapter(getLayoutInflater()));

			// Returning false keeps the map's default click behavior, which centers the camera on
			// the marker and opens its info window. The IconizedWindowAdapter set just above is
			// replaced when displayCustomMarkersForPoints installs its own adapter further down.
			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
				@Override
				public boolean onMarkerClick(Marker marker) {
					return false;
				}
			});
			// Shows markers only when the zoom is above zoomLevelForMarker. Example: a zoom of 6.5
			// shows them and rebuilds the info window, while 6.0 or less hides them.
			map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

				@Override
				public void onCameraChange(CameraPosition position) {
					System.out.println(" ***** new position : " + position);
					if ((map.getCameraPosition().zoom) > zoomLevelForMarker) {
						for (Marker m : markers)
							m.setVisible(true);
						// Rebuilds the info window views, the button listener and the adapter on
						// each qualifying camera change, so they are inflated again every time the
						// user pans or zooms above the threshold.
						displayCustomMarkersForPoints();
					} else {
						for (Marker m : markers)
							m.setVisible(false);
					}
				}
			});
			// Keeps the current zoom and only recenters on the default point, with bearing and
			// tilt reset to 0.
			cameraPosition = new CameraPosition.Builder().target(orlando) // center
					.bearing(0.0f) // orientation
					.tilt(0.0f) // viewing angle
					.zoom(map.getCameraPosition().zoom) // zoom
					.build(); // creates a CameraPosition from the builder

			// The recentering animation takes 3000 ms. Both callback methods are empty, so nothing
			// waits for the animation to finish.
			map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 3000,
					new GoogleMap.CancelableCallback() {
						@Override
						public void onCancel() {
						}

						@Override
						public void onFinish() {
						}
					});

			// The listener removes itself on the first global layout and does nothing else. SDK
			// versions below 16 need the older removeGlobalOnLayoutListener name, because
			// removeOnGlobalLayoutListener was added in API 16.
			final View mapView = mapFragment.getView();
			if (mapView.getViewTreeObserver().isAlive()) {
				mapView.getViewTreeObserver()
						.addOnGlobalLayoutListener(
								new ViewTreeObserver.OnGlobalLayoutListener() {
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
									}
								});
			}
			// Installs the custom info window adapter and the button listener, replacing the
			// adapter set earlier in this method.
			displayCustomMarkersForPoints();

			try {
				// When more than one exit marker belongs to the start facility, the zoom fit uses
				// the markers held in StartingFacilityMarkers.ITEMS. Otherwise it fits every
				// marker in markers. Any exception is logged, and the dialog below is still
				// dismissed.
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
			// isShowing guards the dismiss for a run that started without the dialog being shown.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

		}
			
			
		}
		
		
	  /**
	   * Builds the single info window view, binds its button to a touch listener that launches the
	   * results screen, and installs an adapter that fills that view for each marker. Each call
	   * inflates a new window and replaces the previous listener and adapter.
	   */
	  public void displayCustomMarkersForPoints(){
		
		      // MapWrapperLayout initialization
		      final MapWrapperLayout mapWrapperLayout = (MapWrapperLayout)findViewById(R.id.map_relative_layout);
		      // MapWrapperLayout receives the map and a 59 dp offset converted to pixels, which is
		      // 118 px at density 2.0.
		      mapWrapperLayout.init(map, getPixelsFromDp(RateMapCalEndLocActivty.this, 59));

	          // We want to reuse the info window for all the markers, 
	          // so let's create only one class member instance
	          customInfoWindow = (ViewGroup)getLayoutInflater().inflate(R.layout.custom_rate_map_cal_info_window, null);
	      
	          txtExitTollName = (TextView) customInfoWindow.findViewById(R.id.txtExitTollName);
	          txtFacility = (TextView) customInfoWindow.findViewById(R.id.txtFacility);
	          txtExitNum= (TextView) customInfoWindow.findViewById(R.id.txtExitNum);
	          btnSelectPt = (Button) customInfoWindow.findViewById(R.id.btnSelectPt);
	          
	          // The shared typeface must already be loaded, which onCreate does before any task
	          // run can call this method.
	          txtExitTollName.setTypeface(myTypeface);
	          txtFacility.setTypeface(myTypeface);
	          txtExitNum.setTypeface(myTypeface);
	          btnSelectPt.setTypeface(myTypeface);
	      
	          // The listener receives the button, the rounded blue drawable and the pressed
	          // drawable. Its onClickConfirmed decides whether the tapped exit can end the trip.
	          btnSelectPtListener = new OnInfoWindowElemTouchListener(btnSelectPt,
	                    getResources().getDrawable(R.drawable.rounded_blue_button),
	                    getResources().getDrawable(R.drawable.btn_default_pressed_holo_light))
	          {
	                @Override
	                protected void onClickConfirmed(View v, Marker marker) {
	                    
	                	// The snippet holds the eight comma fields built in addMarkersToMap, and
	                	// fields 4 to 7 are read by index. String.split drops trailing empty
	                	// strings, so a snippet whose element id is empty yields seven fields, and
	                	// reading items[7] throws.
	                	String markerInfo = marker.getSnippet(); 
	        			
	        			String[] items = markerInfo.split(","); 
	        			
	        			// Blocks a SunPass-only end exit whenever the pay method is anything other
	        			// than "sunpass" in any case, a null method included. Example: the pay
	        			// method "Cash" with field 6 "TRUE" shows the notice. The start marker's
	        			// field 6 is a space, so it always passes.
	        			if ((!"sunpass".equalsIgnoreCase(string_pay_method)) && ((items[6].toLowerCase()).equals("true"))){
	        				
	        				//Selected point is SunPass only but user pays cash
		    				Intent notificationIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
	        				Bundle b = new Bundle();
	        				b.putString("message", getResources().getString(R.string.cantUseSunpassPtForCashOption));
	        				notificationIntent.putExtras(b);
	        				// Started without a request code, so this screen stays on the map and
	        				// the user can pick another exit.
	        				startActivity(notificationIntent);			
	        				
	        			}
	        			else {
		        			
	        				// Start values come from the intent extras, and end values come from
	        				// the tapped marker's title and snippet fields 4, 5 and 7. Picking the
	        				// start marker itself sends the text "null" as the end facility id and
	        				// "true" as the end element id.
	        				Intent gotoIntent = new Intent("com.miritor.fdot.toll.cal.RateListCalResultsActivity");
	        		        Bundle b = new Bundle();
	        		        b.putString("message", "Opening About...");
	        		        b.putString("payMethod", string_pay_method);
	        		        b.putString("startPointName", string_start_facility_exit_name);
	        		        b.putString("startExtName", string_start_facility_exit_name);
	        		        b.putString("endPointName", marker.getTitle());
	        		        b.putString("endExtName", marker.getTitle());
	        		        b.putString("string_start_facility_server_id", string_sp_fac_server_id);
	 			    		b.putString("string_start_facility_exit_num", string_start_facility_exit_num);
	 			    		b.putString("string_start_facility_element_id", string_start_facility_element_id);
	 			    		b.putString("string_end_facility_server_id", items[4]);
	 			    		b.putString("string_end_facility_exit_num", items[5]);
	 			    		b.putString("string_end_facility_element_id", items[7]);
	 			    		// This key carries the tapped marker's title, not the start exit name
	 			    		// that is sent under startPointName.
	 			    		b.putString("string_start_facility_exit_name", marker.getTitle());

		        		    gotoIntent.putExtras(b);
		        		    startActivity(gotoIntent); 
		        		    
	        			} 
	        			
	                }
	          };
	          
	          // The listener is attached as a touch listener, so it gets the raw touch events on
	          // the button.
	          btnSelectPt.setOnTouchListener(btnSelectPtListener);
	    
	          map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
	            	
	                   // Returning null here makes the map keep its default window frame and ask
	                   // getInfoContents for the view inside it.
	                   @Override
	                   public View getInfoWindow(Marker marker){
	                	  
	                    return null;
	                    
	                    }
	            
	                 @Override
	                 public View getInfoContents(Marker marker) {
	            	 
	        			// Fields 2 and 3, the facility and the "Exit n" title, fill the reused
	        			// window. A snippet with fewer than four fields throws here.
	        			String markerInfo = marker.getSnippet(); 
	        					
	        			String[] items = markerInfo.split(","); 
	        					
	        			txtExitTollName.setText(marker.getTitle()); 
	        			txtFacility.setText(items[2]); 
	        			txtExitNum.setText(items[3]); 
	        			// The button label is the same for every marker. Only onClickConfirmed
	        			// tells start and exit markers apart, through the snippet fields.
	        			btnSelectPt.setText("Use as End of Trip");
	                    
	        			// Setting up the infoWindow with current's marker info
	        			btnSelectPtListener.setMarker(marker);
	        			
	        			// Exit markers reuse customInfoWindow. A snippet of exactly eight fields
	        			// whose field 7 is "true", as the start marker has, gets a newly inflated
	        			// start layout, and its three text views are filled here.
	        			ViewGroup infoWindow = customInfoWindow;
	        			//Modify the info window if it is used for the start point
						if ((items.length== 8) && ((items[7].equals("true")))){
							
						    infoWindow = (ViewGroup)getLayoutInflater().inflate(R.layout.custom_rate_map_cal_st_info_window, null);
						    					    
						    TextView stExitTollName = (TextView) infoWindow.findViewById(R.id.txtExitTollName);
						    TextView stFacility = (TextView) infoWindow.findViewById(R.id.txtFacility);
						    TextView stExitNum= (TextView) infoWindow.findViewById(R.id.txtExitNum);
					        
						    stExitTollName.setTypeface(myTypeface);
						    stFacility.setTypeface(myTypeface);
						    stExitNum.setTypeface(myTypeface);
						    
						    stExitTollName.setText(marker.getTitle());
							stFacility.setText(items[2]); 
							stExitNum.setText(items[3]);
						}

						// We must call this to set the current marker and infoWindow 
	                   // references to the MapWrapperLayout
	                 mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);
	                 
	                 return infoWindow;
	                 
	            	}
	            });   
		
	  }
	

		/**
		 * Reports whether the map has arrived, and shows the rm_not_ready toast when it has not.
		 */
		private boolean checkReady() {
	        if (map == null) {
	            Toast.makeText(this, getResources().getString(R.string.rm_not_ready), Toast.LENGTH_SHORT).show();
	            
	            return false;
	        }
	        
	        return true;
	      }
			@Override
		  protected void onResume() {
		    // Checks connectivity again each time the screen returns. The early return happens
		    // only when both the network and Play services are unavailable, the same rule onCreate
		    // applies.
		    super.onResume();
		    
		    hasInternetConnection = isNetworkAvailable();
	    	
	    	int isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
			if (!hasInternetConnection && isAvailable != ConnectionResult.SUCCESS)
			{
				Utils.displayErrorDialog(this, R.string.dialog_maps_error, R.string.dialog_button_text_default);
				return;
			}
					
			// When no map has been stored yet, it is requested again. This callback only stores
			// the map and starts no task run, unlike onMapReady.
			if (map == null)
			{
				mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapv2));
				   mapFragment.getMapAsync(new OnMapReadyCallback() {
			            
			        	@Override
			            public void onMapReady(GoogleMap googleMap) {

			        		map = googleMap;

			        		
			        	}
			            
			        });   			
	
			}
		    
		  }
			
		/**
		 * Scans every network reported by getAllNetworkInfo. Returns true if a network whose type
		 * name is WIFI or MOBILE, compared ignoring case, is connected. Networks of other types,
		 * and an empty array, give false.
		 */
		private boolean isNetworkAvailable() {
			
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
			
			boolean isWiFiAvailable = false;
			boolean isMobileDataAvailable = false;
			
			for (NetworkInfo netInfo : networkInfo) {
				
				if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
				{
					if (netInfo.isConnected())
						isWiFiAvailable = true;
				}
				
				if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
				{
					if (netInfo.isConnected()) 
						isMobileDataAvailable = true;
				}
			}
			
			return isWiFiAvailable || isMobileDataAvailable;
		}

	  }
