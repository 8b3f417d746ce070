package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: runs the launcher in Robolectric, the app's host here, against the stand-in server.
 * It shows the disclaimer, presses its button, lets the delay pass and leaves the home screen
 * showing with its first-run prompt; answered Yes, the prompt runs the download. It writes a PNG of
 * each screen it reaches to target/screens. An example, not a test.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class AppStart {

    @Test
    public void start() {
        System.out.println("Stand-in server: " + AppDriver.server().baseUrl());

        SplashScreenActivity splash = AppDriver.launch(SplashScreenActivity.class, new Intent());
        AlertDialog disclaimer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        report(AppDriver.screenshot(splash, "1-splash"));
        report(AppDriver.screenshot(disclaimer.getWindow().getDecorView(), "2-disclaimer"));

        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);

        Activity main = AppDriver.next(splash);
        Activity prompt = AppDriver.next(main);
        report(AppDriver.screenshot(main, "3-home"));
        report(AppDriver.screenshot(prompt, "4-download-prompt"));

        // The new user answers Yes: the download chain runs against the stand-in server.
        prompt.findViewById(R.id.btn_confirmation_yes).performClick();
        AppDriver.returnResult(prompt);
        Activity notice = AppDriver.runDownloads(main);
        report(AppDriver.screenshot(main, "5-home-downloaded"));
        if (notice != null) {
            report(AppDriver.screenshot(notice, "6-first-time-use"));
        }
    }

    private static void report(java.io.File png) {
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
