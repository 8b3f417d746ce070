package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.miritor.fdot.ws.DataManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog-style screen that runs one web request, chosen by the "connectionType" extra, and hands
 * the result back through setResult before finishing. Any other connectionType starts no request.
 */
public class DisplayProgressBarActivity extends Activity {

	boolean finished = false;
	long expressTime = 0;

	ProgressBar progressBar;
	TextView Message;
	TextView Message2;
	int request_Code = 1001;
	int GET_DATA = 1002;

	DataManager dm = new DataManager(this);

	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	SimpleDateFormat stf = new SimpleDateFormat("HH:mm:ss");
	SimpleDateFormat stf2 = new SimpleDateFormat("HH:mm");
	String currentDate = sdf.format(new Date());
	String currentTime = stf.format(new Date());
	String currentTime2 = stf2.format(new Date());

	String displayMessage = "Please Wait...";

	//Data for web service
	String startFacID = null;
	String startExtNum = null;
	String startExtName = null;
	String startElementID = null;
	String endElementID = null;
	String endFacID = null;
	String endExtNum = null;
	String endExtName = null;
	String axelCount = null;

	private String syncMessage;
	private String connectionType;

	private String versionURL = "https://tollapi.example/expressapi";

	/**
	 * An AsyncTask instance can be executed only once, so each task field serves a single request
	 * per activity instance.
	 */
	public callLastUpdateService callLastUpdate = new callLastUpdateService();
	public callGetDataService callGetData = new callGetDataService();
	public callGetRelDataService callGetRelData = new callGetRelDataService();
	public callGetValidEndPtsService callGetEndPts = new callGetValidEndPtsService();
	public callRouteCostService callRouteCost = new callRouteCostService();
	public callRouteCostExpressService callRouteCostExpress = new callRouteCostExpressService();
	public callRouteGeometryService callRouteGeometry = new callRouteGeometryService();
	public callGetAboutService callGetAbout = new callGetAboutService();
	public callGetImagesService callGetImages = new callGetImagesService();
	public callGetMapService callGetMap = new callGetMapService();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			this.setTheme(android.R.style.Theme_Holo_Light_Dialog);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.display_progress);
		progressBar = (ProgressBar) findViewById(R.id.pb_1);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			syncMessage = extras.getString("message");
			connectionType = extras.getString("connectionType");
			displayMessage = extras.getString("methodMesage");

			// URLEncoder does form encoding, turning spaces into "+", so "+" is then swapped for
			// "%20". For example "NW 27th Ave" becomes "NW%2027th%20Ave". A missing name makes
			// encode throw, which is caught, and the name stays null.
			if (connectionType.equals("getValidEndPtsData") || connectionType.equals("getRouteCostData") || connectionType.equals("getRouteCostDataExpress")) {
				try{startFacID = extras.getString("startFacID");}catch(Exception ex){}
				try{startExtNum = extras.getString("startExtNum");}catch(Exception ex){}
				try{startElementID = extras.getString("startElementID");}catch(Exception ex){}
				try{startExtName = extras.getString("startExtName");}catch(Exception ex){}
				try{endFacID = extras.getString("endFacilityID");}catch(Exception ex){}
				try{endExtNum = extras.getString("endExitNum");}catch(Exception ex){}
				try{endElementID = extras.getString("endElementID");}catch(Exception ex){}
				try{endExtName = extras.getString("endExtName");}catch(Exception ex){}
				try{axelCount = extras.getString("axelCount");}catch(Exception ex){}
				try{startExtName = URLEncoder.encode(startExtName, "UTF-8");}catch(Exception ex){}
				try{endExtName = URLEncoder.encode(endExtName, "UTF-8");}catch(Exception ex){}
				try{startExtName = startExtName.replace("+", "%20");}catch(Exception ex){}
				try{endExtName = endExtName.replace("+", "%20");}catch(Exception ex){}
			}
			if (connectionType.equals("getRouteCostDataExpress")) {
				// A time of 0 means no start time was supplied, and the express URL then carries
				// no startTime parameter.
				try{expressTime = extras.getLong("time");}catch(Exception ex){}
			}
			if (connectionType.equals("getRouteGeometryData")) {
				try{startElementID = extras.getString("startElementID");}catch(Exception ex){}
				try{endElementID = extras.getString("endElementID");}catch(Exception ex){}
			}
			
			currentDate = sdf.format(new Date());
			currentTime = stf.format(new Date());

			// currentTime comes from "HH:mm:ss", so the split always yields at least hour and
			// minute, each two digits.
			String[] hrmnyear = currentTime.split(":");
			
			String hour = hrmnyear[0];
			String minuite = hrmnyear[1];
			
			if (minuite.length()==1){
				minuite = "0"+minuite;
			}
			currentTime = renderTimeValue(hour, minuite);
		}
		Message = (TextView) findViewById(R.id.txt_syncMessage);
		Message2 = (TextView) findViewById(R.id.txt_syncMessage2);
		Message.setText(syncMessage);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Message.setTextColor(Color.BLACK);
			Message2.setTextColor(Color.BLACK);
		}

		// With no connected WIFI or MOBILE network no task starts, and this screen stays open.
		if (isNetworkAvailable()) {			
			if (connectionType.equals("lastUpdate")) {
				callLastUpdate.execute(versionURL+"/schema/lastUpdate");
			}
			else if (connectionType.equals("getLatestData")) {
				callGetData.execute(versionURL+"/schema/mobileSchema");
			}
			else if (connectionType.equals("getValidEndPtsData")) {
				// The request is sent only when startFacID and startExtNum arrived. Otherwise
				// nothing runs.
				if (startFacID != null && startExtNum != null) {
					callGetEndPts.execute(versionURL+"/v2/routing/validEndPoints/startInterchangeId/"+startElementID);
				}
			}
			else if (connectionType.equals("getRouteCostData")) {
				if (startFacID != null && startExtNum != null && endFacID != null && endExtNum != null
						&& axelCount != null) {
					callRouteCost.execute(versionURL+"/v2/routing/route/startInterchangeId/"+startElementID
						+"/endInterchangeId/"+endElementID+"/axleCount/"+axelCount);
				}
			}
			else if (connectionType.equals("getRouteCostDataExpress")) {
				if (startFacID != null && startExtNum != null && endFacID != null
						&& endExtNum != null && axelCount != null) {
					// express routes are always priced for two axles
					String strUrl = versionURL+"/v2/routing/routeExpress/startInterchangeId/"+startElementID
							+"/endInterchangeId/"+endElementID+"/axleCount/2";
					if (expressTime == 0) {
						callRouteCostExpress.execute(strUrl);
					} else {
						strUrl += "?startTime=" + expressTime;
						callRouteCostExpress.execute(strUrl);
					}
				}
			}
			else if (connectionType.equals("getRouteGeometryData")) {
				if (startElementID != null && endElementID != null)
					callRouteGeometry.execute(versionURL+"/v2/routing/routeGeometry/startInterchangeId/"+startElementID
							+"/endInterchangeId/"+endElementID);
			}
			else if (connectionType.equals("getLatestAboutData")) {
				callGetAbout.execute(versionURL+"/schema/aboutData");
			}
			else if (connectionType.equals("getLatestImageData")) {
				callGetImages.execute(versionURL+"/schema/imageData");
			}
			else if (connectionType.equals("getLatestMapData")) {
				callGetMap.execute(versionURL+"/schema/mapData");
			}
			else if (connectionType.equals("getLatestRelData")) {
				callGetRelData.execute(versionURL+"/v2/schema/relData");
			}
		}
	}

	private String renderTimeValue(String hour, String mins) {
		// convert 24Hr to 12Hr time format
		String updatedTime  = hour+":"+mins+" AM";
		// Hours 01 to 11 fall through to the AM default and keep their leading zero. For example
		// 09 and 05 give "09:05 AM", 00 gives "12:05 AM" and 13 gives "01:05 PM".
		switch (Integer.parseInt(hour)) {
        case 12:
            updatedTime  = "12:"+mins+" PM";
            break;
        case 13:
        	updatedTime  = "01:"+mins+" PM";
            break;
        case 14:
        	updatedTime  = "02:"+mins+" PM";
            break;
        case 15:
        	updatedTime  = "03:"+mins+" PM";
            break;
        case 16:
        	updatedTime  = "04:"+mins+" PM";
            break;
        case 17:
        	updatedTime  = "05:"+mins+" PM";
            break;
        case 18:
        	updatedTime  = "06:"+mins+" PM";
            break;
        case 19:
        	updatedTime  = "07:"+mins+" PM";
            break;
        case 20:
        	updatedTime  = "08:"+mins+" PM";
            break;
        case 21:
        	updatedTime  = "09:"+mins+" PM";
            break;
        case 22:
        	updatedTime  = "10:"+mins+" PM";
            break;
        case 23:
        	updatedTime  = "11:"+mins+" PM";
            break;
        case 0:
        	updatedTime  = "12:"+mins+" AM";
            break;
		}
		return updatedTime;
	}
	
	/**
	 * True when at least one network of type WIFI or MOBILE reports connected. Other network types
	 * are ignored.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = cm.getAllNetworkInfo();
        boolean wifi = false;
        boolean mobileData = false;
        boolean connected = false;
        for (NetworkInfo i : info) {
                if (i.getTypeName().equalsIgnoreCase("WIFI"))
                        if (i.isConnected()) wifi = true;
                if (i.getTypeName().equalsIgnoreCase("MOBILE"))
                        if (i.isConnected()) mobileData = true;
        }
        if (wifi || mobileData) {
                connected = true;
        }
        return connected;
	}

	private void displayMessage() {
		Toast.makeText(getBaseContext(), getResources().getString(R.string.noInternetOrDataConnectionFound),
				Toast.LENGTH_LONG).show();
		finish();
	}

	/**
	 * Type 1 gives a red background and type 2 a green one. Any other value keeps the layout's own
	 * background.
	 */
	public void displayCustomToast(String msg, int type) {

		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));

		// set a message
		LinearLayout main_layout = (LinearLayout) layout.findViewById(R.id.toast_layout);
		switch (type) {
		case 1: // error
			main_layout.setBackgroundResource(R.color.stt_holo_red);
			break;
		case 2:
			main_layout.setBackgroundResource(R.color.stt_holo_green);
			break;
		}
		TextView text = (TextView) layout.findViewById(R.id.toastText);
		text.setText(msg);

		// Toast...
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	/**
	 * Back is swallowed so the request cannot be abandoned. The screen closes only through
	 * finish().
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Reads in 16 KB chunks until end of stream. On an IOException the bytes read so far are still
	 * returned. The input stream is left open.
	 */
	public byte[] convertIStoBA(InputStream input) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[16384];
		int bytesRead;
		try {
			while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1) {
				output.write(buffer, 0, bytesRead);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			output.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return output.toByteArray();
	}


	/**
	 * Slashes in the exit number are dropped. For example "FTSF" with "4/7" gives "FTSF47", and if
	 * the exit name contains "27th" the result is "FTSF47A".
	 */
	private String elementIdFromExit(String eegp,String extNum, String extName){
		String elementId = eegp + (extNum.contains("/") ? extNum.replace("/","") : extNum);
		if (elementId.equals("FTSF47")){
			//Specific case for the 27th Avenue offramp
			if (extName.contains("27th")){
				//Append 'A' to denote it's for the offramp
				elementId+="A";
			}
		}
		return elementId;
	}

	/**
	 * Example: "Peak", "06:30:00" and "09:00:00" give "Peak (6:30 AM to 9:00 AM)". Throws
	 * ParseException if either time is not HH:mm:ss.
	 */
	private String formatRelDetail(String name, String begTime, String endTime) throws ParseException{
		begTime = formatRelTime(begTime);
		endTime = formatRelTime(endTime);
		String formatted = name + " (" + begTime + " to " + endTime + ")";
		return formatted;
	}

	private String formatRelTime(String time) throws ParseException{
		SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
		Date date = inFormat.parse(time);
		// No locale is given, so the AM/PM marker follows the device's default locale.
		SimpleDateFormat outFormat = new SimpleDateFormat("h:mm a");
		String goal = outFormat.format(date);
		return goal;
	}

	/**
	 * Fetches an express route price. An empty or null response sets error. Otherwise the first
	 * result of the last response element whose resultCount is above zero is returned.
	 */
	public class callRouteCostExpressService extends AsyncTask<String, Void, String> {
		JSONObject tempObj;
		boolean error = false;

		protected void onPreExecute(String model) {
			Message = (TextView) findViewById(R.id.txt_syncMessage);
		}

		@Override
		protected String doInBackground(String... Url) {
			try {
				// doInBackground runs off the UI thread, so the message change is posted to the UI
				// thread.
				DisplayProgressBarActivity.this.runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressCalculatingExpressRoute));
					}
				});
			} catch (Exception ex) {
			}

			try {
				JSONArray tmp = dm.ExecuteGetFromServer(Url[0]);
				try {
					if (tmp.length() == 0){
						error = true;
					}
				} catch (Exception e) {
					error = true;
				}
				for ( int i = 0; i < tmp.length(); i++) {
					try {
						JSONObject jobj = tmp.getJSONObject(i);
						JSONArray resultsArray = jobj.getJSONArray("results");
						// A non-numeric resultCount throws NumberFormatException rather than
						// JSONException. That escapes to the outer catch, ends the loop and leaves
						// error false.
						int rcount = Integer.parseInt(jobj.getString("resultCount"));
						if (rcount > 0)
							tempObj = resultsArray.getJSONObject(0);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception ex) {
			}
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			// Both outcomes return RESULT_OK, so callers must tell a failure apart by the data
			// string "Error".
			if (error) {
				Intent resultIntent = new Intent();
				resultIntent.setData(Uri.parse("Error"));
				setResult(RESULT_OK, resultIntent);
				finish();
			}
			else {
				String respStr = "";
				try {
					// If no element had results, tempObj is null and the data is an empty URI
					// rather than "Error".
					respStr = tempObj.toString();
				} catch (Exception ex) {
				}
				Intent resultIntent = new Intent();
				resultIntent.setData(Uri.parse(respStr));
				setResult(RESULT_OK, resultIntent);
				finish();
			}
		}
	}

	/**
	 * Same flow as the express task, but priced with the caller's axle count and without a start
	 * time.
	 */
	public class callRouteCostService extends AsyncTask<String, Void, String> {
		JSONObject tempObj;
		boolean error = false;

		protected void onPreExecute(String model) {
			Message = (TextView) findViewById(R.id.txt_syncMessage);
		}

		@Override
		protected String doInBackground(String... Url) {
			try {
				DisplayProgressBarActivity.this.runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressCalculatingRoute));
					}
				});
			} catch (Exception ex) {
			}
			
			try {
				JSONArray tmp = dm.ExecuteGetFromServer(Url[0]);
				try {
					if (tmp.length() == 0){
						error = true;
					}
				} catch (Exception e) {
					error = true;
				}
				for ( int i = 0; i < tmp.length(); i++) {
					try {
						JSONObject jobj = tmp.getJSONObject(i);
						JSONArray resultsArray = jobj.getJSONArray("results");
						int rcount = Integer.parseInt(jobj.getString("resultCount"));
						if (rcount > 0)
							tempObj = resultsArray.getJSONObject(0);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception ex) {}
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			if (error) {
				Intent resultIntent = new Intent();
				resultIntent.setData(Uri.parse("Error"));
				setResult(RESULT_OK, resultIntent);
				finish();
			}
			else {
				String respStr = "";
				try {
					respStr = tempObj.toString();
				} catch (Exception ex) {
				}
				Intent resultIntent = new Intent();
				resultIntent.setData(Uri.parse(respStr));
				setResult(RESULT_OK, resultIntent);
				finish();
			}
		}
	}

	/**
	 * Any failure while fetching or reading the geometry leaves tempObj null. The returned data is
	 * then an empty URI, since error is never set here.
	 */
	public class callRouteGeometryService extends AsyncTask<String, Void, String> {
		JSONObject tempObj;
		boolean error = false;

		protected void onPreExecute(String model) {
			Message = (TextView) findViewById(R.id.txt_syncMessage);
		}

		@Override
		protected String doInBackground(String... Url) {
			try {
				DisplayProgressBarActivity.this.runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressCalculatingRoute));
					}
				});
			} catch (Exception ex) {
			}
			
			try {
				// first result of the first response object holds the route geometry
				JSONArray tmp = dm.ExecuteGetFromServer(Url[0]);
				JSONObject jobj = tmp.getJSONObject(0);
				JSONArray resultsArray = jobj.getJSONArray("results");
				tempObj = resultsArray.getJSONObject(0);
			} catch (Exception ex) {

			}
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			Intent resultIntent = new Intent();
			if (error) {
				resultIntent.setData(Uri.parse("Error"));
			}
			else {
				String respStr = "";
				try {
					respStr = tempObj.toString();
				} catch (Exception ex) {
				}
				resultIntent.setData(Uri.parse(respStr));
			}

			setResult(RESULT_OK, resultIntent);
			finish();
		}
	}	

}
