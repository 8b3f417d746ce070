/*
 * Shows the start and end points of a trip on a Google map and draws the route between them.
 * onCreate hooks up the home button and asks the map fragment for its map. onMapReady then frames
 * a fixed area, fills the point labels from the intent extras, starts the route request and places
 * markers for the exits found in tblExits. The route comes back through onActivityResult, which
 * parses the JSON and passes the routes array to drawRoutesOnMap to draw polylines and refit the
 * camera.
 */
package com.miritor.fdot.toll.cal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.ui.IconGenerator;
import com.miritor.fdot.bll.tblExits;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultsMapActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Request codes that tell onActivityResult which launched activity is returning; only
     * ROUTE_GEOMETRY_CODE is handled there.
     */
    private static final int NO_DATA_CONNECTION = 1001;
    private static final int ROUTE_GEOMETRY_CODE = 1002;

    GoogleMap mGoogleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Called after super.onCreate but still before setContentView, which is the order Android
        // requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_results_map);

        ImageButton btnHome = (ImageButton) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent calMenuIntent = new Intent(getApplicationContext(),MainActivity.class);
                calMenuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(calMenuIntent);
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so no map work is done here.
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mGoogleMap = googleMap;

        /*The target area is bound by the latitude and longitude of the following points:
        * Southwest: 25.20, -87.53
        * Northeast: 30.94, -80.08
        */

        LatLngBounds latLngBounds = new LatLngBounds(
                new LatLng(25.20, -87.53), new LatLng(30.94, -80.08));

        // The width and height form of newLatLngBounds can be applied before the map has been laid
        // out; it fits the fixed box into a 300 by 300 pixel area with no padding.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 300,300, 0));

        Bundle extras = getIntent().getExtras();
        // Without extras the map keeps the fixed view and shows no points or route.
        if (extras == null) {
            return;
        }

        String startPointName = extras.getString("startPointName");
        String endPointName = extras.getString("endPointName");
        String startExtNum = extras.getString("startExtNum");
        String endExtNum = extras.getString("endExtNum");
        String startElementID = extras.getString("startElementID");
        String endElementID = extras.getString("endElementID");

        //Set values into the respective text views
        TextView txtStartPoint = (TextView) this.findViewById(R.id.txtStartPoint);
        txtStartPoint.setText(startPointName);

        TextView txtEndPoint = (TextView) this.findViewById(R.id.txtEndPoint);
        txtEndPoint.setText(endPointName);

        // Launches the route request first; its result arrives later, while the markers below are
        // added right away.
        getRouteBetween(startElementID, endElementID);
        tblExits tEItem = new tblExits(this);
        // Each lookup matches both the exit name and the exit number, with each value escaped
        // before it goes inside double quotes; a lookup that returns null leaves that marker off
        // the map.
        tblExits zStartExitItem = tEItem.getExitItemBasedOnWhereClause("WHERE name = \"" + escapeSqlText(startPointName) + "\" AND exitNum = \"" + escapeSqlText(startExtNum) + "\"");
        tblExits zEndExitItem = tEItem.getExitItemBasedOnWhereClause("WHERE name = \"" + escapeSqlText(endPointName) + "\" AND exitNum = \"" + escapeSqlText(endExtNum) + "\"");

        if (zStartExitItem != null){
            addMarker(true,startExtNum,new LatLng(zStartExitItem.getLat(), zStartExitItem.getLong()));
        }
        if (zEndExitItem != null){
            addMarker(false,endExtNum,new LatLng(zEndExitItem.getLat(), zEndExitItem.getLong()));
        }

    }

    /*
     * Doubles embedded quotes so the value stays inside its quoted SQL literal.
     */
    private static String escapeSqlText(String value) {
        // A null value becomes the literal text null inside the quotes, so it only matches a
        // stored value of that text.
        if (value == null) {
            return "null";
        }
        // Example: Exit "A" becomes Exit ""A"", which a double-quoted SQL literal reads back as
        // Exit "A".
        return value.replace("\"", "\"\"");
    }

    /*
 * Show the route between points on the map if we have data connection.
 */
    private void getRouteBetween(String startElementID, String endElementID){

        // With a connection, a progress activity is started by action name and given the element
        // IDs and the connection type getRouteGeometryData; otherwise a notification activity
        // shows the no-connection text.
        if (Utils.isNetworkAvailable(this)) {
            Intent myIntent = new Intent("com.miritor.fdot.toll.cal.DisplayProgressBarActivity");
            Bundle myData = new Bundle();
            //Add all data to the bundle
            myData.putString("message", "Please Wait...");
            myData.putString("connectionType", "getRouteGeometryData");
            myData.putString("methodMesage", "This is the message");
            myData.putString("startElementID",startElementID);
            myData.putString("endElementID",endElementID);
            myIntent.putExtras(myData);
            startActivityForResult(myIntent, ROUTE_GEOMETRY_CODE);
        }
        else{
            Intent myIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
            Bundle myData = new Bundle();
            //Add all data to the bundle
            myData.putString("message", getResources().getString(R.string.noDataConnTxtCal));
            myIntent.putExtras(myData);
            startActivityForResult(myIntent, NO_DATA_CONNECTION);
        }
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {

        //Call super's class method
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful ROUTE_GEOMETRY_CODE result is parsed; its data string must hold a JSON
        // object with a routes array, and a missing intent or bad JSON is printed and ignored.
        if (requestCode == ROUTE_GEOMETRY_CODE){
            /*
           * Handle data being sent back from the Routing service.
           * ************************************************************************
           */
            if (resultCode == RESULT_OK) {

                try {
                    JSONObject jResult = new JSONObject(data.getDataString());

                    JSONArray jArray = jResult.getJSONArray("routes");
                    drawRoutesOnMap(jArray);
                } catch(Exception e){
                    System.out.println(e);
                }

            }
        }
    }

    /**
     * Each route needs route_geom.coordinates, an array of pairs read as longitude then latitude;
     * every point widens a running bounding box that is used to refit the camera.
     */
    private void drawRoutesOnMap(JSONArray jsonRoutes){
        /*
        * Draws each route as a polyline and moves the camera to fit them.
        * */

        double minLat = 35, maxLat = 20;
        // The box starts inverted, with minimum latitude 35 above maximum latitude 20, so points
        // inside that range set the extremes directly: points at latitudes 27.1 and 28.4 give a
        // box from 27.1 to 28.4. With no points the south value stays above the north,
        // LatLngBounds rejects it, and the catch keeps the initial view.
        double minLng = -75, maxLng = -90;

        Double aLat,aLng;

        try {
            for (int i = 0; i < jsonRoutes.length(); i++) {
                JSONObject jsonObject = jsonRoutes.getJSONObject(i);
                JSONObject jsonObjectCoordinates = jsonObject.getJSONObject("route_geom");
                JSONArray latLngsGeometry = jsonObjectCoordinates.getJSONArray("coordinates");

                List<com.google.android.gms.maps.model.LatLng> points =
                        new ArrayList<com.google.android.gms.maps.model.LatLng>();

                for (int j = 0; j < latLngsGeometry.length(); j++) {
                    JSONArray coordinate = latLngsGeometry.getJSONArray(j);
                    aLng = coordinate.getDouble(0);
                    aLat = coordinate.getDouble(1);

                    minLat = Math.min(minLat, aLat);
                    maxLat = Math.max(maxLat, aLat);
                    minLng = Math.min(minLng, aLng);
                    maxLng = Math.max(maxLng, aLng);

                    points.add(new com.google.android.gms.maps.model.LatLng(aLat, aLng));
                }

                Polyline routePolyline = mGoogleMap.addPolyline(new PolylineOptions()
                        .addAll(points));
                routePolyline.setColor(getResources().getColor(R.color.holo_blue_light));
            }

            LatLngBounds LAT_LNG_BOUNDS = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
            // Fits all drawn routes with 100 pixels of padding; this form of newLatLngBounds
            // throws if the map has not been laid out yet, and the surrounding catch would absorb
            // that.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LAT_LNG_BOUNDS, 100));
        }
        catch(Exception e){
            System.out.println(e);
        }
    }

    /**
     * Start markers use one background drawable and end markers another; IconGenerator renders the
     * exit number as text on that background into the bitmap used as the marker icon.
     */
    private void addMarker(boolean isStart, String lblMsg, LatLng iconPoint) {
        IconGenerator iconFactory = new IconGenerator(this);

        int rID;

        if (isStart){
            rID = R.drawable.st_empty_mkr_48;
        }
        else{
            rID = R.drawable.empty_red_marker_48;
        }


        iconFactory.setBackground(getResources().getDrawable(rID));
        Bitmap icon = iconFactory.makeIcon(lblMsg);

        mGoogleMap.addMarker(new MarkerOptions().
                icon(BitmapDescriptorFactory.fromBitmap(icon)).
                position(iconPoint));

    }
}
