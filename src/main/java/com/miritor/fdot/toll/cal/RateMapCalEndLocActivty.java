package com.miritor.fdot.toll.cal;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.toll.cmt.MapWrapperLayout;
import com.miritor.fdot.toll.cmt.OnInfoWindowElemTouchListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the valid end exits for the start exit passed in the intent, and sends the chosen start
 * and end pair to RateListCalResultsActivity.
 */
public class RateMapCalEndLocActivty extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback {
	
	ImageButton btnHome;
	Typeface myTypeface;
	TextView txtHeader, logoTxt;
	TextView txtSelectionVal, txtInstructions;
	
	private Button btnSelectPt;
	private OnInfoWindowElemTouchListener btnSelectPtListener;
	private ViewGroup customInfoWindow;
	private TextView txtExitNum;
	private TextView txtExitTollName;
	private TextView txtFacility;
	public LatLng startLatLng;
	public LatLng stopLatLng;
	
	GoogleMap map;
	CameraPosition cameraPosition;
	ArrayList<LatLng> tollPlazaMarkers = new ArrayList<LatLng>();
	ArrayList<LatLng> exitMarkers = new ArrayList<LatLng>();
	private List<RowItem> rowItems = new ArrayList<RowItem>();
	
	
	String string_pay_method = null;
	String string_sp_region_name = null;
	String string_sp_fac_name = null;
	String string_sp_fac_guid = null;
	String string_sp_fac_server_id = null;
	
	String string_start_facility_exit_num = null;
	String string_start_facility_element_id = null;
	String string_start_facility_exit_name = null;
	String string_start_facility_name = null;
	String string_start_facility_dir_label = null;
	String string_start_lat = null;
	String string_start_lon = null;
	
	int usersAxelCount = -1;
	
	private String regionGuidSelected = null;
	private String facilityGuidSelected = null;
	private String regionSelected = null;
	private String facilitySelected = null;
	public boolean keepDisplaying = true;
	public boolean initialView = true;
	public int zoomLevelForMarker = 6;
	private PolylineOptions rectOptions = new PolylineOptions();
	ArrayList<Marker> markers = new ArrayList<Marker>();
	ArrayList<Marker> startPtFacilityMarkers = new ArrayList<Marker>();
	ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
	ArrayList<RouteLatLngs.RouteLatLngItem> route_latLngs = new ArrayList<RouteLatLngs.RouteLatLngItem>();
	ArrayList<ArrayList<LatLng>> routeArrays = new ArrayList<ArrayList<LatLng>>();
	ArrayList<Polyline> routePolyLines = new ArrayList<Polyline>();
	boolean hasInternetConnection = false;
	public boolean startPtSelected = false;
	public boolean endPtSelected = false;

	public int selected_startID = -1;
	public int selected_endID = -1;
	
	public static int NO_DATA_CONNECTION = 1001;
	public static int GET_VALID_ENDPOINTS= 1002;
	
	private SupportMapFragment mapFragment;     
	private ProgressDialog dialog = null;
	
	NumberFormat formatter = NumberFormat.getCurrencyInstance();

	LatLng orlando = new LatLng(28.542109, -81.382826);

	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
		    
		  // This must run before setContentView, since window features can't be requested once
		  // content is added.
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.rate_map_end_pt);
	    
	    Bundle extras = getIntent().getExtras();
	    
	    // Without extras every start field stays null, and the selection text shows "N/A".
	    if(extras !=null)
          {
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
	    
	    startPtFacilityMarkers.clear();
	    
	    getUsersAxelCount();
        getUsersPayMethod();
      
	    logoTxt = (TextView)findViewById(R.id.logoTxt);
	    txtHeader = (TextView)findViewById(R.id.txtHeader);
	    txtSelectionVal = (TextView)findViewById(R.id.txtSelectionVal);
	    txtInstructions = (TextView)findViewById(R.id.txtInstructions);

	    btnHome = (ImageButton)findViewById(R.id.btnHome);
	         
	    txtHeader.setText(getResources().getString(R.string.rm_cal_header));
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
	    
	    btnHome.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				Intent gotoIntent = new Intent(getApplicationContext(),MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP removes the activities above
                // it instead of stacking a new copy on top.
                gotoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(gotoIntent);
				
			}});
	    
	    
	    dialog = new ProgressDialog(this);
		dialog.setMessage( getResources().getString(R.string.rm_draw_message2) );
		dialog.setCanceledOnTouchOutside(false);
		hasInternetConnection = isNetworkAvailable();

		final int isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
		if (hasInternetConnection || (isAvailable == ConnectionResult.SUCCESS)){
			   // This callback starts the endpoint request but does not store googleMap. The
			   // callback that onResume registers while map is still null is the one that sets the
			   // map field.
			   mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapv2));
			   mapFragment.getMapAsync(new OnMapReadyCallback() {
		            
		        	@Override
		            public void onMapReady(GoogleMap googleMap) {

		        		// The map loads when either a connection or Google Play services is
		        		// present. Without a connection the user only sees a notice, and no
		        		// endpoints are requested.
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
		    				// Results from an earlier request are dropped first, so the size check
		    				// in onActivityResult only sees endpoints from this request.
		    				String methodMessage = getResources().getString(R.string.displayGetEndPtMessage);
		    				
		    				// The progress activity runs the "getValidEndPtsData" request for the
		    				// start exit. Its result comes back to onActivityResult under
		    				// GET_VALID_ENDPOINTS, which then reads ValidExits.ITEMS.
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
			
			Utils.displayErrorDialog(this, R.string.dialog_maps_error, R.string.dialog_button_text_default);
		}
	    
	  }
	  
	  @Override
	    public void onMapReady(GoogleMap googleMap) {
			  
		  
		  		map = googleMap;
		  		dialog.show();
		  		callPolylineService callService = new callPolylineService(); 
		  		callService.execute("");
		        
		       
	    }
		
		public void getUsersAxelCount(){
			
			tblCarType carTypeTable = new tblCarType(this);
            ArrayList<tblCarType> carTypeList = carTypeTable.getActiveCarType();
            
            if(carTypeList.size() > 0){
            	
            	// Only the first active car type is used. With none, usersAxelCount stays -1.
            	usersAxelCount = carTypeList.get(0).getAxelCount();
            	
            }
			
		}
		
		public void getUsersPayMethod(){
			
			tblPayMethod payMethodTable = new tblPayMethod(this);
            ArrayList<tblPayMethod> payMethodList = payMethodTable.getActivePaymentMethod();
            
            if(payMethodList.size() > 0){
            	
            	// Only the first active payment method is used. With none, string_pay_method stays
            	// null.
            	string_pay_method = payMethodList.get(0).getPaymentMethod();
            	
            }
			 
		}
		
		@Override
		   public boolean dispatchTouchEvent(MotionEvent event) {
		        Rect viewRect = new Rect();
		        getWindow().getDecorView().getHitRect(viewRect);
		        // The hit-rect check has no effect on the event. Every touch is passed on to
		        // super.
		        if (!viewRect.contains((int)event.getX(), (int)event.getY())) {             
		            
		        	event.getAction();
		        	
		        }

		        
		        return super.dispatchTouchEvent(event);
		    }
		
		@Override
        public void onActivityResult(int requestCode, int resultCode, Intent data)
        {
			 super.onActivityResult(requestCode, resultCode, data); 
			 
			 if(requestCode == GET_VALID_ENDPOINTS)
	         	{  
	         		if(resultCode  == Activity.RESULT_OK)
	                {
	         			if(ValidExits.ITEMS.size() > 0){
	         				
	         				// Drawing starts only on RESULT_OK with at least one endpoint. A
	         				// cancelled or failed request leaves the map as it is.
	         				dialog.show();
	         				callPolylineService callService = new callPolylineService(); 
	         		  		callService.execute("");
	        		  		
	         			}
	         			else{
	         				
	         				//No valid end points found
	         				map.moveCamera(CameraUpdateFactory.newLatLngZoom(orlando, 6));
	         				// With an OK result but no endpoints, the camera falls back to Orlando
	         				// at zoom 6 before the notice is shown. The result for request code
	         				// 9999 is not checked.
	         				Intent notificationIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
	         				Bundle b = new Bundle();
	         				b.putString("message", "Unable to get allowable destinations from server, Please try again later.");
	         				notificationIntent.putExtras(b);
	         				startActivityForResult(notificationIntent, 9999);
	         				
	         			}
	                } 
	         	}
        }
		
		public static int getPixelsFromDp(Context context, float dp) {
		    final float scale = context.getResources().getDisplayMetrics().density;
		    // This rounds to the nearest pixel. For example, 59 dp at density 1.5 gives 88.5 + 0.5
		    // = 89 px, and at density 2.0 gives 118 px.
		    return (int) (dp * scale + 0.5f);
		}
		
		public void addMarkersToMap(ArrayList<LatLng> results) {  
			
			//Loop through the results array and place a marker for each
		    //set of lat/long coordinates.
		   
			int markerCount =1;
		    // The snippets here are "marker 1", "marker 2" and so on, counted from 1. They do not
		    // follow the comma-separated layout the info window reads.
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
		
		public void addMarkersToMap(ArrayList<LatLng> results, String type) {  
			
			//Loop through the results array and place a marker for each
		    //set of lat/long coordinates.
		   
			int grabCount = 0;
			NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(); 
			Marker marker;
			IconGenerator iconFactory = new IconGenerator(this);
			
		    for(LatLng pos : results){  
		    	//create the marker
		    	
		    	if(type.equals("Exit")){
		    		
		    		// results, rowItems and ValidExits.ITEMS are read with the same index. They
		    		// must be in the same order, and the two lists must hold at least as many
		    		// entries as results.
		    		RowItem item = rowItems.get(grabCount);
		    		String typeMsg = "Type: " + item.getRecordType(); 
		    		String otherInfo = "";
		    		
		    		if(item.getOtherInfo().length() > 0){
		    			
		    			otherInfo = "Other: " + item.getOtherInfo();
		    			
		    		}
		    		
		    		IconGenerator iconFactory1 = new IconGenerator(this);
		    		iconFactory1.setBackground(getResources().getDrawable(R.drawable.empty_red_marker_48));
		    		String markerTxt = null;
		    		
		    		// An empty exit number is shown as "--" on the icon and in the title.
		    		if(!ValidExits.ITEMS.get(grabCount).getExitNum().equals("")&& ValidExits.ITEMS.get(grabCount).getExitNum() != null ){
		    			
		    			markerTxt = ValidExits.ITEMS.get(grabCount).getExitNum();
		    		}
		    		else{
		    			
		    			markerTxt = "--";
		    		}
		    		
		    		String markerTitle = "Exit " + markerTxt;
		    		String dir_label = ValidExits.ITEMS.get(grabCount).getDirLabel();
		    		
		    		// The direction label can arrive as the literal text "null", which is left out
		    		// of the title.
		    		if(!dir_label.equalsIgnoreCase("null"))
                	{
		    			markerTitle += "\n" + dir_label;
                	}
                				    		
		    		// The snippet below is a comma-separated record that the info window and the
		    		// select button read by position: 0 "Exit", 1 other info, 2 facility, 3 title,
		    		// 4 facility ID, 5 exit number, 6 SunPass-only flag, 7 element ID. No field
		    		// may contain a comma, or every later index shifts.
		    		Bitmap bmp = iconFactory1.makeIcon(markerTxt);
		    		
		    		//create the marker
			    	marker = map.addMarker(new MarkerOptions()
	                .position(pos)
	                .icon(BitmapDescriptorFactory.fromBitmap(bmp))
	                .title(ValidExits.ITEMS.get(grabCount).getExitName()) 
	                .snippet("Exit," + otherInfo + "," + ValidExits.ITEMS.get(grabCount).getExitFacility() + "," + markerTitle + "," +
	                		ValidExits.ITEMS.get(grabCount).getExitFacilityID() + "," + ValidExits.ITEMS.get(grabCount).getExitNum() + "," + ValidExits.ITEMS.get(grabCount).getSunPassOnly() + "," + ValidExits.ITEMS.get(grabCount).getElementID())); 
		    		
		    		markers.add(marker);
			    	
			    	grabCount++;
			    										
					
					try
					{	
						
						// grabCount has already been advanced, so grabCount - 1 is the exit just
						// drawn. The facility match ignores case. Any exception here is logged,
						// and the marker stays on the map but is left out of
						// startPtFacilityMarkers.
						if(ValidExits.ITEMS.get(grabCount - 1).getExitFacilityID().toLowerCase().equals(string_sp_fac_server_id.toLowerCase())){
					    	
							startPtFacilityMarkers.add(marker);
							
					    }
					}
					catch(Exception e){
						
						Log.e("Error: ", e.toString());
						
					}
		    		
		    		
		    	}
		    	
	            //Draw start point marker
	             
	             try{
	            	 
	            	 // This block runs once for each entry in results. Any failure, such as a
	            	 // missing or unparseable start latitude or longitude, is swallowed and only
	            	 // the start marker is skipped.
	            	 IconGenerator iconFactory2 = new IconGenerator(this);
	                 iconFactory2.setBackground(getResources().getDrawable(R.drawable.st_empty_mkr_48));
	                 String markerTxt = null;
	                 
	                 if(!string_start_facility_exit_num.equals("")&& string_start_facility_exit_num != null ){
			    			
			    			markerTxt = string_start_facility_exit_num;
			    	}
			    	else{
			    			
			    			markerTxt = "--";
			    	}
	                 
	                 String markerTitle = "Exit " + markerTxt;
	    	    	 String dir_label = string_start_facility_dir_label;
	    	    		
	    	    	 if(!dir_label.equalsIgnoreCase("null"))
	                 {
	    		    		markerTitle += "\n" + dir_label;
	                 }
	                 
	                 // The start marker uses the same eight positions: 4 is the text "null", 6 is
	                 // a single space and 7 is "true". Field 7 is how getInfoContents tells it
	                 // apart from exit markers, and because field 6 is not "true" the SunPass-only
	                 // check never blocks it.
	                 Bitmap bmp = iconFactory2.makeIcon(markerTxt);
		    		
		    		 //create the marker
			    	 marker = map.addMarker(new MarkerOptions()
		                .position(new LatLng(Double.parseDouble(string_start_lat), Double.parseDouble(string_start_lon)))
		                .icon(BitmapDescriptorFactory.fromBitmap(bmp))
		                .title(string_start_facility_exit_name) 
		                .snippet("Exit, ," + string_start_facility_name + "," + markerTitle + "," + null + "," +
		                		string_start_facility_exit_num + ", ," + "true")); 
			    		
			    	markers.add(marker);
	             }
	             catch (Exception ex){
	    	    	 
	    	    	 
	             }
	          
	    }
		     
	  }
		
		@Override
		public void onClick(View v) {
			
			
		}
		
		public class callPolylineService extends AsyncTask<String, Void, String> {

			protected void onPreExecute(String urls) {
				
				try{
					
					map.clear();
					
					getUsersAxelCount();
		            getUsersPayMethod();
				}
				catch(Exception ex){
					
				}
			}
			
			
		}
		
		
	  public void displayCustomMarkersForPoints(){
		
		      // MapWrapperLayout initialization
		      final MapWrapperLayout mapWrapperLayout = (MapWrapperLayout)findViewById(R.id.map_relative_layout);
		      // The 59 dp offset is converted to pixels so it scales with screen density.
		      mapWrapperLayout.init(map, getPixelsFromDp(RateMapCalEndLocActivty.this, 59));

	          // We want to reuse the info window for all the markers, 
	          // so let's create only one class member instance
	          customInfoWindow = (ViewGroup)getLayoutInflater().inflate(R.layout.custom_rate_map_cal_info_window, null);
	      
	          txtExitTollName = (TextView) customInfoWindow.findViewById(R.id.txtExitTollName);
	          txtFacility = (TextView) customInfoWindow.findViewById(R.id.txtFacility);
	          txtExitNum= (TextView) customInfoWindow.findViewById(R.id.txtExitNum);
	          btnSelectPt = (Button) customInfoWindow.findViewById(R.id.btnSelectPt);
	          
	          txtExitTollName.setTypeface(myTypeface);
	          txtFacility.setTypeface(myTypeface);
	          txtExitNum.setTypeface(myTypeface);
	          btnSelectPt.setTypeface(myTypeface);
	      
	          btnSelectPtListener = new OnInfoWindowElemTouchListener(btnSelectPt,
	                    getResources().getDrawable(R.drawable.rounded_blue_button),
	                    getResources().getDrawable(R.drawable.btn_default_pressed_holo_light))
	          {
	                @Override
	                protected void onClickConfirmed(View v, Marker marker) {
	                    
	                	String markerInfo = marker.getSnippet(); 
	        			
	        			String[] items = markerInfo.split(","); 
	        			
	        			// The trip is blocked only when the user's payment method is not SunPass
	        			// (ignoring case) and field 6 is "true". Any other value in field 6 lets
	        			// the selection through.
	        			if ((!string_pay_method.toLowerCase().equals("sunpass")) && ((items[6].toLowerCase()).equals("true"))){
	        				
	        				//Selected point is SunPass only but user pays cash
		    				Intent notificationIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
	        				Bundle b = new Bundle();
	        				b.putString("message", getResources().getString(R.string.cantUseSunpassPtForCashOption));
	        				notificationIntent.putExtras(b);
	        				startActivity(notificationIntent);			
	        				
	        			}
	        			else {
		        			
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
	 			    		// Fields 4, 5 and 7 carry the end exit's facility ID, exit number and
	 			    		// element ID, in the order addMarkersToMap writes them.
	 			    		b.putString("string_end_facility_server_id", items[4]);
	 			    		b.putString("string_end_facility_exit_num", items[5]);
	 			    		b.putString("string_end_facility_element_id", items[7]);
	 			    		b.putString("string_start_facility_exit_name", marker.getTitle());

		        		    gotoIntent.putExtras(b);
		        		    startActivity(gotoIntent); 
		        		    
	        			} 
	        			
	                }
	          };
	          
	          btnSelectPt.setOnTouchListener(btnSelectPtListener);
	    
	          map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
	            	
	                   @Override
	                   public View getInfoWindow(Marker marker){
	                	  
	                    // Returning null keeps the default window frame, so the map calls
	                    // getInfoContents for the body.
	                    return null;
	                    
	                    }
	            
	                 @Override
	                 public View getInfoContents(Marker marker) {
	            	 
	        			String markerInfo = marker.getSnippet(); 
	        					
	        			String[] items = markerInfo.split(","); 
	        					
	        			txtExitTollName.setText(marker.getTitle()); 
	        			txtFacility.setText(items[2]); 
	        			txtExitNum.setText(items[3]); 
	        			btnSelectPt.setText("Use as End of Trip");
	                    
	        			// Setting up the infoWindow with current's marker info
	        			btnSelectPtListener.setMarker(marker);
	        			
	        			//Modify the info window if it is used for the start point
						if ((items.length== 8) && ((items[7].equals("true")))){
							
						    // Only a snippet that splits into exactly eight parts with "true" last
						    // gets the start-point layout. String.split drops trailing empty
						    // fields, so an exit record with an empty element ID has fewer parts
						    // and keeps the exit layout.
						    customInfoWindow = (ViewGroup)getLayoutInflater().inflate(R.layout.custom_rate_map_cal_st_info_window, null);
						    					    
						    txtExitTollName = (TextView) customInfoWindow.findViewById(R.id.txtExitTollName);
						    txtFacility = (TextView) customInfoWindow.findViewById(R.id.txtFacility);
						    txtExitNum= (TextView) customInfoWindow.findViewById(R.id.txtExitNum);
					        
						    txtExitTollName.setTypeface(myTypeface);
						    txtFacility.setTypeface(myTypeface);
						    txtExitNum.setTypeface(myTypeface);
						    
						    txtExitTollName.setText(marker.getTitle());
							txtFacility.setText(items[2]); 
							txtExitNum.setText(items[3]);
						}

						// We must call this to set the current marker and infoWindow 
	                   // references to the MapWrapperLayout
	                 mapWrapperLayout.setMarkerWithInfoWindow(marker, customInfoWindow);
	                 
	                 return customInfoWindow;
	                 
	            	}
	            });   
		
	  }
	

		/**
		 * This shows a toast and returns false while the map has not been delivered yet.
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
		    super.onResume();
		    
		    hasInternetConnection = isNetworkAvailable();
	    	
	    	int isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
			// The maps error appears only when both the connection and Play services are missing,
			// the same test onCreate uses.
			if (!hasInternetConnection && isAvailable != ConnectionResult.SUCCESS)
			{
				Utils.displayErrorDialog(this, R.string.dialog_maps_error, R.string.dialog_button_text_default);
				return;
			}
					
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
			
		private boolean isNetworkAvailable() {
			
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
			
			boolean isWiFiAvailable = false;
			boolean isMobileDataAvailable = false;
			
			for (NetworkInfo netInfo : networkInfo) {
				
				// Only networks typed WIFI or MOBILE (ignoring case) count as a connection. Any
				// other type is ignored even when connected.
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
