/*
 * Lets the user pick one payment method from the rows of tblPayMethod.getAll and marks that row
 * active in storage. onCreate fills the spinner with a prompt entry followed by each method name,
 * preselects the name passed in the string_sp_pay_method extra, and only then attaches the
 * selection listener. After its first callback is skipped, any real choice runs saveData, returns
 * RESULT_OK with the data "Saved,end", shows a toast and closes. Cancel closes without setting a
 * result, so the caller gets the default cancelled result.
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

import com.miritor.fdot.bll.tblPayMethod;

import java.util.ArrayList;

public class SelectPayMethodActivity extends Activity {
   
	Typeface myTypeface;	
	Spinner spPayMethod;
	Button btnCancel;
	private ArrayList<tblPayMethod> local_payMethods = new ArrayList<tblPayMethod>();
	boolean initialLoad = true;
	/**
	 * Overwritten first by the extra and then by every selection; saveData compares it with each
	 * stored method name.
	 */
	String string_sp_pay_method = "";
		
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_methods);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
        	// getString gives null when the key is absent; the isEmpty check later treats null
        	// like an empty string and leaves the spinner on its prompt.
        	string_sp_pay_method = extras.getString("string_sp_pay_method");
        }
        
        //Setup the font for all views
		myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

		// Find UI Controls
		spPayMethod = (Spinner) findViewById(R.id.spPayMethod);
        btnCancel = (Button) findViewById(R.id.btn_ct_cancel);
       		
        //Fill payment options for drop-down
        populatePaymentOptions();
        // Must run after populatePaymentOptions, because it searches the entries of the adapter
        // set there.
        setPaymentSpinnersBasedOnStringValue();
        
        btnCancel.setTypeface(myTypeface);
        
        //Add listener for when a drop-down item is selected
        spPayMethod.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        
                    	//Payment method selected
                        
                    	String selectedPayMethod = (String) parentView.getItemAtPosition(position);                	
                    	string_sp_pay_method = selectedPayMethod;
                        
                    	//The first call comes from the initial selection, not from the user
                    	if(!initialLoad && position > 0) {    
                    		
                    		//Save record
                    		saveData();
                    		
							// The result is set before finish() so that it reaches the launching
							// activity with the returned Intent.
							Intent intent = new Intent();
							intent.setData(Uri.parse("Saved,end"));
							setResult(RESULT_OK, intent);
							
							displayMessage(getResources().getString(R.string.toastPayMethodSaved));
							
                    		finish();
                    	}
                    	// Only the first callback is skipped. After that, any choice except
                    	// the "Select Payment Method" placeholder saves. The placeholder matches
                    	// no row, so it is never saved.
                    	initialLoad = false;

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                        
                    }
        });
        
        btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});  		       
    }
	
	//Toast
    public void displayMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();    	
    }
       
    /**
     * Rewrites every stored row: each row whose name equals the selection gets isActive 1 and all
     * others get 0. Example: rows A, B, C with B chosen end as 0, 1, 0 after three updates. Two
     * rows with the same name would both become active.
     */
    private void saveData() {
    	//Handles UI event
		
		tblPayMethod tablePM = new tblPayMethod(this);	
		ArrayList<tblPayMethod> insertStats = new ArrayList<tblPayMethod>();
		
		ArrayList<tblPayMethod> pm = tablePM.getAll();
					
		//Mark only the selected payment method as active
		for (tblPayMethod p: pm) {
			
			if (string_sp_pay_method.equals(p.getPaymentMethod())){
				p.setIsActive(1);
			} else {
				p.setIsActive(0);
			}
			
			// One write per row, keyed by get_id, including rows whose flag did not change.
			tablePM.update(p.get_id(), p);
		}
    }
       
    /**
     * Index 0 holds the prompt, so spinner position k shows the row at index k-1 of getAll; the
     * listener's position > 0 test depends on this layout.
     */
    public void populatePaymentOptions(){
	    tblPayMethod tablePayMethod = new tblPayMethod(this);	
    	
    	try {
    			//** Payment Methods **//
    			//AVAILABLE PAYMENT METHODS
    			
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
    	        Spinner spinner = (Spinner) findViewById(R.id.spPayMethod); 
    	        spinner.setAdapter(adapter); 

    	        spPayMethod = spinner;
    	    	
    	} catch (Exception err) {
    		// A failure is only logged; if it happens before setAdapter, the spinner keeps no
    		// entries and the activity carries on.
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
    			
    			// Linear search where the first exact match wins. Example: entries [prompt, A, B]
    			// with the string B stop at position 2; a name that matches no entry leaves
    			// position 0, the prompt.
    			for (int j=0; j< spPayMethod.getCount(); j++){
    				String comparisonPayValue = (String) spPayMethod.getItemAtPosition(j);
    				if (comparisonPayValue.equals(spinnerPayTypeSelection)){
    					spinnerPayTypePosition = j;
    					break;
    				}
    			}
    			spPayMethod.setSelection(spinnerPayTypePosition);
    		}	    
    	}
    }
    
	/**
	 * Builds a toast from the custom_toast layout. flag picks the background: 1 red, 2 green, 3
	 * blue, and any other value keeps the layout's own background.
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
