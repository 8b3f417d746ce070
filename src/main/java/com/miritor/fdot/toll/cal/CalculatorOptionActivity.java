/*
 * Lets the user pick a list-based or a map-based toll calculator and reports that choice to the
 * activity that started this screen. On creation it calls removeAll on ValidExits and
 * ValidTollPlazas. Each option button sets RESULT_OK with a data Uri that names the option, then
 * finishes. The home button instead goes to MainActivity and clears the screens above it.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

public class CalculatorOptionActivity extends Activity {

    ImageButton btnTextOption, btnMapOption, btnHome;
    TextView logoTxt, txtHeader, txtInstructions, txtLists, txtMaps;
    Typeface myTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // This must run before setContentView, or Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculator_options);

        myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

        logoTxt = (TextView) findViewById(R.id.logoTxt);
        txtHeader = (TextView) findViewById(R.id.txtHeader);
        txtInstructions = (TextView) findViewById(R.id.txtInstructions);
        txtLists = (TextView) findViewById(R.id.txtLists);
        txtMaps = (TextView) findViewById(R.id.txtMaps);
        btnHome = (ImageButton) findViewById(R.id.btnHome);

        // The layout ids differ from the field names: btnRateListCal is the text option and
        // btnMapCal is the map option.
        btnTextOption = (ImageButton) findViewById(R.id.btnRateListCal);
        btnMapOption = (ImageButton) findViewById(R.id.btnMapCal);

        logoTxt.setTypeface(myTypeface);
        txtHeader.setTypeface(myTypeface);
        txtInstructions.setTypeface(myTypeface);
        txtLists.setTypeface(myTypeface);
        txtMaps.setTypeface(myTypeface);

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going home this way sets no result, so a caller waiting on this screen gets
                // RESULT_CANCELED.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        // Clears the stored exits and toll plazas.
        ValidExits.removeAll();
        // This runs every time onCreate runs, including when the activity is recreated, not only
        // on the first visit.
        ValidTollPlazas.removeAll();

        btnTextOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String message = "textCal";
                Intent intent = new Intent();
                // The result is a data Uri of "textCal, end", or "mapCal, end" for the map option.
                // The caller gets it with RESULT_OK as this screen closes.
                intent.setData(Uri.parse(message +", end"));
                // setResult has to come before finish, or the caller does not receive this intent.
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        btnMapOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as the text option apart from the message.
                String message = "mapCal";
                Intent intent = new Intent();
                intent.setData(Uri.parse(message + ", end"));
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }
}
