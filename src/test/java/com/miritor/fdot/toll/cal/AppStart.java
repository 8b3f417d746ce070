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
 * showing, writing a PNG of each screen it reaches to target/screens. An example, not a test.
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
        if (prompt != null) {
            report(AppDriver.screenshot(prompt, "4-" + prompt.getClass().getSimpleName()));
        }
    }

    private static void report(java.io.File png) {
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
