/*
 * Shows one information page, chosen by the "infoType" string extra of the Intent that started it.
 * onCreate reads that key, inflates the shared about_details layout, binds its views, sets a
 * common header and a Home button, and then calls the loader that matches the key. The loaders
 * called from onCreate point the WebView at an HTML page stored in the app's internal files
 * directory. The remaining loaders build HTML in memory, from literal text or from the
 * tblFacilities records, and load it as data. Every loader writes to webView1, so it may run only
 * after the layout is set and webView1 is bound.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.miritor.fdot.bll.tblFacilities;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

public class AboutDetailActivity extends Activity {
    TextView logoTxt;
    TextView txtHeader;
    TextView txtInfo;
	
	TextView txtFDOTLink;
	TextView txtFHPLink;
	TextView txt511Link;
	TextView txtSunPassLink;
	TextView txtTurnpikeLink;

	Typeface myTypeface;
	
	ImageButton btnHome;
	WebView webView1;
	
	/**
	 * Starts as the empty string so that the comparisons in onCreate have a value when the Intent
	 * carries no extras. None of the six keys equals the empty string, so in that case no branch
	 * runs and nothing is loaded.
	 */
	String infoType = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before any content view is set, because the framework rejects window feature
		// requests after content has been added. Here the content view is set only inside the
		// branches below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState); 
		// getExtras returns null when the Intent was started without extras; in that case infoType
		// keeps its default. Otherwise it takes whatever the caller stored under "infoType".
		Bundle extras = getIntent().getExtras();
	    if (extras != null) {
	    	infoType = extras.getString("infoType");
	    }
		
		myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");
	    
		// Six keys are recognised, each compared case-sensitively with equals: "FTEF", "VTD",
		// "PM", "TC", "SP" and "AFTE". All six branches inflate the same layout, bind the same
		// views and set the same header; only the loader called last differs. A key outside this
		// set falls through every branch, so nothing is inflated or loaded.
		if (infoType.equals("FTEF")) {
			setContentView(R.layout.about_details);
		    logoTxt = (TextView) findViewById(R.id.logoTxt);
		    txtHeader = (TextView) findViewById(R.id.txtHeader);
		    txtInfo = (TextView) findViewById(R.id.txtInfo);
		    // webView1 must be bound here, before the loader call at the end of the branch, since
		    // that loader calls loadUrl on it.
		    webView1 = (WebView) findViewById(R.id.webView1);
		    
		    
		    // Every branch sets this same string resource as the header.
		    txtHeader.setText(getResources().getString(R.string.txtFacMenuInfo));
			
			btnHome = (ImageButton) findViewById(R.id.btnHome);
			// The Home button returns to MainActivity. FLAG_ACTIVITY_CLEAR_TOP brings an existing
			// instance in the task to the front and finishes the activities above it, this one
			// included, instead of stacking a new copy. The application context only serves to
			// name the target class; startActivity is called on this activity, so no new-task flag
			// is needed.
			btnHome.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Context context = getApplicationContext();
	                Intent myIntent = new Intent(context, MainActivity.class);
	                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                startActivity(myIntent);
				}
			});	 
			
			
			// "FTEF" shows the stored facilities_about.html page.
			getLocalHTMLFileForFacilities();
		}
		else if (infoType.equals("VTD")) {
			setContentView(R.layout.about_details);
		    logoTxt = (TextView) findViewById(R.id.logoTxt);
		    txtHeader = (TextView) findViewById(R.id.txtHeader);
		    txtInfo = (TextView) findViewById(R.id.txtInfo);
		    webView1 = (WebView) findViewById(R.id.webView1);
		    
		    
		    txtHeader.setText(getResources().getString(R.string.txtFacMenuInfo));
			
			btnHome = (ImageButton) findViewById(R.id.btnHome);
			btnHome.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Context context = getApplicationContext();
	                Intent myIntent = new Intent(context, MainActivity.class);
	                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                startActivity(myIntent);
				}
			});	 
			
			
			// "VTD" shows the stored vehicle_about.html page.
			getLocalHTMLFileForVehicleDesc();
		}
		else if (infoType.equals("PM")) {
			setContentView(R.layout.about_details);
		    logoTxt = (TextView) findViewById(R.id.logoTxt);
		    txtHeader = (TextView) findViewById(R.id.txtHeader);
		    txtInfo = (TextView) findViewById(R.id.txtInfo);
		    webView1 = (WebView) findViewById(R.id.webView1);
		    
		    
		    txtHeader.setText(getResources().getString(R.string.txtFacMenuInfo));
			
			btnHome = (ImageButton) findViewById(R.id.btnHome);
			btnHome.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Context context = getApplicationContext();
	                Intent myIntent = new Intent(context, MainActivity.class);
	                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                startActivity(myIntent);
				}
			});	 
			
			// "PM" shows the stored payment_about.html page.
			getLocalHTMLFileForPaymentAbout();
		}
		else if (infoType.equals("TC")) {
			setContentView(R.layout.about_details);
		    logoTxt = (TextView) findViewById(R.id.logoTxt);
		    txtHeader = (TextView) findViewById(R.id.txtHeader);
		    txtInfo = (TextView) findViewById(R.id.txtInfo);
		    webView1 = (WebView) findViewById(R.id.webView1);
		    
		    
		    txtHeader.setText(getResources().getString(R.string.txtFacMenuInfo));
			
			btnHome = (ImageButton) findViewById(R.id.btnHome);
			btnHome.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Context context = getApplicationContext();
	                Intent myIntent = new Intent(context, MainActivity.class);
	                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                startActivity(myIntent);
				}
			});	 
			
			// "TC" shows the stored using_toll_cal_about.html page.
			getLocalHTMLFileForUsingTolCal();
		}
		else if (infoType.equals("SP")) {
			setContentView(R.layout.about_details);
		    logoTxt = (TextView) findViewById(R.id.logoTxt);
		    txtHeader = (TextView) findViewById(R.id.txtHeader);
		    txtInfo = (TextView) findViewById(R.id.txtInfo);
		    webView1 = (WebView) findViewById(R.id.webView1);
		    
		    
		    txtHeader.setText(getResources().getString(R.string.txtFacMenuInfo));
			
			btnHome = (ImageButton) findViewById(R.id.btnHome);
			btnHome.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Context context = getApplicationContext();
	                Intent myIntent = new Intent(context, MainActivity.class);
	                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                startActivity(myIntent);
				}
			});	 
			
			// "SP" shows the stored service_plazas_about.html page.
			getLocalHTMLFileForSvrPlazas();

		}
		else if (infoType.equals("AFTE")) {
			setContentView(R.layout.about_details);
		    logoTxt = (TextView) findViewById(R.id.logoTxt);
		    txtHeader = (TextView) findViewById(R.id.txtHeader);
		    txtInfo = (TextView) findViewById(R.id.txtInfo);
		    webView1 = (WebView) findViewById(R.id.webView1);
		    
		    
		    txtHeader.setText(getResources().getString(R.string.txtFacMenuInfo));
			
			btnHome = (ImageButton) findViewById(R.id.btnHome);
			btnHome.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Context context = getApplicationContext();
	                Intent myIntent = new Intent(context, MainActivity.class);
	                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                startActivity(myIntent);
				}
			});	 
			
			// "AFTE" shows the stored turnpike_about.html page.
			getLocalHTMLFileForTurnpikeAbout();

		}
	}

	/**
	 * Builds a facilities page in memory. It opens a div with a red h2 heading, adds one h3 name
	 * and one description block per record from tblFacilities.getAll(), in the order returned, and
	 * then closes the div. With no records, the page shows only the heading. Names and
	 * descriptions are concatenated into the markup as they are, so any markup they contain is
	 * rendered.
	 */
	public void getFacilities(){
		String summary = "<div style='color:#1f4283'><h2 style='color:#D72E2A'>" + "Florida\u2019s Turnpike Enterprise Facilities" + "</h2>";
		
		for (tblFacilities tollFacilities: new tblFacilities(this).getAll()) 
		{ 
			summary = summary + "<h3>" +  tollFacilities.getName() + "</h3>     <div>" + tollFacilities.getDescription() + "</div><br />";
			
			
		}

		summary = summary + "</div>";
		
		webView1.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
		
	}
	
	/**
	 * Builds the payment-methods page from fixed text: four h3 sections, each followed by
	 * paragraphs, all inside the div opened by the heading line and closed just before loading.
	 */
	public void getPaymentText(){
		String summary = "<div style='color:#1f4283'><h2 style='color:#D72E2A'>" + "Payment Methods" + "</h2>";
		summary = summary + "<h3>" + "SunPass" + "</h3><p>" + "SunPass is an innovative prepaid toll program.  The most convenient of all payment methods, using SunPass allows drivers to travel through toll plazas without stopping.  This is accomplished by the use of a SunPass transponder, available at many retail establishments, such as Publix, CVS, AAA, and all service plazas along the Turnpike." + "</p><p>" + "The transponder, once attached to the inside of the windshield, transmits a radio signal to sensors mounted in the SunPass toll lanes. As one drives through the SunPass lanes, the proper toll amount is deducted from a prepaid account." + "</p><p>" + "Lastly, SunPass users pay the lowest possible toll rates, lower than the Cash and Toll-By-Plate payment methods.  Also, toll lanes that accept SunPass will display the SunPass logo." + "</p><p>" + "For more information on SunPass, please visit the website:  <a href='https://www.sunpass.com'>SunPass</a>" + "</p><br />";	
		summary = summary + "<br /><h3>" + "Toll-By-Plate" + "</h3><p>" + "The toll-by-plate method is a toll collection system that takes a photo of a vehicle\u2019s license plate as it travels under tolling equipment and mails a bill for the tolls incurred over a 30-day period, plus a $2.50 administrative charge, to the registered owner of the vehicle.  The benefit of toll-by-plate is that vehicles do not have to stop while traveling through toll plazas." + "</p><p>" + "Turnpike systems without a Cash option will either accept toll-by-plate or SunPass payment options.  The toll rates associated with toll-by-plate are always consistent with the cash toll rates." + "</p><p>" + "For more information on Toll-By-Plate, please visit the website:  <a href='http://www.floridasturnpike.com/'>Toll-By-Plate</a>" + "</p><br />";	
		summary = summary + "<br /><h3>" + "Cash" + "</h3><p>" + "Motorists paying by cash have two options:  pay the exact toll amount in the <b>\u201cExact Coins Cars Only\u201d</b> lane or if the motorist does not have the exact toll amount or would like to obtain a receipt, the <b>\u201cChange Provided\u201d</b> lane." + "</p><p>" + "Not all <b>\u201cChange Provided\u201d</b> lanes are staffed 24 hours a day, so motorists should be prepared to have exact change at these interchanges, especially after 7 p.m. or on weekends. Toll collection baskets in the <b>\u201cExact Coins Cars Only\u201d</b> lanes do not make change and drivers should not attempt to insert paper currency in the machinery. Quarters are preferred, but coin baskets accept any combination of nickels, dimes and quarters." + "</p><br />";	
		summary = summary + "<br /><h3>" + "Ticket System" + "</h3><p>" + "In one unique location, toll rates are based on a Ticket System.  The rural area of the Florida\u2019s Turnpike, between the Three Lakes Toll Plaza in south Osceola County and the Lantana Toll Plaza in Palm Beach County, utilizes an electronically-created toll card or ticket.  The ticket displays the entrance location onto the Turnpike, and the toll is calculated based on the exit location.  Generally, the longer the travel, the higher the toll." + "</p><p>" + "Motorists with a SunPass account are not required to obtain a ticket, and can drive through the toll booths, but must stop and wait for the gate to raise if necessary.  Non-SunPass owners who use a ticket may not travel through SunPass only lanes.  Motorists using the ticket payment method who travel through a SunPass only lane will receive a violation notice." + "</p><br />";	
		summary = summary + "</div>";
		
		webView1.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
		
	}
	

	/**
	 * Same pattern for the usage instructions: two h3 sections, each describing its two paths
	 * (list or map for rates, text or map for the calculator) in paragraphs and bulleted lists.
	 */
	public void getTollCalText(){
		String summary = "<div style='color:#1f4283'><h2 style='color:#D72E2A'>" + "Using the Toll Calculator" + "</h2>";
		summary = summary + "<h3>" + "Toll Rates" + "</h3><p>" + "There are two ways to view toll rates, a list based view or a map view.  " + "</p><p>" + "LISTS" + "</p>" + "<ul><li>" + "For those preferring a list of rates, select <b>Lists</b> from the Main Menu.  To assist in determining which Turnpike facility to view a menu of geographical areas is provided.  After selection of the area, a list of available Turnpike facilities is provided." + "</li><li>" + "Selection of a facility provides a comprehensive list of the exits and toll, if any." + "</li></ul>" + "<p>" + "MAPS" + "</p>" + "<ul><li>" + "For those preferring a map view, select <b>Maps</b> from the Main Menu.  To assist in determining which Turnpike facility to view a menu of geographical areas is provided.  After selection of the area, a list of available Turnpike facilities is provided." + "</li><li>" + "Selection of a facility highlights the facility and its exits/interchanges.  Tapping the exit symbol provides a summary of the tolls at that particular location." + "</li></ul><br />";
		summary = summary + "<h3>" + "Toll Calculator" + "</h3><p>" + "The toll calculator is used to calculate the total toll cost between two exits (interchanges) on Turnpike facilities.  Users select their start point, then their end point, and the calculator will display a summary of the total toll charge." + "</p><p>" + "There are two ways to calculate the toll cost of a trip, text based and map based." + "</p><p>" + "TEXT SELECTION" + "</p>" + "<ul><li>" + "For those preferring a text based toll trip calculation, select <b>Calculator</b> from the Main Menu, then <b>Text Selection</b>.  To assist in determining which Turnpike facility on which to calculate a trip a menu of geographical areas is provided.  After selection of the area, a list of available Turnpike facilities is provided." + "</li><li>" + "Selection of a facility provides a list of available starting locations.  Upon selection of a start location, the user will be prompted for an end exit.  Finally, a summary of the trip is displayed, including the selected start location, end location, tolls incurred on the length of the trip, and a total toll charge." + "</li></ul><p>" + "MAP SELECTION" + "</p><ul><li>" + "For those preferring a map based toll trip calculation, select <b>Calculator</b> from the Main Menu, then <b>Map Selection</b>.  To assist in determining which Turnpike facility on which to calculate a trip a menu of geographical areas is provided.  After selection of the area, a list of available Turnpike facilities is provided." + "</li><li>" + "Selection of a facility displays a map of available starting locations.  Upon selection of a start location, the user will be prompted for an end exit.  Finally, a summary of the trip is displayed, including the selected start location, end location, tolls incurred on the length of the trip, and a total toll charge." + "</li></ul><br />";
		summary = summary + "</div>";
		
		webView1.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
		
	}
	
	/**
	 * Builds the service-plaza page: an introductory paragraph, then eight h3 sections, each with
	 * a mile post line and nested lists of restaurants and store services. All of it sits inside
	 * one div closed at the end.
	 */
	public void getServicePlazaText(){
		String summary = "<div style='color:#1f4283'><h2 style='color:#D72E2A'>" + "Service Plazas" + "</h2>";
		summary = summary + "<p>"+ "There are eight service plazas on the Turnpike mainline, located approximately every 45 miles, which provide nighttime, armed security.  The service plazas on Florida's Turnpike are open 24-hours a day and typically offer a variety of fast food dining options, gift shops, ATMs, Florida Lottery, public telephones, 24-hour news broadcasts, travel information, picnic areas, dog walks, and other amenities. Both men's and women's restrooms have changing tables and each plaza also has a family-style restroom." + "</p>";
		summary = summary + "<h3>" + "Okahumpka Service Plaza" + "</h3>" + "<ul><li>" + "Mile Post 299" + "</li><li>" + "Free WiFi" + "</li><li>" + "Restaurants" + "<ul><li>" + "Dunkin\u2019 Donuts" + "</li><li>" + "Wendys" + "</li><li>" + "KFC" + "</li></ul></li><li>" + "Convenience Store" + "<ul><li>" + "Shell" + "</li></ul></li></ul><br />";
		summary = summary + "<h3>" + "Turkey Lake Service Plaza" + "</h3>" + "<ul><li>" + "Mile Post 263" + "</li><li>" + "Free WiFi" + "</li><li>" + "Restaurants" + "<ul><li>" + "Dunkin\u2019 Donuts" + "</li><li>" + "Wendys" + "</li><li>" + "Villa" + "</li><li>" + "KFC" + "</li><li>" + "Nature\u2019s Table" + "</li></ul></li><li>" + "Convenience Store" + "<ul><li>" + "Shell" + "</li><li>" + "e85 Ethanol Flex-Fuel" + "</li><li>" + "Nathan\u2019s" + "</li></ul></li></ul><br />";
		summary = summary + "<h3>" + "Canoe Creek Service Plaza" + "</h3>" + "<ul><li>" + "Mile Post 229" + "</li><li>" + "Free WiFi" + "</li><li>" + "Restaurants" + "<ul><li>" + "Dunkin\u2019 Donuts" + "</li><li>" + "Wendys" + "</li></ul></li><li>" + "Convenience Store" + "<ul><li>" + "Shell" + "</li><li>" + "e85 Ethanol Flex-Fuel" + "</li><li>" + "Nathan\u2019s" + "</li></ul></li></ul><br />";
		summary = summary + "<h3>" + "Fort Drum Service Plaza" + "</h3>" + "<ul>" + "<li>" + "Mile Post 184" + "</li><li>" + "Free WiFi" + "</li><li>" + "Restaurants" + "<ul><li>" + "Dunkin\u2019 Donuts" + "</li><li>" + "Wendys" + "</li><li>" + "Villa" + "</li><li>" + "KFC" + "</li><li>" + "Earl of Sandwich" + "</li><li>" + "Baskin Robbins" + "</li><li>" + "Subway" + "</li><li>" + "Arthur Treacher\u2019s" + "</li></ul></li><li>" + "Convenience Store" + "<ul><li>" + "Shell" + "</li><li>" + "e85 Ethanol Flex-Fuel" + "</li><li>" + "Nathan\u2019s" + "</li></ul></li></ul><br />";
		summary = summary + "<h3>" + "Port St. Lucie / Ft. Pierce Service Plaza" + "</h3>" + "<ul><li>" + "Mile Post 144" + "</li><li>" + "Free WiFi" + "</li><li>" + "Restaurants" + "<ul><li>" + "Dunkin\u2019 Donuts" + "</li><li>" + "Wendys" + "</li><li>" + "Villa" + "</li><li>" + "Earl of Sandwich" + "</li></ul></li><li>" + "Convenience Store" + "<ul><li>" + "Shell" + "</li><li>" + "e85 Ethanol Flex-Fuel" + "</li></ul></li></ul><br />";
		summary = summary + "<h3>" + "West Palm Beach Service Plaza" + "</h3>" + "<ul><li>" + "Mile Post 94" + "</li><li>" + "Free WiFi" + "</li><li>" + "Restaurants" + "<ul><li>" + "Dunkin\u2019 Donuts" + "</li><li>" + "Cheeburger Cheeburger" + "</li><li>" + "Pizza Hut" + "</li><li>" + "KFC" + "</li><li>" + "Earl of Sandwich" + "</li></ul></li><li>" + "Convenience Store" + "<ul><li>" + "Shell" + "</li><li>" + "e85 Ethanol Flex-Fuel" + "</li><li>" + "Nathan\u2019s" + "</li></ul></li></ul><br />";
		summary = summary + "<h3>" + "Pompano Service Plaza" + "</h3>" + "<ul><li>" + "Mile Post 65" + "</li><li>" + "Free WiFi" + "</li><li>" + "Restaurants" + "<ul><li>" + "Dunkin\u2019 Donuts" + "</li><li>" + "Pizza Hut" + "</li><li>" + "KFC" + "</li></ul></li><li>" + "Convenience Store" + "<ul><li>" + "Shell" + "</li><li>" + "e85 Ethanol Flex-Fuel" + "</li></ul></li></ul><br />";
		summary = summary + "<h3>" + "Snapper Creek Service Plaza" + "</h3>" + "<ul><li>" + "Mile Post 19" + "</li><li>" + "Free WiFi" + "</li><li>" + "Restaurants" + "<ul><li>" + "Dunkin\u2019 Donuts" + "</li></ul></li><li>" + "Convenience Store" + "<ul><li>" + "Shell" + "</li><li>" + "e85 Ethanol Flex-Fuel" + "</li></ul></li></ul><br />";

		summary = summary + "</div>";
		
		webView1.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);	
	}
	
	/**
	 * The WebView reads the file when it loads the URL, so vehicle_about.html has to be in the
	 * internal files directory by that time.
	 */
	public void getLocalHTMLFileForVehicleDesc(){
		 String filename = "file:///" + new File(getFilesDir(), "vehicle_about.html").toString();

		 webView1.loadUrl(filename);
	}
	
	/**
	 * Combines a stored file with database records. The text of facilities_about.html, as read by
	 * readFile, becomes the start of the page; each facility record is appended after it, followed
	 * by a closing div. The stored text is therefore expected to leave its outer div open, as the
	 * fallback heading in the catch block does.
	 */
	public void getLocalHTMLFileForFacilitiesDynamically(){
		File file = new File(getFilesDir(), "facilities_about.html");
		String summary = "";

		try {
			// readFile throws IOException both when the file is missing and when reading fails,
			// and both cases lead to the fallback below.
			summary = readFile(file.toString());
		} catch (IOException e) {
			e.printStackTrace();
			// Fall back to a plain header when the stored page cannot be read
			summary = "<div style='color:#1f4283'><h2 style='color:#D72E2A'>" + "Florida\u2019s Turnpike Enterprise Facilities" + "</h2>";
		}
			
		// Records are appended in the order getAll returns them, each as an h3 name followed by a
		// description div, the same markup getFacilities produces.
		for (tblFacilities tollFacilities: new tblFacilities(this).getAll()) { 
			summary = summary + "<h3>" +  tollFacilities.getName() + "</h3>     <div>" + tollFacilities.getDescription() + "</div><br />";
		}

		// Closes the div opened either by the stored page or by the fallback heading.
		summary = summary + "</div>";
		
		webView1.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);	
	}
	
	/**
	 * Unlike getLocalHTMLFileForFacilitiesDynamically, this shows only the stored facilities page,
	 * with no records appended and no fallback.
	 */
	public void getLocalHTMLFileForFacilities(){
		 String filename = "file:///" + new File(getFilesDir(), "facilities_about.html").toString();
		 webView1.loadUrl(filename);
		
	}
	
	// Reads the whole file, ending every line with the platform line separator
	private String readFile(String file) throws IOException {
	    File inputFile = new File(file);
	    // Sizes the buffer to the file's byte length, so text that is mostly single-byte
	    // characters fits without the buffer having to grow.
	    StringBuilder  stringBuilder = new StringBuilder((int) inputFile.length());
	    // Opening a Scanner on a missing file throws FileNotFoundException, an IOException. That
	    // happens before the try block, so it reaches the caller through the throws clause and no
	    // close is needed.
	    Scanner        scanner = new Scanner(inputFile);
	    String         ls = System.getProperty("line.separator");

	    try {
	        // Scanner strips each line terminator, so appending ls restores one, and a last line
	        // without a terminator gains one. An empty file yields the empty string.
	        while (scanner.hasNextLine()) {
	            stringBuilder.append(scanner.nextLine() + ls);
	        }

	        return stringBuilder.toString();
	    } finally {
	        // Closing in finally releases the file handle whether the loop completes or throws.
	        scanner.close();
	    }
	}

	/**
	 * Same URL construction as getLocalHTMLFileForVehicleDesc, here for turnpike_about.html.
	 */
	public void getLocalHTMLFileForTurnpikeAbout(){
		 String filename = "file:///" + new File(getFilesDir(), "turnpike_about.html").toString();
		 webView1.loadUrl(filename);
	}
	
	/**
	 * Loads payment_about.html from the internal files directory.
	 */
	public void getLocalHTMLFileForPaymentAbout(){
		 String filename = "file:///" + new File(getFilesDir(), "payment_about.html").toString();
		 webView1.loadUrl(filename);
	}
	
	/**
	 * Loads using_toll_cal_about.html from the internal files directory.
	 */
	public void getLocalHTMLFileForUsingTolCal(){
		 String filename = "file:///" + new File(getFilesDir(), "using_toll_cal_about.html").toString();
		 webView1.loadUrl(filename);
	}
	
	/**
	 * Loads service_plazas_about.html from the internal files directory.
	 */
	public void getLocalHTMLFileForSvrPlazas(){
		 String filename = "file:///" + new File(getFilesDir(), "service_plazas_about.html").toString();
		 webView1.loadUrl(filename);
	}
}
