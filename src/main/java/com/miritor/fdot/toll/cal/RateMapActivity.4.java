package com.miritor.fdot.toll.cal;

import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.miritor.fdot.bll.tblExits;

/**
 * Keeps the user's axle count and payment method in fields. checkBoundByOtherPaymentType reads
 * both, so they need to be set before it is called.
 */
public class RateMapActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback {

    GoogleMap map;

    /**
     * While this is null, checkBoundByOtherPaymentType counts nothing and returns "EBWB".
     */
    String string_pay_method = null;

    /**
     * Reset to false in callPolylineRoutesService.onPreExecute, after the map is cleared and the
     * axle count and pay method are fetched.
     */
    boolean ticketSystemFound = false;

    /**
     * -1 matches no axle case in checkBoundByOtherPaymentType, so that method returns "EBWB" until
     * a count from 2 to 12 is stored here.
     */
    int usersAxelCount = -1;

    public class callPolylineRoutesService extends AsyncTask<String, Void, String> {
        protected void onPreExecute(String tolls) {
            // Every step shares one try and the catch ignores the exception. A throw, for example
            // from map.clear() on a null map, silently skips the steps after it.
            try {
                map.clear();
                getUsersAxelCount();
                getUsersPayMethod();

                // Reached only when the three calls above return normally.
                ticketSystemFound = false;

            } catch (Exception e) {

            }
        }

    }

    // Counts the available rates of the other payment type per direction pair and
    // returns the pair with more of them (ties go to EBWB).
    public String checkBoundByOtherPaymentType(tblExits ex) {
        int ebToCheck = 0;
        int nbToCheck = 0;

        // A null pay method skips both switches and leaves both counts at 0.
        if (string_pay_method != null) {
            // The match ignores case, so "SunPass" or "SUNPASS" also selects the cash columns. Any
            // other non-null value falls to the else branch, which counts the Sunpass columns.
            if (string_pay_method.toLowerCase().equals("sunpass")) {
                // Only axle counts 2 to 12 have a case. Any other value adds nothing to either
                // count, so the method returns "EBWB".
                switch (usersAxelCount) {
                    case 2:
                        // EB and WB on/off values feed ebToCheck, and NB and SB values feed
                        // nbToCheck, so each count ends between 0 and 4. An entry equal to 999.0f
                        // is left out of its count.
                        if (ex.get2EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get2EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get2WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get2WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get2NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get2NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get2SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get2SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 3:
                        if (ex.get3EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get3EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get3WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get3WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get3NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get3NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get3SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get3SbOffCash() != 999.0f)
                            nbToCheck++;
                        break;

                    case 4:
                        if (ex.get4EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get4EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get4WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get4WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get4NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get4NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get4SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get4SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 5:
                        if (ex.get5EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get5EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get5WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get5WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get5NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get5NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get5SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get5SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 6:
                        if (ex.get6EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get6EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get6WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get6WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get6NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get6NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get6SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get6SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 7:
                        if (ex.get7EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get7EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get7WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get7WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get7NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get7NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get7SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get7SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 8:
                        if (ex.get8EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get8EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get8WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get8WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get8NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get8NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get8SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get8SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 9:
                        if (ex.get9EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get9EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get9WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get9WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get9NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get9NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get9SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get9SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 10:
                        if (ex.get10EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get10EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get10WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get10WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get10NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get10NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get10SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get10SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 11:
                        if (ex.get11EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get11EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get11WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get11WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get11NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get11NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get11SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get11SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;

                    case 12:
                        if (ex.get12EbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get12EbOffCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get12WbOnCash() != 999.0f)
                            ebToCheck++;
                        if (ex.get12WbOffCash() != 999.0f)
                            ebToCheck++;


                        if (ex.get12NbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get12NbOffCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get12SbOnCash() != 999.0f)
                            nbToCheck++;
                        if (ex.get12SbOffCash() != 999.0f)
                            nbToCheck++;

                        break;
                }
            } else {
                // This mirrors the cash branch above. Users whose method is not "sunpass" have the
                // Sunpass columns counted, with the same direction grouping and the same 999.0f
                // exclusion.
                switch (usersAxelCount) {
                    case 2:
                        if (ex.get2EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get2EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get2WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get2WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get2NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get2NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get2SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get2SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 3:
                        if (ex.get3EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get3EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get3WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get3WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get3NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get3NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get3SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get3SbOffSunpass() != 999.0f)
                            nbToCheck++;
                        break;

                    case 4:
                        if (ex.get4EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get4EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get4WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get4WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get4NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get4NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get4SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get4SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 5:
                        if (ex.get5EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get5EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get5WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get5WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get5NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get5NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get5SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get5SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 6:
                        if (ex.get6EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get6EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get6WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get6WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get6NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get6NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get6SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get6SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 7:
                        if (ex.get7EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get7EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get7WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get7WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get7NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get7NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get7SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get7SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 8:
                        if (ex.get8EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get8EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get8WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get8WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get8NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get8NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get8SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get8SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 9:
                        if (ex.get9EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get9EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get9WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get9WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get9NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get9NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get9SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get9SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 10:
                        if (ex.get10EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get10EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get10WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get10WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get10NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get10NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get10SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get10SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 11:
                        if (ex.get11EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get11EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get11WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get11WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get11NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get11NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get11SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get11SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;

                    case 12:
                        if (ex.get12EbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get12EbOffSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get12WbOnSunpass() != 999.0f)
                            ebToCheck++;
                        if (ex.get12WbOffSunpass() != 999.0f)
                            ebToCheck++;


                        if (ex.get12NbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get12NbOffSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get12SbOnSunpass() != 999.0f)
                            nbToCheck++;
                        if (ex.get12SbOffSunpass() != 999.0f)
                            nbToCheck++;

                        break;
                }
            }
        }

        // Example: 4 NB/SB entries against 2 EB/WB entries gives "NBSB", and 2 against 2 gives
        // "EBWB". These are the only two values returned.
        return nbToCheck > ebToCheck ? "NBSB" : "EBWB";
    }


    /**
     * Returns color with its alpha scaled by factor, keeping red, green and blue unchanged.
     */
    public int adjustAlpha(int color, float factor) {
        // Rounds to the nearest integer: alpha 255 with factor 0.5 is 127.5, which becomes 128. A
        // factor of 0 gives a fully transparent color.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    // Builds a quoted, comma separated list of exit numbers from exitNoHi down to exitNoLo.
    public String getExitRangeForWhereClause(int exitNoLo, int exitNoHi) {
        String str = "";

        boolean go = true;
        // exitNoHi goes first, so the list runs from high to low.
        str = "'" + exitNoHi + "'";
        int x = 1;
        // The stop test comes after each append, so at least one value below exitNoHi is always
        // added. Example: exitNoLo 5 and exitNoHi 10 give '10','9','8','7','6','5'.
        while (go) {
            str += ",'" + (exitNoHi - x) + "'";
            x++;
            // Breaks once the next value to append would be exitNoLo or lower, leaving exitNoLo to
            // the single append after the loop.
            if (exitNoHi - x <= exitNoLo) {
                break;
            }
        }

        str += ",'" + exitNoLo + "'";

        return str;

    }

    @Override
    public void onClick(View view) {
    }

}
