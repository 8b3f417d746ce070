/*
 * Runs a toll calculator screen where four spinners cascade: region, then facility, then start
 * exit, then end exit. Each real choice adds the next table row and fills the next spinner, while
 * resetting every lower spinner, row and the results card. Regions, facilities and start exits
 * come from local table classes. End exits come from the validEndPoints web service through
 * callGetValidEndPtsService, which rebuilds the static ValidExits list. Choosing an end exit
 * starts DisplayProgressBarActivity for a route cost, and onActivityResult parses the returned
 * JSON into the cost and length on the results card. Separate helpers work out a length, toll and
 * travel time into fields from local coin rows.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.miritor.fdot.Configuration;
import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblCoin;
import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRegionLocations;
import com.miritor.fdot.ws.DataManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its fields hold the view references plus the state that the listeners, onActivityResult and the
 * background task pass between each other.
 */
public class CalculatorActivity extends Activity  {
    /**
     * Runs the GET request inside callGetValidEndPtsService, using this activity as its Context.
     */
    DataManager dm = new DataManager(this);
    /**
     * Query object whose getAllByfacilityName lookups feed getDistanceDiffInfo.
     */
    tblCoin coinObj = new tblCoin(this);
    /**
     * populateStartLocObj replaces this with the first coin row matching a facility name; with no
     * match it keeps this empty instance.
     */
    tblCoin startLocationObj = new tblCoin(this);
    tblCoin endLocationObj = new tblCoin(this);
    /**
     * The region and facility listeners share initialLoad, and the first callback to get past its
     * cast only clears it, absorbing the selection Spinner reports after its first layout. Once
     * calculateSummaryResults catches an exception, noErrors becomes false, and no code here sets
     * it back.
     */
    boolean  initialLoad = true, noErrors = true;
    /**
     * Choices cached by the listeners: the facility's server ID and the start exit's number and
     * element ID are kept so the end listener can send them with the route cost request.
     * string_pay_method stays null when no active payment method row exists.
     */
    String string_sp_region_name = null,
            string_sp_fac_name = null,
            string_sp_start_loc_fac_name = null,
            string_start_facility_exit_num = null,
            string_start_facility_element_id = null,
            string_sp_end_loc_fac_name = null,
            string_start_facility_server_id = null,
            string_pay_method = null,
            originMPstring, destinationMPstring;
    /**
     * lengthValue is the milepost difference set by getDistanceDiffInfo; usersAxelCount stays 0
     * when no active car type row is found.
     */
    int lengthValue, usersAxelCount = 0;
    /**
     * -1 in originID or destinationID means no coin row was found; getDistanceDiffInfo works out
     * ramp tolls and a length only when both are set.
     */
    int originMP, destinationMP, originID = -1, destinationID = -1;
    /**
     * speedLimit is the divisor in calculateTravelTime; clearVals restores it to 70.0 and
     * tollAmount to 0.00.
     */
    double travelTime, tollAmount = 0.00, speedLimit = 70.0;

    // Component Objects
    TableLayout tl;
    TableRow tr;
    LinearLayout llResults;
    View regionFilterRow,
            facilityFilterRow,
            startFilterRow,
            endFilterRow,
            resultsLayout2;
    Spinner spRegion, spFacility, spStartLocation, spEndLocation;
    TextView txtCost, txtLength;
    Typeface myTypeface;

    /**
     * Base address of the web API; the start listener appends the validEndPoints path to it.
     */
    private String versionURL = Configuration.FTC_API_URL;

    /**
     * Request codes for startActivityForResult; onActivityResult branches on them, so the three
     * must stay distinct.
     */
    public static int NO_DATA_CONNECTION = 1001,
        GET_VALID_ENDPOINTS = 1002,
        GET_ROUTE_COST = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_activity);

        // Get Bundled Data
        Bundle bundle = getIntent().getExtras();

        // Setup TableLayout
        tl = (TableLayout) findViewById(R.id.tableLayout);

        // Setup LinearLayout
        llResults = (LinearLayout) findViewById(R.id.llResults);

        // Setup TableRow
        tr = new TableRow(this);
        TableRow.LayoutParams trParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        tr.setLayoutParams(trParams);
        View myView = tr.findViewById(R.id.attrib_row);

        // The results card, which is attached only after a route cost result has been parsed.
        resultsLayout2 = findViewById(R.id.resultsLayout2);

        // Setup View Objects
        regionFilterRow = findViewById(R.id.tr_1);
        facilityFilterRow = findViewById(R.id.tr_2);
        startFilterRow = findViewById(R.id.tr_3);
        endFilterRow = findViewById(R.id.tr_4);

        // Setup Spinner Objects
        spRegion = (Spinner) findViewById(R.id.spRegion);
        spFacility = (Spinner) findViewById(R.id.spFacility);
        spStartLocation = (Spinner) findViewById(R.id.spStartLocation);
        spEndLocation = (Spinner) findViewById(R.id.spEndLocation);

        // Setup results textbox
        txtCost = (TextView) findViewById(R.id.txtTotalCost);
        txtLength = (TextView) findViewById(R.id.txtLenVal);
        myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

        // Check to make sure there is a connection to the internet
        if(!isNetworkAvailable()){
            Intent dial2 = new Intent("com.miritor.fdot.toll.cal." + "NotificationActivity");
            Bundle bundle2 = new Bundle();
            bundle2.putString("message", getResources().getString(R.string.noDataConnTxtCal));
            dial2.putExtras(bundle2);
            startActivityForResult(dial2, NO_DATA_CONNECTION);
        }

        // Populate Spinners
        populateRegions();
        populateInitialSpinnerValues("region");

        // Setup Class Variables
        getUsersAxelCount();
        getUsersPayMethod();

        // Remove all but region filter
        tl.removeViewInLayout(facilityFilterRow);
        tl.removeViewInLayout(startFilterRow);
        tl.removeViewInLayout(endFilterRow);
        tl.invalidate();
        tl.refreshDrawableState();

        // The results card stays off screen until a cost is parsed.
        llResults.removeViewInLayout(resultsLayout2);
        llResults.invalidate();
        llResults.refreshDrawableState();

        // Region selection
        spRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // A real region adds the facility row and loads its facilities; the placeholder resets
            // every lower level.
            public void onItemSelected(AdapterView<?> av, View view, int index, long arg3) {
                // Items are tblRegionLocations, led by the placeholder from populateRegions with
                // the ddoption_region name and id -1.
                tblRegionLocations sp_region_item = (tblRegionLocations) av.getItemAtPosition(index);
                string_sp_region_name = sp_region_item.getname();
                // Skips the first callback, which reports position 0 without any user action.
                if (!initialLoad) {
                    if (string_sp_region_name != null) {
                        // The placeholder is recognised by comparing its name with the same
                        // resource string it was built from, so a region with that exact name
                        // takes the reset path.
                        if (!string_sp_region_name.equals(getResources().getString(R.string.ddoption_region))) {
                            // Clear any existing views
                            try {
                                // Lower rows must be detached before they are added again, because
                                // addView throws IllegalStateException for a view that still has a
                                // parent; removing a view that is not a child changes nothing.
                                tl.removeViewInLayout(facilityFilterRow);
                                tl.removeViewInLayout(startFilterRow);
                                tl.removeViewInLayout(endFilterRow);
                                tl.invalidate();
                                tl.refreshDrawableState();
                            } catch (Exception e) {
                                tl.invalidate();
                                tl.refreshDrawableState();
                            }

                            // Remove results card
                            try {
                                llResults.removeViewInLayout(resultsLayout2);
                                llResults.invalidate();
                                llResults.refreshDrawableState();

                            } catch (Exception e) {
                                llResults.invalidate();
                                llResults.refreshDrawableState();
                            }


                            // Index 1 puts the facility row straight under the region row at index
                            // 0.
                            tl.addView(facilityFilterRow, 1);
                            tl.invalidate();
                            tl.refreshDrawableState();
                            llResults.invalidate();
                            llResults.refreshDrawableState();
                            PlayAnim(facilityFilterRow.getId(), CalculatorActivity.this, R.anim.slide_in_up, 0);

                            // Loads facilities for this region's GUID, then resets the start and
                            // end spinners to placeholder strings so no stale lower choice stays.
                            populateFacilities(sp_region_item.getguid());
                            populateInitialSpinnerValues("facility");

                            // The shown cost and length go back to zero whenever the chain
                            // changes.
                            txtCost.setText("$0.00");
                            txtLength.setText("0");

                        } else {
                            // Reset object values and remove views
                            populateInitialSpinnerValues("region");
                            txtCost.setText("$0.00");
                            txtLength.setText("0");
                            // Clear any existing views
                            tl.removeViewInLayout(facilityFilterRow);
                            tl.removeViewInLayout(startFilterRow);
                            tl.removeViewInLayout(endFilterRow);
                            tl.invalidate();
                            tl.refreshDrawableState();
                            // Remove results card
                            llResults.removeViewInLayout(resultsLayout2);
                            llResults.invalidate();
                            llResults.refreshDrawableState();
                        }
                    }
                }
                initialLoad = false;
            }

            // nothing selected
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Facility selection
        spFacility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int index, long arg3) {
                // Any exception ends the call in the empty catch with nothing changed and
                // initialLoad untouched. That includes the ClassCastException thrown while this
                // spinner still holds placeholder strings from populateInitialSpinnerValues.
                try {
                    tblFacilities sp_facility_item = (tblFacilities) av.getItemAtPosition(index);
                    string_sp_fac_name = sp_facility_item.getName();
                    if (!initialLoad) {
                        if (string_sp_fac_name != null) {
                            if (!string_sp_fac_name.equals(getResources().getString(R.string.ddoption_facility))) {
                                // Get the starting facility parameters from the users selection
                                string_start_facility_server_id = sp_facility_item.getFacilityServerID();
                                // Clear any existing views
                                try {
                                    tl.removeViewInLayout(startFilterRow);
                                    tl.removeViewInLayout(endFilterRow);
                                    tl.invalidate();
                                    tl.refreshDrawableState();
                                } catch (Exception e) {
                                    tl.invalidate();
                                    tl.refreshDrawableState();
                                }

                                // Remove results card
                                try {
                                    llResults.removeViewInLayout(resultsLayout2);
                                    llResults.invalidate();
                                    llResults.refreshDrawableState();
                                } catch (Exception e) {
                                    llResults.invalidate();
                                    llResults.refreshDrawableState();
                                }

                                // Index 2 expects the region and facility rows at 0 and 1.
                                tl.addView(startFilterRow, 2);
                                tl.invalidate();
                                tl.refreshDrawableState();
                                llResults.invalidate();
                                llResults.refreshDrawableState();
                                PlayAnim(startFilterRow.getId(), CalculatorActivity.this, R.anim.slide_in_up, 0);
                                // Fills start exits for this facility's GUID, then resets the end
                                // spinner to its placeholder string.
                                populateStartingLocations(sp_facility_item.getGuid());
                                populateInitialSpinnerValues("startLoc");

                                txtCost.setText("$0.00");
                                txtLength.setText("0");

                            } else {
                                // Facility placeholder: the fetched end exits are dropped along
                                // with the start and end rows.
                                ValidExits.removeAll();
                                populateInitialSpinnerValues("facility");
                                txtCost.setText("$0.00");
                                txtLength.setText("0");
                                // Clear any existing views
                                tl.removeViewInLayout(startFilterRow);
                                tl.removeViewInLayout(endFilterRow);
                                tl.invalidate();
                                tl.refreshDrawableState();
                                // Remove results card
                                llResults.removeViewInLayout(resultsLayout2);
                                llResults.invalidate();
                                llResults.refreshDrawableState();
                            }

                        }

                    }
                    initialLoad = false;
                }catch(Exception e){

                }
            }

            // nothing selected
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Start location selection
        spStartLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int index, long arg3) {
                // Items are tblExits from populateStartingLocations; the placeholder string lists
                // make the cast throw, and the catch returns.
                try {
                    tblExits sp_start_item = (tblExits) av.getItemAtPosition(index);
                    string_sp_start_loc_fac_name = sp_start_item.getName();
                    // Read first, but the results card below is removed on every start choice,
                    // even without a network.
                    boolean netAvail = isNetworkAvailable();

                    // Remove results card
                    try {
                        llResults.removeViewInLayout(resultsLayout2);
                        llResults.postInvalidate();
                        llResults.refreshDrawableState();
                    } catch (Exception e) {
                        llResults.invalidate();
                        llResults.refreshDrawableState();
                    }
                    if (netAvail) {
                        if (string_sp_start_loc_fac_name != null) {
                            if (!string_sp_start_loc_fac_name.equals(getResources().getString(R.string.ddoption_startLoc))) {
                                //Reset the ValidExits DS
                                ValidExits.removeAll();

                                // Get the starting facility parameters from the users selection
                                string_start_facility_exit_num = sp_start_item.getExitNum();
                                string_start_facility_element_id = sp_start_item.getElementID();

                                // Kick-off the asynch task so that it may get started
                                callGetValidEndPtsService cGVEPS = new callGetValidEndPtsService();
                                cGVEPS.execute(new String[]{versionURL + "/v2/routing/validEndPoints/startInterchangeId/" + string_start_facility_element_id + ""});

                                // Push to DisplayProgressBar Activity
                                String string_getVEPMessage = getResources().getString(R.string.displayGetEndPtMessage);

                                // Implicit intent whose action is the package prefix plus the
                                // activity name; connectionType getValidEndPtsData names the
                                // request, and the start IDs go along as extras.
                                Intent dial = new Intent("com.miritor.fdot.toll.cal." + "DisplayProgressBarActivity");
                                Bundle bundle = new Bundle();
                                bundle.putString("message", "Please Wait...");
                                bundle.putString("connectionType", "getValidEndPtsData");
                                bundle.putString("methodMesage", string_getVEPMessage);
                                bundle.putString("startFacID", string_start_facility_server_id);
                                bundle.putString("startExtNum", string_start_facility_exit_num);
                                bundle.putString("startElementID", string_start_facility_element_id);
                                dial.putExtras(bundle);
                                startActivityForResult(dial, GET_VALID_ENDPOINTS);

                                txtCost.setText("$0.00");
                                txtLength.setText("0");


                            } else {
                                //Reset the ValidExits DS
                                ValidExits.removeAll();

                                // Placeholder start: the end row goes away, and the end spinner
                                // returns to its start placeholder string.
                                populateInitialSpinnerValues("startLoc");
                                txtCost.setText("$0.00");
                                txtLength.setText("0");
                                // Clear any existing views
                                tl.removeViewInLayout(endFilterRow);
                                tl.invalidate();
                                tl.refreshDrawableState();
                                // Remove results card
                                llResults.removeViewInLayout(resultsLayout2);
                                llResults.invalidate();
                                llResults.refreshDrawableState();
                            }
                        } else {
                            //Reset the ValidExits DS
                            ValidExits.removeAll();

                            // A null start name takes the same reset path as the placeholder.
                            populateInitialSpinnerValues("startLoc");
                            txtCost.setText("$0.00");
                            txtLength.setText("0");
                            // Clear any existing views
                            tl.removeViewInLayout(endFilterRow);
                            tl.invalidate();
                            tl.refreshDrawableState();
                            // Remove results card
                            llResults.removeViewInLayout(resultsLayout2);
                            llResults.invalidate();
                            llResults.refreshDrawableState();
                        }
                    } else {
                        // Without a connected WIFI or MOBILE network nothing is fetched; a
                        // RESULT_OK return from this notice ends the activity.
                        Intent dial2 = new Intent("com.miritor.fdot.toll.cal." + "NotificationActivity");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("message", getResources().getString(R.string.noDataConnTxtCal));
                        dial2.putExtras(bundle2);
                        startActivityForResult(dial2, NO_DATA_CONNECTION);
                    }
                }catch(Exception e){

                }

            }

            // nothing selected
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // End location selection
        spEndLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int index, long arg3) {
                try {
                    // Items are ValidExits items; the first is the placeholder from
                    // populateEndLocations, named ddoption_endLoc.
                    ValidExits.ValidExitsItem sp_end_item = (ValidExits.ValidExitsItem) av.getItemAtPosition(index);
                    string_sp_end_loc_fac_name = sp_end_item.getExitName();

                    if (isNetworkAvailable()) {
                        if (string_sp_end_loc_fac_name != null) {
                            if (!string_sp_end_loc_fac_name.equals(getResources().getString(R.string.ddoption_endLoc))) {

                                // Remove results card
                                try {
                                    llResults.removeViewInLayout(resultsLayout2);
                                    llResults.invalidate();
                                    llResults.refreshDrawableState();
                                } catch (Exception e) {
                                    llResults.invalidate();
                                    llResults.refreshDrawableState();
                                }

                                try {
                                    // Push to DisplayProgressBar Activity
                                    String string_getVEPMessage = getResources().getString(R.string.displayGetEndPtMessage);

                                    // connectionType getRouteCostData asks for the cost between
                                    // the start values cached earlier and this end exit. The axle
                                    // count goes as a string, "0" when no active car type was
                                    // found. The JSON comes back in onActivityResult under
                                    // GET_ROUTE_COST.
                                    Intent dial = new Intent("com.miritor.fdot.toll.cal." + "DisplayProgressBarActivity");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("message", "Please Wait...");
                                    bundle.putString("connectionType", "getRouteCostData");
                                    bundle.putString("methodMesage", string_getVEPMessage);
                                    bundle.putString("startFacID", string_start_facility_server_id);
                                    bundle.putString("startExtNum", string_start_facility_exit_num);
                                    bundle.putString("startElementID", string_start_facility_element_id);
                                    bundle.putString("endFacilityID", sp_end_item.getExitFacilityID());
                                    bundle.putString("endExitNum", sp_end_item.getExitNumber());
                                    bundle.putString("endElementID", sp_end_item.getElementID());
                                    bundle.putString("axelCount", String.valueOf(usersAxelCount));
                                    dial.putExtras(bundle);
                                    startActivityForResult(dial, GET_ROUTE_COST);

                                    txtCost.setText("$0.00");
                                    txtLength.setText("0");

                                } catch (Exception e) {

                                }

                            } else {
                                // Reset the cost

                                txtCost.setText("$0.00");
                                // End placeholder: the cost and length reset now, and the results
                                // card is removed 500 ms later. The Handler posts to the thread
                                // running this listener, which is the main thread.
                                txtLength.setText("0");

                                // Remove results card
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        try {
                                            llResults.removeViewInLayout(resultsLayout2);
                                            llResults.postInvalidate();
                                            llResults.refreshDrawableState();

                                        } catch (Exception e) {
                                            llResults.invalidate();
                                            llResults.refreshDrawableState();
                                        }
                                    }
                                }, 500);
                            }

                        }
                    } else {
                        Intent dial2 = new Intent("com.miritor.fdot.toll.cal." + "NotificationActivity");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("message", getResources().getString(R.string.noDataConnTxtCal));
                        dial2.putExtras(bundle2);
                        startActivityForResult(dial2, NO_DATA_CONNECTION);
                    }
                }catch(Exception e){

                }
            }

            // nothing selected
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


    }


    /**
     * Plays animId on the view with viewId in this activity's layout after delay milliseconds and
     * returns the Animation. It returns null without animating when the view is not attached, so
     * callers add the view first. Each call in this class passes 0.
     */
    public Animation PlayAnim(int viewId, Context c,int animId,int delay){
        View LLControls = findViewById(viewId);
        if(LLControls!= null){
            Animation a = AnimationUtils.loadAnimation(c,animId);
            a.setStartOffset(delay);
            LLControls.startAnimation(a);
            return a;
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_CANCELED result from any of the three requests leaves the screen as it is.
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result leaves the screen as it is.
        if (resultCode == RESULT_CANCELED) {

        } else {
            // Reads the shared ValidExits list that the AsyncTask fills; an empty list adds no end
            // row.
            if (requestCode == GET_VALID_ENDPOINTS) {
                if (resultCode == RESULT_OK) {
                    if (ValidExits.ITEMS.size() > 0) {
                        // Clear any extraneous views
                        try{
                            // onPostExecute may already have added this row, and adding it again
                            // while attached would throw.
                            tl.removeViewInLayout(endFilterRow);
                            tl.invalidate();
                            tl.refreshDrawableState();
                        }
                        catch (Exception e){
                            tl.invalidate();
                            tl.refreshDrawableState();
                        }

                        // Add valid exists
                        tl.addView(endFilterRow, 3);
                        tl.invalidate();
                        tl.refreshDrawableState();
                        PlayAnim(endFilterRow.getId(), CalculatorActivity.this, R.anim.slide_in_up, 0);

                        // Populate spinner with valid exits
                        populateEndLocations();

                    }
                }
            } else if (requestCode == GET_ROUTE_COST) {
                if (resultCode == RESULT_OK) {

                    // Clear any existing views
                    try {
                        // The old card comes off first, so the addView below cannot hit a view
                        // that already has a parent.
                        llResults.removeViewInLayout(resultsLayout2);
                        llResults.invalidate();
                        llResults.refreshDrawableState();

                    } catch (Exception e) {
                        llResults.invalidate();
                        llResults.refreshDrawableState();
                    }
                    try{
                        // The route cost JSON arrives as the result Intent's data string; a null
                        // Intent or data throws here, and the catch leaves the card hidden.
                        String strRetVal = data.getDataString().toString();

                        JSONObject json = new JSONObject(strRetVal);

                        // Only the tollAmounts object is used from here on; when it is empty,
                        // nothing is shown.
                        json = json.getJSONObject("tollAmounts");
                        if (json.length() > 0) {
                            // Throws if the route amount is missing
                            json.getJSONObject("routeAmount");

                            // Formats in the device default locale's currency: for example, an sp
                            // value of "1.5" shows as $1.50 in a US locale.
                            NumberFormat formatter = NumberFormat.getCurrencyInstance();
                            // A pay method of sunpass in any letter case selects the sp amount,
                            // and any other method the cash amount. A null pay method throws, and
                            // the catch below skips the display. Miles are shown exactly as
                            // received.
                            if (string_pay_method.toLowerCase().equals("sunpass")) {
                                String tempStr = json.getString("sp");
                                txtCost.setText(formatter.format(Double.parseDouble(tempStr)));
                                txtLength.setText(json.getString("miles"));
                            } else {
                                String tempStr = json.getString("cash");
                                txtCost.setText(formatter.format(Double.parseDouble(tempStr)));
                                txtLength.setText(json.getString("miles"));
                            }


                            // Show results card
                            llResults.addView(resultsLayout2,0);
                            llResults.invalidate();
                            llResults.refreshDrawableState();
                            PlayAnim(resultsLayout2.getId(), CalculatorActivity.this, R.anim.slide_in_up, 0);

                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            } else if (requestCode == NO_DATA_CONNECTION) {
                // A RESULT_OK return from the no-connection notice closes the calculator.
                if (resultCode == RESULT_OK) {
                    finish();
                }
            }
        }
    }

    /**
     * Runs the local steps in the order they depend on. getDistanceDiffInfo sets IDs, mileposts
     * and ramp tolls; checkForTollPlazas adds plaza tolls between those IDs; calculateTravelTime
     * then uses the length. Both toll steps add to tollAmount, so clearVals must run before a new
     * calculation.
     */
    public void calculateSummaryResults() {
        try {
            // Get the distance measurements
            getDistanceDiffInfo();
            checkForTollPlazas();
            calculateTravelTime();

        } catch (Exception ex) {
            // Flag that an error occurred
            noErrors = false;
        }
    }

    /**
     * Resets the calculation fields to their not-found and default values; tollAmount must start
     * at 0.00 because both toll steps add to it.
     */
    public void clearVals() {
        originMP = -1;
        destinationMP = -1;
        lengthValue = 0;
        originID = -1;
        destinationID = -1;
        tollAmount = 0.00;
        speedLimit = 70.0;
        travelTime = 0.0;
    }

    /**
     * The #.0 pattern keeps one decimal and drops a leading zero: 3.14 gives "3.1" and 0.5 gives
     * ".5". DecimalFormat rounds half-even by default, so 0.25 gives ".2".
     */
    private String roundOneDecimal(double d) {
        DecimalFormat oneDForm = new DecimalFormat("#.0");
        return oneDForm.format(d);
    }

    /**
     * The 0.00 pattern always shows two decimals with a leading digit: 2.5 gives "2.50", and 0.125
     * gives "0.12" under half-even rounding.
     */
    private String roundTwoDecimal(double d) {
        DecimalFormat twoDForm = new DecimalFormat("0.00");
        return twoDForm.format(d);
    }

    /**
     * Gives minutes at speedLimit per hour: a length of 35 at 70.0 gives 35 / 70 * 60 = 30.0. The
     * double division keeps fractions that int division would drop.
     */
    private void calculateTravelTime() {
        double doubleDistance = Double.valueOf(lengthValue);
        travelTime = (doubleDistance / speedLimit) * 60;
    }

    /**
     * Loads each coin row by ID with getTollPlaza and adds its SunPass2 value when its facility
     * type is toll. IDs run from the lower of originID and destinationID up to, but not including,
     * the higher. For originID 12 and destinationID 8 it checks 8, 9, 10 and 11; equal IDs check
     * nothing.
     */
    private void checkForTollPlazas() {
        int startLocPos = 0, endLocPos = 0;

        if (originID > destinationID) {
            startLocPos = destinationID;
        } else {
            startLocPos = originID;
        }

        if (destinationID > originID) {
            endLocPos = destinationID;
        } else {
            endLocPos = originID;
        }

        for (int x = startLocPos; x < endLocPos; x++) {
            tblCoin tcObj = new tblCoin(this);
            tcObj.getTollPlaza(x);
            // Rows with no facility type are skipped rather than compared.
            if(tcObj.getFacilityType() != null) {
                if (tcObj.getFacilityType().equals("toll")) {
                    // The value is parsed from its string form, so any type whose text is a number
                    // works.
                    tollAmount = tollAmount + Double.parseDouble(String.valueOf(tcObj.getSunPass2()));
                }
            }
        }
    }

    /**
     * Finds the first coin row for the start and end names, records their mileposts and IDs, then
     * adds ramp tolls and sets lengthValue depending on which ID is lower. Any exception, such as
     * a milepost that is not an integer, is swallowed, and the fields keep whatever was set before
     * it.
     */
    public void getDistanceDiffInfo() {
        try {
            ArrayList<tblCoin> rowsStart = coinObj.getAllByfacilityName(string_sp_start_loc_fac_name);
            ArrayList<tblCoin> rowsEnd = coinObj.getAllByfacilityName(string_sp_end_loc_fac_name);
            // With no matching row, the previous milepost and ID stay, so -1 signals not-found
            // only if clearVals ran first.
            if (rowsStart.size() > 0) {
                originMP = Integer.valueOf(rowsStart.get(0).getMilePost());
                originID = rowsStart.get(0).get_id();
            }
            if (rowsEnd.size() > 0) {
                destinationMP = Integer.valueOf(rowsEnd.get(0).getMilePost());
                destinationID = rowsEnd.get(0).get_id();
            }
            if (destinationID != -1 && originID != -1) {
                // With the lower origin ID, the start row's RampTS flag and the end row's RampFN
                // flag decide the ramp tolls, and length is originMP - destinationMP, for example
                // 20 - 5 = 15. Otherwise, including equal IDs, RampTN and RampFS are checked, and
                // length is destinationMP - originMP.
                if (originID < destinationID) {
                    if (rowsStart.get(0).getRampTS().contentEquals("toll")) {
                        tollAmount = tollAmount + Double.parseDouble(String.valueOf(rowsStart.get(0).getSunPass2()));
                    }
                    if (rowsEnd.get(0).getRampFN().contentEquals("toll")) {
                        tollAmount = tollAmount + Double.parseDouble(String.valueOf(rowsEnd.get(0).getSunPass2()));
                    }
                    lengthValue = originMP - destinationMP;
                } else {
                    if (rowsStart.get(0).getRampTN().contentEquals("toll")) {
                        tollAmount = tollAmount + Double.parseDouble(String.valueOf(rowsStart.get(0).getSunPass2()));
                    }
                    if (rowsEnd.get(0).getRampFS().contentEquals("toll")) {
                        tollAmount = tollAmount + Double.parseDouble(String.valueOf(rowsEnd.get(0).getSunPass2()));
                    }
                    lengthValue = destinationMP - originMP;
                }
            }


        } catch (Exception ex) {

        }
    }

    /**
     * Builds the region list: a placeholder with the ddoption_region name and id -1, then every
     * row from getAll. ArrayAdapter shows each item's toString. An error is logged, and the
     * spinner keeps its earlier adapter.
     */
    public void populateRegions() {
        tblRegionLocations lsObj = new tblRegionLocations(this);
        try {
            tblRegionLocations rgnLocObj = new tblRegionLocations(this);
            rgnLocObj.setname(getResources().getString(R.string.ddoption_region));
            rgnLocObj.set_id(-1);
            ArrayList<tblRegionLocations> rows = new ArrayList<tblRegionLocations>();
            rows.add(rgnLocObj);
            for (tblRegionLocations row : lsObj.getAll()) {
                rows.add(row);
            }
            ArrayAdapter<tblRegionLocations> dataAdapter = new ArrayAdapter<tblRegionLocations>(this, android.R.layout.simple_spinner_item, rows);
            dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
            Spinner sItems = (Spinner) findViewById(R.id.spRegion);
            sItems.setAdapter(dataAdapter);
            spRegion = sItems;

        } catch (Exception ex) {

            Log.e("Error", "Error in code: " + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern for the facilities of one region GUID; the facility listener recognises the
     * ddoption_facility placeholder by name.
     */
    public void populateFacilities(String regionGUID) {
        tblFacilities lsObj = new tblFacilities(this);
        try {
            tblFacilities facObj = new tblFacilities(this);
            facObj.setName(getResources().getString(R.string.ddoption_facility));
            facObj.set_id(-1);
            ArrayList<tblFacilities> rows = new ArrayList<tblFacilities>();
            rows.add(facObj);
            for (tblFacilities row : lsObj.getAllByRegionGuid(regionGUID)) {
                rows.add(row);
            }
            ArrayAdapter<tblFacilities> dataAdapter = new ArrayAdapter<tblFacilities>(this, android.R.layout.simple_spinner_item, rows);
            dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
            Spinner sItems = (Spinner) findViewById(R.id.spFacility);
            sItems.setAdapter(dataAdapter);
            spFacility = sItems;

        } catch (Exception ex) {

            Log.e("Error", "Error in code: " + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Start exits for one facility GUID come from getAllValidStartsByFacilityGuid, led by a
     * ddoption_startLoc placeholder.
     */
    public void populateStartingLocations(String facilityGUID) {
        tblExits exObj = new tblExits(this);
        try {
            tblExits exitObj = new tblExits(this);
            exitObj.setName(getResources().getString(R.string.ddoption_startLoc));
            exitObj.set_id(-1);
            ArrayList<tblExits> rows = new ArrayList<tblExits>();
            rows.add(exitObj);
            for (tblExits row : exObj.getAllValidStartsByFacilityGuid(facilityGUID)) {
                rows.add(row);
            }
            ArrayAdapter<tblExits> dataAdapter = new ArrayAdapter<tblExits>(this, android.R.layout.simple_spinner_item, rows);
            dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
            Spinner sItems = (Spinner) findViewById(R.id.spStartLocation);
            sItems.setAdapter(dataAdapter);
            spStartLocation = sItems;

        } catch (Exception ex) {

            Log.e("Error", "Error in code: " + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Copies the shared ValidExits.ITEMS into a new list behind a placeholder whose fifteen fields
     * start empty, then get ID "-1" and the ddoption_endLoc name. Because the adapter holds its
     * own list, a later removeAll does not empty this spinner.
     */
    public void populateEndLocations() {
        try {
            ValidExits.ValidExitsItem exObj = new ValidExits.ValidExitsItem("", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
            exObj.setID("-1");
            exObj.setExitName(getResources().getString(R.string.ddoption_endLoc));
            ArrayList<ValidExits.ValidExitsItem> vexObj = new ArrayList<ValidExits.ValidExitsItem>();
            vexObj.add(exObj);

            for (ValidExits.ValidExitsItem item : ValidExits.ITEMS) {
                vexObj.add(item);
            }

            /* Creating adapter for spinner */
            ArrayAdapter<ValidExits.ValidExitsItem> dataAdapter = new ArrayAdapter<ValidExits.ValidExitsItem>(this, android.R.layout.simple_spinner_item, vexObj);
            dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
            Spinner sItems = (Spinner) findViewById(R.id.spEndLocation);
            sItems.setAdapter(dataAdapter);
            spEndLocation = sItems;

        } catch (Exception ex) {


            Log.e("Error", "Error in code: " + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Takes the axle count of the first active car type row; with none, the field keeps its
     * current value, 0 at start.
     */
    public void getUsersAxelCount() {
        tblCarType ctObj = new tblCarType(this);
        ArrayList<tblCarType> rows = ctObj.getActiveCarType();
        if (rows.size() > 0) {
            usersAxelCount = rows.get(0).getAxelCount();
        }
    }

    /**
     * Takes the first active payment method; with none, the field keeps its current value, null at
     * start.
     */
    public void getUsersPayMethod() {
        tblPayMethod pmObj = new tblPayMethod(this);
        ArrayList<tblPayMethod> rows = pmObj.getActivePaymentMethod();
        if (rows.size() > 0) {
            string_pay_method = rows.get(0).getPaymentMethod();
        }

    }

    /**
     * Fills the start spinner with plain facility name strings from getAllAvailStart, behind a
     * ddoption_startLoc entry. The start listener casts its items to tblExits, so selections from
     * this adapter end in its catch.
     */
    public void populateStartLocations() {
        tblCoin lsObj = new tblCoin(this);
        try {
            String sp_firstItem = getResources().getString(R.string.ddoption_startLoc);
            ArrayList<String> st_rows = new ArrayList<String>();
            ArrayList<tblCoin> rows = lsObj.getAllAvailStart();
            st_rows.add(sp_firstItem);
            for (tblCoin s : rows) {
                st_rows.add(s.getFacilityName());
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st_rows);
            dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
            Spinner sItems = (Spinner) findViewById(R.id.spStartLocation);
            sItems.setAdapter(dataAdapter);
            spStartLocation = sItems;

        } catch (Exception ex) {

            Log.e("Error", "Error in code: " + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Keeps the first coin row whose facility name matches; no match or an error leaves
     * startLocationObj as it was.
     */
    public void populateStartLocObj(String facilityName) {
        tblCoin lsObj = new tblCoin(this);
        try {
            // Keep the first matching row
            Iterator<tblCoin> rows = lsObj.getAllByfacilityName(facilityName).iterator();
            if (rows.hasNext()) {
                startLocationObj = rows.next();
            }
        } catch (Exception ex) {

            Log.e("Error", "Error in code: " + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Resets only the end spinner, to a one-item ddoption_startLocFirst list.
     */
    public void populateInitialEndLocations() {
        tblCoin lsObj = new tblCoin(this);
        try {
            String sp_firstItem = getResources().getString(R.string.ddoption_startLocFirst);
            ArrayList<String> st_rows = new ArrayList<String>();
            st_rows.add(sp_firstItem);

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st_rows);
            dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
            Spinner sItems = (Spinner) findViewById(R.id.spEndLocation);
            sItems.setAdapter(dataAdapter);
            spEndLocation = sItems;
        } catch (Exception ex) {

            Log.e("Error", "Error in code: " + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Resets the spinners below the given level to one-item placeholder string lists: region
     * resets facility, start and end; facility resets start and end; startLoc resets end. Any
     * other value does nothing. The listeners on these spinners cast to table types, so a string
     * item ends their call in its catch.
     */
    public void populateInitialSpinnerValues(String type) {
        // region, facility, startLoc
        if (type.equals("region")) {
            // Populate initial Region values
            // Facility
            try {
                String sp_firstItem = getResources().getString(R.string.ddoption_regionFirst);
                ArrayList<String> st_rows = new ArrayList<String>();
                st_rows.add(sp_firstItem);

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st_rows);
                dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
                Spinner sItems = (Spinner) findViewById(R.id.spFacility);
                sItems.setAdapter(dataAdapter);
                spFacility = sItems;
            } catch (Exception ex) {

                Log.e("Error", "Error in code: " + ex.toString());
                ex.printStackTrace();
            }

            // Start Location
            try {
                String sp_firstItem = getResources().getString(R.string.ddoption_regionFirst);
                ArrayList<String> st_rows = new ArrayList<String>();
                st_rows.add(sp_firstItem);

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st_rows);
                dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
                Spinner sItems = (Spinner) findViewById(R.id.spStartLocation);
                sItems.setAdapter(dataAdapter);
                spStartLocation = sItems;
            } catch (Exception ex) {

                Log.e("Error", "Error in code: " + ex.toString());
                ex.printStackTrace();
            }

            // End Location
            try {
                String sp_firstItem = getResources().getString(R.string.ddoption_regionFirst);
                ArrayList<String> st_rows = new ArrayList<String>();
                st_rows.add(sp_firstItem);

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st_rows);
                dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
                Spinner sItems = (Spinner) findViewById(R.id.spEndLocation);
                sItems.setAdapter(dataAdapter);
                spEndLocation = sItems;
            } catch (Exception ex) {

                Log.e("Error", "Error in code: " + ex.toString());
                ex.printStackTrace();
            }
        } else if (type.equals("facility")) {
            // Populate initial Facility values
            // Start Location
            try {
                String sp_firstItem = getResources().getString(R.string.ddoption_facilityFirst);
                ArrayList<String> st_rows = new ArrayList<String>();
                st_rows.add(sp_firstItem);

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st_rows);
                dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
                Spinner sItems = (Spinner) findViewById(R.id.spStartLocation);
                sItems.setAdapter(dataAdapter);
                spStartLocation = sItems;
            } catch (Exception ex) {

                Log.e("Error", "Error in code: " + ex.toString());
                ex.printStackTrace();
            }
            // End Location
            try {
                String sp_firstItem = getResources().getString(R.string.ddoption_facilityFirst);
                ArrayList<String> st_rows = new ArrayList<String>();
                st_rows.add(sp_firstItem);

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st_rows);
                dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
                Spinner sItems = (Spinner) findViewById(R.id.spEndLocation);
                sItems.setAdapter(dataAdapter);
                spEndLocation = sItems;
            } catch (Exception ex) {

                Log.e("Error", "Error in code: " + ex.toString());
                ex.printStackTrace();
            }
        } else if (type.equals("startLoc")) {
            // Populate initial Start Loc values
            // End Location
            try {
                String sp_firstItem = getResources().getString(R.string.ddoption_startLocFirst);
                ArrayList<String> st_rows = new ArrayList<String>();
                st_rows.add(sp_firstItem);

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st_rows);
                dataAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
                Spinner sItems = (Spinner) findViewById(R.id.spEndLocation);
                sItems.setAdapter(dataAdapter);
                spEndLocation = sItems;
            } catch (Exception ex) {

                Log.e("Error", "Error in code: " + ex.toString());
                ex.printStackTrace();
            }
        }


    }


    /**
     * Selects the start entry whose text equals the remembered start name, or position 0 when none
     * matches. Items must be Strings, as from populateStartLocations; with the tblExits adapter,
     * the cast throws ClassCastException.
     */
    private void setSpinnersBasedOnStringValue() {
        if (!TextUtils.isEmpty(string_sp_start_loc_fac_name) && string_sp_start_loc_fac_name.length() > 0) {
            int spinnerPosition = 0;
            for (int i = 0; i < spStartLocation.getCount(); i++) {
                String startLocFac_type = (String) spStartLocation.getItemAtPosition(i);

                if (startLocFac_type.equals(string_sp_start_loc_fac_name)) {
                    spinnerPosition = i;
                    break;
                }
            }
            spStartLocation.setSelection(spinnerPosition);
        }
    }

    /**
     * Returns true when any network whose type name is WIFI or MOBILE reports connected; other
     * network types do not count.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    // Fetches the valid end points for the selected start interchange
    public class callGetValidEndPtsService extends AsyncTask<String, Void, String> {
        /**
         * Set to true when the response array is empty or its length cannot be read.
         */
        boolean errorFromAPIcall = false;
        /**
         * Runs off the UI thread: it GETs the URL in paramsReceived[0] and rebuilds the static
         * ValidExits list, which onPostExecute and onActivityResult then read on the UI thread.
         */
        protected String doInBackground(String... paramsReceived) {
            final String endPointsUrl = paramsReceived[0];
            try {
                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            } catch (Exception e) {

            }

            JSONArray jsonArray_getVEP = dm.ExecuteGetFromServer(endPointsUrl);
            // Each fetch replaces the list, so the progress activity's fetch of the same end points
            // leaves each exit in it once.
            ValidExits.removeAll();

            try {
                if (jsonArray_getVEP.length() == 0) {
                    errorFromAPIcall = true;
                }

            } catch (Exception e) {
                errorFromAPIcall = true;
            }
            // Each array element carries its own resultCount and results; an element with a count
            // of 0 adds nothing.
            for (int i = 0; i < jsonArray_getVEP.length(); i++) {

                try {

                    JSONObject oneObject = jsonArray_getVEP.getJSONObject(i);
                    JSONArray jrows = oneObject.getJSONArray("results");
                    String strResultCount = oneObject.getString("resultCount");
                    int rCount = Integer.parseInt(strResultCount);
                    if (rCount > 0) {
                        for (int x = 0; x < jrows.length(); x++) {
                            String strExitFacType = jrows.getJSONObject(x).getString("exitFacilityType");
                            // Only entries whose exitFacilityType is exactly Exit become end
                            // choices. The item ID is the index within results, so skipped entries
                            // leave gaps: Exit, Entrance, Exit yields IDs "0" and "2". IDs restart
                            // at 0 for each element.
                            if (strExitFacType.equals("Exit")) {
                                JSONObject jo = jrows.getJSONObject(x);
                                // A missing field throws JSONException, which stops this element's
                                // loop but keeps the items added before it.
                                ValidExits.ValidExitsItem ve_obj = new ValidExits.ValidExitsItem(String.valueOf(x), jo.getString("exitName"), "",
                                        jo.getString("exitFacilityType"), jo.getString("exitFacility"),
                                        jo.getString("exitFacilityID"), jo.getString("exitNum"), jo.getString("exitNumber"),
                                        jo.getString("dirLabel"), jo.getString("exitMilepost"), jo.getString("sunPassOnly"),
                                        jo.getJSONObject("coordinates").getString("lat"), jo.getJSONObject("coordinates").getString("lon"), jo.getString("tollByPlate"), jo.getString("e_id"));
                                ValidExits.addItem(ve_obj);
                            }

                        }
                        String endLocName = ValidExits.ITEMS.size() > 0 ? ValidExits.ITEMS.get(0).exitName : null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return "";
        }

        protected void onPreExecute(String message) {

        }

        /**
         * Runs on the UI thread after the fetch and does what the GET_VALID_ENDPOINTS branch of
         * onActivityResult does. It removes the end row first, so running both paths does not make
         * addView throw.
         */
        protected void onPostExecute(String result) {
            if (ValidExits.ITEMS.size() > 0) {
                try{
                    tl.removeViewInLayout(endFilterRow);
                    tl.invalidate();
                    tl.refreshDrawableState();
                }
                catch (Exception e){
                    tl.invalidate();
                    tl.refreshDrawableState();
                }
                // Add valid exists
                tl.addView(endFilterRow, 3);
                tl.invalidate();
                tl.refreshDrawableState();

                PlayAnim(endFilterRow.getId(), CalculatorActivity.this, R.anim.slide_in_up, 0);

                // Populate spinner end locations
                populateEndLocations();

            }
        }
    }


}
