/*
 * Drives the app from a first-run download through the Toll Calculator's map option to a
 * facility's start map, then picks exits by tapping markers and their window button, checking the
 * resulting trip, a cash refusal and the extras each screen hands on. startMap ends in shown,
 * choose taps through markers and returns the activity the tap started, and shown is called again
 * whenever a new map must settle. Every marker lookup walks the map fragment's view tree afresh,
 * so it sees only what is on screen at that moment.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.miritor.fdot.bll.tblFacilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RateMapCalTest {

    /** Home (2 axles and the pay method set), Calculator tile, Maps, a region, a facility: the start map. */
    private static Activity startMap(String pay) {
        MainActivity main = AppDriver.firstRunDownload();
        // The axle count and pay method are set on the home screen before any tile is tapped, so
        // every later screen works with 2 axles and the given method.
        AppDriver.choose(main, 2, pay);
        main.findViewById(R.id.btnTollCalculator).performClick();
        Activity options = AppDriver.next(main);
        options.findViewById(R.id.btnMapCal).performClick();
        // The option screen's result goes back to main, and it is main, not the option screen,
        // that then starts the location screen fetched next.
        AppDriver.returnResult(options);
        Activity loc = AppDriver.next(main);
        AppDriver.pick(loc, R.id.btnLayoutRegion, "Gulf Coast Region");
        AppDriver.pick(loc, R.id.btnLayoutFacility, "Palmetto Ridge Parkway");
        return shown(AppDriver.next(loc));
    }

    private static void collect(View v, List<View> out) {
        // Hidden marker views are skipped, so callers never tap or count a marker the map isn't
        // showing; the recursion still visits every descendant, hidden or not.
        if (v.getTag() instanceof Marker && v.getVisibility() == View.VISIBLE) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The marker views the map shows (tag: the Marker). */
    private static List<View> markers(Activity a) {
        List<View> out = new ArrayList<View>();
        collect(((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.mapv2).getView(), out);
        return out;
    }

    /** Waits until the map's markers are up and the camera has settled. */
    private static Activity shown(final Activity a) {
        AppDriver.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return markers(a).size() > 0;
            }
        });
        // The fixed idle comes after the first marker shows, so a marker list read right after
        // shown returns reflects the settled map rather than its first frame.
        AppDriver.idleFor(4000);
        return a;
    }

    /** Taps the marker, then its window's button (touches, as the map's window takes them); returns what it opened. */
    private static Activity choose(Activity a, String title) {
        // Matching is by the Marker's title; a title with no visible marker clicks nothing.
        for (View m : markers(a)) if (((Marker) m.getTag()).getTitle().equals(title)) m.performClick();
        AppDriver.idleFor(400);
        View button = a.findViewById(R.id.btnSelectPt);
        long t = SystemClock.uptimeMillis();
        // Down and up share downTime t, with the up 50 ms later, forming one tap at 5,5 in the
        // button's own coordinates.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppDriver.idleFor(200);
        return AppDriver.next(a);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aStartAndAnEndPickedOnTheMapsCostWhatTheListCalculatorGives() {
        Activity end = choose(startMap("SunPass"), "Orange Grove Rd");
        // Finishing the end map's own request first lets the end map place its markers, which
        // shown then waits for.
        AppDriver.finishAndReturn(AppDriver.next(end)); // the valid end exits from the server
        shown(end);
        Activity results = choose(end, "Citrus Center Blvd");
        AppDriver.finishAndReturn(AppDriver.next(results));

        assertEquals("Orange Grove Rd", text(results, R.id.txtStartPtVal));
        assertEquals("Citrus Center Blvd", text(results, R.id.txtEndPtVal));
        // The leading space is part of the displayed cost text, so it must stay in the expected
        // value.
        assertEquals(" $1.70", text(results, R.id.txtCostVal));
        assertEquals("You saved $0.90 with SunPass.", text(results, R.id.txtSavedLbl));
        assertEquals("11", text(results, R.id.txtMilesVal));
    }

    @Test
    public void theEndMapShowsTheStartOnceAndItsWindowLeavesTheExitsSelectable() {
        Activity end = choose(startMap("SunPass"), "Orange Grove Rd");
        AppDriver.finishAndReturn(AppDriver.next(end));
        shown(end);
        List<View> starts = new ArrayList<View>();
        for (View m : markers(end)) if (((Marker) m.getTag()).getTitle().equals("Orange Grove Rd")) starts.add(m);
        // Exactly one view with the start's title shows the start exit is drawn once on the end
        // map.
        assertEquals(1, starts.size());

        // Opening the start's window first checks that a later tap on an end exit still opens that
        // exit's window and selects it.
        starts.get(0).performClick();
        AppDriver.idleFor(400);
        Activity results = choose(end, "Citrus Center Blvd");
        AppDriver.finishAndReturn(AppDriver.next(results));
        assertEquals("Citrus Center Blvd", text(results, R.id.txtEndPtVal));
    }

    @Test
    public void aSunPassOnlyStartIsRefusedForCash() {
        Activity start = startMap("Cash");
        // With Cash, tapping this SunPass-only exit yields a notice screen instead of the end map.
        Activity notice = choose(start, "Heron Creek Dr");
        assertEquals(start.getString(R.string.cantUseSunpassPtForCashOption), text(notice, R.id.txt_notify_message));
        // A null here means the start map opened nothing beyond the notice.
        assertNull(AppDriver.next(start));
    }

    @Test
    public void theFacilitysValidStartsAreTheMarkersAndTheChosenOnesDetailsGoToTheEndScreen() {
        Activity start = startMap("SunPass");
        List<String> titles = new ArrayList<String>();
        // Titles are gathered in view-tree order, which the expected list has sorted by name.
        for (View m : markers(start)) titles.add(((Marker) m.getTag()).getTitle());
        // by name; Osprey Point Dr (not a valid start) and the other facility's exits are left out
        assertEquals(Arrays.asList("Citrus Center Blvd", "Heron Creek Dr", "Lakeview Blvd", "Orange Grove Rd",
                "Pelican Bay Rd"), titles);

        Activity end = choose(start, "Heron Creek Dr"); // SunPass only, taken for SunPass
        Bundle handed = end.getIntent().getExtras();
        assertEquals("Heron Creek Dr|Palmetto Ridge Parkway|410|12|PRP-0124|28.0798|-82.5431|NB Only",
                String.join("|", handed.getString("string_start_facility_exit_name"),
                        handed.getString("string_start_facility_name"), handed.getString("string_start_facility_server_id"),
                        handed.getString("string_start_facility_exit_num"), handed.getString("string_start_facility_element_id"),
                        handed.getString("string_start_lat"), handed.getString("string_start_lon"),
                        handed.getString("string_start_facility_dir_label")));
        // If no facility has this name the loop asserts nothing, so the guid check rests on the
        // downloaded data holding it.
        for (tblFacilities f : new tblFacilities(start).getAll())
            if (f.getName().equals("Palmetto Ridge Parkway")) assertEquals(f.getGuid(), handed.getString("facilityGuid"));
        assertEquals("Heron Creek Dr", text(end, R.id.txtSelectionVal));
        // The end screen starts its own activity at once; its extras repeat the server id, exit
        // number and element id handed in, 410, 12 and PRP-0124.
        Bundle asked = AppDriver.next(end).getIntent().getExtras();
        assertEquals("410 12 PRP-0124", asked.getString("startFacID") + " " + asked.getString("startExtNum") + " "
                + asked.getString("startElementID"));
    }
}
