/*
 * Checks the two location permissions and decides whether to request them, warn about them, or
 * report them as granted. Flags in the supplied SharedPreferences, keyed by permission name,
 * remember whether the app has already asked; a missing key means not yet asked.
 * permissionsGranted() sorts each missing permission into a to-request list or a rejected list,
 * requests the first list, shows a warning dialog for the second, and returns true only when both
 * lists are empty. Pressing the dialog's button resets the flags of the rejected permissions so
 * the next call asks for them again.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class Permissions {
    /**
     * Request code passed to requestPermissions; the user's answer reaches the activity's
     * permission-result callback under this code.
     */
    public static final int ALL_PERMISSIONS_RESULT = 103;

    private boolean mPermissionsGranted;
    /**
     * Both lists are built by permissionsGranted(), so it has to run before the getters or the add
     * methods use them.
     */
    public ArrayList<String> permissionsToRequest;
    public ArrayList<String> permissionsRejected;

    private Activity mActivity;
    private Context mContext;
    private SharedPreferences mSharedPreferences;

    public Permissions(Activity activity, Context context, SharedPreferences sharedPreferences) {
        mActivity = activity;
        mContext = context;
        mSharedPreferences = sharedPreferences;
    }

    public ArrayList<String> getPermissionsToRequest() {
        return permissionsToRequest;
    }
    public void addPermissionsToRequest(String data) {
        permissionsToRequest.add(data);
    }

    public ArrayList<String> getPermissionsRejected() {
        return permissionsRejected;
    }
    public void addPermissionsRejected(String data) {
        permissionsRejected.add(data);
    }

    public boolean permissionsGranted() {
    	ArrayList<String> permissions = new ArrayList<>();
		permissions.add("android.permission.ACCESS_FINE_LOCATION");
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");

        // Reset on each call so that a true from an earlier call does not carry over into this
        // result.
        mPermissionsGranted = false;
        
        permissionsToRequest = findUnaskedPermissions(permissions);

        //get the permissions we have asked for before but are not granted..
        //we will store this to display a warning
        permissionsRejected = findRejectedPermissions(permissions);

        // Requesting takes priority over warning. Example: fine location is held and coarse is
        // missing and never asked, so toRequest is [coarse]; coarse is requested, flagged as
        // asked, and false is returned. If the user then denies it, the next call finds coarse
        // flagged, puts it in the rejected list instead, and shows the dialog.
        if(permissionsToRequest.size() > 0){
            // we need to ask for permissions
            mActivity.requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
            // mark all these as asked..
            for (String perm : permissionsToRequest)
                markAsAsked(perm);
        } else {
            // we have all the permissions granted, or we have rejected some in the past
            if (permissionsRejected.size() == 0) {
                // we have all permissions granted
                mPermissionsGranted = true;
            } else {
	            // need to show a warning that these permissions need to be granted
	            displayPermissionsDialog();
            }
        }
        
        return mPermissionsGranted;
    }

    public void displayPermissionsDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
    	alertDialogBuilder.setMessage(mContext.getString(R.string.dialog_message_permissions) + " " + 
    			Utils.getApplicationName(mContext) + ".");
    	alertDialogBuilder.setCancelable(true);
    	alertDialogBuilder.setPositiveButton(mContext.getString(R.string.dialog_button_text_default), 
    			new DialogInterface.OnClickListener() {
        		@Override
        		public void onClick(DialogInterface dialog, int id) {
        			for (String perm : permissionsRejected)
        				clearMarkAsAsked(perm);
        		}
        		}
        );
    	AlertDialog permissionDialog = alertDialogBuilder.create();
    	permissionDialog.show();
    }

    public boolean hasPermission(String permission) {
        // When Utils.canMakeSmores() is false, every permission is reported as held, so both lists
        // come out empty and permissionsGranted() returns true.
        if(Utils.canMakeSmores()) {
            return (mContext.checkSelfPermission(permission)== PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    private boolean shouldWeAsk (String permission) {
        // The default of true means a permission with no stored flag counts as not yet asked.
        return (mSharedPreferences.getBoolean(permission, true));
    }

    private void markAsAsked (String permission) {
        mSharedPreferences.edit().putBoolean(permission, false).apply();
    }

    private void clearMarkAsAsked (String permission) {
        mSharedPreferences.edit().putBoolean(permission, true).apply();
    }

    private ArrayList<String> findUnaskedPermissions (ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<>();
        for (String perm : wanted) {
            if (!hasPermission(perm) && shouldWeAsk(perm)) {
                result.add(perm);
            }
        }
        return result;
    }

    private ArrayList<String> findRejectedPermissions (ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<>();
        for (String perm : wanted) {
            if (!hasPermission(perm) && !shouldWeAsk(perm)) {
                result.add(perm);
            }
        }
        return result;
    }
}
