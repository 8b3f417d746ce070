/*
 * Lets the user pick a region and then one of its facilities from two list dialogs, then opens the
 * next screen for that facility according to the navigation mode passed in the launching intent.
 * onCreate reads the nav_type and map_type extras, sets the header, loads the active payment
 * method and the region list, and takes the facility row out of the table. Picking a region
 * reloads facilitiesList and facilityAdapter through populateFacilities and puts the facility row
 * back. Picking a facility opens a list screen, a rate map, a filtered calculation map, or a
 * confirmation screen when the facility cannot be calculated. onActivityResult continues from an
 * accepted confirmation, using the picks still held in the fields.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRegionLocations;

import java.util.ArrayList;

public class RateListStartLocActivity extends Activity
{
	TextView logoTxt;
	TextView txtHeader;
	TextView txtInstructions;
	TextView txtRegion;
	TextView txtFacility;
	
	ImageButton btnHome;
	
	RelativeLayout btnLayoutRegion;
	RelativeLayout btnLayoutFacility;
	
	TableLayout tl;
	View tr_1; //Region
	View tr_2; // Facility
	
	Typeface myTypeface;
	
	/**
	 * Filled by getUsersPayMethod from the first active payment method; it stays null when there
	 * is none and is then passed on as a null "payMethod" extra.
	 */
	String string_pay_method = null;
	
	/**
	 * "textCal" selects the rate-list flow and any other non-null value selects a map flow; when
	 * null, picking a facility launches nothing.
	 */
	String nav_type = null;
	/**
	 * Defaults to "" rather than null so the map_type.equals calls below cannot throw.
	 */
	String map_type = "";
	/**
	 * Request codes for startActivityForResult; onActivityResult acts only on CANT_CALCULATE_RL
	 * and CANT_CALCULATE_RM.
	 */
	public static int LIST_RESULTS_REQUEST = 1001;
	public static int CAL_MAP_REQUEST = 1002;
	public static int MAP_REQUEST = 1003;
	public static int CANT_CALCULATE_RL = 1004;
	public static int CANT_CALCULATE_RM = 1005;
		
	ArrayAdapter<tblRegionLocations> regionAdapter;
	AlertDialog region_dialog;
	/**
	 * regionAdapter is built over this same list object, so a dialog position maps straight to an
	 * index here.
	 */
	ArrayList<tblRegionLocations> regionList = new ArrayList<tblRegionLocations>();
	
	ArrayAdapter<tblFacilities> facilityAdapter;
	AlertDialog facility_dialog;
	ArrayList<tblFacilities> facilitiesList = new ArrayList<tblFacilities>();
	
	/**
	 * Index of the last dialog pick, or -1 before any pick; the delayed region handler and
	 * onActivityResult read these.
	 */
	public int currentRegionSelected = -1;
	public int currentFacilitySelected = -1;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// A window feature has to be requested before setContentView, so this call comes first.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.rate_list_cal_selection);
		
        // Get the passed in extras
        Bundle bundle = getIntent().getExtras();
        
        if (bundle != null) 
        {
        	nav_type = bundle.getString("nav_type");
        	
        	// Any exception while reading map_type is swallowed, leaving map_type as "".
        	try
        	{
        		map_type = bundle.getString("map_type");
        		
        		if (map_type == null)
        		{
        			map_type = "";
        		}
        	}
        	catch (Exception e)
        	{
        		
        	}
        }
		
		logoTxt = (TextView) findViewById(R.id.logoTxt);
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		txtInstructions = (TextView) findViewById(R.id.txtInstructions);
		txtRegion = (TextView) findViewById(R.id.txtRegion);
		txtFacility = (TextView) findViewById(R.id.txtFacility);
		
		btnHome = (ImageButton) findViewById(R.id.btnHome);
		btnLayoutRegion = (RelativeLayout) findViewById(R.id.btnLayoutRegion);
		btnLayoutFacility = (RelativeLayout) findViewById(R.id.btnLayoutFacility);
		
		tl = (TableLayout) findViewById(R.id.tableOptions);
		tr_1 = findViewById(R.id.tr_1);
		tr_2 = findViewById(R.id.tr_2);
		
		// One typeface is loaded from assets and shared by all five text views.
		myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");
		
		logoTxt.setTypeface(myTypeface);
		txtHeader.setTypeface(myTypeface);
		txtInstructions.setTypeface(myTypeface);
		txtRegion.setTypeface(myTypeface);
		txtFacility.setTypeface(myTypeface);
		
		btnHome.setOnClickListener(new View.OnClickListener()
        {
			public void onClick(View v)
			{
				// Create a new activty that preforms the requested function
				Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
				// With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
				// screens above it are closed, so Home does not stack a new copy.
				myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);
			}
        });
		
		// textCal gets the rate-list header; otherwise rate_map gets the rate-map header plus a
		// new instruction, and any other map_type gets the calculation-map header. A null nav_type
		// keeps the layout's text.
		if (nav_type != null)
		{
			if ( nav_type.equals("textCal") )
			{
				txtHeader.setText(com.miritor.fdot.toll.cal.RateListStartLocActivity.this.getResources().getString(R.string.rl_cal_sel_header));
			}
			else
			{
				if (map_type.equals("rate_map"))
				{
					txtHeader.setText(getResources().getString(R.string.rm_header));
					txtInstructions.setText("Select your location below");
				}
				else
				{
					txtHeader.setText(getResources().getString(R.string.rm_cal_header));
				}
			}
		}
		
		// Must run before any facility pick, because string_pay_method goes into every intent
		// built from that pick.
		getUsersPayMethod();
		
		// Populate the regions
		populateRegions();
		
		// Hide the facilitites part
		tl.removeViewInLayout(tr_2);
		// The facility row stays out of the table until a region is picked. That way
		// facilityAdapter is built before the facility dialog can be opened.
		tl.invalidate();
		tl.refreshDrawableState();
		
		// add the button functions
		btnLayoutRegion.setOnClickListener(onClickRegions);
		btnLayoutFacility.setOnClickListener(onClickFacilities);
	}
	
	private View.OnClickListener onClickRegions = new View.OnClickListener()
	{
		public void onClick(View v) 
		{
			// View.setBackground exists only from API 16, so the pressed-border flash is skipped
			// on older versions.
			int sdkVersion = android.os.Build.VERSION.SDK_INT;
			
			if (sdkVersion >= 16)
			{
				try
				{
					btnLayoutRegion.setBackground(getResources().getDrawable(R.drawable.border_pressed));
					
					// Restores the normal border 150 ms later, giving a brief pressed look.
					new Handler().postDelayed(new Runnable()
					{
					    @Override
					    public void run() 
					    {
							try
							{
								btnLayoutRegion.setBackground(getResources().getDrawable(R.drawable.border));
							} 
							catch (Exception e)
							{
								// do nothing ....
							}
					    }
				    }, 150);
				}
				catch (Exception e)
				{
					// do nothing here ....
				}
			}
			
			AlertDialog.Builder build = new AlertDialog.Builder(com.miritor.fdot.toll.cal.RateListStartLocActivity.this);
			tblPayMethod payMethod = new tblPayMethod(com.miritor.fdot.toll.cal.RateListStartLocActivity.this);
			
			try
			{	
				build.setTitle("Select a Region:");
				// The list item clicked is reported as which, its position in regionAdapter and so
				// also its index in regionList.
				build.setAdapter(regionAdapter, new DialogInterface.OnClickListener()
				{
				    public void onClick(DialogInterface dialog, final int which)
				    {
				    	currentRegionSelected = which;
				    	
				    	if (which > -1)
				    	{
				    		txtRegion.setText(regionList.get(currentRegionSelected).getname());
				    		
				    		// The facility row is rebuilt 150 ms later, after the dialog has been
				    		// dismissed below.
				    		new Handler().postDelayed(new Runnable() 
				    		{
					    		
							    public void run() 
							    {
							    	try
							    	{
							    		if (currentRegionSelected > -1)
							    		{
							    			try
							    			{
							    				// The row is taken out first because addView throws
							    				// when the view already has a parent, as after an
							    				// earlier region pick; a failure here still
							    				// refreshes the table and goes on.
							    				tl.removeViewInLayout(tr_2);
										    	tl.invalidate();
										    	tl.refreshDrawableState();
							    			}
							    			catch (Exception tre)
							    			{
							    				// do nothing but do the following if it fails
							    				tl.invalidate();
										    	tl.refreshDrawableState();
							    			}
								    		// Set the facilities name to default
									    	txtFacility.setText(getResources().getString(R.string.ddoption_facility));
									    	
									    	// Show the facilitity part
									    	tl.addView(tr_2, 1);
									    	tl.invalidate();
										    tl.refreshDrawableState();
										    
										    // Slide the facility part up nicely
										    PlayAnim(tr_2.getId(), RateListStartLocActivity.this, R.anim.slide_in_up, 0);
										    
										    // Populate the facilities
											populateFacilities(regionList.get(currentRegionSelected).getguid());
							    		}
							    		else
							    		{
							    			tl.removeViewInLayout(tr_2);
									    	tl.invalidate();
									    	tl.refreshDrawableState();
							    		}
							    	} 
							    	catch (Exception e)
							    	{
							    		// do nothing here ...
							    	}
							    }
						    }, 150);
				    	}
				    	else
				    	{
				    		txtRegion.setText("Select Region");
				    	}
				    	
				    	// The dialog is dismissed by hand on every pick; region_dialog is set at
				    	// create time below, before any click can arrive.
				    	region_dialog.dismiss();
				    }
				});
			}
			catch (Exception ex)
			{
				Log.e("Error", "Error in code: " + ex.toString());
				ex.printStackTrace();
			}
			
			// Assigned before show so the item handler above can reach the dialog to dismiss it.
			region_dialog = build.create();
			 
			region_dialog.show();
			
			// Use a black list background on older SDK versions
			if (sdkVersion <= 13)
			{
				region_dialog.getListView().setBackgroundColor(Color.BLACK);
			}
		}
	};
	
	private View.OnClickListener onClickFacilities = new View.OnClickListener()
	{

		public void onClick(View v) 
		{
			int sdkVersion = android.os.Build.VERSION.SDK_INT;
			
			if (sdkVersion >= 16)
			{
				try
				{
					btnLayoutFacility.setBackground(getResources().getDrawable(R.drawable.border_pressed));
					
					new Handler().postDelayed(new Runnable()
					{
					    @Override
					    public void run() 
					    {
							try
							{
								btnLayoutFacility.setBackground(getResources().getDrawable(R.drawable.border));
							} 
							catch (Exception e)
							{
								// do nothing ....
							}
					    }
				    }, 150);
				}
				catch (Exception e)
				{
					// do nothing here ....
				}
			}
			
			AlertDialog.Builder build = new AlertDialog.Builder(com.miritor.fdot.toll.cal.RateListStartLocActivity.this);
			tblPayMethod payMethod = new tblPayMethod(com.miritor.fdot.toll.cal.RateListStartLocActivity.this);
			
			try
			{	
				build.setTitle("Select a Facility:");
				build.setAdapter(facilityAdapter, new DialogInterface.OnClickListener()
				{
				    public void onClick(DialogInterface dialog, final int which)
				    {
				    	currentFacilitySelected = which;
				    	
				    	// The static StartingFacilityMarkers state is reset on every facility
				    	// pick, before any screen is chosen.
				    	StartingFacilityMarkers.ITEMS.clear();
				    	StartingFacilityMarkers.removeAll();
				    	
				    	if (which > -1)
				    	{
				    		txtFacility.setText(facilitiesList.get(currentFacilitySelected).getName());
				    		
				    		try
				    		{
								if (currentFacilitySelected > -1)
								{
									if (nav_type != null)
									{
										if ( nav_type.equals("textCal") )
										{
											//Check if we can calculate toll at this facility
											if ( facilitiesList.get(currentFacilitySelected).getCanCalcualte().toLowerCase().equals("false") )
											{
												String message = getResources().getString(R.string.displayCantCalRL);
								    			
								    			// Show the confirmation message
								    			Intent myIntent = new Intent("com.miritor.fdot.toll.cal.ConfirmationActivity");
								    			Bundle bundle = new Bundle();
								    			bundle.putString("message", message); 
								    			myIntent.putExtras(bundle);
								    			
								    			// An accepted confirmation comes back in
								    			// onActivityResult, which opens the results list for
								    			// this facility.
								    			startActivityForResult(myIntent, CANT_CALCULATE_RL);
											}
											else
											{
												// Create a new activty that preforms the requested function
												Intent myIntent = new Intent("com.miritor.fdot.toll.cal.RateListStartPtActivity");
												Bundle bundle = new Bundle();
												bundle.putString("message", "Opening About..."); 
												bundle.putString("facility", facilitiesList.get(currentFacilitySelected).getName());
												bundle.putString("facilityGuid", facilitiesList.get(currentFacilitySelected).getGuid());
												bundle.putString("facilityServerID", facilitiesList.get(currentFacilitySelected).getFacilityServerID());
												bundle.putString("payMethod", string_pay_method);
												// The facility's descending value is passed as an
												// int alongside the string extras.
												bundle.putInt("descending", facilitiesList.get(currentFacilitySelected).getDescending());
												
												myIntent.putExtras(bundle);
												
												startActivityForResult(myIntent, LIST_RESULTS_REQUEST);
											}
										}
										else if (map_type.equals("rate_map"))
										{
											// Create a new activty that preforms the requested function
											Intent myIntent = new Intent("com.miritor.fdot.toll.cal.RateMapActivity");
											Bundle bundle = new Bundle();
											bundle.putString("message", "Opening Map..."); 
											bundle.putString("mapType", "menuMap");
											bundle.putString("facility", facilitiesList.get(currentFacilitySelected).getName());
											bundle.putString("facilityGuid", facilitiesList.get(currentFacilitySelected).getGuid());
											bundle.putString("facilityServerID", facilitiesList.get(currentFacilitySelected).getFacilityServerID());
											bundle.putString("payMethod", string_pay_method);
											
											myIntent.putExtras(bundle);
											
											startActivityForResult(myIntent, MAP_REQUEST);
										}
										else
										{
											//Check if we can calculate toll at this facility
											if ( facilitiesList.get(currentFacilitySelected).getCanCalcualte().toLowerCase().equals("false") )
											{
												// Same check as the list flow, but with the map
												// wording and the CANT_CALCULATE_RM request code.
												String message = getResources().getString(R.string.displayCantCalRM);
								    			
								    			// Show the confirmation message
								    			Intent myIntent = new Intent("com.miritor.fdot.toll.cal.ConfirmationActivity");
								    			Bundle bundle = new Bundle();
								    			bundle.putString("message", message); 
								    			myIntent.putExtras(bundle);
								    			
								    			startActivityForResult(myIntent, CANT_CALCULATE_RM);
											}
											else
											{
												// Create a new activty that preforms the requested function
												Intent myIntent = new Intent("com.miritor.fdot.toll.cal.RateMapCalFilteredStLocActivty");
												Bundle bundle = new Bundle();
												bundle.putString("message", "Opening Map..."); 
												bundle.putString("mapType", "calMap");
												bundle.putString("facility", facilitiesList.get(currentFacilitySelected).getName());
												bundle.putString("facilityGuid", facilitiesList.get(currentFacilitySelected).getGuid());
												bundle.putString("facilityServerID", facilitiesList.get(currentFacilitySelected).getFacilityServerID());
												bundle.putString("payMethod", string_pay_method);
												
												myIntent.putExtras(bundle);
												
												startActivityForResult(myIntent, CAL_MAP_REQUEST);
											}
										}
									}
								}
								else
								{
									tl.removeViewInLayout(tr_2);
							    	tl.invalidate();
							    	tl.refreshDrawableState();
								}
				    		}
				    		catch (Exception e)
				    		{
				    			// do nothing here ...
				    		}
				    	}
				    	else
				    	{
				    		txtFacility.setText("Select Facility");
				    	}
				    	
				    	// Reached even when building or starting an intent threw, since the inner
				    	// catch swallows the error.
				    	facility_dialog.dismiss();
				    }
				});
			}
			catch (Exception ex)
			{
				Log.e("Error", "Error in code: " + ex.toString());
				ex.printStackTrace();
			}
			
			facility_dialog = build.create();
			 
			facility_dialog.show();
			
			// Use a black list background on older SDK versions
			if (sdkVersion <= 13)
			{
				// Same older-version list background as the region dialog.
				facility_dialog.getListView().setBackgroundColor(Color.BLACK);
			}
		}
	};
	
	/**
	 * Loads anim, delays its start by offSet milliseconds and plays it on the view with viewID;
	 * returns the animation, or null when no such view is found.
	 */
	public Animation PlayAnim(int viewID, Context context, int anim, int offSet)
	{
		View view = findViewById(viewID);
		Animation animation = null;
		
		if (view != null)
		{
			animation = AnimationUtils.loadAnimation(context, anim);
			animation.setStartOffset(offSet);
			
			view.startAnimation(animation);
		}
		
		return animation;
	}
	
	/**
	 * Only the first active payment method is used; an empty list leaves string_pay_method as it
	 * was, which is null on the first call.
	 */
	public void getUsersPayMethod()
	{
		tblPayMethod payMethod = new tblPayMethod(com.miritor.fdot.toll.cal.RateListStartLocActivity.this);
		ArrayList<tblPayMethod> methodList = payMethod.getActivePaymentMethod();
		
		
		if (methodList.size() > 0)
		{
			string_pay_method = methodList.get(0).getPaymentMethod();
		}
	}
	
	/**
	 * Clears regionList and refills it from tblRegionLocations.getAll, then builds a new
	 * regionAdapter over it. If loading throws, the error is logged, the list stays empty and
	 * regionAdapter keeps its earlier value.
	 */
	public void populateRegions()
	{
		// Clear the list first
		regionList.clear();
		
		// Load the regions
		tblRegionLocations regionObj = new tblRegionLocations(com.miritor.fdot.toll.cal.RateListStartLocActivity.this);
		
		try
		{
			ArrayList<tblRegionLocations> tempList = regionObj.getAll();
			
			for (tblRegionLocations r : tempList)
			{
				this.regionList.add(r);
			}
			
			
			regionAdapter = new ArrayAdapter<tblRegionLocations>(this, android.R.layout.simple_list_item_1, regionList);
			regionAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		}
		catch (Exception ex)
		{
			Log.e("Error", "Error in code: " + ex.toString());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Clears facilitiesList and refills it with the facilities of region_guid, then builds a new
	 * facilityAdapter over it. A failure is logged and leaves facilityAdapter as it was before the
	 * call.
	 */
	public void populateFacilities(String region_guid)
	{
		// Clear the list first
		facilitiesList.clear();
		
		// Load the facilities of the region
		tblFacilities facilityObj = new tblFacilities(com.miritor.fdot.toll.cal.RateListStartLocActivity.this);
		
		try
		{
			ArrayList<tblFacilities> tempFacilityList = facilityObj.getAllByRegionGuid(region_guid);
			
			for (tblFacilities f : tempFacilityList)
			{
				this.facilitiesList.add(f);
			}
			
			facilityAdapter = new ArrayAdapter<tblFacilities>(this, android.R.layout.simple_list_item_1, facilitiesList);
			facilityAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		}
		catch (Exception ex)
		{
			Log.e("Error", "Error in code: " + ex.toString());
			ex.printStackTrace();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only the two cannot-calculate confirmations
		// act on a result. This relies on facilitiesList and currentFacilitySelected still holding
		// the pick made before the confirmation screen opened.
		if (resultCode != RESULT_CANCELED)
		{
			// For the rate-list confirmation, RESULT_OK opens the results list for the facility,
			// with the same facility, payment and descending extras as the normal flow.
			if (requestCode == CANT_CALCULATE_RL)
			{
				if (resultCode == RESULT_OK)
				{
					// Create a new activty that preforms the requested function
					Intent myIntent = new Intent("com.miritor.fdot.toll.cal.RateListResultsActivity");
					Bundle bundle = new Bundle();
					bundle.putString("message", "Opening About..."); 
					bundle.putString("facility", facilitiesList.get(currentFacilitySelected).getName());
					bundle.putString("facilityGuid", facilitiesList.get(currentFacilitySelected).getGuid());
					bundle.putString("payMethod", string_pay_method);
					bundle.putInt("descending", facilitiesList.get(currentFacilitySelected).getDescending());
					bundle.putString("facilityServerID", facilitiesList.get(currentFacilitySelected).getFacilityServerID());
					
					myIntent.putExtras(bundle);
					
					startActivityForResult(myIntent, LIST_RESULTS_REQUEST);
				}
			}
			else if (requestCode == CANT_CALCULATE_RM)
			{
				// For the map confirmation, RESULT_OK opens the plain rate map with mapType
				// "menuMap" instead of the filtered calculation map.
				if (resultCode == RESULT_OK)
				{
					// Create a new activty that preforms the requested function
					Intent myIntent = new Intent("com.miritor.fdot.toll.cal.RateMapActivity");
					Bundle bundle = new Bundle();
					bundle.putString("message", "Opening Map..."); 
					bundle.putString("mapType", "menuMap");
					bundle.putString("facility", facilitiesList.get(currentFacilitySelected).getName());
					bundle.putString("facilityGuid", facilitiesList.get(currentFacilitySelected).getGuid());
					bundle.putString("facilityServerID", facilitiesList.get(currentFacilitySelected).getFacilityServerID());
					bundle.putString("payMethod", string_pay_method);
					
					myIntent.putExtras(bundle);
					
					startActivityForResult(myIntent, MAP_REQUEST);
				}
			}
		}
	}
	
}
