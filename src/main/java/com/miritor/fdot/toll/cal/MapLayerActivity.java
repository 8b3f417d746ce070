/*
 * Lets the user pick one of four map layers and returns the choice to the calling activity. The
 * caller may pass the current layer in the "currentMapLayer" extra so that the matching radio
 * button starts checked. A tap on any button ends the activity at once with RESULT_OK and a data
 * URI of the form "<layer>, end", for example "hybrid, end". The caller has to split that string
 * to get the layer name back.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

public class MapLayerActivity extends Activity {
	
	/**
	 * There is one button per layer, and each button's click listener both sets the result and
	 * finishes, so there is no separate confirm step.
	 */
	RadioButton rbtnNormal, rbtnHybrid, rbtnSatellite, rbtnTerrain;
	
	Typeface myTypeface;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.map_layer);

	    rbtnNormal = (RadioButton) findViewById (R.id.rbtnNormal);
	    rbtnHybrid = (RadioButton) findViewById (R.id.rbtnHybrid);
	    rbtnSatellite = (RadioButton) findViewById (R.id.rbtnSatellite);
	    rbtnTerrain = (RadioButton) findViewById (R.id.rbtnTerrain);
	    
	    // Loads the font bundled in the app's assets so it can be applied to all four buttons.
	    myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

	    rbtnNormal.setTypeface(myTypeface);
	    rbtnHybrid.setTypeface(myTypeface);
	    rbtnSatellite.setTypeface(myTypeface);
	    rbtnTerrain.setTypeface(myTypeface);
	    
	    //Get Bundle object if we were passed information
	    Bundle extras = getIntent().getExtras(); 
	    if (extras != null) 
	    {
	    	// Preselects the button that matches the current layer. A value that matches none
	    	// leaves every button unchecked.
	    	String currentMapLayer = extras.getString("currentMapLayer");
		    if(currentMapLayer.equals("normal"))
		    	rbtnNormal.setChecked(true);
		    else if(currentMapLayer.equals("hybrid"))
		    	rbtnHybrid.setChecked(true);
		    else if(currentMapLayer.equals("satellite"))
		    	rbtnSatellite.setChecked(true);
		    else if(currentMapLayer.equals("terrain"))
		    	rbtnTerrain.setChecked(true);
	    }
	    
	    // The listeners are attached after the preselection above, and setChecked does not fire an
	    // OnClickListener, so preselecting never returns a result by itself.
	    rbtnNormal.setOnClickListener (new View.OnClickListener() {
		    public void onClick(View v) {
		    	Intent i = new Intent();
		    	// The URI is the layer name, a comma and a space, then "end"; here that gives
		    	// "normal, end".
		    	i.setData(Uri.parse("normal" + ", " + "end" + ""));
				setResult(RESULT_OK, i);
				finish();
		    }
	    });
	    
	    rbtnHybrid.setOnClickListener (new View.OnClickListener() {
		    public void onClick(View v) {
		    	Intent i = new Intent();
		    	i.setData(Uri.parse("hybrid" + ", " + "end" + ""));
				setResult(RESULT_OK, i);
				finish();
		    }
	    });
	    
	    rbtnSatellite.setOnClickListener (new View.OnClickListener() {
		    public void onClick(View v) {
		    	Intent i = new Intent();
		    	i.setData(Uri.parse("satellite" + ", " + "end" + ""));
				setResult(RESULT_OK, i);
				finish();
		    }
	    });
	    
	    rbtnTerrain.setOnClickListener (new View.OnClickListener() {
		    public void onClick(View v) {
		    	Intent i = new Intent();
		    	// Sends "terrain", the same value matched above.
		    	i.setData(Uri.parse("terrain" + ", " + "end" + ""));
				setResult(RESULT_OK, i);
				finish();
		    }
	    });
	}
}
