/*
 * Shows a yes/no dialog whose text comes from the "message" extra. Yes returns RESULT_OK with the
 * data "true, end". No closes without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {

    TextView Message;
    private String messageText;
    Typeface myTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // setTheme takes effect only before super.onCreate and setContentView. Below API 16 the
        // theme from the manifest applies instead.
        if (currentapiVersion >= 16) {
            setTheme(android.R.style.Theme_Holo_Light_Dialog);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmation_message);

        myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");

        Bundle extras = getIntent().getExtras();
        // With no extras, messageText stays null, and the message field is left empty.
        if (extras != null) {
            messageText = extras.getString("message");
        }

        Button btn_no = (Button) findViewById(R.id.btn_confirmation_no);
        Button btn_yes = (Button) findViewById(R.id.btn_confirmation_yes);

        Message = (TextView) findViewById(R.id.txtConfirmMessage);
        Message.setText(messageText);

        btn_no.setTypeface(myTypeface);
        btn_yes.setTypeface(myTypeface);
        Message.setTypeface(myTypeface);

        if (currentapiVersion >= 16) {
            // Black text is set only when the light Holo dialog theme is in use, so it stays
            // readable on that light background.
            Message.setTextColor(Color.BLACK);
        }
        btn_no.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // No result is set, so the caller receives RESULT_CANCELED with no data.
                finish();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String dataToPass = "true";

                // create intent to deliver some kind of result data
                Intent result = new Intent();
                // The caller has to check for RESULT_OK and read this Uri to confirm the choice.
                result.setData(Uri.parse(dataToPass +", end"));
                setResult(RESULT_OK, result);
                finish();
            }
        });

    }
}
