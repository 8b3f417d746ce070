/*
 * Checks the rate map screen's markers, info windows, notices, layer choice and filter, reaching
 * it through the Maps tile, the calculator's map option, or a direct launch with facility extras.
 * markers and shown turn the map fragment's view tree into a title-to-view map in traversal order,
 * polling until the first marker is visible; open taps one marker and joins the non-empty texts
 * under its parent with "|". mapsTile, map, filter and layer each end by starting the map or
 * handing a result back, so callers follow them with markers or shown. One test rewrites toll
 * plaza and exit rows through tblTollPlazas and tblExits before opening a map, so its windows
 * reflect the edited data.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblTollPlazas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RateMapTest {

    /** The map screen {@code from} started, once its markers show: title -> marker view. */
    private static Map<String, View> markers(Activity from) {
        // The cast ties markers to screens whose next activity is a RateMapActivity; anything else
        // throws ClassCastException.
        return shown((RateMapActivity) AppDriver.next(from));
    }

    /** The map screen's markers, once they show: title -> marker view. */
    private static Map<String, View> shown(RateMapActivity activity) {
        // The fragment's root view is captured once and walked again on every poll.
        final View map = activity.getSupportFragmentManager().findFragmentById(R.id.mapv2).getView();
        final Map<String, View> found = new LinkedHashMap<String, View>();
        AppDriver.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Each poll rebuilds the map from scratch, so views dropped from the tree since
                // the last poll don't linger.
                found.clear();
                collect(map, found);
                // Only the first marker in traversal order must be visible; the others may still
                // be hidden when this returns.
                return found.size() > 0 && found.values().iterator().next().getVisibility() == View.VISIBLE;
            }
        });
        return found;
    }

    private static void collect(View v, Map<String, View> found) {
        // A repeated title overwrites the earlier view but keeps the first one's position, since
        // LinkedHashMap keeps insertion order when a key is put again.
        if (v.getTag() instanceof Marker) found.put(((Marker) v.getTag()).getTitle(), v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), found);
    }

    private static void texts(View v, StringBuilder out) {
        // Only GONE prunes a subtree; INVISIBLE views are still read.
        if (v.getVisibility() == View.GONE) return;
        // Each piece starts with '|', and empty texts add nothing, so blank labels leave no "||"
        // gaps.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the marker and returns the texts of the info window it opens, joined with "|". */
    private static String open(Map<String, View> markers, String title) {
        View marker = markers.get(title);
        marker.performClick();
        // The pause lets the window open before its texts are read.
        AppDriver.idleFor(400);
        StringBuilder sb = new StringBuilder();
        texts((View) marker.getParent(), sb);
        // Dropping the first character removes the leading '|'; if nothing was collected,
        // substring(1) on the empty builder throws StringIndexOutOfBoundsException.
        return sb.substring(1);
    }

    /** The Maps tile, a region and a facility. */
    private static Activity mapsTile(int axles, String pay, String region, String facility) {
        MainActivity main = AppDriver.firstRunDownload();
        AppDriver.choose(main, axles, pay);
        // Unlike the calculator path, the Maps tile opens the location screen directly, with no
        // option screen in between.
        main.findViewById(R.id.btnTollMap).performClick();
        Activity start = AppDriver.next(main);
        AppDriver.pick(start, R.id.btnLayoutRegion, region);
        AppDriver.pick(start, R.id.btnLayoutFacility, facility);
        // The facility pick has made this screen start the map, which callers fetch with
        // markers(start).
        return start;
    }

    /** The map screen as RateListStartLocActivity opens it. */
    private static Map<String, View> map(Context c, String facility) {
        // The facility is found by name in the local table so its guid and server id can travel as
        // extras.
        for (tblFacilities f : new tblFacilities(c).getAll()) {
            if (f.getName().equals(facility)) {
                // A plain Activity launches the map for a result with request code 1003, carrying
                // the facility's name, guid and server id under the keys facility, facilityGuid
                // and facilityServerID.
                Activity from = AppDriver.launch(Activity.class, new Intent());
                from.startActivityForResult(new Intent("com.miritor.fdot.toll.cal.RateMapActivity").putExtra("facility", f.getName())
                        .putExtra("facilityGuid", f.getGuid()).putExtra("facilityServerID", f.getFacilityServerID()), 1003);
                return markers(from);
            }
        }
        // No facility of that name fails the test with the name as the message.
        throw new AssertionError(facility);
    }

    @Test
    public void mapsTileShowsAnExitPricedFacilitysPlazaExitAndRelMarkersWithTheirRates() {
        Activity start = mapsTile(3, "Cash", "Gulf Coast Region", "Palmetto Ridge Parkway");
        Map<String, View> markers = markers(start);
        // The map activity is reached through a marker view's context, since markers(start)
        // returns only views.
        Activity map = (Activity) markers.values().iterator().next().getContext();

        // With Cash picked, the pay label reads Cash(TBP).
        assertEquals("Cash(TBP)", ((TextView) map.findViewById(R.id.txtPaySelectionVal)).getText().toString());
        // Plazas, then exits, then express-lane markers, in view-tree order; Osprey Point Dr, left
        // off the calculator's start map, is shown here.
        assertEquals(Arrays.asList("Cypress Hollow Toll Plaza", "Sawgrass Bend Toll Plaza", "Osprey Point Dr", "Pelican Bay Rd",
                "Citrus Center Blvd", "Heron Creek Dr", "Orange Grove Rd", "Lakeview Blvd", "Palmetto Ridge Express Lanes - Cypress Hollow",
                "Palmetto Ridge Express Lanes - Sawgrass Bend"), new ArrayList<String>(markers.keySet()));
        // A plaza window lists both a TBP and a SunPass price, here with Cash picked.
        assertEquals("Cypress Hollow Toll Plaza|Toll Plaza|Region:|Gulf Coast Region|TBP|$3.00|SunPass|$2.20",
                open(markers, "Cypress Hollow Toll Plaza"));
        // For 3 axles and Cash only NB On and SB Off carry a price; the other two ramps read N/A.
        assertEquals("Lakeview Blvd|Exit 1|SunPass and Cash Accepted|Region:|Gulf Coast Region|NB On|$1.50|NB Off|N/A|SB On|N/A|SB Off|$1.50",
                open(markers, "Lakeview Blvd"));
        // A SunPass-only exit shows No Cash on every ramp when Cash is picked.
        assertEquals("Heron Creek Dr|Exit 12|SunPass Only|Region:|Gulf Coast Region|NB On|No Cash|NB Off|No Cash|SB On|No Cash|SB Off|No Cash",
                open(markers, "Heron Creek Dr"));
        assertEquals("Palmetto Ridge Express Lanes - Sawgrass Bend|Region: Gulf Coast Region|NB|Morning Peak (6:00 AM to 10:00 AM)"
                + "|Closed|Midday|SB|Evening Peak (3:00 PM to 7:00 PM)|NB and SB|Overnight", open(markers, "Palmetto Ridge Express Lanes - Sawgrass Bend"));
        // This facility starts no notice, unlike the route-priced one below.
        assertNull(AppDriver.next(map));
    }

    @Test
    public void routePricedFacilityShowsItsRouteMarkersAndTheTicketSystemNotice() {
        Activity start = mapsTile(4, "SunPass", "Atlantic Shores Region", "Coquina Coast Turnpike");
        Map<String, View> markers = markers(start);
        Activity map = (Activity) markers.values().iterator().next().getContext();

        // Route-priced markers are named for their sections, and none of them is a plaza.
        assertEquals(Arrays.asList("Sea Grape Blvd to Inlet Plaza", "Dune Ridge to Sea Grape Blvd", "Marsh Harbor to Dune Ridge"),
                new ArrayList<String>(markers.keySet()));
        // Each route window pairs a TBP and a SunPass price, here for 4 axles.
        assertEquals("Marsh Harbor to Dune Ridge|Exit 3|SunPass and Toll-By-Plate Accepted|Region:|Atlantic Shores Region|TBP|$6.75|SunPass|$4.80",
                open(markers, "Marsh Harbor to Dune Ridge"));
        assertEquals("Sea Grape Blvd to Inlet Plaza|Exit 18|SunPass and Cash Accepted|Region:|Atlantic Shores Region|TBP|$13.50|SunPass|$9.60",
                open(markers, "Sea Grape Blvd to Inlet Plaza"));
        // Opening a route-priced facility starts the ticket-system notice on its own, without any
        // tap.
        Activity notice = AppDriver.next(map);
        // The message is the string resource with "You've " in front.
        assertEquals("You've " + map.getString(R.string.userSelectedTicketSystem),
                ((TextView) notice.findViewById(R.id.txt_notify_message)).getText().toString());
    }

    @Test
    public void calculatorMapOptionConfirmsThenMapsAFacilityThatCantBeCalculated() {
        MainActivity main = AppDriver.firstRunDownload();
        AppDriver.choose(main, 2, "SunPass");
        main.findViewById(R.id.btnTollCalculator).performClick();
        Activity option = AppDriver.next(main);
        option.findViewById(R.id.btnMapCal).performClick();
        AppDriver.returnResult(option);
        Activity start = AppDriver.next(main);
        AppDriver.pick(start, R.id.btnLayoutRegion, "Atlantic Shores Region");
        AppDriver.pick(start, R.id.btnLayoutFacility, "Sandpiper Key Causeway");
        // Choosing a facility the calculator can't price starts a confirmation instead of the map.
        Activity confirm = AppDriver.next(start);
        assertEquals(main.getString(R.string.displayCantCalRM), ((TextView) confirm.findViewById(R.id.txtConfirmMessage)).getText().toString());
        confirm.findViewById(R.id.btn_confirmation_yes).performClick();
        // Only after Yes and the returned result does the location screen start the map that
        // markers(start) fetches.
        AppDriver.returnResult(confirm);

        Map<String, View> markers = markers(start);
        // This facility has a single marker, its plaza.
        assertEquals(Arrays.asList("Sandpiper Key Bridge Plaza"), new ArrayList<String>(markers.keySet()));
        assertEquals("Sandpiper Key Bridge Plaza|Toll Plaza|Region:|Atlantic Shores Region|TBP|$1.00|SunPass|$0.75",
                open(markers, "Sandpiper Key Bridge Plaza"));
    }

    @Test
    public void windowsShowThePricesAndDirectionsOfEachMarkerKind() {
        MainActivity main = AppDriver.firstRunDownload();
        // an east-west facility: EB/WB ramps for the axle count and method; a plaza shows both prices
        AppDriver.choose(main, 5, "SunPass");
        // map launches the screen directly, skipping the location screen.
        Map<String, View> markers = map(main, "Manatee Springs Expressway");
        // For 5 axles and SunPass, Bayshore Connector prices EB On and WB Off at $1.20, with the
        // other two N/A.
        assertEquals("Bayshore Connector|Exit 1|SunPass and Cash Accepted|Region:|Gulf Coast Region|EB On|$1.20|EB Off|N/A|WB On|N/A|WB Off|$1.20",
                open(markers, "Bayshore Connector"));
        assertEquals("Tamarind Toll Plaza|Toll Plaza|Region:|Gulf Coast Region|TBP|$5.00|SunPass|$3.80", open(markers, "Tamarind Toll Plaza"));
        AppDriver.choose(main, 5, "Cash");
        markers = map(main, "Manatee Springs Expressway");
        // With Cash, Lake Manatee Rd prices the opposite pair, EB Off and WB On, at $2.60.
        assertEquals("Lake Manatee Rd|Exit 9|SunPass and Cash Accepted|Region:|Gulf Coast Region|EB On|N/A|EB Off|$2.60|WB On|$2.60|WB Off|N/A",
                open(markers, "Lake Manatee Rd"));
        assertEquals("Tamarind Toll Plaza|Toll Plaza|Region:|Gulf Coast Region|TBP|$5.00|SunPass|$3.80", open(markers, "Tamarind Toll Plaza"));

        // a plaza without toll-by-plate takes cash; a ticket-system exit shows no prices and starts the notice;
        // a tie of priced ramps shows the EB/WB values under the direction the other method has most of
        tblTollPlazas plazas = new tblTollPlazas(main);
        for (tblTollPlazas p : plazas.getAll()) {
            // Every plaza row is rewritten with TBP "false" by its _id, so the plaza window's
            // first price label switches from TBP to Cash.
            p.setTBP("false");
            plazas.update(p.get_id(), p);
        }
        tblExits exits = new tblExits(main);
        for (tblExits e : exits.getAll()) {
            // Marking Lakeview Blvd as a ticket-system exit is what makes the Palmetto Ridge map
            // start the notice checked at the end.
            if (e.getName().equals("Lakeview Blvd")) e.setTicketSystem("true");
            if (e.getName().equals("Orange Grove Rd")) { // 2 of 4 NB/SB and 2 of 4 EB/WB cash ramps priced
                // With NB On and SB Off at 999 and EB On and WB Off at 0.5, the window below shows
                // $0.50 under NB On and SB Off, and the 999 values appear nowhere.
                e.set2NbOnCash(999);
                e.set2SbOffCash(999);
                e.set2EbOnCash(0.5f);
                e.set2WbOffCash(0.5f);
            }
            // Each exit row is written back, changed or not.
            exits.update(e.get_id(), e);
        }
        // Two axles and Cash make the 2-axle cash fields just edited the ones the windows below
        // show.
        AppDriver.choose(main, 2, "Cash");
        markers = map(main, "Palmetto Ridge Parkway");
        // The plaza's first label now reads Cash, at $1.50, beside the unchanged SunPass price.
        assertEquals("Cypress Hollow Toll Plaza|Toll Plaza|Region:|Gulf Coast Region|Cash|$1.50|SunPass|$1.10", open(markers, "Cypress Hollow Toll Plaza"));
        // Ticket System is added to the header and every ramp reads N/A.
        assertEquals("Lakeview Blvd|Exit 1|SunPass and Cash Accepted|Ticket System|Region:|Gulf Coast Region|NB On|N/A|NB Off|N/A|SB On|N/A|SB Off|N/A",
                open(markers, "Lakeview Blvd"));
        assertEquals("Orange Grove Rd|Exit 5|SunPass and Cash Accepted|Region:|Gulf Coast Region|NB On|$0.50|NB Off|N/A|SB On|N/A|SB Off|$0.50",
                open(markers, "Orange Grove Rd"));
        Activity map = (Activity) markers.values().iterator().next().getContext();
        // The notice comes from the map itself, not from a marker tap.
        assertEquals("You've " + map.getString(R.string.userSelectedTicketSystem),
                ((TextView) AppDriver.next(map).findViewById(R.id.txt_notify_message)).getText().toString());
    }

    /** Picks the region and, unless null, the facility on the filter screen, then Save. */
    private static void save(Activity filter, String region, String facility) {
        int[] spinners = {R.id.mf_spRegion, R.id.mf_spFacility};
        String[] names = {region, facility};
        // The loop stops at the first null name, so a null facility leaves the facility spinner
        // untouched; Save is still clicked.
        for (int k = 0; k < 2 && names[k] != null; k++) {
            Spinner s = (Spinner) filter.findViewById(spinners[k]);
            int i = 0;
            while (!s.getAdapter().getItem(i).toString().equals(names[k])) i++;
            s.setSelection(i);
            // Idling after each selection lets work queued by it finish before the next spinner is
            // read.
            AppDriver.idle();
        }
        filter.findViewById(R.id.btn_mf_save).performClick();
    }

    /** The map screen's Filter: the region and facility (null: none), saved and handed back. */
    private static void filter(RateMapActivity map, String region, String facility) {
        map.findViewById(R.id.btnMapFilter).performClick();
        Activity filter = AppDriver.next(map);
        save(filter, region, facility);
        // The filter screen's result goes to the map, which then redraws for the saved choice.
        AppDriver.returnResult(filter);
    }

    /** The map screen's Layers: the layer shown checked, then the one picked. */
    private static void layer(RateMapActivity map, int checked, int picked) {
        map.findViewById(R.id.btnMapLayers).performClick();
        Activity layers = AppDriver.next(map);
        // The checked radio shows the layer the Layers screen opens on.
        assertTrue(((RadioButton) layers.findViewById(checked)).isChecked());
        layers.findViewById(picked).performClick();
        AppDriver.returnResult(layers);
    }

    @Test
    public void layersSetTheMapTypeAndShowItCheckedNextTime() {
        Map<String, View> markers = markers(mapsTile(2, "SunPass", "Atlantic Shores Region", "Sandpiper Key Causeway"));
        RateMapActivity map = (RateMapActivity) markers.values().iterator().next().getContext();
        // Each call's checked argument is the previous pick, so the cycle Normal, Satellite,
        // Terrain, Normal also proves the Layers screen reopens on the type last chosen.
        layer(map, R.id.rbtnNormal, R.id.rbtnSatellite);
        // The screen's GoogleMap field is read directly for its map type.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.map.getMapType());
        layer(map, R.id.rbtnSatellite, R.id.rbtnTerrain);
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.map.getMapType());
        layer(map, R.id.rbtnTerrain, R.id.rbtnNormal);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.map.getMapType());
    }

    @Test
    public void filterToAnotherRegionsFacilityShowsThatFacilitysMarkers() {
        Map<String, View> markers = markers(mapsTile(3, "Cash", "Atlantic Shores Region", "Coquina Coast Turnpike"));
        RateMapActivity map = (RateMapActivity) markers.values().iterator().next().getContext();
        // Coquina Coast starts the ticket-system notice, fetched here so the null check after the
        // filter concerns Palmetto Ridge.
        AppDriver.next(map); // the ticket-system notice
        filter(map, "Gulf Coast Region", "Palmetto Ridge Parkway");

        // shown is reused on the same activity, polling until the new facility's first marker is
        // visible.
        markers = shown(map);
        assertEquals(Arrays.asList("Cypress Hollow Toll Plaza", "Sawgrass Bend Toll Plaza", "Osprey Point Dr", "Pelican Bay Rd",
                "Citrus Center Blvd", "Heron Creek Dr", "Orange Grove Rd", "Lakeview Blvd", "Palmetto Ridge Express Lanes - Cypress Hollow",
                "Palmetto Ridge Express Lanes - Sawgrass Bend"), new ArrayList<String>(markers.keySet()));
        assertEquals("Lakeview Blvd|Exit 1|SunPass and Cash Accepted|Region:|Gulf Coast Region|NB On|$1.50|NB Off|N/A|SB On|N/A|SB Off|$1.50",
                open(markers, "Lakeview Blvd"));
        // Palmetto Ridge's map starts no notice.
        assertNull(AppDriver.next(map));

        map.findViewById(R.id.btnMapFilter).performClick(); // opens on what is shown
        Activity again = AppDriver.next(map);
        // Idling lets the spinners take their preset values before they are read.
        AppDriver.idle();
        assertEquals("Gulf Coast Region", ((Spinner) again.findViewById(R.id.mf_spRegion)).getSelectedItem().toString());
        assertEquals("Palmetto Ridge Parkway", ((Spinner) again.findViewById(R.id.mf_spFacility)).getSelectedItem().toString());
    }

    @Test
    public void filterToARegionAloneDrawsItsRouteSectionsInFacilityColours() {
        Map<String, View> markers = markers(mapsTile(2, "SunPass", "Gulf Coast Region", "Manatee Springs Expressway"));
        final RateMapActivity map = (RateMapActivity) markers.values().iterator().next().getContext();
        // A null facility saves the region alone.
        filter(map, "Atlantic Shores Region", null);
        AppDriver.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Polling ends once two route sections are drawn.
                return map.routePolyLines.size() == 2;
            }
        });

        // Coquina Coast's section, then Sandpiper Key's, each in its facility's colour (blue only when no region is set)
        assertEquals(new LatLng(26.92f, -80.1f), map.routePolyLines.get(0).getPoints().get(0));
        assertEquals(new LatLng(26.88f, -80.062f), map.routePolyLines.get(1).getPoints().get(0));
        for (Polyline section : map.routePolyLines) {
            // No section may use holo_blue_light.
            assertNotEquals(map.getResources().getColor(R.color.holo_blue_light), section.getColor());
        }
        // A null parent means the old facility's marker view has been removed from the map's tree.
        assertNull(markers.get("Tamarind Toll Plaza").getParent()); // the facility's markers are gone
        // Only the region's route-priced facility contributes markers; Sandpiper Key Bridge Plaza,
        // in the same region, does not appear.
        assertEquals(Arrays.asList("Sea Grape Blvd to Inlet Plaza", "Dune Ridge to Sea Grape Blvd", "Marsh Harbor to Dune Ridge"),
                new ArrayList<String>(shown(map).keySet())); // the region's route-priced facility
    }
}
