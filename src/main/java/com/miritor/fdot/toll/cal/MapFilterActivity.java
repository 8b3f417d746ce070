/*
 * Lets the user pick a region and then one of its facilities from two spinners, and hands the
 * choice back to the calling activity as the data of a result intent. onCreate reads any
 * preselected region and facility GUIDs from the launching intent, fills the region spinner and
 * resets the facility spinner to a prompt. When the region GUID matches an entry, it selects that
 * region and loads its facilities before selecting the facility. The spinner listeners keep the
 * selected names and GUIDs in fields, which the save button joins into a comma-separated string
 * ending in "end"; cancel returns "closeApp,end" instead.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblRegionLocations;

import java.util.ArrayList;

public class MapFilterActivity extends Activity {

	TextView txtInstructions, txtRegion, txtFacility;
	Spinner mf_spRegion, mf_spFacility;
	Typeface myTypeface;
	Button btn_settings_save, btn_settings_cancel;
	private ArrayList<tblCarType> local_carTypes = new ArrayList<tblCarType>();
	/**
	 * Lets the region listener skip reloading on its first callback, which a Spinner delivers for
	 * its initial selection, so facilities chosen from the launch extras are not reset.
	 */
	boolean initialLoad = true;
	
	/**
	 * Display names of the current selections, written by the spinner listeners and used in the
	 * save result.
	 */
	String string_mf_spRegion = "", string_mf_spFacility = "";
	
	String regionGuid = null;
	String facilityGuid = null;
	
	/**
	 * GUIDs of the current selections. They start empty, become null when the launch extras lack
	 * the key, and are overwritten by the spinner listeners.
	 */
	String string_region_guid = "";
	String string_facility_guid = "";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_filter);

		Bundle extras = getIntent().getExtras();
		if (extras!=null){
			try{
				// Bundle.getString returns null for an absent key; the catch also leaves null on
				// any failure.
				string_region_guid = extras.getString("regionSelected");
			}
			catch(Exception e){
				string_region_guid = null;
			}
			
			try{
				string_facility_guid = extras.getString("facilitySelected");
			}
			catch(Exception e){
				string_facility_guid = null;
			}
		}
    
		myTypeface = Typeface.createFromAsset(this.getAssets(), "Arial_Normal.ttf");
		
        txtInstructions = (TextView)this.findViewById(R.id.txtInstructions);
 		
		txtRegion = (TextView)findViewById(R.id.txtRegion);
		txtFacility = (TextView)findViewById(R.id.txtFacility);
		
		mf_spRegion = (Spinner)findViewById(R.id.mf_spRegion);
		mf_spFacility = (Spinner)findViewById(R.id.mf_spFacility);
		
		btn_settings_save = (Button)findViewById(R.id.btn_mf_save);
		btn_settings_cancel = (Button)findViewById(R.id.btn_mf_cancel);
		
		
		
		/* Load the regions & facilities, and preset them in the spinners */
		populateRegions();
		// The facility spinner holds only the region-first prompt until a region is chosen.
		populateInitialSpinnerValues("region");
		// Both names are still empty here, so these lookups skip and leave the selections
		// unchanged.
		setSpinnersBasedOnStringValue();
		setFacilitySpinnersBasedOnStringValue();
		// Preset the spinners from the GUIDs passed by the caller, if any.
		if (string_region_guid != null && string_region_guid.length() > 0){
			// Linear search by GUID. On the first match it selects the region and loads its
			// facilities before searching for the facility GUID, so the facility list exists
			// first. With no match, both spinners stay on their prompt entries.
			for (int i = 0; i < mf_spRegion.getCount(); i++) {
				if (string_region_guid.equals(((tblRegionLocations) mf_spRegion.getItemAtPosition(i)).getguid())) {
					mf_spRegion.setSelection(i);
					populateFacilities(string_region_guid);
					if (string_facility_guid != null && string_facility_guid.length() > 0){
						for (int j = 0; j < mf_spFacility.getCount(); j++) {
							if (string_facility_guid.equals(((tblFacilities) mf_spFacility.getItemAtPosition(j)).getGuid())) {
								mf_spFacility.setSelection(j);
								break;
							}
						}
					}
					break;
				}
			}
		}

		/* Set the fonts */
		txtInstructions.setTypeface(myTypeface);
		txtRegion.setTypeface(myTypeface);
		txtFacility.setTypeface(myTypeface);
		
		btn_settings_save.setTypeface(myTypeface);
		btn_settings_cancel.setTypeface(myTypeface);
		
		mf_spRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    
			// Performs action when region spinner selection occurs
			@Override
		    public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				
		    	// Get selected region from click event
				tblRegionLocations current_region = (tblRegionLocations) parent.getItemAtPosition(position);
			
				// Set string value of region spinner text to region selected
				string_mf_spRegion = current_region.getname();
				// Stored even on the first callback, so the GUID follows whatever the spinner
				// shows, including the prompt entry.
				string_region_guid = current_region.getguid();
				
				// After the first callback, picking a real region reloads its facilities.
				// Reselecting the prompt, matched by its resource text, resets the facility
				// spinner to the region-first prompt.
				if (!initialLoad){
					if (string_mf_spRegion != null){ 
						if (!string_mf_spRegion.equals(getResources().getString(R.string.ddoption_region))){
							populateFacilities(current_region.getguid());
						}
						else{
							populateInitialSpinnerValues("region");
						}
					}
				}
				
				initialLoad = false;
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		mf_spFacility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {

		    	// Get selected facility from click event
				tblFacilities current_facility = (tblFacilities) parent.getItemAtPosition(position);
				
				// Nothing is reloaded here; only the name and GUID are kept for the save result.
				string_mf_spFacility = current_facility.getName();
				string_facility_guid = current_facility.getGuid();
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		btn_settings_save.setOnClickListener(new View.OnClickListener() {
	    	  public void onClick(View v) {
	    		  Intent intent = new Intent();
	    		  
	    		  String string_value = "";
	    		  
	    		  // Builds five comma-separated fields, and a null GUID writes "nothing" for both
	    		  // its GUID and its name. For example, region g1/North with no facility GUID
	    		  // gives "g1,North,nothing,nothing,end".
	    		  if (string_region_guid != null){
	    			  string_value = string_region_guid + "," + string_mf_spRegion;
	    		  }
	    		  else{
	    			  string_value = "nothing,nothing";
	    		  }
	    		  
	    		  if (string_facility_guid != null){
	    			  string_value = string_value + "," + string_facility_guid + "," +string_mf_spFacility;
	    		  }
	    		  else{
	    			  string_value = string_value + ",nothing,nothing";
	    		  }
	       		  
	    		  string_value = string_value + ",end";
	    		  // The string becomes the intent's data Uri, which is where the caller reads the
	    		  // choice.
	    		  intent.setData(Uri.parse(string_value.toString()));
	    		  setResult(RESULT_OK, intent);
	    		  finish();
	    	  }
	    	});
		
		btn_settings_cancel.setOnClickListener(new View.OnClickListener() {
	    	  public void onClick(View v) {
	    		  Intent intent = new Intent();
	    		  // Cancel also reports RESULT_OK, so the caller can tell it apart only by the
	    		  // "closeApp" data.
	    		  intent.setData(Uri.parse("closeApp" + "," + "end"));
	    		  setResult(RESULT_OK, intent);
	    		  finish();
	    	  }
	    	});
    }
	
	// Populate Regions
	public void populateRegions() {
		
		// Index 0 is a prompt item with id -1, named from a string resource, followed by every
		// stored region. The spinner draws each item with its toString().
		tblRegionLocations objregions = new tblRegionLocations(this);
		try{
           
			tblRegionLocations objSelect = new tblRegionLocations(this);
			objSelect.setname(getResources().getString(R.string.ddoption_region));
			objSelect.set_id(-1);
			
           final ArrayList<tblRegionLocations> list = new ArrayList<tblRegionLocations>();
           ArrayList<tblRegionLocations> arrRegions = objregions.getAll();

		   list.add(objSelect);
           
           for(tblRegionLocations item:arrRegions)
           {
               list.add(item);
           }
           ArrayAdapter<tblRegionLocations> adp1=new ArrayAdapter<tblRegionLocations>(this,
                   android.R.layout.simple_spinner_item,list);
           adp1.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
           Spinner sp1 =(Spinner) findViewById(R.id.mf_spRegion);
           sp1.setAdapter(adp1);
           
           mf_spRegion = sp1;
       }
       catch(Exception e)
       {
           // A failure is only logged; the spinner keeps whatever adapter it had before.
           String string_connError = "Error in code: " + e.toString();
           Log.e("Error", string_connError);
           e.printStackTrace();
       }
   }
	
	// Populate initial spinner values - Regions first!
	public void populateInitialSpinnerValues(String name) {
		
		tblFacilities objFacilities = new tblFacilities(this);
		try{
           
			// Replaces the facility adapter with a single prompt item (id -1) that asks for a
			// region first.
			tblFacilities objSelect = new tblFacilities(this);
			objSelect.setName(getResources().getString(R.string.ddoption_regionFirst));
			objSelect.set_id(-1);
			
           final ArrayList<tblFacilities> list = new ArrayList<tblFacilities>();

		   list.add(objSelect);
           
           ArrayAdapter<tblFacilities> adp1=new ArrayAdapter<tblFacilities>(this,
                   android.R.layout.simple_spinner_item,list);
           adp1.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
           Spinner sp1 =(Spinner) findViewById(R.id.mf_spFacility);
           sp1.setAdapter(adp1);
           
           mf_spFacility = sp1;
       }
       catch(Exception e)
       {
           String string_connError = "Error in code: " + e.toString();
           Log.e("Error", string_connError);
           e.printStackTrace();
       }
   }
	
	// Populate Facilities
	public void populateFacilities(String regionGuid) {
		
	   tblFacilities objFacilities = new tblFacilities(this);
	   try{
          
		  // Index 0 is a facility prompt with id -1, followed by the facilities returned for the
		  // given region GUID, so real facilities start at position 1.
		  tblFacilities objSelect = new tblFacilities(this);
		  objSelect.setName(getResources().getString(R.string.ddoption_facility));
		  objSelect.set_id(-1);
			
          final ArrayList<tblFacilities> list = new ArrayList<tblFacilities>();
          ArrayList<tblFacilities> arrFacilities = objFacilities.getAllByRegionGuid(regionGuid);

		  list.add(objSelect);
           
          for(tblFacilities item:arrFacilities)
          {
              list.add(item);
          }
          ArrayAdapter<tblFacilities> adp1=new ArrayAdapter<tblFacilities>(this,
                  android.R.layout.simple_spinner_item,list);
          adp1.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
          Spinner sp1 =(Spinner) findViewById(R.id.mf_spFacility);
          sp1.setAdapter(adp1);
          
          mf_spFacility = sp1;
      }
      catch(Exception e)
      {
          // A failure is only logged and leaves the previous facility list in place.
          String string_connError = "Error in code: " + e.toString();
          Log.e("Error", string_connError);
          e.printStackTrace();
      }
  }
	
	private void setFacilitySpinnersBasedOnStringValue() {
		
		// Selects the first entry whose value equals the stored facility name, or position 0 when
		// none matches; does nothing while the name is empty.
		if (!TextUtils.isEmpty(string_mf_spFacility)){
        	if (string_mf_spFacility.length() > 0){
        		int pos = 0;
        		for (int i = 0; i < mf_spFacility.getCount(); i++) {
	                if (((String) mf_spFacility.getItemAtPosition(i)).equals(string_mf_spFacility)) {
	                    pos = i;
	                    break;
	                }
	            }
        		mf_spFacility.setSelection(pos);
        	}
        }
	}
	
	private void setSpinnersBasedOnStringValue() {

		// Same lookup for the region spinner using the stored region name, falling back to
		// position 0.
		if (!TextUtils.isEmpty(string_mf_spRegion)){
			if (string_mf_spRegion.length() > 0){
				int pos = 0;
				for (int i = 0; i < mf_spRegion.getCount(); i++) {
					if (((String) mf_spRegion.getItemAtPosition(i)).equals(string_mf_spRegion)) {
						pos = i;
						break;
					}
				}
				mf_spRegion.setSelection(pos);
			}
		}
	}
	
	//THIS SECTION IS CUSTOM TOAST CODE
    // 1 = error, 2 = ok, 3 = neutral
    public void displayCustomToast(String strMessage, int toastType){
		
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
 
		LinearLayout toast_layout = (LinearLayout) layout.findViewById(R.id.toast_layout);
		// Type 1 gives red, 2 green and 3 blue; any other value keeps the layout's own background.
		switch (toastType)
	    {
		    case 1: toast_layout.setBackgroundResource(R.color.stt_holo_red);  // red
		            break;
		    case 2: toast_layout.setBackgroundResource(R.color.stt_holo_green);  // green
		            break;
		    case 3: toast_layout.setBackgroundResource(R.color.blue);  // blue
            		break;
		    default: 
		    		break;
	    }

		TextView text = (TextView) layout.findViewById(R.id.toastText);
		text.setText(strMessage);
 
		// Built on the application context and shows the inflated layout for the long duration.
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
    // END CUSTOM TOAST
}
