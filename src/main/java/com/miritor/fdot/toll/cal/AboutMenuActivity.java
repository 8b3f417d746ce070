/*
 * Shows a menu of six information buttons and a home button, with every label drawn in an Arial
 * font loaded from the app's assets. Each information button opens the same detail screen through
 * an action string. It passes a short section code under the "infoType" extra and uses its own
 * request code from the constants below. The home button returns to MainActivity and closes the
 * screens stacked above it.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

public class AboutMenuActivity extends Activity {

    ImageButton btnFacInfo, btnVehicleType, btnPayDesc, btnTollCallInfo, btnPlazaInfo, btnAboutInfo, btnHome;
    TextView logoTxt, txtFacInfo, txtVehicleType, txtPayDesc, txtTollCallInfo, txtPlazaInfo, txtAboutInfo;
    Typeface myTypeface;

    /**
     * One request code for each information button, numbered 3100 to 3105. Each is passed to
     * startActivityForResult so a returned result can be matched to the section that was opened.
     */
    public static int FTEF_MESSAGE = 3100;
    public static int VTD_MESSAGE = 3101;
    public static int PM_MESSAGE = 3102;
    public static int TC_MESSAGE = 3103;
    public static int SP_MESSAGE = 3104;
    public static int AFTE_MESSAGE = 3105;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException. Here it also runs before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_menu);

        // createFromAsset fails at runtime if this font file is not in the assets folder.
        myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

        // findViewById returns null for any id missing from the about_menu layout, and the
        // setTypeface calls below would then throw a NullPointerException.
        logoTxt = (TextView) findViewById(R.id.logoTxt);
        txtFacInfo = (TextView) findViewById(R.id.txtFacInfo);
        txtVehicleType = (TextView) findViewById(R.id.txtVehicleType);
        txtPayDesc = (TextView) findViewById(R.id.txtPayDesc);
        txtTollCallInfo = (TextView) findViewById(R.id.txtTollCallInfo);
        txtPlazaInfo = (TextView) findViewById(R.id.txtPlazaInfo);
        txtAboutInfo = (TextView) findViewById(R.id.txtAboutInfo);


        btnFacInfo = (ImageButton) findViewById(R.id.btnFacInfo);
        btnVehicleType = (ImageButton) findViewById(R.id.btnVehicleType);
        btnPayDesc = (ImageButton) findViewById(R.id.btnPayDesc);
        btnTollCallInfo = (ImageButton) findViewById(R.id.btnTollCallInfo);
        btnPlazaInfo = (ImageButton) findViewById(R.id.btnPlazaInfo);
        btnAboutInfo = (ImageButton) findViewById(R.id.btnAboutInfo);
        btnHome = (ImageButton) findViewById(R.id.btnHome);

        logoTxt.setTypeface(myTypeface);
        txtFacInfo.setTypeface(myTypeface);
        txtVehicleType.setTypeface(myTypeface);
        txtPayDesc.setTypeface(myTypeface);
        txtTollCallInfo.setTypeface(myTypeface);
        txtPlazaInfo.setTypeface(myTypeface);
        txtAboutInfo.setTypeface(myTypeface);

        // Only these two labels get their text in code; the other labels keep the text the layout
        // gives them.
        txtFacInfo.setText(Html.fromHtml("Florida's Turnpike Enterprise Facilities"));
        txtAboutInfo.setText(Html.fromHtml("About Florida's Turnpike Enterprise"));

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity
                // in the task, rather than stacking a new copy on top of this menu.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        btnFacInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail screen is found by this action string, so it must declare a matching
                // intent filter. If no activity matches, startActivityForResult throws
                // ActivityNotFoundException. "FTEF" under "infoType" picks the section to show.
                Intent newActivity = new Intent("com.miritor.fdot.toll.cal.AboutDetailActivity");
                Bundle extras = new Bundle();
                extras.putString("infoType", "FTEF");
                newActivity.putExtras(extras);
                // FTEF_MESSAGE (3100) comes back as the request code of any result from this
                // launch.
                startActivityForResult(newActivity, FTEF_MESSAGE);

            }
        });

        btnVehicleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent newActivity = new Intent("com.miritor.fdot.toll.cal.AboutDetailActivity");
                Bundle extras = new Bundle();
                // Each button pairs its code with the constant of the same prefix, here "VTD" with
                // VTD_MESSAGE (3101).
                extras.putString("infoType", "VTD");
                newActivity.putExtras(extras);
                startActivityForResult(newActivity, VTD_MESSAGE);

            }
        });

        btnPayDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent newActivity = new Intent("com.miritor.fdot.toll.cal.AboutDetailActivity");
                Bundle extras = new Bundle();
                extras.putString("infoType", "PM");
                newActivity.putExtras(extras);
                startActivityForResult(newActivity, PM_MESSAGE);

            }
        });

        btnTollCallInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent newActivity = new Intent("com.miritor.fdot.toll.cal.AboutDetailActivity");
                Bundle extras = new Bundle();
                extras.putString("infoType", "TC");
                newActivity.putExtras(extras);
                startActivityForResult(newActivity, TC_MESSAGE);

            }
        });

        btnPlazaInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent newActivity = new Intent("com.miritor.fdot.toll.cal.AboutDetailActivity");
                Bundle extras = new Bundle();
                extras.putString("infoType", "SP");
                newActivity.putExtras(extras);
                startActivityForResult(newActivity, SP_MESSAGE);

            }
        });

        btnAboutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent newActivity = new Intent("com.miritor.fdot.toll.cal.AboutDetailActivity");
                Bundle extras = new Bundle();
                // This is the last of the six buttons, pairing "AFTE" with AFTE_MESSAGE (3105).
                extras.putString("infoType", "AFTE");
                newActivity.putExtras(extras);
                startActivityForResult(newActivity, AFTE_MESSAGE);

            }
        });
    }
}
