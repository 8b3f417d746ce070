/*
 * Tests of app start and of the manifest. The splash screen shows the disclaimer, and accepting it
 * with two seconds of looper time finishes the splash and opens MainActivity. MainActivity then
 * asks the first-run download question. The second test checks that six screens resolve by their
 * own action name and are exported.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void disclaimerThenHomeScreenWithFirstRunPrompt() {
        // Called only for its effect; the returned server is not used here.
        AppDriver.server();
        SplashScreenActivity splash = AppDriver.launch(SplashScreenActivity.class, new Intent());
        AlertDialog disclaimer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        assertEquals(splash.getString(R.string.dialog_message_disclaimer),
                shadowOf(disclaimer).getMessage().toString());

        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advances the main looper by 2000 ms so the work delayed after the click runs before the
        // splash is checked.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());

        Activity main = AppDriver.next(splash);
        assertTrue(main instanceof MainActivity);
        assertNotNull(main.findViewById(R.id.btnTollList));

        Activity prompt = AppDriver.next(main);
        assertTrue(prompt instanceof ConfirmationActivity);
        assertEquals(main.getString(R.string.displayInitialMessage),
                ((TextView) prompt.findViewById(R.id.txtConfirmMessage)).getText().toString());
    }

    @Test
    public void screensWithAnActionCanBeStartedFromOutsideTheApp() {
        // For each name, an implicit intent with action "com.miritor.fdot.toll.cal." plus that
        // name must resolve to the class of the same name, and that class must be exported.
        for (String name : new String[] {"AboutActivity", "CalculatorActivity", "ListActivity", "SelectCarTypeActivity",
                "SelectPayMethodActivity", "SettingsSelectionActivity"}) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(new Intent("com.miritor.fdot.toll.cal." + name), 0);
            assertEquals("com.miritor.fdot.toll.cal." + name, info.activityInfo.name);
            assertTrue(name, info.activityInfo.exported);
        }
    }
}
