/*
 * Tests of the home screen's two choices, vehicle type and pay method, and of the three tiles they
 * gate. Each choice is made through its row's AlertDialog list. The chosen item is shown in the
 * row and stored as the one active row of its table. Only when both choices are set do the list,
 * map and calculator tiles go from alpha 127 to 255. The list tile also needs the location
 * permission, and the calculator tile shows a first-time notice while a choice is missing.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblPayMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeChoicesTest {

    /**
     * Both location permissions, in the order the app requests them. They are used to compare
     * against the recorded request and to grant access.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Taps a choice row, picks an item of its dialog and returns the dialog's title. */
    private static CharSequence pick(Activity main, int row, int item) {
        main.findViewById(row).performClick();
        // Uses the latest dialog, so the row click must have opened one; otherwise shadowOf(null)
        // fails.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        return shadowOf(dialog).getTitle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Gives the image alpha of the list, map and calculator tiles, joined by spaces, for example
     * "127 127 127" when dim. trim drops the trailing space.
     */
    private static String alphas(Activity a) {
        String s = "";
        for (int id : new int[] {R.id.btnTollList, R.id.btnTollMap, R.id.btnTollCalculator}) {
            s += ((ImageButton) a.findViewById(id)).getImageAlpha() + " ";
        }
        return s.trim();
    }

    /**
     * Collects the isActive flag of each car type row in getAll order. The array has room for four
     * rows, so a fifth row would throw ArrayIndexOutOfBoundsException.
     */
    private static int[] active(Activity a) {
        int[] flags = new int[4];
        int i = 0;
        for (tblCarType c : new tblCarType(a).getAll()) {
            flags[i++] = c.getIsActive();
        }
        return flags;
    }

    @Test
    public void choosingBothOnTheHomeScreenBrightensTheTiles() {
        MainActivity main = AppDriver.firstRunDownload();
        assertEquals("127 127 127", alphas(main));

        main.findViewById(R.id.btnLayoutCarType).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, dialog.getListView().getAdapter().getCount());
        // Item 3 reads "Axle Count: 5", so item i stands for i + 2 axles. Clicking item 1 below
        // therefore shows "Axle Count: 3".
        assertEquals("Axle Count: 5", dialog.getListView().getAdapter().getItem(3));
        shadowOf(dialog).clickOnItem(1);
        assertEquals("Select Vehicle Type:", shadowOf(dialog).getTitle());
        assertEquals("Axle Count: 3", text(main, R.id.txtCarType));
        // One choice alone leaves all three tiles dim.
        assertEquals("127 127 127", alphas(main));

        assertEquals("Select Pay Method:", pick(main, R.id.btnLayoutPayMethod, 1));
        assertEquals("Cash", text(main, R.id.txtPayMethod));
        assertEquals("Axle Count: 3", new tblCarType(main).getActiveCarType().get(0).getCarType());
        assertEquals("Cash", new tblPayMethod(main).getActivePaymentMethod().get(0).getPaymentMethod());
        assertEquals("255 255 255", alphas(main));
    }

    @Test
    public void onlyThePickedRowStaysActive() {
        MainActivity main = AppDriver.firstRunDownload();
        pick(main, R.id.btnLayoutCarType, 1);
        pick(main, R.id.btnLayoutCarType, 3);
        // Picking item 3 after item 1 clears the earlier row, so only the fourth flag is 1. The
        // same holds for pay methods below.
        assertArrayEquals(new int[] {0, 0, 0, 1}, active(main));
        pick(main, R.id.btnLayoutPayMethod, 0);
        pick(main, R.id.btnLayoutPayMethod, 1);
        assertEquals(1, new tblPayMethod(main).getActivePaymentMethod().size());
        assertEquals("Cash", text(main, R.id.txtPayMethod));
    }

    @Test
    public void listsAsksForLocationAndOpensOnceGranted() {
        MainActivity main = AppDriver.firstRunDownload();
        pick(main, R.id.btnLayoutCarType, 0);
        pick(main, R.id.btnLayoutPayMethod, 0);

        main.findViewById(R.id.btnTollList).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(LOCATION, asked.requestedPermissions);
        // Removes the recorded permission prompt, so the assertNull below checks only what the app
        // itself started.
        shadowOf(main).getNextStartedActivityForResult(); // the system's permission prompt
        // Feeds a denial of both permissions back with the request code that was recorded.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(refused.isShowing());
        // The refusal message is the permissions text, a space, the app name and a period.
        assertEquals(main.getString(R.string.dialog_message_permissions) + " "
                + main.getString(R.string.app_name) + ".", shadowOf(refused).getMessage());
        // After a denial, no screen is started.
        assertNull(AppDriver.next(main));

        // Once both permissions are granted, the tile opens the selection screen without asking
        // again.
        shadowOf(main.getApplication()).grantPermissions(LOCATION);
        main.findViewById(R.id.btnTollList).performClick();
        assertTrue(AppDriver.next(main) instanceof RateListSelectActivity);
    }

    @Test
    public void aTileStaysGatedWhileAChoiceIsMissing() {
        MainActivity main = AppDriver.firstRunDownload();
        // Location is granted first, so only the missing pay method can hold back the calculator
        // tile.
        shadowOf(main.getApplication()).grantPermissions(LOCATION);
        pick(main, R.id.btnLayoutCarType, 0);

        main.findViewById(R.id.btnTollCalculator).performClick();
        Activity notice = AppDriver.next(main);
        assertEquals("FIRST TIME USE", notice.getTitle());
        assertEquals(main.getString(R.string.userNeedsToSetSelections), text(notice, R.id.txt_notify_message));
        notice.findViewById(R.id.btn_notify_ok).performClick();
        AppDriver.returnResult(notice);
        // Dismissing the notice leaves the tiles dim.
        assertEquals("127 127 127", alphas(main));

        pick(main, R.id.btnLayoutPayMethod, 0);
        main.findViewById(R.id.btnTollCalculator).performClick();
        // With both choices set, the same tile now opens the calculator options.
        assertTrue(AppDriver.next(main) instanceof CalculatorOptionActivity);
    }
}
