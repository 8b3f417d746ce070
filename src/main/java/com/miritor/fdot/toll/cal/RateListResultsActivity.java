package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRoutes;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class RateListResultsActivity extends Activity {
    ListView lv;
    public LazyAdapter adapter;

    String string_sp_region_name = null;
    String string_sp_fac_name = null;
    String string_sp_fac_guid = null;
    String string_pay_method = null;
    String string_sp_fac_server_id = null;

    int usersAxelCount = -1;
    int descendingSortOrder = 1;

    private List<RowItem> rowItems;

    boolean ticketSystemFound = false;
    boolean routesFound = false;
    private static final int SELECTED_TICKET_SYSTEM = 1001;

    /**
     * Formats amounts in the device's default locale currency.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance();

    ImageButton btnHome;
    TextView txtHeader;
    TextView txtSelectionVal;
    TextView txtSelectionLbl;
    TextView txtPaySelectionVal;
    TextView txtPaySelectionLbl;
    TextView logoTxt;
    Typeface myTypeface;

    /**
     * Reads string_sp_fac_guid, so it must run after the extras are read. It only ever sets
     * routesFound to true and never resets it.
     */
    public void checkIfFacilityHasRouteData(){
        ArrayList<tblRoutes> facilityRoutes = new tblRoutes(this).getAllByFacilityGuid(string_sp_fac_guid);

        if (facilityRoutes.size() > 0){
            routesFound = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rate_list_results);

        getUsersAxelCount();

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            string_sp_fac_name = extras.getString("facility");
            string_sp_fac_guid = extras.getString("facilityGuid");
            string_pay_method = extras.getString("payMethod");
            // Bundle.getInt returns 0 for a missing key, so extras without "descending" replace
            // the default of 1 with 0.
            descendingSortOrder = extras.getInt("descending");
            string_sp_fac_server_id = extras.getString("facilityServerID");
        }

        lv = (ListView) findViewById(android.R.id.list);

        logoTxt = (TextView)findViewById(R.id.logoTxt);
        txtHeader = (TextView)findViewById(R.id.txtHeader);
        txtSelectionLbl = (TextView)findViewById(R.id.txtSelectionLbl);
        txtSelectionVal = (TextView)findViewById(R.id.txtSelectionVal);
        txtPaySelectionLbl = (TextView)findViewById(R.id.txtPaySelectionLbl);
        txtPaySelectionVal = (TextView)findViewById(R.id.txtPaySelectionVal);
        btnHome = (ImageButton) findViewById(R.id.btnHome);

        myTypeface = Typeface.createFromAsset(getAssets(),"Arial_Normal.ttf");
        logoTxt.setTypeface(myTypeface);
        txtHeader.setTypeface(myTypeface);
        txtSelectionLbl.setTypeface(myTypeface);
        txtSelectionVal.setTypeface(myTypeface);
        txtPaySelectionLbl.setTypeface(myTypeface);
        txtPaySelectionVal.setTypeface(myTypeface);

        txtSelectionVal.setText(string_sp_fac_name);
        // The launching intent must supply "payMethod", since it is lowercased here. The match
        // ignores case, and any other method gets "(TBP)" appended with no space.
        if(string_pay_method.toLowerCase().equals("sunpass")) {
            txtPaySelectionVal.setText(string_pay_method);
        } else {
            txtPaySelectionVal.setText(string_pay_method + "(TBP)");
        }

        btnHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                // If MainActivity is already in the task, the activities above it, including this
                // one, are finished instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Facilities with route data get the route-based list
        checkIfFacilityHasRouteData();
        if(routesFound) {
            getListItemsForRoutes();
        } else {
            getListItems();
        }
    }

    /**
     * Uses only the first active car type. With none, usersAxelCount stays -1.
     */
    public void getUsersAxelCount() {
        ArrayList<tblCarType> carTypes = new tblCarType(this).getActiveCarType();

        if(carTypes.size() > 0)
            usersAxelCount = carTypes.get(0).getAxelCount();
    }

    /**
     * Overwrites string_pay_method with the first active method, and leaves it unchanged when
     * there is none.
     */
    public void getUsersPayMethod() {
        ArrayList<tblPayMethod> payMethods = new tblPayMethod(this).getActivePaymentMethod();

        if(payMethods.size() > 0)
            string_pay_method = payMethods.get(0).getPaymentMethod();
    }

}
