/*
 * An about screen whose three tab buttons swap the header and body text in place, and whose Home
 * button returns to the main menu. onCreate binds every view, applies one font from the assets to
 * the six text views, and then installs the four click listeners. After that, nothing runs until a
 * tap, and each listener only loads string resources into the two text views.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

public class AboutActivity extends Activity {
    TextView logoTxt;
    TextView txtHeader;
    TextView txtInstructions;
    TextView txtTurnpike;
    TextView txtCalculator;
    TextView txtContact;

	Typeface myTypeface;
	
	ImageButton btnTPAbout;
	ImageButton btnContactAbout;
	ImageButton btnCalAbout;
	ImageButton btnHome;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requested before super.onCreate and setContentView, because a window feature cannot be
		// requested once content has been added to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.about_layout);
		
		// The font is read from the app's assets once, and this single Typeface object is shared
		// by all six text views below.
		myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

	    logoTxt = (TextView) findViewById(R.id.logoTxt);
	    txtHeader = (TextView) findViewById(R.id.txtHeader);
	    txtTurnpike = (TextView) findViewById(R.id.txtTurnpike);
	    txtCalculator = (TextView) findViewById(R.id.txtCalculator);
	    txtContact = (TextView) findViewById(R.id.txtContact);
	    txtInstructions = (TextView) findViewById(R.id.txtInstructions);
	    
	    btnTPAbout = (ImageButton) findViewById(R.id.btnTPAbout);
	    btnContactAbout = (ImageButton) findViewById(R.id.btnContactAbout);
	    btnCalAbout = (ImageButton) findViewById(R.id.btnCalAbout);
	    btnHome = (ImageButton) findViewById(R.id.btnHome);

	    logoTxt.setTypeface(myTypeface);
	    txtHeader.setTypeface(myTypeface);
	    txtInstructions.setTypeface(myTypeface);
	    txtTurnpike.setTypeface(myTypeface);
	    
	    txtCalculator.setTypeface(myTypeface);
	    txtContact.setTypeface(myTypeface);
	    
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the front and
		// finishes the activities above it, this one included, so repeated Home taps do not stack
		// copies of the menu.
		btnHome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Context context = getApplicationContext();
                Intent myIntent = new Intent(context, MainActivity.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
			}
		});	 
	
		// The turnpike and calculator buttons show the same body text, about_text_one, and differ
		// only in their header. The contact button has its own header and body.
		btnTPAbout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				txtHeader.setText(getResources().getString(R.string.about_header));
                txtInstructions.setText(getResources().getString(R.string.about_text_one));
			}
		});	 
		
		btnContactAbout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				txtHeader.setText(getResources().getString(R.string.txtContact));
                txtInstructions.setText(getResources().getString(R.string.about_text_contact));
			}
		});	 
		
		btnCalAbout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				txtHeader.setText(getResources().getString(R.string.about_header2));
                txtInstructions.setText(getResources().getString(R.string.about_text_one));
			}
		});	 
	}
}
