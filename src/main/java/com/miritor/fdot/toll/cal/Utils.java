/*
 * Static helpers that the activities share: an API-level check, reading the app's label, two error
 * dialogs whose OK button returns to MainActivity, and a connectivity test over Wi-Fi and mobile
 * networks. The helpers keep no state of their own.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class Utils  {

    private static final String TAG = "Florida Toll Calculator";

    public static boolean canMakeSmores(){
        // True for API level 23 and later, since the test is strictly greater than 22.
        return(Build.VERSION.SDK_INT > 22);
    }

    public static String getApplicationName(Context context) {

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // labelRes is 0 when the label was given as literal text rather than a string resource, so
        // that text is read from nonLocalizedLabel; otherwise the resource is resolved, which
        // returns the localized label.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * Takes string resource ids for the message and the button text. OK starts MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the task, the activities above it are
     * closed. Because the dialog is cancelable, Back only dismisses it and does not navigate. The
     * context must be able to show a dialog, as an Activity can.
     */
    public static void displayErrorDialog(final Context context, int intError, int intokButton){


            AlertDialog.Builder errorAlert = new AlertDialog.Builder(context);
            String strErrorMessage = context.getString(intError);
            errorAlert.setMessage(strErrorMessage);
            errorAlert.setCancelable(true);

            String strOkButton = context.getString(intokButton);

            errorAlert.setPositiveButton(strOkButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                   // startActivity is called on the given context, not the application context, so
                   // the launch stays in the caller's task.
                   Intent homeIntent = new Intent(context.getApplicationContext(), MainActivity.class);
                   homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   context.startActivity(homeIntent);

                }
            });

            AlertDialog alert = errorAlert.create();

            alert.show();

    }

    /**
     * Same dialog and OK behaviour as the resource-id overload, but the message and button text
     * arrive as ready strings.
     */
    public static void displayErrorDialog(final Context context, String strError, String strOk){


        AlertDialog.Builder errorAlert = new AlertDialog.Builder(context);
        errorAlert.setMessage(strError);
        errorAlert.setCancelable(true);

        errorAlert.setPositiveButton(strOk, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent homeIntent = new Intent(context.getApplicationContext(), MainActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(homeIntent);

            }
        });

        AlertDialog alert = errorAlert.create();

        alert.show();

    }

    /**
     * Returns true when at least one network whose type name is WIFI or MOBILE (compared
     * case-insensitively) reports connected; other network types are ignored.
     */
    public static boolean isNetworkAvailable(Activity activity) {

        ConnectivityManager cmCM = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] info = cmCM.getAllNetworkInfo();

        boolean blnWifi = false;
        boolean blnMobile = false;

        for(NetworkInfo netinfo : info) {

            // The unbraced ifs nest, so isConnected is checked only for a matching type; each pair
            // means "this type and connected".
            if (netinfo.getTypeName().equalsIgnoreCase("WIFI"))

            if (netinfo.isConnected())

                blnWifi = true;

            if (netinfo.getTypeName().equalsIgnoreCase("MOBILE"))

            if (netinfo.isConnected())

                blnMobile = true;

        }

        // Same result as returning blnWifi || blnMobile.
        if (blnWifi == true || blnMobile == true)

            return true;

        else

            return false;
    }

}
