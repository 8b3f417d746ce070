/*
 * Lets the user choose a car type and a payment method on one screen, and stores the choices only
 * when Save is pressed. onCreate fills both spinners from tblCarType.getAll and
 * tblPayMethod.getAll, each led by a prompt entry, then preselects the car type named in the
 * string_sp_car_type extra. The listeners only record the current text of each spinner, so picking
 * an entry saves nothing by itself. Save runs saveData, returns RESULT_OK with "Saved,end", shows
 * a green toast and closes. Cancel also returns RESULT_OK but with "closeApp,end", so the caller
 * can tell the two apart only by the data string.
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
import com.miritor.fdot.bll.tblPayMethod;

import java.util.ArrayList;

public class SettingsSelectionActivity extends Activity {
   
	Typeface myTypeface;	
	Spinner settings_spCarType;
	Spinner settings_spPayOption;
	Button btn_settings_save;
	Button btn_settings_cancel;
	
	TextView txtInstructions;
	TextView txtCarType;
	TextView txtPayOption;
		
	private ArrayList<tblCarType> local_carTypes = new ArrayList<tblCarType>();
	
	boolean initialLoad = true;
	/**
	 * These two fields hold the current text of each spinner, and saveData matches them against
	 * stored names. The payment string is never read from the extras, so it starts out empty.
	 */
	String string_sp_car_type = "";
	String string_sp_pay_method = "";
		
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_options);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only the car type comes from the extras; a missing key gives null, which
            // setSpinnersBasedOnStringValue treats as empty and so leaves the prompt selected.
            string_sp_car_type = extras.getString("string_sp_car_type");
        }
        
        //Setup the font for all views
		myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

		// Find UI Controls
		txtInstructions = (TextView) findViewById(R.id.txtInstructions);
        txtCarType = (TextView) findViewById(R.id.txtCarType);
        txtPayOption = (TextView) findViewById(R.id.txtPayOption);
        
        settings_spCarType = (Spinner) findViewById(R.id.settings_spCarType);
        settings_spPayOption = (Spinner) findViewById(R.id.settings_spPayOption);
                
        btn_settings_save = (Button) findViewById(R.id.btn_settings_save);
        btn_settings_cancel = (Button) findViewById(R.id.btn_settings_cancel);
       		
        //Populate drop-downs
        populateCarTypes();		
		populatePaymentOptions();
		
		// Both preselect calls must follow the populate calls, because they search the entries of
		// the adapters set there.
		setSpinnersBasedOnStringValue();
        // string_sp_pay_method is still empty at this point, so this call returns without moving
        // the payment spinner, and it stays on its prompt until the user picks.
        setPaymentSpinnersBasedOnStringValue();
        
        txtInstructions.setTypeface(myTypeface);
        txtCarType.setTypeface(myTypeface);
        txtPayOption.setTypeface(myTypeface);
        
        btn_settings_save.setTypeface(myTypeface);
        btn_settings_cancel.setTypeface(myTypeface);
        
        //Add listener for when a drop-down item is selected
        settings_spCarType.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        
                    	//Car Type selected
                    	
                    	String selectedCarType = (String) parentView.getItemAtPosition(position);
                    	// The first callback reports the initial selection, so this field follows
                    	// whatever entry is shown, the prompt included; nothing is written to
                    	// storage here.
                    	string_sp_car_type = selectedCarType;
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                        
                    }
        });

		//Add listener for when a drop-down item is selected
		settings_spPayOption.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(
							AdapterView<?> parentView, View selectedItemView, int position, long id) {

						//Payment method selected

						String selectedPayMethod = (String) parentView.getItemAtPosition(position);
						// If the payment spinner is never touched, this holds "Select Payment
						// Method", and Save leaves the stored payment methods as they are.
						string_sp_pay_method = selectedPayMethod;
					}
					@Override
					public void onNothingSelected(AdapterView<?> parentView) {

					}
				});
        
        btn_settings_save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				saveData();

				Intent intent = new Intent();
				intent.setData(Uri.parse("Saved,end"));
				setResult(RESULT_OK, intent);

				// Flag 2 selects the green background in displayCustomToast.
				displayCustomToast(getResources().getString(R.string.toastSettingsSaved), 2);
				String temp = getResources().getString(R.string.toastSettingsSaved);
				finish();
			}
		});		        
        

		btn_settings_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Cancel still reports RESULT_OK; only the data string "closeApp,end" tells the
				// caller that nothing was saved.
				Intent intent = new Intent();
				intent.setData(Uri.parse("closeApp,end"));
				setResult(RESULT_OK, intent);

				finish();
			}
		});
       
    }
	
	//Toast
    public void displayMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();    	
    }

    /**
     * Runs two independent passes, car types first and then payment methods. Each pass rewrites
     * every row of its table, unless its spinner is still on the prompt.
     */
    private void saveData() {
    	//Handles UI event
		
		//Mark only the selected car type as active
		tblCarType tableCarType = new tblCarType(this);	
		ArrayList<tblCarType> insertStats = new ArrayList<tblCarType>();

		// A spinner left on its "Select Car Type" prompt leaves the stored car types as they are.
		ArrayList<tblCarType> allCarTypes = settings_spCarType.getSelectedItemPosition() > 0 ? tableCarType.getAll() : new ArrayList<tblCarType>();
		
		//Get all car types
		for (tblCarType car_type: allCarTypes) {
			
			// Example: car rows A, B, C with B selected end as 0, 1, 0 after three updates. If two
			// rows share the selected name, both become active.
			if (string_sp_car_type.equals(car_type.getCarType())){
				car_type.setIsActive(1);
			} else {
				car_type.setIsActive(0);
			}
			
			//for all car types , update them
			tableCarType.update(car_type.get_id(), car_type);
		}

		tblPayMethod tablePM = new tblPayMethod(this);
		ArrayList<tblPayMethod> insertPayStats = new ArrayList<tblPayMethod>();

		// Likewise for the "Select Payment Method" prompt.
		ArrayList<tblPayMethod> pm = settings_spPayOption.getSelectedItemPosition() > 0 ? tablePM.getAll() : new ArrayList<tblPayMethod>();

		//Mark only the selected payment method as active
		for (tblPayMethod p: pm) {

			// Matching is exact text comparison, case included, against the names that
			// populatePaymentOptions put in the spinner.
			if (string_sp_pay_method.equals(p.getPaymentMethod())){
				p.setIsActive(1);
			} else {
				p.setIsActive(0);
			}

			// Each row is written back by get_id whether or not its flag changed.
			tablePM.update(p.get_id(), p);
		}
	}
    
    public void populateCarTypes(){
	    tblCarType tableCarType = new tblCarType(this);	
    	
    	try {
    			//** Car Types **//
    			
    			//AVAILABLE CAR TYPES   			
    			ArrayList<String> carTypes = new ArrayList<String>();
    			// Index 0 holds the prompt, so spinner position k shows the row at index k-1 of
    			// getAll; saveData's position > 0 test relies on this.
    			ArrayList<tblCarType> ct = tableCarType.getAll();
    	    	carTypes.add("Select Car Type");

    			for (tblCarType cartype: ct) {
    				carTypes.add(cartype.getCarType());
    			}
    			
    			ArrayAdapter adapter = new ArrayAdapter(this,
    	                android.R.layout.simple_spinner_item,carTypes  ); 
    	            		
    	        adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
    	        
    	        //Assign to spinner
    	        Spinner spinner = (Spinner) findViewById(R.id.settings_spCarType); 
    	        spinner.setAdapter(adapter); 

    	        settings_spCarType = spinner;
    	    	
    	} catch (Exception err) {
    		// A failure is only logged. If it happens before setAdapter, the spinner has no
    		// selection, getSelectedItemPosition returns -1, and saveData leaves the car types
    		// untouched.
    		Log.e("Error", "Error in code: " + err.toString());    		
    		
    		err.printStackTrace();
    	}
	} 

    /**
     * Builds its list the same way as populateCarTypes: the prompt first, then one entry per
     * payment row in getAll order.
     */
    public void populatePaymentOptions(){
		tblPayMethod tablePayMethod = new tblPayMethod(this);

		try {

			ArrayList<String> payMethods = new ArrayList<String>();
			ArrayList<tblPayMethod> pM = tablePayMethod.getAll();
			payMethods.add("Select Payment Method");

			for (tblPayMethod pmethod: pM) {
				payMethods.add(pmethod.getPaymentMethod());
			}

			ArrayAdapter adapter = new ArrayAdapter(this,
					android.R.layout.simple_spinner_item,payMethods  );

			adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);

			//Assign to spinner
			Spinner spinner = (Spinner) findViewById(R.id.settings_spPayOption);
			spinner.setAdapter(adapter);

			settings_spPayOption = spinner;

		} catch (Exception err) {
			// A failure is only logged; with no adapter set, saveData's position test skips the
			// payment table.
			Log.e("Error", "Error in code: " + err.toString());

			err.printStackTrace();
		}
	}

	private void setPaymentSpinnersBasedOnStringValue(){

		if (!TextUtils.isEmpty(string_sp_pay_method)){
			if(string_sp_pay_method.length() > 0){

				//Payment Type
				int spinnerPayTypePosition = 0;
				String spinnerPayTypeSelection = string_sp_pay_method;

				// The first exact match wins. Example: entries [prompt, A, B] with the string A
				// select position 1; no match selects position 0, the prompt.
				for (int j=0; j< settings_spPayOption.getCount(); j++){
					String comparisonPayValue = (String) settings_spPayOption.getItemAtPosition(j);
					if (comparisonPayValue.equals(spinnerPayTypeSelection)){
						spinnerPayTypePosition = j;
						break;
					}
				}
				settings_spPayOption.setSelection(spinnerPayTypePosition);
			}
		}
	}
    
    private void setSpinnersBasedOnStringValue(){
    	
    	if (!TextUtils.isEmpty(string_sp_car_type)){
    			if(string_sp_car_type.length() > 0){
    			
    				//Car Type
	    			int spinnerPosition = 0;
	    			String spinnerSelection = string_sp_car_type;
	    			
	    			// A stored name that is no longer among the entries leaves spinnerPosition at
	    			// 0, so the spinner falls back to the prompt.
	    			for (int i=0; i< settings_spCarType.getCount(); i++){
	    				String comparisonValue = (String) settings_spCarType.getItemAtPosition(i);
	    				if (comparisonValue.equals(spinnerSelection)){
	    					spinnerPosition = i;
	    					break;
	    				}
	    			}
	    			settings_spCarType.setSelection(spinnerPosition);
    		}	    
    	}
    }
    
	/**
	 * Builds a toast from the custom_toast layout. flag picks the background: 1 red, 2 green, 3
	 * blue, and any other value keeps the layout's own background. Save passes 2.
	 */
	public void displayCustomToast (String message, int flag){
		
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast,(ViewGroup) findViewById(R.id.toast_layout_root));
		
		LinearLayout toastLayout = (LinearLayout) layout.findViewById(R.id.toast_layout);
		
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
        // setView replaces the standard toast view, so the message appears only through toastText.
        toast.setView(layout);
        toast.show();
	}
}
