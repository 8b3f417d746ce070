/*
 * Lists the valid starting exits of one toll facility, ordered by mile post, so the user can pick
 * a trip start. onCreate reads the facility, payment method and sort direction from the launching
 * intent's extras, binds the views and then calls getListItems. getListItems queries tblExits by
 * the facility guid, wraps each exit in a RowPtItem, sorts the rows and hands them to
 * LazyAdapterPtList. The extras must be read before getListItems runs, since the query and every
 * row use them.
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
import android.widget.Toast;

import com.miritor.fdot.bll.tblExits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RateListStartPtActivity extends Activity {
	ListView lv;
	private List<RowPtItem> RowPtItems;
	public LazyAdapterPtList adapter;
	TextView logoTxt, txtHeader;
	
	Typeface myTypeface;
	
	ImageButton btnHome;
	
	String string_sp_region_name = null;
	String string_sp_fac_name = null;
	String string_sp_fac_guid = null;
	String string_sp_fac_server_id = null;
	String string_pay_method = null;
	
	/*
	 * A positive sort order lists exits by mile post descending, otherwise ascending.
	 */
	int descendingSortOrder = 1;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because requesting a window feature after the content is
        // set throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_list_cal_start);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
        	//Get Input data passed from the selection activity
       		string_sp_fac_name = extras.getString("facility");
       		string_sp_fac_guid = extras.getString("facilityGuid");
       		string_pay_method = extras.getString("payMethod");
       		string_sp_fac_server_id = extras.getString("facilityServerID");
       		// Bundle.getInt returns 0 when the key is absent, so extras that lack "descending"
       		// switch the default of 1 to ascending order.
       		descendingSortOrder = extras.getInt("descending");
        }
        
        lv = (ListView)findViewById(android.R.id.list);
		logoTxt = (TextView)findViewById(R.id.logoTxt);
		txtHeader = (TextView)findViewById(R.id.txtHeader);
		btnHome = (ImageButton)findViewById(R.id.btnHome);

		myTypeface = Typeface.createFromAsset(getAssets(), "Arial_Normal.ttf");
		
		logoTxt.setTypeface(myTypeface);

		txtHeader.setTypeface(myTypeface);
		
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLEAR_TOP finishes the activities above an existing MainActivity in the task and
				// returns to it instead of stacking a new copy.
				Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
				myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);
			}
		});
		
		// Runs last because the query and the row labels depend on the extras and on the ListView
		// found above.
		getListItems();
        
    }
	
	/**
	 * Builds the rows, sorts them and attaches the adapter; any exception, including a mile post
	 * that fails to parse while sorting, is printed and leaves the list as it was.
	 */
	public void getListItems(){
		try{
			
			/*
			 * Get exit records based on the parent (e.g., facilityGuid).
			 */
			
			tblExits exitItem = new tblExits(this);	
			
			ArrayList<tblExits> listExitRecords = exitItem.getAllValidStartsByFacilityGuid(string_sp_fac_guid);
			
				// A fresh list on each call, so calling getListItems again replaces the rows
				// rather than appending to them.
				RowPtItems = new ArrayList<RowPtItem>();

				if (listExitRecords.size() > 0) {
						// Each row carries the exit record itself, the role "start" and the mile
						// post as text; that mile post string is what the comparators below parse
						// back to a float.
						for (tblExits ei : listExitRecords) {
							
							/*
							 * Instantiate the RowPtItem() for the list view.
							 */
							RowPtItem tItem = new RowPtItem("","",ei.getName(),string_pay_method,ei.getSunPassOnly(),"Exit",
                                      string_sp_fac_name, "", string_sp_fac_server_id,"",
                                       ei, "start",ei.getExitNum(),String.valueOf(ei.getExitNumber()),
                                       "false", "false", String.valueOf(descendingSortOrder), String.valueOf(ei.getMilePost()),
                                       ei.getElementID(),ei.getDirLabel()
                            );

                            /*
                             * Set the item on the list
                             */
							RowPtItems.add(tItem);
						}

                        /*
                        * Sort the records
                        */
                        if (descendingSortOrder > 0){
                            //Descending
                            Collections.sort(RowPtItems, Collections.reverseOrder(new Comparator<RowPtItem>() {
                                @Override
                                public int compare(RowPtItem item, RowPtItem item1) {
                                    // Float.compare orders by numeric value, not by text, so
                                    // "12.0" sorts after "7.25"; wrapped in reverseOrder, mile
                                    // posts 3.5, 12.0 and 7.25 come out as 12.0, 7.25, 3.5.
                                    return Float.compare(Float.parseFloat(item.getMilePost()),Float.parseFloat(item1.getMilePost()));
                                }
                            }));
                        }
                        else{
                            //Ascending
                            Collections.sort(RowPtItems, new Comparator<RowPtItem>() {
                                @Override
                                public int compare(RowPtItem item, RowPtItem item1) {
                                    // The same comparison without reversal gives 3.5, 7.25, 12.0
                                    // for those mile posts; a sort order of zero or below lands
                                    // here.
                                    return Float.compare(Float.parseFloat(item.getMilePost()),Float.parseFloat(item1.getMilePost()));
                                }
                            });
                        }

                        if (RowPtItems.size() > 0) {
                            adapter = new LazyAdapterPtList(getApplicationContext(), this, R.layout.list_rate_cal_row, RowPtItems);
                            lv.setAdapter(adapter);

                            // Fires when the list's selected row changes, as with keypad
                            // navigation, and each change shows a toast.
                            lv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parentView,
                                                           View selectedItemView, int position, long id) {
                                    displayMessage("list item selected...");
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parentView) {
                                }
                            });
                        }
		}
		else{
			//No records found for the facility ID selected
			clearList("No records founds...");
		}
			
		} catch (Exception e)	{
			System.err.print(e);
		}
	}

	/**
	 * Called when the facility has no valid starts; removing the adapter leaves the ListView with
	 * no rows.
	 */
	public void clearList(String message){
		lv.setAdapter(null);
	}
	public void displayMessage(String msg){
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
}
