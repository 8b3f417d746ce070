/*
 * Unit tests of MainActivity.compareDates and of an offline first start. compareDates takes two
 * dates split from MM/DD/YYYY plus two longs. It is true only when the first date is later,
 * comparing year, then month, then day, and using the longs when the dates are equal. When no
 * network is found on first start, a close-app notice is shown.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Splits a date at its slashes, for example "03/15/2024" into {"03", "15", "2024"}, giving
     * month, day and year.
     */
    private static String[] date(String mmddyyyy) {
        return mmddyyyy.split("/");
    }

    @Test
    public void compareDatesAsksOnlyWhenTheServerIsNewer() {
        // get() without setup creates the activity without running its lifecycle, which is enough
        // to call compareDates.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // year, then month, then day decide
        assertTrue(main.compareDates(date("01/01/2025"), date("12/31/2024"), 0, 0));
        assertTrue(main.compareDates(date("04/01/2024"), date("03/31/2024"), 0, 0));
        assertTrue(main.compareDates(date("03/15/2024"), date("03/14/2024"), 0, 0));
        assertFalse(main.compareDates(date("12/31/2023"), date("01/01/2024"), 0, 0));
        assertFalse(main.compareDates(date("02/28/2024"), date("03/01/2024"), 0, 0));
        // the same day: the later timestamp wins
        assertTrue(main.compareDates(date("03/15/2024"), date("03/15/2024"), 2000L, 1000L));
        // Equal dates with equal timestamps give false, so there is no prompt when nothing is
        // newer.
        assertFalse(main.compareDates(date("03/15/2024"), date("03/15/2024"), 1000L, 1000L));
    }

    @Test
    public void offlineFirstRunShowsTheCloseAppNotice() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent());
        // Going offline before setup means onCreate already finds no network.
        AppDriver.goOffline(controller.get().getApplicationContext());
        MainActivity main = controller.setup().get();

        Activity notice = AppDriver.next(main);
        assertTrue(notice instanceof NotificationActivity);
        assertEquals(main.getString(R.string.closingApplicationNoData),
                ((TextView) notice.findViewById(R.id.txt_notify_message)).getText().toString());
    }
}
