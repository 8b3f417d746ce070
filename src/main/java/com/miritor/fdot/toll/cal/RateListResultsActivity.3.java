package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import com.miritor.fdot.bll.tblRoutes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the toll rates for each route of the selected facility. string_sp_fac_guid,
 * string_pay_method and usersAxelCount must be set, and lv must be bound, before
 * getListItemsForRoutes runs.
 */
public class RateListResultsActivity extends Activity {
	ListView lv;
	public LazyAdapter adapter;
	String string_sp_fac_guid = null;
	String string_pay_method = null;
	/**
	 * The -1 default matches no rate column, so no rows appear until a count from 2 to 12 is set.
	 */
	int usersAxelCount = -1;
	
	private List<RowItem> rowItems = null;

	int descendingSortOrder = 1;
	boolean ticketSystemFound = false;
	
	
	/**
	 * Reloads the route list for string_sp_fac_guid and the chosen axle count. It shows cash and
	 * SunPass rates with the pay-method text, sorts the rows by mile post, and may open the
	 * ticket-system notification.
	 */
	public void getListItemsForRoutes() {
		try {
			// Reset on each load so the dialog reflects only the routes fetched now.
			ticketSystemFound = false;
			tblRoutes routesObj = new tblRoutes(this);
			ArrayList<tblRoutes> tblRoutesList = routesObj.getAllByFacilityGuidOrderedByMilePost(string_sp_fac_guid);

			rowItems = new ArrayList<RowItem>();
			RowItem tempRowItem;		

			int rowCount = tblRoutesList.size();
			if (rowCount > 0) {
				Iterator<tblRoutes> iteratorJava = tblRoutesList.iterator();

				while (iteratorJava.hasNext()) {
					tblRoutes tblRoutesRecord = iteratorJava.next();

					// Rows are built only when a pay method is set. With it null, rowItems stays
					// empty, and the list keeps whatever adapter it already had, because clearList
					// runs only when the query returns no routes.
					if (string_pay_method != null ) {
						//Concatenate Ticket System and Toll By Plate for Route
						String toolByPlatePayMethodString = "";
						
						// Only the text "true", in any case, counts as set. Any other value leaves
						// the flag off.
						if ( tblRoutesRecord.getTicketSystem().toLowerCase().equals("true") ) {
							toolByPlatePayMethodString = "Ticket System";
							// This is set before the axle-count switch, so the ticket-system
							// dialog can open even for a route that gets no row.
							ticketSystemFound = true;
						}

						if ( tblRoutesRecord.getTollByPlate().toLowerCase().equals("true") ) {
							if (toolByPlatePayMethodString.length() > 0) {
								// A route with both flags shows "Ticket System, Toll-By-Plate",
								// with ticket system always first.
								toolByPlatePayMethodString = toolByPlatePayMethodString + ", Toll-By-Plate";
							} else {
								toolByPlatePayMethodString = "Toll-By-Plate";
							}
						}
						
						// 999 marks a missing rate, shown as "N/A"
						switch( usersAxelCount ) {
						case 2:
							// Cash and SunPass are checked for 999 separately. For example, cash
							// 999 with SunPass 150 gives the columns "N/A" and "150".
							if( tblRoutesRecord.get2Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get2Cash() != 999 ? String.valueOf(tblRoutesRecord.get2Cash()) : "N/A", String.valueOf(tblRoutesRecord.get2Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get2Cash() != 999 ? String.valueOf(tblRoutesRecord.get2Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 3:
							if( tblRoutesRecord.get3Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get3Cash() != 999 ? String.valueOf(tblRoutesRecord.get3Cash()) : "N/A", String.valueOf(tblRoutesRecord.get3Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get3Cash() != 999 ? String.valueOf(tblRoutesRecord.get3Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 4:
							if( tblRoutesRecord.get4Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get4Cash() != 999 ? String.valueOf(tblRoutesRecord.get4Cash()) : "N/A", String.valueOf(tblRoutesRecord.get4Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get4Cash() != 999 ? String.valueOf(tblRoutesRecord.get4Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 5:
							if( tblRoutesRecord.get5Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get5Cash() != 999 ? String.valueOf(tblRoutesRecord.get5Cash()) : "N/A", String.valueOf(tblRoutesRecord.get5Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get5Cash() != 999 ? String.valueOf(tblRoutesRecord.get5Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 6:
							if( tblRoutesRecord.get6Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get6Cash() != 999 ? String.valueOf(tblRoutesRecord.get6Cash()) : "N/A", String.valueOf(tblRoutesRecord.get6Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get6Cash() != 999 ? String.valueOf(tblRoutesRecord.get6Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 7:
							if( tblRoutesRecord.get7Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get7Cash() != 999 ? String.valueOf(tblRoutesRecord.get7Cash()) : "N/A", String.valueOf(tblRoutesRecord.get7Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get7Cash() != 999 ? String.valueOf(tblRoutesRecord.get7Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 8:
							if( tblRoutesRecord.get8Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get8Cash() != 999 ? String.valueOf(tblRoutesRecord.get8Cash()) : "N/A", String.valueOf(tblRoutesRecord.get8Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get8Cash() != 999 ? String.valueOf(tblRoutesRecord.get8Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 9:
							if( tblRoutesRecord.get9Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get9Cash() != 999 ? String.valueOf(tblRoutesRecord.get9Cash()) : "N/A", String.valueOf(tblRoutesRecord.get9Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get9Cash() != 999 ? String.valueOf(tblRoutesRecord.get9Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 10:
							if( tblRoutesRecord.get10Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get10Cash() != 999 ? String.valueOf(tblRoutesRecord.get10Cash()) : "N/A", String.valueOf(tblRoutesRecord.get10Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get10Cash() != 999 ? String.valueOf(tblRoutesRecord.get10Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 11:
							if( tblRoutesRecord.get11Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get11Cash() != 999 ? String.valueOf(tblRoutesRecord.get11Cash()) : "N/A", String.valueOf(tblRoutesRecord.get11Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());						
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get11Cash() != 999 ? String.valueOf(tblRoutesRecord.get11Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						case 12:
							if( tblRoutesRecord.get12Sunpass() != 999 )
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get12Cash() != 999 ? String.valueOf(tblRoutesRecord.get12Cash()) : "N/A", String.valueOf(tblRoutesRecord.get12Sunpass()), "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							else
								tempRowItem = new RowItem(tblRoutesRecord.getName(), "", tblRoutesRecord.get12Cash() != 999 ? String.valueOf(tblRoutesRecord.get12Cash()) : "N/A", "N/A", "", string_pay_method, "", "Route Object", toolByPlatePayMethodString, tblRoutesRecord.getMilePost(), tblRoutesRecord.getExitNum(), tblRoutesRecord.getTollByPlate(), tblRoutesRecord.getSunPassOnly());
							rowItems.add(tempRowItem);
							break;
						default:
							break;
						}
						
						
					} //END check for Payment Method
				}
				
				// A positive descendingSortOrder lists the highest mile post first, and zero or
				// negative lists it lowest first. The rows are always re-sorted here, whatever
				// order the query returned them in.
				if( descendingSortOrder > 0 )
					Collections.sort(rowItems, Collections.reverseOrder(new Comparator<RowItem>()
					{
						@Override
						public int compare(RowItem lhs, RowItem rhs) {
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
				// When every route was skipped, neither a new adapter nor clearList is applied, so
				// the previous rows stay visible.
				if (rowItems.size() > 0) {
					adapter = new LazyAdapter(getApplicationContext(), this, R.layout.list_table_row, rowItems);
					lv.setAdapter(adapter);
					// The selection callbacks are deliberately empty; selecting a row has no
					// effect here.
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
				// The message is not shown anywhere; clearList only detaches the adapter.
				clearList("No records founds...");
			}
			
			//Show notifcation dialog when User has Ticket System route selected
			if( ticketSystemFound ) { 
				// Opens after the list is populated. It uses request code 1001, so any result
				// comes back through onActivityResult under that code.
				Intent startIntent = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
						
				Bundle bundle = new Bundle(); 
				// The dialog text is "You've " followed by the userSelectedTicketSystem string, so
				// that resource must read as the rest of the sentence.
				bundle.putString("message", "You've " + getResources().getString(R.string.userSelectedTicketSystem) );
						
				//add the data to the activity start intent
				startIntent.putExtras(bundle);
					
				startActivityForResult(startIntent, 1001);
			}
			
		} catch (Exception e) {
			// Any failure, for example lv not yet assigned, is only printed. The list stays as it
			// was, and the ticket-system dialog is skipped if the failure happens before it.
			System.err.print(e);
		}
	}
	
	/**
	 * Detaches the adapter so the list shows no rows. errorMessage is ignored.
	 */
	public void clearList(String errorMessage) {	
		lv.setAdapter(null);
	}
}
