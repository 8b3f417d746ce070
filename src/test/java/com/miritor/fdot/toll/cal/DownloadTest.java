/*
 * Robolectric tests of the app's data download, run against the stub TollServer that AppDriver
 * supplies. They check what a finished first download leaves behind: the toast, table rows, about
 * pages in the files directory and a changed last-update date. They also check that a newer server
 * date brings back the get-latest prompt, and that the menu update drives one progress screen per
 * connection type in a fixed order. The last two tests cover how an offline device and a stopped
 * server are reported. State is read back through the tbl classes, and AppDriver.next gives the
 * next activity the app started.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblLastUpdate;
import com.miritor.fdot.bll.tblLines;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.TollServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Reads the first row of the last-update table, which throws if the table is empty. The value
     * "01/01/1900" there means no download has completed: the first test requires it to change and
     * the last test requires it to stay.
     */
    private static String storedDate(Activity a) {
        return new tblLastUpdate(a).getAll().get(0).getlastUpdated();
    }

    @Test
    public void firstRunDownloadsEveryPart() {
        MainActivity main = AppDriver.firstRunDownload();

        assertEquals(main.getString(R.string.toastDownloaded), ShadowToast.getTextOfLatestToast());
        // The exact counts of 4 car types and 2 pay methods match the four axle items and two pay
        // items picked in the other tests. Lines and rels only need to be non-empty.
        assertEquals(4, new tblCarType(main).getAll().size());
        assertEquals(2, new tblPayMethod(main).getAll().size());
        assertTrue(new tblLines(main).getAll().size() > 0);
        assertTrue(new tblRels(main).getAll().size() > 0);
        // Each about page must exist with some content. File.length returns 0 for a missing file,
        // so one check covers both cases.
        for (String page : new String[] {"facilities_about.html", "turnpike_about.html", "payment_about.html",
                "service_plazas_about.html", "using_toll_cal_about.html", "vehicle_about.html"}) {
            assertTrue(page, new File(main.getFilesDir(), page).length() > 0);
        }
        assertTrue(!"01/01/1900".equals(storedDate(main)));
    }

    @Test
    public void laterStartAsksAgainWhenTheServerIsNewer() {
        TollServer server = AppDriver.server();
        AppDriver.firstRunDownload();
        // Passes a time one day past now (24 × 3600 × 1000 = 86,400,000 ms), so the server's date
        // is later than the date stored by the first download.
        server.touch(System.currentTimeMillis() + 24L * 3600 * 1000);

        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        // A one-element array lets the lambda keep the activity it found, because a lambda can
        // only capture effectively final locals.
        final Activity[] prompt = new Activity[1];
        // Keeps calling AppDriver.next until it yields an activity, storing that activity in
        // prompt[0] for the check below.
        AppDriver.waitUntil(() -> (prompt[0] = AppDriver.next(main)) != null);
        assertEquals(main.getString(R.string.displayGetLatestMessage),
                ((TextView) prompt[0].findViewById(R.id.txtConfirmMessage)).getText().toString());
    }

    @Test
    public void menuUpdateRunsTheWholeChain() {
        MainActivity main = AppDriver.firstRunDownload();
        // Takes one started activity off before the menu click, so the loop below sees only the
        // screens the update starts.
        AppDriver.next(main);
        shadowOf(main).clickMenuItem(R.id.action_update);

        List<String> steps = new ArrayList<String>();
        Activity next;
        // The loop stops at the first activity of another type, or at null, because instanceof is
        // false for null. Finishing each progress screen and returning its result lets the chain
        // start the next one.
        while ((next = AppDriver.next(main)) instanceof DisplayProgressBarActivity) {
            steps.add(next.getIntent().getStringExtra("connectionType"));
            AppDriver.finishAndReturn(next);
        }
        assertEquals(Arrays.asList("getLatestData", "getLatestAboutData", "getLatestImageData",
                "getLatestMapData", "getLatestRelData"), steps);
        assertEquals(main.getString(R.string.toastDownloaded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuUpdateWithoutANetworkClosesWithTheNotice() {
        MainActivity main = AppDriver.firstRunDownload();
        AppDriver.next(main);
        AppDriver.goOffline(main);
        shadowOf(main).clickMenuItem(R.id.action_update);

        // The first screen the update starts is already finishing, and the no-connection toast is
        // the latest one shown.
        assertTrue(AppDriver.next(main).isFinishing());
        assertEquals(main.getString(R.string.noInternetOrDataConnectionFound), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerShowsTheNoticeAndKeepsTheFirstRunMarker() {
        TollServer server = AppDriver.server();
        // The server is stopped before launch so the download cannot connect. The finally block
        // restarts it even when an assertion fails, so later tests get a running server.
        server.stop();
        try {
            MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
            Activity prompt = AppDriver.next(main);
            // Answers yes on the first-run prompt and returns its result to MainActivity, which
            // leads to the download attempt.
            prompt.findViewById(R.id.btn_confirmation_yes).performClick();
            AppDriver.returnResult(prompt);

            Activity notice = AppDriver.runDownloads(main);
            assertTrue(notice instanceof NotificationActivity);
            assertEquals(main.getString(R.string.canNotConnectToServer),
                    ((TextView) notice.findViewById(R.id.txt_notify_message)).getText().toString());
            // After the failed attempt, the stored date keeps the first-run marker and no car
            // types were written.
            assertEquals("01/01/1900", storedDate(main));
            assertEquals(0, new tblCarType(main).getAll().size());
        } finally {
            AppDriver.restartServer();
        }
    }
}
