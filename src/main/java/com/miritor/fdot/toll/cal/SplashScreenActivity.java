/*
 * Shows a splash layout with a disclaimer dialog that the user cannot dismiss except through its
 * one button. Pressing that button waits SPLASH_DISPLAY_LENGTH milliseconds, then opens
 * MainActivity with a slide-up transition and finishes this activity, so Back from MainActivity
 * does not come back here.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

public class SplashScreenActivity extends Activity {

    /**
     * Delay between accepting the disclaimer and leaving for MainActivity; 2000 ms gives two
     * seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2000;
    TextView txtSplash;
    Typeface myTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_image);

        AlertDialog.Builder disclaimerDialog = new AlertDialog.Builder(SplashScreenActivity.this);
        disclaimerDialog.setTitle(R.string.dialog_title_disclaimer);
        disclaimerDialog.setMessage(getString(R.string.dialog_message_disclaimer));
        // Non-cancelable, so Back or a tap outside cannot close the dialog; the positive button is
        // the only way onward.
        disclaimerDialog.setCancelable(false);

        disclaimerDialog.setPositiveButton(getString(R.string.dialog_button_text_default), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

             // The no-argument Handler binds to the looper of the thread running onClick, which is
             // the UI thread, so the Runnable also runs there.
             new Handler().postDelayed(new Runnable(){
                 @Override
                 public void run() {

                     Intent myIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                     startActivity(myIntent);
                     overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                     // Removes the splash from the back stack once MainActivity has been started.
                     finish();
                 }
             }, SPLASH_DISPLAY_LENGTH);
            }});

        AlertDialog alertDialog = disclaimerDialog.create();

        alertDialog.show();

    }
}
