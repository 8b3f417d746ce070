/*
 * Shows the toll cost of a trip between two points given in the launching intent's extras, as
 * per-plaza rows, a total and a savings line, and for some users a second express-lane breakdown.
 * onCreate reads the extras, binds views and looks up the active axle count. It then either starts
 * a progress activity that fetches the route cost or shows a no-connection notice.
 * onActivityResult parses the JSON string that comes back and fills the table and labels. When the
 * express flag is set it requests express data for the current time through getExpressData, and
 * the express result fills a second table and wires a day/time picker that re-requests for a
 * chosen time.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.jjobes.slidedaytimepicker.SlideDayTimeListener;
import com.github.jjobes.slidedaytimepicker.SlideDayTimePicker;
import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblPayMethod;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class RateListCalResultsActivity  extends FragmentActivity{

    /**
     * Request codes passed to startActivityForResult; onActivityResult has branches only for
     * GET_ROUTE_COST and GET_ROUTE_COST_EXPRESS, so a result returned under NO_DATA_CONNECTION is
     * not acted on.
     */
    public static int NO_DATA_CONNECTION = 1001;
    public static int GET_ROUTE_COST = 1002;
    public static int GET_ROUTE_COST_EXPRESS = 1003;


    ImageButton btnExpandCollapse, btnExpandCollapseExpress, btnHome;
    Button btnViewMap, btnExpressTime;

    //Express attributes
    Calendar calendar;
    TextView txtCostLblExpress, txtCostValExpress, txtDetailHeaderExpress, txtResultsTimeExpress;
    LinearLayout llExpress,llExpressAdditional, llExpressDetailContainer;
    /**
     * Filled from the current time just before the first express request. day holds a Calendar
     * DAY_OF_WEEK value (Calendar.SUNDAY through Calendar.SATURDAY), not a day of the month. These
     * fields feed the express time label and the picker's initial values, and the picker listener
     * does not change them.
     */
    int year, day, hour, minute;
    TableLayout tabDetailsExpress;

    LinearLayout ll1;
    TextView txtHeader, txtDetailHeader, txtStartPt, txtStartPtVal, txtEndPt, txtEndPtVal, txtMiles, txtMilesVal
            , txtCostLbl, txtCostVal, txtPaySelectionLbl, txtPaySelectionVal, txtSavedLbl, logoTxt;
    Typeface myTypeface;

    TableLayout tabDetails;

    /**
     * Route values copied from the intent extras and forwarded unchanged to the cost requests and
     * the map screen; each stays null when the extras bundle is absent or lacks that key.
     */
    String string_start_name = null;
    String string_end_name = null;
    String string_pay_method = null;
    String string_start_facility_server_id = null;
    String string_start_facility_exit_num = null;
    String string_start_facility_element_id = null;
    String string_end_facility_server_id = null;
    String string_end_facility_exit_num= null;
    String string_end_facility_element_id= null;

    /**
     * -1 means no active car type was found; it is still sent as the string "-1" in the axelCount
     * extra, and it keeps express false.
     */
    int usersAxelCount = -1;

    /**
     * True while the main detail container is expanded; the toggle button flips it, and the
     * delayed auto-collapse after results load forces it to false so the next tap expands.
     */
    boolean shown = true;
    /**
     * Set in onCreate only when the pay method is the pass method and the axle count is exactly 2;
     * it decides whether express data is requested once the main result arrives.
     */
    boolean express = false;
    /**
     * Set to true right after the first express request is started, so it is already true when
     * that request's result reaches onActivityResult; that branch then wires the express listeners
     * once and clears it, so picker-driven reloads skip the wiring.
     */
    boolean expressInitialLoad = false;
    boolean shownExpress = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The window feature has to be requested before setContentView adds content, otherwise
        // Android throws; that is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_list_cal_results);

        // Every value is read as a String, including ids and exit numbers.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            string_pay_method = extras.getString("payMethod");
            string_start_name = extras.getString("startPointName");
            string_end_name = extras.getString("endPointName");
            string_start_facility_server_id = extras.getString("string_start_facility_server_id");
            string_start_facility_exit_num = extras.getString("string_start_facility_exit_num");
            string_start_facility_element_id = extras.getString("string_start_facility_element_id");
            string_end_facility_server_id = extras.getString("string_end_facility_server_id");
            string_end_facility_exit_num = extras.getString("string_end_facility_exit_num");
            string_end_facility_element_id = extras.getString("string_end_facility_element_id");
        }

        logoTxt = (TextView) findViewById(R.id.logoTxt);
        txtHeader = (TextView) findViewById(R.id.txtHeader);
        txtDetailHeader = (TextView) findViewById(R.id.txtDetailHeader);
        txtDetailHeaderExpress = (TextView) findViewById(R.id.txtDetailHeaderExpress);
        txtStartPt = (TextView) findViewById(R.id.txtStartPt);
        txtStartPtVal = (TextView) findViewById(R.id.txtStartPtVal);
        txtEndPt = (TextView) findViewById(R.id.txtEndPt);
        txtEndPtVal = (TextView) findViewById(R.id.txtEndPtVal);
        txtMiles = (TextView) findViewById(R.id.txtMiles);
        txtMilesVal = (TextView) findViewById(R.id.txtMilesVal);
        btnViewMap = (Button) findViewById(R.id.btnViewMap);
        txtCostLbl = (TextView) findViewById(R.id.txtCostLbl);
        txtCostVal = (TextView) findViewById(R.id.txtCostVal);
        txtCostLblExpress = (TextView) findViewById(R.id.txtCostLblExpress);
        txtCostValExpress = (TextView) findViewById(R.id.txtCostValExpress);
        txtPaySelectionLbl = (TextView) findViewById(R.id.txtPaySelectionLbl);
        txtPaySelectionVal = (TextView) findViewById(R.id.txtPaySelectionVal);
        txtResultsTimeExpress = (TextView) findViewById(R.id.txtResultsTimeExpress);
        btnHome = (ImageButton) findViewById(R.id.btnHome);
        txtSavedLbl = (TextView) findViewById(R.id.txtSavedLbl);

        ll1 = (LinearLayout) findViewById(R.id.detailDescriptionContainer);
        llExpressDetailContainer = (LinearLayout) findViewById(R.id.detailDescriptionContainerExpress);
        llExpress = (LinearLayout) findViewById(R.id.llResultsExpress);
        llExpressAdditional = (LinearLayout) findViewById(R.id.llAdditionalTextExpress);

        btnExpandCollapse = (ImageButton) findViewById(R.id.btnExpandCollapse);
        btnExpandCollapseExpress = (ImageButton) findViewById(R.id.btnExpandCollapseExpress);
        btnExpressTime = (Button) findViewById(R.id.btnDayTime);

        tabDetails = (TableLayout) findViewById(R.id.tabDetails);

        tabDetailsExpress = (TableLayout) findViewById(R.id.tabDetailsExpress);

        // Empties the main table so that only the rows built from the route-cost result appear in
        // it.
        tabDetails.removeAllViews();

        //Create a DisplayMetrics object and store the device's metrics in it.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The express labels are not given this typeface here; they receive it only when express
        // results first arrive.
        myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

        logoTxt.setTypeface(myTypeface);
        txtHeader.setTypeface(myTypeface);
        txtDetailHeader.setTypeface(myTypeface);
        txtStartPt.setTypeface(myTypeface);
        txtStartPtVal.setTypeface(myTypeface);
        txtEndPt.setTypeface(myTypeface);
        txtEndPtVal.setTypeface(myTypeface);
        txtMiles.setTypeface(myTypeface);
        txtMilesVal.setTypeface(myTypeface);
        txtCostLbl.setTypeface(myTypeface);
        txtCostVal.setTypeface(myTypeface);
        txtPaySelectionLbl.setTypeface(myTypeface);
        txtPaySelectionVal.setTypeface(myTypeface);
        txtSavedLbl.setTypeface(myTypeface);

        // Compared after lowercasing, so any capitalisation of the pass method matches; every
        // other method is shown with the "(TBP)" suffix, e.g. "Cash" becomes "Cash(TBP)".
        if(string_pay_method.toLowerCase().equals("sunpass")) {

            txtPaySelectionVal.setText(string_pay_method);

        }else{

            txtPaySelectionVal.setText(string_pay_method + "(TBP)");

        }

        // Each tap reverses the current state and swaps the arrow icon, so the icon shows the
        // direction of the next tap rather than the current state.
        btnExpandCollapse.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                if (shown)
                {
                    setAnimationOnView(ll1, "collapse");
                    shown = false;
                    btnExpandCollapse.setBackgroundDrawable(getResources().getDrawable( R.drawable.down_arrow_white_36));
                }
                else
                {
                    setAnimationOnView(ll1, "expand");
                    shown = true;
                    btnExpandCollapse.setBackgroundDrawable(getResources().getDrawable( R.drawable.up_arrow_white_36));
                }
            }
        });

        btnHome.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the
                // activities above it, this one included, are finished instead of a new copy being
                // stacked on top.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        // Must run before the express check below, which reads usersAxelCount.
        getUsersAxelCount();

        // Example: pass method with 2 axles sets express; the pass method with 3 axles, or any
        // other method with 2 axles, leaves it false.
        if(string_pay_method.toLowerCase().equals("sunpass") && usersAxelCount == 2) {
            express = true;
        }
//get data conn

        if(isNetworkAvailable())
        {

            // Only wifi or mobile connections count here; see isNetworkAvailable.
            String dispMeth = getResources().getString(R.string.displayGetEndPtMessage);

            // Implicit intent by action string. The progress activity does the fetch and hands the
            // JSON back as the result intent's data string, which the GET_ROUTE_COST branch of
            // onActivityResult parses.
            Intent intent = new Intent ("com.miritor.fdot.toll.cal.DisplayProgressBarActivity");
            Bundle bundle = new Bundle();
            bundle.putString("message", "Please Wait...");
            bundle.putString("connectionType", "getRouteCostData");
            // Keys are strings the receiving activity reads back, so they must be kept exactly as
            // spelled.
            bundle.putString("methodMesage", dispMeth);
// user informatoin
            bundle.putString("startFacID", string_start_facility_server_id);
            bundle.putString("startExtNum", string_start_facility_exit_num);
            bundle.putString("startElementID", string_start_facility_element_id);
            bundle.putString("startExtName", string_start_name);
            bundle.putString("endFacilityID", string_end_facility_server_id);
            bundle.putString("endExitNum", string_end_facility_exit_num);
            bundle.putString("endElementID", string_end_facility_element_id);
            bundle.putString("endExtName", string_end_name);
            // Sent as text; getExpressData sends the same value in the same way.
            bundle.putString("axelCount", String.valueOf(usersAxelCount));
            intent.putExtras(bundle);
            startActivityForResult(intent, GET_ROUTE_COST);


        }
        else{

            // Shown instead of the cost request, so no route data loads on this path; the notice's
            // result carries NO_DATA_CONNECTION.
            Intent intent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
            Bundle bundle = new Bundle();
            bundle.putString("message", getResources().getString(R.string.noDataConnTxtCal));
            intent.putExtras(bundle);
            startActivityForResult(intent, NO_DATA_CONNECTION);

        }

        // The map screen receives the names and the exit and element ids, but not the facility
        // server ids or the pay method.
        btnViewMap.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent intent = new Intent("com.miritor.fdot.toll.cal.ResultsMapActivity");
                Bundle bundle = new Bundle();
                bundle.putString("startPointName", string_start_name);
                bundle.putString("endPointName", string_end_name);
                bundle.putString("startExtNum", string_start_facility_exit_num);
                bundle.putString("endExtNum", string_end_facility_exit_num);
                bundle.putString("startElementID", string_start_facility_element_id);
                bundle.putString("endElementID", string_end_facility_element_id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    //helper methods for time picker
    public int formatHour(int hour) {
        // Maps a 0-23 hour to 12-hour form: 0 gives 12, 12 stays 12, 13 gives 1, 23 gives 11, and
        // 1-11 are returned unchanged by the modulo.
        if (hour == 12) {
            return hour; //12 noon
        }
        if (hour == 0) {
            return 12; //12 midnight
        }
        return hour % 12; //subtract 12 from 13 - 23 (1 PM to 11 PM) for readibility
    }

    /**
     * Any ex_col other than "expand" collapses. The animation is posted 100 ms later on a Handler
     * bound to the calling thread's looper, which is the main thread for the click handlers that
     * call it; expand is given the activity as context, collapse only the view.
     */
    private void setAnimationOnView(final View inactive, String ex_col)
    {
        if(ex_col.equals("expand")){

            Handler handler = new Handler();
            Runnable runnable = new Runnable(){
                public void run(){
                    new AnimUtils().expand(inactive, RateListCalResultsActivity.this);
                    inactive.refreshDrawableState();
                }
            };
            handler.postDelayed(runnable, 100L);
        }else{

            Handler handler = new Handler();
            Runnable runnable = new Runnable(){
                public void run(){
                    new AnimUtils().collapse(inactive);
                    inactive.refreshDrawableState();
                }
            };
            handler.postDelayed(runnable, 100L);

        }

    }
//Get the users axel count
    public void getUsersAxelCount(){

        // Takes the axle count of the first active car type; an empty list leaves usersAxelCount
        // unchanged, which is -1 unless set earlier.
        tblCarType carType= new tblCarType(this);
        ArrayList<tblCarType> carList = carType.getActiveCarType();
        if(carList.size() > 0){

            usersAxelCount = carList.get(0).getAxelCount();

        }
    }
//Get the users pay method
    public void getUsersPayMethod(){

        // Overwrites string_pay_method with the first active payment method; an empty list leaves
        // the intent value in place.
        tblPayMethod payMethod = new tblPayMethod(this);
        ArrayList<tblPayMethod> payMethodList = payMethod.getActivePaymentMethod();
        if(payMethodList.size() > 0)
        {
            string_pay_method = payMethodList.get(0).getPaymentMethod();
        }

    }

    /**
     * Walks every network entry and returns true if any entry of type WIFI or MOBILE (name
     * compared case-insensitively) is connected; connections of other types do not count.
     */
    private boolean isNetworkAvailable() {

        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo)
        {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }

        return haveConnectedWifi || haveConnectedMobile;
    }

    /**
     * Both requests return here. A cancelled result is dropped, and the two request codes are
     * handled in separate branches that build the main table and the express table in the same
     * way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results skip both branches, so a cancelled route-cost request also never
        // triggers the express request.
        if (resultCode != Activity.RESULT_CANCELED) {

            if (requestCode == GET_ROUTE_COST) {
                if (resultCode == Activity.RESULT_OK) {

                    try {
                        //Retrieve the incoming data string from DisplayProgressBarActivity.java
                        String results = data.getDataString().toString();

                        //Create JSON object from Json data string
                        JSONObject jObject = new JSONObject(results);
                        // Missing "tollAmounts" or invalid JSON jumps to the outer catch below; an
                        // empty object skips all of the UI work. In both cases the express request
                        // further down still runs, because it lies outside this try.
                        JSONObject jObjTollAmounts = jObject.getJSONObject("tollAmounts");
                        if (jObjTollAmounts.length() > 0) {


                            // "routeAmount" holds the start and end amounts, the "tollPlazas"
                            // array and "additionalInformation"; the totals, miles and savings are
                            // read from tollAmounts itself.
                            JSONObject jObjAmount = jObjTollAmounts.getJSONObject("routeAmount");

                            // Amounts are formatted in the device's locale currency, but the
                            // fallback texts below always use a literal "$0.00".
                            NumberFormat n = NumberFormat.getCurrencyInstance(); //currency format of the default locale
                            int paddingLeftRight = 20;

                            TableRow plazaRow;

                            // The first row is the start point; the same LayoutParams instance is
                            // reused for every plaza row and for the end row.
                            plazaRow = new TableRow(this);
                            TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                            plazaRow.setLayoutParams(tableLayoutParams);

                            TextView tvPlazaName = new TextView(this);
                            // spTotal and cashTotal add up only the plaza entries, not the start
                            // or end amounts, and serve later as fallback totals when the reported
                            // totals are below 0.01.
                            double spTolls = 0.0, cashTolls = 0.0, spTotal = 0.0, cashTotal = 0.0;
                            try{

                                // Both start values must parse; a missing key or non-numeric text
                                // drops into the catch, and the row shows $0.00.
                                double spStartTemp = Double.parseDouble(jObjAmount.getJSONObject("start").getString("sp"));
                                double cashStartTemp = Double.parseDouble(jObjAmount.getJSONObject("start").getString("cash"));
                                //see if pass or cash selected in user pref
                                if (string_pay_method.toLowerCase().equals("sunpass")) {

                                    tvPlazaName.setText(string_start_name + " : " + n.format(spStartTemp));

                                } else {

                                    tvPlazaName.setText(string_start_name + " : " + n.format(cashStartTemp));

                                }

                            }catch(Exception ex){

                                tvPlazaName.setText(string_start_name + " : $0.00");

                            }

                            tvPlazaName.setTextSize(16);
                            tvPlazaName.setPadding(paddingLeftRight, 0, 0, 0);
                            // Ids run 0 for the start row, 1..n for the plazas, and rowid + 1 for
                            // the end row; e.g. with three plazas rowid ends at 4 and the end row
                            // gets id 5.
                            tvPlazaName.setId(0);
                            plazaRow.addView(tvPlazaName);
                            tabDetails.addView(plazaRow); //add row to table

                            //Tolls
                            int rowid = 1; //rows begin at position (index) 1
                            JSONObject jPlazas;
                            jPlazas = null;

                            //the plaza list stops at the first plaza that cannot be shown
                            try {
                                // A missing "tollPlazas" array produces no plaza rows. The end row
                                // is still appended because it is built after this catch.
                                JSONArray jTollPlazas = jObjAmount.getJSONArray("tollPlazas");

                                for (int i = 0; i < jTollPlazas.length(); i++)
                                {
                                    jPlazas = jTollPlazas.getJSONObject(i);

                                    plazaRow = new TableRow(this);
                                    plazaRow.setLayoutParams(tableLayoutParams);
                                    tvPlazaName = new TextView(this);
                                    try {

                                        // Totals grow only when both values parse. Example: sp
                                        // "1.25" and cash "x" assigns spTolls = 1.25, throws on
                                        // cash, leaves both totals unchanged, and the row shows
                                        // $0.00.
                                        String spTempStr = jPlazas.getString("sp");
                                        String cashTempStr = jPlazas.getString("cash");
                                        spTolls = Double.parseDouble(spTempStr);
                                        cashTolls = Double.parseDouble(cashTempStr);

                                        cashTotal += cashTolls;
                                        spTotal += spTolls;

                                        //see if pass or cash selected in user pref
                                        if (string_pay_method.toLowerCase().equals("sunpass")) {

                                            tvPlazaName.setText(jPlazas.getString("name") + " : " + n.format(spTolls));

                                        } else {

                                            tvPlazaName.setText(jPlazas.getString("name") + " : " + n.format(cashTolls));

                                        }

                                    }catch(Exception ex){

                                        // If "name" is missing, this getString throws out of the
                                        // inner catch into the outer one, which ends the loop.
                                        tvPlazaName.setText(jPlazas.getString("name") + " : $0.00");

                                    }

                                    tvPlazaName.setTextSize(16);
                                    tvPlazaName.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
                                    // rowid is incremented once per plaza whose name is readable
                                    // and is used only for the end row's id.
                                    tvPlazaName.setId(i + 1);
                                    rowid++;

                                    plazaRow.addView(tvPlazaName);
                                    tabDetails.addView(plazaRow);

                                }//end of for loop
                            } catch (Exception ex)
                            {

                            }

                            //End plaza
                            plazaRow = new TableRow(this);
                            // The end row shows the end point with its amount for the chosen pay
                            // method, or $0.00 if either end value fails to parse.
                            plazaRow.setLayoutParams(tableLayoutParams);
                            tvPlazaName = new TextView(this);

                            try {

                                double spEnd = Double.parseDouble(jObjAmount.getJSONObject("end").getString("sp"));
                                double cashEnd = Double.parseDouble(jObjAmount.getJSONObject("end").getString("cash"));

                                //see if pass or cash selected in user pref
                                if (string_pay_method.toLowerCase().equals("sunpass")) {

                                    tvPlazaName.setText(string_end_name + " : " + n.format(spEnd));

                                } else {

                                    tvPlazaName.setText(string_end_name + " : " + n.format(cashEnd));

                                }

                            }catch(Exception ex){

                                tvPlazaName.setText(string_end_name + " : $0.00");

                            }

                            tvPlazaName.setTextSize(16);
                            tvPlazaName.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
                            tvPlazaName.setId(rowid + 1);
                            plazaRow.addView(tvPlazaName);
                            tabDetails.addView(plazaRow);

                            //Additional Information
                            try
                            {
                                // A missing "additionalInformation" or "rebates" is skipped
                                // without any message. Empty rebate objects are skipped, rebates
                                // are shown only for the pass method, and a rebate lacking
                                // "message" ends the loop.
                                JSONObject jObjAdditionalInfo = jObjAmount.getJSONObject("additionalInformation");
                                JSONArray jRebates = jObjAdditionalInfo.getJSONArray("rebates");

                                JSONObject jObjRebate;

                                for (int x = 0; x < jRebates.length(); x++)
                                {
                                    jObjRebate = jRebates.getJSONObject(x);

                                    if (jObjRebate.length() != 0)
                                    {

                                        if (string_pay_method.toLowerCase().equals("sunpass")) {

                                            //set message text format
                                            TableRow rebateRow;
                                            TableLayout.LayoutParams tableLayoutParams2;
                                            rebateRow = new TableRow(RateListCalResultsActivity.this);
                                            tableLayoutParams2 = new TableLayout.LayoutParams(
                                                    TableLayout.LayoutParams.MATCH_PARENT,
                                                    TableLayout.LayoutParams.WRAP_CONTENT);
                                            rebateRow.setLayoutParams(tableLayoutParams2);

                                            TextView tv = new TextView(RateListCalResultsActivity.this);
                                            tv.setText(jObjRebate.getString("message"));
                                            tv.setTextSize(16);
                                            tv.setPadding(20, 0, 20, 0);
                                            rebateRow.addView(tv);
                                            tabDetails.addView(rebateRow);

                                        }
                                    }
                                }

                            }
                            catch (Exception e) {

                            }

                            //refresh tabDetails total cost layout
                            tabDetails.invalidate();
                            // Invalidates the table and refreshes its drawable state after the
                            // rows are added.
                            tabDetails.refreshDrawableState();

                            try{

                                // Only an explicit pixel height above 206 is clamped; MATCH_PARENT
                                // (-1) and WRAP_CONTENT (-2) are negative and are left alone.
                                int getDynHeight = ll1.getLayoutParams().height;
                                if(getDynHeight > 206){

                                    ll1.getLayoutParams().height = 206;

                                }

                            }catch(Exception ex){


                            }

                            // After 500 ms the details collapse with AnimUtils directly, not
                            // through setAnimationOnView, and shown and the arrow are set so that
                            // the next tap expands.
                            Handler handler5 = new Handler();
                            Runnable runnable5 = new Runnable() {

                                @Override
                                public void run() {

                                    new AnimUtils().collapse(ll1);
                                    shown = false;
                                    btnExpandCollapse.setBackgroundDrawable(getResources().getDrawable(R.drawable.down_arrow_white_36));

                                }

                            };//end of runnable
                            handler5.postDelayed(runnable5, 500L);

                            // The start and end names, miles, savings and cost labels are filled
                            // only when the total for the chosen method exists; a missing key
                            // throws to the outer catch first.
                            if(string_pay_method.toLowerCase().equals("sunpass"))
                            {

                                //fails when the total is missing
                                jObjTollAmounts.getString("sp");
                                // These run only after the total key has been found.
                                txtStartPtVal.setText(string_start_name);
                                txtEndPtVal.setText(string_end_name);

                                try{

                                    // Below 1 mile shows "<1"; otherwise the value is truncated,
                                    // e.g. 12.9 shows "12". Non-numeric text is shown raw; if
                                    // "miles" is missing, the getString in the catch throws to the
                                    // outer catch and the savings and cost are skipped.
                                    Double miles = Double.parseDouble(jObjTollAmounts.getString("miles"));
                                    if(miles < 1){

                                        txtMilesVal.setText("<1");

                                    }else{

                                        txtMilesVal.setText(String.valueOf(miles.intValue()));
                                    }
                                }
                                catch(Exception exc)
                                {

                                    txtMilesVal.setText(jObjTollAmounts.getString("miles"));

                                }

                                //Savings
                                try
                                {
                                    // A total below 0.01 (e.g. "0") falls back to the plaza sum.
                                    // Example: sp "0", cash "5.50", plaza sp sum 3.25 gives spCalc
                                    // 3.25, saving 2.25, and the label shows the saving formatted
                                    // as currency.
                                    double spCalc = Double.parseDouble(jObjTollAmounts.getString("sp"));
                                    double cashCalc = Double.parseDouble(jObjTollAmounts.getString("cash"));

                                    if (spCalc < 0.01)
                                    {

                                        spCalc = spTotal;

                                    }
                                    if (cashCalc < 0.01)
                                    {

                                        cashCalc = cashTotal;

                                    }

                                    double saving = cashCalc - spCalc;

                                    if (saving > 0)
                                    {
                                        txtSavedLbl.setText("You saved " + n.format(saving) + " with SunPass.");
                                    }

                                    //Cost
                                    try{

                                        // The cost label shows the pass total with a leading
                                        // space; when saving is zero or negative the saved label
                                        // keeps its layout text.
                                        txtCostVal.setText(" " + n.format(spCalc));

                                    }catch(Exception nfe){

                                        txtCostVal.setText("N/A");

                                    }

                                }catch(Exception exi){

                                    // Any failure parsing either total shows this message and
                                    // leaves the cost label unset.
                                    txtSavedLbl.setText("Could not be determined");

                                }

                            }else{

                                //fails when the total is missing
                                jObjTollAmounts.getString("cash");
                                // Same flow as the pass branch, except that the cost shown is the
                                // cash total and the saving is offered as a link.
                                txtStartPtVal.setText(string_start_name);
                                txtEndPtVal.setText(string_end_name);

                                try
                                {
                                    //RETREIVE THE DATA FROM TOLLAMOUNTS IN JSON FILE
                                    String miles = jObjTollAmounts.getString("miles");
                                    // Miles are handled as in the pass branch: below 1 shows "<1",
                                    // otherwise the truncated whole number.
                                    Double convertMiles = Double.parseDouble(miles);

                                    if(convertMiles < 1)
                                    {
                                        txtMilesVal.setText("<1");
                                    }
                                    else
                                    {

                                        txtMilesVal.setText(String.valueOf(convertMiles.intValue()));

                                    }

                                }catch (Exception ex)
                                {

                                    txtMilesVal.setText(jObjTollAmounts.getString("miles"));

                                }

                                try
                                {
                                    //Savings
                                    double spCalc = Double.parseDouble(jObjTollAmounts.getString("sp"));
                                    // The 0.01 fallback to the plaza sums works the same as in the
                                    // pass branch.
                                    double cashCalc = Double.parseDouble(jObjTollAmounts.getString("cash"));

                                    if (spCalc < 0.01)
                                    {

                                        spCalc = spTotal;

                                    }
                                    if (cashCalc < 0.01)
                                    {

                                        cashCalc = cashTotal;

                                    }

                                    // Example: cash 4.00 and pass 2.80 gives 1.20, which is shown
                                    // as a possible saving; a zero or negative result leaves the
                                    // label as laid out.
                                    double saving = cashCalc - spCalc;

                                    if (saving > 0)
                                    {

                                        // Html.fromHtml turns the anchor into a clickable span,
                                        // and LinkMovementMethod is what lets taps on it follow
                                        // the link inside a TextView.
                                        String aHref = "You could have saved " + n.format(saving) + " with <a href=\"https://www.sunpass.com/index\">SunPass</a>.";

                                        txtSavedLbl.setClickable(true);
                                        txtSavedLbl.setText(Html.fromHtml(aHref));
                                        txtSavedLbl.setMovementMethod(LinkMovementMethod.getInstance());

                                    }

                                    //Cost
                                    try {

                                        //Populate the cost text views widget
                                        txtCostVal.setText( " " + n.format(cashCalc));

                                    }catch(Exception nfe) {

                                        txtCostVal.setText("N/A");

                                    }

                                } catch(Exception ex)
                                {

                                    txtSavedLbl.setText("Could not be determined");

                                }

                            }

                        }

                    } catch (Exception ex)
                    {

                        // Rows added before a failure stay in the table; only the stack trace is
                        // printed.
                        ex.printStackTrace();

                    }

                    //Load express lane data
                    if (express == true) {

                        // Express data is requested for the moment the main result is handled; the
                        // fields saved here are reused by the label and the picker later.
                        calendar = Calendar.getInstance();
                        year = calendar.get(Calendar.YEAR);
                        day = calendar.get(Calendar.DAY_OF_WEEK);
                        hour = calendar.get(Calendar.HOUR_OF_DAY);
                        minute = calendar.get(Calendar.MINUTE);

                        // Milliseconds are divided by 1000 into whole seconds, so the "time" extra
                        // is in seconds, e.g. 1,500,000,999 ms becomes 1,500,000 s.
                        long timestamp = calendar.getTimeInMillis() / 1000;

                        //Get Express Lane Data
                        getExpressData(timestamp);

                        // Set after the request has been started but before its result arrives,
                        // which is later and asynchronous; see the field's comment.
                        expressInitialLoad = true;

                    }

                }

            } else if (requestCode == GET_ROUTE_COST_EXPRESS) {

                if (resultCode == Activity.RESULT_OK) {


                    try {
                        //Retrieve the incoming data string from DisplayProgressBarActivity.java
                        String results = data.getDataString().toString();

                        //Create JSON object from Json data string
                        JSONObject jObject = new JSONObject(results);
                        // The express reply uses "expressAmounts" in place of "tollAmounts"; an
                        // empty object hides both express sections.
                        JSONObject jObjTollAmounts = jObject.getJSONObject("expressAmounts");
                        if (jObjTollAmounts.length() > 0)
                        {

                            llExpress.setVisibility(View.VISIBLE);
                            llExpressAdditional.setVisibility(View.VISIBLE);

                            // Cleared on every express result, because picker-driven reloads
                            // refill the same table.
                            tabDetailsExpress.removeAllViews();

                            // Only the first express result sets the label from the saved fields
                            // and wires the listeners; later reloads update the label from inside
                            // the picker listener.
                            if (expressInitialLoad == true)
                            {

                                txtDetailHeaderExpress.setTypeface(myTypeface);
                                txtCostLblExpress.setTypeface(myTypeface);
                                txtCostValExpress.setTypeface(myTypeface);

                                //Day of week, Hour:Minute AM/PM
                                String expressDayTime = getResources().getString(R.string.express_day_time_output, getDayOfTheWeek(day), formatHour(hour), minute, getAMPM(hour));
                                txtResultsTimeExpress.setText(expressDayTime);

                                // Declared final so the button's anonymous listener can capture
                                // it.
                                final SlideDayTimeListener listener = new SlideDayTimeListener() {
                                    @Override
                                    public void onDayTimeSet(int day_of_week, int hour_of_day, int minute_of_hour) {

                                        long updatedTimestamp = 0;

                                        //Validate user selected time
                                        Calendar calendar2 = Calendar.getInstance();
                                        // Keeps "now" before the fields are overwritten; seconds
                                        // and milliseconds carry over from now into the chosen
                                        // time.
                                        long timestamp2 = calendar2.getTimeInMillis();

                                        calendar2.set(Calendar.YEAR, year); //year is current year here
                                        calendar2.set(Calendar.DAY_OF_WEEK, day_of_week);
                                        calendar2.set(Calendar.HOUR_OF_DAY, hour_of_day);
                                        calendar2.set(Calendar.MINUTE, minute_of_hour);

                                        // Moves a past choice into next week. Example: now is
                                        // Wednesday 10:00 and the user picks Monday 08:00, which
                                        // lands on this week's Monday, earlier than now, so 7 days
                                        // are added. The result is converted to seconds and sent
                                        // as a new express request whose result comes back through
                                        // onActivityResult.
                                        if (calendar2.getTimeInMillis() < timestamp2)
                                        {
                                            calendar2.add(Calendar.DAY_OF_WEEK, 7);
                                        }

                                        updatedTimestamp = calendar2.getTimeInMillis() / 1000;

                                        //do the webService again here
                                        getExpressData(updatedTimestamp);


                                        //Update textViews
                                        String expressDayTime = getResources().getString(R.string.express_day_time_output, getDayOfTheWeek(day_of_week), formatHour(hour_of_day), minute_of_hour, getAMPM(hour_of_day));
                                        txtResultsTimeExpress.setText(expressDayTime);

                                    }

                                    @Override
                                    public void onDayTimeCancel() {
// User canceled the dialog
                                    }
                                };

                                // Works the same as the main toggle, but with shownExpress and the
                                // express container.
                                btnExpandCollapseExpress.setOnClickListener(new OnClickListener() {

                                    public void onClick(View v) {

                                        if (shownExpress)
                                        {

                                            setAnimationOnView(llExpressDetailContainer, "collapse");
                                            shownExpress = false;
                                            btnExpandCollapseExpress.setBackgroundDrawable(getResources().getDrawable( R.drawable.down_arrow_white_36));

                                        }
                                        else
                                        {

                                            setAnimationOnView(llExpressDetailContainer, "expand");
                                            shownExpress = true;
                                            btnExpandCollapseExpress.setBackgroundDrawable(getResources().getDrawable( R.drawable.up_arrow_white_36));

                                        }
                                    }
                                });

                                btnExpressTime.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // The picker is a fragment, which is why this activity
                                        // extends FragmentActivity and passes the support fragment
                                        // manager. It always opens at the day, hour and minute
                                        // saved on the first load.
                                        new SlideDayTimePicker.Builder(getSupportFragmentManager())
                                                .setListener(listener)
                                                .setInitialDay(day)
                                                .setInitialHour(hour)
                                                .setInitialMinute(minute)
                                                .build()
                                                .show();

                                    }
                                });

                                // Cleared so that later express results do not wire the listeners
                                // again.
                                expressInitialLoad = false;

                            }//End express load

                            // Same layout as the main reply's routeAmount.
                            JSONObject jObjAmount = jObjTollAmounts.getJSONObject("routeAmount");

                            NumberFormat n = NumberFormat.getCurrencyInstance(); //currency format of the default locale
                            int paddingLeftRight = 20;

                            TableRow plazaRow;

                            plazaRow = new TableRow(this);
                            TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                            plazaRow.setLayoutParams(tableLayoutParams);

                            TextView tvPlazaName = new TextView(this);
                            // The express start row always shows the pass amount, whatever the pay
                            // method; the cash value is parsed and discarded, so a non-numeric
                            // cash still sends the row to the $0.00 fallback.
                            double spStart = 0.0, spEnd = 0.0, spTolls = 0.0, cashTolls = 0.0, spTotal = 0.0;
                            try{

                                spStart = Double.parseDouble(jObjAmount.getJSONObject("start").getString("sp"));
                                Double.parseDouble(jObjAmount.getJSONObject("start").getString("cash"));

                                tvPlazaName.setText(string_start_name + " : " + n.format(spStart));

                            }catch(Exception ex){

                                tvPlazaName.setText(string_start_name + " : $0.00");

                            }

                            tvPlazaName.setTextSize(16);
                            tvPlazaName.setPadding(paddingLeftRight, 0, 0, 0);
                            tvPlazaName.setId(0);
                            plazaRow.addView(tvPlazaName);
                            tabDetailsExpress.addView(plazaRow); //add row to table

                            //Tolls
                            int rowid = 1; //rows begin at position (index) 1

                            JSONObject jPlazas;
                            jPlazas = null;

                            //the plaza list stops at the first plaza that cannot be shown
                            try {
                                JSONArray jTollPlazas = jObjAmount.getJSONArray("tollPlazas");

                                for (int i = 0; i < jTollPlazas.length(); i++)
                                {
                                    jPlazas = jTollPlazas.getJSONObject(i);

                                    plazaRow = new TableRow(this);
                                    plazaRow.setLayoutParams(tableLayoutParams);
                                    tvPlazaName = new TextView(this);

                                    try {

                                        // Plaza rows show the amount for the chosen pay method,
                                        // but only spTotal accumulates, because the express total
                                        // uses the pass value alone.
                                        spTolls = Double.parseDouble(jPlazas.getString("sp"));
                                        cashTolls = Double.parseDouble(jPlazas.getString("cash"));

                                        spTotal += spTolls;

                                        //see if pass or cash selected in user pref
                                        if (string_pay_method.toLowerCase().equals("sunpass")) {

                                            tvPlazaName.setText(jPlazas.getString("name") + " : " + n.format(spTolls));

                                        } else {

                                            tvPlazaName.setText(jPlazas.getString("name") + " : " + n.format(cashTolls));

                                        }

                                    }catch(Exception ex){

                                        tvPlazaName.setText(jPlazas.getString("name") + " : $0.00");

                                    }

                                    tvPlazaName.setTextSize(16);
                                    tvPlazaName.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
                                    tvPlazaName.setId(i + 1);
                                    rowid++;


                                    plazaRow.addView(tvPlazaName);
                                    tabDetailsExpress.addView(plazaRow);

                                }//end of for loop
                            } catch (Exception ex) {

                            }

                            //End plaza
                            plazaRow = new TableRow(this);
                            plazaRow.setLayoutParams(tableLayoutParams);
                            tvPlazaName = new TextView(this);

                            try {

                                // Only the pass value is read for the end row, so a missing or
                                // non-numeric cash value does not affect it.
                                spEnd = Double.parseDouble(jObjAmount.getJSONObject("end").getString("sp"));

                                tvPlazaName.setText(string_end_name + " : " + n.format(spEnd));

                            }catch(Exception ex){

                                tvPlazaName.setText(string_end_name + " : $0.00");

                            }

                            tvPlazaName.setTextSize(16);
                            tvPlazaName.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
                            tvPlazaName.setId(rowid + 1);
                            plazaRow.addView(tvPlazaName);
                            tabDetailsExpress.addView(plazaRow);

                            //Additional Information
                            try
                            {
                                JSONObject jObjAdditionalInfo = jObjAmount.getJSONObject("additionalInformation");
                                JSONArray jRebates = jObjAdditionalInfo.getJSONArray("rebates");

                                JSONObject jObjRebate;

                                for (int x = 0; x < jRebates.length(); x++)
                                {

                                    jObjRebate = jRebates.getJSONObject(x);

                                    if (jObjRebate.length() != 0)
                                    {

                                        if (string_pay_method.toLowerCase().equals("sunpass")) {

                                            TableRow rebateRow;
                                            TableLayout.LayoutParams tableLayoutParams2;
                                            rebateRow = new TableRow(RateListCalResultsActivity.this);
                                            tableLayoutParams2 = new TableLayout.LayoutParams(
                                                    TableLayout.LayoutParams.MATCH_PARENT,
                                                    TableLayout.LayoutParams.WRAP_CONTENT);
                                            rebateRow.setLayoutParams(tableLayoutParams2);

                                            TextView tv = new TextView(RateListCalResultsActivity.this);
                                            tv.setText(jObjRebate.getString("message"));
                                            tv.setTextSize(16);
                                            tv.setPadding(20, 0, 20, 0);
                                            rebateRow.addView(tv);
                                            tabDetailsExpress.addView(rebateRow);

                                        }

                                    }

                                }

                            }catch (Exception ex) {

                            }

                            //refresh the tabDetailsExpress layout
                            tabDetailsExpress.invalidate();
                            tabDetailsExpress.refreshDrawableState();

                            try{

                                // Same clamp as the main container; negative layout constants are
                                // not capped.
                                int getDynHeight = llExpressDetailContainer.getLayoutParams().height;
                                if(getDynHeight > 206){

                                    llExpressDetailContainer.getLayoutParams().height = 206;

                                }

                            }catch(Exception ex){


                            }

                            // Auto-collapses the express details 500 ms after each express result,
                            // including reloads from the picker.
                            Handler handler6 = new Handler();
                            Runnable runnable6 = new Runnable() {

                                @Override
                                public void run() {

                                    new AnimUtils().collapse(llExpressDetailContainer);
                                    shownExpress = false;
                                    btnExpandCollapseExpress.setBackgroundDrawable(getResources().getDrawable( R.drawable.down_arrow_white_36));

                                }

                            };//end of runnable
                            handler6.postDelayed(runnable6, 500L);

                            //Cost
                            try {

                                // A total below 0.01 falls back to the sum of the express plaza sp
                                // values. Any parse or JSON failure shows N/A as the cost.
                                double costCalc = Double.parseDouble(jObjTollAmounts.getString("sp"));
                                if (costCalc < 0.01) {

                                    costCalc = spTotal;

                                }

                                try {

                                    // A leading space is added, the same as in the main cost
                                    // label.
                                    txtCostValExpress.setText(" " + n.format(costCalc));

                                } catch (Exception nfe) {

                                    try {

                                        txtCostValExpress.setText("N/A");

                                    } catch (Exception nfei) {

                                    }

                                }

                            } catch (Exception ex) {

                                // A missing or non-numeric express total shows N/A.
                                txtCostValExpress.setText("N/A");

                            }
                        }
                        else
                        {

                            // An empty express object hides both express sections, including after
                            // a picker reload.
                            llExpress.setVisibility(View.GONE);
                            llExpressAdditional.setVisibility(View.GONE);

                        }

                    } catch (Exception ex) { //incoming data is invalid or null


                        // Invalid or absent data, such as a null result intent, also hides both
                        // express sections.
                        llExpress.setVisibility(View.GONE);
                        llExpressAdditional.setVisibility(View.GONE);

                        ex.printStackTrace();

                    }

                }

            }
        }

    }

    /**
     * Sends the same route extras as the main request plus "time", under a different
     * connectionType; the reply returns to onActivityResult as GET_ROUTE_COST_EXPRESS.
     */
    private void getExpressData(long timestamp)
    {

        String dispMeth = getResources().getString(R.string.displayGetEndPtMessage);

        final Intent intent = new Intent("com.miritor.fdot.toll.cal.DisplayProgressBarActivity");
        Bundle bundle = new Bundle();
        bundle.putString("message", "Please Wait...");
        bundle.putString("connectionType", "getRouteCostDataExpress");
        bundle.putString("methodMesage", dispMeth);

        //user informatoin
        bundle.putString("startFacID", string_start_facility_server_id);
        bundle.putString("startExtNum", string_start_facility_exit_num);
        bundle.putString("startElementID", string_start_facility_element_id);
        bundle.putString("startExtName", string_start_name);
        bundle.putString("endFacilityID", string_end_facility_server_id);
        bundle.putString("endExitNum", string_end_facility_exit_num);
        bundle.putString("endElementID", string_end_facility_element_id);
        bundle.putString("endExtName", string_end_name);
        bundle.putString("axelCount", String.valueOf(usersAxelCount));
        // Seconds since the epoch, already divided down by the caller.
        bundle.putLong("time", timestamp);
        intent.putExtras(bundle);
        startActivityForResult(intent, GET_ROUTE_COST_EXPRESS);

    }

    //Express helpers
    public String getAMPM(int hour) {
        // Hours 0-11 give AM and 12-23 give PM, e.g. 12 gives PM and 0 gives AM; this pairs with
        // formatHour's output.
        String ampm = (hour >= 12) ? "PM" : "AM";
        return ampm;
    }

    public String getDayOfTheWeek(int day) {

        // Stays empty for any value outside Calendar.SUNDAY..Calendar.SATURDAY.
        String dayOfTheWeek = "";

        // Keyed on Calendar DAY_OF_WEEK constants, so the input must be a Calendar weekday value,
        // as both the saved day field and the picker's day_of_week are.
        switch(day) {
            case Calendar.SUNDAY:
                dayOfTheWeek = "Sunday";
                break;
            case Calendar.MONDAY:
                dayOfTheWeek = "Monday";
                break;
            case Calendar.TUESDAY:
                dayOfTheWeek = "Tuesday";
                break;
            case Calendar.WEDNESDAY:
                dayOfTheWeek = "Wednesday";
                break;
            case Calendar.THURSDAY:
                dayOfTheWeek = "Thursday";
                break;
            case Calendar.FRIDAY:
                dayOfTheWeek = "Friday";
                break;
            case Calendar.SATURDAY:
                dayOfTheWeek = "Saturday";
                break;


        }


        return dayOfTheWeek;
    }

}
