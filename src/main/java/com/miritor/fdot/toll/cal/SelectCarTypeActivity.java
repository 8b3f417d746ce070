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

import java.util.ArrayList;

/**
 * Lets the user pick one car type. A real selection saves at once and closes with RESULT_OK and
 * the data "Saved,end". Cancel closes without setting a result.
 */
public class SelectCarTypeActivity extends Activity {
   
	Typeface myTypeface;	
	Spinner spCarType;
	Button btnCancel;
	private ArrayList<tblCarType> local_carTypes = new ArrayList<tblCarType>();
	boolean initialLoad = true;
	String string_sp_car_type = "";
		
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_types);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString returns null when the key is absent. setSpinnersBasedOnStringValue
            // tolerates that through TextUtils.isEmpty.
            string_sp_car_type = extras.getString("string_sp_car_type");
        }
        
        //Setup the font for all views
		myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

		// Find UI Controls
		spCarType = (Spinner) findViewById(R.id.spCarType);
        btnCancel = (Button) findViewById(R.id.btn_ct_cancel);
       		
        //Fill car types for drop-down
        populateCarTypes();
        // Must run after populateCarTypes, because it searches the adapter that call installs.
        setSpinnersBasedOnStringValue();
        
        btnCancel.setTypeface(myTypeface);
        
        //Add listener for when a drop-down item is selected
        spCarType.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        
                    	//Car Type selected
                        
                    	String selectedCarType = (String) parentView.getItemAtPosition(position);
                    	// This is stored before the initialLoad check, so the first callback also
                    	// records the starting selection.
                    	string_sp_car_type = selectedCarType;
                        
                    	//The first call comes from the initial selection, not from the user
                    	if(!initialLoad && position > 0) {             		
                    		//User has selected a car type from the drop-down ie we want to save it to selected car type table in DB
                    		//Save record
                    		saveData();

                    		Intent intent = new Intent();
							// The caller receives this fixed string as the result data.
							intent.setData(Uri.parse("Saved,end"));
							setResult(RESULT_OK, intent);
							
							displayMessage(getResources().getString(R.string.toastCarTypeSaved));
							// setResult is called before finish so that the result reaches the
							// caller.
							finish();
                    	}
                    	// Cleared after the first callback, so every later real selection saves and
                    	// closes. Picking the "Select Car Type" placeholder saves nothing.
                    	initialLoad = false;   
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                        
                    }
        });
        
        btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				

				// No setResult here, so the caller gets RESULT_CANCELED.
				finish();
			}
		});		       
    }
	
	//Toast
    public void displayMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();    	
    }
    

    /**
     * Rewrites every row, not just the chosen one. If names are unique, exactly one row ends up
     * with isActive 1. If names repeat, every row with the chosen name becomes active.
     */
    private void saveData() {
    	//Handles UI event
		
		//Mark only the selected car type as active
		tblCarType tableCarType = new tblCarType(this);	
		ArrayList<tblCarType> insertStats = new ArrayList<tblCarType>();

		ArrayList<tblCarType> allCarTypes = tableCarType.getAll();
		
		//Get all car types
		for (tblCarType car_type: allCarTypes) {
			
			if (string_sp_car_type.equals(car_type.getCarType())){
				car_type.setIsActive(1);
			} else {
				car_type.setIsActive(0);
			}
			
			//for all car types , update them
			tableCarType.update(car_type.get_id(), car_type);
		}
		//Note, if no selected car type is found that matches string, then all car-types will be set to isActive == 0
	}
    
    /**
     * Position 0 is a placeholder, so spinner index i maps to getAll() index i - 1. For example,
     * spinner item 2 is the second car type.
     */
    public void populateCarTypes(){
	    tblCarType tableCarType = new tblCarType(this);	
    	
    	try {
    			//** Car Types **//
	    		
    			//AVAILABLE CAR TYPES   			
    			ArrayList<String> carTypes = new ArrayList<String>();
    			ArrayList<tblCarType> ct = tableCarType.getAll();
    	    	carTypes.add("Select Car Type");

    			for (tblCarType cartype: ct) {
    				carTypes.add(cartype.getCarType());
    			}
    			
    			ArrayAdapter adapter = new ArrayAdapter(this,
    	                android.R.layout.simple_spinner_item,carTypes  ); 
    	            		
    	        adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
    	        
    	        //Assign to spinner
    	        Spinner spinner = (Spinner) findViewById(R.id.spCarType); 
    	        spinner.setAdapter(adapter); 

    	        spCarType = spinner;
    	    	
    	} catch (Exception err) {
    		// The error is only logged. The activity carries on with whatever adapter the spinner
    		// already had.
    		Log.e("Error", "Error in code: " + err.toString());    		
    		
    		err.printStackTrace();
    	}
	} 
    /**
     * Preselects the spinner entry whose text equals string_sp_car_type. If nothing matches, it
     * falls back to position 0, the placeholder.
     */
    private void setSpinnersBasedOnStringValue(){
    	
    	if (!TextUtils.isEmpty(string_sp_car_type)){
    			if(string_sp_car_type.length() > 0){
    			
    				//Car Type
	    			int spinnerPosition = 0;
	    			String spinnerSelection = string_sp_car_type;
	    			
	    			for (int i=0; i< spCarType.getCount(); i++){
	    				String comparisonValue = (String) spCarType.getItemAtPosition(i);
	    				if (comparisonValue.equals(spinnerSelection)){
	    					spinnerPosition = i;
	    					break;
	    				}
	    			}
	    			// The listener is attached after this call, and its first callback is absorbed
	    			// by initialLoad.
	    			spCarType.setSelection(spinnerPosition);
    		}	    
    	}
    }

	//DISPLAY CUSTOM COLORED "TOAST"
	public void displayCustomToast (String message, int flag){
		
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast,(ViewGroup) findViewById(R.id.toast_layout_root));
		
		LinearLayout toastLayout = (LinearLayout) layout.findViewById(R.id.toast_layout);
		
		// Any flag other than 1, 2 or 3 keeps the inflated layout's own background.
		switch (flag)
		{
		case 1:
			//red for errors
			toastLayout.setBackgroundResource(R.color.stt_holo_red);                                    
			break;
				
		case 2:
			//green for confirmations
			toastLayout.setBackgroundResource(R.color.stt_holo_green);                
			break;
		
		case 3:
			//Blue for prompts
			toastLayout.setBackgroundResource(R.color.blue);                
			break;
		}				
				
		// set the text in the toast
        TextView toastText = (TextView) layout.findViewById(R.id.toastText);
        toastText.setText(message);
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
	}
}
