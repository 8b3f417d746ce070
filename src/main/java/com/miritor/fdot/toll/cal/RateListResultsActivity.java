/*
 * Builds and shows a toll-rate list for one facility. onCreate reads the active axle count from
 * the car-type table and takes the facility name, guid, server id, payment method and sort flag
 * from the launching intent. It then picks one of two builders: getListItemsForRoutes when the
 * facility has route records, otherwise getListItems, which merges rel, toll plaza and exit
 * records. Both builders fill the shared rowItems list with RowItem objects, sort them by milepost
 * and bind them to the list view through a LazyAdapter. Exit rows get their direction label from
 * comparing counts of priced ramps, and checkBoundByOtherPaymentType breaks ties. Either builder
 * opens a notification screen when it meets a ticket-system record.
 */
package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblIntervals;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRels;
import com.miritor.fdot.bll.tblRoutes;
import com.miritor.fdot.bll.tblTollPlazas;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the rates for one facility as a single list that mixes rel, toll plaza and exit rows
 * ordered by milepost. The rows depend on the axle count and payment method held in the fields
 * below.
 *
 * Lists the toll rates for each route of the selected facility. string_sp_fac_guid,
 * string_pay_method and usersAxelCount must be set, and lv must be bound, before
 * getListItemsForRoutes runs.
 *
 * Holds the payment method and axle count that steer the lane-direction check below. Both fields
 * must be set before calling it to get anything other than the default "EBWB".
 */
public class RateListResultsActivity extends Activity {
    /**
     * The list view found under the platform id android.R.id.list. Both builders attach their
     * adapter to it and clearList detaches it, so onCreate must look it up before either builder
     * runs.
     */
    ListView lv;
    /**
     * Adapter over rowItems. A new LazyAdapter replaces it each time a builder has rows to show;
     * nothing replaces it when a load ends with no rows.
     */
    public LazyAdapter adapter;

    String string_sp_region_name = null;
    /**
     * Facility name from the "facility" extra, shown unchanged as the header's selection value.
     */
    String string_sp_fac_name = null;
    /**
     * Facility guid from the "facilityGuid" extra. It keys the route check that picks the builder,
     * the route query, and the exit and toll plaza queries.
     */
    String string_sp_fac_guid = null;
    /**
     * Compared case-insensitively with "sunpass" to pick SunPass or cash exit rates; any other
     * text selects cash. Null adds no exit rows. The value is also copied into every plaza and
     * exit row.
     *
     * Selects which rate family checkBoundByOtherPaymentType inspects. A null value skips the lane
     * count entirely.
     */
    String string_pay_method = null;
    /**
     * Server id from the "facilityServerID" extra. Only the rel query reads it, so rels are
     * matched by this id while exits, plazas and routes are matched by the guid.
     */
    String string_sp_fac_server_id = null;

    /**
     * Only 2 to 12 produce plaza and exit rows. The default -1, or any other value, leaves rels
     * only.
     *
     * The -1 default matches no rate column, so no rows appear until a count from 2 to 12 is set.
     *
     * Selects the axle-count column of rates. The starting value of -1 matches no case, so it
     * counts no lanes.
     */
    int usersAxelCount = -1;
    /**
     * A value above zero sorts from the highest milepost down; zero or below sorts from the lowest
     * up. The default 1 survives only when the intent has no extras at all. With extras but no
     * "descending" key, Bundle.getInt returns 0 and the list sorts ascending.
     */
    int descendingSortOrder = 1;

    /**
     * Each builder assigns a new ArrayList here before filling it, so no rows carry over from an
     * earlier load. After sorting, the adapter receives this same list object.
     */
    private List<RowItem> rowItems;

    /**
     * Cleared at the start of each builder and set by any ticket-system exit or route. It is read
     * once at the end of the builder, so several ticket records still open the notification only
     * once.
     */
    boolean ticketSystemFound = false;
    /**
     * Written only by checkIfFacilityHasRouteData and read once in onCreate to choose the builder.
     * Nothing sets it back to false.
     */
    boolean routesFound = false;
    /**
     * Request code passed to startActivityForResult when the notification screen opens, so a
     * result from that launch can be told apart from others.
     */
    private static final int SELECTED_TICKET_SYSTEM = 1001;

    /**
     * Currency formatter for the device's default locale.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance();

    ImageButton btnHome;
    TextView txtHeader;
    TextView txtSelectionVal;
    TextView txtSelectionLbl;
    TextView txtPaySelectionVal;
    TextView txtPaySelectionLbl;
    TextView logoTxt;
    /**
     * Loaded in onCreate from a font asset and applied to the logo text, the header and both
     * label-and-value pairs; the home button keeps its own look.
     */
    Typeface myTypeface;

    /**
     * Sets routesFound when at least one route record carries the current facility guid. An empty
     * result leaves the flag untouched, which is false on a new activity. It must run after the
     * guid has been read from the extras.
     */
    public void checkIfFacilityHasRouteData(){
        ArrayList<tblRoutes> facilityRoutes = new tblRoutes(this).getAllByFacilityGuid(string_sp_fac_guid);

        if (facilityRoutes.size() > 0){
            routesFound = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature works only before content is added to the window, so it comes ahead
        // of super.onCreate and setContentView. Calling it after setContentView throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // The layout must hold every view looked up below, including a ListView with the id
        // android.R.id.list.
        setContentView(R.layout.rate_list_results);

        // The axle count comes from the car-type table, not from the intent, so it can be read
        // before the extras. With no active car type it stays -1.
        getUsersAxelCount();

        Bundle extras = getIntent().getExtras();
        // When the intent has no extras, every selection field keeps its null default and
        // descendingSortOrder keeps 1.
        if (extras != null)
        {
            string_sp_fac_name = extras.getString("facility");
            string_sp_fac_guid = extras.getString("facilityGuid");
            // The payment method drives three things: the header text, whether exits are scored on
            // SunPass or cash rates, and the legend stored in every plaza, exit and route row.
            string_pay_method = extras.getString("payMethod");
            // getInt returns 0 for a missing key, and both builders treat 0 as ascending order.
            descendingSortOrder = extras.getInt("descending");
            // Read only by the rel lookup in getListItems.
            string_sp_fac_server_id = extras.getString("facilityServerID");
        }

        // The list is looked up by the platform id, not a layout-specific id, so the layout's
        // ListView must use android.R.id.list.
        lv = (ListView) findViewById(android.R.id.list);

        logoTxt = (TextView)findViewById(R.id.logoTxt);
        txtHeader = (TextView)findViewById(R.id.txtHeader);
        txtSelectionLbl = (TextView)findViewById(R.id.txtSelectionLbl);
        txtSelectionVal = (TextView)findViewById(R.id.txtSelectionVal);
        txtPaySelectionLbl = (TextView)findViewById(R.id.txtPaySelectionLbl);
        txtPaySelectionVal = (TextView)findViewById(R.id.txtPaySelectionVal);
        btnHome = (ImageButton) findViewById(R.id.btnHome);

        // One typeface object is created here and shared by the six text views set below.
        myTypeface = Typeface.createFromAsset(getAssets(),"Arial_Normal.ttf");
        logoTxt.setTypeface(myTypeface);
        txtHeader.setTypeface(myTypeface);
        txtSelectionLbl.setTypeface(myTypeface);
        txtSelectionVal.setTypeface(myTypeface);
        txtPaySelectionLbl.setTypeface(myTypeface);
        txtPaySelectionVal.setTypeface(myTypeface);

        // Shows the facility name exactly as it came in the extras.
        txtSelectionVal.setText(string_sp_fac_name);
        // Only a case-insensitive match of "sunpass" shows the method name alone. Every other
        // method gets "(TBP)" appended with no space, so "Cash" is shown as "Cash(TBP)".
        if(string_pay_method.toLowerCase().equals("sunpass")) {
            txtPaySelectionVal.setText(string_pay_method);
        } else {
            txtPaySelectionVal.setText(string_pay_method + "(TBP)");
        }

        // The home button is the only click handler this screen sets.
        btnHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the
                // activities above it (this one included) are finished and it comes to the front.
                // No second copy is stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Facilities with route data get the route-based list
        checkIfFacilityHasRouteData();
        // When any route record exists, the route builder runs alone and the exit, plaza and rel
        // tables are never read for this facility. Otherwise getListItems merges those three
        // sources.
        if(routesFound) {
            getListItemsForRoutes();
        } else {
            getListItems();
        }
    }

    /**
     * Copies the axle count of the first active car type into usersAxelCount. With none active the
     * field keeps -1, which matches no switch case in either builder. Only rel rows can then
     * appear, and the route builder adds nothing.
     */
    public void getUsersAxelCount() {
        ArrayList<tblCarType> carTypes = new tblCarType(this).getActiveCarType();

        if(carTypes.size() > 0)
            usersAxelCount = carTypes.get(0).getAxelCount();
    }

    /**
     * Copies the first active payment method into string_pay_method, overwriting whatever the
     * intent supplied. With no active method the field keeps its current value.
     */
    public void getUsersPayMethod() {
        ArrayList<tblPayMethod> payMethods = new tblPayMethod(this).getActivePaymentMethod();

        if(payMethods.size() > 0)
            string_pay_method = payMethods.get(0).getPaymentMethod();
    }

	
	/**
	 * Gathers rels by server id, toll plazas by guid and exits by guid, turns each record into a
	 * RowItem, then sorts and binds them. Rows are added rels first, then plazas, then exits.
	 * Collections.sort is stable, so rows with equal mileposts keep that order after the milepost
	 * sort, in either direction.
	 */
	public void getListItems() {
		// An exception anywhere in the build jumps to the catch at the end. If it happens before
		// binding, the list keeps its earlier adapter and no notification opens.
		try {
			// Cleared so that a ticket-system flag from an earlier load cannot reopen the
			// notification.
			ticketSystemFound = false;
			tblExits objExit = new tblExits(this);
			// The query already orders exits by milepost, but every row is sorted again below
			// together with rels and plazas. This query order only decides how exits at the same
			// milepost line up with each other.
			ArrayList<tblExits> rowExits = objExit.getAllByFacilityGuidOrderedByMilePost(string_sp_fac_guid);
			tblTollPlazas objPlaza = new tblTollPlazas(this);
			ArrayList<tblTollPlazas> rowPlazas = objPlaza.getAllByFacilityGuid(string_sp_fac_guid);
			tblRels objRels = new tblRels(this);
			// Rels are found by the facility's server id, not by its guid.
			ArrayList<tblRels> rowRels = objRels.getAllByServerID(string_sp_fac_server_id);
			// A new list on every call, so a reload never shows stale rows.
			rowItems = new ArrayList<RowItem>();
			// rels
			for(tblRels itemRel: rowRels) {
				// A separate interval helper is created for each rel and queried by that rel's
				// element id.
				tblIntervals objInterval = new tblIntervals(this);
				ArrayList<tblIntervals> rowInterval = objInterval.getAllByElementID(itemRel.getElementID());
				// Positions 0 to 3 of the interval list fill includeNB1, includeNB2, includeSB1
				// and includeSB2 in that order. A rel with fewer than four interval records makes
				// get throw, and the catch then ends the whole build before anything is bound.
				String includeNB1 = rowInterval.get(0).getDetail();
				String includeNB2 = rowInterval.get(1).getDetail();
				String includeSB1 = rowInterval.get(2).getDetail();
				String includeSB2 = rowInterval.get(3).getDetail();
				// Directions come from the same four positions, so each detail and its direction
				// are taken from one interval record.
				String directionOne = rowInterval.get(0).getDirection();
				String directionTwo = rowInterval.get(1).getDirection();
				String directionThree = rowInterval.get(2).getDirection();
				String directionFour = rowInterval.get(3).getDirection();
				// Rel rows use the eleven-argument RowItem constructor, with type "REL" and the
				// element description as subtype. They depend on neither axle count nor payment
				// method.
				String type = "REL";
				String subType = itemRel.getElementDesc();
				// The rel's own milepost, which the later sort uses to place it among plazas and
				// exits.
				float milePoint = itemRel.getMilePost();
				RowItem itemListRow = new RowItem(subType, type, milePoint, includeNB1, includeNB2, includeSB1, includeSB2, directionOne, directionTwo, directionThree, directionFour);
				rowItems.add(itemListRow);
			}
			// toll plazas
			if (rowPlazas.size() > 0) {
				for(tblTollPlazas itemPlaza: rowPlazas) {
					// Each case reads the toll getters numbered for its axle count. A count
					// outside 2 to 12 hits no case, and the plaza adds no row.
					switch(usersAxelCount) {
						case 2:
							// Both amounts start as "N/A" and change only when the stored value is
							// not 999. Example: a two-axle cash toll of 1.75 becomes "1.75"
							// through String.valueOf, while a SunPass toll of 999 stays "N/A".
							String naCash = "N/A";
							String sunPassAmt = "N/A";
							String subTypeCash = itemPlaza.getName();
							String type = "";
							String cashAmt = naCash;
							// String.valueOf of a float keeps at least one decimal digit, so a
							// stored 2.0 shows as "2.0", not "2.00".
							if (itemPlaza.get2CashToll() != 999) {
								cashAmt = String.valueOf(itemPlaza.get2CashToll());
							}
							// The SunPass amount is checked on its own, so a plaza can show a cash
							// price with "N/A" for SunPass, or the reverse.
							if (itemPlaza.get2SunPassToll() != 999) {
								sunPassAmt = String.valueOf(itemPlaza.get2SunPassToll());
							}
							// The legend is the payment method string as received, or null when
							// the intent had none.
							String legend = string_pay_method;
							float milePoint = itemPlaza.getMilePost();
							// Both flags end as the string "true" or "false". A null, or any text
							// other than "true" in any letter case, leaves "false": "TRUE" gives
							// "true", while "yes" gives "false".
							String tbp = "false";
							String sunPassOnly = "false";
							if(itemPlaza.getTBP() != null) {
								// The null check must come first, because toLowerCase on a null
								// value would throw and end the whole build through the catch.
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp = "true";
								}
							}
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly = "true";
								}
							}
							// Plaza argument order: name, empty type, cash amount, SunPass amount,
							// empty fifth slot, legend, empty direction, the kind "Toll Plaza",
							// empty ticket text, milepost, empty exit number, then the
							// toll-by-plate and SunPass-only flags.
							RowItem row = new RowItem(subTypeCash, type, cashAmt, sunPassAmt, "", legend, "", "Toll Plaza", "", milePoint, "", tbp, sunPassOnly);
							rowItems.add(row);
							break;
						// Same steps as the two-axle case on the three-axle columns. A plaza whose
						// three-axle cash toll is 2.50 and SunPass toll is 999 shows "2.5" and
						// "N/A".
						case 3:
							String naCash3 = "N/A";
							String sunPassAmt3 = "N/A";
							String subTypeCash3 = itemPlaza.getName();
							String type3 = "";
							String cashAmt3 = naCash3;
							if (itemPlaza.get3CashToll() != 999) {
								cashAmt3 = String.valueOf(itemPlaza.get3CashToll());
							}
							if (itemPlaza.get3SunPassToll() != 999) {
								sunPassAmt3 = String.valueOf(itemPlaza.get3SunPassToll());
							}
							String legend3 = string_pay_method;
							float milePoint3 = itemPlaza.getMilePost();
							String tbp3 = "false";
							// Here the toll-by-plate check runs before the SunPass-only variable
							// is declared, unlike the two-axle case. The two checks are
							// independent, so the order changes nothing.
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp3 = "true";
								}
							}
							String sunPassOnly3 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly3 = "true";
								}
							}
							RowItem row3 = new RowItem(subTypeCash3, type3, cashAmt3, sunPassAmt3, "", legend3, "", "Toll Plaza", "", milePoint3, "", tbp3, sunPassOnly3);
							rowItems.add(row3);
							break;
						// Four-axle columns. A row is added for every plaza even when both
						// four-axle amounts are 999; it then shows "N/A" twice.
						case 4:
							String naCash4 = "N/A";
							String sunPassAmt4 = "N/A";
							String subTypeCash4 = itemPlaza.getName();
							String type4 = "";
							String cashAmt4 = naCash4;
							if (itemPlaza.get4CashToll() != 999) {
								cashAmt4 = String.valueOf(itemPlaza.get4CashToll());
							}
							if (itemPlaza.get4SunPassToll() != 999) {
								sunPassAmt4 = String.valueOf(itemPlaza.get4SunPassToll());
							}
							String legend4 = string_pay_method;
							float milePoint4 = itemPlaza.getMilePost();
							String tbp4 = "false";
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp4 = "true";
								}
							}
							String sunPassOnly4 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly4 = "true";
								}
							}
							RowItem row4 = new RowItem(subTypeCash4, type4, cashAmt4, sunPassAmt4, "", legend4, "", "Toll Plaza", "", milePoint4, "", tbp4, sunPassOnly4);
							rowItems.add(row4);
							break;
						// Five-axle columns. Missing rates never filter a plaza out, so a plaza
						// with no five-axle toll still appears at its milepost.
						case 5:
							String naCash5 = "N/A";
							String sunPassAmt5 = "N/A";
							String subTypeCash5 = itemPlaza.getName();
							String type5 = "";
							String cashAmt5 = naCash5;
							if (itemPlaza.get5CashToll() != 999) {
								cashAmt5 = String.valueOf(itemPlaza.get5CashToll());
							}
							if (itemPlaza.get5SunPassToll() != 999) {
								sunPassAmt5 = String.valueOf(itemPlaza.get5SunPassToll());
							}
							String legend5 = string_pay_method;
							float milePoint5 = itemPlaza.getMilePost();
							String tbp5 = "false";
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp5 = "true";
								}
							}
							String sunPassOnly5 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly5 = "true";
								}
							}
							RowItem row5 = new RowItem(subTypeCash5, type5, cashAmt5, sunPassAmt5, "", legend5, "", "Toll Plaza", "", milePoint5, "", tbp5, sunPassOnly5);
							rowItems.add(row5);
							break;
						// Six-axle columns. Example: cash 4.0 and SunPass 3.0 give the strings
						// "4.0" and "3.0".
						case 6:
							String naCash6 = "N/A";
							String sunPassAmt6 = "N/A";
							String subTypeCash6 = itemPlaza.getName();
							String type6 = "";
							String cashAmt6 = naCash6;
							if (itemPlaza.get6CashToll() != 999) {
								cashAmt6 = String.valueOf(itemPlaza.get6CashToll());
							}
							if (itemPlaza.get6SunPassToll() != 999) {
								sunPassAmt6 = String.valueOf(itemPlaza.get6SunPassToll());
							}
							String legend6 = string_pay_method;
							float milePoint6 = itemPlaza.getMilePost();
							String tbp6 = "false";
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp6 = "true";
								}
							}
							String sunPassOnly6 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly6 = "true";
								}
							}
							RowItem row6 = new RowItem(subTypeCash6, type6, cashAmt6, sunPassAmt6, "", legend6, "", "Toll Plaza", "", milePoint6, "", tbp6, sunPassOnly6);
							rowItems.add(row6);
							break;
						// Seven-axle columns, built the same way as the lower counts. Each case
						// declares its own numbered locals because all cases share one switch
						// scope.
						case 7:
							String naCash7 = "N/A";
							String sunPassAmt7 = "N/A";
							String subTypeCash7 = itemPlaza.getName();
							String type7 = "";
							String cashAmt7 = naCash7;
							if (itemPlaza.get7CashToll() != 999) {
								cashAmt7 = String.valueOf(itemPlaza.get7CashToll());
							}
							if (itemPlaza.get7SunPassToll() != 999) {
								sunPassAmt7 = String.valueOf(itemPlaza.get7SunPassToll());
							}
							String legend7 = string_pay_method;
							float milePoint7 = itemPlaza.getMilePost();
							String tbp7 = "false";
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp7 = "true";
								}
							}
							String sunPassOnly7 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly7 = "true";
								}
							}
							RowItem row7 = new RowItem(subTypeCash7, type7, cashAmt7, sunPassAmt7, "", legend7, "", "Toll Plaza", "", milePoint7, "", tbp7, sunPassOnly7);
							rowItems.add(row7);
							break;
						// Eight-axle columns. The milepost still comes from the plaza itself, so
						// the axle count never moves a row in the sorted list.
						case 8:
							String naCash8 = "N/A";
							String sunPassAmt8 = "N/A";
							String subTypeCash8 = itemPlaza.getName();
							String type8 = "";
							String cashAmt8 = naCash8;
							if (itemPlaza.get8CashToll() != 999) {
								cashAmt8 = String.valueOf(itemPlaza.get8CashToll());
							}
							if (itemPlaza.get8SunPassToll() != 999) {
								sunPassAmt8 = String.valueOf(itemPlaza.get8SunPassToll());
							}
							String legend8 = string_pay_method;
							float milePoint8 = itemPlaza.getMilePost();
							String tbp8 = "false";
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp8 = "true";
								}
							}
							String sunPassOnly8 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly8 = "true";
								}
							}
							RowItem row8 = new RowItem(subTypeCash8, type8, cashAmt8, sunPassAmt8, "", legend8, "", "Toll Plaza", "", milePoint8, "", tbp8, sunPassOnly8);
							rowItems.add(row8);
							break;
						// Nine-axle columns. Example: cash 999 with SunPass 6.25 gives "N/A" and
						// "6.25".
						case 9:
							String naCash9 = "N/A";
							String sunPassAmt9 = "N/A";
							String subTypeCash9 = itemPlaza.getName();
							String type9 = "";
							String cashAmt9 = naCash9;
							if (itemPlaza.get9CashToll() != 999) {
								cashAmt9 = String.valueOf(itemPlaza.get9CashToll());
							}
							if (itemPlaza.get9SunPassToll() != 999) {
								sunPassAmt9 = String.valueOf(itemPlaza.get9SunPassToll());
							}
							String legend9 = string_pay_method;
							float milePoint9 = itemPlaza.getMilePost();
							String tbp9 = "false";
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp9 = "true";
								}
							}
							String sunPassOnly9 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly9 = "true";
								}
							}
							RowItem row9 = new RowItem(subTypeCash9, type9, cashAmt9, sunPassAmt9, "", legend9, "", "Toll Plaza", "", milePoint9, "", tbp9, sunPassOnly9);
							rowItems.add(row9);
							break;
						// Ten-axle columns, with the same 999-to-"N/A" rule for both amounts.
						case 10:
							String naCash10 = "N/A";
							String sunPassAmt10 = "N/A";
							String subTypeCash10 = itemPlaza.getName();
							String type10 = "";
							String cashAmt10 = naCash10;
							if (itemPlaza.get10CashToll() != 999) {
								cashAmt10 = String.valueOf(itemPlaza.get10CashToll());
							}
							if (itemPlaza.get10SunPassToll() != 999) {
								sunPassAmt10 = String.valueOf(itemPlaza.get10SunPassToll());
							}
							String legend10 = string_pay_method;
							float milePoint10 = itemPlaza.getMilePost();
							String tbp10 = "false";
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp10 = "true";
								}
							}
							String sunPassOnly10 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly10 = "true";
								}
							}
							RowItem row10 = new RowItem(subTypeCash10, type10, cashAmt10, sunPassAmt10, "", legend10, "", "Toll Plaza", "", milePoint10, "", tbp10, sunPassOnly10);
							rowItems.add(row10);
							break;
						// Eleven-axle columns.
						case 11:
							String naCash11 = "N/A";
							String sunPassAmt11 = "N/A";
							String subTypeCash11 = itemPlaza.getName();
							String type11 = "";
							String cashAmt11 = naCash11;
							if (itemPlaza.get11CashToll() != 999) {
								cashAmt11 = String.valueOf(itemPlaza.get11CashToll());
							}
							if (itemPlaza.get11SunPassToll() != 999) {
								sunPassAmt11 = String.valueOf(itemPlaza.get11SunPassToll());
							}
							String legend11 = string_pay_method;
							float milePoint11 = itemPlaza.getMilePost();
							String tbp11 = "false";
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp11 = "true";
								}
							}
							String sunPassOnly11 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly11 = "true";
								}
							}
							RowItem row11 = new RowItem(subTypeCash11, type11, cashAmt11, sunPassAmt11, "", legend11, "", "Toll Plaza", "", milePoint11, "", tbp11, sunPassOnly11);
							rowItems.add(row11);
							break;
						// Twelve-axle columns, the highest count handled; thirteen or more adds no
						// plaza row.
						case 12:
							String naCash12 = "N/A";
							String sunPassAmt12 = "N/A";
							String subTypeCash12 = itemPlaza.getName();
							String type12 = "";
							String cashAmt12 = naCash12;
							if (itemPlaza.get12CashToll() != 999) {
								cashAmt12 = String.valueOf(itemPlaza.get12CashToll());
							}
							if (itemPlaza.get12SunPassToll() != 999) {
								sunPassAmt12 = String.valueOf(itemPlaza.get12SunPassToll());
							}
							String legend12 = string_pay_method;
							float milePoint12 = itemPlaza.getMilePost();
							String tbp12 = "false";
							if(itemPlaza.getTBP() != null) {
								if (itemPlaza.getTBP().toLowerCase().equals("true")) {
									tbp12 = "true";
								}
							}
							String sunPassOnly12 = "false";
							if(itemPlaza.getSunPassOnly() != null) {
								if (itemPlaza.getSunPassOnly().toLowerCase().equals("true")) {
									sunPassOnly12 = "true";
								}
							}
							RowItem row12 = new RowItem(subTypeCash12, type12, cashAmt12, sunPassAmt12, "", legend12, "", "Toll Plaza", "", milePoint12, "", tbp12, sunPassOnly12);
							rowItems.add(row12);
							break;
					}
				}
			}
			// exits
			int exitRows = rowExits.size();
			if(exitRows > 0) {
				for(tblExits itemExit: rowExits) {
					// With no payment method no exit row is built and the ticket-system flag is
					// not checked, so the screen shows only rels and plazas.
					if(string_pay_method != null) {
						// tollByPlateOpts ends as one of four texts. Ticket and toll-by-plate both
						// true gives "Ticket System, Toll-By-Plate"; toll-by-plate only keeps
						// "Toll-By-Plate"; ticket only gives "Ticket System"; neither gives an
						// empty string.
						String tollByPlateOpts = "Toll-By-Plate";
						String ticketSystem = "Ticket System";
						// are we ticket system?
						if(itemExit.getTicketSystem().toLowerCase().equals("true")) {
							// One ticket-system exit is enough. The notification opens once after
							// the list is built, however many exits set this flag.
							ticketSystemFound = true;
						} else {
							// Emptying ticketSystem lets the toll-by-plate checks below tell a
							// ticket exit from a plain one by its length.
							ticketSystem = "";
						}
						if(itemExit.getTollByPlate().toLowerCase().equals("true")) {
							if(ticketSystem.length() > 0) {
								// Reached only for an exit that is both a ticket system and
								// toll-by-plate.
								tollByPlateOpts = ticketSystem + ", " + "Toll-By-Plate";
							}
						} else {
							// With toll-by-plate false, the text is just the ticket part: "Ticket
							// System" or empty.
							tollByPlateOpts = ticketSystem;
						}
						// are we sunpass?
						if(string_pay_method.toLowerCase().equals("sunpass")) {
							// count the priced ramps per direction pair
							int ebwbPoints = 0;
							// Each direction pair scores 0 to 4, one point for each of its on and
							// off ramps whose SunPass rate is not 999. The higher score decides
							// whose four rates the row carries.
							int nbsbPoints = 0;
							// Only axle counts 2 to 12 have a case; any other value adds no row
							// for this exit.
							switch(usersAxelCount) {
								// Two-axle example: EB on 1.25, EB off 999, WB on 1.25, WB off
								// 999, and all four NB and SB values 999. That gives ebwbPoints 2
								// and nbsbPoints 0, so the EBWB branch builds a row with "1.25",
								// "N/A", "1.25", "N/A".
								case 2:
									// A stored 999 compares equal to 999.0, so only ramps with a
									// real rate add a point.
									if(itemExit.get2EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get2EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get2WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get2WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get2NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get2NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get2SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get2SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// The three comparisons cover every pair of scores and exactly
									// one holds, so each exit gives exactly one row.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType = itemExit.getName();
										// NB on, NB off, SB on and SB off take the same four ramp
										// slots that hold EB on, EB off, WB on and WB off in the
										// other branches.
										String nbOn = itemExit.get2NbOnSunpass() != 999 ? String.valueOf(itemExit.get2NbOnSunpass()) : "N/A";
										String nbOff = itemExit.get2NbOffSunpass() != 999 ? String.valueOf(itemExit.get2NbOffSunpass()) : "N/A"; 
										String sbOn = itemExit.get2SbOnSunpass() != 999 ? String.valueOf(itemExit.get2SbOnSunpass()) : "N/A";
										String sbOff = itemExit.get2SbOffSunpass() != 999 ? String.valueOf(itemExit.get2SbOffSunpass()) : "N/A";
										float milePosition = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										// tbp and sunPassOnly are the exit record's raw strings.
										// Unlike plaza flags, they are not normalized to "true" or
										// "false", so their letter case and null-ness pass through
										// as stored.
										String tbp = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										// The "NBSB" label tells the row that its four values are
										// NB and SB rates. tollByPlateOpts carries the ticket and
										// toll-by-plate text built above.
										RowItem row2 = new RowItem(subType, nbOn, nbOff, sbOn, sbOff, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition, rampNumber, tbp, sunPassOnly);
										rowItems.add(row2);
									}
									else if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType = itemExit.getName();
										// The four values fill the RowItem ramp positions in the
										// order EB on, EB off, WB on, WB off. The "EBWB" label
										// passed below is what tells the row which pair it holds,
										// so the label and the value order must change together.
										String ebOn = itemExit.get2EbOnSunpass() != 999 ? String.valueOf(itemExit.get2EbOnSunpass()) : "N/A";
										String ebOff = itemExit.get2EbOffSunpass() != 999 ? String.valueOf(itemExit.get2EbOffSunpass()) : "N/A";
										String wbOn = itemExit.get2WbOnSunpass() != 999 ? String.valueOf(itemExit.get2WbOnSunpass()) : "N/A";
										String wbOff = itemExit.get2WbOffSunpass() != 999 ? String.valueOf(itemExit.get2WbOffSunpass()) : "N/A";
										float milePosition = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										// The fixed "EBWB" label here is set because EB and WB
										// ramps outscored NB and SB ones.
										RowItem row2 = new RowItem(subType, ebOn, ebOff, wbOn, wbOff, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition, rampNumber, tbp, sunPassOnly);
										rowItems.add(row2);
									}
									else if(nbsbPoints == ebwbPoints) {
										// fallback on natural designation
										String subType = itemExit.getName();
										// On a tie, including 0 to 0 when no SunPass ramp is
										// priced at this axle count, the EB and WB values are used
										// and only the label comes from
										// checkBoundByOtherPaymentType.
										String ebOn = itemExit.get2EbOnSunpass() != 999 ? String.valueOf(itemExit.get2EbOnSunpass()) : "N/A";
										String ebOff = itemExit.get2EbOffSunpass() != 999 ? String.valueOf(itemExit.get2EbOffSunpass()) : "N/A";
										String wbOn = itemExit.get2WbOnSunpass() != 999 ? String.valueOf(itemExit.get2WbOnSunpass()) : "N/A";
										String wbOff = itemExit.get2WbOffSunpass() != 999 ? String.valueOf(itemExit.get2WbOffSunpass()) : "N/A";
										float milePosition = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp = itemExit.getTollByPlate();
										// For a SunPass user the tie-breaker scores the cash
										// columns. If only cash NB on and SB off are priced, it
										// returns "NBSB"; with equal or no cash scores it returns
										// "EBWB". Either way, the four values passed stay the EB
										// and WB ones.
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row2 = new RowItem(subType, ebOn, ebOff, wbOn, wbOff, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition, rampNumber, tbp, sunPassOnly);
										rowItems.add(row2);
									}
									break;
								// Three-axle SunPass columns, with the same scoring and tie rule
								// as two axles.
								case 3:
									if(itemExit.get3EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get3EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get3WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get3WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get3NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get3NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get3SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get3SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// Example: three priced NB and SB ramps against one priced EB
									// or WB ramp gives 3 > 1, so the NBSB row is built.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType3 = itemExit.getName();
										String nbOn3 = itemExit.get3NbOnSunpass() != 999 ? String.valueOf(itemExit.get3NbOnSunpass()) : "N/A";
										String nbOff3 = itemExit.get3NbOffSunpass() != 999 ? String.valueOf(itemExit.get3NbOffSunpass()) : "N/A"; 
										String sbOn3 = itemExit.get3SbOnSunpass() != 999 ? String.valueOf(itemExit.get3SbOnSunpass()) : "N/A";
										String sbOff3 = itemExit.get3SbOffSunpass() != 999 ? String.valueOf(itemExit.get3SbOffSunpass()) : "N/A";
										float milePosition3 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp3 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row3 = new RowItem(subType3, nbOn3, nbOff3, sbOn3, sbOff3, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition3, rampNumber, tbp3, sunPassOnly);
										rowItems.add(row3);
									}
									else if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType3 = itemExit.getName();
										String ebOn3 = itemExit.get3EbOnSunpass() != 999 ? String.valueOf(itemExit.get3EbOnSunpass()) : "N/A";
										String ebOff3 = itemExit.get3EbOffSunpass() != 999 ? String.valueOf(itemExit.get3EbOffSunpass()) : "N/A";
										String wbOn3 = itemExit.get3WbOnSunpass() != 999 ? String.valueOf(itemExit.get3WbOnSunpass()) : "N/A";
										String wbOff3 = itemExit.get3WbOffSunpass() != 999 ? String.valueOf(itemExit.get3WbOffSunpass()) : "N/A";
										float milePosition3 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp3 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row3 = new RowItem(subType3, ebOn3, ebOff3, wbOn3, wbOff3, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition3, rampNumber, tbp3, sunPassOnly);
										rowItems.add(row3);
									}
									else if(nbsbPoints == ebwbPoints) {
										// fallback on natural designation
										String subType3 = itemExit.getName();
										String ebOn3 = itemExit.get3EbOnSunpass() != 999 ? String.valueOf(itemExit.get3EbOnSunpass()) : "N/A";
										String ebOff3 = itemExit.get3EbOffSunpass() != 999 ? String.valueOf(itemExit.get3EbOffSunpass()) : "N/A";
										String wbOn3 = itemExit.get3WbOnSunpass() != 999 ? String.valueOf(itemExit.get3WbOnSunpass()) : "N/A";
										String wbOff3 = itemExit.get3WbOffSunpass() != 999 ? String.valueOf(itemExit.get3WbOffSunpass()) : "N/A";
										float milePosition3 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp3 = itemExit.getTollByPlate();
										// The tie-breaker reads the three-axle cash columns, the
										// same axle count used for scoring here.
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row3 = new RowItem(subType3, ebOn3, ebOff3, wbOn3, wbOff3, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition3, rampNumber, tbp3, sunPassOnly);
										rowItems.add(row3);
									}
									break;
								// Four-axle example: NB on 3.00, NB off 3.00, both SB ramps 999,
								// EB on 3.00 and the other EB and WB ramps 999. That gives
								// nbsbPoints 2 and ebwbPoints 1, so the NBSB row shows "3.0",
								// "3.0", "N/A", "N/A".
								case 4:
									if(itemExit.get4EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get4EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get4WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get4WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get4NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get4NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get4SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get4SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// NBSB needs a strictly higher score; 2 against 2 falls
									// through to the tie branch.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType4 = itemExit.getName();
										String nbOn4 = itemExit.get4NbOnSunpass() != 999 ? String.valueOf(itemExit.get4NbOnSunpass()) : "N/A";
										String nbOff4 = itemExit.get4NbOffSunpass() != 999 ? String.valueOf(itemExit.get4NbOffSunpass()) : "N/A"; 
										String sbOn4 = itemExit.get4SbOnSunpass() != 999 ? String.valueOf(itemExit.get4SbOnSunpass()) : "N/A";
										String sbOff4 = itemExit.get4SbOffSunpass() != 999 ? String.valueOf(itemExit.get4SbOffSunpass()) : "N/A"; 
										float milePosition4 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp4 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row4 = new RowItem(subType4, nbOn4, nbOff4, sbOn4, sbOff4, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition4, rampNumber, tbp4, sunPassOnly);
										rowItems.add(row4);
									}
									else if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType4 = itemExit.getName();
										String ebOn4 = itemExit.get4EbOnSunpass() != 999 ? String.valueOf(itemExit.get4EbOnSunpass()) : "N/A";
										String ebOff4 = itemExit.get4EbOffSunpass() != 999 ? String.valueOf(itemExit.get4EbOffSunpass()) : "N/A"; 
										String wbOn4 = itemExit.get4WbOnSunpass() != 999 ? String.valueOf(itemExit.get4WbOnSunpass()) : "N/A";
										String wbOff4 = itemExit.get4WbOffSunpass() != 999 ? String.valueOf(itemExit.get4WbOffSunpass()) : "N/A";
										float milePosition4 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp4 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row4 = new RowItem(subType4, ebOn4, ebOff4, wbOn4, wbOff4, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition4, rampNumber, tbp4, sunPassOnly);
										rowItems.add(row4);
									}
									else if(nbsbPoints == ebwbPoints) {
										// fallback on natural designation
										String subType4 = itemExit.getName();
										String ebOn4 = itemExit.get4EbOnSunpass() != 999 ? String.valueOf(itemExit.get4EbOnSunpass()) : "N/A";
										String ebOff4 = itemExit.get4EbOffSunpass() != 999 ? String.valueOf(itemExit.get4EbOffSunpass()) : "N/A"; 
										String wbOn4 = itemExit.get4WbOnSunpass() != 999 ? String.valueOf(itemExit.get4WbOnSunpass()) : "N/A";
										String wbOff4 = itemExit.get4WbOffSunpass() != 999 ? String.valueOf(itemExit.get4WbOffSunpass()) : "N/A";
										float milePosition4 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp4 = itemExit.getTollByPlate();
										// The tie-breaker reads the four-axle cash columns.
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row4 = new RowItem(subType4, ebOn4, ebOff4, wbOn4, wbOff4, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition4, rampNumber, tbp4, sunPassOnly);
										rowItems.add(row4);
									}
									break;
								// Five-axle SunPass columns. From here to twelve axles the three
								// outcome tests are separate if statements, not an else-if chain.
								case 5:
									if(itemExit.get5EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get5EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get5WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get5WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get5NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get5NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get5SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get5SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// The branches never change the scores, so the tests after
									// this one see the same values.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType5 = itemExit.getName();
										String nbOn5 = itemExit.get5NbOnSunpass() != 999 ? String.valueOf(itemExit.get5NbOnSunpass()) : "N/A";
										String nbOff5 = itemExit.get5NbOffSunpass() != 999 ? String.valueOf(itemExit.get5NbOffSunpass()) : "N/A";
										String sbOn5 = itemExit.get5SbOnSunpass() != 999 ? String.valueOf(itemExit.get5SbOnSunpass()) : "N/A";
										String sbOff5 = itemExit.get5SbOffSunpass() != 999 ? String.valueOf(itemExit.get5SbOffSunpass()) : "N/A";
										float milePosition5 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp5 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row5 = new RowItem(subType5, nbOn5, nbOff5, sbOn5, sbOff5, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition5, rampNumber, tbp5, sunPassOnly);
										rowItems.add(row5);
									}
									// Evaluated even after an NBSB row was added, but it cannot
									// hold in that case, so there is still one row per exit.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType5 = itemExit.getName();
										String ebOn5 = itemExit.get5EbOnSunpass() != 999 ? String.valueOf(itemExit.get5EbOnSunpass()) : "N/A";
										String ebOff5 = itemExit.get5EbOffSunpass() != 999 ? String.valueOf(itemExit.get5EbOffSunpass()) : "N/A";
										String wbOn5 = itemExit.get5WbOnSunpass() != 999 ? String.valueOf(itemExit.get5WbOnSunpass()) : "N/A";
										String wbOff5 = itemExit.get5WbOffSunpass() != 999 ? String.valueOf(itemExit.get5WbOffSunpass()) : "N/A";
										float milePosition5 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp5 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row5 = new RowItem(subType5, ebOn5, ebOff5, wbOn5, wbOff5, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition5, rampNumber, tbp5, sunPassOnly);
										rowItems.add(row5);
									}
									// Holds only when neither test above did, for example 1
									// against 1 or 0 against 0.
									if(nbsbPoints == ebwbPoints) {
										// fallback on natural designation
										String subType5 = itemExit.getName();
										String ebOn5 = itemExit.get5EbOnSunpass() != 999 ? String.valueOf(itemExit.get5EbOnSunpass()) : "N/A";
										String ebOff5 = itemExit.get5EbOffSunpass() != 999 ? String.valueOf(itemExit.get5EbOffSunpass()) : "N/A";
										String wbOn5 = itemExit.get5WbOnSunpass() != 999 ? String.valueOf(itemExit.get5WbOnSunpass()) : "N/A";
										String wbOff5 = itemExit.get5WbOffSunpass() != 999 ? String.valueOf(itemExit.get5WbOffSunpass()) : "N/A";
										float milePosition5 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp5 = itemExit.getTollByPlate();
										// The tie-breaker reads the five-axle cash columns.
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row5 = new RowItem(subType5, ebOn5, ebOff5, wbOn5, wbOff5, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition5, rampNumber, tbp5, sunPassOnly);
										rowItems.add(row5);
									}
									break;
								// Six-axle SunPass columns. Example: EB on and EB off at 2.25 with
								// every other ramp 999 scores 2 to 0 for EB and WB.
								case 6:
									if(itemExit.get6EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get6EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get6WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get6WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get6NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get6NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get6SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get6SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// With the example above this test fails, because 0 is not
									// greater than 2.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType6 = itemExit.getName();
										String nbOn6 = itemExit.get6NbOnSunpass() != 999 ? String.valueOf(itemExit.get6NbOnSunpass()) : "N/A";
										String nbOff6 = itemExit.get6NbOffSunpass() != 999 ? String.valueOf(itemExit.get6NbOffSunpass()) : "N/A";
										String sbOn6 = itemExit.get6SbOnSunpass() != 999 ? String.valueOf(itemExit.get6SbOnSunpass()) : "N/A";
										String sbOff6 = itemExit.get6SbOffSunpass() != 999 ? String.valueOf(itemExit.get6SbOffSunpass()) : "N/A";
										float milePosition6 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp6 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row6 = new RowItem(subType6, nbOn6, nbOff6, sbOn6, sbOff6, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition6, rampNumber, tbp6, sunPassOnly);
										rowItems.add(row6);
									}
									// This test holds for the 2-to-0 example, giving "2.25",
									// "2.25", "N/A", "N/A" under "EBWB".
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType6 = itemExit.getName();
										String ebOn6 = itemExit.get6EbOnSunpass() != 999 ? String.valueOf(itemExit.get6EbOnSunpass()) : "N/A";
										String ebOff6 = itemExit.get6EbOffSunpass() != 999 ? String.valueOf(itemExit.get6EbOffSunpass()) : "N/A";
										String wbOn6 = itemExit.get6WbOnSunpass() != 999 ? String.valueOf(itemExit.get6WbOnSunpass()) : "N/A";
										String wbOff6 = itemExit.get6WbOffSunpass() != 999 ? String.valueOf(itemExit.get6WbOffSunpass()) : "N/A";
										float milePosition6 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp6 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row6 = new RowItem(subType6, ebOn6, ebOff6, wbOn6, wbOff6, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition6, rampNumber, tbp6, sunPassOnly);
										rowItems.add(row6);
									}
									// Tie on six-axle SunPass scores; the label comes from the
									// six-axle cash columns.
									if(nbsbPoints == ebwbPoints) {
										// fallback on natural designation
										String subType6 = itemExit.getName();
										String ebOn6 = itemExit.get6EbOnSunpass() != 999 ? String.valueOf(itemExit.get6EbOnSunpass()) : "N/A";
										String ebOff6 = itemExit.get6EbOffSunpass() != 999 ? String.valueOf(itemExit.get6EbOffSunpass()) : "N/A";
										String wbOn6 = itemExit.get6WbOnSunpass() != 999 ? String.valueOf(itemExit.get6WbOnSunpass()) : "N/A";
										String wbOff6 = itemExit.get6WbOffSunpass() != 999 ? String.valueOf(itemExit.get6WbOffSunpass()) : "N/A";
										float milePosition6 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp6 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row6 = new RowItem(subType6, ebOn6, ebOff6, wbOn6, wbOff6, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition6, rampNumber, tbp6, sunPassOnly);
										rowItems.add(row6);
									}
									break;
								// Seven-axle SunPass columns. Example: all eight ramps priced
								// gives 4 to 4, which lands in the tie branch.
								case 7:
									if(itemExit.get7EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get7EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get7WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get7WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get7NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get7NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get7SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get7SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// Needs more priced NB and SB ramps than EB and WB ones; 4 to
									// 4 does not qualify.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType7 = itemExit.getName();
										String nbOn7 = itemExit.get7NbOnSunpass() != 999 ? String.valueOf(itemExit.get7NbOnSunpass()) : "N/A";
										String nbOff7 = itemExit.get7NbOffSunpass() != 999 ? String.valueOf(itemExit.get7NbOffSunpass()) : "N/A";
										String sbOn7 = itemExit.get7SbOnSunpass() != 999 ? String.valueOf(itemExit.get7SbOnSunpass()) : "N/A";
										String sbOff7 = itemExit.get7SbOffSunpass() != 999 ? String.valueOf(itemExit.get7SbOffSunpass()) : "N/A";
										float milePosition7 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp7 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row7 = new RowItem(subType7, nbOn7, nbOff7, sbOn7, sbOff7, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition7, rampNumber, tbp7, sunPassOnly);
										rowItems.add(row7);
									}
									// Needs more priced EB and WB ramps; 4 to 4 does not qualify
									// either.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType7 = itemExit.getName();
										String ebOn7 = itemExit.get7EbOnSunpass() != 999 ? String.valueOf(itemExit.get7EbOnSunpass()) : "N/A";
										String ebOff7 = itemExit.get7EbOffSunpass() != 999 ? String.valueOf(itemExit.get7EbOffSunpass()) : "N/A";
										String wbOn7 = itemExit.get7WbOnSunpass() != 999 ? String.valueOf(itemExit.get7WbOnSunpass()) : "N/A";
										String wbOff7 = itemExit.get7WbOffSunpass() != 999 ? String.valueOf(itemExit.get7WbOffSunpass()) : "N/A";
										float milePosition7 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp7 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row7 = new RowItem(subType7, ebOn7, ebOff7, wbOn7, wbOff7, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition7, rampNumber, tbp7, sunPassOnly);
										rowItems.add(row7);
									}
									// The 4-to-4 example ends here and shows all four EB and WB
									// SunPass amounts under the label the tie-breaker returns.
									if(nbsbPoints == ebwbPoints) {
										// fallback on natural designation
										String subType7 = itemExit.getName();
										String ebOn7 = itemExit.get7EbOnSunpass() != 999 ? String.valueOf(itemExit.get7EbOnSunpass()) : "N/A";
										String ebOff7 = itemExit.get7EbOffSunpass() != 999 ? String.valueOf(itemExit.get7EbOffSunpass()) : "N/A";
										String wbOn7 = itemExit.get7WbOnSunpass() != 999 ? String.valueOf(itemExit.get7WbOnSunpass()) : "N/A";
										String wbOff7 = itemExit.get7WbOffSunpass() != 999 ? String.valueOf(itemExit.get7WbOffSunpass()) : "N/A";
										float milePosition7 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp7 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row7 = new RowItem(subType7, ebOn7, ebOff7, wbOn7, wbOff7, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition7, rampNumber, tbp7, sunPassOnly);
										rowItems.add(row7);
									}
									break;
								// Eight-axle SunPass columns, scored the same way.
								case 8:
									if(itemExit.get8EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get8EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get8WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get8WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get8NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get8NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get8SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get8SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// Example: only SB off priced scores 1 to 0, so the NBSB row
									// shows "N/A", "N/A", "N/A" and the SB off amount.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType8 = itemExit.getName();
										String nbOn8 = itemExit.get8NbOnSunpass() != 999 ? String.valueOf(itemExit.get8NbOnSunpass()) : "N/A";
										String nbOff8 = itemExit.get8NbOffSunpass() != 999 ? String.valueOf(itemExit.get8NbOffSunpass()) : "N/A";
										String sbOn8 = itemExit.get8SbOnSunpass() != 999 ? String.valueOf(itemExit.get8SbOnSunpass()) : "N/A";
										String sbOff8 = itemExit.get8SbOffSunpass() != 999 ? String.valueOf(itemExit.get8SbOffSunpass()) : "N/A";
										float milePosition8 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp8 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row8 = new RowItem(subType8, nbOn8, nbOff8, sbOn8, sbOff8, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition8, rampNumber, tbp8, sunPassOnly);
										rowItems.add(row8);
									}
									// EBWB row for eight axles when EB and WB ramps lead.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType8 = itemExit.getName();
										String ebOn8 = itemExit.get8EbOnSunpass() != 999 ? String.valueOf(itemExit.get8EbOnSunpass()) : "N/A";
										String ebOff8 = itemExit.get8EbOffSunpass() != 999 ? String.valueOf(itemExit.get8EbOffSunpass()) : "N/A";
										String wbOn8 = itemExit.get8WbOnSunpass() != 999 ? String.valueOf(itemExit.get8WbOnSunpass()) : "N/A";
										String wbOff8 = itemExit.get8WbOffSunpass() != 999 ? String.valueOf(itemExit.get8WbOffSunpass()) : "N/A";
										float milePosition8 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp8 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row8 = new RowItem(subType8, ebOn8, ebOff8, wbOn8, wbOff8, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition8, rampNumber, tbp8, sunPassOnly);
										rowItems.add(row8);
									}
									// Tie on eight-axle SunPass scores; the tie-breaker reads the
									// eight-axle cash columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType8 = itemExit.getName();
										String ebOn8 = itemExit.get8EbOnSunpass() != 999 ? String.valueOf(itemExit.get8EbOnSunpass()) : "N/A";
										String ebOff8 = itemExit.get8EbOffSunpass() != 999 ? String.valueOf(itemExit.get8EbOffSunpass()) : "N/A";
										String wbOn8 = itemExit.get8WbOnSunpass() != 999 ? String.valueOf(itemExit.get8WbOnSunpass()) : "N/A";
										String wbOff8 = itemExit.get8WbOffSunpass() != 999 ? String.valueOf(itemExit.get8WbOffSunpass()) : "N/A";
										float milePosition8 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp8 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row8 = new RowItem(subType8, ebOn8, ebOff8, wbOn8, wbOff8, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition8, rampNumber, tbp8, sunPassOnly);
										rowItems.add(row8);
									}
									break;
								// Nine-axle SunPass columns.
								case 9:
									if(itemExit.get9EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get9EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get9WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get9WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get9NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get9NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get9SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get9SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for nine axles, built from the nine-axle NB and SB
									// SunPass getters.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType9 = itemExit.getName();
										String nbOn9 = itemExit.get9NbOnSunpass() != 999 ? String.valueOf(itemExit.get9NbOnSunpass()) : "N/A";
										String nbOff9 = itemExit.get9NbOffSunpass() != 999 ? String.valueOf(itemExit.get9NbOffSunpass()) : "N/A";
										String sbOn9 = itemExit.get9SbOnSunpass() != 999 ? String.valueOf(itemExit.get9SbOnSunpass()) : "N/A";
										String sbOff9 = itemExit.get9SbOffSunpass() != 999 ? String.valueOf(itemExit.get9SbOffSunpass()) : "N/A";
										float milePosition9 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp9 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row9 = new RowItem(subType9, nbOn9, nbOff9, sbOn9, sbOff9, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition9, rampNumber, tbp9, sunPassOnly);
										rowItems.add(row9);
									}
									// EBWB row for nine axles.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType9 = itemExit.getName();
										String ebOn9 = itemExit.get9EbOnSunpass() != 999 ? String.valueOf(itemExit.get9EbOnSunpass()) : "N/A";
										String ebOff9 = itemExit.get9EbOffSunpass() != 999 ? String.valueOf(itemExit.get9EbOffSunpass()) : "N/A";
										String wbOn9 = itemExit.get9WbOnSunpass() != 999 ? String.valueOf(itemExit.get9WbOnSunpass()) : "N/A";
										String wbOff9 = itemExit.get9WbOffSunpass() != 999 ? String.valueOf(itemExit.get9WbOffSunpass()) : "N/A";
										float milePosition9 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp9 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row9 = new RowItem(subType9, ebOn9, ebOff9, wbOn9, wbOff9, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition9, rampNumber, tbp9, sunPassOnly);
										rowItems.add(row9);
									}
									// Tie on nine-axle scores, resolved against the nine-axle cash
									// columns.
									if(nbsbPoints == ebwbPoints) {
										// fallback on natural designation
										String subType9 = itemExit.getName();
										String ebOn9 = itemExit.get9EbOnSunpass() != 999 ? String.valueOf(itemExit.get9EbOnSunpass()) : "N/A";
										String ebOff9 = itemExit.get9EbOffSunpass() != 999 ? String.valueOf(itemExit.get9EbOffSunpass()) : "N/A";
										String wbOn9 = itemExit.get9WbOnSunpass() != 999 ? String.valueOf(itemExit.get9WbOnSunpass()) : "N/A";
										String wbOff9 = itemExit.get9WbOffSunpass() != 999 ? String.valueOf(itemExit.get9WbOffSunpass()) : "N/A";
										float milePosition9 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp9 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row9 = new RowItem(subType9, ebOn9, ebOff9, wbOn9, wbOff9, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition9, rampNumber, tbp9, sunPassOnly);
										rowItems.add(row9);
									}
									break;
								// Ten-axle SunPass columns. Example: WB off priced alone scores 1
								// to 0 for EB and WB, giving "N/A", "N/A", "N/A" and that amount.
								case 10:
									if(itemExit.get10EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get10EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get10WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get10WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get10NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get10NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get10SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get10SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for ten axles.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType10 = itemExit.getName();
										String nbOn10 = itemExit.get10NbOnSunpass() != 999 ? String.valueOf(itemExit.get10NbOnSunpass()) : "N/A";
										String nbOff10 = itemExit.get10NbOffSunpass() != 999 ? String.valueOf(itemExit.get10NbOffSunpass()) : "N/A";
										String sbOn10 = itemExit.get10SbOnSunpass() != 999 ? String.valueOf(itemExit.get10SbOnSunpass()) : "N/A";
										String sbOff10 = itemExit.get10SbOffSunpass() != 999 ? String.valueOf(itemExit.get10SbOffSunpass()) : "N/A";
										float milePosition10 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp10 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row10 = new RowItem(subType10, nbOn10, nbOff10, sbOn10, sbOff10, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition10, rampNumber, tbp10, sunPassOnly);
										rowItems.add(row10);
									}
									// EBWB row for ten axles.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType10 = itemExit.getName();
										String ebOn10 = itemExit.get10EbOnSunpass() != 999 ? String.valueOf(itemExit.get10EbOnSunpass()) : "N/A";
										String ebOff10 = itemExit.get10EbOffSunpass() != 999 ? String.valueOf(itemExit.get10EbOffSunpass()) : "N/A";
										String wbOn10 = itemExit.get10WbOnSunpass() != 999 ? String.valueOf(itemExit.get10WbOnSunpass()) : "N/A";
										String wbOff10 = itemExit.get10WbOffSunpass() != 999 ? String.valueOf(itemExit.get10WbOffSunpass()) : "N/A";
										float milePosition10 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp10 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row10 = new RowItem(subType10, ebOn10, ebOff10, wbOn10, wbOff10, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition10, rampNumber, tbp10, sunPassOnly);
										rowItems.add(row10);
									}
									// Tie on ten-axle scores, resolved against the ten-axle cash
									// columns.
									if(nbsbPoints == ebwbPoints) {
										// fallback on natural designation
										String subType10 = itemExit.getName();
										String ebOn10 = itemExit.get10EbOnSunpass() != 999 ? String.valueOf(itemExit.get10EbOnSunpass()) : "N/A";
										String ebOff10 = itemExit.get10EbOffSunpass() != 999 ? String.valueOf(itemExit.get10EbOffSunpass()) : "N/A";
										String wbOn10 = itemExit.get10WbOnSunpass() != 999 ? String.valueOf(itemExit.get10WbOnSunpass()) : "N/A";
										String wbOff10 = itemExit.get10WbOffSunpass() != 999 ? String.valueOf(itemExit.get10WbOffSunpass()) : "N/A";
										float milePosition10 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp10 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row10 = new RowItem(subType10, ebOn10, ebOff10, wbOn10, wbOff10, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition10, rampNumber, tbp10, sunPassOnly);
										rowItems.add(row10);
									}
									break;
								// Eleven-axle SunPass columns.
								case 11:
									if(itemExit.get11EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get11EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get11WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get11WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get11NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get11NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get11SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get11SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for eleven axles.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType11 = itemExit.getName();
										String nbOn11 = itemExit.get11NbOnSunpass() != 999 ? String.valueOf(itemExit.get11NbOnSunpass()) : "N/A";
										String nbOff11 = itemExit.get11NbOffSunpass() != 999 ? String.valueOf(itemExit.get11NbOffSunpass()) : "N/A";
										String sbOn11 = itemExit.get11SbOnSunpass() != 999 ? String.valueOf(itemExit.get11SbOnSunpass()) : "N/A";
										String sbOff11 = itemExit.get11SbOffSunpass() != 999 ? String.valueOf(itemExit.get11SbOffSunpass()) : "N/A";
										float milePosition11 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp11 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row11 = new RowItem(subType11, nbOn11, nbOff11, sbOn11, sbOff11, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition11, rampNumber, tbp11, sunPassOnly);
										rowItems.add(row11);
									}
									// EBWB row for eleven axles.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType11 = itemExit.getName();
										String ebOn11 = itemExit.get11EbOnSunpass() != 999 ? String.valueOf(itemExit.get11EbOnSunpass()) : "N/A";
										String ebOff11 = itemExit.get11EbOffSunpass() != 999 ? String.valueOf(itemExit.get11EbOffSunpass()) : "N/A";
										String wbOn11 = itemExit.get11WbOnSunpass() != 999 ? String.valueOf(itemExit.get11WbOnSunpass()) : "N/A";
										String wbOff11 = itemExit.get11WbOffSunpass() != 999 ? String.valueOf(itemExit.get11WbOffSunpass()) : "N/A";
										float milePosition11 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp11 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row11 = new RowItem(subType11, ebOn11, ebOff11, wbOn11, wbOff11, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition11, rampNumber, tbp11, sunPassOnly);
										rowItems.add(row11);
									}
									// Tie on eleven-axle scores, resolved against the eleven-axle
									// cash columns.
									if(nbsbPoints == ebwbPoints) {
										// fallback on natural designation
										String subType11 = itemExit.getName();
										String ebOn11 = itemExit.get11EbOnSunpass() != 999 ? String.valueOf(itemExit.get11EbOnSunpass()) : "N/A";
										String ebOff11 = itemExit.get11EbOffSunpass() != 999 ? String.valueOf(itemExit.get11EbOffSunpass()) : "N/A";
										String wbOn11 = itemExit.get11WbOnSunpass() != 999 ? String.valueOf(itemExit.get11WbOnSunpass()) : "N/A";
										String wbOff11 = itemExit.get11WbOffSunpass() != 999 ? String.valueOf(itemExit.get11WbOffSunpass()) : "N/A";
										float milePosition11 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp11 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row11 = new RowItem(subType11, ebOn11, ebOff11, wbOn11, wbOff11, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition11, rampNumber, tbp11, sunPassOnly);
										rowItems.add(row11);
									}
									break;
								// Twelve-axle SunPass columns, the highest count with a case.
								case 12:
									if(itemExit.get12EbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get12EbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get12WbOnSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get12WbOffSunpass() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get12NbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get12NbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get12SbOnSunpass() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get12SbOffSunpass() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for twelve axles.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType12 = itemExit.getName();
										String nbOn12 = itemExit.get12NbOnSunpass() != 999 ? String.valueOf(itemExit.get12NbOnSunpass()) : "N/A";
										String nbOff12 = itemExit.get12NbOffSunpass() != 999 ? String.valueOf(itemExit.get12NbOffSunpass()) : "N/A";
										String sbOn12 = itemExit.get12SbOnSunpass() != 999 ? String.valueOf(itemExit.get12SbOnSunpass()) : "N/A";
										String sbOff12 = itemExit.get12SbOffSunpass() != 999 ? String.valueOf(itemExit.get12SbOffSunpass()) : "N/A";
										float milePosition12 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp12 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row12 = new RowItem(subType12, nbOn12, nbOff12, sbOn12, sbOff12, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition12, rampNumber, tbp12, sunPassOnly);
										rowItems.add(row12);
									}
									// EBWB row for twelve axles.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType12 = itemExit.getName();
										String ebOn12 = itemExit.get12EbOnSunpass() != 999 ? String.valueOf(itemExit.get12EbOnSunpass()) : "N/A";
										String ebOff12 = itemExit.get12EbOffSunpass() != 999 ? String.valueOf(itemExit.get12EbOffSunpass()) : "N/A";
										String wbOn12 = itemExit.get12WbOnSunpass() != 999 ? String.valueOf(itemExit.get12WbOnSunpass()) : "N/A";
										String wbOff12 = itemExit.get12WbOffSunpass() != 999 ? String.valueOf(itemExit.get12WbOffSunpass()) : "N/A";
										float milePosition12 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp12 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row12 = new RowItem(subType12, ebOn12, ebOff12, wbOn12, wbOff12, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition12, rampNumber, tbp12, sunPassOnly);
										rowItems.add(row12);
									}
									// Tie on twelve-axle scores, resolved against the twelve-axle
									// cash columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType12 = itemExit.getName();
										String ebOn12 = itemExit.get12EbOnSunpass() != 999 ? String.valueOf(itemExit.get12EbOnSunpass()) : "N/A";
										String ebOff12 = itemExit.get12EbOffSunpass() != 999 ? String.valueOf(itemExit.get12EbOffSunpass()) : "N/A";
										String wbOn12 = itemExit.get12WbOnSunpass() != 999 ? String.valueOf(itemExit.get12WbOnSunpass()) : "N/A";
										String wbOff12 = itemExit.get12WbOffSunpass() != 999 ? String.valueOf(itemExit.get12WbOffSunpass()) : "N/A";
										float milePosition12 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp12 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row12 = new RowItem(subType12, ebOn12, ebOff12, wbOn12, wbOff12, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition12, rampNumber, tbp12, sunPassOnly);
										rowItems.add(row12);
									}
									break;
							}
						} else {
							// cash rates
							int ebwbPoints = 0;
							// Cash scoring mirrors the SunPass scoring on the cash columns. This
							// branch runs for every payment method other than a case-insensitive
							// "sunpass", including null-free values such as "Cash".
							int nbsbPoints = 0;
							switch(usersAxelCount) {
								// Two-axle cash example: NB on, NB off and SB on at 1.50, SB off
								// 999, and all EB and WB values 999. That scores 3 to 0, so the
								// row shows "1.5", "1.5", "1.5", "N/A" with label "NBSB".
								case 2:
									if(itemExit.get2EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get2EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get2WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get2WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get2NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get2NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get2SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get2SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// In the cash branch every axle count uses separate if
									// statements; the three tests stay mutually exclusive, so one
									// row is still added per exit.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType2 = itemExit.getName();
										String nbOn2 = itemExit.get2NbOnCash() != 999 ? String.valueOf(itemExit.get2NbOnCash()) : "N/A";
										String nbOff2 = itemExit.get2NbOffCash() != 999 ? String.valueOf(itemExit.get2NbOffCash()) : "N/A"; 
										String sbOn2 = itemExit.get2SbOnCash() != 999 ? String.valueOf(itemExit.get2SbOnCash()) : "N/A"; 
										String sbOff2 = itemExit.get2SbOffCash() != 999 ? String.valueOf(itemExit.get2SbOffCash()) : "N/A";
										float milePosition2 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp2 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row2 = new RowItem(subType2, nbOn2, nbOff2, sbOn2, sbOff2, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition2, rampNumber, tbp2, sunPassOnly);
										rowItems.add(row2);
									}
									// EBWB row from the two-axle cash columns.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType2 = itemExit.getName();
										String ebOn2 = itemExit.get2EbOnCash() != 999 ? String.valueOf(itemExit.get2EbOnCash()) : "N/A";
										String ebOff2 = itemExit.get2EbOffCash() != 999 ? String.valueOf(itemExit.get2EbOffCash()) : "N/A";
										String wbOn2 = itemExit.get2WbOnCash() != 999 ? String.valueOf(itemExit.get2WbOnCash()) : "N/A";
										String wbOff2 = itemExit.get2WbOffCash() != 999 ? String.valueOf(itemExit.get2WbOffCash()) : "N/A";
										float milePosition2 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp2 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row2 = new RowItem(subType2, ebOn2, ebOff2, wbOn2, wbOff2, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition2, rampNumber, tbp2, sunPassOnly);
										rowItems.add(row2);
									}
									// Tie on two-axle cash scores, where the EB and WB cash values
									// are shown.
									if(nbsbPoints == ebwbPoints) {
										// go natural designation
										String subType2 = itemExit.getName();
										String ebOn2 = itemExit.get2EbOnCash() != 999 ? String.valueOf(itemExit.get2EbOnCash()) : "N/A";
										String ebOff2 = itemExit.get2EbOffCash() != 999 ? String.valueOf(itemExit.get2EbOffCash()) : "N/A";
										String wbOn2 = itemExit.get2WbOnCash() != 999 ? String.valueOf(itemExit.get2WbOnCash()) : "N/A";
										String wbOff2 = itemExit.get2WbOffCash() != 999 ? String.valueOf(itemExit.get2WbOffCash()) : "N/A";
										float milePosition2 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp2 = itemExit.getTollByPlate();
										// For a cash user the tie-breaker scores the SunPass
										// columns instead.
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row2 = new RowItem(subType2, ebOn2, ebOff2, wbOn2, wbOff2, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition2, rampNumber, tbp2, sunPassOnly);
										rowItems.add(row2);
									}
									break;
								// Three-axle cash columns. Example: EB on 2.00 and WB off 2.00
								// priced with everything else 999 scores 2 to 0 for EB and WB.
								case 3:
									if(itemExit.get3EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get3EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get3WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get3WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get3NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get3NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get3SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get3SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for three-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType3 = itemExit.getName();
										String nbOn3 = itemExit.get3NbOnCash() != 999 ? String.valueOf(itemExit.get3NbOnCash()) : "N/A";
										String nbOff3 = itemExit.get3NbOffCash() != 999 ? String.valueOf(itemExit.get3NbOffCash()) : "N/A"; 
										String sbOn3 = itemExit.get3SbOnCash() != 999 ? String.valueOf(itemExit.get3SbOnCash()) : "N/A"; 
										String sbOff3 = itemExit.get3SbOffCash() != 999 ? String.valueOf(itemExit.get3SbOffCash()) : "N/A"; 
										float milePosition3 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp3 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row3 = new RowItem(subType3, nbOn3, nbOff3, sbOn3, sbOff3, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition3, rampNumber, tbp3, sunPassOnly);
										rowItems.add(row3);
									}
									// With the example above this branch builds "2.0", "N/A",
									// "N/A", "2.0" under "EBWB".
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType3 = itemExit.getName();
										String ebOn3 = itemExit.get3EbOnCash() != 999 ? String.valueOf(itemExit.get3EbOnCash()) : "N/A";
										String ebOff3 = itemExit.get3EbOffCash() != 999 ? String.valueOf(itemExit.get3EbOffCash()) : "N/A";
										String wbOn3 = itemExit.get3WbOnCash() != 999 ? String.valueOf(itemExit.get3WbOnCash()) : "N/A";
										String wbOff3 = itemExit.get3WbOffCash() != 999 ? String.valueOf(itemExit.get3WbOffCash()) : "N/A";
										float milePosition3 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp3 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row3 = new RowItem(subType3, ebOn3, ebOff3, wbOn3, wbOff3, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition3, rampNumber, tbp3, sunPassOnly);
										rowItems.add(row3);
									}
									// Tie on three-axle cash scores, resolved against the
									// three-axle SunPass columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType3 = itemExit.getName();
										String ebOn3 = itemExit.get3EbOnCash() != 999 ? String.valueOf(itemExit.get3EbOnCash()) : "N/A";
										String ebOff3 = itemExit.get3EbOffCash() != 999 ? String.valueOf(itemExit.get3EbOffCash()) : "N/A";
										String wbOn3 = itemExit.get3WbOnCash() != 999 ? String.valueOf(itemExit.get3WbOnCash()) : "N/A";
										String wbOff3 = itemExit.get3WbOffCash() != 999 ? String.valueOf(itemExit.get3WbOffCash()) : "N/A";
										float milePosition3 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp3 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row3 = new RowItem(subType3, ebOn3, ebOff3, wbOn3, wbOff3, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition3, rampNumber, tbp3, sunPassOnly);
										rowItems.add(row3);
									}
									break;
								// Four-axle cash columns.
								case 4:
									if(itemExit.get4EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get4EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get4WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get4WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get4NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get4NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get4SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get4SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for four-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType4 = itemExit.getName();
										String nbOn4 = itemExit.get4NbOnCash() != 999 ? String.valueOf(itemExit.get4NbOnCash()) : "N/A";
										String nbOff4 = itemExit.get4NbOffCash() != 999 ? String.valueOf(itemExit.get4NbOffCash()) : "N/A"; 
										String sbOn4 = itemExit.get4SbOnCash() != 999 ? String.valueOf(itemExit.get4SbOnCash()) : "N/A"; 
										String sbOff4 = itemExit.get4SbOffCash() != 999 ? String.valueOf(itemExit.get4SbOffCash()) : "N/A"; 
										float milePosition4 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp4 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row4 = new RowItem(subType4, nbOn4, nbOff4, sbOn4, sbOff4, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition4, rampNumber, tbp4, sunPassOnly);
										rowItems.add(row4);
									}
									// EBWB row for four-axle cash rates.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType4 = itemExit.getName();
										String ebOn4 = itemExit.get4EbOnCash() != 999 ? String.valueOf(itemExit.get4EbOnCash()) : "N/A";
										String ebOff4 = itemExit.get4EbOffCash() != 999 ? String.valueOf(itemExit.get4EbOffCash()) : "N/A";
										String wbOn4 = itemExit.get4WbOnCash() != 999 ? String.valueOf(itemExit.get4WbOnCash()) : "N/A";
										String wbOff4 = itemExit.get4WbOffCash() != 999 ? String.valueOf(itemExit.get4WbOffCash()) : "N/A";
										float milePosition4 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp4 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row4 = new RowItem(subType4, ebOn4, ebOff4, wbOn4, wbOff4, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition4, rampNumber, tbp4, sunPassOnly);
										rowItems.add(row4);
									}
									// Tie on four-axle cash scores, resolved against the four-axle
									// SunPass columns.
									if(nbsbPoints == ebwbPoints) {
										// go natural designation
										String subType4 = itemExit.getName();
										String ebOn4 = itemExit.get4EbOnCash() != 999 ? String.valueOf(itemExit.get4EbOnCash()) : "N/A";
										String ebOff4 = itemExit.get4EbOffCash() != 999 ? String.valueOf(itemExit.get4EbOffCash()) : "N/A";
										String wbOn4 = itemExit.get4WbOnCash() != 999 ? String.valueOf(itemExit.get4WbOnCash()) : "N/A";
										String wbOff4 = itemExit.get4WbOffCash() != 999 ? String.valueOf(itemExit.get4WbOffCash()) : "N/A";
										float milePosition4 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp4 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row4 = new RowItem(subType4, ebOn4, ebOff4, wbOn4, wbOff4, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition4, rampNumber, tbp4, sunPassOnly);
										rowItems.add(row4);
									}
									break;
								// Five-axle cash columns. Example: no cash ramp priced scores 0 to
								// 0, so all four amounts show "N/A" and the SunPass columns pick
								// the label.
								case 5:
									if(itemExit.get5EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get5EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get5WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get5WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get5NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get5NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get5SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get5SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for five-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType5 = itemExit.getName();
										String nbOn5 = itemExit.get5NbOnCash() != 999 ? String.valueOf(itemExit.get5NbOnCash()) : "N/A";
										String nbOff5 = itemExit.get5NbOffCash() != 999 ? String.valueOf(itemExit.get5NbOffCash()) : "N/A";
										String sbOn5 = itemExit.get5SbOnCash() != 999 ? String.valueOf(itemExit.get5SbOnCash()) : "N/A";
										String sbOff5 = itemExit.get5SbOffCash() != 999 ? String.valueOf(itemExit.get5SbOffCash()) : "N/A";
										float milePosition5 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp5 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row5 = new RowItem(subType5, nbOn5, nbOff5, sbOn5, sbOff5, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition5, rampNumber, tbp5, sunPassOnly);
										rowItems.add(row5);
									}
									// EBWB row for five-axle cash rates.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType5 = itemExit.getName();
										String ebOn5 = itemExit.get5EbOnCash() != 999 ? String.valueOf(itemExit.get5EbOnCash()) : "N/A";
										String ebOff5 = itemExit.get5EbOffCash() != 999 ? String.valueOf(itemExit.get5EbOffCash()) : "N/A";
										String wbOn5 = itemExit.get5WbOnCash() != 999 ? String.valueOf(itemExit.get5WbOnCash()) : "N/A";
										String wbOff5 = itemExit.get5WbOffCash() != 999 ? String.valueOf(itemExit.get5WbOffCash()) : "N/A";
										float milePosition5 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp5 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row5 = new RowItem(subType5, ebOn5, ebOff5, wbOn5, wbOff5, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition5, rampNumber, tbp5, sunPassOnly);
										rowItems.add(row5);
									}
									// The 0-to-0 example ends here with four "N/A" values.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType5 = itemExit.getName();
										String ebOn5 = itemExit.get5EbOnCash() != 999 ? String.valueOf(itemExit.get5EbOnCash()) : "N/A";
										String ebOff5 = itemExit.get5EbOffCash() != 999 ? String.valueOf(itemExit.get5EbOffCash()) : "N/A";
										String wbOn5 = itemExit.get5WbOnCash() != 999 ? String.valueOf(itemExit.get5WbOnCash()) : "N/A";
										String wbOff5 = itemExit.get5WbOffCash() != 999 ? String.valueOf(itemExit.get5WbOffCash()) : "N/A";
										float milePosition5 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp5 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row5 = new RowItem(subType5, ebOn5, ebOff5, wbOn5, wbOff5, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition5, rampNumber, tbp5, sunPassOnly);
										rowItems.add(row5);
									}
									break;
								// Six-axle cash columns.
								case 6:
									if(itemExit.get6EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get6EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get6WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get6WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get6NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get6NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get6SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get6SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for six-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType6 = itemExit.getName();
										String nbOn6 = itemExit.get6NbOnCash() != 999 ? String.valueOf(itemExit.get6NbOnCash()) : "N/A";
										String nbOff6 = itemExit.get6NbOffCash() != 999 ? String.valueOf(itemExit.get6NbOffCash()) : "N/A";
										String sbOn6 = itemExit.get6SbOnCash() != 999 ? String.valueOf(itemExit.get6SbOnCash()) : "N/A";
										String sbOff6 = itemExit.get6SbOffCash() != 999 ? String.valueOf(itemExit.get6SbOffCash()) : "N/A";
										float milePosition6 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp6 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row6 = new RowItem(subType6, nbOn6, nbOff6, sbOn6, sbOff6, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition6, rampNumber, tbp6, sunPassOnly);
										rowItems.add(row6);
									}
									// EBWB row for six-axle cash rates.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType6 = itemExit.getName();
										String ebOn6 = itemExit.get6EbOnCash() != 999 ? String.valueOf(itemExit.get6EbOnCash()) : "N/A";
										String ebOff6 = itemExit.get6EbOffCash() != 999 ? String.valueOf(itemExit.get6EbOffCash()) : "N/A";
										String wbOn6 = itemExit.get6WbOnCash() != 999 ? String.valueOf(itemExit.get6WbOnCash()) : "N/A";
										String wbOff6 = itemExit.get6WbOffCash() != 999 ? String.valueOf(itemExit.get6WbOffCash()) : "N/A";
										float milePosition6 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp6 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row6 = new RowItem(subType6, ebOn6, ebOff6, wbOn6, wbOff6, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition6, rampNumber, tbp6, sunPassOnly);
										rowItems.add(row6);
									}
									// Tie on six-axle cash scores, resolved against the six-axle
									// SunPass columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType6 = itemExit.getName();
										String ebOn6 = itemExit.get6EbOnCash() != 999 ? String.valueOf(itemExit.get6EbOnCash()) : "N/A";
										String ebOff6 = itemExit.get6EbOffCash() != 999 ? String.valueOf(itemExit.get6EbOffCash()) : "N/A";
										String wbOn6 = itemExit.get6WbOnCash() != 999 ? String.valueOf(itemExit.get6WbOnCash()) : "N/A";
										String wbOff6 = itemExit.get6WbOffCash() != 999 ? String.valueOf(itemExit.get6WbOffCash()) : "N/A";
										float milePosition6 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp6 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row6 = new RowItem(subType6, ebOn6, ebOff6, wbOn6, wbOff6, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition6, rampNumber, tbp6, sunPassOnly);
										rowItems.add(row6);
									}
									break;
								// Seven-axle cash columns.
								case 7:
									if(itemExit.get7EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get7EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get7WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get7WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get7NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get7NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get7SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get7SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for seven-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType7 = itemExit.getName();
										String nbOn7 = itemExit.get7NbOnCash() != 999 ? String.valueOf(itemExit.get7NbOnCash()) : "N/A";
										String nbOff7 = itemExit.get7NbOffCash() != 999 ? String.valueOf(itemExit.get7NbOffCash()) : "N/A";
										String sbOn7 = itemExit.get7SbOnCash() != 999 ? String.valueOf(itemExit.get7SbOnCash()) : "N/A";
										String sbOff7 = itemExit.get7SbOffCash() != 999 ? String.valueOf(itemExit.get7SbOffCash()) : "N/A";
										float milePosition7 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp7 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row7 = new RowItem(subType7, nbOn7, nbOff7, sbOn7, sbOff7, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition7, rampNumber, tbp7, sunPassOnly);
										rowItems.add(row7);
									}
									// EBWB row for seven-axle cash rates.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType7 = itemExit.getName();
										String ebOn7 = itemExit.get7EbOnCash() != 999 ? String.valueOf(itemExit.get7EbOnCash()) : "N/A";
										String ebOff7 = itemExit.get7EbOffCash() != 999 ? String.valueOf(itemExit.get7EbOffCash()) : "N/A";
										String wbOn7 = itemExit.get7WbOnCash() != 999 ? String.valueOf(itemExit.get7WbOnCash()) : "N/A";
										String wbOff7 = itemExit.get7WbOffCash() != 999 ? String.valueOf(itemExit.get7WbOffCash()) : "N/A";
										float milePosition7 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp7 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row7 = new RowItem(subType7, ebOn7, ebOff7, wbOn7, wbOff7, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition7, rampNumber, tbp7, sunPassOnly);
										rowItems.add(row7);
									}
									// Tie on seven-axle cash scores, resolved against the
									// seven-axle SunPass columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType7 = itemExit.getName();
										String ebOn7 = itemExit.get7EbOnCash() != 999 ? String.valueOf(itemExit.get7EbOnCash()) : "N/A";
										String ebOff7 = itemExit.get7EbOffCash() != 999 ? String.valueOf(itemExit.get7EbOffCash()) : "N/A";
										String wbOn7 = itemExit.get7WbOnCash() != 999 ? String.valueOf(itemExit.get7WbOnCash()) : "N/A";
										String wbOff7 = itemExit.get7WbOffCash() != 999 ? String.valueOf(itemExit.get7WbOffCash()) : "N/A";
										float milePosition7 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp7 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row7 = new RowItem(subType7, ebOn7, ebOff7, wbOn7, wbOff7, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition7, rampNumber, tbp7, sunPassOnly);
										rowItems.add(row7);
									}
									break;
								// Eight-axle cash columns.
								case 8:
									if(itemExit.get8EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get8EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get8WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get8WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get8NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get8NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get8SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get8SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for eight-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType8 = itemExit.getName();
										String nbOn8 = itemExit.get8NbOnCash() != 999 ? String.valueOf(itemExit.get8NbOnCash()) : "N/A";
										String nbOff8 = itemExit.get8NbOffCash() != 999 ? String.valueOf(itemExit.get8NbOffCash()) : "N/A";
										String sbOn8 = itemExit.get8SbOnCash() != 999 ? String.valueOf(itemExit.get8SbOnCash()) : "N/A";
										String sbOff8 = itemExit.get8SbOffCash() != 999 ? String.valueOf(itemExit.get8SbOffCash()) : "N/A";
										float milePosition8 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp8 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row8 = new RowItem(subType8, nbOn8, nbOff8, sbOn8, sbOff8, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition8, rampNumber, tbp8, sunPassOnly);
										rowItems.add(row8);
									}
									// EBWB row for eight-axle cash rates.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType8 = itemExit.getName();
										String ebOn8 = itemExit.get8EbOnCash() != 999 ? String.valueOf(itemExit.get8EbOnCash()) : "N/A";
										String ebOff8 = itemExit.get8EbOffCash() != 999 ? String.valueOf(itemExit.get8EbOffCash()) : "N/A";
										String wbOn8 = itemExit.get8WbOnCash() != 999 ? String.valueOf(itemExit.get8WbOnCash()) : "N/A";
										String wbOff8 = itemExit.get8WbOffCash() != 999 ? String.valueOf(itemExit.get8WbOffCash()) : "N/A";
										float milePosition8 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp8 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row8 = new RowItem(subType8, ebOn8, ebOff8, wbOn8, wbOff8, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition8, rampNumber, tbp8, sunPassOnly);
										rowItems.add(row8);
									}
									// Tie on eight-axle cash scores, resolved against the
									// eight-axle SunPass columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType8 = itemExit.getName();
										String ebOn8 = itemExit.get8EbOnCash() != 999 ? String.valueOf(itemExit.get8EbOnCash()) : "N/A";
										String ebOff8 = itemExit.get8EbOffCash() != 999 ? String.valueOf(itemExit.get8EbOffCash()) : "N/A";
										String wbOn8 = itemExit.get8WbOnCash() != 999 ? String.valueOf(itemExit.get8WbOnCash()) : "N/A";
										String wbOff8 = itemExit.get8WbOffCash() != 999 ? String.valueOf(itemExit.get8WbOffCash()) : "N/A";
										float milePosition8 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp8 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row8 = new RowItem(subType8, ebOn8, ebOff8, wbOn8, wbOff8, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition8, rampNumber, tbp8, sunPassOnly);
										rowItems.add(row8);
									}
									break;
								// Nine-axle cash columns.
								case 9:
									if(itemExit.get9EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get9EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get9WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get9WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get9NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get9NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get9SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get9SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for nine-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType9 = itemExit.getName();
										String nbOn9 = itemExit.get9NbOnCash() != 999 ? String.valueOf(itemExit.get9NbOnCash()) : "N/A";
										String nbOff9 = itemExit.get9NbOffCash() != 999 ? String.valueOf(itemExit.get9NbOffCash()) : "N/A";
										String sbOn9 = itemExit.get9SbOnCash() != 999 ? String.valueOf(itemExit.get9SbOnCash()) : "N/A";
										String sbOff9 = itemExit.get9SbOffCash() != 999 ? String.valueOf(itemExit.get9SbOffCash()) : "N/A";
										float milePosition9 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp9 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row9 = new RowItem(subType9, nbOn9, nbOff9, sbOn9, sbOff9, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition9, rampNumber, tbp9, sunPassOnly);
										rowItems.add(row9);
									}
									// EBWB row for nine-axle cash rates.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType9 = itemExit.getName();
										String ebOn9 = itemExit.get9EbOnCash() != 999 ? String.valueOf(itemExit.get9EbOnCash()) : "N/A";
										String ebOff9 = itemExit.get9EbOffCash() != 999 ? String.valueOf(itemExit.get9EbOffCash()) : "N/A";
										String wbOn9 = itemExit.get9WbOnCash() != 999 ? String.valueOf(itemExit.get9WbOnCash()) : "N/A";
										String wbOff9 = itemExit.get9WbOffCash() != 999 ? String.valueOf(itemExit.get9WbOffCash()) : "N/A";
										float milePosition9 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp9 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row9 = new RowItem(subType9, ebOn9, ebOff9, wbOn9, wbOff9, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition9, rampNumber, tbp9, sunPassOnly);
										rowItems.add(row9);
									}
									// Tie on nine-axle cash scores, resolved against the nine-axle
									// SunPass columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType9 = itemExit.getName();
										String ebOn9 = itemExit.get9EbOnCash() != 999 ? String.valueOf(itemExit.get9EbOnCash()) : "N/A";
										String ebOff9 = itemExit.get9EbOffCash() != 999 ? String.valueOf(itemExit.get9EbOffCash()) : "N/A";
										String wbOn9 = itemExit.get9WbOnCash() != 999 ? String.valueOf(itemExit.get9WbOnCash()) : "N/A";
										String wbOff9 = itemExit.get9WbOffCash() != 999 ? String.valueOf(itemExit.get9WbOffCash()) : "N/A";
										float milePosition9 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp9 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row9 = new RowItem(subType9, ebOn9, ebOff9, wbOn9, wbOff9, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition9, rampNumber, tbp9, sunPassOnly);
										rowItems.add(row9);
									}
									break;
								// Ten-axle cash columns.
								case 10:
									if(itemExit.get10EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get10EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get10WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get10WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get10NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get10NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get10SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get10SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for ten-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType10 = itemExit.getName();
										String nbOn10 = itemExit.get10NbOnCash() != 999 ? String.valueOf(itemExit.get10NbOnCash()) : "N/A";
										String nbOff10 = itemExit.get10NbOffCash() != 999 ? String.valueOf(itemExit.get10NbOffCash()) : "N/A";
										String sbOn10 = itemExit.get10SbOnCash() != 999 ? String.valueOf(itemExit.get10SbOnCash()) : "N/A";
										String sbOff10 = itemExit.get10SbOffCash() != 999 ? String.valueOf(itemExit.get10SbOffCash()) : "N/A";
										float milePosition10 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp10 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row10 = new RowItem(subType10, nbOn10, nbOff10, sbOn10, sbOff10, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition10, rampNumber, tbp10, sunPassOnly);
										rowItems.add(row10);
									}
									// EBWB row for ten-axle cash rates.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType10 = itemExit.getName();
										String ebOn10 = itemExit.get10EbOnCash() != 999 ? String.valueOf(itemExit.get10EbOnCash()) : "N/A";
										String ebOff10 = itemExit.get10EbOffCash() != 999 ? String.valueOf(itemExit.get10EbOffCash()) : "N/A";
										String wbOn10 = itemExit.get10WbOnCash() != 999 ? String.valueOf(itemExit.get10WbOnCash()) : "N/A";
										String wbOff10 = itemExit.get10WbOffCash() != 999 ? String.valueOf(itemExit.get10WbOffCash()) : "N/A";
										float milePosition10 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp10 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row10 = new RowItem(subType10, ebOn10, ebOff10, wbOn10, wbOff10, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition10, rampNumber, tbp10, sunPassOnly);
										rowItems.add(row10);
									}
									// Tie on ten-axle cash scores, resolved against the ten-axle
									// SunPass columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType10 = itemExit.getName();
										String ebOn10 = itemExit.get10EbOnCash() != 999 ? String.valueOf(itemExit.get10EbOnCash()) : "N/A";
										String ebOff10 = itemExit.get10EbOffCash() != 999 ? String.valueOf(itemExit.get10EbOffCash()) : "N/A";
										String wbOn10 = itemExit.get10WbOnCash() != 999 ? String.valueOf(itemExit.get10WbOnCash()) : "N/A";
										String wbOff10 = itemExit.get10WbOffCash() != 999 ? String.valueOf(itemExit.get10WbOffCash()) : "N/A";
										float milePosition10 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp10 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row10 = new RowItem(subType10, ebOn10, ebOff10, wbOn10, wbOff10, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition10, rampNumber, tbp10, sunPassOnly);
										rowItems.add(row10);
									}
									break;
								// Eleven-axle cash columns.
								case 11:
									if(itemExit.get11EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get11EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get11WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get11WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get11NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get11NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get11SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get11SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for eleven-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType11 = itemExit.getName();
										String nbOn11 = itemExit.get11NbOnCash() != 999 ? String.valueOf(itemExit.get11NbOnCash()) : "N/A";
										String nbOff11 = itemExit.get11NbOffCash() != 999 ? String.valueOf(itemExit.get11NbOffCash()) : "N/A";
										String sbOn11 = itemExit.get11SbOnCash() != 999 ? String.valueOf(itemExit.get11SbOnCash()) : "N/A";
										String sbOff11 = itemExit.get11SbOffCash() != 999 ? String.valueOf(itemExit.get11SbOffCash()) : "N/A";
										float milePosition11 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp11 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row11 = new RowItem(subType11, nbOn11, nbOff11, sbOn11, sbOff11, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition11, rampNumber, tbp11, sunPassOnly);
										rowItems.add(row11);
									}
									// EBWB row for eleven-axle cash rates.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType11 = itemExit.getName();
										String ebOn11 = itemExit.get11EbOnCash() != 999 ? String.valueOf(itemExit.get11EbOnCash()) : "N/A";
										String ebOff11 = itemExit.get11EbOffCash() != 999 ? String.valueOf(itemExit.get11EbOffCash()) : "N/A";
										String wbOn11 = itemExit.get11WbOnCash() != 999 ? String.valueOf(itemExit.get11WbOnCash()) : "N/A";
										String wbOff11 = itemExit.get11WbOffCash() != 999 ? String.valueOf(itemExit.get11WbOffCash()) : "N/A";
										float milePosition11 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp11 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row11 = new RowItem(subType11, ebOn11, ebOff11, wbOn11, wbOff11, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition11, rampNumber, tbp11, sunPassOnly);
										rowItems.add(row11);
									}
									// Tie on eleven-axle cash scores, resolved against the
									// eleven-axle SunPass columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType11 = itemExit.getName();
										String ebOn11 = itemExit.get11EbOnCash() != 999 ? String.valueOf(itemExit.get11EbOnCash()) : "N/A";
										String ebOff11 = itemExit.get11EbOffCash() != 999 ? String.valueOf(itemExit.get11EbOffCash()) : "N/A";
										String wbOn11 = itemExit.get11WbOnCash() != 999 ? String.valueOf(itemExit.get11WbOnCash()) : "N/A";
										String wbOff11 = itemExit.get11WbOffCash() != 999 ? String.valueOf(itemExit.get11WbOffCash()) : "N/A";
										float milePosition11 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp11 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row11 = new RowItem(subType11, ebOn11, ebOff11, wbOn11, wbOff11, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition11, rampNumber, tbp11, sunPassOnly);
										rowItems.add(row11);
									}
									break;
								// Twelve-axle cash columns; higher counts have no case and add no
								// exit row.
								case 12:
									if(itemExit.get12EbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get12EbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get12WbOnCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get12WbOffCash() != 999.0) {
										ebwbPoints++;
									}
									if(itemExit.get12NbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get12NbOffCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get12SbOnCash() != 999.0) {
										nbsbPoints++;
									}
									if(itemExit.get12SbOffCash() != 999.0) {
										nbsbPoints++;
									}
									// NBSB row for twelve-axle cash rates.
									if(nbsbPoints > ebwbPoints) {
										// nbsb
										String subType12 = itemExit.getName();
										String nbOn12 = itemExit.get12NbOnCash() != 999 ? String.valueOf(itemExit.get12NbOnCash()) : "N/A";
										String nbOff12 = itemExit.get12NbOffCash() != 999 ? String.valueOf(itemExit.get12NbOffCash()) : "N/A";
										String sbOn12 = itemExit.get12SbOnCash() != 999 ? String.valueOf(itemExit.get12SbOnCash()) : "N/A";
										String sbOff12 = itemExit.get12SbOffCash() != 999 ? String.valueOf(itemExit.get12SbOffCash()) : "N/A";
										float milePosition12 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp12 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row12 = new RowItem(subType12, nbOn12, nbOff12, sbOn12, sbOff12, string_pay_method, "NBSB", "Exit", tollByPlateOpts, milePosition12, rampNumber, tbp12, sunPassOnly);
										rowItems.add(row12);
									}
									// EBWB row for twelve-axle cash rates.
									if(nbsbPoints < ebwbPoints) {
										// ebwb
										String subType12 = itemExit.getName();
										String ebOn12 = itemExit.get12EbOnCash() != 999 ? String.valueOf(itemExit.get12EbOnCash()) : "N/A";
										String ebOff12 = itemExit.get12EbOffCash() != 999 ? String.valueOf(itemExit.get12EbOffCash()) : "N/A";
										String wbOn12 = itemExit.get12WbOnCash() != 999 ? String.valueOf(itemExit.get12WbOnCash()) : "N/A";
										String wbOff12 = itemExit.get12WbOffCash() != 999 ? String.valueOf(itemExit.get12WbOffCash()) : "N/A";
										float milePosition12 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp12 = itemExit.getTollByPlate();
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row12 = new RowItem(subType12, ebOn12, ebOff12, wbOn12, wbOff12, string_pay_method, "EBWB", "Exit", tollByPlateOpts, milePosition12, rampNumber, tbp12, sunPassOnly);
										rowItems.add(row12);
									}
									// Tie on twelve-axle cash scores, resolved against the
									// twelve-axle SunPass columns.
									if(nbsbPoints == ebwbPoints) {
										// natural designation
										String subType12 = itemExit.getName();
										String ebOn12 = itemExit.get12EbOnCash() != 999 ? String.valueOf(itemExit.get12EbOnCash()) : "N/A";
										String ebOff12 = itemExit.get12EbOffCash() != 999 ? String.valueOf(itemExit.get12EbOffCash()) : "N/A";
										String wbOn12 = itemExit.get12WbOnCash() != 999 ? String.valueOf(itemExit.get12WbOnCash()) : "N/A";
										String wbOff12 = itemExit.get12WbOffCash() != 999 ? String.valueOf(itemExit.get12WbOffCash()) : "N/A";
										float milePosition12 = itemExit.getMilePost();
										String rampNumber = itemExit.getExitNum();
										String tbp12 = itemExit.getTollByPlate();
										String direction = checkBoundByOtherPaymentType(itemExit);
										String sunPassOnly = itemExit.getSunPassOnly();
										RowItem row12 = new RowItem(subType12, ebOn12, ebOff12, wbOn12, wbOff12, string_pay_method, direction, "Exit", tollByPlateOpts, milePosition12, rampNumber, tbp12, sunPassOnly);
										rowItems.add(row12);
									}
									break;
							}
						}
					}
				}
				// sort it...
				if(descendingSortOrder > 0) {
					// reverseOrder flips the milepost comparator, so mileposts 3.5, 10.0 and 7.2
					// come out as 10.0, 7.2, 3.5. The sort is stable, so rows at the same milepost
					// keep their adding order: rels, then plazas, then exits.
					Collections.sort(rowItems, Collections.reverseOrder(new Comparator<RowItem>() {
						@Override
						public int compare(RowItem item1, RowItem item2) {
							// Float.compare orders by numeric value and gives a consistent order
							// even for NaN, which it places above every number.
							return Float.compare(item1.getMilePost(), item2.getMilePost());
						}
					}));
				} else {
					// Ascending case: the same three mileposts come out as 3.5, 7.2, 10.0.
					Collections.sort(rowItems, new Comparator<RowItem>() {
						@Override
						public int compare(RowItem item1, RowItem item2) {
							return Float.compare(item1.getMilePost(), item2.getMilePost());
						}
					});
				}

				// bindem
				if(rowItems.size() > 0) {
					// Binding happens only when rows exist. When exits were found but produced no
					// rows (no payment method, or an axle count with no case) and there were no
					// rels or plazas, no adapter is set and clearList is not called on this path.
					adapter = new LazyAdapter(getApplicationContext(), this, R.layout.list_table_row, rowItems);
					lv.setAdapter(adapter);
					// Both selection callbacks have empty bodies, so selecting a row changes
					// nothing.
					lv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						public void onItemSelected(AdapterView<?> parentView,
								View selectedItemView, int position, long id) {
						}
						public void onNothingSelected(AdapterView<?> parentView) {
						}
					});
				}
			}
			// The list is cleared with a message only when exits, plazas and rels are all empty.
			// The branch after it covers plazas or rels without exits. That branch always sorts ascending,
			// whatever descendingSortOrder holds.
			if((rowExits.size() == 0) && (rowPlazas.size() == 0) && (rowRels.size() == 0)) {
				// No rows found
				clearList("No records founds...");
			}
			else if((rowExits.size() == 0) && ((rowPlazas.size() > 0) || (rowRels.size() > 0))) {
				// we have toll plazas or rels but no exits
				Collections.sort(rowItems, new Comparator<RowItem>() {
					// Same ascending comparator as the exit path uses when descendingSortOrder is
					// zero or less.
					@Override
					public int compare(RowItem item1, RowItem item2) {
						return Float.compare(item1.getMilePost(), item2.getMilePost());
					}
				});
				// bindem
				if(rowItems.size() > 0) {
					// Exactly one of the two binding spots runs per call: the one inside the exit
					// block when exits exist, and this one when there are none.
					adapter = new LazyAdapter(getApplicationContext(), this, R.layout.list_table_row, rowItems);
					lv.setAdapter(adapter);
					lv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						public void onItemSelected(AdapterView<?> parentView,
								View selectedItemView, int position, long id) {
						}
						public void onNothingSelected(AdapterView<?> parentView) {
						}
					});
				}
			}
			// Runs after the list is built and bound, so the notification opens over a filled
			// list.
			if(ticketSystemFound) {
				// An implicit intent addressed by action name; it opens whichever activity
				// declares that action.
				Intent notificationIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
				Bundle b = new Bundle();
				// The message is "You've " followed by the userSelectedTicketSystem string
				// resource.
				String ticketMsg = getResources().getString(R.string.userSelectedTicketSystem);
				ticketMsg = "You've " + ticketMsg;
		        b.putString("message", ticketMsg);
		        notificationIntent.putExtras(b);
				// Started for a result under SELECTED_TICKET_SYSTEM.
				startActivityForResult(notificationIntent, SELECTED_TICKET_SYSTEM);
			}
		} catch (Exception error) {
			// Prints the exception to standard error with no trailing newline; the screen stays as
			// it was when the exception was thrown.
			System.err.print(error);
		}
	}

	
	
	/**
	 * Builds one row per route record of the facility, then sorts by milepost in the direction
	 * descendingSortOrder gives and binds the list. Each row carries both the cash and the SunPass
	 * amount for the active axle count; the payment method is stored only as the legend.
	 */
	public void getListItemsForRoutes() {
		try {
			// Cleared so that a ticket flag from an earlier load cannot reopen the notification.
			ticketSystemFound = false;
			tblRoutes routesObj = new tblRoutes(this);
			// Routes come back in milepost order, but the sort below decides the shown order.
			ArrayList<tblRoutes> tblRoutesList = routesObj.getAllByFacilityGuidOrderedByMilePost(string_sp_fac_guid);

			// A new list per call, so a reload never shows stale rows.
			rowItems = new ArrayList<RowItem>();
			// Holds the row built by the current switch case until it is added.
			RowItem tempRowItem;		

			// An empty route list goes straight to clearList. When onCreate calls this builder, at
			// least one route existed a moment earlier.
			int rowCount = tblRoutesList.size();
			if (rowCount > 0) {
				// An explicit iterator walks the routes in query order.
				Iterator<tblRoutes> iteratorJava = tblRoutesList.iterator();

				while (iteratorJava.hasNext()) {
					tblRoutes tblRoutesRecord = iteratorJava.next();

					// With no payment method no row is built for any route and the ticket flag
					// stays false, so the list ends empty.
					if (string_pay_method != null ) {
						//Concatenate Ticket System and Toll By Plate for Route
						String tollByPlatePayMethodString = "";
						
						// The text starts empty and grows. Ticket only gives "Ticket System";
						// toll-by-plate only gives "Toll-By-Plate"; both give "Ticket System,
						// Toll-By-Plate"; neither leaves it empty. This matches the exit text in
						// getListItems.
						if ( tblRoutesRecord.getTicketSystem().toLowerCase().equals("true") ) {
							tollByPlatePayMethodString = "Ticket System";
							// One ticket route is enough to open the notification once after the
							// list is built.
							ticketSystemFound = true;
						}

						// Lowercased before comparing, so "True" counts as true.
						if ( tblRoutesRecord.getTollByPlate().toLowerCase().equals("true") ) {
							if (tollByPlatePayMethodString.length() > 0) {
								tollByPlatePayMethodString = tollByPlatePayMethodString + ", Toll-By-Plate";
							} else {
								tollByPlatePayMethodString = "Toll-By-Plate";
							}
						}
						
						// 999 marks a missing rate, shown as "N/A"
						switch( usersAxelCount ) {
						// Route argument order: name, empty second slot, cash amount, SunPass
						// amount, empty fifth slot, legend, empty direction, the kind "Route
						// Object", the ticket and toll-by-plate text, milepost, exit number, then
						// the raw toll-by-plate and SunPass-only strings.
						case 2:
							// Only the SunPass check chooses between the two constructors; the
							// cash amount is checked inline, so all four combinations are covered.
							// For example, cash 2.5 with SunPass 999 gives "2.5" and "N/A".
							if( tblRoutesRecord.get2Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get2Cash() != 999 ? String.valueOf(tblRoutesRecord.get2Cash()) : "N/A", String.valueOf(tblRoutesRecord.get2Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get2Cash() != 999 ? String.valueOf(tblRoutesRecord.get2Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							// Each matched case adds exactly one row per route.
							rowItems.add(tempRowItem);
							break;
						// Three-axle columns. Example: cash 999 with SunPass 1.10 gives "N/A" and
						// "1.1".
						case 3:
							if( tblRoutesRecord.get3Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get3Cash() != 999 ? String.valueOf(tblRoutesRecord.get3Cash()) : "N/A", String.valueOf(tblRoutesRecord.get3Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get3Cash() != 999 ? String.valueOf(tblRoutesRecord.get3Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Four-axle columns; both amounts at 999 still add a row, showing "N/A"
						// twice.
						case 4:
							if( tblRoutesRecord.get4Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get4Cash() != 999 ? String.valueOf(tblRoutesRecord.get4Cash()) : "N/A", String.valueOf(tblRoutesRecord.get4Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get4Cash() != 999 ? String.valueOf(tblRoutesRecord.get4Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Five-axle columns, same rules.
						case 5:
							if( tblRoutesRecord.get5Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get5Cash() != 999 ? String.valueOf(tblRoutesRecord.get5Cash()) : "N/A", String.valueOf(tblRoutesRecord.get5Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get5Cash() != 999 ? String.valueOf(tblRoutesRecord.get5Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Six-axle columns. Example: cash 5.0 with SunPass 4.5 gives "5.0" and
						// "4.5".
						case 6:
							if( tblRoutesRecord.get6Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get6Cash() != 999 ? String.valueOf(tblRoutesRecord.get6Cash()) : "N/A", String.valueOf(tblRoutesRecord.get6Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get6Cash() != 999 ? String.valueOf(tblRoutesRecord.get6Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Seven-axle columns.
						case 7:
							if( tblRoutesRecord.get7Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get7Cash() != 999 ? String.valueOf(tblRoutesRecord.get7Cash()) : "N/A", String.valueOf(tblRoutesRecord.get7Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get7Cash() != 999 ? String.valueOf(tblRoutesRecord.get7Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Eight-axle columns.
						case 8:
							if( tblRoutesRecord.get8Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get8Cash() != 999 ? String.valueOf(tblRoutesRecord.get8Cash()) : "N/A", String.valueOf(tblRoutesRecord.get8Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get8Cash() != 999 ? String.valueOf(tblRoutesRecord.get8Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Nine-axle columns.
						case 9:
							if( tblRoutesRecord.get9Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get9Cash() != 999 ? String.valueOf(tblRoutesRecord.get9Cash()) : "N/A", String.valueOf(tblRoutesRecord.get9Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get9Cash() != 999 ? String.valueOf(tblRoutesRecord.get9Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Ten-axle columns.
						case 10:
							if( tblRoutesRecord.get10Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get10Cash() != 999 ? String.valueOf(tblRoutesRecord.get10Cash()) : "N/A", String.valueOf(tblRoutesRecord.get10Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get10Cash() != 999 ? String.valueOf(tblRoutesRecord.get10Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Eleven-axle columns.
						case 11:
							if( tblRoutesRecord.get11Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get11Cash() != 999 ? String.valueOf(tblRoutesRecord.get11Cash()) : "N/A", String.valueOf(tblRoutesRecord.get11Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());						
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get11Cash() != 999 ? String.valueOf(tblRoutesRecord.get11Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Twelve-axle columns, the highest count handled.
						case 12:
							if( tblRoutesRecord.get12Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get12Cash() != 999 ? String.valueOf(tblRoutesRecord.get12Cash()) : "N/A", String.valueOf(tblRoutesRecord.get12Sunpass()), "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get12Cash() != 999 ? String.valueOf(tblRoutesRecord.get12Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", tollByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						// Axle counts outside 2 to 12 add nothing. The list then stays empty, no
						// adapter is set, and clearList is not called, because route records did
						// exist.
						default:
							break;
						}
						
						
					} //END check for Payment Method
				}
				
				// reverseOrder gives highest milepost first; mileposts 12.0, 4.0 and 8.5 show as
				// 12.0, 8.5, 4.0.
				if( descendingSortOrder > 0 )
					Collections.sort(rowItems, Collections.reverseOrder(new Comparator<RowItem>()
					{
						@Override
						public int compare(RowItem lhs, RowItem rhs) {
		                    // Float.compare keeps the order consistent for every float value, NaN
		                    // included.
		                    return Float.compare(lhs.getMilePost(), rhs.getMilePost());
		                }
					}));
				else
					Collections.sort(rowItems, new Comparator<RowItem>()
					{
						@Override
						public int compare(RowItem lhs, RowItem rhs) {
		                    return Float.compare(lhs.getMilePost(), rhs.getMilePost());
		                }
					});
				// Binding is skipped when no route produced a row, leaving the list view's earlier
				// adapter in place.
				if (rowItems.size() > 0) {
					adapter = new LazyAdapter(getApplicationContext(), this, R.layout.list_table_row, rowItems);
					lv.setAdapter(adapter);
					// Both selection callbacks have empty bodies, so selecting a row changes
					// nothing.
					lv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
				        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
						}
						
						@Override
				        public void onNothingSelected(AdapterView<?> parent) {
						}
							
					});
				}
			} else {
				// Reached when the route query returned nothing; the list is emptied.
				clearList("No records founds...");
			}
			
			//Show notifcation dialog when User has Ticket System route selected
			if( ticketSystemFound ) { 
				// Same implicit action intent as in getListItems, so both builders open the same
				// notification screen.
				Intent startIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
						
				Bundle bundle = new Bundle(); 
				// The message is "You've " followed by the userSelectedTicketSystem string
				// resource.
				bundle.putString("message", "You've " + getResources().getString(R.string.userSelectedTicketSystem) );
						
				//add the data to the activity start intent
				startIntent.putExtras(bundle);
					
				// Started for a result under SELECTED_TICKET_SYSTEM.
				startActivityForResult(startIntent, SELECTED_TICKET_SYSTEM);
			}
			
		} catch (Exception e) {
			// Prints the exception to standard error with no newline. Any exception from the query
			// or row building stops the rest of this method, including binding and the
			// notification.
			System.err.print(e);
		}
	}
	
	/**
	 * Empties the list on screen by removing the list view's adapter.
	 */
	public void clearList(String errorMessage) {	
		// With a null adapter the list view has no items to draw.
		lv.setAdapter(null);
	}

	
	/**
	 * Check the other Payment Type and return the lane direction with the most lanes for 
	 * a given exit.
	 * 
	 * @param currentExit Currently selected exit.
	 * @return The lane direction with the most associated lanes; "EBWB" on a tie or when no payment method is set.
	 */
	public String checkBoundByOtherPaymentType(tblExits currentExit)
	{
		// The counts stay 0 when the axle count is outside 2 to 12, because no case then matches,
		// so that case also returns "EBWB".
		String sCheckLaneDirection = "EBWB";
		int exitEBWB_lanes = 0;
		int exitNBSB_lanes = 0;

		if (string_pay_method != null)
		{
			// Lanes are counted on the payment type the user did not pick. For a "sunpass" user
			// the exit is scored on cash columns; for anyone else it is scored on SunPass columns.
			if (string_pay_method.toLowerCase().equals("sunpass"))
			{
				switch (usersAxelCount)
				{
					// Two-axle cash lanes. Example: cash EB on, EB off and WB on priced with every
					// NB and SB cash value 999 gives 3 to 0, and the method returns "EBWB".
					case 2:
						{
							// The literal is cast to float, so a stored 999 compares equal and
							// that lane is not counted.
							if (currentExit.get2EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Three-axle cash lanes. Example: only NB on and SB on priced gives 2 to 0,
					// and the result is "NBSB".
					case 3:
						{
							if (currentExit.get3EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Four-axle cash lanes, counted the same way.
					case 4:
						{
							if (currentExit.get4EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Five-axle cash lanes.
					case 5:
						{
							if (currentExit.get5EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Six-axle cash lanes.
					case 6:
						{
							if (currentExit.get6EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Seven-axle cash lanes.
					case 7:
						{
							if (currentExit.get7EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Eight-axle cash lanes.
					case 8:
						{
							if (currentExit.get8EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Nine-axle cash lanes.
					case 9:
						{
							if (currentExit.get9EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Ten-axle cash lanes.
					case 10:
						{
							if (currentExit.get10EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Eleven-axle cash lanes.
					case 11:
						{
							if (currentExit.get11EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Twelve-axle cash lanes, the last case on this side.
					case 12:
						{
							if (currentExit.get12EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
				} // End Switch
			}
			else
			{
				// Any method other than "sunpass", for example "Cash", is scored on SunPass lanes.
				switch (usersAxelCount)
				{
					// Two-axle SunPass lanes. Example: all four NB and SB SunPass ramps priced and
					// one EB ramp priced gives 4 to 1, so "NBSB".
					case 2:
						{
							if (currentExit.get2EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Three-axle SunPass lanes.
					case 3:
						{
							if (currentExit.get3EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Four-axle SunPass lanes.
					case 4:
						{
							if (currentExit.get4EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Five-axle SunPass lanes.
					case 5:
						{
							if (currentExit.get5EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Six-axle SunPass lanes.
					case 6:
						{
							if (currentExit.get6EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Seven-axle SunPass lanes.
					case 7:
						{
							if (currentExit.get7EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Eight-axle SunPass lanes.
					case 8:
						{
							if (currentExit.get8EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Nine-axle SunPass lanes.
					case 9:
						{
							if (currentExit.get9EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Ten-axle SunPass lanes.
					case 10:
						{
							if (currentExit.get10EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Eleven-axle SunPass lanes.
					case 11:
						{
							if (currentExit.get11EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					// Twelve-axle SunPass lanes.
					case 12:
						{
							if (currentExit.get12EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
				} // End Switch
			} 
		
			// Only a strict majority gives "NBSB": 3 NB and SB lanes against 2 EB and WB lanes
			// returns "NBSB", while 2 against 2 returns "EBWB".
			if (exitNBSB_lanes > exitEBWB_lanes) 
			{
				sCheckLaneDirection = "NBSB";
			}
			else
			{		
				sCheckLaneDirection = "EBWB";
			}
		} // End if != null
		
		// Returns one of exactly two labels, "NBSB" or "EBWB"; callers pass it to RowItem as the
		// direction of a row whose values are the EB and WB rates.
		return sCheckLaneDirection;
	}

}
