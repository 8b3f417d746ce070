package com.miritor.fdot.toll.cal;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblRouteSecCoordObjects;
import com.miritor.fdot.bll.tblRouteSections;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * This activity shows a map and builds per-exit toll rows for one facility. The data comes from
 * shared static lists such as ValidExits and RegionFacilityPolylineColors. The work runs in
 * callPolylineService, with map updates posted back to the main thread.
 */
public class RateMapCalEndLocActivty extends FragmentActivity implements  View.OnClickListener, OnMapReadyCallback {

    /**
     * Used only inside Runnables posted to the main thread. It must be non-null before they run,
     * because none of them checks it.
     */
    GoogleMap map;

    /**
     * One LatLng per exit, in exits order, appended on the worker thread. Nothing here clears it
     * between runs.
     */
    ArrayList<LatLng> exitMarkers = new ArrayList<>();
    /**
     * At most one row per exit, in exits order. A row is added only when string_pay_method is
     * non-null and usersAxelCount is between 2 and 12.
     */
    private   List<RowItem> rowItems = new ArrayList<RowItem>();

    /**
     * null means no rate rows are built. "sunpass" in any letter case selects the SunPass getters,
     * and any other value selects the Cash getters.
     */
    String string_pay_method = null;
    String string_sp_fac_guid = null;
   String string_sp_fac_server_id = null;
    /**
     * -1 matches none of the cases 2–12, so while it stays at this value no rows are added.
     */
    int usersAxelCount = -1;

    /**
     * While this is null, every route section is drawn in the blue color, whatever its facility
     * color.
     */
    private String regionGuidSelected = null;

    /**
     * This serves as a shared template for every route polyline. Points or styles on it appear in
     * each section drawn.
     */
    private PolylineOptions rectOptions = new PolylineOptions();


     /**
      * Holds one coordinate list per drawn section, filled on the worker thread in section order.
      */
     ArrayList<ArrayList<LatLng>> routeArrays = new ArrayList<ArrayList<LatLng>>();

    /**
     * Appended on the main thread as each posted Runnable runs, in posting order.
     */
    ArrayList<Polyline> routePolyLines = new ArrayList<>();


    /**
     * The initial camera target, shown at zoom 6 when the task starts.
     */
    LatLng orlando = new LatLng(28.542109, -81.382826);

    /**
     * This AsyncTask builds the exits, rows and route lists on a worker thread and posts every map
     * change to the main thread. It reads the activity fields string_pay_method, usersAxelCount,
     * string_sp_fac_server_id and regionGuidSelected as they are at the time they are reached, not
     * at start.
     */
    public class callPolylineService extends AsyncTask<String, Void, String> {
        /**
         * The order is: post the initial camera move, reset ValidTollPlazas, collect the distinct
         * facility ids, copy ValidExits.ITEMS into exits, then for each exit add a marker, a
         * ValidExits entry and at most one row, and finally draw route sections. A failure
         * anywhere after the first post stops everything that follows.
         */
        @Override
        protected String doInBackground(String... uri) {


            try {
                // Map and dialog calls must run on the main thread, while doInBackground runs on a
                // worker. This Runnable is only queued, and the worker goes on building lists
                // without waiting for the camera move. The surrounding try catches only a failure
                // to post.
                runOnUiThread(new Runnable() {
                    public void run() {

                        // The my-location layer needs at least one of the two location
                        // permissions. The dialog is shown only when neither is granted. In that
                        // case setMyLocationEnabled is skipped, because calling it without a
                        // permission throws SecurityException.
                        if (ActivityCompat.checkSelfPermission(RateMapCalEndLocActivty.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(RateMapCalEndLocActivty.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                            Utils.displayErrorDialog(RateMapCalEndLocActivty.this, getString(R.string.dialog_message_permissions) + " " + Utils.getApplicationName(RateMapCalEndLocActivty.this) + ".","OK");
                        } else {
                            // This is reached only when fine or coarse location is granted. map
                            // must already be non-null when the Runnable runs, since it is used
                            // without a check.
                            map.setMyLocationEnabled(true);
                        }

                        // The camera moves to the orlando point at zoom level 6 whether or not the
                        // permission dialog was shown.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(orlando, 6));
                    }
                });
            }
            catch (Exception ex){}

            try {


                // ValidTollPlazas.ITEMS is shared static state, cleared at the start of every run,
                // so plazas from an earlier run do not carry over.
                ValidTollPlazas.ITEMS.clear();

                // 100 is only the starting capacity. The list grows past it if there are more
                // distinct facility ids.
                ArrayList<String> guids = new ArrayList<String>(100);

                guids.clear();

                // The list starts with the selected facility's server id. An exit whose facility
                // id matches it, ignoring case, is therefore not added a second time.
                guids.add(string_sp_fac_server_id);

                tblFacilities tblfacs = new tblFacilities(RateMapCalEndLocActivty.this);

                tblfacs.getAllByGuid(string_sp_fac_guid);

                // bFound stays true only when no entry in guids matches this exit's facility id,
                // ignoring case. Only then is the id appended, so the list holds each id once in
                // first-seen order. A null facility id on an exit, or a null
                // string_sp_fac_server_id, throws NullPointerException here and ends the run.
                for (ValidExits.ValidExitsItem v : ValidExits.ITEMS) {
                    Boolean bFound = true;
                    for (String g : guids) {
                        if (v.getExitFacilityID().toLowerCase().equals(g.toLowerCase())) {
                            bFound = false;
                            break;
                        }

                    }

                    if(bFound)
                    {
                        guids.add(v.getExitFacilityID());
                    }


                }


                new tblRouteSections(RateMapCalEndLocActivty.this);
                ArrayList<tblRouteSections> SelRoutes = new ArrayList<tblRouteSections>();

                new tblExits(RateMapCalEndLocActivty.this);
                ArrayList<tblExits> exits = new ArrayList<tblExits>();

                // The whole exits list is built before any ValidExits.addItem call. The additions
                // further down therefore happen only after this iteration over ValidExits.ITEMS
                // has finished. The exits list keeps the order of ITEMS, and that order sets the x
                // ids and the row order.
                for (ValidExits.ValidExitsItem item : ValidExits.ITEMS) {
                    tblExits e = new tblExits(RateMapCalEndLocActivty.this);
                    e.setName(item.getExitName());
                    e.setExitNum(item.getExitNum());
                    e.setSunPassOnly(item.getSunPassOnly());
                    // Latitude and longitude are parsed outside any inner try. A null or
                    // non-numeric value throws to the outer catch, so no exits after it are added
                    // and no routes are drawn. They are stored as float, keeping about seven
                    // significant digits.
                    e.setLat(Float.parseFloat(item.getLat()));
                    e.setLong(Float.parseFloat(item.getLon()));
                    e.setElementID(item.getElementID());

                    int exitNumb = -1;

                    try {

                        // A failed parse keeps -1. The check below relies on that value to send
                        // the text exit number onward.
                        exitNumb = Integer.parseInt(item.getExitNumber());

                    }
                    catch (Exception ex){
                    }
                    e.setExitNumber(exitNumb);
                    float milepost = 0;
                    try {
                        // A missing or unparsable milepost becomes 0. It is later written as the
                        // string "0.0", which cannot be told apart from a real milepost of zero.
                        milepost = Float.parseFloat((item.getExitMilepost()));
                    }
                    catch (Exception ex){}

                    e.setMilePost(milepost);

                    // The list keeps the order of ValidExits.ITEMS. That order becomes the order
                    // of markers, ids and rows.
                    exits.add(e);
                }

                int x = 0;
                for(tblExits e : exits){

                    // Markers are added in exits order, one per exit, from the float latitude and
                    // longitude stored above.
                    exitMarkers.add(new LatLng(e.getLat(), e.getLong()));

                    String ET = "-1";
                    // The text exit number is passed on only when the numeric parse produced -1.
                    // That happens when getExitNumber() was null, empty or non-numeric, such as
                    // "12A", and also when it was literally "-1". Any exit whose number parsed
                    // normally carries the string "-1" in this slot.
                    if (e.getExitNumber() == -1){
                        ET = e.getExitNum();
                    }

                    // Ids are the running index x as text ("0", "1", …) in the order of the exits
                    // list, so ids are unique only within one run. Numeric fields are written with
                    // String.valueOf of floats. For example, a milepost of 12.5 becomes "12.5",
                    // and a latitude keeps only float precision.
                    ValidExits.addItem(new ValidExits.ValidExitsItem(String.valueOf(x), e.getName(), "", "Exit", "", e.getFacilityGuid(), e.getExitNum(), String.valueOf(ET), String.valueOf(e.getDirLabel()), String.valueOf(e.getMilePost()), e.getSunPassOnly(), String.valueOf(e.getLat()), String.valueOf(e.getLong()), String.valueOf(e.getTollByPlate()), e.getElementID()));

                    // With no pay method set, the exit still gets its map marker and ValidExits
                    // entry, but no row is added to rowItems.
                    if(string_pay_method != null) {
                        // The match ignores letter case, so "SunPass" and "SUNPASS" both select
                        // the SunPass getters. Any other non-null text, including "sunpass " with
                        // a trailing space, takes the cash branch.
                        if (string_pay_method.toLowerCase().equals("sunpass")) {

                            // 999 marks a missing toll; the direction pair with more tolls decides the row layout
                            int nsOptions = 0;
                            int ewOptions = 0;

                            // The tallies below decide whether the row uses north/south or
                            // east/west columns. Each pair can reach at most 4. A count outside
                            // 2–12 matches no case, leaving both at zero.
                            switch (usersAxelCount) {
                                // For a usersAxelCount of 2, only the get2… getters are read. For
                                // example, 2EbOn and 2WbOff priced with every 2Nb and 2Sb value at
                                // 999 gives ewOptions 2 and nsOptions 0.
                                case 2:
                                    if (e.get2EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get2EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get2WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get2WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get2NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get2NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get2SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get2SbOffSunpass() != 999)
                                        nsOptions++;


                                    break;
                                // For a usersAxelCount of 3, only the get3… getters count. Getters
                                // for other counts are ignored, even if they hold prices.
                                case 3:
                                    if (e.get3EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get3EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get3WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get3WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get3NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get3NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get3SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get3SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                // For a usersAxelCount of 4, only the get4… getters count. For
                                // example, three priced Nb/Sb values against one priced Eb/Wb
                                // value gives nsOptions 3 and ewOptions 1.
                                case 4:
                                    if (e.get4EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get4EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get4WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get4WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get4NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get4NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get4SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get4SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                // For a usersAxelCount of 5, only the get5… getters are read. On
                                // and off tolls count equally toward their direction pair.
                                case 5:
                                    if (e.get5EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get5EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get5WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get5WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get5NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get5NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get5SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get5SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                // For a usersAxelCount of 6, only the get6… getters are read. A
                                // value of 0 or below still counts as priced here, because only
                                // 999 is excluded.
                                case 6:
                                    if (e.get6EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get6EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get6WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get6WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get6NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get6NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get6SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get6SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                // For a usersAxelCount of 7, only the get7… getters are read. A
                                // 2–2 result here later gives the east/west row with an empty
                                // label.
                                case 7:
                                    if (e.get7EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get7EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get7WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get7WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get7NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get7NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get7SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get7SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                // For a usersAxelCount of 8, only the get8… getters are read.
                                // Every value at 999 leaves both tallies at zero, which still
                                // produces a row of four "N/A".
                                case 8:
                                    if (e.get8EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get8EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get8WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get8WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get8NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get8NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get8SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get8SbOffSunpass() != 999)
                                        nsOptions++;


                                    break;
                                // For a usersAxelCount of 9, only the get9… getters are read. Each
                                // tally ranges from 0 to 4.
                                case 9:
                                    if (e.get9EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get9EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get9WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get9WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get9NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get9NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get9SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get9SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                // For a usersAxelCount of 10, only the get10… getters are read.
                                // The tallies feed only the layout choice, not the values shown.
                                case 10:
                                    if (e.get10EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get10EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get10WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get10WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get10NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get10NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get10SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get10SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                // For a usersAxelCount of 11, only the get11… getters are read.
                                // For example, all four Nb/Sb values priced against two Eb/Wb
                                // values gives 4 against 2 and the "NBSB" row.
                                case 11:
                                    if (e.get11EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get11EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get11WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get11WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get11NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get11NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get11SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get11SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;
                                // For a usersAxelCount of 12, the get12… getters are read. This is
                                // the highest count with a case, so 13 or more leaves both tallies
                                // at zero and adds no row.
                                case 12:
                                    if (e.get12EbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get12EbOffSunpass() != 999)
                                        ewOptions++;
                                    if (e.get12WbOnSunpass() != 999)
                                        ewOptions++;
                                    if (e.get12WbOffSunpass() != 999)
                                        ewOptions++;


                                    if (e.get12NbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get12NbOffSunpass() != 999)
                                        nsOptions++;
                                    if (e.get12SbOnSunpass() != 999)
                                        nsOptions++;
                                    if (e.get12SbOffSunpass() != 999)
                                        nsOptions++;

                                    break;

                            }
                            // The tallies above decide the layout of this exit's single row. More
                            // north/south tolls gives a row labelled "NBSB" holding NbOn, NbOff,
                            // SbOn, SbOff. More east/west tolls gives "EBWB" holding EbOn, EbOff,
                            // WbOn, WbOff. A tie uses the east/west values with an empty label,
                            // and that includes the 0–0 tie when all eight are 999, which shows
                            // four "N/A". A usersAxelCount outside 2–12 matches no case, so the
                            // exit gets no row.
                            switch (usersAxelCount) {
                                case 2:
                                    try {
                                        // The try branches show 999 as "N/A" and raise any
                                        // negative toll to zero before formatting. For example, a
                                        // value of -1 is shown as zero and 999 as "N/A". RowItem
                                        // takes its arguments by position: name, four toll strings
                                        // (first direction on, off, then second direction on,
                                        // off), pay method, direction label, "Exit", an empty
                                        // string, milepost, text exit number, toll-by-plate and
                                        // SunPass-only.
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2NbOnSunpass() != 999 ? String.valueOf(e.get2NbOnSunpass() > 0 ? e.get2NbOnSunpass() : 0) : "N/A", e.get2NbOffSunpass() != 999 ? String.valueOf(e.get2NbOffSunpass() > 0 ? e.get2NbOffSunpass() : 0) : "N/A", e.get2SbOnSunpass() != 999 ? String.valueOf(e.get2SbOnSunpass() > 0 ? e.get2SbOnSunpass() : 0) : "N/A", e.get2SbOffSunpass() != 999 ? String.valueOf(e.get2SbOffSunpass() > 0 ? e.get2SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnSunpass() != 999 ? String.valueOf(e.get2EbOnSunpass() > 0 ? e.get2EbOnSunpass() : 0) : "N/A", e.get2EbOffSunpass() != 999 ? String.valueOf(e.get2EbOffSunpass() > 0 ? e.get2EbOffSunpass() : 0) : "N/A", e.get2WbOnSunpass() != 999 ? String.valueOf(e.get2WbOnSunpass() > 0 ? e.get2WbOnSunpass() : 0) : "N/A", e.get2WbOffSunpass() != 999 ? String.valueOf(e.get2WbOffSunpass() > 0 ? e.get2WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnSunpass() != 999 ? String.valueOf(e.get2EbOnSunpass() > 0 ? e.get2EbOnSunpass() : 0) : "N/A", e.get2EbOffSunpass() != 999 ? String.valueOf(e.get2EbOffSunpass() > 0 ? e.get2EbOffSunpass() : 0) : "N/A", e.get2WbOnSunpass() != 999 ? String.valueOf(e.get2WbOnSunpass() > 0 ? e.get2WbOnSunpass() : 0) : "N/A", e.get2WbOffSunpass() != 999 ? String.valueOf(e.get2WbOffSunpass() > 0 ? e.get2WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        // If anything in the try throws, the same row is built
                                        // again without the zero clamp. In this path a negative
                                        // toll appears as its own value, while 999 still shows as
                                        // "N/A". If this rebuild throws too, the exception reaches
                                        // the outer catch and processing of all later exits stops.
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2NbOnSunpass() != 999 ? String.valueOf(e.get2NbOnSunpass()) : "N/A", e.get2NbOffSunpass() != 999 ? String.valueOf(e.get2NbOffSunpass()) : "N/A", e.get2SbOnSunpass() != 999 ? String.valueOf(e.get2SbOnSunpass()) : "N/A", e.get2SbOffSunpass() != 999 ? String.valueOf(e.get2SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnSunpass() != 999 ? String.valueOf(e.get2EbOnSunpass()) : "N/A", e.get2EbOffSunpass() != 999 ? String.valueOf(e.get2EbOffSunpass()) : "N/A", e.get2WbOnSunpass() != 999 ? String.valueOf(e.get2WbOnSunpass()) : "N/A", e.get2WbOffSunpass() != 999 ? String.valueOf(e.get2WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnSunpass() != 999 ? String.valueOf(e.get2EbOnSunpass()) : "N/A", e.get2EbOffSunpass() != 999 ? String.valueOf(e.get2EbOffSunpass()) : "N/A", e.get2WbOnSunpass() != 999 ? String.valueOf(e.get2WbOnSunpass()) : "N/A", e.get2WbOffSunpass() != 999 ? String.valueOf(e.get2WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 3 from the
                                // get3… getters. It must read the same getters the count-3 tally
                                // used, or the chosen layout would not match the values shown.
                                case 3:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3NbOnSunpass() != 999 ? String.valueOf(e.get3NbOnSunpass() > 0 ? e.get3NbOnSunpass() : 0) : "N/A", e.get3NbOffSunpass() != 999 ? String.valueOf(e.get3NbOffSunpass() > 0 ? e.get3NbOffSunpass() : 0) : "N/A", e.get3SbOnSunpass() != 999 ? String.valueOf(e.get3SbOnSunpass() > 0 ? e.get3SbOnSunpass() : 0) : "N/A", e.get3SbOffSunpass() != 999 ? String.valueOf(e.get3SbOffSunpass() > 0 ? e.get3SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnSunpass() != 999 ? String.valueOf(e.get3EbOnSunpass() > 0 ? e.get3EbOnSunpass() : 0) : "N/A", e.get3EbOffSunpass() != 999 ? String.valueOf(e.get3EbOffSunpass() > 0 ? e.get3EbOffSunpass() : 0) : "N/A", e.get3WbOnSunpass() != 999 ? String.valueOf(e.get3WbOnSunpass() > 0 ? e.get3WbOnSunpass() : 0) : "N/A", e.get3WbOffSunpass() != 999 ? String.valueOf(e.get3WbOffSunpass() > 0 ? e.get3WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnSunpass() != 999 ? String.valueOf(e.get3EbOnSunpass() > 0 ? e.get3EbOnSunpass() : 0) : "N/A", e.get3EbOffSunpass() != 999 ? String.valueOf(e.get3EbOffSunpass() > 0 ? e.get3EbOffSunpass() : 0) : "N/A", e.get3WbOnSunpass() != 999 ? String.valueOf(e.get3WbOnSunpass() > 0 ? e.get3WbOnSunpass() : 0) : "N/A", e.get3WbOffSunpass() != 999 ? String.valueOf(e.get3WbOffSunpass() > 0 ? e.get3WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3NbOnSunpass() != 999 ? String.valueOf(e.get3NbOnSunpass()) : "N/A", e.get3NbOffSunpass() != 999 ? String.valueOf(e.get3NbOffSunpass()) : "N/A", e.get3SbOnSunpass() != 999 ? String.valueOf(e.get3SbOnSunpass()) : "N/A", e.get3SbOffSunpass() != 999 ? String.valueOf(e.get3SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnSunpass() != 999 ? String.valueOf(e.get3EbOnSunpass()) : "N/A", e.get3EbOffSunpass() != 999 ? String.valueOf(e.get3EbOffSunpass()) : "N/A", e.get3WbOnSunpass() != 999 ? String.valueOf(e.get3WbOnSunpass()) : "N/A", e.get3WbOffSunpass() != 999 ? String.valueOf(e.get3WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnSunpass() != 999 ? String.valueOf(e.get3EbOnSunpass()) : "N/A", e.get3EbOffSunpass() != 999 ? String.valueOf(e.get3EbOffSunpass()) : "N/A", e.get3WbOnSunpass() != 999 ? String.valueOf(e.get3WbOnSunpass()) : "N/A", e.get3WbOffSunpass() != 999 ? String.valueOf(e.get3WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 4. For
                                // example, get4NbOnSunpass() at -1 shows as zero in the try
                                // branch, but as -1 if the catch rebuild runs.
                                case 4:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4NbOnSunpass() != 999 ? String.valueOf(e.get4NbOnSunpass() > 0 ? e.get4NbOnSunpass() : 0) : "N/A", e.get4NbOffSunpass() != 999 ? String.valueOf(e.get4NbOffSunpass() > 0 ? e.get4NbOffSunpass() : 0) : "N/A", e.get4SbOnSunpass() != 999 ? String.valueOf(e.get4SbOnSunpass() > 0 ? e.get4SbOnSunpass() : 0) : "N/A", e.get4SbOffSunpass() != 999 ? String.valueOf(e.get4SbOffSunpass() > 0 ? e.get4SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnSunpass() != 999 ? String.valueOf(e.get4EbOnSunpass() > 0 ? e.get4EbOnSunpass() : 0) : "N/A", e.get4EbOffSunpass() != 999 ? String.valueOf(e.get4EbOffSunpass() > 0 ? e.get4EbOffSunpass() : 0) : "N/A", e.get4WbOnSunpass() != 999 ? String.valueOf(e.get4WbOnSunpass() > 0 ? e.get4WbOnSunpass() : 0) : "N/A", e.get4WbOffSunpass() != 999 ? String.valueOf(e.get4WbOffSunpass() > 0 ? e.get4WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnSunpass() != 999 ? String.valueOf(e.get4EbOnSunpass() > 0 ? e.get4EbOnSunpass() : 0) : "N/A", e.get4EbOffSunpass() != 999 ? String.valueOf(e.get4EbOffSunpass() > 0 ? e.get4EbOffSunpass() : 0) : "N/A", e.get4WbOnSunpass() != 999 ? String.valueOf(e.get4WbOnSunpass() > 0 ? e.get4WbOnSunpass() : 0) : "N/A", e.get4WbOffSunpass() != 999 ? String.valueOf(e.get4WbOffSunpass() > 0 ? e.get4WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4NbOnSunpass() != 999 ? String.valueOf(e.get4NbOnSunpass()) : "N/A", e.get4NbOffSunpass() != 999 ? String.valueOf(e.get4NbOffSunpass()) : "N/A", e.get4SbOnSunpass() != 999 ? String.valueOf(e.get4SbOnSunpass()) : "N/A", e.get4SbOffSunpass() != 999 ? String.valueOf(e.get4SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnSunpass() != 999 ? String.valueOf(e.get4EbOnSunpass()) : "N/A", e.get4EbOffSunpass() != 999 ? String.valueOf(e.get4EbOffSunpass()) : "N/A", e.get4WbOnSunpass() != 999 ? String.valueOf(e.get4WbOnSunpass()) : "N/A", e.get4WbOffSunpass() != 999 ? String.valueOf(e.get4WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnSunpass() != 999 ? String.valueOf(e.get4EbOnSunpass()) : "N/A", e.get4EbOffSunpass() != 999 ? String.valueOf(e.get4EbOffSunpass()) : "N/A", e.get4WbOnSunpass() != 999 ? String.valueOf(e.get4WbOnSunpass()) : "N/A", e.get4WbOffSunpass() != 999 ? String.valueOf(e.get4WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 5. "N/A"
                                // appears only for 999; every other value becomes text, with
                                // negatives shown as zero.
                                case 5:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5NbOnSunpass() != 999 ? String.valueOf(e.get5NbOnSunpass() > 0 ? e.get5NbOnSunpass() : 0) : "N/A", e.get5NbOffSunpass() != 999 ? String.valueOf(e.get5NbOffSunpass() > 0 ? e.get5NbOffSunpass() : 0) : "N/A", e.get5SbOnSunpass() != 999 ? String.valueOf(e.get5SbOnSunpass() > 0 ? e.get5SbOnSunpass() : 0) : "N/A", e.get5SbOffSunpass() != 999 ? String.valueOf(e.get5SbOffSunpass() > 0 ? e.get5SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnSunpass() != 999 ? String.valueOf(e.get5EbOnSunpass() > 0 ? e.get5EbOnSunpass() : 0) : "N/A", e.get5EbOffSunpass() != 999 ? String.valueOf(e.get5EbOffSunpass() > 0 ? e.get5EbOffSunpass() : 0) : "N/A", e.get5WbOnSunpass() != 999 ? String.valueOf(e.get5WbOnSunpass() > 0 ? e.get5WbOnSunpass() : 0) : "N/A", e.get5WbOffSunpass() != 999 ? String.valueOf(e.get5WbOffSunpass() > 0 ? e.get5WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnSunpass() != 999 ? String.valueOf(e.get5EbOnSunpass() > 0 ? e.get5EbOnSunpass() : 0) : "N/A", e.get5EbOffSunpass() != 999 ? String.valueOf(e.get5EbOffSunpass() > 0 ? e.get5EbOffSunpass() : 0) : "N/A", e.get5WbOnSunpass() != 999 ? String.valueOf(e.get5WbOnSunpass() > 0 ? e.get5WbOnSunpass() : 0) : "N/A", e.get5WbOffSunpass() != 999 ? String.valueOf(e.get5WbOffSunpass() > 0 ? e.get5WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5NbOnSunpass() != 999 ? String.valueOf(e.get5NbOnSunpass()) : "N/A", e.get5NbOffSunpass() != 999 ? String.valueOf(e.get5NbOffSunpass()) : "N/A", e.get5SbOnSunpass() != 999 ? String.valueOf(e.get5SbOnSunpass()) : "N/A", e.get5SbOffSunpass() != 999 ? String.valueOf(e.get5SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnSunpass() != 999 ? String.valueOf(e.get5EbOnSunpass()) : "N/A", e.get5EbOffSunpass() != 999 ? String.valueOf(e.get5EbOffSunpass()) : "N/A", e.get5WbOnSunpass() != 999 ? String.valueOf(e.get5WbOnSunpass()) : "N/A", e.get5WbOffSunpass() != 999 ? String.valueOf(e.get5WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnSunpass() != 999 ? String.valueOf(e.get5EbOnSunpass()) : "N/A", e.get5EbOffSunpass() != 999 ? String.valueOf(e.get5EbOffSunpass()) : "N/A", e.get5WbOnSunpass() != 999 ? String.valueOf(e.get5WbOnSunpass()) : "N/A", e.get5WbOffSunpass() != 999 ? String.valueOf(e.get5WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 6. The
                                // direction label is "NBSB", "EBWB" or empty, matching the branch
                                // that ran.
                                case 6:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6NbOnSunpass() != 999 ? String.valueOf(e.get6NbOnSunpass() > 0 ? e.get6NbOnSunpass() : 0) : "N/A", e.get6NbOffSunpass() != 999 ? String.valueOf(e.get6NbOffSunpass() > 0 ? e.get6NbOffSunpass() : 0) : "N/A", e.get6SbOnSunpass() != 999 ? String.valueOf(e.get6SbOnSunpass() > 0 ? e.get6SbOnSunpass() : 0) : "N/A", e.get6SbOffSunpass() != 999 ? String.valueOf(e.get6SbOffSunpass() > 0 ? e.get6SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnSunpass() != 999 ? String.valueOf(e.get6EbOnSunpass() > 0 ? e.get6EbOnSunpass() : 0) : "N/A", e.get6EbOffSunpass() != 999 ? String.valueOf(e.get6EbOffSunpass() > 0 ? e.get6EbOffSunpass() : 0) : "N/A", e.get6WbOnSunpass() != 999 ? String.valueOf(e.get6WbOnSunpass() > 0 ? e.get6WbOnSunpass() : 0) : "N/A", e.get6WbOffSunpass() != 999 ? String.valueOf(e.get6WbOffSunpass() > 0 ? e.get6WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnSunpass() != 999 ? String.valueOf(e.get6EbOnSunpass() > 0 ? e.get6EbOnSunpass() : 0) : "N/A", e.get6EbOffSunpass() != 999 ? String.valueOf(e.get6EbOffSunpass() > 0 ? e.get6EbOffSunpass() : 0) : "N/A", e.get6WbOnSunpass() != 999 ? String.valueOf(e.get6WbOnSunpass() > 0 ? e.get6WbOnSunpass() : 0) : "N/A", e.get6WbOffSunpass() != 999 ? String.valueOf(e.get6WbOffSunpass() > 0 ? e.get6WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6NbOnSunpass() != 999 ? String.valueOf(e.get6NbOnSunpass()) : "N/A", e.get6NbOffSunpass() != 999 ? String.valueOf(e.get6NbOffSunpass()) : "N/A", e.get6SbOnSunpass() != 999 ? String.valueOf(e.get6SbOnSunpass()) : "N/A", e.get6SbOffSunpass() != 999 ? String.valueOf(e.get6SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnSunpass() != 999 ? String.valueOf(e.get6EbOnSunpass()) : "N/A", e.get6EbOffSunpass() != 999 ? String.valueOf(e.get6EbOffSunpass()) : "N/A", e.get6WbOnSunpass() != 999 ? String.valueOf(e.get6WbOnSunpass()) : "N/A", e.get6WbOffSunpass() != 999 ? String.valueOf(e.get6WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnSunpass() != 999 ? String.valueOf(e.get6EbOnSunpass()) : "N/A", e.get6EbOffSunpass() != 999 ? String.valueOf(e.get6EbOffSunpass()) : "N/A", e.get6WbOnSunpass() != 999 ? String.valueOf(e.get6WbOnSunpass()) : "N/A", e.get6WbOffSunpass() != 999 ? String.valueOf(e.get6WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 7. Exactly
                                // one of the three comparisons is true, so one row is added per
                                // exit unless both the try and the catch throw.
                                case 7:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7NbOnSunpass() != 999 ? String.valueOf(e.get7NbOnSunpass() > 0 ? e.get7NbOnSunpass() : 0) : "N/A", e.get7NbOffSunpass() != 999 ? String.valueOf(e.get7NbOffSunpass() > 0 ? e.get7NbOffSunpass() : 0) : "N/A", e.get7SbOnSunpass() != 999 ? String.valueOf(e.get7SbOnSunpass() > 0 ? e.get7SbOnSunpass() : 0) : "N/A", e.get7SbOffSunpass() != 999 ? String.valueOf(e.get7SbOffSunpass() > 0 ? e.get7SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnSunpass() != 999 ? String.valueOf(e.get7EbOnSunpass() > 0 ? e.get7EbOnSunpass() : 0) : "N/A", e.get7EbOffSunpass() != 999 ? String.valueOf(e.get7EbOffSunpass() > 0 ? e.get7EbOffSunpass() : 0) : "N/A", e.get7WbOnSunpass() != 999 ? String.valueOf(e.get7WbOnSunpass() > 0 ? e.get7WbOnSunpass() : 0) : "N/A", e.get7WbOffSunpass() != 999 ? String.valueOf(e.get7WbOffSunpass() > 0 ? e.get7WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnSunpass() != 999 ? String.valueOf(e.get7EbOnSunpass() > 0 ? e.get7EbOnSunpass() : 0) : "N/A", e.get7EbOffSunpass() != 999 ? String.valueOf(e.get7EbOffSunpass() > 0 ? e.get7EbOffSunpass() : 0) : "N/A", e.get7WbOnSunpass() != 999 ? String.valueOf(e.get7WbOnSunpass() > 0 ? e.get7WbOnSunpass() : 0) : "N/A", e.get7WbOffSunpass() != 999 ? String.valueOf(e.get7WbOffSunpass() > 0 ? e.get7WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7NbOnSunpass() != 999 ? String.valueOf(e.get7NbOnSunpass()) : "N/A", e.get7NbOffSunpass() != 999 ? String.valueOf(e.get7NbOffSunpass()) : "N/A", e.get7SbOnSunpass() != 999 ? String.valueOf(e.get7SbOnSunpass()) : "N/A", e.get7SbOffSunpass() != 999 ? String.valueOf(e.get7SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnSunpass() != 999 ? String.valueOf(e.get7EbOnSunpass()) : "N/A", e.get7EbOffSunpass() != 999 ? String.valueOf(e.get7EbOffSunpass()) : "N/A", e.get7WbOnSunpass() != 999 ? String.valueOf(e.get7WbOnSunpass()) : "N/A", e.get7WbOffSunpass() != 999 ? String.valueOf(e.get7WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnSunpass() != 999 ? String.valueOf(e.get7EbOnSunpass()) : "N/A", e.get7EbOffSunpass() != 999 ? String.valueOf(e.get7EbOffSunpass()) : "N/A", e.get7WbOnSunpass() != 999 ? String.valueOf(e.get7WbOnSunpass()) : "N/A", e.get7WbOffSunpass() != 999 ? String.valueOf(e.get7WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 8. The
                                // column order is on then off for the first direction, then on
                                // then off for the second.
                                case 8:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8NbOnSunpass() != 999 ? String.valueOf(e.get8NbOnSunpass() > 0 ? e.get8NbOnSunpass() : 0) : "N/A", e.get8NbOffSunpass() != 999 ? String.valueOf(e.get8NbOffSunpass() > 0 ? e.get8NbOffSunpass() : 0) : "N/A", e.get8SbOnSunpass() != 999 ? String.valueOf(e.get8SbOnSunpass() > 0 ? e.get8SbOnSunpass() : 0) : "N/A", e.get8SbOffSunpass() != 999 ? String.valueOf(e.get8SbOffSunpass() > 0 ? e.get8SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnSunpass() != 999 ? String.valueOf(e.get8EbOnSunpass() > 0 ? e.get8EbOnSunpass() : 0) : "N/A", e.get8EbOffSunpass() != 999 ? String.valueOf(e.get8EbOffSunpass() > 0 ? e.get8EbOffSunpass() : 0) : "N/A", e.get8WbOnSunpass() != 999 ? String.valueOf(e.get8WbOnSunpass() > 0 ? e.get8WbOnSunpass() : 0) : "N/A", e.get8WbOffSunpass() != 999 ? String.valueOf(e.get8WbOffSunpass() > 0 ? e.get8WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnSunpass() != 999 ? String.valueOf(e.get8EbOnSunpass() > 0 ? e.get8EbOnSunpass() : 0) : "N/A", e.get8EbOffSunpass() != 999 ? String.valueOf(e.get8EbOffSunpass() > 0 ? e.get8EbOffSunpass() : 0) : "N/A", e.get8WbOnSunpass() != 999 ? String.valueOf(e.get8WbOnSunpass() > 0 ? e.get8WbOnSunpass() : 0) : "N/A", e.get8WbOffSunpass() != 999 ? String.valueOf(e.get8WbOffSunpass() > 0 ? e.get8WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8NbOnSunpass() != 999 ? String.valueOf(e.get8NbOnSunpass()) : "N/A", e.get8NbOffSunpass() != 999 ? String.valueOf(e.get8NbOffSunpass()) : "N/A", e.get8SbOnSunpass() != 999 ? String.valueOf(e.get8SbOnSunpass()) : "N/A", e.get8SbOffSunpass() != 999 ? String.valueOf(e.get8SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnSunpass() != 999 ? String.valueOf(e.get8EbOnSunpass()) : "N/A", e.get8EbOffSunpass() != 999 ? String.valueOf(e.get8EbOffSunpass()) : "N/A", e.get8WbOnSunpass() != 999 ? String.valueOf(e.get8WbOnSunpass()) : "N/A", e.get8WbOffSunpass() != 999 ? String.valueOf(e.get8WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnSunpass() != 999 ? String.valueOf(e.get8EbOnSunpass()) : "N/A", e.get8EbOffSunpass() != 999 ? String.valueOf(e.get8EbOffSunpass()) : "N/A", e.get8WbOnSunpass() != 999 ? String.valueOf(e.get8WbOnSunpass()) : "N/A", e.get8WbOffSunpass() != 999 ? String.valueOf(e.get8WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 9 from the
                                // get9… getters, the same getters the count-9 tally read.
                                case 9:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9NbOnSunpass() != 999 ? String.valueOf(e.get9NbOnSunpass() > 0 ? e.get9NbOnSunpass() : 0) : "N/A", e.get9NbOffSunpass() != 999 ? String.valueOf(e.get9NbOffSunpass() > 0 ? e.get9NbOffSunpass() : 0) : "N/A", e.get9SbOnSunpass() != 999 ? String.valueOf(e.get9SbOnSunpass() > 0 ? e.get9SbOnSunpass() : 0) : "N/A", e.get9SbOffSunpass() != 999 ? String.valueOf(e.get9SbOffSunpass() > 0 ? e.get9SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnSunpass() != 999 ? String.valueOf(e.get9EbOnSunpass() > 0 ? e.get9EbOnSunpass() : 0) : "N/A", e.get9EbOffSunpass() != 999 ? String.valueOf(e.get9EbOffSunpass() > 0 ? e.get9EbOffSunpass() : 0) : "N/A", e.get9WbOnSunpass() != 999 ? String.valueOf(e.get9WbOnSunpass() > 0 ? e.get9WbOnSunpass() : 0) : "N/A", e.get9WbOffSunpass() != 999 ? String.valueOf(e.get9WbOffSunpass() > 0 ? e.get9WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnSunpass() != 999 ? String.valueOf(e.get9EbOnSunpass() > 0 ? e.get9EbOnSunpass() : 0) : "N/A", e.get9EbOffSunpass() != 999 ? String.valueOf(e.get9EbOffSunpass() > 0 ? e.get9EbOffSunpass() : 0) : "N/A", e.get9WbOnSunpass() != 999 ? String.valueOf(e.get9WbOnSunpass() > 0 ? e.get9WbOnSunpass() : 0) : "N/A", e.get9WbOffSunpass() != 999 ? String.valueOf(e.get9WbOffSunpass() > 0 ? e.get9WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9NbOnSunpass() != 999 ? String.valueOf(e.get9NbOnSunpass()) : "N/A", e.get9NbOffSunpass() != 999 ? String.valueOf(e.get9NbOffSunpass()) : "N/A", e.get9SbOnSunpass() != 999 ? String.valueOf(e.get9SbOnSunpass()) : "N/A", e.get9SbOffSunpass() != 999 ? String.valueOf(e.get9SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnSunpass() != 999 ? String.valueOf(e.get9EbOnSunpass()) : "N/A", e.get9EbOffSunpass() != 999 ? String.valueOf(e.get9EbOffSunpass()) : "N/A", e.get9WbOnSunpass() != 999 ? String.valueOf(e.get9WbOnSunpass()) : "N/A", e.get9WbOffSunpass() != 999 ? String.valueOf(e.get9WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnSunpass() != 999 ? String.valueOf(e.get9EbOnSunpass()) : "N/A", e.get9EbOffSunpass() != 999 ? String.valueOf(e.get9EbOffSunpass()) : "N/A", e.get9WbOnSunpass() != 999 ? String.valueOf(e.get9WbOnSunpass()) : "N/A", e.get9WbOffSunpass() != 999 ? String.valueOf(e.get9WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 10. A tie
                                // uses the get10Eb and get10Wb values with an empty label.
                                case 10:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10NbOnSunpass() != 999 ? String.valueOf(e.get10NbOnSunpass() > 0 ? e.get10NbOnSunpass() : 0) : "N/A", e.get10NbOffSunpass() != 999 ? String.valueOf(e.get10NbOffSunpass() > 0 ? e.get10NbOffSunpass() : 0) : "N/A", e.get10SbOnSunpass() != 999 ? String.valueOf(e.get10SbOnSunpass() > 0 ? e.get10SbOnSunpass() : 0) : "N/A", e.get10SbOffSunpass() != 999 ? String.valueOf(e.get10SbOffSunpass() > 0 ? e.get10SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnSunpass() != 999 ? String.valueOf(e.get10EbOnSunpass() > 0 ? e.get10EbOnSunpass() : 0) : "N/A", e.get10EbOffSunpass() != 999 ? String.valueOf(e.get10EbOffSunpass() > 0 ? e.get10EbOffSunpass() : 0) : "N/A", e.get10WbOnSunpass() != 999 ? String.valueOf(e.get10WbOnSunpass() > 0 ? e.get10WbOnSunpass() : 0) : "N/A", e.get10WbOffSunpass() != 999 ? String.valueOf(e.get10WbOffSunpass() > 0 ? e.get10WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnSunpass() != 999 ? String.valueOf(e.get10EbOnSunpass() > 0 ? e.get10EbOnSunpass() : 0) : "N/A", e.get10EbOffSunpass() != 999 ? String.valueOf(e.get10EbOffSunpass() > 0 ? e.get10EbOffSunpass() : 0) : "N/A", e.get10WbOnSunpass() != 999 ? String.valueOf(e.get10WbOnSunpass() > 0 ? e.get10WbOnSunpass() : 0) : "N/A", e.get10WbOffSunpass() != 999 ? String.valueOf(e.get10WbOffSunpass() > 0 ? e.get10WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10NbOnSunpass() != 999 ? String.valueOf(e.get10NbOnSunpass()) : "N/A", e.get10NbOffSunpass() != 999 ? String.valueOf(e.get10NbOffSunpass()) : "N/A", e.get10SbOnSunpass() != 999 ? String.valueOf(e.get10SbOnSunpass()) : "N/A", e.get10SbOffSunpass() != 999 ? String.valueOf(e.get10SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnSunpass() != 999 ? String.valueOf(e.get10EbOnSunpass()) : "N/A", e.get10EbOffSunpass() != 999 ? String.valueOf(e.get10EbOffSunpass()) : "N/A", e.get10WbOnSunpass() != 999 ? String.valueOf(e.get10WbOnSunpass()) : "N/A", e.get10WbOffSunpass() != 999 ? String.valueOf(e.get10WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnSunpass() != 999 ? String.valueOf(e.get10EbOnSunpass()) : "N/A", e.get10EbOffSunpass() != 999 ? String.valueOf(e.get10EbOffSunpass()) : "N/A", e.get10WbOnSunpass() != 999 ? String.valueOf(e.get10WbOnSunpass()) : "N/A", e.get10WbOffSunpass() != 999 ? String.valueOf(e.get10WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 11. For
                                // example, the 4–2 north/south case gives "NBSB" with four priced
                                // values.
                                case 11:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11NbOnSunpass() != 999 ? String.valueOf(e.get11NbOnSunpass() > 0 ? e.get11NbOnSunpass() : 0) : "N/A", e.get11NbOffSunpass() != 999 ? String.valueOf(e.get11NbOffSunpass() > 0 ? e.get11NbOffSunpass() : 0) : "N/A", e.get11SbOnSunpass() != 999 ? String.valueOf(e.get11SbOnSunpass() > 0 ? e.get11SbOnSunpass() : 0) : "N/A", e.get11SbOffSunpass() != 999 ? String.valueOf(e.get11SbOffSunpass() > 0 ? e.get11SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnSunpass() != 999 ? String.valueOf(e.get11EbOnSunpass() > 0 ? e.get11EbOnSunpass() : 0) : "N/A", e.get11EbOffSunpass() != 999 ? String.valueOf(e.get11EbOffSunpass() > 0 ? e.get11EbOffSunpass() : 0) : "N/A", e.get11WbOnSunpass() != 999 ? String.valueOf(e.get11WbOnSunpass() > 0 ? e.get11WbOnSunpass() : 0) : "N/A", e.get11WbOffSunpass() != 999 ? String.valueOf(e.get11WbOffSunpass() > 0 ? e.get11WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnSunpass() != 999 ? String.valueOf(e.get11EbOnSunpass() > 0 ? e.get11EbOnSunpass() : 0) : "N/A", e.get11EbOffSunpass() != 999 ? String.valueOf(e.get11EbOffSunpass() > 0 ? e.get11EbOffSunpass() : 0) : "N/A", e.get11WbOnSunpass() != 999 ? String.valueOf(e.get11WbOnSunpass() > 0 ? e.get11WbOnSunpass() : 0) : "N/A", e.get11WbOffSunpass() != 999 ? String.valueOf(e.get11WbOffSunpass() > 0 ? e.get11WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11NbOnSunpass() != 999 ? String.valueOf(e.get11NbOnSunpass()) : "N/A", e.get11NbOffSunpass() != 999 ? String.valueOf(e.get11NbOffSunpass()) : "N/A", e.get11SbOnSunpass() != 999 ? String.valueOf(e.get11SbOnSunpass()) : "N/A", e.get11SbOffSunpass() != 999 ? String.valueOf(e.get11SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnSunpass() != 999 ? String.valueOf(e.get11EbOnSunpass()) : "N/A", e.get11EbOffSunpass() != 999 ? String.valueOf(e.get11EbOffSunpass()) : "N/A", e.get11WbOnSunpass() != 999 ? String.valueOf(e.get11WbOnSunpass()) : "N/A", e.get11WbOffSunpass() != 999 ? String.valueOf(e.get11WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnSunpass() != 999 ? String.valueOf(e.get11EbOnSunpass()) : "N/A", e.get11EbOffSunpass() != 999 ? String.valueOf(e.get11EbOffSunpass()) : "N/A", e.get11WbOnSunpass() != 999 ? String.valueOf(e.get11WbOnSunpass()) : "N/A", e.get11WbOffSunpass() != 999 ? String.valueOf(e.get11WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the SunPass row for a usersAxelCount of 12, the last
                                // case. Any larger count adds no row.
                                case 12:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12NbOnSunpass() != 999 ? String.valueOf(e.get12NbOnSunpass() > 0 ? e.get12NbOnSunpass() : 0) : "N/A", e.get12NbOffSunpass() != 999 ? String.valueOf(e.get12NbOffSunpass() > 0 ? e.get12NbOffSunpass() : 0) : "N/A", e.get12SbOnSunpass() != 999 ? String.valueOf(e.get12SbOnSunpass() > 0 ? e.get12SbOnSunpass() : 0) : "N/A", e.get12SbOffSunpass() != 999 ? String.valueOf(e.get12SbOffSunpass() > 0 ? e.get12SbOffSunpass() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnSunpass() != 999 ? String.valueOf(e.get12EbOnSunpass() > 0 ? e.get12EbOnSunpass() : 0) : "N/A", e.get12EbOffSunpass() != 999 ? String.valueOf(e.get12EbOffSunpass() > 0 ? e.get12EbOffSunpass() : 0) : "N/A", e.get12WbOnSunpass() != 999 ? String.valueOf(e.get12WbOnSunpass() > 0 ? e.get12WbOnSunpass() : 0) : "N/A", e.get12WbOffSunpass() != 999 ? String.valueOf(e.get12WbOffSunpass() > 0 ? e.get12WbOffSunpass() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnSunpass() != 999 ? String.valueOf(e.get12EbOnSunpass() > 0 ? e.get12EbOnSunpass() : 0) : "N/A", e.get12EbOffSunpass() != 999 ? String.valueOf(e.get12EbOffSunpass() > 0 ? e.get12EbOffSunpass() : 0) : "N/A", e.get12WbOnSunpass() != 999 ? String.valueOf(e.get12WbOnSunpass() > 0 ? e.get12WbOnSunpass() : 0) : "N/A", e.get12WbOffSunpass() != 999 ? String.valueOf(e.get12WbOffSunpass() > 0 ? e.get12WbOffSunpass() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12NbOnSunpass() != 999 ? String.valueOf(e.get12NbOnSunpass()) : "N/A", e.get12NbOffSunpass() != 999 ? String.valueOf(e.get12NbOffSunpass()) : "N/A", e.get12SbOnSunpass() != 999 ? String.valueOf(e.get12SbOnSunpass()) : "N/A", e.get12SbOffSunpass() != 999 ? String.valueOf(e.get12SbOffSunpass()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnSunpass() != 999 ? String.valueOf(e.get12EbOnSunpass()) : "N/A", e.get12EbOffSunpass() != 999 ? String.valueOf(e.get12EbOffSunpass()) : "N/A", e.get12WbOnSunpass() != 999 ? String.valueOf(e.get12WbOnSunpass()) : "N/A", e.get12WbOffSunpass() != 999 ? String.valueOf(e.get12WbOffSunpass()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnSunpass() != 999 ? String.valueOf(e.get12EbOnSunpass()) : "N/A", e.get12EbOffSunpass() != 999 ? String.valueOf(e.get12EbOffSunpass()) : "N/A", e.get12WbOnSunpass() != 999 ? String.valueOf(e.get12WbOnSunpass()) : "N/A", e.get12WbOffSunpass() != 999 ? String.valueOf(e.get12WbOffSunpass()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                            }
                        }
                        else{
                            // The cash path mirrors the SunPass path, reading the Cash getters
                            // instead. The counting rules, the choice of layout, the zero clamp in
                            // the try and the unclamped rebuild in the catch are the same.
                            int nsOptions = 0;
                            int ewOptions = 0;

                            // 999 in a Cash getter counts as missing, exactly as in the SunPass
                            // tally. Each direction pair can reach at most 4.
                            switch (usersAxelCount){
                                case 2:
                                    if(e.get2EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get2EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get2WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get2WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get2NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get2NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get2SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get2SbOffCash() != 999)
                                        nsOptions ++;


                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 3, skipping
                                // only values of 999.
                                case 3:
                                    if(e.get3EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get3EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get3WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get3WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get3NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get3NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get3SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get3SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 4. Zero and
                                // negative values count as priced.
                                case 4:
                                    if(e.get4EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get4EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get4WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get4WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get4NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get4NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get4SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get4SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 5. For
                                // example, one priced Eb/Wb value against none on Nb/Sb gives the
                                // "EBWB" row.
                                case 5:
                                    if(e.get5EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get5EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get5WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get5WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get5NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get5NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get5SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get5SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 6, using the
                                // get6… Cash getters only.
                                case 6:
                                    if(e.get6EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get6EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get6WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get6WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get6NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get6NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get6SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get6SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 7. Equal
                                // tallies lead to the unlabelled east/west row.
                                case 7:
                                    if(e.get7EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get7EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get7WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get7WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get7NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get7NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get7SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get7SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 8. Each
                                // tally is bounded by 4.
                                case 8:
                                    if(e.get8EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get8EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get8WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get8WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get8NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get8NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get8SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get8SbOffCash() != 999)
                                        nsOptions ++;


                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 9. SunPass
                                // prices play no part on this path.
                                case 9:
                                    if(e.get9EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get9EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get9WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get9WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get9NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get9NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get9SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get9SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 10 from the
                                // get10… Cash getters.
                                case 10:
                                    if(e.get10EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get10EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get10WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get10WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get10NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get10NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get10SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get10SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 11. For
                                // example, three Nb/Sb values against three Eb/Wb values is a tie.
                                case 11:
                                    if(e.get11EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get11EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get11WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get11WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get11NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get11NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get11SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get11SbOffCash() != 999)
                                        nsOptions ++;

                                    break;
                                // This tallies the cash tolls for a usersAxelCount of 12, the
                                // highest count handled.
                                case 12:
                                    if(e.get12EbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get12EbOffCash() != 999)
                                        ewOptions ++;
                                    if(e.get12WbOnCash() != 999)
                                        ewOptions ++;
                                    if(e.get12WbOffCash() != 999)
                                        ewOptions ++;



                                    if(e.get12NbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get12NbOffCash() != 999)
                                        nsOptions ++;
                                    if(e.get12SbOnCash() != 999)
                                        nsOptions ++;
                                    if(e.get12SbOffCash() != 999)
                                        nsOptions ++;

                                    break;

                            }



                            // This switch chooses the cash row layout from the tallies above. More
                            // north/south tolls gives "NBSB", more east/west gives "EBWB", and a
                            // tie gives east/west values with an empty label. A usersAxelCount
                            // outside 2–12 adds no row.
                            switch (usersAxelCount) {
                                case 2:
                                    try {
                                        // Cash tolls of 999 show as "N/A" and negative cash tolls
                                        // show as zero. The arguments follow the same positional
                                        // order as the SunPass rows, with string_pay_method
                                        // carried as given.
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2NbOnCash() != 999 ? String.valueOf(e.get2NbOnCash() > 0 ? e.get2NbOnCash() : 0) : "N/A", e.get2NbOffCash() != 999 ? String.valueOf(e.get2NbOffCash() > 0 ? e.get2NbOffCash() : 0) : "N/A", e.get2SbOnCash() != 999 ? String.valueOf(e.get2SbOnCash() > 0 ? e.get2SbOnCash() : 0) : "N/A", e.get2SbOffCash() != 999 ? String.valueOf(e.get2SbOffCash() > 0 ? e.get2SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnCash() != 999 ? String.valueOf(e.get2EbOnCash() > 0 ? e.get2EbOnCash() : 0) : "N/A", e.get2EbOffCash() != 999 ? String.valueOf(e.get2EbOffCash() > 0 ? e.get2EbOffCash() : 0) : "N/A", e.get2WbOnCash() != 999 ? String.valueOf(e.get2WbOnCash() > 0 ? e.get2WbOnCash() : 0) : "N/A", e.get2WbOffCash() != 999 ? String.valueOf(e.get2WbOffCash() > 0 ? e.get2WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnCash() != 999 ? String.valueOf(e.get2EbOnCash() > 0 ? e.get2EbOnCash() : 0) : "N/A", e.get2EbOffCash() != 999 ? String.valueOf(e.get2EbOffCash() > 0 ? e.get2EbOffCash() : 0) : "N/A", e.get2WbOnCash() != 999 ? String.valueOf(e.get2WbOnCash() > 0 ? e.get2WbOnCash() : 0) : "N/A", e.get2WbOffCash() != 999 ? String.valueOf(e.get2WbOffCash() > 0 ? e.get2WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        // The cash rebuild after an exception drops the zero
                                        // clamp. A negative cash toll appears unchanged, and 999
                                        // still shows "N/A".
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2NbOnCash() != 999 ? String.valueOf(e.get2NbOnCash()) : "N/A", e.get2NbOffCash() != 999 ? String.valueOf(e.get2NbOffCash()) : "N/A", e.get2SbOnCash() != 999 ? String.valueOf(e.get2SbOnCash()) : "N/A", e.get2SbOffCash() != 999 ? String.valueOf(e.get2SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnCash() != 999 ? String.valueOf(e.get2EbOnCash()) : "N/A", e.get2EbOffCash() != 999 ? String.valueOf(e.get2EbOffCash()) : "N/A", e.get2WbOnCash() != 999 ? String.valueOf(e.get2WbOnCash()) : "N/A", e.get2WbOffCash() != 999 ? String.valueOf(e.get2WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get2EbOnCash() != 999 ? String.valueOf(e.get2EbOnCash()) : "N/A", e.get2EbOffCash() != 999 ? String.valueOf(e.get2EbOffCash()) : "N/A", e.get2WbOnCash() != 999 ? String.valueOf(e.get2WbOnCash()) : "N/A", e.get2WbOffCash() != 999 ? String.valueOf(e.get2WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 3 from the same
                                // get3… Cash getters the tally used.
                                case 3:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3NbOnCash() != 999 ? String.valueOf(e.get3NbOnCash() > 0 ? e.get3NbOnCash() : 0) : "N/A", e.get3NbOffCash() != 999 ? String.valueOf(e.get3NbOffCash() > 0 ? e.get3NbOffCash() : 0) : "N/A", e.get3SbOnCash() != 999 ? String.valueOf(e.get3SbOnCash() > 0 ? e.get3SbOnCash() : 0) : "N/A", e.get3SbOffCash() != 999 ? String.valueOf(e.get3SbOffCash() > 0 ? e.get3SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnCash() != 999 ? String.valueOf(e.get3EbOnCash() > 0 ? e.get3EbOnCash() : 0) : "N/A", e.get3EbOffCash() != 999 ? String.valueOf(e.get3EbOffCash() > 0 ? e.get3EbOffCash() : 0) : "N/A", e.get3WbOnCash() != 999 ? String.valueOf(e.get3WbOnCash() > 0 ? e.get3WbOnCash() : 0) : "N/A", e.get3WbOffCash() != 999 ? String.valueOf(e.get3WbOffCash() > 0 ? e.get3WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnCash() != 999 ? String.valueOf(e.get3EbOnCash() > 0 ? e.get3EbOnCash() : 0) : "N/A", e.get3EbOffCash() != 999 ? String.valueOf(e.get3EbOffCash() > 0 ? e.get3EbOffCash() : 0) : "N/A", e.get3WbOnCash() != 999 ? String.valueOf(e.get3WbOnCash() > 0 ? e.get3WbOnCash() : 0) : "N/A", e.get3WbOffCash() != 999 ? String.valueOf(e.get3WbOffCash() > 0 ? e.get3WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3NbOnCash() != 999 ? String.valueOf(e.get3NbOnCash()) : "N/A", e.get3NbOffCash() != 999 ? String.valueOf(e.get3NbOffCash()) : "N/A", e.get3SbOnCash() != 999 ? String.valueOf(e.get3SbOnCash()) : "N/A", e.get3SbOffCash() != 999 ? String.valueOf(e.get3SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnCash() != 999 ? String.valueOf(e.get3EbOnCash()) : "N/A", e.get3EbOffCash() != 999 ? String.valueOf(e.get3EbOffCash()) : "N/A", e.get3WbOnCash() != 999 ? String.valueOf(e.get3WbOnCash()) : "N/A", e.get3WbOffCash() != 999 ? String.valueOf(e.get3WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get3EbOnCash() != 999 ? String.valueOf(e.get3EbOnCash()) : "N/A", e.get3EbOffCash() != 999 ? String.valueOf(e.get3EbOffCash()) : "N/A", e.get3WbOnCash() != 999 ? String.valueOf(e.get3WbOnCash()) : "N/A", e.get3WbOffCash() != 999 ? String.valueOf(e.get3WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 4. A negative
                                // cash toll shows as zero unless the catch rebuild runs.
                                case 4:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4NbOnCash() != 999 ? String.valueOf(e.get4NbOnCash() > 0 ? e.get4NbOnCash() : 0) : "N/A", e.get4NbOffCash() != 999 ? String.valueOf(e.get4NbOffCash() > 0 ? e.get4NbOffCash() : 0) : "N/A", e.get4SbOnCash() != 999 ? String.valueOf(e.get4SbOnCash() > 0 ? e.get4SbOnCash() : 0) : "N/A", e.get4SbOffCash() != 999 ? String.valueOf(e.get4SbOffCash() > 0 ? e.get4SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnCash() != 999 ? String.valueOf(e.get4EbOnCash() > 0 ? e.get4EbOnCash() : 0) : "N/A", e.get4EbOffCash() != 999 ? String.valueOf(e.get4EbOffCash() > 0 ? e.get4EbOffCash() : 0) : "N/A", e.get4WbOnCash() != 999 ? String.valueOf(e.get4WbOnCash() > 0 ? e.get4WbOnCash() : 0) : "N/A", e.get4WbOffCash() != 999 ? String.valueOf(e.get4WbOffCash() > 0 ? e.get4WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnCash() != 999 ? String.valueOf(e.get4EbOnCash() > 0 ? e.get4EbOnCash() : 0) : "N/A", e.get4EbOffCash() != 999 ? String.valueOf(e.get4EbOffCash() > 0 ? e.get4EbOffCash() : 0) : "N/A", e.get4WbOnCash() != 999 ? String.valueOf(e.get4WbOnCash() > 0 ? e.get4WbOnCash() : 0) : "N/A", e.get4WbOffCash() != 999 ? String.valueOf(e.get4WbOffCash() > 0 ? e.get4WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4NbOnCash() != 999 ? String.valueOf(e.get4NbOnCash()) : "N/A", e.get4NbOffCash() != 999 ? String.valueOf(e.get4NbOffCash()) : "N/A", e.get4SbOnCash() != 999 ? String.valueOf(e.get4SbOnCash()) : "N/A", e.get4SbOffCash() != 999 ? String.valueOf(e.get4SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnCash() != 999 ? String.valueOf(e.get4EbOnCash()) : "N/A", e.get4EbOffCash() != 999 ? String.valueOf(e.get4EbOffCash()) : "N/A", e.get4WbOnCash() != 999 ? String.valueOf(e.get4WbOnCash()) : "N/A", e.get4WbOffCash() != 999 ? String.valueOf(e.get4WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get4EbOnCash() != 999 ? String.valueOf(e.get4EbOnCash()) : "N/A", e.get4EbOffCash() != 999 ? String.valueOf(e.get4EbOffCash()) : "N/A", e.get4WbOnCash() != 999 ? String.valueOf(e.get4WbOnCash()) : "N/A", e.get4WbOffCash() != 999 ? String.valueOf(e.get4WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 5. 999 becomes
                                // "N/A" in both the try and the catch.
                                case 5:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5NbOnCash() != 999 ? String.valueOf(e.get5NbOnCash() > 0 ? e.get5NbOnCash() : 0) : "N/A", e.get5NbOffCash() != 999 ? String.valueOf(e.get5NbOffCash() > 0 ? e.get5NbOffCash() : 0) : "N/A", e.get5SbOnCash() != 999 ? String.valueOf(e.get5SbOnCash() > 0 ? e.get5SbOnCash() : 0) : "N/A", e.get5SbOffCash() != 999 ? String.valueOf(e.get5SbOffCash() > 0 ? e.get5SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnCash() != 999 ? String.valueOf(e.get5EbOnCash() > 0 ? e.get5EbOnCash() : 0) : "N/A", e.get5EbOffCash() != 999 ? String.valueOf(e.get5EbOffCash() > 0 ? e.get5EbOffCash() : 0) : "N/A", e.get5WbOnCash() != 999 ? String.valueOf(e.get5WbOnCash() > 0 ? e.get5WbOnCash() : 0) : "N/A", e.get5WbOffCash() != 999 ? String.valueOf(e.get5WbOffCash() > 0 ? e.get5WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnCash() != 999 ? String.valueOf(e.get5EbOnCash() > 0 ? e.get5EbOnCash() : 0) : "N/A", e.get5EbOffCash() != 999 ? String.valueOf(e.get5EbOffCash() > 0 ? e.get5EbOffCash() : 0) : "N/A", e.get5WbOnCash() != 999 ? String.valueOf(e.get5WbOnCash() > 0 ? e.get5WbOnCash() : 0) : "N/A", e.get5WbOffCash() != 999 ? String.valueOf(e.get5WbOffCash() > 0 ? e.get5WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5NbOnCash() != 999 ? String.valueOf(e.get5NbOnCash()) : "N/A", e.get5NbOffCash() != 999 ? String.valueOf(e.get5NbOffCash()) : "N/A", e.get5SbOnCash() != 999 ? String.valueOf(e.get5SbOnCash()) : "N/A", e.get5SbOffCash() != 999 ? String.valueOf(e.get5SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnCash() != 999 ? String.valueOf(e.get5EbOnCash()) : "N/A", e.get5EbOffCash() != 999 ? String.valueOf(e.get5EbOffCash()) : "N/A", e.get5WbOnCash() != 999 ? String.valueOf(e.get5WbOnCash()) : "N/A", e.get5WbOffCash() != 999 ? String.valueOf(e.get5WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get5EbOnCash() != 999 ? String.valueOf(e.get5EbOnCash()) : "N/A", e.get5EbOffCash() != 999 ? String.valueOf(e.get5EbOffCash()) : "N/A", e.get5WbOnCash() != 999 ? String.valueOf(e.get5WbOnCash()) : "N/A", e.get5WbOffCash() != 999 ? String.valueOf(e.get5WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 6. Exactly one
                                // of the three branches runs.
                                case 6:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6NbOnCash() != 999 ? String.valueOf(e.get6NbOnCash() > 0 ? e.get6NbOnCash() : 0) : "N/A", e.get6NbOffCash() != 999 ? String.valueOf(e.get6NbOffCash() > 0 ? e.get6NbOffCash() : 0) : "N/A", e.get6SbOnCash() != 999 ? String.valueOf(e.get6SbOnCash() > 0 ? e.get6SbOnCash() : 0) : "N/A", e.get6SbOffCash() != 999 ? String.valueOf(e.get6SbOffCash() > 0 ? e.get6SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnCash() != 999 ? String.valueOf(e.get6EbOnCash() > 0 ? e.get6EbOnCash() : 0) : "N/A", e.get6EbOffCash() != 999 ? String.valueOf(e.get6EbOffCash() > 0 ? e.get6EbOffCash() : 0) : "N/A", e.get6WbOnCash() != 999 ? String.valueOf(e.get6WbOnCash() > 0 ? e.get6WbOnCash() : 0) : "N/A", e.get6WbOffCash() != 999 ? String.valueOf(e.get6WbOffCash() > 0 ? e.get6WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnCash() != 999 ? String.valueOf(e.get6EbOnCash() > 0 ? e.get6EbOnCash() : 0) : "N/A", e.get6EbOffCash() != 999 ? String.valueOf(e.get6EbOffCash() > 0 ? e.get6EbOffCash() : 0) : "N/A", e.get6WbOnCash() != 999 ? String.valueOf(e.get6WbOnCash() > 0 ? e.get6WbOnCash() : 0) : "N/A", e.get6WbOffCash() != 999 ? String.valueOf(e.get6WbOffCash() > 0 ? e.get6WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6NbOnCash() != 999 ? String.valueOf(e.get6NbOnCash()) : "N/A", e.get6NbOffCash() != 999 ? String.valueOf(e.get6NbOffCash()) : "N/A", e.get6SbOnCash() != 999 ? String.valueOf(e.get6SbOnCash()) : "N/A", e.get6SbOffCash() != 999 ? String.valueOf(e.get6SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnCash() != 999 ? String.valueOf(e.get6EbOnCash()) : "N/A", e.get6EbOffCash() != 999 ? String.valueOf(e.get6EbOffCash()) : "N/A", e.get6WbOnCash() != 999 ? String.valueOf(e.get6WbOnCash()) : "N/A", e.get6WbOffCash() != 999 ? String.valueOf(e.get6WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get6EbOnCash() != 999 ? String.valueOf(e.get6EbOnCash()) : "N/A", e.get6EbOffCash() != 999 ? String.valueOf(e.get6EbOffCash()) : "N/A", e.get6WbOnCash() != 999 ? String.valueOf(e.get6WbOnCash()) : "N/A", e.get6WbOffCash() != 999 ? String.valueOf(e.get6WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 7. The label
                                // matches the winning direction pair, or is empty on a tie.
                                case 7:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7NbOnCash() != 999 ? String.valueOf(e.get7NbOnCash() > 0 ? e.get7NbOnCash() : 0) : "N/A", e.get7NbOffCash() != 999 ? String.valueOf(e.get7NbOffCash() > 0 ? e.get7NbOffCash() : 0) : "N/A", e.get7SbOnCash() != 999 ? String.valueOf(e.get7SbOnCash() > 0 ? e.get7SbOnCash() : 0) : "N/A", e.get7SbOffCash() != 999 ? String.valueOf(e.get7SbOffCash() > 0 ? e.get7SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnCash() != 999 ? String.valueOf(e.get7EbOnCash() > 0 ? e.get7EbOnCash() : 0) : "N/A", e.get7EbOffCash() != 999 ? String.valueOf(e.get7EbOffCash() > 0 ? e.get7EbOffCash() : 0) : "N/A", e.get7WbOnCash() != 999 ? String.valueOf(e.get7WbOnCash() > 0 ? e.get7WbOnCash() : 0) : "N/A", e.get7WbOffCash() != 999 ? String.valueOf(e.get7WbOffCash() > 0 ? e.get7WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnCash() != 999 ? String.valueOf(e.get7EbOnCash() > 0 ? e.get7EbOnCash() : 0) : "N/A", e.get7EbOffCash() != 999 ? String.valueOf(e.get7EbOffCash() > 0 ? e.get7EbOffCash() : 0) : "N/A", e.get7WbOnCash() != 999 ? String.valueOf(e.get7WbOnCash() > 0 ? e.get7WbOnCash() : 0) : "N/A", e.get7WbOffCash() != 999 ? String.valueOf(e.get7WbOffCash() > 0 ? e.get7WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7NbOnCash() != 999 ? String.valueOf(e.get7NbOnCash()) : "N/A", e.get7NbOffCash() != 999 ? String.valueOf(e.get7NbOffCash()) : "N/A", e.get7SbOnCash() != 999 ? String.valueOf(e.get7SbOnCash()) : "N/A", e.get7SbOffCash() != 999 ? String.valueOf(e.get7SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnCash() != 999 ? String.valueOf(e.get7EbOnCash()) : "N/A", e.get7EbOffCash() != 999 ? String.valueOf(e.get7EbOffCash()) : "N/A", e.get7WbOnCash() != 999 ? String.valueOf(e.get7WbOnCash()) : "N/A", e.get7WbOffCash() != 999 ? String.valueOf(e.get7WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get7EbOnCash() != 999 ? String.valueOf(e.get7EbOnCash()) : "N/A", e.get7EbOffCash() != 999 ? String.valueOf(e.get7EbOffCash()) : "N/A", e.get7WbOnCash() != 999 ? String.valueOf(e.get7WbOnCash()) : "N/A", e.get7WbOffCash() != 999 ? String.valueOf(e.get7WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 8, with columns
                                // in on, off, on, off order.
                                case 8:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8NbOnCash() != 999 ? String.valueOf(e.get8NbOnCash() > 0 ? e.get8NbOnCash() : 0) : "N/A", e.get8NbOffCash() != 999 ? String.valueOf(e.get8NbOffCash() > 0 ? e.get8NbOffCash() : 0) : "N/A", e.get8SbOnCash() != 999 ? String.valueOf(e.get8SbOnCash() > 0 ? e.get8SbOnCash() : 0) : "N/A", e.get8SbOffCash() != 999 ? String.valueOf(e.get8SbOffCash() > 0 ? e.get8SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnCash() != 999 ? String.valueOf(e.get8EbOnCash() > 0 ? e.get8EbOnCash() : 0) : "N/A", e.get8EbOffCash() != 999 ? String.valueOf(e.get8EbOffCash() > 0 ? e.get8EbOffCash() : 0) : "N/A", e.get8WbOnCash() != 999 ? String.valueOf(e.get8WbOnCash() > 0 ? e.get8WbOnCash() : 0) : "N/A", e.get8WbOffCash() != 999 ? String.valueOf(e.get8WbOffCash() > 0 ? e.get8WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnCash() != 999 ? String.valueOf(e.get8EbOnCash() > 0 ? e.get8EbOnCash() : 0) : "N/A", e.get8EbOffCash() != 999 ? String.valueOf(e.get8EbOffCash() > 0 ? e.get8EbOffCash() : 0) : "N/A", e.get8WbOnCash() != 999 ? String.valueOf(e.get8WbOnCash() > 0 ? e.get8WbOnCash() : 0) : "N/A", e.get8WbOffCash() != 999 ? String.valueOf(e.get8WbOffCash() > 0 ? e.get8WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8NbOnCash() != 999 ? String.valueOf(e.get8NbOnCash()) : "N/A", e.get8NbOffCash() != 999 ? String.valueOf(e.get8NbOffCash()) : "N/A", e.get8SbOnCash() != 999 ? String.valueOf(e.get8SbOnCash()) : "N/A", e.get8SbOffCash() != 999 ? String.valueOf(e.get8SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnCash() != 999 ? String.valueOf(e.get8EbOnCash()) : "N/A", e.get8EbOffCash() != 999 ? String.valueOf(e.get8EbOffCash()) : "N/A", e.get8WbOnCash() != 999 ? String.valueOf(e.get8WbOnCash()) : "N/A", e.get8WbOffCash() != 999 ? String.valueOf(e.get8WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get8EbOnCash() != 999 ? String.valueOf(e.get8EbOnCash()) : "N/A", e.get8EbOffCash() != 999 ? String.valueOf(e.get8EbOffCash()) : "N/A", e.get8WbOnCash() != 999 ? String.valueOf(e.get8WbOnCash()) : "N/A", e.get8WbOffCash() != 999 ? String.valueOf(e.get8WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 9 from the
                                // get9… Cash getters.
                                case 9:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9NbOnCash() != 999 ? String.valueOf(e.get9NbOnCash() > 0 ? e.get9NbOnCash() : 0) : "N/A", e.get9NbOffCash() != 999 ? String.valueOf(e.get9NbOffCash() > 0 ? e.get9NbOffCash() : 0) : "N/A", e.get9SbOnCash() != 999 ? String.valueOf(e.get9SbOnCash() > 0 ? e.get9SbOnCash() : 0) : "N/A", e.get9SbOffCash() != 999 ? String.valueOf(e.get9SbOffCash() > 0 ? e.get9SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnCash() != 999 ? String.valueOf(e.get9EbOnCash() > 0 ? e.get9EbOnCash() : 0) : "N/A", e.get9EbOffCash() != 999 ? String.valueOf(e.get9EbOffCash() > 0 ? e.get9EbOffCash() : 0) : "N/A", e.get9WbOnCash() != 999 ? String.valueOf(e.get9WbOnCash() > 0 ? e.get9WbOnCash() : 0) : "N/A", e.get9WbOffCash() != 999 ? String.valueOf(e.get9WbOffCash() > 0 ? e.get9WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnCash() != 999 ? String.valueOf(e.get9EbOnCash() > 0 ? e.get9EbOnCash() : 0) : "N/A", e.get9EbOffCash() != 999 ? String.valueOf(e.get9EbOffCash() > 0 ? e.get9EbOffCash() : 0) : "N/A", e.get9WbOnCash() != 999 ? String.valueOf(e.get9WbOnCash() > 0 ? e.get9WbOnCash() : 0) : "N/A", e.get9WbOffCash() != 999 ? String.valueOf(e.get9WbOffCash() > 0 ? e.get9WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9NbOnCash() != 999 ? String.valueOf(e.get9NbOnCash()) : "N/A", e.get9NbOffCash() != 999 ? String.valueOf(e.get9NbOffCash()) : "N/A", e.get9SbOnCash() != 999 ? String.valueOf(e.get9SbOnCash()) : "N/A", e.get9SbOffCash() != 999 ? String.valueOf(e.get9SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnCash() != 999 ? String.valueOf(e.get9EbOnCash()) : "N/A", e.get9EbOffCash() != 999 ? String.valueOf(e.get9EbOffCash()) : "N/A", e.get9WbOnCash() != 999 ? String.valueOf(e.get9WbOnCash()) : "N/A", e.get9WbOffCash() != 999 ? String.valueOf(e.get9WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get9EbOnCash() != 999 ? String.valueOf(e.get9EbOnCash()) : "N/A", e.get9EbOffCash() != 999 ? String.valueOf(e.get9EbOffCash()) : "N/A", e.get9WbOnCash() != 999 ? String.valueOf(e.get9WbOnCash()) : "N/A", e.get9WbOffCash() != 999 ? String.valueOf(e.get9WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 10. A tie shows
                                // the get10Eb and get10Wb cash values.
                                case 10:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10NbOnCash() != 999 ? String.valueOf(e.get10NbOnCash() > 0 ? e.get10NbOnCash() : 0) : "N/A", e.get10NbOffCash() != 999 ? String.valueOf(e.get10NbOffCash() > 0 ? e.get10NbOffCash() : 0) : "N/A", e.get10SbOnCash() != 999 ? String.valueOf(e.get10SbOnCash() > 0 ? e.get10SbOnCash() : 0) : "N/A", e.get10SbOffCash() != 999 ? String.valueOf(e.get10SbOffCash() > 0 ? e.get10SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnCash() != 999 ? String.valueOf(e.get10EbOnCash() > 0 ? e.get10EbOnCash() : 0) : "N/A", e.get10EbOffCash() != 999 ? String.valueOf(e.get10EbOffCash() > 0 ? e.get10EbOffCash() : 0) : "N/A", e.get10WbOnCash() != 999 ? String.valueOf(e.get10WbOnCash() > 0 ? e.get10WbOnCash() : 0) : "N/A", e.get10WbOffCash() != 999 ? String.valueOf(e.get10WbOffCash() > 0 ? e.get10WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnCash() != 999 ? String.valueOf(e.get10EbOnCash() > 0 ? e.get10EbOnCash() : 0) : "N/A", e.get10EbOffCash() != 999 ? String.valueOf(e.get10EbOffCash() > 0 ? e.get10EbOffCash() : 0) : "N/A", e.get10WbOnCash() != 999 ? String.valueOf(e.get10WbOnCash() > 0 ? e.get10WbOnCash() : 0) : "N/A", e.get10WbOffCash() != 999 ? String.valueOf(e.get10WbOffCash() > 0 ? e.get10WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10NbOnCash() != 999 ? String.valueOf(e.get10NbOnCash()) : "N/A", e.get10NbOffCash() != 999 ? String.valueOf(e.get10NbOffCash()) : "N/A", e.get10SbOnCash() != 999 ? String.valueOf(e.get10SbOnCash()) : "N/A", e.get10SbOffCash() != 999 ? String.valueOf(e.get10SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnCash() != 999 ? String.valueOf(e.get10EbOnCash()) : "N/A", e.get10EbOffCash() != 999 ? String.valueOf(e.get10EbOffCash()) : "N/A", e.get10WbOnCash() != 999 ? String.valueOf(e.get10WbOnCash()) : "N/A", e.get10WbOffCash() != 999 ? String.valueOf(e.get10WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get10EbOnCash() != 999 ? String.valueOf(e.get10EbOnCash()) : "N/A", e.get10EbOffCash() != 999 ? String.valueOf(e.get10EbOffCash()) : "N/A", e.get10WbOnCash() != 999 ? String.valueOf(e.get10WbOnCash()) : "N/A", e.get10WbOffCash() != 999 ? String.valueOf(e.get10WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 11. An all-999
                                // exit lands in the tie branch and shows four "N/A".
                                case 11:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11NbOnCash() != 999 ? String.valueOf(e.get11NbOnCash() > 0 ? e.get11NbOnCash() : 0) : "N/A", e.get11NbOffCash() != 999 ? String.valueOf(e.get11NbOffCash() > 0 ? e.get11NbOffCash() : 0) : "N/A", e.get11SbOnCash() != 999 ? String.valueOf(e.get11SbOnCash() > 0 ? e.get11SbOnCash() : 0) : "N/A", e.get11SbOffCash() != 999 ? String.valueOf(e.get11SbOffCash() > 0 ? e.get11SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnCash() != 999 ? String.valueOf(e.get11EbOnCash() > 0 ? e.get11EbOnCash() : 0) : "N/A", e.get11EbOffCash() != 999 ? String.valueOf(e.get11EbOffCash() > 0 ? e.get11EbOffCash() : 0) : "N/A", e.get11WbOnCash() != 999 ? String.valueOf(e.get11WbOnCash() > 0 ? e.get11WbOnCash() : 0) : "N/A", e.get11WbOffCash() != 999 ? String.valueOf(e.get11WbOffCash() > 0 ? e.get11WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnCash() != 999 ? String.valueOf(e.get11EbOnCash() > 0 ? e.get11EbOnCash() : 0) : "N/A", e.get11EbOffCash() != 999 ? String.valueOf(e.get11EbOffCash() > 0 ? e.get11EbOffCash() : 0) : "N/A", e.get11WbOnCash() != 999 ? String.valueOf(e.get11WbOnCash() > 0 ? e.get11WbOnCash() : 0) : "N/A", e.get11WbOffCash() != 999 ? String.valueOf(e.get11WbOffCash() > 0 ? e.get11WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11NbOnCash() != 999 ? String.valueOf(e.get11NbOnCash()) : "N/A", e.get11NbOffCash() != 999 ? String.valueOf(e.get11NbOffCash()) : "N/A", e.get11SbOnCash() != 999 ? String.valueOf(e.get11SbOnCash()) : "N/A", e.get11SbOffCash() != 999 ? String.valueOf(e.get11SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnCash() != 999 ? String.valueOf(e.get11EbOnCash()) : "N/A", e.get11EbOffCash() != 999 ? String.valueOf(e.get11EbOffCash()) : "N/A", e.get11WbOnCash() != 999 ? String.valueOf(e.get11WbOnCash()) : "N/A", e.get11WbOffCash() != 999 ? String.valueOf(e.get11WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get11EbOnCash() != 999 ? String.valueOf(e.get11EbOnCash()) : "N/A", e.get11EbOffCash() != 999 ? String.valueOf(e.get11EbOffCash()) : "N/A", e.get11WbOnCash() != 999 ? String.valueOf(e.get11WbOnCash()) : "N/A", e.get11WbOffCash() != 999 ? String.valueOf(e.get11WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                                // This builds the cash row for a usersAxelCount of 12, the last
                                // case. Larger counts add no cash row.
                                case 12:
                                    try {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12NbOnCash() != 999 ? String.valueOf(e.get12NbOnCash() > 0 ? e.get12NbOnCash() : 0) : "N/A", e.get12NbOffCash() != 999 ? String.valueOf(e.get12NbOffCash() > 0 ? e.get12NbOffCash() : 0) : "N/A", e.get12SbOnCash() != 999 ? String.valueOf(e.get12SbOnCash() > 0 ? e.get12SbOnCash() : 0) : "N/A", e.get12SbOffCash() != 999 ? String.valueOf(e.get12SbOffCash() > 0 ? e.get12SbOffCash() : 0) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnCash() != 999 ? String.valueOf(e.get12EbOnCash() > 0 ? e.get12EbOnCash() : 0) : "N/A", e.get12EbOffCash() != 999 ? String.valueOf(e.get12EbOffCash() > 0 ? e.get12EbOffCash() : 0) : "N/A", e.get12WbOnCash() != 999 ? String.valueOf(e.get12WbOnCash() > 0 ? e.get12WbOnCash() : 0) : "N/A", e.get12WbOffCash() != 999 ? String.valueOf(e.get12WbOffCash() > 0 ? e.get12WbOffCash() : 0) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnCash() != 999 ? String.valueOf(e.get12EbOnCash() > 0 ? e.get12EbOnCash() : 0) : "N/A", e.get12EbOffCash() != 999 ? String.valueOf(e.get12EbOffCash() > 0 ? e.get12EbOffCash() : 0) : "N/A", e.get12WbOnCash() != 999 ? String.valueOf(e.get12WbOnCash() > 0 ? e.get12WbOnCash() : 0) : "N/A", e.get12WbOffCash() != 999 ? String.valueOf(e.get12WbOffCash() > 0 ? e.get12WbOffCash() : 0) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    } catch (Exception ex) {
                                        if (nsOptions > ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12NbOnCash() != 999 ? String.valueOf(e.get12NbOnCash()) : "N/A", e.get12NbOffCash() != 999 ? String.valueOf(e.get12NbOffCash()) : "N/A", e.get12SbOnCash() != 999 ? String.valueOf(e.get12SbOnCash()) : "N/A", e.get12SbOffCash() != 999 ? String.valueOf(e.get12SbOffCash()) : "N/A", string_pay_method, "NBSB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions < ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnCash() != 999 ? String.valueOf(e.get12EbOnCash()) : "N/A", e.get12EbOffCash() != 999 ? String.valueOf(e.get12EbOffCash()) : "N/A", e.get12WbOnCash() != 999 ? String.valueOf(e.get12WbOnCash()) : "N/A", e.get12WbOffCash() != 999 ? String.valueOf(e.get12WbOffCash()) : "N/A", string_pay_method, "EBWB", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());
                                            rowItems.add(item2);
                                        } else if (nsOptions == ewOptions) {
                                            RowItem item2 = new RowItem(e.getName(), e.get12EbOnCash() != 999 ? String.valueOf(e.get12EbOnCash()) : "N/A", e.get12EbOffCash() != 999 ? String.valueOf(e.get12EbOffCash()) : "N/A", e.get12WbOnCash() != 999 ? String.valueOf(e.get12WbOnCash()) : "N/A", e.get12WbOffCash() != 999 ? String.valueOf(e.get12WbOffCash()) : "N/A", string_pay_method, "", "Exit", "", e.getMilePost(), e.getExitNum(), e.getTollByPlate(), e.getSunPassOnly());

                                            rowItems.add(item2);

                                        }
                                    }
                                    break;

                            }
                        }
                    }

                    // x moves forward once per exit whether or not a row was built, so ValidExits
                    // ids stay consecutive even for exits without a row.
                    x++;
                }

                // The value is a packed ARGB int resolved from the app's color resources.
                int color = getResources().getColor(R.color.holo_green_light);
                // This registers the selected facility, under id "0", with the green color.
                // Sections of that facility can then find a color in the lookup below. The color
                // is written with String.valueOf, so it round-trips through Integer.parseInt.
                // RegionFacilityPolylineColors is static, and each run adds another entry here.
                RegionFacilityPolylineColors.addItem(new RegionFacilityPolylineColors.RegionFacilityPolylineColorsItem(String.valueOf(0), "", "", string_sp_fac_server_id, String.valueOf(color)));

                for (tblRouteSections section : SelRoutes) {
                    // Black is the fallback for a section whose facility has no registered color.
                    int facColor = getResources().getColor(R.color.black);
                    // The loop stops at the first entry whose facility server id matches. When the
                    // same id is registered more than once, the earliest entry decides the color.
                    for (RegionFacilityPolylineColors.RegionFacilityPolylineColorsItem colorItem : RegionFacilityPolylineColors.ITEMS) {
                        if (colorItem.getFacilityServerID().equals(section.getFacilityServerID())) {
                            // Colors are stored as decimal text of a packed ARGB int, so they are
                            // usually negative. Opaque black 0xFF000000 is stored as "-16777216",
                            // and Integer.parseInt turns it back into the same int. A value that
                            // is not a plain decimal int throws NumberFormatException and ends the
                            // run.
                            facColor = Integer.parseInt(colorItem.getColor());
                            break;
                        }
                    }

                    // Only the first coordinate object of the section is read. A section with no
                    // coordinate objects throws IndexOutOfBoundsException at get(0), which also
                    // ends the run through the outer catch.
                    ArrayList<tblRouteSecCoordObjects> coordObjects = new tblRouteSecCoordObjects(RateMapCalEndLocActivty.this).getAllByRouteSectionGuid(section.getGuid());
                    // A new list is built for every section and never changed after it is handed
                    // to the posted Runnable. The Runnable may run after the worker has moved on
                    // to later sections, so reusing one list would let it see another section's
                    // points.
                    final ArrayList<LatLng> currentRouteLatLngs = new ArrayList<LatLng>();
                    // coordinates are stored as [lng, lat] pairs
                    JSONArray coords = new JSONArray(coordObjects.get(0).getCoordinates());
                    // Every element must itself be an array with at least two entries. Anything
                    // else makes getJSONArray or getString throw. That exception escapes to the
                    // outer catch and ends the whole run, including all later sections.
                    for (int i = 0; i < coords.length(); i++) {
                        // The element is fetched here and then read again through getJSONArray on
                        // the next line.
                        coords.get(i);
                        // Index 1 becomes the latitude and index 0 the longitude. For example, the
                        // pair ["-81.38", "28.54"] gives LatLng(28.54, -81.38). Each value goes
                        // through Float.parseFloat before being widened back to double, so only
                        // about seven significant digits survive. Near latitude 28 one float step
                        // is about 0.0000019 degrees, roughly 0.2 m. Near longitude -81 it is
                        // about 0.0000076 degrees, under a metre on the ground.
                        currentRouteLatLngs.add(new LatLng(Float.parseFloat(String.valueOf(coords.getJSONArray(i).getString(1))), Float.parseFloat(String.valueOf(coords.getJSONArray(i).getString(0)))));
                    }
                    // routeArrays gets one entry per section, in section order, on the worker
                    // thread. routePolyLines gets its entry on the main thread when the posted
                    // Runnable runs. Posts run in the order they were made, so index i in both
                    // lists refers to the same section as long as every post runs.
                    routeArrays.add(currentRouteLatLngs);

                    try {
                        // facColor is reassigned inside the lookup loop, so the anonymous Runnable
                        // cannot capture it. This final copy holds the value chosen for this
                        // section.
                        final int useColor = facColor;
                        // The Runnable is posted to the main thread, because GoogleMap and
                        // Polyline calls must run there. The worker does not wait for it. The
                        // surrounding try only covers the posting; an exception inside run()
                        // happens later on the main thread and is not caught here.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Every polyline is created from the same rectOptions, so any
                                // points or styling on it appear in each section. This section's
                                // coordinates are appended after those points, and the combined
                                // list is applied with setPoints.
                                Polyline polyline = map.addPolyline(rectOptions);
                                // This is appended on the main thread and in posting order, which
                                // keeps it aligned with routeArrays.
                                routePolyLines.add(polyline);
                                // setPoints is what applies the combined list to the polyline
                                // drawn on the map.
                                List<LatLng> points = polyline.getPoints();
                                points.addAll(currentRouteLatLngs);
                                polyline.setPoints(points);
                                // While regionGuidSelected is null, every section is drawn in blue
                                // and the facility color found above is ignored. Only a non-null
                                // value lets useColor apply.
                                if (regionGuidSelected == null) {
                                    polyline.setColor(getResources().getColor(R.color.holo_blue_light));
                                } else {
                                    polyline.setColor(useColor);
                                }
                            }
                        });
                    } catch (Exception ex) {}
                }

            } catch (Exception ex) {
                // Any exception that reaches here ends the remaining work, and only this print
                // records it. Rows, markers and ValidExits entries added before the failure stay
                // in place.
                System.out.print(ex);
            }

            // The result is always the empty string, whether the run finished or stopped in the
            // catch.
            return "";

        }


    }

}
