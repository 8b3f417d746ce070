package com.miritor.fdot.toll.cal;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblLines;
import com.miritor.fdot.bll.tblRegionLocations;
import com.miritor.fdot.bll.tblRouteSecCoordObjects;
import com.miritor.fdot.bll.tblRouteSections;
import com.miritor.fdot.bll.tblRoutes;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * Map screen that draws stored line geometry and toll route sections. While doing so it builds the
 * exit and price rows for the chosen pay method and axle count.
 */
public class RateMapActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback {

    GoogleMap map;
    boolean ticketSystemFound = false;
    ArrayList<LatLng> exitMarkers = new ArrayList<>();
    private List<RowItem> rowItems = new ArrayList<RowItem>();
    /**
     * null means no pay method chosen, and then no exits or rate rows are recorded.
     */
    String string_pay_method=null;
    /**
     * -1 means no axle count chosen, and then no rate rows are built.
     */
    int usersAxelCount=-1;
    private String regionGuidSelected = null;
    private String facilityGuidSelected = null;
    private PolylineOptions rectOptions = new PolylineOptions();
    ArrayList<ArrayList<LatLng>> routeArrays = new ArrayList<>();
    ArrayList<Polyline> routePolyLines = new ArrayList<>();
    ArrayList<ArrayList<LatLng>> linesArrays = new ArrayList<>();
    ArrayList<Polyline> linesPolyLines = new ArrayList<>();
    LatLng orlando = new LatLng(28.542109, -81.382826);

    /**
     * Loads lines, facilities, routes and route sections off the UI thread, then posts each
     * polyline to the UI thread for drawing.
     */
    public class callPolylineRoutesService extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {

                ArrayList<tblLines> mLines = new tblLines(RateMapActivity.this).getAll();
                for (int y = 0; y < mLines.size(); y++) {
                    final ArrayList<LatLng> currentLinesLatLngs = new ArrayList<>();
                    // Each element of the stored JSON is a two-item array with longitude at index
                    // 0 and latitude at index 1, so [-81.38, 28.54] becomes LatLng(28.54, -81.38).
                    // Values pass through Float, which keeps only about seven significant digits.
                    JSONArray mLine = new JSONArray(mLines.get(y).getCoordinates());
                    for (int i = 0; i < mLine.length(); i++) {
                        mLine.get(i);
                        // Create directions line
                        currentLinesLatLngs.add(new LatLng(Float.parseFloat(String.valueOf(mLine.getJSONArray(i).getString(1))), Float.parseFloat(String.valueOf(mLine.getJSONArray(i).getString(0)))));
                    }
                    // The coordinate list is kept in linesArrays here, and its drawn polyline goes
                    // to linesPolyLines once the runnable runs.
                    linesArrays.add(currentLinesLatLngs);
                    // Color and width are read now so the runnable needs only these final copies.
                    final int useColor = adjustAlpha(Color.parseColor(mLines.get(y).getColor()), mLines.get(y).getOpacity());
                    final float useWeight = mLines.get(y).getWeight();
                    try {
                        // Map objects are touched only on the UI thread. From this background
                        // thread the runnable is posted, not run, so the try/catch covers only the
                        // posting; an exception inside run() surfaces on the UI thread. map must
                        // already be assigned before this task starts.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Each polyline starts from the shared rectOptions, and its points
                                // are then appended. getPoints hands back a list that does not
                                // change the line, so setPoints is needed for the points to show.
                                Polyline tempLinesPolyline = map.addPolyline(rectOptions);
                                linesPolyLines.add(tempLinesPolyline);
                                List<LatLng> points = tempLinesPolyline.getPoints();
                                points.addAll(currentLinesLatLngs);
                                tempLinesPolyline.setPoints(points);
                                tempLinesPolyline.setColor(useColor);
                                tempLinesPolyline.setWidth(useWeight);
                            }
                        });
                    } catch (Exception e) {
                    }
                }
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The dialog shows only when neither fine nor coarse location is
                            // granted; the location layer and camera are set either way.
                            if (ActivityCompat.checkSelfPermission(RateMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(RateMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                Utils.displayErrorDialog(RateMapActivity.this, RateMapActivity.this.getString(R.string.dialog_message_permissions) + " " + Utils.getApplicationName(RateMapActivity.this) + ".", "OK");
                            }
                            map.setMyLocationEnabled(true);
                            // The camera starts on the orlando point at zoom 6.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(orlando, 6.0f));
                        }
                    });
                } catch (Exception e) {
                }
                //Retrieve All Polylines!
                //Retrieve routesection where facilityGuid = (from BLL)
                tblRouteSections mRouteSections = new tblRouteSections(RateMapActivity.this);
                ArrayList<tblRouteSections> mRouteSectionsObject = new ArrayList<>();
                //Retrieve facility where guid = (facilityGuid from BLL)
                tblFacilities mFacility = new tblFacilities(RateMapActivity.this);
                ArrayList<tblFacilities> mFacilityObject = new ArrayList<>();
                int last_drawn_color = -1;

                String clause = "";

                // A selected facility takes precedence over a selected region. With neither
                // selected, every facility and every route section is loaded.
                if (facilityGuidSelected != null) {
                    mFacilityObject = mFacility.getAllByGuid(facilityGuidSelected);
                    for (tblFacilities mFacility2do : mFacilityObject) {
                        if (clause.length()>0) {
                            clause += ", '" + mFacility2do.getFacilityServerID() + "'";
                        } else {
                            // The clause is built as text from server IDs; two facilities "a" and
                            // "b" give " where facilityServerID IN ('a', 'b')".
                            clause = " where facilityServerID IN ('" + mFacility2do.getFacilityServerID() + "'";
                        }
                    }
                    clause += ")";
                    mRouteSectionsObject = mRouteSections.getAllByWhereClause(clause);
                } else {
                    if (regionGuidSelected != null) {
                        mFacilityObject = mFacility.getAllByRegionGuid(regionGuidSelected);
                        for (tblFacilities mFacility2do : mFacilityObject) {
                            if (clause.length()>0) {
                                clause += ", '" + mFacility2do.getFacilityServerID() + "'";
                            } else {
                                clause = " where facilityServerID IN ('" + mFacility2do.getFacilityServerID() + "'";
                            }
                        }
                        clause += ")";
                        mRouteSectionsObject = mRouteSections.getAllByWhereClause(clause);
                    } else {
                        mFacilityObject = mFacility.getAll();
                        mRouteSectionsObject = mRouteSections.getAll();
                    }
                }
                // counter becomes the id of each facility's color entry, in facility order.
                int counter = 0;
                for (tblFacilities mFacility2do : mFacilityObject) {
                    ArrayList<tblRegionLocations> mLocationsObject = new tblRegionLocations(RateMapActivity.this).getAllByGuid(mFacility2do.getRegionGuid());
                    String regionName = "N/A";
                    try {
                        // The region name is the first matching location's name, and "N/A" when
                        // there is none or the lookup fails.
                        regionName = (mLocationsObject.size() > 0) ? mLocationsObject.get(0).getname() : "N/A";
                    } catch (Exception e) {
                        regionName = "N/A";
                    }

                    //Retrieve routes where facilityGuid = (from BLL)
                    try {
                        // Reset for each facility, so after the loop the flag reflects only the
                        // last facility processed.
                        ticketSystemFound = false;
                        tblRoutes mRoute = new tblRoutes(RateMapActivity.this);
                        // Routes are fetched by facilityGuidSelected, not by the facility of this
                        // loop pass, and come back ordered by milepost.
                        ArrayList<tblRoutes> mRouteObjects = mRoute.getAllByFacilityGuidOrderedByMilePost(facilityGuidSelected);
                        // rowItems is replaced for each facility, so after the loop it holds only
                        // the rows built for the last one.
                        rowItems = new ArrayList<>();
                        if (mRouteObjects.size() > 0) {
                            int shit_counter = 0;
                            for (tblRoutes mRoute2do : mRouteObjects) {
                                // Exits are recorded only once a pay method is set; otherwise the
                                // loop only advances the counter.
                                if (string_pay_method != null) {
                                    boolean found = false;
                                    // exitMarkers holds each coordinate once; the comparison uses
                                    // exact double equality.
                                    for (LatLng latLng : exitMarkers) {
                                        if (latLng.latitude == mRoute2do.getLat() && latLng.longitude == mRoute2do.getLong()) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        exitMarkers.add(new LatLng(mRoute2do.getLat(),mRoute2do.getLong()));
                                    }
                                    boolean isFound = false;
                                    int valid_exit_index_found = 0;
                                    for (ValidExits.ValidExitsItem exit : ValidExits.ITEMS) {
                                        // Exits are matched by the string form of their
                                        // coordinates, so equal doubles always match. After the
                                        // loop, valid_exit_index_found is the matching position,
                                        // or ITEMS.size() when nothing matched.
                                        if (exit.getLat().equals(String.valueOf(mRoute2do.getLat())) && exit.getLon().equals(String.valueOf(mRoute2do.getLong()))) {
                                            //DO NOT ADD;
                                            isFound = true;
                                            break;
                                        }
                                        valid_exit_index_found++;
                                    }

                                    if (isFound) {
                                        // Merging appends each field with a ";;;" separator, so
                                        // exit name "A" joined by a route named "B" reads "A;;;B".
                                        // Fields are split on that same separator when read back.
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitName(ValidExits.ITEMS.get(valid_exit_index_found).getExitName() + ";;;" + mRoute2do.getName());
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitRegion(ValidExits.ITEMS.get(valid_exit_index_found).getExitRegion() + ";;;" + regionName);
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitFacilityType(ValidExits.ITEMS.get(valid_exit_index_found).getExitFacilityType() + ";;;RouteObject");
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitFacility(ValidExits.ITEMS.get(valid_exit_index_found).getExitFacility() + ";;;" + mFacility2do.getName());
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitFacilityID(ValidExits.ITEMS.get(valid_exit_index_found).getExitFacilityID() + ";;;" + mRoute2do.getFacilityGuid());
                                        ValidExits.ITEMS.get(valid_exit_index_found).setExitMilePost(ValidExits.ITEMS.get(valid_exit_index_found).getExitMilepost() + ";;;" + String.valueOf(mRoute2do.getMilePost()));
                                        ValidExits.ITEMS.get(valid_exit_index_found).setSunPassOnly(ValidExits.ITEMS.get(valid_exit_index_found).getSunPassOnly() + ";;;" + mRoute2do.getSunPassOnly());
                                        ValidExits.ITEMS.get(valid_exit_index_found).setLat(ValidExits.ITEMS.get(valid_exit_index_found).getLat() + ";;;" + String.valueOf(mRoute2do.getLat()));
                                        ValidExits.ITEMS.get(valid_exit_index_found).setLon(ValidExits.ITEMS.get(valid_exit_index_found).getLon() + ";;;" + String.valueOf(mRoute2do.getLong()));
                                        ValidExits.ITEMS.get(valid_exit_index_found).setTollByPlate(ValidExits.ITEMS.get(valid_exit_index_found).getTollByPlate() + ";;;" + mRoute2do.getTollByPlate());


                                        switch (usersAxelCount) {
                                            case 2:
                                                // The row at the same index as the matched
                                                // ValidExits item is extended. Names and prices are
                                                // appended with ";;;", but Val4 is overwritten, so
                                                // it keeps the milepost of the latest merged route.
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get2Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get2Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 3:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get3Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get3Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 4:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get4Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get4Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 5:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get5Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get5Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 6:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get6Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get6Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 7:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get7Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get7Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 8:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get8Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get8Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 9:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get9Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get9Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 10:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get10Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get10Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 11:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get11Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get11Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            case 12:
                                                rowItems.get(valid_exit_index_found).setName(rowItems.get(valid_exit_index_found).getName() + ";;;" + mRoute2do.getName());
                                                rowItems.get(valid_exit_index_found).setVal2(rowItems.get(valid_exit_index_found).getVal2() + ";;;" + mRoute2do.get12Cash());
                                                rowItems.get(valid_exit_index_found).setVal3(rowItems.get(valid_exit_index_found).getVal3() + ";;;" + mRoute2do.get12Sunpass());
                                                rowItems.get(valid_exit_index_found).setVal4(String.valueOf(mRoute2do.getMilePost()));
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        // The item id is the route's position within this
                                        // facility's list, so ids start again at 0 for each
                                        // facility. The two empty strings are passed through as
                                        // given.
                                        ValidExits.addItem(new ValidExits.ValidExitsItem(String.valueOf(shit_counter),
                                                mRoute2do.getName(),
                                                regionName,
                                                "RouteObject",
                                                mFacility2do.getName(),
                                                mRoute2do.getFacilityGuid(),
                                                mRoute2do.getExitNum(),
                                                String.valueOf(mRoute2do.getExitNumber()),
                                                "",
                                                String.valueOf(mRoute2do.getMilePost()),
                                                mRoute2do.getSunPassOnly(),
                                                String.valueOf(mRoute2do.getLat()),
                                                String.valueOf(mRoute2do.getLong()),
                                                String.valueOf(mRoute2do.getTollByPlate()),
                                                ""
                                        ));
                                        // Tags combine in a fixed order. Both flags give "Ticket
                                        // System, Toll-By-Plate", and only the plate flag gives
                                        // "Toll-By-Plate". The checks ignore case, so "TRUE" also
                                        // counts.
                                        String use_tagz = "";
                                        if (mRoute2do.getTicketSystem().toLowerCase().equals("true")) {
                                            ticketSystemFound = true;
                                            use_tagz = "Ticket System";
                                        }
                                        if (mRoute2do.getTollByPlate().toLowerCase().equals("true")) {
                                            if (use_tagz.length() > 0) {
                                                use_tagz += ", " + "Toll-By-Plate";
                                            } else {
                                                use_tagz += "Toll-By-Plate";
                                            }
                                        }

                                        // Only axle counts 2 through 12 choose a price column; any
                                        // other value, including the initial -1, adds no row for
                                        // this route.
                                        switch (usersAxelCount) {
                                            case 2:
                                                // 999.0f marks a missing price and is shown as
                                                // "N/A". Any other value is shown through
                                                // String.valueOf, so 1.5f reads "1.5".
                                                RowItem iteem = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get2Cash() != 999.0f ? String.valueOf(mRoute2do.get2Cash()) : "N/A",
                                                        mRoute2do.get2Sunpass() != 999.0f ? String.valueOf(mRoute2do.get2Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(), mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem);
                                                break;
                                            case 3:
                                                RowItem iteem_3 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get3Cash() != 999.0f ? String.valueOf(mRoute2do.get3Cash()) : "N/A",
                                                        mRoute2do.get3Sunpass() != 999.0f ? String.valueOf(mRoute2do.get3Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_3);
                                                break;
                                            case 4:
                                                RowItem iteem_4 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get4Cash() != 999.0f ? String.valueOf(mRoute2do.get4Cash()) : "N/A",
                                                        mRoute2do.get4Sunpass() != 999.0f ? String.valueOf(mRoute2do.get4Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_4);
                                                break;
                                            case 5:
                                                RowItem iteem_5 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get5Cash() != 999.0f ? String.valueOf(mRoute2do.get5Cash()) : "N/A",
                                                        mRoute2do.get5Sunpass() != 999.0f ? String.valueOf(mRoute2do.get5Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_5);
                                                break;
                                            case 6:
                                                RowItem iteem_6 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get6Cash() != 999.0f ? String.valueOf(mRoute2do.get6Cash()) : "N/A",
                                                        mRoute2do.get6Sunpass() != 999.0f ? String.valueOf(mRoute2do.get6Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_6);
                                                break;
                                            case 7:
                                                RowItem iteem_7 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get7Cash() != 999.0f ? String.valueOf(mRoute2do.get7Cash()) : "N/A",
                                                        mRoute2do.get7Sunpass() != 999.0f ? String.valueOf(mRoute2do.get7Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_7);
                                                break;
                                            case 8:
                                                RowItem iteem_8 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get8Cash() != 999.0f ? String.valueOf(mRoute2do.get8Cash()) : "N/A",
                                                        mRoute2do.get8Sunpass() != 999.0f ? String.valueOf(mRoute2do.get8Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_8);
                                                break;
                                            case 9:
                                                RowItem iteem_9 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get9Cash() != 999.0f ? String.valueOf(mRoute2do.get9Cash()) : "N/A",
                                                        mRoute2do.get9Sunpass() != 999.0f ? String.valueOf(mRoute2do.get9Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_9);
                                                break;
                                            case 10:
                                                RowItem iteem_10 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get10Cash() != 999.0f ? String.valueOf(mRoute2do.get10Cash()) : "N/A",
                                                        mRoute2do.get10Sunpass() != 999.0f ? String.valueOf(mRoute2do.get10Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_10);
                                                break;
                                            case 11:
                                                RowItem iteem_11 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get11Cash() != 999.0f ? String.valueOf(mRoute2do.get11Cash()) : "N/A",
                                                        mRoute2do.get11Sunpass() != 999.0f ? String.valueOf(mRoute2do.get11Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_11);
                                                break;
                                            case 12:
                                                RowItem iteem_12 = new RowItem(mRoute2do.getName(), "",
                                                        mRoute2do.get12Cash() != 999.0f ? String.valueOf(mRoute2do.get12Cash()) : "N/A",
                                                        mRoute2do.get12Sunpass() != 999.0f ? String.valueOf(mRoute2do.get12Sunpass()) : "N/A",
                                                        "", string_pay_method, "", "Route Object", use_tagz,
                                                        mRoute2do.getMilePost(), mRoute2do.getExitNum(), mRoute2do.getTollByPlate(),mRoute2do.getSunPassOnly());
                                                //Create row
                                                rowItems.add(iteem_12);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                // Counts every route, including those skipped while no pay method
                                // is set.
                                shit_counter++;
                            }
                        }
                    } catch (Exception e_) {
                        //No Routes!
                    }

                    // Colors cycle green, orange, purple, red, yellow, brown, blue. -1 marks the
                    // first facility. Blue has no successor, so every facility after the seventh
                    // also gets blue.
                    if (last_drawn_color == -1){
                        last_drawn_color = getResources().getColor(R.color.holo_green_light);
                    } else{
                        if (last_drawn_color == getResources().getColor(R.color.holo_green_light)){
                            last_drawn_color = getResources().getColor(R.color.holo_orange_light);
                        } else if (last_drawn_color == getResources().getColor(R.color.holo_orange_light)){
                            last_drawn_color = getResources().getColor(R.color.holo_purple_light);
                        } else if (last_drawn_color == getResources().getColor(R.color.holo_purple_light)){
                            last_drawn_color = getResources().getColor(R.color.holo_red_light);
                        } else if (last_drawn_color == getResources().getColor(R.color.holo_red_light)){
                            last_drawn_color = getResources().getColor(R.color.yellow);
                        } else if (last_drawn_color == getResources().getColor(R.color.yellow)){
                            last_drawn_color = getResources().getColor(R.color.Brown);
                        } else if (last_drawn_color == getResources().getColor(R.color.Brown)){
                            last_drawn_color = getResources().getColor(R.color.holo_blue_light);
                        }
                    }
                    // The color goes in as the decimal form of the ARGB int and is read back with
                    // Integer.parseInt. Opaque colors are negative ints, for example 0xFF000000 is
                    // -16777216, and they convert both ways unchanged.
                    RegionFacilityPolylineColors.addItem(new RegionFacilityPolylineColors.RegionFacilityPolylineColorsItem(String.valueOf(counter), mFacility2do.getRegionGuid(), mFacility2do.getGuid(), mFacility2do.getFacilityServerID(), String.valueOf(last_drawn_color)));
                    counter++;
                }
                // Route sections are drawn once all facility colors are known
                for (tblRouteSections mRouteSections2do : mRouteSectionsObject) {
                    // Black is used when no facility color entry has this section's
                    // facilityServerID.
                    int color_val = getResources().getColor(R.color.black);
                    for (RegionFacilityPolylineColors.RegionFacilityPolylineColorsItem poly_color_item : RegionFacilityPolylineColors.ITEMS) {
                        if (poly_color_item.getFacilityServerID().equals(mRouteSections2do.getFacilityServerID())) {
                            color_val = Integer.parseInt(poly_color_item.getColor());
                            break;
                        }
                    }
                    //The route, retrieving from bll
                    tblRouteSecCoordObjects mSectionCoordObjects = new tblRouteSecCoordObjects(RateMapActivity.this);
                    ArrayList<tblRouteSecCoordObjects> mObjects = mSectionCoordObjects.getAllByRouteSectionGuid(mRouteSections2do.getGuid());
                    final ArrayList<LatLng> currentRouteLatLngs = new ArrayList<>();
                    // Only the first coordinate object of each route section is read; a section
                    // with none throws here, and the outer catch then ends the task, so no later
                    // section is drawn.
                    JSONArray mRoutes = new JSONArray(mObjects.get(0).getCoordinates());
                    for (int i = 0; i < mRoutes.length(); i++) {
                        // Create directions line
                        mRoutes.get(i);
                        currentRouteLatLngs.add(new LatLng(Float.parseFloat(String.valueOf(mRoutes.getJSONArray(i).getString(1))), Float.parseFloat(String.valueOf(mRoutes.getJSONArray(i).getString(0)))));
                    }
                    // The coordinates are kept in routeArrays, and the drawn polyline in
                    // routePolyLines.
                    routeArrays.add(currentRouteLatLngs);
                    // The color is copied into a final local so the posted runnable can use it.
                    final int use_color = color_val;
                    try {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Polyline tempPolyline = map.addPolyline(rectOptions);
                                routePolyLines.add(tempPolyline);
                                // Get back the mutable Polyline
                                List<LatLng> points = tempPolyline.getPoints();
                                points.addAll(currentRouteLatLngs);
                                tempPolyline.setPoints(points);
                                // With no region selected every section is drawn in
                                // holo_blue_light, even when a facility is selected, and the
                                // computed facility color is not used.
                                if (regionGuidSelected == null) {
                                    tempPolyline.setColor(getResources().getColor(R.color.holo_blue_light));
                                } else {
                                    tempPolyline.setColor(use_color);
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
            }
            return "";
        }
    }
}
