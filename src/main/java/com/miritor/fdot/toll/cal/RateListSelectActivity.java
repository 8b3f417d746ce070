/*
 * Lets the user choose a toll region and then a facility in that region, and opens the rate
 * results screen for the chosen facility. onCreate loads the active payment method and the region
 * list, and hides the facility row until a region is picked. Picking a region fills facilitiesList
 * and facilityAdapter for that region and slides the facility row back in. Picking a facility then
 * starts the results activity with that facility's details and the stored payment method. The
 * position each dialog reports indexes the list behind its adapter, so each list and its adapter
 * must stay in step.
 */
package com.miritor.fdot.toll.cal;

import android.annotation.SuppressLint;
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

public class RateListSelectActivity extends Activity {
	
	/**
	 * Stays null when there is no active payment method, and in that case null is passed in the
	 * "payMethod" extra.
	 */
	String string_pay_method = null;
	
	TextView logoTxt;
    
	TextView txtHeader, txtInstructions, txtRegion, txtFacility;
	
	ImageButton btnHome;

	ArrayList<tblRegionLocations> regionList = new ArrayList<tblRegionLocations>();
	ArrayList<tblFacilities> facilitiesList = new ArrayList<tblFacilities>();
	
	AlertDialog region_dialog, facility_dialog;

	Typeface myTypeface;
	
	TableLayout tl;
	/**
	 * tr_2 is the facility row; it is detached from tl and reattached at index 1 as the region
	 * choice changes.
	 */
	View tr_1, tr_2;

	ArrayAdapter<tblRegionLocations> regionAdapter;
	ArrayAdapter<tblFacilities> facilityAdapter;
	
	/**
	 * -1 means nothing has been picked yet; a dialog click overwrites the value with the clicked
	 * position.
	 */
	public int currentRegionSelected = -1;
	public int currentFacilitySelected = -1;
	
	/**
	 * Request code sent when the results activity is started, so its return can be told apart.
	 */
	public static int LIST_RESULTS_REQUEST = 1001;
	RelativeLayout btnLayoutFacility;
	RelativeLayout btnLayoutRegion;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.rate_list_selection);
	    
	    logoTxt = (TextView) findViewById (R.id.logoTxt);
	    
	    txtHeader = (TextView) findViewById (R.id.txtHeader);
	    txtInstructions = (TextView) findViewById (R.id.txtInstructions);
	    txtRegion = (TextView) findViewById (R.id.txtRegion);
	    txtFacility = (TextView) findViewById (R.id.txtFacility);
	    btnHome = (ImageButton) findViewById (R.id.btnHome);
	    btnLayoutRegion = (RelativeLayout) findViewById (R.id.btnLayoutRegion);
	    btnLayoutFacility = (RelativeLayout) findViewById (R.id.btnLayoutFacility);
	    tl = (TableLayout) findViewById (R.id.tableOptions);
	    tr_1 = findViewById (R.id.tr_1);
	    tr_2 = findViewById (R.id.tr_2); 

	    myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");
	    
	    logoTxt.setTypeface(myTypeface);
	    txtHeader.setTypeface(myTypeface);
	    txtInstructions.setTypeface(myTypeface);
	    txtRegion.setTypeface(myTypeface);
	    txtFacility.setTypeface(myTypeface);
	    
	    // Both static collections are cleared each time this screen is created, before any
	    // selection is made.
	    ValidExits.removeAll();
		ValidTollPlazas.removeAll();
		
		//Load the user's active payment method
	    getUsersPayMethod();
	    //populate the Region adapter
	    populateRegions();
	    
	    //Hide the Facilities drop down menu (2nd in TableLayout)
	    tl.removeViewInLayout(tr_2);
	    // removeViewInLayout does not trigger a redraw itself, so the table is invalidated and
	    // refreshed to show it without the facility row.
	    tl.invalidate();
	    tl.refreshDrawableState();
	    
	    btnHome.setOnClickListener (new View.OnClickListener() {
		    public void onClick(View v) {
		    	// With CLEAR_TOP, if MainActivity is already in the task, the activities above it,
		    	// this one included, are closed instead of a new copy being stacked.
		    	Intent i = new Intent(getApplicationContext(), MainActivity.class)
		    	.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
		    }
	    });
	    
	    btnLayoutRegion.setOnClickListener(onClickRegions);
	    btnLayoutFacility.setOnClickListener(onClickFacilities);
	}
	
	private View.OnClickListener onClickRegions = new View.OnClickListener() {
		@Override
        public void onClick(View v)
		{
			// On API 16 and above the region button shows the pressed border briefly and reverts
			// 150 ms later; setBackground needs API 16.
			if(Build.VERSION.SDK_INT >= 16)
			{
				try
				{
					//Changing border onClick
					btnLayoutRegion.setBackground(getResources().getDrawable(R.drawable.border_pressed));
					//Handler to revert back border
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
					   public void run() {
						   try
						   {
							   btnLayoutRegion.setBackground(getResources().getDrawable(R.drawable.border));
						   }
						   catch(Exception e)
						   {
								//Do Nothing
						   }
					   }
					}, 150);
				}
				catch(Exception e)
				{
					
				}
			}
			
			// The dialog lists regionAdapter, so the position passed to its click handler indexes
			// regionList.
			AlertDialog.Builder region_builder = new AlertDialog.Builder(RateListSelectActivity.this);
			@SuppressWarnings("unused")
			tblPayMethod pay = new tblPayMethod(RateListSelectActivity.this);
			
			try
	    	{
				region_builder.setTitle("Select a Region:");
		    	
				region_builder.setAdapter(regionAdapter, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		            	
		            	currentRegionSelected = which;
		            	
		            	if(which > -1)
			    		{
		            		txtRegion.setText(regionList.get(currentRegionSelected).getname());
			    			
		            		//Handler to denote we should Slide in and set the button's text
		            		final Handler handler = new Handler();
		            		// The row swap runs 150 ms after the click, once the dialog has been
		            		// dismissed below.
		            		handler.postDelayed(new Runnable() {
		            			public void run() {
		            				try
		            				{
		            					// This branch resets the facility text to its placeholder,
		            					// so a facility from an earlier region no longer shows,
		            					// then reloads facilities for the new region after the row
		            					// is back in place.
		            					if(currentRegionSelected > -1)
		            					{
		            						// tr_2 is removed first because addView rejects a
		            						// child that still has a parent; doing so also replays
		            						// the slide-in when a second region is chosen.
		            						try
		                    				{
		            							//Make sure we first remove the 2nd or Facility view
		            							tl.removeViewInLayout(tr_2);
		            							tl.invalidate();
		            							tl.refreshDrawableState();
		                    				}    		    	
		                    				catch(Exception e)
		                    				{
		                    					tl.invalidate();
		            							tl.refreshDrawableState();
		                    				}
		            						
		            						//Now we reset the Facility text
		            						txtFacility.setText(getResources().getString(R.string.ddoption_facility));
		            						
		            						//Add the Facility view back into the table
		            						tl.addView(tr_2, 1);
		            						tl.invalidate();
		            						tl.refreshDrawableState();
		                    				
		                    				//Now that we have removed and put back the view
		                    				//animate the slide in menu
		                    				PlayAnim(tr_2.getId(), RateListSelectActivity.this, R.anim.slide_in_up, 0);
		                    				
		                    				//Populate Facilities
		                    				populateFacilities(regionList.get(currentRegionSelected).getguid());
		            					}
		            					else
		            					{
		            						//Hide the Facility view
		            						tl.removeViewInLayout(tr_2);
		            						tl.invalidate();
		            						tl.refreshDrawableState();
		            					}
	                				}
		            				catch(Exception e)
		            				{
		            					
		            				}
		            			}
		            		}, 150);
			    		}
			    		else
			    		{
			    			txtRegion.setText("Select Region");
			    		}
		            	// region_dialog is assigned below before the dialog is shown, so it is
		            	// already set whenever an item can be clicked.
		            	region_dialog.dismiss();
		            }
		        });
	    	}
	    	catch(Exception e)
	    	{
	    		Log.e("Error", "Error in code: " + e.toString());
				e.printStackTrace();
	    	}
			region_dialog = region_builder.create();
	    	region_dialog.show();
	    	
	    	// On API 13 and below the dialog's list is given a black background.
	    	if(Build.VERSION.SDK_INT <= 13)
	    		region_dialog.getListView().setBackgroundColor(Color.BLACK);
		}
	};
	
	private View.OnClickListener onClickFacilities = new View.OnClickListener() {
		@Override
        public void onClick(View v)
		{
			if(Build.VERSION.SDK_INT >= 16)
			{
				try
				{
					//Changing border onClick
					btnLayoutFacility.setBackground(getResources().getDrawable(R.drawable.border_pressed));
					//Handler to revert back border
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
					   public void run() {
						   try
						   {
							   btnLayoutFacility.setBackground(getResources().getDrawable(R.drawable.border));
						   }
						   catch(Exception e)
						   {
								//Do Nothing
						   }
					   }
					}, 150);
				}
				catch(Exception e)
				{
					
				}
			}
			
			AlertDialog.Builder facility_builder = new AlertDialog.Builder(RateListSelectActivity.this);
			@SuppressWarnings("unused")
			tblPayMethod pay = new tblPayMethod(RateListSelectActivity.this);
			
			try
	    	{
		    	facility_builder.setTitle("Select a Facility:");
		    	
				// facilityAdapter is whatever populateFacilities built last, so the list matches
				// the most recently chosen region; the facility row stays hidden until a region is
				// chosen, which normally sets the adapter first.
				facility_builder.setAdapter(facilityAdapter, new DialogInterface.OnClickListener() {
	            	@Override
		            public void onClick(DialogInterface dialog, int which) {
		            	
		            	currentFacilitySelected = which;
		            	
		            	if(which > -1)
			    		{
		            		txtFacility.setText(facilitiesList.get(currentFacilitySelected).getName());

	                		try
	                		{
	                			//Only perform if we selected something valid
		                		if(currentFacilitySelected > -1)
			    				{
		                			// The results screen is started by its action string. It
		                			// receives the facility's name, guid, server ID and descending
		                			// value, plus the payment method; the "message" text is fixed.
		                			Intent i = new Intent("com.miritor.fdot.toll.cal.RateListResultsActivity");
			    					Bundle bundle = new Bundle();
			    					bundle.putString("message", "Opening About...");
			    					bundle.putString("facility", facilitiesList.get(currentFacilitySelected).getName());
			    					bundle.putString("facilityGuid", facilitiesList.get(currentFacilitySelected).getGuid());
			    					bundle.putString("payMethod", string_pay_method);
			    					bundle.putString("facilityServerID", facilitiesList.get(currentFacilitySelected).getFacilityServerID());
			    					bundle.putInt("descending", facilitiesList.get(currentFacilitySelected).getDescending());
			    					i.putExtras(bundle);
			        				startActivityForResult(i, LIST_RESULTS_REQUEST);
		                		}
		                		else
		                		{
		                			//Make sure we first remove the 2nd or Facility view
			    					tl.removeViewInLayout(tr_2);
			    					tl.invalidate();
			    					tl.refreshDrawableState();
		                		}
		                		
	                		}
	                		catch(Exception e)
		    				{
	                			
		    				}
			    		}
			    		else
			    		{
			    			txtFacility.setText("Select Facility");
			    		}
		            	facility_dialog.dismiss();
		            }
		        });
	    	}
	    	catch(Exception e)
	    	{
	    		Log.e("Error", "Error in code: " + e.toString());
				e.printStackTrace();
	    	}
			facility_dialog = facility_builder.create();
	    	facility_dialog.show();
	    	
	    	if(Build.VERSION.SDK_INT <= 13)
	    		facility_dialog.getListView().setBackgroundColor(Color.BLACK);
		}
	};
	
	/**
	 * Finds the view by id and starts the given animation resource on it after startOffset
	 * milliseconds. It returns the Animation, or null with nothing started when no view with that
	 * id is attached; the region handler calls it only after tr_2 has been re-added.
	 */
	public Animation PlayAnim(int viewToAnimate, Context context, int animation, int startOffset)
	{
	    View view = findViewById(viewToAnimate);

	    if(view != null)
	    {
	        Animation animSlideUp = AnimationUtils.loadAnimation(context, animation);
	        
	        animSlideUp.setStartOffset(startOffset);
	        	
	        view.startAnimation(animSlideUp);
	        return animSlideUp;
	    }
	    return null;
	}

	public void getUsersPayMethod()
	{
		tblPayMethod payMethod = new tblPayMethod(this);
		
		// When no method is active, string_pay_method keeps its earlier value, which is null on
		// the first load from onCreate.
		ArrayList<tblPayMethod> payment_methods = payMethod.getActivePaymentMethod(); 
	
		//Use the first active payment method, if any
		if(payment_methods.size() > 0)
		{
			string_pay_method = payment_methods.get(0).getPaymentMethod();
		}
	}
	
	@SuppressLint("NewApi")
	public void populateRegions()
	{
		// Cleared first so that a repeated call replaces the list instead of appending to it; a
		// failure in getAll is only logged and leaves the list empty.
		regionList.clear();
		
		tblRegionLocations regions = new tblRegionLocations(this);

		try
		{
			//Loop through and populate each of the regions
			ArrayList<tblRegionLocations> region_list = regions.getAll();
			
			for(tblRegionLocations region : region_list)
			{
				regionList.add(region);
			}
			
			//Populate the region adapter
			regionAdapter = new ArrayAdapter<tblRegionLocations>(this,
	                android.R.layout.simple_list_item_1, regionList);
			regionAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		}
		catch (Exception e)
		{
			Log.e("Error", "Error in code: " + e.toString());
			e.printStackTrace();
		}
	}
	
	@SuppressLint("NewApi")
	public void populateFacilities(String uGuid)
	{
		// Same pattern as populateRegions, limited to the facilities of the region with guid
		// uGuid; facilityAdapter is replaced on each call, so earlier regions' facilities do not
		// remain.
		facilitiesList.clear();

		tblFacilities facilities = new tblFacilities(this);
		
		try
		{
			//Loop through and populate each of the facilities
			ArrayList<tblFacilities> facility_list = facilities.getAllByRegionGuid(uGuid);
			
			for(tblFacilities facility : facility_list)
			{
				facilitiesList.add(facility);
			}
			
			//Populate the facility adapter
			facilityAdapter = new ArrayAdapter<tblFacilities>(this,
			        android.R.layout.simple_list_item_1, facilitiesList);
			facilityAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		}
		catch (Exception e)
		{
			Log.e("Error", "Error in code: " + e.toString());
			e.printStackTrace();
		}
	}
}
