/*
 * Drives the About area through the real screens under Robolectric. After a first-run download,
 * each About menu button must open a detail screen whose WebView loads a locally saved HTML page.
 * Every image that page names must also sit next to it as a non-empty file. With nothing
 * downloaded, the About tile opens the download prompt instead. The tab buttons of AboutActivity
 * swap its header and instruction text.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTopicLoadsItsDownloadedPageAndImage() throws Exception {
        // The expected HTML comes from the same JSON file the server's data folder holds; its
        // htmlData object maps each topic key to one page.
        JSONObject served = new JSONObject(new String(Files.readAllBytes(
                new File("stubs/server/data/aboutData.json").toPath()), "UTF-8")).getJSONObject("htmlData");
        MainActivity main = AppDriver.firstRunDownload();
        main.findViewById(R.id.btnTollAbout).performClick();
        Activity menu = AppDriver.next(main);
        assertTrue(menu instanceof AboutMenuActivity);

        // These three arrays run in parallel: index i pairs a menu button with the file its detail
        // screen loads and the htmlData key of that file's expected content.
        int[] buttons = {R.id.btnFacInfo, R.id.btnVehicleType, R.id.btnPayDesc, R.id.btnTollCallInfo, R.id.btnPlazaInfo, R.id.btnAboutInfo};
        String[] files = {"facilities_about.html", "vehicle_about.html", "payment_about.html",
                "using_toll_cal_about.html", "service_plazas_about.html", "turnpike_about.html"};
        String[] keys = {"about_facilities", "vehicle_desc", "about_payment", "about_using_toll_cal", "about_service_plazas", "about_fl_turnpike"};
        int images = 0;
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Activity detail = AppDriver.next(menu);
            File page = new File(detail.getFilesDir(), files[i]);
            assertEquals("file:///" + page, shadowOf((WebView) detail.findViewById(R.id.webView1)).getLastLoadedUrl());
            String html = new String(Files.readAllBytes(page.toPath()), "UTF-8");
            // The saved page must equal the served HTML with every "images/" prefix removed, so
            // each src value names a file directly in the files directory.
            assertEquals(served.getString(keys[i]).replace("images/", ""), html);
            // Each src attribute's value is checked as a file beside the page; src="logo.png", for
            // example, gives group(1) "logo.png", which must have a length above zero.
            Matcher img = Pattern.compile("src=\"([^\"]+)\"").matcher(html);
            while (img.find()) {
                assertTrue(img.group(1), new File(detail.getFilesDir(), img.group(1)).length() > 0);
                images++;
            }
        }
        // Counted across all six pages, so the served HTML must reference exactly two images in
        // total.
        assertEquals(2, images);
    }

    @Test
    public void aboutBeforeAnyDownloadShowsTheDownloadPrompt() {
        // The server runs, but the first-run prompt is answered No and handed back, so nothing is
        // downloaded before About is pressed.
        AppDriver.server();
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        Activity first = AppDriver.next(main);
        first.findViewById(R.id.btn_confirmation_no).performClick();
        AppDriver.returnResult(first);

        main.findViewById(R.id.btnTollAbout).performClick();
        Activity prompt = AppDriver.next(main);
        assertTrue(prompt instanceof ConfirmationActivity);
        assertEquals(main.getString(R.string.displayInitialMessage), text(prompt, R.id.txtConfirmMessage));
    }

    @Test
    public void aboutActivityTabsSwitchTheText() {
        // An implicit intent by action string; the next assertion checks the package manager
        // resolves it to AboutActivity.
        Intent byAction = new Intent("com.miritor.fdot.toll.cal.AboutActivity");
        AboutActivity about = AppDriver.launch(AboutActivity.class, byAction);
        assertEquals(AboutActivity.class.getName(), about.getPackageManager().resolveActivity(byAction, 0).activityInfo.name);
        // Each tab sets both header and instructions. The calculator and turnpike tabs share
        // about_text_one and differ only in their headers, so tapping contact first proves the
        // text really changes back.
        about.findViewById(R.id.btnContactAbout).performClick();
        assertEquals(about.getString(R.string.txtContact), text(about, R.id.txtHeader));
        assertEquals(about.getString(R.string.about_text_contact), text(about, R.id.txtInstructions));
        about.findViewById(R.id.btnCalAbout).performClick();
        assertEquals(about.getString(R.string.about_header2), text(about, R.id.txtHeader));
        assertEquals(about.getString(R.string.about_text_one), text(about, R.id.txtInstructions));
        about.findViewById(R.id.btnTPAbout).performClick();
        assertEquals(about.getString(R.string.about_header), text(about, R.id.txtHeader));
        assertEquals(about.getString(R.string.about_text_one), text(about, R.id.txtInstructions));
    }
}
