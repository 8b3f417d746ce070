/*
 * Tests of the toll rate lists built from the downloaded data. Screens are reached in three ways:
 * through the home list tile and the selection screen, by launching RateListResultsActivity with a
 * facility's extras, or by ListActivity's action. Rows are read as the texts their views show,
 * joined with "|". The checks cover the order of exits, plazas, express lanes and routes, the
 * "N/A" and "No Cash" markers, prices scaled by axles past the first, the lane direction tie rule
 * and a descending milepost order.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblFacilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RateListTest {

    /** Lists tile, a region, a facility: the results screen. */
    private static Activity fromTheStart(int axles, String pay, String region, String facility) {
        // Location is granted before the tile click, so the tile opens the selection screen
        // instead of a permission request. The returned activity is the one the facility pick
        // started.
        MainActivity main = AppDriver.firstRunDownload();
        AppDriver.choose(main, axles, pay);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main.findViewById(R.id.btnTollList).performClick();
        Activity select = AppDriver.next(main);
        AppDriver.pick(select, R.id.btnLayoutRegion, region);
        AppDriver.pick(select, R.id.btnLayoutFacility, facility);
        return AppDriver.next(select);
    }

    /** The results screen as RateListSelectActivity opens it, for the active axle count. */
    private static RateListResultsActivity results(Context c, String facility, String pay) {
        // Looks the facility up by name; an unknown name fails the test with that name. The axle
        // count is not in the intent, so it comes from the stored choice.
        for (tblFacilities f : new tblFacilities(c).getAll()) {
            if (f.getName().equals(facility)) {
                Intent i = new Intent("com.miritor.fdot.toll.cal.RateListResultsActivity");
                i.putExtra("facility", f.getName()).putExtra("facilityGuid", f.getGuid()).putExtra("payMethod", pay)
                        .putExtra("facilityServerID", f.getFacilityServerID()).putExtra("descending", f.getDescending());
                return AppDriver.launch(RateListResultsActivity.class, i);
            }
        }
        throw new AssertionError(facility);
    }

    /**
     * Walks the views depth first, appending '|' and the text of each non-empty TextView. GONE
     * views and all their children are skipped, but INVISIBLE views still count.
     */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() == View.GONE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Each row's shown texts, joined with "|". */
    private static List<String> rows(Activity a) {
        ListView lv = (ListView) a.findViewById(android.R.id.list);
        List<String> rows = new ArrayList<String>();
        // A list with no adapter gives an empty result.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            StringBuilder sb = new StringBuilder();
            texts(lv.getAdapter().getView(i, null, lv), sb);
            // substring(1) drops the leading '|'. A row with no shown text would throw
            // StringIndexOutOfBoundsException.
            rows.add(sb.substring(1));
        }
        return rows;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> titles(List<String> rows) {
        List<String> t = new ArrayList<String>();
        // Keeps the first field of each row, which is its title.
        for (String r : rows) t.add(r.split("\\|")[0]);
        return t;
    }

    @Test
    public void exitPricedFacilityListsPlazasExitsAndRels() {
        // Three axles means two axles past the first. For example, Lakeview Blvd's $1.00 is 0.50 ×
        // 2, and the plaza's $3.00 and $2.20 are 1.5 × 2 and 1.1 × 2.
        Activity res = fromTheStart(3, "SunPass", "Gulf Coast Region", "Palmetto Ridge Parkway");

        assertEquals("Palmetto Ridge Parkway", text(res, R.id.txtSelectionVal));
        assertEquals("SunPass", text(res, R.id.txtPaySelectionVal));
        List<String> rows = rows(res);
        assertEquals(Arrays.asList("Lakeview Blvd", "Orange Grove Rd", "Palmetto Ridge Express Lanes - Cypress Hollow",
                "Cypress Hollow Toll Plaza", "Heron Creek Dr", "Citrus Center Blvd", "Palmetto Ridge Express Lanes - Sawgrass Bend",
                "Sawgrass Bend Toll Plaza", "Pelican Bay Rd", "Osprey Point Dr"), titles(rows));
        // An exit row has its title, exit number and accepted methods, then four ramp labels, each
        // followed by a price or "N/A".
        assertEquals("Lakeview Blvd|Exit 1|SunPass and Cash Accepted|NB On|$1.00|NB Off|N/A|SB On|N/A|SB Off|$1.00", rows.get(0));
        assertEquals("Palmetto Ridge Express Lanes - Cypress Hollow|Palmetto Ridge Express Lanes - Cypress Hollow"
                + "|Morning Peak (6:00 AM to 10:00 AM)|NB|Midday|NB and SB|Evening Peak (3:00 PM to 7:00 PM)|SB|Overnight|Closed",
                rows.get(2));
        assertEquals("Cypress Hollow Toll Plaza|Toll Plaza|TBP |$3.00|SunPass |$2.20", rows.get(3));
        assertEquals("Heron Creek Dr|Exit 12|SunPass Only|NB On|$0.90|NB Off|$0.90|SB On|N/A|SB Off|N/A", rows.get(4));
        // This facility with SunPass starts no notice.
        assertNull(AppDriver.next(res));
    }

    @Test
    public void routePricedFacilityListsRoutesAndTheTicketSystemNotice() {
        Activity res = fromTheStart(2, "Cash", "Atlantic Shores Region", "Coquina Coast Turnpike");

        // Cash on this facility is shown as "Cash(TBP)", and its rows give TBP and SunPass prices.
        assertEquals("Cash(TBP)", text(res, R.id.txtPaySelectionVal));
        assertEquals(Arrays.asList(
                "Marsh Harbor to Dune Ridge|Exit 3|SunPass and Toll-By-Plate Accepted|TBP |$2.25|SunPass |$1.60",
                "Dune Ridge to Sea Grape Blvd|Exit 11|SunPass and Cash Accepted|TBP |$1.75|SunPass |$1.25",
                "Sea Grape Blvd to Inlet Plaza|Exit 18|SunPass and Cash Accepted|TBP |$4.50|SunPass |$3.20"), rows(res));
        Activity notice = AppDriver.next(res);
        // The notice text is "You've " followed by the ticket-system string.
        assertEquals("You've " + res.getString(R.string.userSelectedTicketSystem), text(notice, R.id.txt_notify_message));
    }

    @Test
    public void listActivityByItsActionListsTheFacilityAfterBothSpinners() {
        MainActivity main = AppDriver.firstRunDownload();
        AppDriver.choose(main, 4, "Cash");
        main.startActivity(new Intent("com.miritor.fdot.toll.cal.ListActivity"));
        ListActivity list = (ListActivity) AppDriver.next(main);
        assertEquals("Cash", text(list, R.id.txtListCurrentPayMethod));
        // For each spinner, selects the first entry matching either name, then idles so the change
        // is handled. If no entry matches, getItem runs past the end and throws.
        for (int spinner : new int[] {R.id.spRegionFilter, R.id.spFacilityFilter}) {
            Spinner s = (Spinner) list.findViewById(spinner);
            int i = 0;
            while (!s.getAdapter().getItem(i).toString().matches("Gulf Coast Region|Palmetto Ridge Parkway")) i++;
            s.setSelection(i);
            AppDriver.idle();
        }

        List<String> rows = rows(list);
        // Four axles means three past the first. The cash prices are 1.5 × 3 = $4.50 and 0.75 × 3
        // = $2.25, and the SunPass price is 1.1 × 3 = $3.30.
        assertEquals(8, rows.size());
        assertEquals("Cypress Hollow Toll Plaza|Toll Plaza|Cash |$4.50|SunPass |$3.30", rows.get(0));
        // With Cash chosen, a SunPass-only exit shows "No Cash" for each of its ramps.
        assertEquals("Heron Creek Dr|Exit 12|SunPass Only|NB On|No Cash|NB Off|No Cash|SB On|No Cash|SB Off|No Cash", rows.get(3));
        assertEquals("Lakeview Blvd|Exit 1|SunPass and Cash Accepted|NB On|$2.25|NB Off|N/A|SB On|N/A|SB Off|$2.25", rows.get(4));
    }

    @Test
    public void pricesFollowTheAxleCountAndPayMethod() {
        MainActivity main = AppDriver.firstRunDownload();
        // Uses the default locale's currency format, the same format used for the expected strings
        // built below.
        NumberFormat money = NumberFormat.getCurrencyInstance();
        for (int axles = 2; axles <= 5; axles++) {
            AppDriver.choose(main, axles, "SunPass");
            // Counts the axles past the first: 2 axles gives 1 and 5 axles gives 4. For example, a
            // 5-axle cash on-ramp is 0.75 × 4 = $3.00.
            int n = axles - 1;
            for (String pay : new String[] {"SunPass", "Cash"}) {
                List<String> rows = rows(results(main, "Palmetto Ridge Parkway", pay));
                // Lakeview Blvd's NB on ramp: 0.50 SunPass, 0.75 cash per axle past the first
                assertEquals(money.format((pay.equals("Cash") ? 0.75 : 0.5) * n), rows.get(0).split("\\|")[4]);
                // plazas show both prices whatever the method
                assertEquals("Cypress Hollow Toll Plaza|Toll Plaza|TBP |" + money.format(1.5 * n) + "|SunPass |"
                        + money.format(1.1 * n), rows.get(3));
            }
            // Route prices scale the same way: at 5 axles the prices are 2.25 × 4 = $9.00 TBP and
            // 1.6 × 4 = $6.40 SunPass.
            assertEquals("Marsh Harbor to Dune Ridge|Exit 3|SunPass and Toll-By-Plate Accepted|TBP |" + money.format(2.25 * n)
                    + "|SunPass |" + money.format(1.6 * n), rows(results(main, "Coquina Coast Turnpike", "SunPass")).get(0));
        }
    }

    @Test
    public void laneDirectionTieRuleAndMilepostOrder() {
        MainActivity main = AppDriver.firstRunDownload();
        AppDriver.choose(main, 2, "Cash");
        // Orange Grove Rd: every 2-axle cash ramp 999, so cash ties 0 to 0; SunPass prices NB/SB only
        tblExits table = new tblExits(main);
        tblExits orange = null;
        for (tblExits e : table.getAll()) if (e.getName().equals("Orange Grove Rd")) orange = e;
        orange.set2NbOnCash(999);
        orange.set2NbOffCash(999);
        orange.set2SbOnCash(999);
        orange.set2SbOffCash(999);
        // Writes the changed row back by its id, so the results screen reads the 999 values.
        table.update(orange.get_id(), orange);

        RateListResultsActivity res = results(main, "Palmetto Ridge Parkway", "Cash");
        // the tie shows the EB/WB values under the direction the other pay method has most of
        assertEquals("Orange Grove Rd|Exit 5|SunPass and Cash Accepted|NB On|N/A|NB Off|N/A|SB On|N/A|SB Off|N/A", rows(res).get(1));
        // With Cash chosen, the check looks at SunPass, which prices only NB/SB here, and the
        // result is "NBSB".
        assertEquals("NBSB", res.checkBoundByOtherPaymentType(orange));
        // Sets the screen's pay method field directly to test the other branch without reopening
        // the screen.
        res.string_pay_method = "SunPass";
        assertEquals("EBWB", res.checkBoundByOtherPaymentType(orange)); // a tie in the other method too
        res.string_pay_method = null;
        // A null pay method also gives "EBWB".
        assertEquals("EBWB", res.checkBoundByOtherPaymentType(orange));

        // an east-west facility listed from its highest milepost (its "descending" flag)
        List<String> rows = rows(results(main, "Manatee Springs Expressway", "Cash"));
        assertEquals(Arrays.asList("Lake Manatee Rd", "Tamarind Toll Plaza", "Tamarind Ave", "Bayshore Connector"), titles(rows));
        // Exit 1 comes last, and at 2 axles its cash price on the EB on-ramp and WB off-ramp is
        // $0.55.
        assertEquals("Bayshore Connector|Exit 1|SunPass and Cash Accepted|EB On|$0.55|EB Off|N/A|WB On|N/A|WB Off|$0.55", rows.get(3));
    }
}
