/*
 * Runs the home screen of a toll calculator, keeping a bundled SQLite database, the user's chosen
 * vehicle type and payment method, and the locally stored data dates in step with a server.
 * onCreate copies the database if needed, reads the active selections, builds the two picker
 * adapters and loads the stored dates; then, if a network is up, it either asks to download
 * everything (stored date equals the 01/01/1900 sentinel) or runs callLastUpdateService to compare
 * server and local dates. Downloads run as a chain of progress activities. onActivityResult
 * receives each step's result by request code and starts the next pending category from the
 * askForLatest flags, in the order about, image, map, rel. The last step reloads local dates,
 * selections and adapters. The four navigation buttons share one gate: sentinel date, then missing
 * selections, then the target screen.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miritor.fdot.Configuration;
import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblDBVersion;
import com.miritor.fdot.bll.tblLastUpdate;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.ws.DataManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single Activity that holds all screen state in fields, so the click listeners, the background
 * task and onActivityResult coordinate through those fields rather than through parameters.
 */
public class MainActivity extends Activity {

	
	/**
	 * Opened in onCreate and handed to Permissions; this class itself reads no keys from it.
	 */
	private SharedPreferences mSharedPreferences;
	/**
	 * Name of the private SharedPreferences file opened in onCreate.
	 */
	public static final String PREF_FTC = "fl_toll_calc_settings";
	
	/**
	 * Request codes passed to startActivityForResult. onActivityResult tells child results apart
	 * only by these values, so each must stay distinct.
	 */
	public static int LIST_REQUEST = 1001;
	public static int MAP_REQUEST = 1002;
	public static int CALCULATOR_REQUEST = 1003;
	public static int ABOUT_REQUEST = 1004;
	public static int CAL_TEXT_REQUEST = 1009;
	/**
	 * First step of the download chain; its result decides which category step, if any, runs next.
	 */
	public static int GET_LATEST_DATA = 1007;
	public static int CONFIRM_MESSAGE = 1008;
	public static int USER_INITIAL_SETTINGS = 1011;
	/**
	 * Used when the app has no vehicle or payment rows and no network; its OK result only
	 * refreshes the selections.
	 */
	public static int USER_NEEDS_NETWORK_CLOSE_APP = 1012;
	public static int GET_LATEST_ABOUT_DATA = 1016;
	public static int GET_LATEST_IMAGE_DATA = 1017;
	public static int GET_LATEST_MAP_DATA = 1019;
	public static int GET_LATEST_REL_DATA = 1021;
	
	Typeface myTypeface;
	TextView headerTxt, txtLists,txtMaps,txtCal,txtAbout, txtCarType, txtPayMethod;
	ImageButton btnLists, btnMap, btnCalculator, btnAbout;
	RelativeLayout btnLayoutCarType, btnLayoutPayMethod;
	ArrayAdapter<String> myAdapter;
	ArrayAdapter<String> payAdapter;
	DataManager dm = new DataManager(this);
	
	/**
	 * Stored main update date split on "/" into month, day and year, so "01/01/1900" becomes
	 * ["01","01","1900"]. Every button rejoins parts 0 to 2 and compares them with that sentinel.
	 * GetLastUpdateLocally fills it, so it has to run before any click.
	 */
	String[] lastSavedUpdateBrokenDown;
	/**
	 * -1 means no stored timestamp. GetLastUpdateLocally only replaces it with row values above
	 * -1.
	 */
	long currentLastUpdatedTimeStamp = -1L;

	String[] lastSavedSchemaUpdateBrokenDown;
	long currentSchemaDataTimeStamp = -1L;

	String[] lastSavedImageUpdateBrokenDown;
	long currentImageDataTimeStamp = -1L;

	String[] lastSavedAboutUpdateBrokenDown;
	long currentAboutDataTimeStamp = -1L;

	String[] lastSavedMapUpdateBrokenDown;
	long currentMapDataTimeStamp = -1L;

	String[] lastSavedRelUpdateBrokenDown;
	long currentRelDataTimeStamp = -1L;

	/**
	 * True while either the active vehicle type or the active payment method is missing;
	 * checkUserSettings sets it.
	 */
	public boolean promptUserForSettings = false;	
	public boolean initalMessage = false;
	/**
	 * True only when both selections are missing. It routes button clicks to setUserInitalSettings
	 * instead of the first-time notice.
	 */
	public boolean missingData = false;
	/**
	 * Set to true only while onActivityResult handles a cancel, so
	 * setUserInitalSettingsCancelClick does not open the close-app notice.
	 */
	public boolean cancelClicked = false;
	/**
	 * Set in the background task when the server's main date is newer; onPostExecute then asks the
	 * user before downloading.
	 */
	boolean askForLatest = false;

	/**
	 * Per-category flags for pending downloads. Each chain step clears its own flag and starts the
	 * next flag that is still set.
	 */
	boolean askForLatestImage = false;
	boolean askForLatestSchema = false;

	boolean askForLatestAbout = false;

	boolean askForLatestMap = false;

	boolean askForLatestRel = false;

	/**
	 * Set only when no data was ever downloaded. It forces the about, image and map steps to
	 * continue the chain whatever the flags say; the map step clears it.
	 */
	boolean noData = false;
	
	/**
	 * Items in the same order as the vehicle-type adapter, so a dialog click position indexes
	 * straight into this list.
	 */
	ArrayList<String> initialList = new ArrayList<String>();
	ArrayList<String> initialPayList = new ArrayList<String>();
	
	AlertDialog car_dialog;
	AlertDialog pay_dialog;
	
	/**
	 * Vehicle type name last picked in the dialog. saveCarTypeData matches it against every row's
	 * name.
	 */
	String string_sp_car_type = "";
	String string_sp_pay_method = "";
	
	/**
	 * A single AsyncTask instance; an AsyncTask can execute only once, and only onCreate executes
	 * this one.
	 */
	public callLastUpdateService callLastUpdate = new callLastUpdateService();
	
	/**
	 * -1 until the user picks in a dialog in this activity instance. The cancel branch of
	 * onActivityResult re-enables the buttons only when both are above -1.
	 */
	public int currentCarType = -1;
	public int currentPayMethod = -1;
	private Permissions mPermissions;

	/**
	 * Base server address; onCreate appends "/schema/lastUpdate" for the version check.
	 */
	private String versionURL = Configuration.FTC_API_URL;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Must come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_main);
	    // Loaded once from assets and applied to every label below.
	    myTypeface = Typeface.createFromAsset(this.getAssets(), "Arial_Normal.ttf");
	    
	    headerTxt = (TextView)findViewById(R.id.logoTxt);
	    txtLists = (TextView)findViewById(R.id.txtLists);
	    txtMaps = (TextView)findViewById(R.id.txtMaps);
	    txtCal = (TextView)findViewById(R.id.txtCalculator);
	    txtAbout = (TextView)findViewById(R.id.txtAbout);
	    btnLists = (ImageButton)findViewById(R.id.btnTollList);
	    btnMap = (ImageButton)findViewById(R.id.btnTollMap);
	    btnCalculator = (ImageButton)findViewById(R.id.btnTollCalculator);
	    btnAbout = (ImageButton)findViewById(R.id.btnTollAbout);
	    btnLayoutCarType = (RelativeLayout)findViewById(R.id.btnLayoutCarType);
	    btnLayoutPayMethod = (RelativeLayout)findViewById(R.id.btnLayoutPayMethod);
	    txtCarType = (TextView)findViewById(R.id.txtCarType);
	    txtPayMethod = (TextView)findViewById(R.id.txtPayMethod);

	    headerTxt.setTypeface(myTypeface);
	    txtLists.setTypeface(myTypeface);
	    txtMaps.setTypeface(myTypeface);
	    txtCal.setTypeface(myTypeface);
	    txtAbout.setTypeface(myTypeface);
	    txtCarType.setTypeface(myTypeface);
	    txtPayMethod.setTypeface(myTypeface);

	    mSharedPreferences = getSharedPreferences(PREF_FTC, MODE_PRIVATE);
		// Gives Permissions this activity and the prefs. The three feature buttons call
		// permissionsGranted before doing anything.
		mPermissions = new Permissions(this, MainActivity.this, mSharedPreferences);

		// Order matters: the database must be in place before any table is read, selections and
		// adapters come from that database, and GetLastUpdateLocally must fill
		// lastSavedUpdateBrokenDown before the network check below reads it.
		CheckDatabase();
	    checkUserSettings();
	    populateCarTypes();
	    populatePaymentOptions();
	    GetLastUpdateLocally();
	    
	    btnLists.setOnClickListener(new View.OnClickListener() {           
	        public void onClick(View view) {
				// Unless permissionsGranted returns true, the click does nothing here.
				if(mPermissions.permissionsGranted())
				{
					// Refreshes promptUserForSettings and missingData from the database so the
					// branches below see current state.
					checkUserSettings();
					// The sentinel date means nothing was ever downloaded. The confirm dialog
					// returns to CONFIRM_MESSAGE, where a "true" answer starts the download chain.
					if((lastSavedUpdateBrokenDown[0] + "/" + lastSavedUpdateBrokenDown[1] + "/" +lastSavedUpdateBrokenDown[2]).equals("01/01/1900"))
					{
						initalMessage = true;
						String message = getResources().getString(R.string.displayInitialMessage);
						startConfirmActivity(message, CONFIRM_MESSAGE);
					}
					else
					{
						// Both selections missing. setUserInitalSettings acts here because
						// promptUserForSettings is also true whenever both are missing.
						if(missingData)
						{
							setUserInitalSettings();
						}
						else if(promptUserForSettings)
						{
							startFirstTimeNotificationActivity();
						}
						else
						{
							// Opens the rate list by action string; its result code LIST_REQUEST
							// has no branch in onActivityResult beyond the shared cancel handling.
							Intent myIntent = new Intent("com.miritor.fdot.toll.cal.RateListSelectActivity");
							Bundle myBundle = new Bundle();
							myBundle.putString("message", "Opening About...");
							myIntent.putExtras(myBundle);
							startActivityForResult(myIntent, LIST_REQUEST);
						}
					}
				}
	        }
	    });
	    
	    btnMap.setOnClickListener(new View.OnClickListener() {           
	        public void onClick(View view) {
				if(mPermissions.permissionsGranted())
				{
					checkUserSettings();
					if((lastSavedUpdateBrokenDown[0] + "/" + lastSavedUpdateBrokenDown[1] + "/" +lastSavedUpdateBrokenDown[2]).equals("01/01/1900"))
					{
						initalMessage = true;
						String message = getResources().getString(R.string.displayInitialMessage);
						startConfirmActivity(message, CONFIRM_MESSAGE);
					}
					else
					{
						if(missingData)
						{
							setUserInitalSettings();
						}
						else if(promptUserForSettings)
						{
							startFirstTimeNotificationActivity();
						}
						else
						{
							Intent myIntent = new Intent("com.miritor.fdot.toll.cal.RateListStartLocActivity");
							Bundle myBundle = new Bundle();
							myBundle.putString("message", "Opening About...");
							// nav_type and map_type tell the start-location screen to run in map
							// mode; the calculator path later sends its own nav_type.
							myBundle.putString("nav_type", "mapCal");
							myBundle.putString("map_type", "rate_map");
							myIntent.putExtras(myBundle);
							startActivityForResult(myIntent, MAP_REQUEST);
						}
					}
				}
	        }
	    });
	    
	    btnCalculator.setOnClickListener(new View.OnClickListener() {           
	        public void onClick(View view) {
				if(mPermissions.permissionsGranted())
				{
					checkUserSettings();
					if((lastSavedUpdateBrokenDown[0] + "/" + lastSavedUpdateBrokenDown[1] + "/" +lastSavedUpdateBrokenDown[2]).equals("01/01/1900"))
					{
						initalMessage = true;
						String message = getResources().getString(R.string.displayInitialMessage);
						startConfirmActivity(message, CONFIRM_MESSAGE);
					}
					else
					{
						if(missingData)
						{
							setUserInitalSettings();
						}
						else if(promptUserForSettings)
						{
							startFirstTimeNotificationActivity();
						}
						else
						{
							// The calculator's OK result comes back as CALCULATOR_REQUEST and
							// opens the start-location screen with the returned mode.
							Intent myIntent = new Intent("com.miritor.fdot.toll.cal.CalculatorOptionActivity");
							Bundle myBundle = new Bundle();
							myBundle.putString("message", "Opening About...");
							myIntent.putExtras(myBundle);
							startActivityForResult(myIntent, CALCULATOR_REQUEST);
						}
					}
				}
	        }
	    });
	    
	    btnAbout.setOnClickListener(new View.OnClickListener() {           
	        public void onClick(View view) {
					// About skips the permission and selection checks; it only needs data to have
					// been downloaded once.
					checkUserSettings();
					if((lastSavedUpdateBrokenDown[0] + "/" + lastSavedUpdateBrokenDown[1] + "/" +lastSavedUpdateBrokenDown[2]).equals("01/01/1900"))
					{
						initalMessage = true;
						String message = getResources().getString(R.string.displayInitialMessage);
						startConfirmActivity(message, CONFIRM_MESSAGE);
					}
					else
					{

						Intent myIntent = new Intent("com.miritor.fdot.toll.cal.AboutMenuActivity");
						Bundle myBundle = new Bundle();
						myBundle.putString("message", "Opening About...");
						myIntent.putExtras(myBundle);
						startActivityForResult(myIntent, ABOUT_REQUEST);
					}
	        }
	    });
	    
	    btnLayoutCarType.setOnClickListener(onClickCarType); 
	    btnLayoutPayMethod.setOnClickListener(onClickPayMethod); 
	    
	    // With a network the app either asks for the first download or checks the server for newer
	    // data. Without one it only checks whether the user can continue offline.
	    if(isNetworkAvailable())
	    {
	        if((lastSavedUpdateBrokenDown[0] + "/" + lastSavedUpdateBrokenDown[1] + "/" +lastSavedUpdateBrokenDown[2]).equals("01/01/1900"))
			{
				// About is dimmed, and noData makes the chain fetch every category after the main
				// data once the user confirms.
				setAboutButtonVisiblity(false);
				initalMessage = true;
				noData = true;
				String message = getResources().getString(R.string.displayInitialMessage);
				startConfirmActivity(message, CONFIRM_MESSAGE);
			}
			else
			{
				setAboutButtonVisiblity(true);
				// Runs the server comparison off the UI thread. onPostExecute then picks the
				// confirm dialog, a single category download, or the selection check.
				callLastUpdate.execute(versionURL + "/schema" + "/lastUpdate");	
			}
	    }
	    else
	    {
	    	// Offline: if no vehicle or payment rows exist at all, setUserInitalSettings opens the
	    	// close-app notice.
	    	checkUserSettings();
	    	setUserInitalSettings();
	    }
	}
	
	/**
	 * Writes the vehicle choice to the database: every row whose name equals string_sp_car_type
	 * gets isActive 1 and every other row gets 0, each updated by its id. If no name matches, all
	 * rows end up inactive, and checkUserSettings will report the choice as missing.
	 */
	private void saveCarTypeData()
	{
		tblCarType tblct = new tblCarType(MainActivity.this);
		ArrayList<tblCarType> ct = tblct.getAll();
		
		for (tblCarType c : ct) 
		{
			if(string_sp_car_type.equals(c.getCarType()))
			{
				c.setIsActive(1);
			}
			else
			{
				c.setIsActive(0);		
			}

			tblct.update(c.get_id(), c);
		}
	}
	
	/**
	 * Same rule as saveCarTypeData for payment methods: rows matching string_sp_pay_method become
	 * active and all others inactive.
	 */
	private void savePayMethodData()
	{
		tblPayMethod tblpay = new tblPayMethod(MainActivity.this);
		ArrayList<tblPayMethod> pay = tblpay.getAll();
		
		for (tblPayMethod p : pay) 
		{
			if(string_sp_pay_method.equals(p.getPaymentMethod()))
			{
				p.setIsActive(1);
			}
			else
			{
				p.setIsActive(0);		
			}

			tblpay.update(p.get_id(), p);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// Manual refresh: sets all four category flags but not askForLatest, then starts at
		// GET_LATEST_DATA. Its result walks about, image, map and rel in that order.
		if (id == R.id.action_update) {
			askForLatestAbout = true;
			askForLatestImage = true;
			askForLatestMap = true;
			askForLatestRel = true;
			startProgressActivity("getLatestData", GET_LATEST_DATA);
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Reads only active rows. For example, with a vehicle picked and no payment picked, ct has 1
	 * row and pay has 0: promptUserForSettings becomes true, the feature buttons are dimmed,
	 * missingData stays false, and only the vehicle label is updated.
	 */
	public void checkUserSettings()
	{
        ArrayList<tblCarType> ct = new tblCarType(MainActivity.this).getActiveCarType();
    	ArrayList<tblPayMethod> pay = new tblPayMethod(MainActivity.this).getActivePaymentMethod();
 
    	if (ct.size() == 0 || pay.size() == 0)
    	{
    		promptUserForSettings = true;
    		setButtonsVisiblity(false);
    	}
    	else
    	{
    		promptUserForSettings = false;
    		setButtonsVisiblity(true);
    	}
    	
    	// Both lists empty is the only case in which missingData becomes true.
    	if (ct.size() == 0 && pay.size() == 0)
    	{
    		missingData = true;
    	}
    	else
    	{
    		missingData = false;
    	}
    	
    	if(ct.size() > 0)
    	{
    		// Only the first active row is shown; saveCarTypeData normally leaves at most one
    		// active.
    		String carTypeIn = ct.get(0).getCarType();
    		txtCarType.setText(carTypeIn);
    	}
    	
    	if(pay.size() > 0)
    	{
    		String payIn = pay.get(0).getPaymentMethod();
    		txtPayMethod.setText(payIn);
    	}
	}
	
	/**
	 * Rebuilds the vehicle-type list from every row, in getAll order. It runs again at the end of
	 * each download so new rows reach the dialog.
	 */
	public void populateCarTypes()
	{
		initialList.clear();
		
    	tblCarType tbl = new tblCarType(MainActivity.this);
        ArrayList<tblCarType> ct = tbl.getAll();
        
    	try
    	{	    		
            for(tblCarType c : ct)
            {
            	initialList.add(c.getCarType());
            }
		    	
            // A fresh adapter on each call. The dialog built on the next click uses whichever
            // adapter is current then.
            myAdapter=new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_list_item_1, initialList);
	            
            myAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
    	}
    	catch(Exception e)
    	{
            Log.e("Error", "Error in code: " + e.toString());  
            e.printStackTrace();
        }
	}
	
	private View.OnClickListener onClickCarType = new View.OnClickListener() 
	{	
		@Override
		public void onClick(View view)
		{
			// setBackground exists only from API 16, so older devices skip the pressed-border
			// flash. On newer ones the pressed border is swapped back after 150 ms.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
			{
				try
				{
					btnLayoutCarType.setBackground(getResources().getDrawable(R.drawable.border_pressed));
					
					Handler handler = new Handler();
					
					// restore the normal border shortly after the press
					handler.postDelayed(new Runnable() 
					{
						public void run() 
						{
							try
							{
								btnLayoutCarType.setBackground(getResources().getDrawable(R.drawable.border));
							}
							catch(Exception e)
							{
							}
							
						}
					}, 150);
				}
				catch(Exception e)
				{}
			}
				
			// Until data has been downloaded, a tap on the picker asks to download instead of
			// opening an empty list.
			if((lastSavedUpdateBrokenDown[0] + "/" + lastSavedUpdateBrokenDown[1] + "/" +lastSavedUpdateBrokenDown[2]).equals("01/01/1900"))
			{
				initalMessage = true;
				String message = getResources().getString(R.string.displayInitialMessage);
				startConfirmActivity(message, CONFIRM_MESSAGE);
			}
			else
			{
				tblCarType tbl = new tblCarType(MainActivity.this);
				
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);		    	
		    	int osVersion = android.os.Build.VERSION.SDK_INT;
			    	
		    	try{	    		
		            builder.setTitle("Select Vehicle Type:");
		            	
		            	builder.setAdapter(myAdapter, new DialogInterface.OnClickListener()
				        {
		            		public void onClick(DialogInterface dialog, int item)
		            		{     
		            			// The click position maps through initialList to a name. The name
		            			// is saved as the active row, and checkUserSettings then
		            			// recomputes the flags and button alpha.
		            			currentCarType = item;
		            			if(item > -1)
		            			{
		            				txtCarType.setText(initialList.get(currentCarType));
		            				string_sp_car_type = initialList.get(currentCarType);
		            				saveCarTypeData();
		            				checkUserSettings();
		            			}
		            			else
		            			{
		            				// A negative index resets the label to its placeholder and
		            				// dims the feature buttons.
		            				txtCarType.setText("Vehicle Type");
		            				setButtonsVisiblity(false);
		            			}
		            			// car_dialog is assigned below, before the dialog is shown, so the
		            			// field is set by the time any item can be clicked.
		            			car_dialog.dismiss();
		            		}
				        });	            	
		    	}
		    	catch(Exception e)
		    	{
		            Log.e("Error", "Error in code: " + e.toString());  
		            e.printStackTrace();
		    	}
		    	
		    	car_dialog = builder.create();
				car_dialog.show();
				// On API 13 and lower the list background is forced to opaque black.
				if(osVersion <= 13)
					car_dialog.getListView().setBackgroundColor(0xFF000000);
			}
		}
	};
	
	/**
	 * Payment counterpart of populateCarTypes; initialPayList positions match payAdapter
	 * positions.
	 */
	public void populatePaymentOptions()
	{
		initialPayList.clear();
		
    	tblPayMethod tbl = new tblPayMethod(MainActivity.this);
        ArrayList<tblPayMethod> pay = tbl.getAll();
        
    	try
    	{	    		
            for(tblPayMethod c : pay)
            {
            	initialPayList.add(c.getPaymentMethod());
            }
		    	
            payAdapter=new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_list_item_1, initialPayList);
	            
            payAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
    	}
    	catch(Exception e)
    	{
            Log.e("Error", "Error in code: " + e.toString());  
            e.printStackTrace();
        }
	}
	
	private View.OnClickListener onClickPayMethod = new View.OnClickListener() 
	{	
		@Override
		public void onClick(View view)
		{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
			{
				try
				{
					btnLayoutPayMethod.setBackground(getResources().getDrawable(R.drawable.border_pressed));
					
					Handler handler = new Handler();
					
					// restore the normal border shortly after the press
					handler.postDelayed(new Runnable() 
					{
						public void run() 
						{
							try
							{
								btnLayoutPayMethod.setBackground(getResources().getDrawable(R.drawable.border));
							}
							catch(Exception e)
							{
							}
							
						}
					}, 150);
				}
				catch(Exception e)
				{}
			}
			
			if((lastSavedUpdateBrokenDown[0] + "/" + lastSavedUpdateBrokenDown[1] + "/" +lastSavedUpdateBrokenDown[2]).equals("01/01/1900"))
			{
				initalMessage = true;
				String message = getResources().getString(R.string.displayInitialMessage);
				startConfirmActivity(message, CONFIRM_MESSAGE);
			}
			else
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
				
				tblPayMethod tbl = new tblPayMethod(MainActivity.this);
				
				int osVersion = android.os.Build.VERSION.SDK_INT;
			    	
		    	try{	    		
		            builder.setTitle("Select Pay Method:");
		            	
		            	builder.setAdapter(payAdapter, new DialogInterface.OnClickListener()
				        {
		            		public void onClick(DialogInterface dialog, int item)
		            		{     
		            			// The position indexes initialPayList; the chosen name is saved as
		            			// the active payment row before the state is refreshed.
		            			currentPayMethod = item;
		            			if(item > -1)
		            			{
		            				txtPayMethod.setText(initialPayList.get(currentPayMethod));
		            				string_sp_pay_method = initialPayList.get(currentPayMethod);
		            				savePayMethodData();
		            				checkUserSettings();
		            			}
		            			else
		            			{
		            				txtPayMethod.setText("Pay Method");
		            				setButtonsVisiblity(false);
		            			}
		            			pay_dialog.dismiss();
		            		}
				        });
		            	
		            	
		    	}
		    	catch(Exception e)
		    	{
		            Log.e("Error", "Error in code: " + e.toString());  
		            e.printStackTrace();
		    	}
		    	
		    	// Assigned before show so the item listener above can dismiss through the field.
		    	pay_dialog = builder.create();
				pay_dialog.show();
				if(osVersion <= 13)
					pay_dialog.getListView().setBackgroundColor(0xFF000000);
			}
		}
	};
	
	/**
	 * Acts only while a selection is missing. It reads all rows, not just active ones, to tell
	 * "data exists but nothing chosen" (show the first-time notice and re-enable About) from "no
	 * data at all" (dim About, and close the app if offline and not cancelling).
	 */
	public void setUserInitalSettings()
	{
		if(promptUserForSettings)
    	{
    		ArrayList<tblCarType> ct = new tblCarType(MainActivity.this).getAll();
        	ArrayList<tblPayMethod> pay = new tblPayMethod(MainActivity.this).getAll();
    		
        	if (ct.size() > 0 && pay.size() > 0)
        	{
        		promptUserForSettings = false;
        		setAboutButtonVisiblity(true);
        		startFirstTimeNotificationActivity();
        		
        	}
        	else
        	{
        		setAboutButtonVisiblity(false);
        		if(!isNetworkAvailable())
        		{
        			if(cancelClicked == false)
        			{
        				String message = getResources().getString(R.string.closingApplicationNoData);
        				startNotificationActivity(message, null, USER_NEEDS_NETWORK_CLOSE_APP);
        			}
        		}
        	}	
    	}
	}
	
	/**
	 * Same checks as setUserInitalSettings but never opens the first-time notice, so cancelling a
	 * dialog does not immediately reopen it.
	 */
	public void setUserInitalSettingsCancelClick()
	{
		if(promptUserForSettings)
    	{
    		ArrayList<tblCarType> ct = new tblCarType(MainActivity.this).getAll();
        	ArrayList<tblPayMethod> pay = new tblPayMethod(MainActivity.this).getAll();
    		
        	if (ct.size() > 0 && pay.size() > 0)
        	{
        		promptUserForSettings = false;
        		setAboutButtonVisiblity(true);
        	}
        	else
        	{
        		setAboutButtonVisiblity(false);
        		if(!isNetworkAvailable())
        		{
        			if(cancelClicked == false)
        			{
        				String message = getResources().getString(R.string.closingApplicationNoData);
        				startNotificationActivity(message, null, USER_NEEDS_NETWORK_CLOSE_APP);
        			}
        		}
        	}	
    	}
	}
	
	public void displayMessage(String message)
	{
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
		toast.show();
	}
	
	/**
	 * Copies in 1024-byte chunks until read returns -1 and then closes both streams. For example,
	 * a 2500-byte file is written as 1024, 1024 and 452 bytes.
	 */
	public void CopyDB(InputStream inputStream, OutputStream outputStream) throws IOException {
	    //copy 1K bytes at a time
	    byte[] buffer = new byte[1024];
	    int length;
	    while ((length = inputStream.read(buffer)) > 0) {
	        outputStream.write(buffer, 0, length);
	    }
	    inputStream.close();
	    outputStream.close();
	}
	
	/**
	 * True when any network whose type name is WIFI or MOBILE reports connected; networks of other
	 * types are ignored.
	 */
	private boolean isNetworkAvailable() 
	{
	    ConnectivityManager connectivityManager = 
	          (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
	    boolean wifiConnected = false;
	    boolean mobileConnected = false;
	    for(int i=0; i < info.length; i++)
	    {
	    	if(info[i].getTypeName().equalsIgnoreCase("WIFI"))
	    	{
	    		if(info[i].isConnected())
	    		{
	    			wifiConnected = true;
	    		}
	    	}
	    	if(info[i].getTypeName().equalsIgnoreCase("MOBILE"))
	    	{
	    		if(info[i].isConnected())
	    		{
	    			mobileConnected = true;
	    		}
	    	}
	    }
	    
	    if(wifiConnected || mobileConnected)
	    {
	    	return true;
	    }
	    else
	    {
	    	return false;
	    }
	   
	}
	
	/**
	 * If the databases directory is absent it is created and the bundled fdot.sqlite is copied in.
	 * Otherwise each version row is read, and any version below 7 triggers a fresh copy over the
	 * existing file. Errors in the version branch are logged and swallowed, so the activity
	 * continues with whatever database is present.
	 */
	protected void CheckDatabase()
	{
		try {

			String destPath = getApplicationInfo().dataDir + "/databases";
			File f = new File(destPath);
			if (!f.exists()) 
			{
				f.mkdirs();
				f.createNewFile();  
	
				AssetManager assetManager = getBaseContext().getAssets();
				InputStream inputStream = assetManager.open("fdot.sqlite");
				OutputStream outputStream = new FileOutputStream(destPath + "/" + "fdot.sqlite");
	
				CopyDB(inputStream, outputStream);
			}
			else
			{
				try 
				{
					tblDBVersion val = new tblDBVersion(MainActivity.this);        
					ArrayList<tblDBVersion> version = val.getAll();
			            	
			        for(tblDBVersion v : version)
			        {            	
					    // Version threshold: a stored version of 6.5 triggers the copy, while 7 or
					    // higher leaves the file untouched.
					    float currentVersion = Float.parseFloat("7");
					    if(v.getVersionNumber() < currentVersion)
					    {
							f.delete();
							f.mkdirs();
							f.createNewFile();  
				
							AssetManager assetManager = getBaseContext().getAssets();
							InputStream inputStream = assetManager.open("fdot.sqlite");
							OutputStream outputStream = new FileOutputStream(destPath + "/" + "fdot.sqlite");
				
							CopyDB(inputStream, outputStream);
					    }
			        }
				}
				catch (Exception e)
				{
		            Log.e("Error", "Error in code: " + e.toString());  
		            e.printStackTrace();
				}
			}
	
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Iterates every row of the last-update table, so the last row read wins. Each category date
	 * defaults to the 01/01/1900 sentinel when null, and is split into month, day and year for
	 * compareDates. Timestamps replace their fields only when above -1.
	 */
	protected void GetLastUpdateLocally()
	{
		tblLastUpdate val = new tblLastUpdate(MainActivity.this);
		
        ArrayList<tblLastUpdate> lastUpdate = val.getAll();
        String lastUpdatedText = "";
		
        for(tblLastUpdate l : lastUpdate)
        {
        	// The main date is split without a null default; the button sentinel checks read this
        	// array.
        	lastUpdatedText = l.getlastUpdated();
        	lastSavedUpdateBrokenDown = lastUpdatedText.split("/");

			// The schema date is taken from the same lastUpdated column as the main date.
			String lastSavedSchemaUpdate = "";
			if(l.getlastUpdated() != null)
			{
				lastSavedSchemaUpdate = l.getlastUpdated();
			}
			else
			{
				lastSavedSchemaUpdate = "01/01/1900";
			}
			lastSavedSchemaUpdateBrokenDown = lastSavedSchemaUpdate.split("/");

			String lastSavedImageUpdate = "";
			if(l.getlastUpdatedImage() != null)
			{
				lastSavedImageUpdate = l.getlastUpdatedImage();
			}
			else
			{
				lastSavedImageUpdate = "01/01/1900";
			}
			lastSavedImageUpdateBrokenDown = lastSavedImageUpdate.split("/");

			String lastSavedAboutUpdate = "";
			if(l.getlastUpdatedAbout() != null)
			{
				lastSavedAboutUpdate = l.getlastUpdatedAbout();
			}
			else
			{
				lastSavedAboutUpdate = "01/01/1900";
			}
			lastSavedAboutUpdateBrokenDown = lastSavedAboutUpdate.split("/");

			String lastSavedMapUpdate = "";
			if(l.getlastUpdatedMap() != null)
			{
				lastSavedMapUpdate = l.getlastUpdatedMap();
			}
			else
			{
				lastSavedMapUpdate = "01/01/1900";
			}
			lastSavedMapUpdateBrokenDown = lastSavedMapUpdate.split("/");

			String lastSavedRelUpdate = "";
			if(l.getlastUpdatedRel() != null)
			{
				lastSavedRelUpdate = l.getlastUpdatedRel();
			}
			else
			{
				lastSavedRelUpdate = "01/01/1900";
			}
			lastSavedRelUpdateBrokenDown = lastSavedRelUpdate.split("/");

			if(l.getlastUpdatedTimeStamp() > -1)
			{
				currentLastUpdatedTimeStamp = l.getlastUpdatedTimeStamp();
			}
			if(l.getaboutDataTimeStamp() > -1)
			{
				currentAboutDataTimeStamp = l.getaboutDataTimeStamp();
			}
			if(l.getschemaDataTimeStamp() > -1)
			{
				currentSchemaDataTimeStamp = l.getschemaDataTimeStamp();
			}
			if(l.getimageDataTimeStamp() > -1)
			{
				currentImageDataTimeStamp = l.getimageDataTimeStamp();
			}

			if(l.getMapDataTimeStamp() > -1)
			{
				currentMapDataTimeStamp = l.getMapDataTimeStamp();
			}

			if(l.getRelDataTimeStamp() > -1)
			{
				currentRelDataTimeStamp = l.getRelDataTimeStamp();
			}

         }
		
	}
	
	/**
	 * Sets alpha to 255 (opaque) or 127 (about half). The buttons stay clickable, which is why
	 * each click handler re-checks the state itself.
	 */
	public void setButtonsVisiblity(boolean vis)
	{
		if(vis)
		{
			btnLists.setAlpha(255);
			btnMap.setAlpha(255);
			btnCalculator.setAlpha(255);
		}
		else
		{
			btnLists.setAlpha(127);
			btnMap.setAlpha(127);
			btnCalculator.setAlpha(127);
		}
	}
	

	public void setAboutButtonVisiblity(boolean vis)
	{
		if(vis)
		{
			btnAbout.setAlpha(255);
		}
		else
		{
			btnAbout.setAlpha(127);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled child, whatever its request code, lands here first. cancelClicked is
        // raised only around the cancel-aware settings check to suppress the close-app notice. The
        // buttons are re-enabled only if both pickers were used in this activity instance.
        if (resultCode == RESULT_CANCELED)
        {
        	cancelClicked = true;
        	setUserInitalSettingsCancelClick();
        	promptUserForSettings = false;
        	cancelClicked = false;
        	if(initalMessage)
        	{
        		setButtonsVisiblity(false);
        	}
        	if(currentPayMethod > -1 && currentCarType > -1)
        	{
        		setButtonsVisiblity(true);
        	}
        }
		else if (requestCode == CALCULATOR_REQUEST) 
        {
            // The calculator returns comma-separated text; its first field becomes the nav_type
            // for the start-location screen.
            if (resultCode == RESULT_OK) 
            {
            	String tempStr = data.getDataString().toString();
            	String[] pass = tempStr.split(",");

				Intent myIntent = new Intent("com.miritor.fdot.toll.cal.RateListStartLocActivity");
				Bundle myBundle = new Bundle();
				myBundle.putString("message", "Opening About...");
				myBundle.putString("nav_type", pass[0]);
				myIntent.putExtras(myBundle);
            	startActivityForResult(myIntent, CAL_TEXT_REQUEST);
            }
       }
       else if(requestCode == GET_LATEST_ABOUT_DATA)
       {
    	   if(resultCode == RESULT_OK)
    		{
    				askForLatestAbout = false;
    				if(noData)
    				{
    					startProgressActivity("getLatestImageData", GET_LATEST_IMAGE_DATA);
    				}
    				else if(askForLatestImage)
    				{
    					startProgressActivity("getLatestImageData", GET_LATEST_IMAGE_DATA);
    				}
					else if(askForLatestMap)
					{
						startProgressActivity("getLatestMapData", GET_LATEST_MAP_DATA);
					}
					else if(askForLatestRel)
					{
						startProgressActivity("getLatestRelData", GET_LATEST_REL_DATA);
					}
    				else
    				{
        				// End of the chain: reload the stored dates, refresh the selections,
        				// prompt if still needed, then rebuild both adapters so newly downloaded
        				// rows appear in the pickers.
        				missingData = false;
            			GetLastUpdateLocally();
            			checkUserSettings();
            			setUserInitalSettings();
            			String message = getResources().getString(R.string.toastDownloaded);
        				displayMessage(message);
                        populateCarTypes();
                        populatePaymentOptions();
    				}
    		}
       }
       else if(requestCode == GET_LATEST_IMAGE_DATA)
       {
    	   if(resultCode == RESULT_OK)
    		{
    				askForLatestImage = false;
    				// Image step: noData forces the map step next, otherwise the remaining map or
    				// rel flag decides.
    				if(noData)
    				{
    					startProgressActivity("getLatestMapData", GET_LATEST_MAP_DATA);
    				}
    				else if(askForLatestMap)
    				{
    					startProgressActivity("getLatestMapData", GET_LATEST_MAP_DATA);
    				}
					else if(askForLatestRel)
					{
						startProgressActivity("getLatestRelData", GET_LATEST_REL_DATA);
					}
    				else
    				{
        				missingData = false;
            			GetLastUpdateLocally();
            			checkUserSettings();
            			setUserInitalSettings();
            			String message = getResources().getString(R.string.toastDownloaded);
        				displayMessage(message);
                        populateCarTypes();
                        populatePaymentOptions();
    				}
    		}
       }
       else if(requestCode == GET_LATEST_MAP_DATA)
       {
    	   if(resultCode == RESULT_OK)
    		{
    				askForLatestMap = false;
    				// Map step: noData is cleared here, so a first-run download ends with rel and
    				// later chains follow only the flags.
    				if(noData)
    				{
    					noData = false;
    					startProgressActivity("getLatestRelData", GET_LATEST_REL_DATA);
    				}
					else if(askForLatestRel)
					{
						startProgressActivity("getLatestRelData", GET_LATEST_REL_DATA);
					}
    				else
    				{
        				missingData = false;
            			GetLastUpdateLocally();
            			checkUserSettings();
            			setUserInitalSettings();
            			String message = getResources().getString(R.string.toastDownloaded);
        				displayMessage(message);
                        populateCarTypes();
                        populatePaymentOptions();
    				}
    		}
       }
       else if(requestCode == GET_LATEST_REL_DATA)
       {
    	   // Rel is always the final step, so it goes straight to the reload.
    	   if(resultCode == RESULT_OK)
    		{
    				askForLatestRel = false;
    				missingData = false;
        			GetLastUpdateLocally();
        			checkUserSettings();
        			setUserInitalSettings();
        			String message = getResources().getString(R.string.toastDownloaded);
    				displayMessage(message);
                    populateCarTypes();
                    populatePaymentOptions();
    		}
       }
       else  if (requestCode == GET_LATEST_DATA) 
       {
    		// The progress activity returns comma-separated text; a first field of "Error" opens a
    		// connection notice, otherwise the first needed category step runs next.
    		if(resultCode == RESULT_OK)
    		{
	        	String tempStr = data.getDataString().toString();
	        	String[] altStr = tempStr.split(",");
    			
    			if(altStr[0].equals("Error"))
    			{
       				String message = getResources().getString(R.string.canNotConnectToServer);
                    startNotificationActivity(message, "CONNECTION ISSUE", USER_INITIAL_SETTINGS);
    			}
    			else if(noData)
    			{
    				startProgressActivity("getLatestAboutData", GET_LATEST_ABOUT_DATA);
    			}
    			else if(askForLatestAbout)
    			{
    				startProgressActivity("getLatestAboutData", GET_LATEST_ABOUT_DATA);
    			}
				else if(askForLatestImage)
				{
					startProgressActivity("getLatestImageData", GET_LATEST_IMAGE_DATA);
				}
				else if(askForLatestMap)
				{
					startProgressActivity("getLatestMapData", GET_LATEST_MAP_DATA);
				}
				else if(askForLatestRel)
				{
					startProgressActivity("getLatestRelData", GET_LATEST_REL_DATA);
				}
    			else
    			{
    				missingData = false;
        			GetLastUpdateLocally();
        			checkUserSettings();
        			setUserInitalSettings();
        			String message = getResources().getString(R.string.toastDownloaded);
    				displayMessage(message);
                    populateCarTypes();
                    populatePaymentOptions();
    			}
    			
    		}
    		else
    		{
    			// Reached for any result code other than OK and CANCELED, and treated like a
    			// finished download.
    			missingData = false;
    			GetLastUpdateLocally();
    			checkUserSettings();
    			setUserInitalSettings();
    			String message = getResources().getString(R.string.toastDownloaded);
				displayMessage(message);
                populateCarTypes();
                populatePaymentOptions();
    		}
       }
       else  if (requestCode == CONFIRM_MESSAGE) 
       {
    	   // The confirm activity returns "true" as its first field when accepted. Starting the
    	   // download then still needs a network, otherwise the close-app notice opens.
    	   if(resultCode == RESULT_OK)
    	   {
    		   String tempStr = data.getDataString().toString();
    		   String[] altStr = tempStr.split(",");
    		   if(altStr[0].equals("true"))
    		   {
    			   if(!isNetworkAvailable())
    			   {
    				   String message = getResources().getString(R.string.closingApplicationNoData);
    				   startNotificationActivity(message, null, USER_NEEDS_NETWORK_CLOSE_APP);
    			   }
    			   else
    			   {
    				   startProgressActivity("getLatestData", GET_LATEST_DATA);
    			   }
    		   }
    	   }
    	   else
    	   {
    		   checkUserSettings();
    		   setUserInitalSettings();
    	   }
       }
       else if (requestCode == USER_INITIAL_SETTINGS) 
       {
    	   // Returning from the first-time notice or the connection notice only re-reads the
    	   // selections and button state.
    	   if(resultCode == RESULT_OK)
    	   {
    		   data.getDataString().toString().split(",");
    		   checkUserSettings();
    	   }
       }
       else if (requestCode == USER_NEEDS_NETWORK_CLOSE_APP)
       {
    	   if(resultCode == RESULT_OK)
    	   {
    		   checkUserSettings();
    	   }
       }
     
	}
	
	/**
	 * The action string is sent as "connectionType" and tells the progress activity what to fetch.
	 * returnCode routes its result back to the matching chain step.
	 */
	private void startProgressActivity(String action, int returnCode) 
	{
		Intent intent = new Intent("com.miritor.fdot.toll.cal.DisplayProgressBarActivity");
		Bundle bundle = new Bundle();
		bundle.putString("message", "Please Wait...");
		bundle.putString("connectionType", action);
		bundle.putString("methodMesage", getResources().getString(R.string.displayGetDataMessage));
		intent.putExtras(bundle);
		startActivityForResult(intent, returnCode);
	}
	
	private void startConfirmActivity(String message, int returnCode) 
	{
		Intent intent = new Intent("com.miritor.fdot.toll.cal.ConfirmationActivity");
		Bundle bundle = new Bundle();
		bundle.putString("message", message);
		intent.putExtras(bundle);
		startActivityForResult(intent, returnCode);
	}
	
	private void startFirstTimeNotificationActivity() 
	{
		String message = getResources().getString(R.string.userNeedsToSetSelections);
		startNotificationActivity(message, "FIRST TIME USE", USER_INITIAL_SETTINGS);
	}
	
	/**
	 * The header extra is added only when non-null, so the close-app notice carries just the
	 * message.
	 */
	private void startNotificationActivity(String message, String header, int openFor) 
	{
		Intent intent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
		Bundle bundle = new Bundle();
		bundle.putString("message", message);
		if(header != null)
			bundle.putString("header", header);
		intent.putExtras(bundle);
		startActivityForResult(intent, openFor);
	}
	
	/**
	 * Fetches the server's update record in the background and compares it with the stored dates.
	 * It sets six askForLatest flags, and onPostExecute, on the UI thread, starts the first action
	 * those flags call for.
	 */
	public class callLastUpdateService extends AsyncTask<String, Void, String> 
    {
    	/**
    	 * Set when the response is empty or reading its length throws.
    	 */
    	boolean error = false;
    	
		protected void onPreExecute(String result)
    	{
    		
    	}
    	 
        @Override
        protected String doInBackground(String... uri) 
        {
        	JSONArray lastUpdateData =  dm.ExecuteGetFromServer(uri[0]);
	           
	        try
	        {
	            if(lastUpdateData.length() == 0)
	            {
	                error = true;
	            }
	        }catch(Exception ex){
	            error = true;
	        }
	            
	        String returnVal = "";
	
	        for(int i=0; i < lastUpdateData.length(); i++)
	        {
	            JSONObject obj;
				try {
					obj = lastUpdateData.getJSONObject(i);
					// Each element's "results" text has every square bracket removed, so text such
					// as [{...}] parses as one JSONObject.
					String serverData = obj.getString("results");
	            	serverData = serverData.replace("[", "");
	            	serverData = serverData.replace("]", "");
	
	                JSONObject jObj = new JSONObject(serverData);
	
	                // The server sends six date and timestamp pairs: main, schema, image, about,
	                // map and rel. Each date is split like the stored ones for compareDates.
	                String temporaryVar = jObj.getString("lastUpdated");
                    String[] lastServerUpdateBrokenDown = temporaryVar.split("/");
                    long currentServerUpdatedTimeStamp = jObj.getLong("lastUpdatedTimeStamp");

					temporaryVar = jObj.getString("schemaData");
					String[] lastSchemaServerUpdateBrokenDown = temporaryVar.split("/");
					long currentSchemaServerUpdatedTimeStamp = jObj.getLong("schemaDataTimeStamp");

					temporaryVar = jObj.getString("imageData");
					String[] lastImageServerUpdateBrokenDown = temporaryVar.split("/");
					long currentImageServerUpdatedTimeStamp = jObj.getLong("imageDataTimeStamp");

					temporaryVar = jObj.getString("aboutData");
					String[] lastAboutServerUpdateBrokenDown = temporaryVar.split("/");
					long currentAboutServerUpdatedTimeStamp = jObj.getLong("aboutDataTimeStamp");

					temporaryVar = jObj.getString("mapData");
					String[] lastMapServerUpdateBrokenDown = temporaryVar.split("/");
					long currentMapServerUpdatedTimeStamp = jObj.getLong("mapDataTimeStamp");

					temporaryVar = jObj.getString("relData");
					String[] lastRelServerUpdateBrokenDown = temporaryVar.split("/");
					long currentRelServerUpdatedTimeStamp = jObj.getLong("relDataTimeStamp");

                    // Each flag becomes true when the server copy of its category is newer by
                    // date, or by timestamp when the date is not newer.
                    askForLatest = compareDates(lastServerUpdateBrokenDown, lastSavedUpdateBrokenDown, currentServerUpdatedTimeStamp, currentLastUpdatedTimeStamp);
                    askForLatestSchema = compareDates(lastSchemaServerUpdateBrokenDown, lastSavedSchemaUpdateBrokenDown, currentSchemaServerUpdatedTimeStamp, currentSchemaDataTimeStamp);
                    askForLatestImage = compareDates(lastImageServerUpdateBrokenDown, lastSavedImageUpdateBrokenDown, currentImageServerUpdatedTimeStamp, currentImageDataTimeStamp);
                    askForLatestAbout = compareDates(lastAboutServerUpdateBrokenDown, lastSavedAboutUpdateBrokenDown, currentAboutServerUpdatedTimeStamp, currentAboutDataTimeStamp);
                    askForLatestMap = compareDates(lastMapServerUpdateBrokenDown, lastSavedMapUpdateBrokenDown, currentMapServerUpdatedTimeStamp, currentMapDataTimeStamp);
                    askForLatestRel = compareDates(lastRelServerUpdateBrokenDown, lastSavedRelUpdateBrokenDown, currentRelServerUpdatedTimeStamp, currentRelDataTimeStamp);

                }
	            catch (JSONException e) 
	            {
					// A malformed element is logged and skipped, and the flags keep the values
					// they had before it.
					e.printStackTrace();
				}
	        }
	            
	        return returnVal;

        }
        
        @Override
		protected void onPostExecute(String result)
    	{

            	// A newer main date takes priority and asks the user first. If they accept,
            	// GET_LATEST_DATA runs, and its result continues with any category flags still set
            	// here.
            	if(askForLatest)
            	{
                    String message = getResources().getString(R.string.displayGetLatestMessage);
                    startConfirmActivity(message, CONFIRM_MESSAGE);
            	}
            	else if(askForLatestAbout)
            	{
            		startProgressActivity("getLatestAboutData", GET_LATEST_ABOUT_DATA);
            	}
				else if(askForLatestImage)
				{
					startProgressActivity("getLatestImageData", GET_LATEST_IMAGE_DATA);
				}
				else if(askForLatestMap)
				{
					startProgressActivity("getLatestMapData", GET_LATEST_MAP_DATA);
				}
				else if(askForLatestRel)
				{
					startProgressActivity("getLatestRelData", GET_LATEST_REL_DATA);
				}
            	else
            	{
            		// Nothing newer on the server, so only the selections are checked.
            		setUserInitalSettings();
            	}

    	}
    }

	// Dates are month/day/year; falls back to the timestamps when the dates are equal
	public boolean compareDates(String[] serverDate, String[] localDate, long serTimeStamp, long localTimeStamp)
	{
		// Parts are month at index 0, day at 1 and year at 2. For example, server {"3","9","7"}
		// against local {"3","4","7"}: the years and months are equal and day 9 > 4, so the result
		// is true. A non-numeric part makes parseInt throw NumberFormatException.
		boolean returnVal = false;

		if(Integer.parseInt(serverDate[2]) > Integer.parseInt(localDate[2]))
		{
			returnVal = true;
		}
		else
		{
			if(Integer.parseInt(serverDate[2]) == Integer.parseInt(localDate[2]))
			{
				if(Integer.parseInt(serverDate[0]) > Integer.parseInt(localDate[0]))
				{
					returnVal = true;
				}
				else
				{
					if(Integer.parseInt(serverDate[0]) == Integer.parseInt(localDate[0]))
					{
						if(Integer.parseInt(serverDate[1]) > Integer.parseInt(localDate[1]))
						{
							returnVal = true;
						}
						else
						{
							// Reached when the years and months are equal and the server day is
							// not greater. The two longs are read as epoch milliseconds, and the
							// server copy counts as newer only when its timestamp is strictly
							// later.
							Date serverTimeStamp = new Date(serTimeStamp);
							Date localDateStamp = new Date(localTimeStamp);
							if(serverTimeStamp.after(localDateStamp))
							{
								returnVal = true;
							}
						}
					}
				}
			}
		}

		return returnVal;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the combined request code from Permissions is handled; any other code is ignored.
		switch (requestCode) {
			case Permissions.ALL_PERMISSIONS_RESULT:

				ArrayList<String> permissionsToRequest = mPermissions.getPermissionsToRequest();
				ArrayList<String> permissionsRejected = mPermissions.getPermissionsRejected();

				// Each requested permission still not held is recorded as rejected, and a
				// non-empty rejected list opens the explanation dialog.
				for (String perm : permissionsToRequest) {
					if (mPermissions.hasPermission(perm)) {

					} else {
						mPermissions.addPermissionsRejected(perm);
					}
				}

				if (permissionsRejected.size() > 0) {
					mPermissions.displayPermissionsDialog();
				}

				break;
		}
	}
}
