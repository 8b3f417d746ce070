/*
 * Shows the end exits a trip can reach from a chosen starting exit, using the shared
 * ValidExits.ITEMS list that a separate progress activity is launched to fill. onCreate reads the
 * start exit from the intent extras and, when Wi-Fi or mobile data is connected, starts that
 * activity for a result. onActivityResult then calls getListItems. It looks up each exit's
 * milepost in the local exits table, keeps exits on the start facility within its low-to-high exit
 * range, appends the start exit and sorts by milepost. When the exits span two or more facilities
 * a filter button appears; populateFacilities loads those facilities, and picking one in the
 * dialog calls getFilteredVals to rebuild the list for that facility alone from the same shared
 * items.
 */
package com.miritor.fdot.toll.cal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblPayMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RateListEndPtActivity extends Activity {
	/**
	 * Request codes passed to startActivityForResult; onActivityResult acts only on
	 * GET_VALID_ENDPOINTS, so the result of the no-connection notice changes nothing.
	 */
	public static int NO_DATA_CONNECTION = 1001;
	public static int GET_VALID_ENDPOINTS = 1002;
	public static int END_PTS_MULT_FAC = 1003;
	
	ListView lv;
    public LazyAdapterPtList adapter;
    /**
     * Rows currently shown; getListItems and getFilteredVals each replace this with a new list
     * before filling it, so a rebuild never keeps rows from the previous one.
     */
    private List<RowPtItem> RowPtItems;
    
    String string_sp_region_name = null;
    String string_sp_fac_name = null;
    String string_sp_fac_guid = null;
    String string_sp_fac_server_id = null;
    /**
     * The filtered ID starts as the start facility's server ID (copied in onCreate) and the
     * filtered name starts null; both change only when a facility is picked in the dialog, and
     * getListItems range-checks exits against this ID.
     */
    String string_filtered_fac_server_id = null;
    String string_filtered_fac_name = null;
    String string_start_facility_exit_num = null;
    String string_start_facility_element_id = null;
    String string_start_facility_exit_milepost = null;
    String string_start_facility_exit_name = null;
    String string_start_facility_dir_label = null;
    String string_pay_method = null;
    /**
     * Facility name of the last exit getListItems added; because it starts empty, only exits
     * carrying the start facility's ID pass the first check until one has been added.
     */
    String serverExitFacilityName = "";
    /**
     * Sort flags: above zero sorts rows by descending milepost, zero or below by ascending.
     * descendingSortOrder comes from the intent and descendingFilteredSortOrder from the facility
     * picked in the dialog.
     */
    int descendingSortOrder = 1;
    int descendingFilteredSortOrder = 1;
    
    TextView logoTxt;
    Typeface myTypeface;
    TextView txtHeader;
    TextView txtStartingLbl;
    TextView txtStartingVal;
    ImageButton btnHome;
    /**
     * Distinct facility server IDs seen among the valid exits, seeded with the start facility; two
     * or more entries turn on the facility filter.
     */
    ArrayList<String> exitFacilitiesID = new ArrayList<String>();
    ArrayList<tblFacilities> facilitiesList = new ArrayList<tblFacilities>();
    ArrayAdapter<tblFacilities> facilityAdapter;
    LinearLayout llHeaderInfo;
    LinearLayout filterFacContainer;
    TextView txtFacility;
    RelativeLayout btnLayoutFacility;
    /**
     * Index into facilitiesList of the last dialog choice, -1 until one is made.
     */
    public int currentFacilitySelected = -1;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_list_cal_end);
        
        // get the Intent that started this activity and extract the string
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
        	string_sp_fac_name = bundle.getString("facility");
            string_sp_fac_guid = bundle.getString("facilityGuid");
            string_pay_method = bundle.getString("payMethod");
            string_sp_fac_server_id = bundle.getString("string_start_facility_server_id");
            // Both IDs start equal, so the first build treats the start facility as the filter.
            string_filtered_fac_server_id = bundle.getString("string_start_facility_server_id");
            string_start_facility_exit_num = bundle.getString("string_start_facility_exit_num");
            string_start_facility_element_id = bundle.getString("string_start_facility_element_id");
            string_start_facility_exit_milepost = bundle.getString("string_start_facility_exit_milepost");
            string_start_facility_exit_name = bundle.getString("string_start_facility_exit_name");
            string_start_facility_dir_label = bundle.getString("string_start_facility_dir_label");
            // getInt returns 0 when the "descending" extra is missing, which gives ascending
            // order; the field's default of 1 survives only when there are no extras at all.
            descendingSortOrder = bundle.getInt("descending");
        } 
        
        // Loads the bundled Arial font once and applies it to each header text view below.
        myTypeface = Typeface.createFromAsset(getAssets(),"Arial_Normal.ttf");
        lv = (ListView) findViewById(android.R.id.list);
        logoTxt = (TextView)findViewById(R.id.logoTxt);
        txtHeader = (TextView)findViewById(R.id.txtHeader);
        txtStartingLbl = (TextView)findViewById(R.id.txtStartingLbl);
        txtStartingVal = (TextView)findViewById(R.id.txtStartingVal);
        btnHome = (ImageButton)findViewById(R.id.btnHome);
        llHeaderInfo = (LinearLayout)findViewById(R.id.llHeaderInfo);
        filterFacContainer = (LinearLayout)findViewById(R.id.filterFacContainer);
        btnLayoutFacility = (RelativeLayout)findViewById(R.id.btnLayoutFacility);
        txtFacility = (TextView)findViewById(R.id.txtFacility);

        logoTxt.setTypeface(myTypeface);
    	txtHeader.setTypeface(myTypeface);
    	txtStartingLbl.setTypeface(myTypeface);
    	txtStartingVal.setTypeface(myTypeface);
    	txtFacility.setTypeface(myTypeface);
    	
    	btnLayoutFacility.setOnClickListener(onClickFacilities);
        // The facility filter is detached from the header here and re-attached by getListItems
        // only when the valid exits cover two or more facilities.
        llHeaderInfo.removeView(filterFacContainer);
        btnHome.setOnClickListener(new View.OnClickListener() {
  			@Override
  			public void onClick(View v) {
  				Intent intenth = new Intent(getApplicationContext(), MainActivity.class);
  				// CLEAR_TOP brings back an existing MainActivity in the task and finishes the
  				// activities above it, rather than stacking a new copy.
  				intenth.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  				startActivity(intenth);
  			}  
        });
        
        txtStartingVal.setText(string_start_facility_exit_name);	
    	
    	// Check data connection before calling server
    	if (!isNetworkAvailable()) {
	    // Network not available
	    Intent displayIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
			
	    	// Without a connection a notice activity is shown instead of the server call, and the
	    	// list stays empty.
	    	Bundle params = new Bundle();
			params.putString("message", getResources().getString(R.string.noDataConnTxtCal));
	    	displayIntent.putExtras(params);
	    	
	    	startActivityForResult(displayIntent, NO_DATA_CONNECTION);
    	} else {
    		// Call Server to retreive valid exits
    		ValidExits.ITEMS.clear();
    		// ValidExits.ITEMS is static shared state; it is cleared before the progress activity
    		// runs so items left from an earlier request cannot reach onActivityResult.
    		String displayMsg = getResources().getString(R.string.displayGetEndPtMessage); 
    		
    		Intent displayIntent = new Intent("com.miritor.fdot.toll.cal.DisplayProgressBarActivity");
			
	    	// The progress activity receives the start facility ID, exit number, element ID and
	    	// exit name as its request data.
	    	Bundle params = new Bundle();
			params.putString("message", "Please Wait...");
	    	params.putString("connectionType", "getValidEndPtsData");
	    	params.putString("methodMesage", displayMsg);
	    	params.putString("startFacID", string_sp_fac_server_id);
	    	params.putString("startExtNum", string_start_facility_exit_num);
	    	params.putString("startElementID", string_start_facility_element_id);
	    	params.putString("startExtName", string_start_facility_exit_name);
	    	
	    	displayIntent.putExtras(params);
	    	
	    	startActivityForResult(displayIntent, GET_VALID_ENDPOINTS);
    	}
    }
    
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// A cancelled result or the no-connection notice leaves the list empty. It is built
    	// only on RESULT_OK with at least one valid exit.
    	if (resultCode != Activity.RESULT_CANCELED) {
			if (requestCode == GET_VALID_ENDPOINTS){
				if (resultCode == Activity.RESULT_OK){ // End Selected
					if (ValidExits.ITEMS.size() > 0) {
						// Build the list of end points
						getListItems();
					}
	    		}
			} 
		}
    }
    
    /**
     * Returns true when any network reported as WIFI or MOBILE is connected; other types do not
     * count, and an empty array gives false.
     */
    private boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	    boolean wifiSet = false;
	    boolean mobileSet = false;
	    
	    for (NetworkInfo ni : netInfo) {
	        if (ni.getTypeName().equalsIgnoreCase("WIFI"))
	            if (ni.isConnected())
	                wifiSet = true;
	        if (ni.getTypeName().equalsIgnoreCase("MOBILE")) 
	            if (ni.isConnected())
	                mobileSet = true;
	    }
	    
	    if(wifiSet == true || mobileSet == true){
	        return true;
	    }
	   
	    return false;
	}
    
    /**
     * Quotes a value for the hand-built WHERE clauses: sqlEscapeString wraps it in single quotes
     * and doubles any quote inside, so O'Brien becomes 'O''Brien'. String.valueOf turns null into
     * the text null, which is then quoted like any other word rather than becoming SQL NULL.
     */
    private static String sqlLiteral(String value) {
    	return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
    
    /**
     * Rebuilds the list for the facility picked in the dialog from the ValidExits.ITEMS already
     * loaded, without another server call. It keeps only exits on that facility within its exit
     * range, adds the start exit when the picked facility has the start facility's name, and sorts
     * by milepost using the picked facility's sort flag.
     */
    public void getFilteredVals() {
    	// Dropping the adapter first means an empty result leaves a blank list rather than the
    	// previous facility's rows.
    	lv.setAdapter(null);
    	
    	RowPtItems = new ArrayList<RowPtItem>();
    	tblExits tblExit = new tblExits(this); 
    	tblFacilities tblFacility = new tblFacilities(this);
    	// The facility row supplies the low and high exit bounds; if no row matches, both stay
    	// empty and every exit of the facility is kept.
    	String str_where = " where name = " + sqlLiteral(string_filtered_fac_name) + " and facilityServerID = " + sqlLiteral(string_filtered_fac_server_id);
    	ArrayList<tblFacilities> facilities = tblFacility.getAllBasedOnServerIDs(str_where);
    	String low = ""; 
    	String high = "";
    	
    	if (facilities.size() > 0) {
    		low = facilities.get(0).getLowExit(); 
			high = facilities.get(0).getHighExit();
    	}
    	
    	for(ValidExits.ValidExitsItem valItem: ValidExits.ITEMS) {
    		// Each exit's milepost is refreshed from the local exits table when a row matches its
    		// name and both exit number fields; otherwise the value from ValidExits stays.
    		str_where = "where name = " + sqlLiteral(valItem.getExitName()) + " and exitNum = " + sqlLiteral(valItem.getExitNum()) + " and exitNumber = " + sqlLiteral(valItem.getExitNumber());
    		tblExits tblExitsReturn = tblExit.getExitItemBasedOnWhereClause(str_where);
    		if(tblExitsReturn != null) {
    			valItem.setExitMilePost(String.valueOf(tblExitsReturn.getMilePost()));
    		}
    		
    		if (valItem.getExitFacilityID().equals(string_filtered_fac_server_id)) {
    			int lowEx = 0, highEx;
    			
    			// Bounds are reduced to digits and dots before parsing, so "12A" gives 12. A bound
    			// that still fails, such as "4.5", throws; highEx becomes 999 and lowEx keeps 0 or
    			// the low value already parsed, so low "3" with high "4.5" yields 3 to 999.
    			try { // See if value is an int or not
	    			if (low.length() > 0 && high.length() > 0) {
	    				lowEx = Integer.parseInt(low.replaceAll("[^\\d.]", ""));
	    				highEx = Integer.parseInt(high.replaceAll("[^\\d.]", ""));
	    			} else {
	    				lowEx = 0;
						highEx = 999;
	    			}
			     } catch(Exception e) {
						highEx = 999;
			     }
    			
    			// The pair 0 and 999 means no usable range, whether from empty bounds, a parse
    			// failure or stored bounds of exactly 0 and 999; then every exit on the facility
    			// is kept.
    			if (lowEx == 0 && highEx == 999) {
					// save all exits for this facility
					int exNum = -1;
					float exitMP = 0;
					
					tblExits exItem = new tblExits(this);
					
					exItem.setExitNum(valItem.getExitNum());
					exItem.setElementID(valItem.getElementID());
					exItem.setName(valItem.getExitName());
					
					try { // See if value is an int or not
						// An exit number that is not a plain integer is stored as -1 and an
						// unreadable milepost as 0 on the tblExits item; the row itself still
						// carries the raw milepost text that the sort parses.
						exNum = Integer.parseInt(valItem.getExitNumber());
					}catch (Exception e) { }
					
					exItem.setExitNumber(exNum);
					
					try { // See if value is an float or not
						exitMP = Float.parseFloat(valItem.getExitMilepost()); 
					}catch (Exception e) { }
					
					exItem.setMilePost(exitMP);
				
					RowPtItem rptItem = new RowPtItem(string_start_facility_exit_name, string_start_facility_exit_num, 
										valItem.exitName, string_pay_method, valItem.getSunPassOnly(), "Exit", 
										"", valItem.getExitFacility(), string_sp_fac_server_id, 
										valItem.getExitFacilityID(), exItem, "end", valItem.getExitNum(), 
										valItem.getExitNumber(), "false", "false", String.valueOf(descendingSortOrder), valItem.getExitMilepost(), string_start_facility_element_id, valItem.getDirLabel());
				
					RowPtItems.add(rptItem);
            	} else {
					// Here an exit number that does not parse throws out of the whole block, so
					// that exit is skipped. Example with bounds 10 and 20: exit 15 is kept, while
					// exit 25 and exit "15A" are dropped.
					try { // See if value is an int or not
						float exitMP = 0;
						int exItemNum = Integer.parseInt(valItem.getExitNumber());
						
						if (exItemNum >= lowEx && exItemNum <= highEx) {
							tblExits exItem = new tblExits(this);
							exItem.setExitNum(valItem.getExitNum());
							exItem.setElementID(valItem.getElementID());
							exItem.setName(valItem.getExitName());
							
							try { // See if value is an int or not
								exItemNum = Integer.parseInt(valItem.getExitNumber());
							}catch (Exception e) { }
							
							exItem.setExitNumber(exItemNum);
							
							try { // See if value is an float or not
								exitMP = Float.parseFloat(valItem.getExitMilepost()); 
							}catch (Exception e) { }
							
							exItem.setMilePost(exitMP);
							
							RowPtItem rptItem = new RowPtItem(string_start_facility_exit_name, string_start_facility_exit_num, 
									valItem.exitName, string_pay_method, valItem.getSunPassOnly(), "Exit", 
									"", valItem.getExitFacility(), string_sp_fac_server_id, 
									valItem.getExitFacilityID(), exItem, "end", valItem.getExitNum(), 
									valItem.getExitNumber(), "false", "false", String.valueOf(descendingSortOrder), valItem.getExitMilepost(), string_start_facility_element_id, valItem.getDirLabel());
				
							RowPtItems.add(rptItem);
						}
					}catch (Exception e) { }
            	}	
    		}
    	}
    	
    	// The start exit is built from the intent extras with a null tblExits item and "true" in
    	// the slot where server exits pass "false".
    	if (string_sp_fac_name.equals(string_filtered_fac_name)) {
    		// add the original exit to the list
    		RowPtItem rptItem = new RowPtItem(string_start_facility_exit_name, string_start_facility_exit_num, 
    				string_start_facility_exit_name, string_pay_method, "", "Exit", 
    				"", string_sp_fac_name, string_sp_fac_server_id, 
    				string_sp_fac_server_id, null, "end", string_start_facility_exit_num, 
    				string_start_facility_exit_num, "false", "true", String.valueOf(descendingSortOrder), string_start_facility_exit_milepost, string_start_facility_element_id, string_start_facility_dir_label);
    		RowPtItems.add(rptItem);
    	}
    	
    	// Now sort the array
		try {
			// reverseOrder flips the ascending milepost comparator, so mileposts 3.5, 10 and 7
			// come out as 10, 7, 3.5. Milepost text that Float.parseFloat rejects throws, and the
			// catch below lets the list be shown anyway.
			if (descendingFilteredSortOrder > 0) {
				Collections.sort(RowPtItems, Collections.reverseOrder(new Comparator<RowPtItem>() {
									 public int compare(RowPtItem v1, RowPtItem v2) {
										 
										 return Float.compare(Float.parseFloat(v1.getMilePost()), Float.parseFloat(v2.getMilePost()));
					                 }
					             }));
			} else {
				Collections.sort(RowPtItems, new Comparator<RowPtItem>() {
									 public int compare(RowPtItem v1, RowPtItem v2) {
										 
										 return Float.compare(Float.parseFloat(v1.getMilePost()), Float.parseFloat(v2.getMilePost()));
			                 }
		        });
			}
		} catch(Exception e) { }
			 
			 // display the results in the ListView
		try {
			// An adapter is bound only when there are rows; the listener fires on focus selection
			// changes such as keyboard or trackball moves, not on taps, and only shows a toast.
			if(RowPtItems.size() > 0) {
			   adapter=new LazyAdapterPtList(getApplicationContext(), this, R.layout.rate_list_cal_end, RowPtItems);
			   lv.setAdapter(adapter);
			      
			   lv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					    public void onItemSelected(AdapterView<?> parent, View view,
					        int position, long id) {
					      displayMessage("list item selected...");
					    }
					 
					    public void onNothingSelected(AdapterView<?> parent) {
					    }
					});
			}
		} catch (Exception e) {}
    }
	
	/**
	 * First build after the server call: refreshes mileposts, records which facilities the exits
	 * belong to, keeps exits on the start facility within its exit range, always appends the start
	 * exit, shows the facility filter when needed and sorts. Any exception skips the remaining
	 * steps and is printed to standard error, so the list may stay unbound.
	 */
	public void getListItems() {
		tblExits tblExit;
		tblFacilities tblFacility;
		String str_where;
		ArrayList<tblFacilities> facilities;
				
		try {
			tblExit = new tblExits(this); 
			RowPtItems = new ArrayList<RowPtItem>();
			
	    	tblFacility = new tblFacilities(this);
	    	// Bounds come from the start facility's row; with no matching row they stay empty,
	    	// which keeps every exit.
	    	str_where = " where name = " + sqlLiteral(string_sp_fac_name) + " and facilityServerID = " + sqlLiteral(string_sp_fac_server_id);
	    	facilities = tblFacility.getAllBasedOnServerIDs(str_where);
	    	String low = ""; 
	    	String high = "";
	    	
	    	
	    	if (facilities.size() > 0) {
	    		low = facilities.get(0).getLowExit(); 
				high = facilities.get(0).getHighExit();
	    	}
			
			// The comparator returns v2 against v1, which is descending by facility name, and
			// reverseOrder flips it back, so ITEMS ends up ascending: Alpha, Beta, Gamma. This
			// reorders the shared list, which getFilteredVals later walks in the same order.
			Collections.sort(ValidExits.ITEMS, Collections.reverseOrder(new Comparator<ValidExits.ValidExitsItem>() {
		                 public int compare(ValidExits.ValidExitsItem v1, ValidExits.ValidExitsItem v2) {
		                	 return v2.getExitFacility().compareTo(v1.getExitFacility());
		                 }
		             }));
			
			// Cleared and reseeded on each build so the start facility is always the first ID and
			// counts toward the two-facility threshold.
			exitFacilitiesID.clear();
    	
			exitFacilitiesID.add(string_sp_fac_server_id);
				
			for(ValidExits.ValidExitsItem valItem: ValidExits.ITEMS) {
				str_where = "where name = " + sqlLiteral(valItem.getExitName()) + " and exitNum = " + sqlLiteral(valItem.getExitNum()) + " and exitNumber = " + sqlLiteral(valItem.getExitNumber());
	    		tblExits tblExitsReturn = tblExit.getExitItemBasedOnWhereClause(str_where);
	    		if(tblExitsReturn != null) {
	    			valItem.setExitMilePost(String.valueOf(tblExitsReturn.getMilePost()));
	    		}
	    		
				Boolean getNextRecord = false;
				Boolean addToFacList = true;
				
				// IDs are compared ignoring case, so abc and ABC count as one facility.
				for(String facId: exitFacilitiesID) { // this section is used to determine if exit is in list (exitFacilitiesID)
					if (valItem.getExitFacilityID().toLowerCase().equals(facId.toLowerCase())) {
						addToFacList = false;
						break;
					}
				}
					
				if (addToFacList) {
					exitFacilitiesID.add(valItem.getExitFacilityID());
				}
					
				// An exit passes this first check when its ID matches the start facility ignoring
				// case, or its facility name equals that of an exit already added.
				if ((valItem.getExitFacilityID().toLowerCase().equals(string_sp_fac_server_id.toLowerCase()) || valItem.getExitFacility().equals(serverExitFacilityName))) {
				   getNextRecord = true;
				}
				
				// Only exits whose ID equals the filtered ID exactly, case included, go on to the
				// range test; other exits that passed the check above add no row.
				if (getNextRecord) {
					// Check for exit number range
					if (valItem.getExitFacilityID().equals(string_filtered_fac_server_id)) {
							// See if value is an int or not
							int lowEx = 0, highEx;
							
			    			try {
				    			if (low.length() > 0 && high.length() > 0) {
				    				lowEx = Integer.parseInt(low.replaceAll("[^\\d.]", ""));
				    				highEx = Integer.parseInt(high.replaceAll("[^\\d.]", ""));
				    			} else {
				    				lowEx = 0;
									highEx = 999;
				    			}
						    } catch(Exception e) {
									highEx = 999;
						    }
			    			
			    			// Same range rules as getFilteredVals, except that each added exit
			    			// also records its facility name in serverExitFacilityName.
			    			if (lowEx == 0 && highEx == 999) {
								// save all exits for this facility
								serverExitFacilityName = valItem.getExitFacility();	
								int exitNum = -1;
								float exitMP = 0;
								
								tblExits exItem = new tblExits(this);
								
								exItem.setExitNum(valItem.getExitNum());
								exItem.setElementID(valItem.getElementID());
								exItem.setName(valItem.getExitName());
								
								try { // See if value is an int or not
									exitNum = Integer.parseInt(valItem.getExitNumber());
								}catch (Exception e) { }
								
								exItem.setExitNumber(exitNum);
								
								try { // See if value is an float or not
									exitMP = Float.parseFloat(valItem.getExitMilepost()); 
								}catch (Exception e) { }
								
								exItem.setMilePost(exitMP);
							
								RowPtItem rptItem = new RowPtItem(string_start_facility_exit_name, string_start_facility_exit_num, 
																	valItem.exitName, string_pay_method, valItem.getSunPassOnly(), "Exit", 
																	"", valItem.getExitFacility(), string_sp_fac_server_id, 
																	valItem.getExitFacilityID(), exItem, "end", valItem.getExitNum(), 
																	valItem.getExitNumber(), "false", "false", String.valueOf(descendingSortOrder), valItem.getExitMilepost(), string_start_facility_element_id, valItem.getDirLabel());
							
								RowPtItems.add(rptItem);
			            	} else {
								try { // See if value is an int or not
									int exItemNum = Integer.parseInt(valItem.getExitNumber());
									float exitMP = 0;
									
									if (exItemNum >= lowEx && exItemNum <= highEx) {
										serverExitFacilityName = valItem.getExitFacility();	
										tblExits exItem = new tblExits(this);
										
										exItem.setExitNum(valItem.getExitNum());
										exItem.setElementID(valItem.getElementID());
										exItem.setName(valItem.getExitName());
										
										try { // See if value is an int or not
											exItemNum = Integer.parseInt(valItem.getExitNumber());
										}catch (Exception e) { }
										
										exItem.setExitNumber(exItemNum);
										
										try { // See if value is an float or not
											exitMP = Float.parseFloat(valItem.getExitMilepost()); 
										}catch (Exception e) { }
										
										exItem.setMilePost(exitMP);
										
										RowPtItem rptItem = new RowPtItem(string_start_facility_exit_name, string_start_facility_exit_num, 
												valItem.exitName, string_pay_method, valItem.getSunPassOnly(), "Exit", 
												"", valItem.getExitFacility(), string_sp_fac_server_id, 
												valItem.getExitFacilityID(), exItem, "end", valItem.getExitNum(), 
												valItem.getExitNumber(), "false", "false", String.valueOf(descendingSortOrder), valItem.getExitMilepost(), string_start_facility_element_id, valItem.getDirLabel());
					
										RowPtItems.add(rptItem);
									}
								}catch (Exception e) { }
			            	}	
					}
				}
			}
			
			// add the original exit to the list
    		RowPtItem rptItem = new RowPtItem(string_start_facility_exit_name, string_start_facility_exit_num, 
    				string_start_facility_exit_name, string_pay_method, "", "Exit", 
    				"", string_sp_fac_name, string_sp_fac_server_id, 
    				string_sp_fac_server_id, null, "end", string_start_facility_exit_num, 
    				string_start_facility_exit_num.replaceAll("[^\\d.]", ""), "false", "true", String.valueOf(descendingSortOrder), string_start_facility_exit_milepost, string_start_facility_element_id, string_start_facility_dir_label);
    		// The start exit is always appended here, unlike in getFilteredVals, with its exit
    		// number reduced to digits and dots, so "7B" is passed as "7".
    		RowPtItems.add(rptItem);
    		
			// Show the facility filter if more than one facility
			if(exitFacilitiesID.size() >= 2) {
				// Adding at getChildCount places the filter as the header's last child;
				// populateFacilities then sets facilityAdapter, which the facility dialog reads.
				llHeaderInfo.addView(filterFacContainer, llHeaderInfo.getChildCount());
				populateFacilities();
			}
			
			// Now sort the array
			try {	
				// Same milepost sort as getFilteredVals, driven by the intent's sort flag instead.
				if (descendingSortOrder > 0) {
					Collections.sort(RowPtItems, Collections.reverseOrder(new Comparator<RowPtItem>() {
										 public int compare(RowPtItem v1, RowPtItem v2) {
											 return Float.compare(Float.parseFloat(v1.getMilePost()), Float.parseFloat(v2.getMilePost()));
						                 }
						             }));
				} else {
					Collections.sort(RowPtItems, new Comparator<RowPtItem>() {
										 public int compare(RowPtItem v1, RowPtItem v2) {
											 return Float.compare(Float.parseFloat(v1.getMilePost()), Float.parseFloat(v2.getMilePost()));
				                 }
			        });
				}
			} catch(Exception e) { }
				 
			 // display the results
			if(RowPtItems.size() > 0) {
			   adapter=new LazyAdapterPtList(getApplicationContext(), this, R.layout.rate_list_cal_end, RowPtItems);
			   lv.setAdapter(adapter);
			      
			   lv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					    public void onItemSelected(AdapterView<?> parent, View view,
					        int position, long id) {
					      displayMessage("list item selected...");
					    }
					 
					    public void onNothingSelected(AdapterView<?> parent) {
					    }
					});
			}
        } catch (Exception e) { 
          System.err.print(e);
        }
	}
	
	@Override
	public void onResume() 
	{
	    super.onResume();
	}   

    /**
     * Loads the facility rows for every ID in exitFacilitiesID into facilitiesList and wraps them
     * in the adapter the facility dialog shows. With IDs a and b the clause is " where
     * facilityServerID in ( 'a' , 'b'  ) order by name;", so entries come back sorted by name, not
     * in ID order.
     */
    public void populateFacilities() {
    	
    	facilitiesList.clear();
    	String str_where = "";
    	tblFacilities tblFac = new tblFacilities(this);
    	
    	Boolean addLoop = true;
    	str_where = " where facilityServerID in (";
    	
    	for(String facID: exitFacilitiesID) {
    		if (addLoop) {
    			str_where = str_where + " " + sqlLiteral(facID) + " "; 
    			addLoop = false;
    		} else {
    			str_where = str_where + ", " + sqlLiteral(facID) + " "; 
    		}
    	}
    	
    	str_where = str_where + " ) order by name;";
    	
    	try{
	    	for (tblFacilities facItem : tblFac.getAllBasedOnServerIDs(str_where))
	    	{				
	    		facilitiesList.add(facItem);    
	    	}
	    	
	    	// ArrayAdapter labels each entry with the item's toString; the button text starts as
	    	// the start facility's name.
	    	facilityAdapter = new ArrayAdapter<tblFacilities>(this, 
				    android.R.layout.simple_list_item_1, facilitiesList);
			facilityAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
			
			txtFacility.setText(string_sp_fac_name);
			
    	}
		catch (Exception e)
		{		
			Log.e("Error", "Error in code: " + e.toString());
		    e.printStackTrace();
		}
    }
    
    AlertDialog facility_dialog;
    /**
     * Opens a single-choice dialog over facilityAdapter. Picking an entry updates the button text,
     * makes that facility the filter with its own sort flag and rebuilds the list through
     * getFilteredVals; the dialog is then dismissed through facility_dialog.
     */
    private View.OnClickListener onClickFacilities = new View.OnClickListener() {
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    	public void onClick(View v) {
    		
    		int androidOSVersion = Build.VERSION.SDK_INT;
    		
    		// setBackground exists only from API 16, so older devices skip the press flash; on
    		// newer ones the pressed border is swapped back to the normal one after 150 ms by a
    		// Handler posting to the UI thread.
    		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
    			try {	
	    			btnLayoutFacility.setBackground(getResources().getDrawable(R.drawable.border_pressed));
    				
	    			Handler handler = new Handler(); 
    	   		   	handler.postDelayed(new Runnable() { 
    	   		        public void run() { 
    	   		        	try {
    	   		        		btnLayoutFacility.setBackground(getResources().getDrawable(R.drawable.border));
    	   		        	}catch (Exception ex) {
    	   		        		
    	   		        	}
    	   		        } 
    	   		   }, 150); 
	    			
    			} catch (Exception ex) {
    				
    			}
    		}
    		
    		
    		AlertDialog.Builder builder = new AlertDialog.Builder(RateListEndPtActivity.this);
			tblPayMethod tblPayMethod = new tblPayMethod(RateListEndPtActivity.this);			
			try
		    {	
				builder.setTitle("Select a Facility:");
				builder.setAdapter(facilityAdapter,
                        new DialogInterface.OnClickListener ()
                        {
                            public void onClick (DialogInterface dialog, int which)
                            {
                            	// which is the tapped position, and it indexes facilitiesList
                            	// because the adapter was built from that list.
                            	currentFacilitySelected = which;
                            	if(which > -1 ) 
        						{    							
        							//change text on button
        							txtFacility.setText(facilitiesList.get(currentFacilitySelected).getName());
        							
        							try {
        								string_filtered_fac_server_id = facilitiesList.get(currentFacilitySelected).getFacilityServerID();
        								string_filtered_fac_name = facilitiesList.get(currentFacilitySelected).getName();
        								// The filter's sort order comes from the chosen facility's
        								// own descending value, not from the intent.
        								descendingFilteredSortOrder = facilitiesList.get(currentFacilitySelected).getDescending();
        								getFilteredVals();
        								
        							} catch (Exception ex) {
        								String text = ex.toString();
        							}
        							
        						}	
        						else 
        						{
        							txtFacility.setText("Select Facility");
        						}
        						
        						// Dismiss dialog
        						facility_dialog.dismiss();
                            }
                        });
		    }
		    catch (Exception e)
			{		
				Log.e("Error", "Error in code: " + e.toString());
			    e.printStackTrace();
			}
			
			// facility_dialog is assigned before any item can be tapped, which the item handler
			// relies on when it dismisses the dialog through this field.
			facility_dialog = builder.create();
			facility_dialog.show();
			
			// Older OS versions get a black list background
        	if(androidOSVersion <= Build.VERSION_CODES.HONEYCOMB_MR2) { 
        		// On API 13 and below the dialog's list gets a black background.
        		facility_dialog.getListView().setBackgroundColor(Color.BLACK);
        	}
    	}
	};
    
    
	public void clearList(String message) {
 	   // Unbinds the adapter so the list shows nothing.
 	   lv.setAdapter(null);
	}
    
	public void displayMessage(String message) {
 	   // Shows the text as a long-duration toast over this activity.
 	   Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
 	   toast.show();
	}
}
