/*
 * Shows a one-button message dialog whose text and optional title come from the "message" and
 * "header" extras. It returns RESULT_OK with the data URI "true" when OK is tapped.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class NotificationActivity extends Activity {
	
	private String notificationString;
	
	private String headerString = "";
	
	TextView notificationMessage;
	
	Typeface myTypeface;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The theme has to be set before super.onCreate and setContentView build the window; on
		// API 16 and above the screen uses the light Holo dialog theme.
		if(Build.VERSION.SDK_INT>=16)
			this.setTheme(android.R.style.Theme_Holo_Light_Dialog);
		    
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.notification);

	    //Get Bundle object if we were passed information
	    Bundle extras = getIntent().getExtras(); 
	    if (extras != null) 
	    {
	    	notificationString = extras.getString("message");
	    	headerString = extras.getString("header");
	    }
	    
	    // The title changes only for a non-empty header; when the "header" extra is absent,
	    // getString yields null and the default title stays.
	    if(headerString != null && headerString.length() > 0)
	    	setTitle(headerString);
	    
	    myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");
	    	    
	    Button btnOk = (Button) findViewById (R.id.btn_notify_ok);
	    notificationMessage =  (TextView) findViewById (R.id.txt_notify_message);
	    notificationMessage.setText(notificationString);
	    notificationMessage.setTypeface(myTypeface);
	    
	    // Black text matches the light dialog theme, which is applied only on the same API levels.
	    if(Build.VERSION.SDK_INT>=16)
	    	notificationMessage.setTextColor(Color.BLACK);

	    btnOk.setOnClickListener (new View.OnClickListener() {
		    public void onClick(View v) {
		    	Intent i = new Intent();
		    	i.setData(Uri.parse("true"));
				setResult(RESULT_OK, i);
				finish();
		    }
	    });
	}
}
