/*
 * End-to-end checks of the toll calculator, walking the real screens under Robolectric. Each test
 * starts from a first-run download against the server and sets the axle count and pay method
 * through AppDriver.choose. It then clicks through screens, building each started activity with
 * AppDriver.next and letting runDownloads finish the progress screens that fetch data. The private
 * helpers build on one another: home, startLoc, facility, endList and trip each reach one screen
 * further. The assertions cover costs and savings, whole-mile display, detail tables, express-lane
 * pricing by day and time, map markers and route, the rate-list fallback, the spinner calculator,
 * and the end-exit facility filter.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.github.jjobes.slidedaytimepicker.SlideDayTimePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** A new user's first run, then the vehicle type and pay method chosen and location allowed. */
    private static MainActivity home(int axles, String pay) {
        MainActivity main = AppDriver.firstRunDownload();
        // The choices are written to the app's car type and pay method tables, so every screen
        // opened afterwards reads them.
        AppDriver.choose(main, axles, pay);
        return main;
    }

    /** Calculator tile, "Text Selection", a region and a facility: the screen that opens next. */
    private static Activity facility(int axles, String pay, String region, String facility) {
        return AppDriver.next(startLoc(axles, pay, region, facility));
    }

    private static Activity startLoc(int axles, String pay, String region, String facility) {
        MainActivity main = home(axles, pay);
        // The calculator tile opens an options screen. "Text Selection" finishes it, and only once
        // that result is handed back does main start the start-location screen.
        main.findViewById(R.id.btnTollCalculator).performClick();
        Activity options = AppDriver.next(main);
        options.findViewById(R.id.btnRateListCal).performClick();
        AppDriver.returnResult(options);
        Activity loc = AppDriver.next(main);
        // Region must be picked before facility, since the facility dialog's items depend on the
        // region chosen.
        AppDriver.pick(loc, R.id.btnLayoutRegion, region);
        AppDriver.pick(loc, R.id.btnLayoutFacility, facility);
        return loc;
    }

    /**
     * getView with a null convertView builds a fresh row for each position, so a row's button can
     * be clicked without any layout or scrolling. An unknown title fails with that title as the
     * message.
     */
    private static View row(Activity a, String title) {
        ListView lv = (ListView) a.findViewById(android.R.id.list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            if (text(v, R.id.title).equals(title)) return v;
        }
        throw new AssertionError(title);
    }

    /** Each row of the list: title, type and facility. */
    private static List<String> rows(Activity a) {
        ListView lv = (ListView) a.findViewById(android.R.id.list);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            // A row reads, for example, "Lakeview Blvd|Exit 1 NB On / SB Off|Palmetto Ridge
            // Parkway"; line breaks in the type become spaces.
            rows.add(text(v, R.id.title) + "|" + text(v, R.id.txtType).replace('\n', ' ') + "|" + text(v, R.id.txtOther));
        }
        return rows;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches the whole window, so views in any part of the activity's layout are found.
        return text(a.getWindow().getDecorView(), id);
    }

    /** The start exit picked: the end list, filled from the server. */
    private static RateListEndPtActivity endList(int axles, String pay, String region, String facility, String start) {
        Activity startList = facility(axles, pay, region, facility);
        row(startList, start).findViewById(R.id.btnSelectPt).performClick();
        RateListEndPtActivity end = (RateListEndPtActivity) AppDriver.next(startList);
        // The end list's progress screens run here, and nothing else may be started, so the list
        // is filled once this returns.
        assertNull(AppDriver.runDownloads(end));
        return end;
    }

    /** The whole list calculator: the results screen with the route cost (and express cost) asked and answered. */
    private static RateListCalResultsActivity trip(int axles, String pay, String region, String facility, String start, String end) {
        return trip(endList(axles, pay, region, facility, start), end);
    }

    private static RateListCalResultsActivity trip(Activity endList, String end) {
        row(endList, end).findViewById(R.id.btnSelectPt).performClick();
        RateListCalResultsActivity res = (RateListCalResultsActivity) AppDriver.next(endList);
        assertNull(AppDriver.runDownloads(res));
        return res;
    }

    private static List<String> tableRows(Activity a, int table) {
        TableLayout t = (TableLayout) a.findViewById(table);
        List<String> rows = new ArrayList<String>();
        // Only the first child of each table row is read; it holds text such as "Lakeview Blvd :
        // $3.00".
        for (int i = 0; i < t.getChildCount(); i++) rows.add(((TextView) ((ViewGroup) t.getChildAt(i)).getChildAt(0)).getText().toString());
        return rows;
    }

    @Test
    public void listCalculatorShowsTheServersCostForTheAxlesAndPayMethod() {
        RateListCalResultsActivity res = trip(5, "Cash", "Gulf Coast Region", "Palmetto Ridge Parkway", "Lakeview Blvd", "Osprey Point Dr");

        assertEquals("Cash(TBP)", text(res, R.id.txtPaySelectionVal));
        assertEquals("Lakeview Blvd", text(res, R.id.txtStartPtVal));
        assertEquals("Osprey Point Dr", text(res, R.id.txtEndPtVal));
        assertEquals("27", text(res, R.id.txtMilesVal)); // 27.8 miles, cut to whole miles
        // The detail rows below add up to this total: 3.00 + 6.00 + 8.00 + 3.40 = 20.40.
        assertEquals(" $20.40", text(res, R.id.txtCostVal));
        // A cash trip gets the "could have saved" wording; a SunPass trip gets "You saved"
        // instead.
        assertEquals("You could have saved $5.80 with SunPass.", text(res, R.id.txtSavedLbl));
        assertEquals(Arrays.asList("Lakeview Blvd : $3.00", "Cypress Hollow Toll Plaza : $6.00", "Sawgrass Bend Toll Plaza : $8.00",
                "Osprey Point Dr : $3.40"), tableRows(res, R.id.tabDetails));
        // This five-axle cash trip shows no express section.
        assertEquals(View.GONE, res.findViewById(R.id.llResultsExpress).getVisibility());
    }

    @Test
    public void aTripToTheOtherFacilityIsPricedAcrossTheirJunction() {
        RateListEndPtActivity endList = endList(2, "Cash", "Gulf Coast Region", "Palmetto Ridge Parkway", "Lakeview Blvd");
        // Switching the end list's facility filter makes the other facility's exits selectable as
        // the end.
        AppDriver.pick(endList, R.id.btnLayoutFacility, "Manatee Springs Expressway");
        RateListCalResultsActivity res = trip(endList, "Lake Manatee Rd");

        // up the parkway to the junction at Heron Creek Dr (11.2 miles), then from Bayshore Connector (8.7 miles)
        assertEquals(" $4.15", text(res, R.id.txtCostVal));
        // 11.2 + 8.7 = 19.9 miles, shown cut to 19; the rows below sum to 0.75 + 1.50 + 1.25 +
        // 0.65 = 4.15.
        assertEquals("19", text(res, R.id.txtMilesVal));
        assertEquals(Arrays.asList("Lakeview Blvd : $0.75", "Cypress Hollow Toll Plaza : $1.50", "Tamarind Toll Plaza : $1.25",
                "Lake Manatee Rd : $0.65"), tableRows(res, R.id.tabDetails));
    }

    @Test
    public void aStartExitForTheTransponderOnlyIsRefusedForCash() {
        Activity startList = facility(2, "Cash", "Gulf Coast Region", "Palmetto Ridge Parkway");
        // Heron Creek Dr is a northbound-only exit, and picking it as a cash start brings up a
        // notice.
        row(startList, "Heron Creek Dr").findViewById(R.id.btnSelectPt).performClick();

        Activity notice = AppDriver.next(startList);
        assertEquals(notice.getString(R.string.cantUseSunpassPtForCashOption), text(notice, R.id.txt_notify_message));
        // After the notice nothing more was started, so the end list never opens for this start.
        assertNull(AppDriver.next(startList));
    }

    /** Picks a day and time in the express picker and confirms; returns the express request it makes. */
    private static Activity pickDayTime(RateListCalResultsActivity res, int day, int hour, int minute) {
        // The click shows a SlideDayTimePicker dialog fragment; idling lets its transaction commit
        // so the tag lookup finds it.
        res.findViewById(R.id.btnDayTime).performClick();
        AppDriver.idle();
        AlertDialog d = (AlertDialog) ((DialogFragment) res.getSupportFragmentManager().findFragmentByTag(SlideDayTimePicker.TAG)).getDialog();
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("day")).setValue(day);
        TimePicker time = (TimePicker) d.getWindow().getDecorView().findViewWithTag("time");
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        // Confirming makes the results screen start an express-cost request; that screen is
        // returned so the caller can finish it and hand back its result.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        return AppDriver.next(res);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void sunPassWithTwoAxlesShowsTheExpressCostAtAPickedDayAndTime() {
        RateListCalResultsActivity res = trip(2, "SunPass", "Gulf Coast Region", "Palmetto Ridge Parkway", "Orange Grove Rd", "Citrus Center Blvd");
        // The saving line shows SunPass paying 0.90 less than cash on this trip.
        assertEquals(" $1.70", text(res, R.id.txtCostVal));
        assertEquals("You saved $0.90 with SunPass.", text(res, R.id.txtSavedLbl));
        assertEquals(View.VISIBLE, res.findViewById(R.id.llResultsExpress).getVisibility());
        // The express table is filled before any day or time is picked.
        assertEquals("Orange Grove Rd : $0.00", tableRows(res, R.id.tabDetailsExpress).get(0));

        // finishAndReturn waits for the request screen to finish and hands its result back, which
        // updates the express cost and time label.
        AppDriver.finishAndReturn(pickDayTime(res, Calendar.MONDAY, 9, 30));
        assertEquals("Monday 9:30 AM", text(res, R.id.txtResultsTimeExpress));
        assertEquals(" $3.39", text(res, R.id.txtCostValExpress)); // the lane data's morning peak, 06:00-10:00
        // Half past midnight shows as "12:30 AM" and gets the lower rate of 1.36.
        AppDriver.finishAndReturn(pickDayTime(res, Calendar.TUESDAY, 0, 30));
        assertEquals("Tuesday 12:30 AM", text(res, R.id.txtResultsTimeExpress));
        assertEquals(" $1.36", text(res, R.id.txtCostValExpress));
        // The start and end exits cost nothing on the express route; the lane row carries the
        // whole 1.36.
        assertEquals(Arrays.asList("Orange Grove Rd : $0.00", "Palmetto Ridge Express Lanes - Cypress Hollow : $1.36",
                "Citrus Center Blvd : $0.00"), tableRows(res, R.id.tabDetailsExpress));
        // Lets the layout pass run so widths are set before the row's right edge is compared with
        // the table's width.
        AppDriver.idleFor(100);
        TableLayout t = (TableLayout) res.findViewById(R.id.tabDetailsExpress);
        View lane = ((ViewGroup) t.getChildAt(1)).getChildAt(0);
        assertTrue(lane.getRight() + " > " + t.getWidth(), lane.getRight() <= t.getWidth()); // the whole row shows
    }

    @Test
    public void viewMapShowsTheStartAndEndMarkersAndTheRoute() {
        RateListCalResultsActivity res = trip(2, "Cash", "Gulf Coast Region", "Manatee Springs Expressway", "Bayshore Connector", "Lake Manatee Rd");
        assertEquals(" $2.45", text(res, R.id.txtCostVal));
        res.findViewById(R.id.btnViewMap).performClick();
        ResultsMapActivity map = (ResultsMapActivity) AppDriver.next(res);
        // Queued main-thread work runs before the map's progress screens are driven.
        AppDriver.idle();
        assertNull(AppDriver.runDownloads(map));

        assertEquals("Bayshore Connector", text(map, R.id.txtStartPoint));
        assertEquals("Lake Manatee Rd", text(map, R.id.txtEndPoint));
        // Each child of the map fragment's view that is tagged with a Marker counts as one marker;
        // positions are collected in child order, start first.
        ViewGroup mapView = (ViewGroup) map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        List<LatLng> markers = new ArrayList<LatLng>();
        for (int i = 0; i < mapView.getChildCount(); i++) {
            if (mapView.getChildAt(i).getTag() instanceof Marker) markers.add(((Marker) mapView.getChildAt(i).getTag()).getPosition());
        }
        // the exits as stored (floats), and the server's route through the toll plaza between them
        assertEquals(Arrays.asList(new LatLng(28.05f, -82.521f), new LatLng(28.059f, -82.376f)), markers);
        // The map's polylines are read by reflection from its field: one line of three points
        // running from the start exit, through the plaza, to the end exit.
        List<Polyline> lines = ReflectionHelpers.getField(map.mGoogleMap, "polylines");
        assertEquals(1, lines.size());
        assertEquals(Arrays.asList(new LatLng(28.05, -82.521), new LatLng(28.056, -82.435), new LatLng(28.059, -82.376)),
                lines.get(0).getPoints());
    }

    @Test
    public void aFacilityThatCantBeCalculatedOffersItsRateList() {
        // This facility cannot be priced. The location screen keeps its rate-list header and
        // starts a confirmation, and Yes opens the facility's rate list instead.
        Activity loc = startLoc(2, "Cash", "Atlantic Shores Region", "Sandpiper Key Causeway");
        assertEquals(loc.getString(R.string.rl_cal_sel_header), text(loc, R.id.txtHeader));
        Activity confirm = AppDriver.next(loc);
        assertEquals(loc.getString(R.string.displayCantCalRL), text(confirm, R.id.txtConfirmMessage));
        confirm.findViewById(R.id.btn_confirmation_yes).performClick();
        AppDriver.returnResult(confirm);

        RateListResultsActivity list = (RateListResultsActivity) AppDriver.next(loc);
        assertEquals("Sandpiper Key Causeway", text(list, R.id.txtSelectionVal));
        // A single row: the bridge plaza, typed as Toll Plaza, with an empty facility column.
        assertEquals(Arrays.asList("Sandpiper Key Bridge Plaza|Toll Plaza|"), rows(list));
    }

    @Test
    public void calculatorActivityByItsActionGivesACostOnceItsFourSpinnersAreSet() {
        MainActivity main = home(5, "Cash");
        // Started by its action string from the home screen, then built like any started activity.
        main.startActivity(new Intent("com.miritor.fdot.toll.cal.CalculatorActivity"));
        CalculatorActivity cal = (CalculatorActivity) AppDriver.next(main);
        // Spinners are set in order region, facility, start, idling after each so the next
        // spinner's items are filled. The regex takes the first item matching any of the three
        // names, which relies on each spinner holding only one of them.
        for (int spinner : new int[] {R.id.spRegion, R.id.spFacility, R.id.spStartLocation}) {
            Spinner s = (Spinner) cal.findViewById(spinner);
            int i = 0;
            while (!s.getAdapter().getItem(i).toString().matches("Gulf Coast Region|Palmetto Ridge Parkway|Lakeview Blvd")) i++;
            s.setSelection(i);
            AppDriver.idle();
        }
        assertNull(AppDriver.runDownloads(cal)); // the end points; the screen also asks for them itself
        AppDriver.idleFor(1000); // the user looks at the end list
        Spinner end = (Spinner) cal.findViewById(R.id.spEndLocation);
        List<String> ends = new ArrayList<String>();
        for (int i = 0; i < end.getAdapter().getCount(); i++) ends.add(end.getAdapter().getItem(i).toString());
        // A set of the names has the same size as the list, so no end exit appears twice.
        assertEquals(new HashSet<String>(ends).size(), ends.size()); // each end exit once
        int i = 0;
        while (!end.getAdapter().getItem(i).toString().equals("Osprey Point Dr")) i++;
        end.setSelection(i);
        AppDriver.idle();
        assertNull(AppDriver.runDownloads(cal));

        // Same trip as the first test: this screen shows no leading space and keeps the decimal
        // length, 27.8 miles.
        assertEquals("$20.40", text(cal, R.id.txtTotalCost));
        assertEquals("27.8", text(cal, R.id.txtLenVal));
        // isShown is true only when the layout and all its ancestors are visible.
        assertTrue(cal.findViewById(R.id.resultsLayout2).isShown());
    }

    /** The results screen as the end list opens it, for Orange Grove Rd to Citrus Center Blvd. */
    private static RateListCalResultsActivity results(String pay) {
        // Opens the results screen directly, with the extras the end list would pass for this
        // start and end.
        Intent i = new Intent("com.miritor.fdot.toll.cal.RateListCalResultsActivity").putExtra("payMethod", pay)
                .putExtra("startPointName", "Orange Grove Rd").putExtra("endPointName", "Citrus Center Blvd")
                .putExtra("string_start_facility_server_id", "410").putExtra("string_start_facility_exit_num", "5")
                .putExtra("string_start_facility_element_id", "PRP-0050").putExtra("string_end_facility_server_id", "410")
                .putExtra("string_end_facility_exit_num", "16").putExtra("string_end_facility_element_id", "PRP-0163");
        return AppDriver.launch(RateListCalResultsActivity.class, i);
    }

    @Test
    public void theCostAndSavingFollowThePayMethodAndShortTripsShowUnderAMile() {
        // totals of 0 fall back to the plaza rows' sum (the start and end amounts left out)
        String zero = "{\"tollAmounts\":{\"sp\":\"0\",\"cash\":\"0\",\"miles\":\"0.6\",\"routeAmount\":{\"start\":{\"sp\":\"0.25\",\"cash\":\"0.50\"},"
                + "\"tollPlazas\":[{\"name\":\"P1\",\"sp\":\"1.10\",\"cash\":\"1.50\"},{\"name\":\"P2\",\"sp\":\"0.40\",\"cash\":\"0.40\"}],"
                + "\"end\":{\"sp\":\"0\",\"cash\":\"0\"}}}}";
        // Columns are: pay method, route JSON, expected cost, saving line and miles. With zero
        // totals, SunPass is 1.10 + 0.40 = 1.50 and cash is 1.50 + 0.40 = 1.90, a 0.40 saving; 0.6
        // miles shows as "<1". The third case has equal 2.00 totals, so its saving line is empty
        // and 1.0 miles shows as "1".
        String[][] cases = {{"SunPass", zero, " $1.50", "You saved $0.40 with SunPass.", "<1"},
                {"Cash", zero, " $1.90", "You could have saved $0.40 with SunPass.", "<1"},
                {"SunPass", zero.replace("\"0\",\"cash\":\"0\",\"miles\":\"0.6\"", "\"2.00\",\"cash\":\"2.00\",\"miles\":\"1.0\""), " $2.00", "", "1"}};
        // The stored choices persist across all cases; the amounts shown follow each case's
        // payMethod extra.
        home(3, "SunPass");
        for (String[] c : cases) {
            RateListCalResultsActivity res = results(c[0]);
            // The route JSON arrives as the result's data URI under GET_ROUTE_COST, in place of a
            // server request.
            shadowOf(res).callOnActivityResult(RateListCalResultsActivity.GET_ROUTE_COST, Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.parse(c[1])));
            assertEquals(c[2], text(res, R.id.txtCostVal));
            assertEquals(c[3], text(res, R.id.txtSavedLbl));
            assertEquals(c[4], text(res, R.id.txtMilesVal));
            // The start row shows its pay-method amount even though the fallback total leaves it
            // out.
            assertEquals(Arrays.asList("Orange Grove Rd : " + (c[0].equals("Cash") ? "$0.50" : "$0.25"), "P1 : "
                    + (c[0].equals("Cash") ? "$1.50" : "$1.10"), "P2 : $0.40", "Citrus Center Blvd : $0.00"), tableRows(res, R.id.tabDetails));
        }
    }

    @Test
    public void aPickedDayAndTimeIsItsNextOccurrence() {
        home(2, "SunPass");
        RateListCalResultsActivity res = results("SunPass");
        // Runs the route-cost progress screen the results screen starts on launch.
        assertNull(AppDriver.runDownloads(res));
        // Picks the current day and time shifted by an hour each way. The day is taken from the
        // shifted Calendar, so a shift across midnight stays consistent.
        for (int hours : new int[] {-1, 1}) {
            Calendar when = Calendar.getInstance();
            when.add(Calendar.HOUR_OF_DAY, hours);
            Activity ask = pickDayTime(res, when.get(Calendar.DAY_OF_WEEK), when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
            if (hours < 0) when.add(Calendar.DAY_OF_YEAR, 7); // an hour ago: the same time next week
            long asked = ask.getIntent().getLongExtra("time", 0);
            // The request's time extra is in epoch seconds. The 90-second tolerance allows for the
            // picker's minute precision and the time the test takes.
            assertTrue(asked + " for " + when.getTime(), Math.abs(asked - when.getTimeInMillis() / 1000) < 90);
            AppDriver.finishAndReturn(ask);
        }
    }

    @Test
    public void endExitsSpanningFacilitiesCanBeFilteredByFacility() {
        RateListEndPtActivity end = endList(2, "SunPass", "Gulf Coast Region", "Palmetto Ridge Parkway", "Orange Grove Rd");
        List<String> own = rows(end);
        // the start's facility first, the start exit among them (a row without a button)
        assertEquals(Arrays.asList("Lakeview Blvd|Exit 1 NB On / SB Off|Palmetto Ridge Parkway", "Orange Grove Rd|Exit 5 NB / SB|Palmetto Ridge Parkway",
                "Heron Creek Dr|Exit 12 NB Only|Palmetto Ridge Parkway", "Citrus Center Blvd|Exit 16 NB / SB|Palmetto Ridge Parkway",
                "Pelican Bay Rd|Exit 24 NB Off / SB On|Palmetto Ridge Parkway", "Osprey Point Dr|Exit 29 NB Off / SB On|Palmetto Ridge Parkway"), own);
        // The start exit's row has no select button.
        assertNull(row(end, "Orange Grove Rd").findViewById(R.id.btnSelectPt));
        assertEquals("Palmetto Ridge Parkway", text(end, R.id.txtFacility));

        // the other facility's exits, in its own order (from its highest milepost), without the start
        AppDriver.pick(end, R.id.btnLayoutFacility, "Manatee Springs Expressway");
        assertEquals(Arrays.asList("Lake Manatee Rd|Exit 9 EB Off / WB On|Manatee Springs Expressway",
                "Tamarind Ave|Exit 4 EB / WB|Manatee Springs Expressway", "Bayshore Connector|Exit 1 EB On / WB Off|Manatee Springs Expressway"),
                rows(end));
        AppDriver.pick(end, R.id.btnLayoutFacility, "Palmetto Ridge Parkway");
        // Switching back restores the same rows in the same order.
        assertEquals(own, rows(end));

        // end exits of the start's facility only: no filter
        List<ValidExits.ValidExitsItem> items = new ArrayList<ValidExits.ValidExitsItem>();
        // Keeps only the exits whose facility is the start's, copied from the shared static ITEMS
        // list.
        for (ValidExits.ValidExitsItem v : ValidExits.ITEMS) if (v.getExitFacilityID().equals("410")) items.add(v);
        Activity one = AppDriver.launch(RateListEndPtActivity.class, end.getIntent());
        ValidExits.ITEMS.addAll(items);
        // The copied exits are added back and the valid-endpoints result is delivered by hand.
        // With a single facility, the screen shows no filter container and the same rows as
        // before.
        shadowOf(one).callOnActivityResult(RateListEndPtActivity.GET_VALID_ENDPOINTS, Activity.RESULT_OK, new Intent());
        assertNull(one.findViewById(R.id.filterFacContainer));
        assertEquals(own, rows(one));
    }
}
