/*
 * Runs at most one server request per launch, picked in onCreate from the connectionType extra,
 * and returns the outcome to the launching activity with RESULT_OK before finishing. onCreate
 * reads exit and axle inputs from the intent extras and URL-encodes the exit names. It builds the
 * request URL on Configuration.FTC_API_URL and starts the matching AsyncTask only when a Wi-Fi or
 * mobile network is connected. Each task posts progress text to the shared Message and Message2
 * views through runOnUiThread and fetches a JSONArray with DataManager.ExecuteGetFromServer. It
 * then either passes result JSON back as the data Uri or replaces local tables and private files.
 * The schema, rel, map, image and about tasks end by rewriting the tblLastUpdate row, which must
 * already exist because each reads it with get(0).
 */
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.miritor.fdot.Configuration;
import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblFacilityRouteSectionIDs;
import com.miritor.fdot.bll.tblIntervals;
import com.miritor.fdot.bll.tblLastUpdate;
import com.miritor.fdot.bll.tblLines;
import com.miritor.fdot.bll.tblLinks;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRegionLocations;
import com.miritor.fdot.bll.tblRels;
import com.miritor.fdot.bll.tblRouteSecCoordObjects;
import com.miritor.fdot.bll.tblRouteSections;
import com.miritor.fdot.bll.tblRoutes;
import com.miritor.fdot.bll.tblTollPlazas;
import com.miritor.fdot.ws.DataManager;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog-style screen that runs one web request, chosen by the "connectionType" extra, and hands
 * the result back through setResult before finishing. Any other connectionType starts no request.
 *
 * Hosts the progress text and runs the schema download that rebuilds the local lookup, region and
 * route tables.
 *
 * Runs one server sync step in the background and hands the outcome back to the caller with
 * setResult, then finishes. The returned data Uri is "Error", "Invalid", or the task's own result
 * string.
 */
public class DisplayProgressBarActivity extends Activity {

	boolean finished = false;
	/**
	 * Start time taken from the "time" extra, and only for express routes. The value 0 means no
	 * time was supplied, and then the express URL is sent without a startTime query.
	 */
	long expressTime = 0;

	/**
	 * The progress bar and two status lines are looked up once in onCreate. The tasks change the
	 * text from their background threads only by posting Runnables with runOnUiThread, because
	 * Android views may only be touched on the UI thread.
	 */
	ProgressBar progressBar;
	TextView Message;
	TextView Message2;
	int request_Code = 1001;
	int GET_DATA = 1002;

	/**
	 * One DataManager is shared by every task for the HTTP GET. It is built during field
	 * initialisation, which happens in the constructor and so before onCreate, with this activity
	 * as its context.
	 */
	DataManager dm = new DataManager(this);

	/**
	 * These formats use the default locale and are built when the object is constructed. HH gives
	 * a zero-padded 24-hour hour, so the time split in onCreate always sees two-digit fields.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	SimpleDateFormat stf = new SimpleDateFormat("HH:mm:ss");
	SimpleDateFormat stf2 = new SimpleDateFormat("HH:mm");
	/**
	 * These values are first computed when the object is constructed and then recomputed in
	 * onCreate. That way they reflect the moment the screen opened with extras rather than the
	 * moment the object was created.
	 */
	String currentDate = sdf.format(new Date());
	String currentTime = stf.format(new Date());
	String currentTime2 = stf2.format(new Date());

	/**
	 * The default wait text is overwritten by the "methodMesage" extra whenever extras exist. If
	 * that key is absent, Bundle.getString returns null and this field becomes null.
	 */
	String displayMessage = "Please Wait...";

	//Data for web service
	String startFacID = null;
	/**
	 * These route inputs, along with startFacID above, stay null unless the matching extra is
	 * present. The null checks before each routing request rely on that. The exit names are held
	 * URL-encoded once onCreate has run.
	 */
	String startExtNum = null;
	String startExtName = null;
	String startElementID = null;
	String endElementID = null;
	String endFacID = null;
	String endExtNum = null;
	String endExtName = null;
	String axelCount = null;

	/**
	 * Text shown in the first status line until a task replaces it with its own progress message.
	 */
	private String syncMessage;
	/**
	 * The key that selects which task runs. It is compared with the fixed strings in onCreate, and
	 * a value that matches none of them starts nothing.
	 */
	private String connectionType;

	/**
	 * Base for every request path in onCreate. The image task also prefixes it to each
	 * server-relative image_path when downloading files.
	 */
	private String versionURL = Configuration.FTC_API_URL;

	/**
	 * There is one task instance per request kind. An AsyncTask may execute only once, and this
	 * fits because each launch of this screen executes at most one of them.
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
		// On API 16 and above, the Holo light dialog theme is set before super.onCreate and
		// setContentView. A theme must be in place before the window's views are inflated to take
		// effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			this.setTheme(android.R.style.Theme_Holo_Light_Dialog);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.display_progress);
		progressBar = (ProgressBar) findViewById(R.id.pb_1);

		// Every request parameter comes from the launching intent. Without extras, syncMessage,
		// connectionType and the route inputs all keep their field defaults.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			syncMessage = extras.getString("message");
			connectionType = extras.getString("connectionType");
			displayMessage = extras.getString("methodMesage");

			// All three routing kinds share the exit parameters. Each read sits in its own try, so
			// a failure on one key leaves only that field at its previous value.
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
				// URLEncoder writes a space as '+', which suits form data but not a path segment.
				// So after encoding, '+' is swapped for %20; for example "North Exit" becomes
				// "North+Exit" and then "North%20Exit". A null name makes encode throw, and the
				// catch leaves the field null.
				try{startExtName = URLEncoder.encode(startExtName, "UTF-8");}catch(Exception ex){}
				try{endExtName = URLEncoder.encode(endExtName, "UTF-8");}catch(Exception ex){}
				try{startExtName = startExtName.replace("+", "%20");}catch(Exception ex){}
				try{endExtName = endExtName.replace("+", "%20");}catch(Exception ex){}
			}
			// The express time is read only for express routing. For the other kinds it keeps its
			// initial 0.
			if (connectionType.equals("getRouteCostDataExpress")) {
				try{expressTime = extras.getLong("time");}catch(Exception ex){}
			}
			// Route geometry needs only the two element IDs. That is why this kind reads them
			// separately from the routing block above.
			if (connectionType.equals("getRouteGeometryData")) {
				try{startElementID = extras.getString("startElementID");}catch(Exception ex){}
				try{endElementID = extras.getString("endElementID");}catch(Exception ex){}
			}
			
			// Today's date and time are recomputed here so they reflect when this screen opened
			// with extras.
			currentDate = sdf.format(new Date());
			currentTime = stf.format(new Date());

			// currentTime is HH:mm:ss, so the split yields hour, minute and second in that order.
			// For example "14:05:09" gives "14" and "05", and the seconds are dropped.
			String[] timeParts = currentTime.split(":");
			
			String hour = timeParts[0];
			String minute = timeParts[1];
			
			// Makes sure the minute has two digits before rendering, so "7" would become "07".
			if (minute.length()==1){
				minute = "0"+minute;
			}
			// The time is stored in 12-hour form; for example, hour "14" and minute "05" become
			// "02:05 PM".
			currentTime = renderTimeValue(hour, minute);
		}
		Message = (TextView) findViewById(R.id.txt_syncMessage);
		Message2 = (TextView) findViewById(R.id.txt_syncMessage2);
		Message.setText(syncMessage);
		// Black text is applied on the same API levels that received the Holo light dialog theme
		// above, keeping the status lines readable on its light background.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Message.setTextColor(Color.BLACK);
			Message2.setTextColor(Color.BLACK);
		}

		// With no connected WIFI or MOBILE network no task starts: the notice shows and this screen closes.
		if (isNetworkAvailable()) {			
			// Each branch appends a fixed path to versionURL and starts its own task. A
			// connectionType that matches no branch starts nothing.
			if (connectionType.equals("lastUpdate")) {
				callLastUpdate.execute(versionURL+"/schema/lastUpdate");
			}
			else if (connectionType.equals("getLatestData")) {
				callGetData.execute(versionURL+"/schema/mobileSchema");
			}
			else if (connectionType.equals("getValidEndPtsData")) {
				// The end-points URL uses only startElementID. The request is still gated on
				// startFacID and startExtNum being present, so a missing facility or exit number
				// stops it even when the element ID is set.
				if (startFacID != null && startExtNum != null) {
					callGetEndPts.execute(versionURL+"/v2/routing/validEndPoints/startInterchangeId/"+startElementID);
				}
			}
			else if (connectionType.equals("getRouteCostData")) {
				// The URL carries the start and end element IDs and the axle count as path
				// segments. For example, start "A1", end "B2" and axles "3" give
				// .../v2/routing/route/startInterchangeId/A1/endInterchangeId/B2/axleCount/3.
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
					// A nonzero time is passed as a query string. For example, time 900 produces
					// .../axleCount/2?startTime=900, and a time of 0 sends the bare path.
					if (expressTime == 0) {
						callRouteCostExpress.execute(strUrl);
					} else {
						strUrl += "?startTime=" + expressTime;
						callRouteCostExpress.execute(strUrl);
					}
				}
			}
			else if (connectionType.equals("getRouteGeometryData")) {
				// Geometry is fetched only when both element IDs arrived; otherwise no task
				// starts.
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
		} else {
			// Reached when neither a Wi-Fi nor a mobile network reports itself connected.
			displayMessage();
		}
	}

	/**
	 * Turns a two-digit 24-hour hour and a minute into 12-hour text. Hour 0 becomes 12 AM, 12
	 * stays 12 PM, and 13 to 23 become 01 to 11 PM. Hours 1 to 11 keep the input text with AM, so
	 * "09" and "30" give "09:30 AM". A non-numeric hour makes parseInt throw
	 * NumberFormatException.
	 */
	private String renderTimeValue(String hour, String mins) {
		// convert 24Hr to 12Hr time format
		String updatedTime  = hour+":"+mins+" AM";
		// The starting value above already covers the AM hours 1 to 11, so only 0 and 12 to 23
		// need a case.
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
	 * Looks at every network the ConnectivityManager reports and returns true if any network whose
	 * type name is WIFI or MOBILE (in any letter case) is connected. Other types such as ethernet
	 * never make this true.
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
        // Either kind of connection alone is enough; for example, a connected mobile network with
        // Wi-Fi off still returns true.
        if (wifi || mobileData) {
                connected = true;
        }
        return connected;
	}

	/**
	 * Shows the no-connection toast and finishes without calling setResult. The caller therefore
	 * receives the default RESULT_CANCELED with no data, unlike every task path, which returns
	 * RESULT_OK.
	 */
	private void displayMessage() {
		Toast.makeText(getBaseContext(), getResources().getString(R.string.noInternetOrDataConnectionFound),
				Toast.LENGTH_LONG).show();
		finish();
	}

	/**
	 * Inflates the custom toast layout and shows msg for the long duration.
	 */
	public void displayCustomToast(String msg, int type) {

		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));

		// set a message
		LinearLayout main_layout = (LinearLayout) layout.findViewById(R.id.toast_layout);
		// Type 1 tints the background red and type 2 tints it green. Any other type keeps the
		// layout's own background.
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
	 * The empty override swallows Back, so the screen closes only through finish(). That happens
	 * in a task's onPostExecute or on the no-network path.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Reads the stream into memory in 16 KB chunks until read returns -1. An IOException during
	 * reading stops the copy and returns whatever was gathered, which may be a partial or empty
	 * array rather than null. The caller closes the stream.
	 */
	public byte[] convertIStoBA(InputStream input) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[16384];
		int bytesRead;
		try {
			// A short read writes only bytesRead bytes. For example, a 20,000-byte image arrives
			// as 16,384 bytes followed by 3,616 bytes, assuming full reads.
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
		// A ByteArrayOutputStream holds everything in memory, so the whole file must fit in the
		// heap.
		return output.toByteArray();
	}


	/**
	 * Builds an element ID by appending the exit number, with any slash removed, to the prefix.
	 * For example, prefix "FT" with exit "12/13" gives "FT1213", and exit "5" gives "FT5".
	 */
	private String elementIdFromExit(String elementIdPrefix,String extNum, String extName){
		String elementId = elementIdPrefix + (extNum.contains("/") ? extNum.replace("/","") : extNum);
		// The exit-name test runs only for this exact ID. A null extName would throw here, but
		// only when the ID matches.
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
	 * Produces "name (start to end)" with both times changed from HH:mm:ss to h:mm a. For example,
	 * "Peak", "07:00:00" and "09:30:00" give "Peak (7:00 AM to 9:30 AM)". A time that does not
	 * parse throws ParseException to the rel task, which then skips that response object.
	 */
	private String formatRelDetail(String name, String begTime, String endTime) throws ParseException{
		begTime = formatRelTime(begTime);
		endTime = formatRelTime(endTime);
		return name + " (" + begTime + " to " + endTime + ")";
	}

	/**
	 * Parsing uses Locale.US so the numeric input is read the same way everywhere.
	 */
	private String formatRelTime(String time) throws ParseException{
		SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
		Date date = inFormat.parse(time);
		// The output format uses the default locale, so the AM or PM marker follows the device
		// language. The hour is not zero-padded, so "14:15:00" becomes "2:15 PM".
		SimpleDateFormat outFormat = new SimpleDateFormat("h:mm a");
		return outFormat.format(date);
	}

	/**
	 * Fetches the express route and keeps the first entry of the results array of each response
	 * object whose resultCount is above zero. A later qualifying object overwrites an earlier one,
	 * so the last one wins. The JSON text of that entry becomes the data Uri.
	 */
	public class callRouteCostExpressService extends AsyncTask<String, Void, String> {
		JSONObject tempObj;
		/**
		 * Set in doInBackground and read in onPostExecute. AsyncTask makes background writes
		 * visible to the UI thread when onPostExecute runs.
		 */
		boolean error = false;

		protected void onPreExecute(String model) {
			Message = (TextView) findViewById(R.id.txt_syncMessage);
		}

		@Override
		protected String doInBackground(String... Url) {
			try {
				// The progress text is posted to the UI thread because doInBackground runs on a
				// worker thread.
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
					// An empty array marks failure. So does a null result, because length() throws
					// and the catch sets error.
					if (tmp.length() == 0){
						error = true;
					}
				} catch (Exception e) {
					error = true;
				}
				// The loop continues even when error was set for an empty array, and it simply
				// runs zero times. For a null array, length() throws here, and the outer catch
				// ends the work with error already true.
				for ( int i = 0; i < tmp.length(); i++) {
					try {
						JSONObject jobj = tmp.getJSONObject(i);
						JSONArray resultsArray = jobj.getJSONArray("results");
						// resultCount arrives as a string and is parsed. A non-numeric value
						// throws NumberFormatException, which the inner JSONException catch does
						// not take, so it ends the whole loop at the outer catch.
						int rcount = Integer.parseInt(jobj.getString("resultCount"));
						if (rcount > 0)
							tempObj = resultsArray.getJSONObject(0);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception ex) {
			}
			// The result travels in tempObj, not in this return value, which onPostExecute
			// ignores.
			return "";
		}

		/**
		 * If the fetch succeeded but no object had results, tempObj stays null and toString
		 * throws. The catch leaves respStr empty, so the caller gets an empty data Uri instead of
		 * "Error".
		 */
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
	 * Same flow as the express task for ordinary routes: it fetches, keeps the first result of the
	 * last object with a positive resultCount, and returns that JSON as the data Uri. It shows a
	 * different progress text and does not add a start time.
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
				// If the fetch returns null, length() throws in the check below and error is set.
				// The outer catch then absorbs the same failure in the loop.
				JSONArray tmp = dm.ExecuteGetFromServer(Url[0]);
				try {
					if (tmp.length() == 0){
						error = true;
					}
				} catch (Exception e) {
					error = true;
				}
				// Each response object is read in its own try. A malformed JSON object is skipped,
				// while a bad resultCount number ends the loop through the outer catch.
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

		/**
		 * Success and failure both return RESULT_OK. Callers tell them apart only by the data Uri:
		 * "Error", the route JSON, or empty.
		 */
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
	 * Fetches route geometry and returns the first entry of the first response object's results
	 * array as JSON text. No check here sets error, so any fetch or lookup failure leaves tempObj
	 * null and reaches the caller as an empty data Uri.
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
				// Only index 0 is read at both levels; any further response objects or results are
				// ignored.
				JSONObject jobj = tmp.getJSONObject(0);
				JSONArray resultsArray = jobj.getJSONArray("results");
				tempObj = resultsArray.getJSONObject(0);
			} catch (Exception ex) {

			}
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			// One intent is built up front and shared by both branches before the single
			// setResult.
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

	/**
	 * Rebuilds the static ValidExits list from every result typed "Exit". The exits reach the
	 * caller only through that list, because the string returned and passed on as the data Uri is
	 * always empty here.
	 */
	public class callGetValidEndPtsService extends AsyncTask<String, Void, String> {
		boolean error = false;

		protected void onPreExecute(String param) {
			Message = (TextView) findViewById(R.id.txt_syncMessage);
		}

		protected String doInBackground(String... urls) {

			try {
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(
								R.string.progressGettingEndPts));
					}
				});
			} catch (Exception e) {
			}

			// The fetch happens before the list is cleared. So even a failed or empty fetch leaves
			// ValidExits empty rather than holding the previous end points.
			JSONArray jsonArrayMaster = dm.ExecuteGetFromServer(urls[0]);
			// The list is replaced, not added to: the caller may have fetched the same end points.
			ValidExits.removeAll();

			// Unlike the schema tasks, no "Result":"Error" sentinel is checked here. Only an empty
			// or null array counts as an error.
			try {
				if (jsonArrayMaster.length() == 0) {
					error = true;
				}
			} catch (Exception e) {
				error = true;
			}

			for (int i = 0; i < jsonArrayMaster.length(); i++) {
				try {

					// get the master object in the array
					JSONObject jObjectMaster = jsonArrayMaster.getJSONObject(i);

					// get the results array within the master object
					JSONArray jsonArrayResults = jObjectMaster
							.getJSONArray("results");

					// get the resultCount within the master object
					int resultCount = Integer.parseInt(jObjectMaster
							.getString("resultCount"));

					// if there are results, continue on
					if (resultCount > 0) {

						// loop through all the items in the results array
						for (int j = 0, size = jsonArrayResults.length(); j < size; j++) {
							// Fields are declared fresh for each result, so no value carries over
							// from the previous exit. desc always stays "".
							String id = null;
							String exitName = null;
							String desc = "";
							String exitFacilityType = null;
							String exitFacility = null;
							String exitFacilityID = null;
							String exitNum = null;
							String exitNumber = null;
							String dirLabel = null;
							String exitMilepost = null;
							String sunPassOnly = null;
							String lat = null;
							String lon = null;
							String tollByPlate = null;
							String e_id = null;
							JSONObject objects;

							// Only entries whose exitFacilityType is exactly "Exit" are kept. A
							// result without that key throws JSONException, which abandons the
							// remaining results of this response object.
							if (jsonArrayResults.getJSONObject(j)
									.getString("exitFacilityType")
									.equals("Exit")) {

								// addItem is the last call in this block, so a read failure adds
								// nothing before the retry runs. A field other than tollByPlate
								// that is missing makes the retry throw too, and that
								// JSONException skips the rest of this response object.
								try {
									objects = jsonArrayResults
											.getJSONObject(j);

									// The id is the position within this results array. With
									// several response objects, ids restart at "0" and can repeat.
									id = String.valueOf(j);
									exitName = objects.getString("exitName");
									exitFacilityType = objects
											.getString("exitFacilityType");
									exitFacility = objects
											.getString("exitFacility");
									exitFacilityID = objects
											.getString("exitFacilityID");
									exitNum = objects.getString("exitNum");
									exitNumber = objects
											.getString("exitNumber");
									dirLabel = objects.getString("dirLabel");
									exitMilepost = objects
											.getString("exitMilepost");
									sunPassOnly = objects
											.getString("sunPassOnly");
									// Coordinates are nested under a "coordinates" object and kept
									// as strings exactly as sent.
									lat = objects.getJSONObject("coordinates")
											.getString("lat");
									lon = objects.getJSONObject("coordinates")
											.getString("lon");
									tollByPlate = objects
											.getString("tollByPlate");
									e_id = objects.getString("e_id");

									ValidExits.addItem(new ValidExits.ValidExitsItem(id,
											exitName, desc, exitFacilityType,
											exitFacility, exitFacilityID,
											exitNum, exitNumber, dirLabel,
											exitMilepost, sunPassOnly, lat,
											lon, tollByPlate, e_id));
								} catch (Exception ex) {
									// retry without the optional tollByPlate value
									objects = jsonArrayResults
											.getJSONObject(j);

									id = String.valueOf(j);
									exitName = objects.getString("exitName");
									exitFacilityType = objects
											.getString("exitFacilityType");
									exitFacility = objects
											.getString("exitFacility");
									exitFacilityID = objects
											.getString("exitFacilityID");
									exitNum = objects.getString("exitNum");
									exitNumber = objects
											.getString("exitNumber");
									dirLabel = objects.getString("dirLabel");
									exitMilepost = objects
											.getString("exitMilepost");
									sunPassOnly = objects
											.getString("sunPassOnly");
									lat = objects.getJSONObject("coordinates")
											.getString("lat");
									lon = objects.getJSONObject("coordinates")
											.getString("lon");
									e_id = objects.getString("e_id");

									ValidExits.addItem(new ValidExits.ValidExitsItem(id,
											exitName, desc, exitFacilityType,
											exitFacility, exitFacilityID,
											exitNum, exitNumber, dirLabel,
											exitMilepost, sunPassOnly, lat,
											lon, "", e_id));
								}
							}
						}
						String firstExitName = ValidExits.ITEMS.isEmpty() ? null : ValidExits.ITEMS.get(0).exitName;
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			return "";

		}

		/**
		 * With no error, feed is the empty string from doInBackground, so success reaches the
		 * caller as an empty data Uri.
		 */
		protected void onPostExecute(String feed) {
			if (error) {

				Intent returnIntent2 = new Intent();
				returnIntent2.setData(Uri.parse("Error"));
				setResult(RESULT_OK, returnIntent2);
				finish();

			} else {

				Intent returnIntent3 = new Intent();
				returnIntent3.setData(Uri.parse(feed.toString()));
				setResult(RESULT_OK, returnIntent3);
				finish();
			}
		}

	}

	/**
	 * Replaces the tblRels and tblIntervals tables with the server's rel data. Each stored
	 * interval is labelled with one of four names built from the first result's intervalData, and
	 * the rel date and timestamp in tblLastUpdate are then updated.
	 */
	public class callGetRelDataService extends
			AsyncTask<String, Void, String> {
		boolean error = false;

		/**
		 * Error detection matches the schema task: an empty array, or the exact sentinel text, or
		 * a null array whose length() throws.
		 */
		protected String doInBackground(String... urls) {

			try {
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(
								R.string.progressRel));
						Message2.setText(null);
					}
				});
			} catch (Exception e) {
			}

			// size is taken before the error checks, and the loop below is bounded by it.
			JSONArray jsonArrayMaster = dm.ExecuteGetFromServer(urls[0]);
			int size = jsonArrayMaster.length();

			try {
				if (jsonArrayMaster.length() == 0) {
					error = true;
				} else {
					// Compares the serialized array text, so only an exact match counts. An error
					// object with extra fields would not be recognised.
					if (jsonArrayMaster.toString().equals(
							"[{\"Result\":\"Error\"}]")) {
						error = true;
					}
				}
			} catch (Exception e) {
				error = true;
			}

			// When error is set, nothing is deleted or written and the last-update row stays
			// unchanged.
			if (!error) {
				JSONObject jObjectMaster;
				tblRels rel;
				tblRels relDB;
				tblIntervals interval;
				tblIntervals intervalDB;
				for (int i = 0; i < size; i++) {
					try {

						// get the master object in the array
						jObjectMaster = jsonArrayMaster.getJSONObject(i);

						// get the results array within the master object
						JSONArray jsonArrayResults = jObjectMaster
								.getJSONArray("results");

						// get the resultCount within the master object
						int resultCount = Integer.parseInt(jObjectMaster
								.getString("resultCount"));

						// if there are results, continue on
						if (resultCount > 0) {
							// intervalData must hold at least four entries. Fewer makes
							// getJSONObject throw JSONException before either table is cleared, so
							// a short list leaves the stored rel data untouched.
							int count;
							String name1;
							String name2;
							String name3;
							String name4;
							String endTime;
							JSONObject objects;
							JSONArray jArray = jsonArrayResults.getJSONObject(
									0).getJSONArray("intervalData");
							name1 = jArray.getJSONObject(0).getString("name");
							String startTime = jArray.getJSONObject(0)
									.getString("start_time");
							endTime = jArray.getJSONObject(0).getString(
									"end_time");

							// A JSON null comes back from getString as the text "null". A name is
							// therefore decorated only when both times are present; for example,
							// "Off Peak" with null times stays "Off Peak".
							if (!startTime.equals("null")
									&& !endTime.equals("null")) {
								name1 = formatRelDetail(name1, startTime,
										endTime);
							}

							name2 = jArray.getJSONObject(1).getString("name");
							startTime = jArray.getJSONObject(1).getString(
									"start_time");
							endTime = jArray.getJSONObject(1).getString(
									"end_time");

							if (!startTime.equals("null")
									&& !endTime.equals("null")) {
								name2 = formatRelDetail(name2, startTime,
										endTime);
							}

							name3 = jArray.getJSONObject(2).getString("name");
							startTime = jArray.getJSONObject(2).getString(
									"start_time");
							endTime = jArray.getJSONObject(2).getString(
									"end_time");

							if (!startTime.equals("null")
									&& !endTime.equals("null")) {
								name3 = formatRelDetail(name3, startTime,
										endTime);
							}

							name4 = jArray.getJSONObject(3).getString("name");
							startTime = jArray.getJSONObject(3).getString(
									"start_time");
							endTime = jArray.getJSONObject(3).getString(
									"end_time");

							if (!startTime.equals("null")
									&& !endTime.equals("null")) {
								name4 = formatRelDetail(name4, startTime,
										endTime);
							}

							// The variable is reused to point at relData inside the same first
							// result that supplied intervalData.
							jsonArrayResults = jsonArrayResults
									.getJSONObject(0).getJSONArray("relData");
							count = jsonArrayResults.length();

							// rel and interval act as table handles for delete and insert. Each
							// row gets its own fresh object below.
							rel = new tblRels(DisplayProgressBarActivity.this);
							interval = new tblIntervals(DisplayProgressBarActivity.this);

							// The tables are cleared only after all four names have been built.
							// They are cleared again for each later response object with results,
							// so only the last such object's rows remain.
							rel.deleteAll();
							interval.deleteAll();

							JSONArray intervals;

							for (int j = 0; j < count; j++) {

								objects = null;

								try {
									objects = jsonArrayResults.getJSONObject(j);

									relDB = new tblRels(DisplayProgressBarActivity.this);
									relDB.setFacilityServerID(objects.getString("facility_id"));
									relDB.setElementID(objects.getString("element_id"));
									relDB.setElementDesc(objects.getString("element_description"));
									// The milepost and coordinates arrive as strings. A value that
									// cannot be parsed throws NumberFormatException, which reaches
									// the catch below and stops this element list. The rel row
									// would not be inserted, since insert comes after these lines.
									relDB.setMilePost(Float.parseFloat(objects.getString("milepost")));
									relDB.setLat(Float.parseFloat(objects.getString("latitude")));
									relDB.setLon(Float.parseFloat(objects.getString("longitude")));

									rel.insert(relDB);

									// The rel row is already inserted at this point, so a failure
									// among its intervals leaves the rel without some or all of
									// its intervals.
									intervals = objects.getJSONArray("intervals");
									int count2 = intervals.length();
									for (int k = 0; k < count2; k++) {
										intervalDB = new tblIntervals(DisplayProgressBarActivity.this);
										intervalDB.setElementID(objects.getString("element_id"));
										// interval_id 0 to 3 selects name1 to name4. Any other id
										// leaves the detail unset on that row.
										switch (intervals.getJSONObject(k)
												.getInt("interval_id")) {
										case 0:
											intervalDB.setDetail(name1);
											break;
										case 1:
											intervalDB.setDetail(name2);
											break;
										case 2:
											intervalDB.setDetail(name3);
											break;
										case 3:
											intervalDB.setDetail(name4);
											break;
										}
										// A null directions value is stored as "Closed". Otherwise
										// the list is joined, so ["NB","SB"] becomes "NB and SB"
										// and a single entry is stored as is.
										if (intervals.getJSONObject(k)
												.isNull("directions")) {
											intervalDB
													.setDirection("Closed");
										} else {
											JSONArray array = intervals
													.getJSONObject(k)
													.getJSONArray(
															"directions");
											int directionsCount = array
													.length();
											List<String> list = new ArrayList<String>();

											for (int l = 0; l < directionsCount; l++) {
												list.add(array
														.getString(l));
											}

											intervalDB
													.setDirection(TextUtils
															.join(" and ",
																	list));
										}
										// The order is the interval_id itself, so intervals sort
										// as 0, 1, 2 and 3 whatever order the server listed them
										// in.
										intervalDB
												.setIntervalOrder(intervals
														.getJSONObject(k)
														.getInt("interval_id"));
										interval.insert(intervalDB);
									}

								} catch (Exception x) {
									System.out.println("Error: " + x);
									// any error skips the remaining rel elements of this result
									break;
								}

							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					} catch (java.text.ParseException e) {
						e.printStackTrace();
					}
				}

				// Runs whenever the fetch passed the error checks, even if every response object
				// failed to parse. The table must already hold a row, since get(0) on an empty
				// list throws.
				tblLastUpdate lastupdate = new tblLastUpdate(
						DisplayProgressBarActivity.this);
				List<tblLastUpdate> lastList = lastupdate
						.getAll();
				tblLastUpdate last = lastList.get(0);
				SimpleDateFormat sdf = new SimpleDateFormat(
						"MM/dd/yyyy");
				Date resultdate = new Date();
				Calendar cal = Calendar.getInstance();
				long now = cal.getTimeInMillis();
				// Writes the rel date as month/day/year text and the same moment in epoch
				// milliseconds. The other fields of the row carry over because the same object is
				// reinserted.
				last.setlastUpdatedRel(sdf.format(resultdate));
				last.setRelDataTimeStamp(now);

				lastupdate.deleteAll();
				lastupdate.insert(last);

			}

			return "";
		}

		/**
		 * error takes priority. Otherwise feed is the empty string, so success arrives as an empty
		 * data Uri.
		 */
		@Override
		protected void onPostExecute(String feed) {

			if (error) {
				Intent returnIntent2 = new Intent();
				returnIntent2.setData(Uri.parse("Error"));
				setResult(RESULT_OK, returnIntent2);
				finish();

			} else {
				Intent returnIntent3 = new Intent();
				returnIntent3.setData(Uri.parse(feed.toString()));
				setResult(RESULT_OK, returnIntent3);
				finish();
			}
		}
	}

	/**
	 * Calls the service for the schema data, replaces the local tables with it
	 * and then records the time of this update
	 */
	public class callGetDataService extends AsyncTask<String, Void, String> {
		/**
		 * Set only by the pre-parse checks. Failures while parsing the schema are printed and
		 * skipped, so the caller still sees success.
		 */
		boolean error = false;
		boolean LastUpdateCheckInvalid = false;

		protected void onPreExecute(String param) {
			Message = (TextView) findViewById(R.id.txt_syncMessage);
		}

		
		@Override
		protected String doInBackground(String... urls) {
			// make Call to the url
			try {runOnUiThread(new Runnable() {public void run() {Message.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressConnecting));}});} catch (Exception e) { }
			// This task fetches a single payload and then writes to many tables. The progress
			// lines step through lookups (1 of 3 to 3 of 3), regions and route sections in that
			// order.
			JSONArray jsonArrayMaster = dm.ExecuteGetFromServer(urls[0]);
			// An empty array, the exact error sentinel text, or a null array whose length() throws
			// sets error. Nothing is deleted in that case.
			try {
				if (jsonArrayMaster.length() == 0) {
					error = true;
				} else if (jsonArrayMaster.toString().equals("[{\"Result\":\"Error\"}]")) {
					error = true;
				}
			} catch (Exception ex) {
				error = true;
			}

			if (!error) {
				// Add data to table
				JSONObject jObj = null;
				JSONArray resultsArray = null;
				JSONObject metaData = null;
				JSONArray routeSections =null;
				int resultCount = 0;

				// For each response object with results, the first result's schemaData must hold
				// regions, routeSections and metaData. If any one is missing, JSONException skips
				// the object before any table is touched.
				for(int i = 0; i < jsonArrayMaster.length(); i++){
					try {
						// Getting JSON Array node
						jObj = jsonArrayMaster.getJSONObject(i);
						resultsArray = jObj.getJSONArray("results");
						resultCount = Integer.parseInt(jObj.getString("resultCount"));
						
						if(resultCount > 0){
							JSONObject newObj = resultsArray.getJSONObject(0);
							JSONObject schemaData = newObj.getJSONObject("schemaData");
							JSONArray regions = schemaData.getJSONArray("regions");
							routeSections = schemaData.getJSONArray("routeSections");
							metaData = schemaData.getJSONObject("metaData");
							
							try {
								runOnUiThread(new Runnable() {public void run() {
									Message.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressLookups));Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progress_one_three));}});} catch (Exception e) { }
							
								JSONArray payOptionArry = null;
								JSONArray carListArry = null;
								JSONArray linksArry = null;
								// paymentOptions, carType and link must all exist. If any is
								// missing, the whole block is skipped and the payment, car type
								// and link tables keep their old rows.
								try {
									payOptionArry = metaData.getJSONArray("paymentOptions");
									carListArry = metaData.getJSONArray("carType");
									linksArry = metaData.getJSONArray("link");

									tblPayMethod addTblPayMethod = null;

									tblPayMethod payMethodTable = new tblPayMethod(DisplayProgressBarActivity.this);
									ArrayList<tblPayMethod> payOptionData = payMethodTable.getAll();

									// The active payment method is remembered by name before the
									// table is emptied, so the user's choice survives the refresh.
									// "None" means nothing was active, and if several rows were
									// active, the last one read wins.
									String payOption = "None";
									if (payOptionData.size() > 0) {

										// Save Current Radio Checked Selection
										for (tblPayMethod n : payOptionData) {
											if (n.getIsActive() == 1) {
												payOption = n.getPaymentMethod();
											}
											// Rows are deleted one by one while they are scanned,
											// and deleteAll below then clears anything left.
											payMethodTable.delete(n.get_id());
										}
									}

									payMethodTable.deleteAll();
									// zOrder is the 1-based position in the server list. For
									// example, the third option gets zOrder 3.
									for (int j = 0; j < payOptionArry.length(); j++) {
										try {
											addTblPayMethod = new tblPayMethod(DisplayProgressBarActivity.this);
											addTblPayMethod.setPaymentMethod(payOptionArry.getJSONObject(j).getString("name"));
											addTblPayMethod.setIsShown(1);
											addTblPayMethod.setzOrder(j+1);

											// The name match ignores case, so a stored "Cash"
											// reactivates a server option named "CASH". An option
											// that fails to read is printed and skipped without
											// stopping the others.
											if (payOption.toLowerCase().equals(payOptionArry.getJSONObject(j).getString("name").toLowerCase())) {
												addTblPayMethod.setIsActive(1);
											} else {
												addTblPayMethod.setIsActive(0);
											}

											payMethodTable.insert(addTblPayMethod);
										} catch (Exception ex) {
											System.out.println("Payment Option Error: "  + ex);
										}
									}								

									tblCarType adTblCarType = null;

									tblCarType carTypeTable = new tblCarType(DisplayProgressBarActivity.this);
									ArrayList<tblCarType> carTypeData = carTypeTable.getAll();

									// -1 means no car type was active. It matches a new row only
									// if the server sends axleNum -1.
									int carAxelCount = -1;
									if (carTypeData.size() > 0) {
										// Save Current Radio Checked Selection
										for (tblCarType n : carTypeData) {
											if (n.getIsActive() == 1) {
												carAxelCount = n.getAxelCount();
											}
											carTypeTable.delete(n.get_id());
										}
									}

									carTypeTable.deleteAll();
									try {runOnUiThread(new Runnable() {public void run() {Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progress_two_three));}});} catch (Exception e) { }
									for (int j = 0; j < carListArry.length(); j++) {
										try {
											adTblCarType = new tblCarType(DisplayProgressBarActivity.this);
											// The label is built from axleNum, so axleNum 3 gives
											// "Axle Count: 3". A missing or non-integer axleNum
											// skips that car type.
											adTblCarType.setCarType("Axle Count: " + carListArry.getJSONObject(j).getString("axleNum"));
											adTblCarType.setDescription(carListArry.getJSONObject(j).getString("description"));
											adTblCarType.setAxelCount(carListArry.getJSONObject(j).getInt("axleNum"));
											adTblCarType.setIsShown(1);
											adTblCarType.setzOrder(j+1);

											// The active flag is restored by axle count rather
											// than by row, so the selection survives changes to
											// the description or ordering.
											if (carAxelCount == carListArry.getJSONObject(j).getInt("axleNum")) {
												adTblCarType.setIsActive(1);
											} else {
												adTblCarType.setIsActive(0);
											}

											carTypeTable.insert(adTblCarType);
										} catch (Exception ex) {
											System.out.println("Car Type Error: " + ex);
										}
									}								

									tblLinks adtblLinks = null;
									// Links are cleared and refilled in server order. Each link
									// gets a fresh random GUID, and name and url are optional, so
									// a link can be stored with either one unset.
									tblLinks linksTable = new tblLinks(DisplayProgressBarActivity.this);

									linksTable.deleteAll();
									try {runOnUiThread(new Runnable() {public void run() {Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progress_three_three));}});} catch (Exception e) { }
									for (int j = 0; j < linksArry.length(); j++) {
										try {
											adtblLinks = new tblLinks(DisplayProgressBarActivity.this);
											adtblLinks.setGuid(UUID.randomUUID().toString());
											try {
												adtblLinks.setName(linksArry.getJSONObject(j).getString("name"));
											} catch (Exception e) {}
											try {
												adtblLinks.setUrl(linksArry.getJSONObject(j).getString("url"));
											} catch (Exception e) {}

											linksTable.insert(adtblLinks);
										} catch (Exception ex) {
											System.out.println("URL Link Error: " + ex);
										}
									}								
								} catch (Exception ex2) {
									System.out.println("Meta Error: " + ex2);
								}

								// Region data is rebuilt from scratch. The region, facility and
								// child tables are cleared even if every region then fails to
								// parse.
								try {
									tblRegionLocations regLocTable = new tblRegionLocations(DisplayProgressBarActivity.this);
									tblFacilities facilityTable = new tblFacilities(DisplayProgressBarActivity.this);
									tblFacilityRouteSectionIDs facRouteSectionIdTable = new tblFacilityRouteSectionIDs(DisplayProgressBarActivity.this);
									tblExits exitTable = new tblExits(DisplayProgressBarActivity.this);
									tblTollPlazas tollPlazaTable = new tblTollPlazas(DisplayProgressBarActivity.this);
									tblRoutes routeTable = new tblRoutes(DisplayProgressBarActivity.this);

									// Delete old data
									routeTable.deleteAll();
									// Rows that point at a facility GUID are removed first, then
									// facilities, then regions. This reverses the links set during
									// insert, where children carry facilityGuid and facilities
									// carry regionGuid.
									tollPlazaTable.deleteAll();
									exitTable.deleteAll();
									facRouteSectionIdTable.deleteAll();
									facilityTable.deleteAll();
									regLocTable.deleteAll();

									// Get Regions
									final String tempLength2 = String.valueOf(regions.length());
									for(int f = 0; f < regions.length(); f++){
										System.out.println("Current Region: " + f);
										
										// The count is 1-based for display, so f = 0 of 5 regions
										// shows "( 1 of 5 )".
										final String currentCount2 = String.valueOf(f+1);
										try {runOnUiThread(new Runnable() {public void run() {Message.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressRegion));Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressTimeFrame) +  "( " + currentCount2 + " of " + tempLength2 + " )"
													);}});} catch (Exception e) { }
										tblRegionLocations newRegLoc = new tblRegionLocations(DisplayProgressBarActivity.this);
										// GUIDs are generated fresh on every sync, so links
										// between rows hold only within one sync. The server's IDs
										// are kept in the separate ServerID fields.
										String currentGUID = UUID.randomUUID().toString();
										try {
											JSONObject regLocObj = regions.getJSONObject(f);
											newRegLoc.setguid(currentGUID);
											// A missing name falls back to "Unkown Region" plus
											// the index, so the region at index 2 becomes "Unkown
											// Region2".
											try {newRegLoc.setname(regLocObj.getString("name"));} catch (Exception e) { newRegLoc.setname("Unkown Region" + f); }
											regLocTable.insert(newRegLoc);

											// Get Facilities
											JSONArray facilitiesArray = regLocObj.getJSONArray("facilities");
											// Each facility is linked to this region through
											// currentGUID. A facility that fails to read is
											// skipped without stopping the other facilities or the
											// region.
											for(int g = 0; g < facilitiesArray.length(); g++){
												System.out.println("Current Facility: " +  g);
												tblFacilities newFacility = new tblFacilities(DisplayProgressBarActivity.this);
												
												// name, facilityID and description are required, and
												// one missing means the facility is not stored. The
												// exit range, direction and calculable flags are
												// optional, each with its own default.
												try {
													String facGuid = UUID.randomUUID().toString();
													JSONObject facObj = facilitiesArray.getJSONObject(g);
													newFacility.setGuid(facGuid);
													newFacility.setRegionGuid(currentGUID);
													newFacility.setName(facObj.getString("name"));
													newFacility.setFacilityServerID(facObj.getString("facilityID"));
													newFacility.setDescription(facObj.getString("description"));
													try {newFacility.setLowExit(facObj.getString("lowExit"));} catch (Exception e) {}
													try {newFacility.setHighExit(facObj.getString("highExit"));} catch (Exception e) {}
													// parseBoolean gives 1 for "true" in any case and 0
													// for any other text. A missing key gives 1.
													try {newFacility.setDescending(Boolean.parseBoolean(facObj.getString("descending")) ? 1 : 0);} catch (Exception e) {
														newFacility.setDescending(1);}
													// A missing calculable value is stored as the text
													// "true".
													try {newFacility.setCanCalcualte(facObj.getString("calculable"));} catch (Exception e) {
														newFacility.setCanCalcualte("true");
													}
													// The facility is inserted before its children are
													// read, so it is stored even if all of its children
													// fail.
													facilityTable.insert(newFacility);

													// Get Facilities Route Section IDs
													JSONArray routeSectionIDs = new JSONArray();
													JSONArray tollPlazas = new JSONArray();
													JSONArray exits = new JSONArray();
													JSONArray routes = new JSONArray();
													// Each child list is optional and defaults to an
													// empty array, so its loop below simply runs zero
													// times.
													try { routeSectionIDs =  facObj.getJSONArray("routeSectionIDs");} catch (Exception e) {}
													try { tollPlazas =  facObj.getJSONArray("tollPlazas");} catch (Exception e) {}
													try { exits =  facObj.getJSONArray("exits");} catch (Exception e) {}
													try { routes =  facObj.getJSONArray("routes");} catch (Exception e) {}

													for(int h = 0; h < routeSectionIDs.length(); h++){
														System.out.println("Current Route Section: " +  h);
														try {
															tblFacilityRouteSectionIDs rsID = new tblFacilityRouteSectionIDs(DisplayProgressBarActivity.this);
															rsID.setGuid(UUID.randomUUID().toString());
															rsID.setFacilityGuid(facGuid);
															// The ID is read as an integer and stored as text,
															// so 42 becomes "42". A non-integer entry is
															// skipped.
															rsID.setRouteSectionServerID(String.valueOf(routeSectionIDs.getInt(h)));
															facRouteSectionIdTable.insert(rsID);
														} catch (Exception e) {}
													}

													// Get Routes
													for(int h = 0; h < routes.length(); h++){
														System.out.println("Current Route: " +  h);
														// A route needs only an object and a name. Every
														// other value is read on its own, and a failed read
														// leaves that field unset on the row.
														try {
															JSONObject routeObj = routes.getJSONObject(h);
															tblRoutes newRoute = new tblRoutes(DisplayProgressBarActivity.this);
															newRoute.setGuid(UUID.randomUUID().toString());
															newRoute.setFacilityGuid(facGuid);
															newRoute.setName(routeObj.getString("name"));
															try {newRoute.setMove(routeObj.getString("move"));} catch (Exception e) {}
															try {newRoute.setExitNum(routeObj.getString("exitNum"));} catch (Exception e) {}
															// exitNumber arrives as a string. If it is missing
															// or not an integer, it is stored as -1.
															try {newRoute.setExitNumber(Integer.parseInt(routeObj.getString("exitNumber")));} catch (Exception e) {
																newRoute.setExitNumber(-1);}

															try {newRoute.setMilePost(Float.parseFloat(routeObj.getString("milePost")));} catch (Exception e) {}
															try {newRoute.setSunPassOnly(routeObj.getString("sunpassOnly"));} catch (Exception e) {}
															try {newRoute.setTicketSystem(routeObj.getString("ticketSystem"));} catch (Exception e) {}
															try {newRoute.setTollByPlate(routeObj.getString("tollByPlate"));} catch (Exception e) {}

															// Fares are kept per axle class, from twoAxle to
															// twelveAxle, each with the keys "cash" and "sp". A
															// missing class or key leaves those two fields at
															// the row's defaults.
															try {newRoute.set2Cash(Float.parseFloat(routeObj.getJSONObject("twoAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set2Sunpass(Float.parseFloat(routeObj.getJSONObject("twoAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set3Cash(Float.parseFloat(routeObj.getJSONObject("threeAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set3Sunpass(Float.parseFloat(routeObj.getJSONObject("threeAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set4Cash(Float.parseFloat(routeObj.getJSONObject("fourAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set4Sunpass(Float.parseFloat(routeObj.getJSONObject("fourAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set5Cash(Float.parseFloat(routeObj.getJSONObject("fiveAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set5Sunpass(Float.parseFloat(routeObj.getJSONObject("fiveAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set6Cash(Float.parseFloat(routeObj.getJSONObject("sixAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set6Sunpass(Float.parseFloat(routeObj.getJSONObject("sixAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set7Cash(Float.parseFloat(routeObj.getJSONObject("sevenAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set7Sunpass(Float.parseFloat(routeObj.getJSONObject("sevenAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set8Cash(Float.parseFloat(routeObj.getJSONObject("eightAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set8Sunpass(Float.parseFloat(routeObj.getJSONObject("eightAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set9Cash(Float.parseFloat(routeObj.getJSONObject("nineAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set9Sunpass(Float.parseFloat(routeObj.getJSONObject("nineAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set10Cash(Float.parseFloat(routeObj.getJSONObject("tenAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set10Sunpass(Float.parseFloat(routeObj.getJSONObject("tenAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set11Cash(Float.parseFloat(routeObj.getJSONObject("elevenAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set11Sunpass(Float.parseFloat(routeObj.getJSONObject("elevenAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set12Cash(Float.parseFloat(routeObj.getJSONObject("twelveAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set12Sunpass(Float.parseFloat(routeObj.getJSONObject("twelveAxle").getString("sp")));} catch (Exception e) {}
															// The latitude and longitude strings under
															// "coordinates" are parsed to floats, and a missing
															// or non-numeric value leaves them unset.
															try {newRoute.setLat(Float.parseFloat(routeObj.getJSONObject("coordinates").getString("lat")));} catch (Exception e) {}
															try {newRoute.setLong(Float.parseFloat(routeObj.getJSONObject("coordinates").getString("lon")));} catch (Exception e) {}

															// Any exception on this path, including one thrown
															// by insert, drops the route silently.
															routeTable.insert(newRoute);
														} catch (Exception e) {}
													}

													// Get Toll Plazas
													for(int h = 0; h < tollPlazas.length(); h++){
														System.out.println("Current Toll Plaza: " +  h);
														try {
															// A toll plaza requires name and description. Its
															// fare keys are "cash" and "sunPass", unlike the
															// "sp" used for routes and the "sunpass" used for
															// exits.
															JSONObject tollPlazaObj = tollPlazas.getJSONObject(h);
															tblTollPlazas newTollPlaza = new tblTollPlazas(DisplayProgressBarActivity.this);
															newTollPlaza.setGuid(UUID.randomUUID().toString());
															newTollPlaza.setFacilityGuid(facGuid);
															newTollPlaza.setName(tollPlazaObj.getString("name"));
															try {newTollPlaza.setAltName(tollPlazaObj.getString("altName"));} catch (Exception e) {}
															// Only the exact text "true" marks a bridge. Any
															// other value, or a missing one, stores 0.
															try {newTollPlaza.setIsBridge(tollPlazaObj.getString("isBridge").equals("true") ? 1 : 0);} catch (Exception e) {
																newTollPlaza.setIsBridge(0);}
															// Because description is read after the optional
															// fields, a missing description discards the plaza
															// after those fields were already set.
															newTollPlaza.setDescription(tollPlazaObj.getString("description"));
															try {newTollPlaza.setSunPassOnly(tollPlazaObj.getString("sunpassOnly"));} catch (Exception e) {}
															try {newTollPlaza.setTicketSystem(tollPlazaObj.getString("ticketSystem"));} catch (Exception e) {}

															try {newTollPlaza.setCash(tollPlazaObj.getString("cash"));} catch (Exception e) {}
															try {newTollPlaza.setTBP(tollPlazaObj.getString("TBP"));} catch (Exception e) {}

															try {newTollPlaza.set2CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("twoAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set2SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("twoAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set3CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("threeAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set3SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("threeAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set4CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("fourAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set4SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("fourAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set5CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("fiveAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set5SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("fiveAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set6CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("sixAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set6SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("sixAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set7CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("sevenAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set7SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("sevenAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set8CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("eightAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set8SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("eightAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set9CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("nineAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set9SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("nineAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set10CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("tenAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set10SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("tenAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set11CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("elevenAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set11SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("elevenAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set12CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("twelveAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set12SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("twelveAxle").getString("sunPass")));} catch (Exception e) {}
															try {newTollPlaza.setMilePost(Float.parseFloat(tollPlazaObj.getString("milePost")));} catch (Exception e) {}

															try {newTollPlaza.setLat(Float.parseFloat(tollPlazaObj.getJSONObject("coordinates").getString("lat")));} catch (Exception e) {}
															try {newTollPlaza.setLong(Float.parseFloat(tollPlazaObj.getJSONObject("coordinates").getString("lon")));} catch (Exception e) {}

															tollPlazaTable.insert(newTollPlaza);
														} catch (Exception e) {}
													}

													// Get Exits
													for(int h = 0; h < exits.length(); h++){
														System.out.println("Current Exit: " +  h);
														JSONObject exitObj;
														tblExits newExit;
														// Only the object lookup and GUID setup are
														// required. Every field below is read on its own, so
														// an exit with only some values is still inserted.
														try {
															exitObj = exits.getJSONObject(h);
															newExit = new tblExits(DisplayProgressBarActivity.this);
															newExit.setGuid(UUID.randomUUID().toString());
															newExit.setFacilityGuid(facGuid);
														} catch (Exception e) {
															// skip an exit that cannot be read
															continue;
														}

														try {newExit.setName(exitObj.getString("name"));} catch (Exception e) {}
														try {newExit.setAltName(exitObj.getString("altName"));} catch (Exception e) {}
														try {newExit.setExitNum(exitObj.getString("exitNum"));} catch (Exception e) {}
														// exitNumber is read as an integer here, while
														// routes parse it from a string and fall back to -1.
														try {newExit.setExitNumber(exitObj.getInt("exitNumber"));} catch (Exception e) {}

														try {newExit.setDirLabel(exitObj.getString("dirLabel"));} catch (Exception e) {}
														try {newExit.setValidStart(exitObj.getString("validStart"));} catch (Exception e) {}	

														try {newExit.setMilePost(Float.parseFloat(exitObj.getString("milePost")));} catch (Exception e) {}
														try {newExit.setSunPassOnly(exitObj.getString("sunpassOnly"));} catch (Exception e) {}
														// The key "tickeySystem" is tried first, and
														// "ticketSystem" is read only when that key is
														// absent or unreadable.
														try {newExit.setTicketSystem(exitObj.getString("tickeySystem"));} catch (Exception e) {try {
															newExit.setTicketSystem(exitObj.getString("ticketSystem"));} catch (Exception e2) {}}
														try {newExit.setTollByPlate(exitObj.getString("tollByPlate"));} catch (Exception e) {}
														try {newExit.setElementID(exitObj.getString("element_id"));} catch (Exception e) {}

														try {newExit.setLat(Float.parseFloat(exitObj.getJSONObject("coordinates").getString("lat")));} catch (Exception e) {}
														try {newExit.setLong(Float.parseFloat(exitObj.getJSONObject("coordinates").getString("lon")));} catch (Exception e) {}

														// Each axle class from two to twelve holds objects
														// under NB_ON, NB_OFF, SB_ON, SB_OFF, EB_ON, EB_OFF,
														// WB_ON and WB_OFF, each with "sunpass" and "cash".
														// That makes 16 values per class and 176 per exit,
														// each read and defaulted separately.
														try {newExit.set2NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2NbOnCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set2NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2NbOffCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set2SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2SbOnCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set2SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2SbOffCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set2EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2EbOnCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set2EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2EbOffCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set2WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2WbOnCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set2WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2WbOffCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set3NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3NbOnCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set3NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3NbOffCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set3SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3SbOnCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set3SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3SbOffCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set3EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3EbOnCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set3EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3EbOffCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set3WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3WbOnCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set3WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3WbOffCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set4NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4NbOnCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set4NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4NbOffCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set4SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4SbOnCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set4SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4SbOffCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set4EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4EbOnCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set4EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4EbOffCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set4WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4WbOnCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set4WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4WbOffCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set5NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5NbOnCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set5NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5NbOffCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set5SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5SbOnCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set5SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5SbOffCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set5EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5EbOnCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set5EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5EbOffCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set5WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5WbOnCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set5WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5WbOffCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set6NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6NbOnCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set6NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6NbOffCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set6SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6SbOnCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set6SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6SbOffCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set6EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6EbOnCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set6EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6EbOffCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set6WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6WbOnCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set6WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6WbOffCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set7NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7NbOnCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set7NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7NbOffCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set7SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7SbOnCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set7SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7SbOffCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set7EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7EbOnCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set7EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7EbOffCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set7WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7WbOnCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set7WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7WbOffCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set8NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8NbOnCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set8NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8NbOffCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set8SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8SbOnCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set8SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8SbOffCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set8EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8EbOnCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set8EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8EbOffCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set8WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8WbOnCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set8WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8WbOffCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set9NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9NbOnCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set9NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9NbOffCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set9SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9SbOnCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set9SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9SbOffCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set9EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9EbOnCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set9EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9EbOffCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set9WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9WbOnCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set9WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9WbOffCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set10NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10NbOnCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set10NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10NbOffCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set10SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10SbOnCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set10SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10SbOffCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set10EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10EbOnCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set10EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10EbOffCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set10WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10WbOnCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set10WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10WbOffCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set11NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11NbOnCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set11NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11NbOffCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set11SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11SbOnCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set11SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11SbOffCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set11EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11EbOnCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set11EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11EbOffCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set11WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11WbOnCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set11WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11WbOffCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set12NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12NbOnCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set12NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12NbOffCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set12SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12SbOnCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set12SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12SbOffCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set12EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12EbOnCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set12EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12EbOffCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set12WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12WbOnCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set12WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12WbOffCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}
														// Even a failed insert is absorbed, so one bad exit
														// never stops the remaining exits of the facility.
														try {exitTable.insert(newExit);} catch (Exception e) {}
													}
												} catch (Exception e) {
													// a facility that fails is skipped
												}
											}
										} catch (Exception e) {
											System.out.println("Current Region Error: " + e);
										}
									}
								} catch (Exception ex) {
									System.out.println("Region Error: " + ex);
								}
										
								// Update Route Sections
								try {
									// routeSections is an array whose first element is itself the
									// array of sections, and only that inner array is read. An
									// empty outer array throws here, so the section tables are not
									// cleared.
									JSONArray routeSectionsArray = routeSections.getJSONArray(0);
									tblRouteSections rSecTable = new tblRouteSections(DisplayProgressBarActivity.this);
									tblRouteSecCoordObjects rSCObTable = new tblRouteSecCoordObjects(DisplayProgressBarActivity.this);

									// Coordinate rows are cleared before the sections they point
									// to, mirroring the delete order used for regions.
									rSCObTable.deleteAll();
									rSecTable.deleteAll();

									final String tempLength = String.valueOf(routeSectionsArray.length());
									for(int r = 0; r < routeSectionsArray.length(); r++){
										Log.d("", "Current Route: " + r);
										
										final String currentCount = String.valueOf(r+1);
										try {runOnUiThread(new Runnable() {public void run() {Message.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressRoute));Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressTimeFrame) +  "( " + currentCount + " of " + tempLength + " )");}});} catch (Exception e) { }
										
										tblRouteSections newRSec = new tblRouteSections(DisplayProgressBarActivity.this);
										// This GUID ties the single coordinate row below to its
										// section.
										String rsGuid = UUID.randomUUID().toString();
										newRSec.setGuid(rsGuid);
										try {
											JSONObject routeSecObj = routeSectionsArray.getJSONObject(r);
											// sectionID, name and facilityID are required, while
											// highNum and lowNum are optional. A section that
											// fails after its insert can leave a section row with
											// no coordinates.
											newRSec.setSectionServerID(routeSecObj.getString("sectionID"));
											newRSec.setName(routeSecObj.getString("name"));
											newRSec.setFacilityServerID(routeSecObj.getString("facilityID"));
											try {newRSec.setHighNum(routeSecObj.getString("highNum"));} catch (Exception e) {}
											try {newRSec.setLowNum(routeSecObj.getString("lowNum"));} catch (Exception e) {}
											rSecTable.insert(newRSec);

											tblRouteSecCoordObjects newRSCOb = new tblRouteSecCoordObjects(DisplayProgressBarActivity.this);
											newRSCOb.setGuid(UUID.randomUUID().toString());
											newRSCOb.setRouteSectionGuid(rsGuid);
											// The coordinates are stored as raw JSON array text,
											// to be parsed again by whatever reads the table.
											newRSCOb.setCoordinates(routeSecObj.getJSONArray("coordinates").toString());
											rSCObTable.insert(newRSCOb);
										} catch (Exception ex) {
											System.out.println("Route Section Error: " + ex);
										}
									}
								} catch (Exception ex) {
									System.out.println("Route Error: " + ex);
								}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				// Update last updated table
				tblLastUpdate lastUpdateTbl = new tblLastUpdate(DisplayProgressBarActivity.this);
				// Runs whenever the fetch passed the error checks, even if every schema section
				// failed. It requires an existing row, since get(0) on an empty list throws.
				tblLastUpdate lastUpdateRow = lastUpdateTbl.getAll().get(0);

				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				Date nowDate = new Date();
				Calendar cal = Calendar.getInstance();
				long timeStamp = cal.getTimeInMillis();

				lastUpdateRow.getlastUpdatedSchema();
				lastUpdateRow.getlastUpdatedImage();
				lastUpdateRow.getlastUpdatedAbout();

				// lastUpdated and schemaDataTimeStamp share one millisecond value. The image,
				// about, map and rel fields carry over because the same row object is reinserted
				// after the table is cleared.
				lastUpdateRow.setlastUpdated(sdf.format(nowDate));
				lastUpdateRow.setlastUpdatedTimeStamp(timeStamp);
				lastUpdateRow.setschemaDataTimeStamp(timeStamp);

				lastUpdateTbl.deleteAll();
				lastUpdateTbl.insert(lastUpdateRow);
			}
			
			return "";
		}

        protected void onPostExecute( String Results ){
        		// Results is the empty string from doInBackground, so success reaches the caller
        		// as an empty data Uri.
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();                    
        		}                             
        }

	}

    /**
     * Replaces tblLines with the lines array found in the first result of each response object
     * with results. It then updates the map date and timestamp in tblLastUpdate.
     */
    public class callGetMapService extends AsyncTask<String,Void,String>         
    {
    	boolean error = false;
    	boolean LastUpdateCheckInvalid = false;

        protected void onPreExecute(String params) {
            Message = (TextView) findViewById(R.id.txt_syncMessage);
        }

        @Override
        protected String doInBackground( String... params )
        {        
			try{
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressLines));
						Message2.setText(null);
					}
				});
			}catch(Exception ex){
				
			}
            // An empty array, or a null one whose length() throws, sets error.
            JSONArray obj =dm.ExecuteGetFromServer(params[0]);
        	try{
        	    if(obj.length() == 0){
        	    	error = true;
        	    }
        	}catch(Exception ex){
        		error = true;
        	}   
			for( int i =0; i < obj.length(); i++){
				try {
					JSONObject jOBJ = obj.getJSONObject(i);    
					JSONArray results = jOBJ.getJSONArray("results");
					// resultCount arrives as a string. A non-numeric value throws
					// NumberFormatException, which the JSONException catch below does not handle.
					if(Integer.parseInt(jOBJ.getString("resultCount"))>0){
						JSONObject results1 = results.getJSONObject(0);	
						try {
							// Lines are cleared only once the lines array has been found, so a
							// result without it leaves the stored lines in place.
							JSONArray lines = results1.getJSONArray("lines");
							tblLines linesTable = new tblLines(DisplayProgressBarActivity.this);
							// Replace all stored lines with the ones from the server
							linesTable.deleteAll();
							
							String tempCount=String.valueOf(lines.length());
        						
        						// Each line gets a fresh random GUID. One that fails to read is
        						// printed and skipped without stopping the rest.
        						for(int j = 0; j < lines.length(); j++){
									try {
										JSONObject lines1 = lines.getJSONObject(j);
										tblLines newLine = new tblLines(DisplayProgressBarActivity.this);
										newLine.setGuid(UUID.randomUUID().toString());
										newLine.setName(lines1.getString("name"));
										newLine.setColor(lines1.getString("strokeColor"));
										// strokeOpacity and strokeWeight are read as doubles, go
										// through BigDecimal.valueOf, and are narrowed to float.
										// getDouble also accepts numeric strings, so "0.8" and 0.8
										// are both stored as 0.8f.
										double tmp = lines1.getDouble("strokeOpacity");
										BigDecimal strokeOpacity = BigDecimal.valueOf(tmp);
										newLine.setOpacity(strokeOpacity.floatValue());
										tmp = lines1.getDouble("strokeWeight");
										BigDecimal strokeWeight = BigDecimal.valueOf(tmp);
										newLine.setWeight(strokeWeight.floatValue());
										// The point list is stored as raw JSON array text.
										JSONArray points = lines1.getJSONArray("coordinates");
										newLine.setCoordinates(points.toString());
										linesTable.insert(newLine);  
									}catch(Exception ex){
										System.out.println("Lines Error: " + ex); 
									}
        						}
						}catch(Exception ex){
							System.out.println("MapData Error: " + ex); 
						}
					}

			}catch(JSONException e){
				e.printStackTrace();
			}
}		
		 // With error set, the timestamp is not touched. Otherwise it is written even when no
		 // lines were stored.
		 if (error) return "";
		 tblLastUpdate lst = new tblLastUpdate(DisplayProgressBarActivity.this);
    	 // Requires an existing row in tblLastUpdate, since get(0) on an empty list throws.
    	 tblLastUpdate currLST = lst.getAll().get(0);
    	 
    	 SimpleDateFormat sdf;
         Date date;
         Calendar cal;
         long millis;

         sdf = new SimpleDateFormat("MM/dd/yyyy"); 
         date = new Date();
         cal = Calendar.getInstance();
         millis = cal.getTimeInMillis();
    	 
    	 // Only the map fields change. The row is then rewritten by clearing the table and
    	 // inserting this same object.
    	 currLST.setlastUpdatedMap(sdf.format(date));
    	 currLST.setMapDataTimeStamp(millis);
									     	
    	 lst.deleteAll();
    	 lst.insert(currLST);           
		 return "";                                     
        }
        /**
         * error takes priority over LastUpdateCheckInvalid. With neither set, the caller gets the
         * empty Results string as its data Uri.
         */
        protected void onPostExecute( String Results ){
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();                    
        		}                             
        }
    }

    /**
     * Downloads each file listed in the first result's imageData, saves it in private app storage,
     * and then updates the image date and timestamp in tblLastUpdate.
     */
    public class callGetImagesService extends AsyncTask<String,Void,String>         
    {
    	boolean error = false;
    	boolean LastUpdateCheckInvalid = false;

        protected void onPreExecute(String params) {
            Message = (TextView) findViewById(R.id.txt_syncMessage);
        }

        @Override
        protected String doInBackground( String... params )
        {        
        	try{
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressImagesUpdates));						
					}
				});
			}catch(Exception ex){
				
			}

            // An empty array, or a null one whose length() throws, sets error.
            JSONArray obj =dm.ExecuteGetFromServer(params[0]);
        	try{
        	    if(obj.length() == 0){
        	    	error = true;
        	    }
        	}catch(Exception ex){
        		error = true;
        	}   
			for( int i =0; i < obj.length(); i++){
				try {

					JSONObject jOBJ = obj.getJSONObject(i);    
					JSONArray results = jOBJ.getJSONArray("results");
					// This task checks whether the results array is non-empty instead of parsing
					// resultCount.
					if(results.length() > 0){
						JSONObject results1 = results.getJSONObject(0);	
						
							JSONArray imageData = results1.getJSONArray("imageData");
		
							// Files are handled one at a time. A failure outside the inner try
							// blocks, such as a missing image_path, abandons the remaining files
							// of this response object.
							for(int j = 0; j < imageData.length(); j++) { 
								
							// Final copies are needed for the Runnable. The count is shown
							// 1-based, so j = 0 of 4 displays "( 1 of 4 )".
							final int tempCount=j;
							final int tempLength=imageData.length();
							try{
								runOnUiThread(new Runnable() {
									public void run() {
										Message.setText(getResources().getString(R.string.progressUpdatingImages));
										Message2.setText(getResources().getString(R.string.progressTimeFrame) + "( " + (tempCount+1) + " of " + tempLength + " )" );
									}
								});
							}catch(Exception ex){
								
							}
														   
					
							JSONObject imageData1 = imageData.getJSONObject(j);
											 	
							// Local file name is the server path without the "/image/" prefix
							String filename = imageData1.getString("image_path").replace("/image/", "");
											 	
							// The download URL is versionURL plus the server path. For example,
							// "/image/a.png" is fetched from versionURL + "/image/a.png" and
							// stored as "a.png".
							String image_path = versionURL + imageData1.getString("image_path");
			                byte[] imageBytes = null;							
							try {
								URL url = new URL(image_path);
								InputStream is = (InputStream) url.getContent();
								imageBytes = convertIStoBA(is);
								is.close();
							} catch (IOException e) {
								e.printStackTrace();
							}	
																	  
							FileOutputStream outputStream; 
							try {  
								
								// A failed download leaves imageBytes null. continue skips writing
								// and moves to the next image, and any older file with that name
								// stays in place.
								if (imageBytes == null) continue;
								// MODE_PRIVATE replaces any existing file of that name. A file
								// name that still holds a slash makes openFileOutput throw, which
								// the catch prints before moving to the next image.
								outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
								outputStream.write(imageBytes);
								outputStream.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					
			}catch(Exception ex){
			}
}
	            	// Requires an existing row in tblLastUpdate, since get(0) on an empty list
	            	// throws.
	            	tblLastUpdate lst = new tblLastUpdate(DisplayProgressBarActivity.this); 
                    
                    SimpleDateFormat sdf;
		            Date date;
		            Calendar cal;
		            long millis;

                    sdf = new SimpleDateFormat("MM/dd/yyyy");                     
                    date = new Date();
                    cal = Calendar.getInstance();
                    millis = cal.getTimeInMillis();
					    
                    tblLastUpdate currTlu = lst.getAll().get(0);
                    
                    // The row is read before this check, but it is updated and rewritten only when
                    // the fetch succeeded.
                    if (error) return "";
                    currTlu.setlastUpdatedImage(sdf.format(date));
                    currTlu.setimageDataTimeStampt(millis);
                    
                    lst.deleteAll();
                    lst.insert(currTlu);   
		 return "";                                     
        }
        /**
         * error takes priority over LastUpdateCheckInvalid. With neither set, the caller gets the
         * empty Results string as its data Uri.
         */
        protected void onPostExecute( String Results ){
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();                    
        		}                             
        }
    }

    /**
     * Saves six HTML pieces from the first result's htmlData as private files. It strips "images/"
     * so relative image references become bare file names, then updates the about date and
     * timestamp in tblLastUpdate.
     */
    public class callGetAboutService extends AsyncTask<String,Void,String>         
    {            
    	boolean error = false;
    	boolean LastUpdateCheckInvalid = false;

        protected void onPreExecute(String params) {
            Message = (TextView) findViewById(R.id.txt_syncMessage);
        }

        @Override
        protected String doInBackground( String... params )
        {        
			try{
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressAboutUpdates));
					}
				});
			}catch(Exception ex){
				
			}
            // An empty array, or a null one whose length() throws, sets error.
            JSONArray obj =dm.ExecuteGetFromServer(params[0]);
        	try{
        	    if(obj.length() == 0){
        	    	error = true;
        	    }
        	}catch(Exception ex){
        		error = true;
        	}
			for( int i =0; i < obj.length(); i++){
				try {
					JSONObject jOBJ = obj.getJSONObject(i);    
					JSONArray results = jOBJ.getJSONArray("results");
					// Like the image task, this checks for a non-empty results array rather than
					// resultCount.
					if(results.length() > 0){
						try{
							runOnUiThread(new Runnable() {
								public void run() {
									Message.setText(getResources().getString(R.string.progressUpdatingAboutContent));
								}
							});
						}catch(Exception ex){
							
						}
								
						// All six keys are read before any file is opened. If one is missing,
						// every write for this response object is skipped and all six files keep
						// their previous content.
						JSONObject htmlData = results.getJSONObject(0).getJSONObject("htmlData");
										 								  
						//HTML Files
					 	String about_facilities = htmlData.getString("about_facilities");
						String about_fl_turnpike = htmlData.getString("about_fl_turnpike");
						String about_payment = htmlData.getString("about_payment");
						String about_service_plazas = htmlData.getString("about_service_plazas");
						String about_using_toll_cal = htmlData.getString("about_using_toll_cal");
						String vehicle_desc = htmlData.getString("vehicle_desc");
									
						//Remove images path
						about_facilities = about_facilities.replace("images/", "");
						about_fl_turnpike = about_fl_turnpike.replace("images/", "");
						about_payment = about_payment.replace("images/", "");
						about_service_plazas = about_service_plazas.replace("images/", "");
						about_using_toll_cal = about_using_toll_cal.replace("images/", "");
						vehicle_desc = vehicle_desc.replace("images/", "");
									  
						FileOutputStream outputStream; 
					  	// The six writes share one try. A failure partway stops the remaining
					  	// writes, leaving earlier files rewritten and later ones as they were.
					  	try {  	
						//Save Vehicle Information
						outputStream = openFileOutput("vehicle_about.html", Context.MODE_PRIVATE);		  	
						// String.getBytes uses the platform default charset, which is UTF-8 on
						// Android. Each file therefore holds the HTML as UTF-8, with
						// "images/x.png" already reduced to "x.png".
						outputStream.write(vehicle_desc.getBytes());
						outputStream.close();
											  	
						//Save About Facilities Information
					  	outputStream = openFileOutput("facilities_about.html", Context.MODE_PRIVATE);		  	
						outputStream.write(about_facilities.getBytes());
						outputStream.close();
											  	
					  	//Save Turnpike Information
					  	outputStream = openFileOutput("turnpike_about.html", Context.MODE_PRIVATE);		  	
					  	outputStream.write(about_fl_turnpike.getBytes());
					  	outputStream.close();
											  	
					  	//Save Payment Information
					  	outputStream = openFileOutput("payment_about.html", Context.MODE_PRIVATE);		  	
					  	outputStream.write(about_payment.getBytes());
					  	outputStream.close();
											  	
					  	//Using Toll Information
					  	outputStream = openFileOutput("using_toll_cal_about.html", Context.MODE_PRIVATE);		  	
					  	outputStream.write(about_using_toll_cal.getBytes());
					  	outputStream.close();
											  	
					  	//Service Plazas Information
					  	outputStream = openFileOutput("service_plazas_about.html", Context.MODE_PRIVATE);		  	
					    outputStream.write(about_service_plazas.getBytes());
					  	outputStream.close();
					  } catch (Exception e) {
					    e.printStackTrace();
					  }
				}
				} catch (Exception e) {
							
				}
			}
	            	// Requires an existing row in tblLastUpdate, since get(0) on an empty list
	            	// throws.
	            	tblLastUpdate lst = new tblLastUpdate(DisplayProgressBarActivity.this); 
                    
                    SimpleDateFormat sdf;
		            Date date;
		            Calendar cal;
		            long millis;

                    sdf = new SimpleDateFormat("MM/dd/yyyy");                     
                    date = new Date();
                    cal = Calendar.getInstance();
                    millis = cal.getTimeInMillis();
					    
                    tblLastUpdate currTlu = lst.getAll().get(0);
                    
                    // When the fetch failed, the row that was just read is left as it is and
                    // nothing is rewritten.
                    if (error) return "";
                    currTlu.setlastUpdatedAbout(sdf.format(date));
                    currTlu.setaboutDataTimeStamp(millis);
                    
                    lst.deleteAll();
                    lst.insert(currTlu);   
	        return "";                                     
        }
        /**
         * error takes priority over LastUpdateCheckInvalid. With neither set, the caller gets the
         * empty Results string as its data Uri.
         */
        protected void onPostExecute( String Results ){
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		
        		}                             
        }
    }

    /**
     * Asks the server for its update status and writes nothing locally. It reports the result only
     * through the error and LastUpdateCheckInvalid flags, which onPostExecute maps to "Error",
     * "Invalid" or an empty data Uri.
     */
    public class callLastUpdateService extends AsyncTask<String,Void,String>         
    {
    	boolean error = false;
    	boolean LastUpdateCheckInvalid = false;

        protected void onPreExecute(String params) {
            Message = (TextView) findViewById(R.id.txt_syncMessage);
        }

        @Override
        protected String doInBackground( String... params )
        {        
			try{
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressUpdates));
					}
				});
			}catch(Exception ex){
				
			}
            // An empty array, or a null one whose length() throws, sets error before any object is
            // examined.
            JSONArray obj =dm.ExecuteGetFromServer(params[0]);
        	try{
        	    if(obj.length() == 0){
        	    	error = true;
        	    }
        	}catch(Exception ex){
        		error = true;
        	}
			// Scanning stops at the first object whose Result decides the outcome. Objects after
			// it are not read.
			for( int i =0; i < obj.length(); i++){
				try {
					JSONObject jOBJ = obj.getJSONObject(i);   
					// An object without a "Result" key throws JSONException and is skipped, and
					// the scan goes on to the next object.
					String StringResult = jOBJ.getString("Result");
					
					// The exact, case-sensitive value "Invalid" is checked before the error test.
					// For example, "invalid" matches neither test unless it also contains "error".
					if(StringResult.equals("Invalid"))
					{
						this.LastUpdateCheckInvalid = true;
						break;
					}
					
					// A case-insensitive substring test, so "Error" and "SERVER_ERROR" both set
					// error.
					if(StringResult.toLowerCase().contains("error"))
					{
						this.error = true;
						break;
					}
				
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
	
		 return "";                                     
        }
        /**
         * error takes priority over LastUpdateCheckInvalid. With neither set, the caller gets an
         * empty data Uri, which is what a normal status check returns.
         */
        protected void onPostExecute( String Results ){
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		  		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();                    
        		}                             
        }
    }

}
