package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblFacilityRouteSectionIDs;
import com.miritor.fdot.bll.tblLastUpdate;
import com.miritor.fdot.bll.tblLinks;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRegionLocations;
import com.miritor.fdot.bll.tblRouteSecCoordObjects;
import com.miritor.fdot.bll.tblRouteSections;
import com.miritor.fdot.bll.tblRoutes;
import com.miritor.fdot.bll.tblTollPlazas;
import com.miritor.fdot.ws.DataManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the progress text and runs the schema download that rebuilds the local lookup, region and
 * route tables.
 */
public class DisplayProgressBarActivity extends Activity {
	/**
	 * Both views are written only through runOnUiThread, so they must be assigned before the task
	 * starts.
	 */
	TextView Message;
	TextView Message2;
	/**
	 * Built during field initialization with this activity as its context, before any lifecycle
	 * method has run.
	 */
	DataManager dm = new DataManager(this);

	/**
	 * Calls the service for the schema data, replaces the local tables with it
	 * and then records the time of this update
	 */
	public class callGetDataService extends AsyncTask<String, Void, String> {
		/**
		 * Set only inside doInBackground. It decides whether any table is touched.
		 */
		boolean error = false;
		
		/**
		 * Runs on a worker thread and reads only urls[0], so at least one URL must be passed.
		 */
		@Override
		protected String doInBackground(String... urls) {
			// make Call to the url
			try {runOnUiThread(new Runnable() {public void run() {Message.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressConnecting));}});} catch (Exception e) { }
			// A null result makes length() throw inside the try below, so a null is treated the
			// same as an empty or error response.
			JSONArray jobj1 = dm.ExecuteGetFromServer(urls[0]);
			try {
				if (jobj1.length() == 0) {
					error = true;
				} else if (jobj1.toString().equals("[{\"Result\":\"Error\"}]")) {
					error = true;
				}
			} catch (Exception ex) {
				error = true;
			}

			// On error nothing is deleted and the last-update row is left untouched.
			if (!error) {
				// Add data to table
				JSONObject jObj = null;
				JSONArray strResults = null;
				JSONObject metaData = null;
				JSONArray routeSections =null;
				int resultCount = 0;

				for(int i = 0; i < jobj1.length(); i++){
					try {
						// Getting JSON Array node
						jObj = jobj1.getJSONObject(i);
						strResults = jObj.getJSONArray("results");
						// resultCount is read as a string and parsed, so a numeric or quoted
						// numeric value both work.
						resultCount = Integer.parseInt(jObj.getString("resultCount"));
						
						// An element reporting zero results is skipped, and it deletes nothing.
						if(resultCount > 0){
							JSONObject newObj = strResults.getJSONObject(0);
							JSONObject schemaData = newObj.getJSONObject("schemaData");
							JSONArray regions = schemaData.getJSONArray("regions");
							routeSections = schemaData.getJSONArray("routeSections");
							metaData = schemaData.getJSONObject("metaData");
							
							try {
								runOnUiThread(new Runnable() {public void run() {
									Message.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressLookups));Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progress_one_three));}});} catch (Exception e) { }
							
								JSONArray payOptionArry = null;
								JSONArray carListArry = null;
								JSONArray linksArry = null;
								try {
									payOptionArry = metaData.getJSONArray("paymentOptions");
									carListArry = metaData.getJSONArray("carType");
									linksArry = metaData.getJSONArray("link");

									tblPayMethod addTblPayMethod = null;

									tblPayMethod newTable = new tblPayMethod(DisplayProgressBarActivity.this);
									ArrayList<tblPayMethod> paYOptionData = newTable.getAll();

									// "None" stands for no active payment method.
									String payOption = "None";
									// The active selection must be read before the rows are
									// removed, because the table is rebuilt from the server list.
									// If several rows are active, the last one returned by
									// getAll() wins.
									if (paYOptionData.size() > 0) {

										// Save Current Radio Checked Selection
										for (tblPayMethod n : paYOptionData) {
											if (n.getIsActive() == 1) {
												payOption = n.getPaymentMethod();
											}
											newTable.delete(n.get_id());
										}
									}

									// After this point the payment table is empty until the server
									// list is inserted.
									newTable.deleteAll();
									for (int j = 0; j < payOptionArry.length(); j++) {
										try {
											addTblPayMethod = new tblPayMethod(DisplayProgressBarActivity.this);
											addTblPayMethod.setPaymentMethod(payOptionArry.getJSONObject(j).getString("name"));
											addTblPayMethod.setIsShown(1);
											// zOrder follows the server's order and starts at 1.
											addTblPayMethod.setzOrder(j+1);

											// The remembered selection is restored by a
											// case-insensitive name match. If the server renames
											// the option, or payOption is still "None", every new
											// row is inserted inactive.
											if (payOption.toLowerCase().equals(payOptionArry.getJSONObject(j).getString("name").toLowerCase())) {
												addTblPayMethod.setIsActive(1);
											} else {
												addTblPayMethod.setIsActive(0);
											}

											newTable.insert(addTblPayMethod);
										} catch (Exception ex) {
											System.out.println("Payment Option Error: "  + ex);
										}
									}								

									tblCarType adTblCarType = null;

									tblCarType carTypeTable = new tblCarType(DisplayProgressBarActivity.this);
									ArrayList<tblCarType> carTypeData = carTypeTable.getAll();

									// A value of -1 means no car type was active. A row is
									// re-activated only when its axleNum equals the remembered
									// axle count. Description and label play no part in the match.
									int carAxelCount = -1;
									if (carTypeData.size() > 0) {
										// Save Current Radio Checked Selection
										for (tblCarType n : carTypeData) {
											if (n.getIsActive() == 1) {
												carAxelCount = n.getAxelCount();
											}
											carTypeTable.delete(n.get_id());
										}
									}

									// After this point the car type table is empty until the
									// server list is inserted.
									carTypeTable.deleteAll();
									try {runOnUiThread(new Runnable() {public void run() {Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progress_two_three));}});} catch (Exception e) { }
									for (int j = 0; j < carListArry.length(); j++) {
										try {
											adTblCarType = new tblCarType(DisplayProgressBarActivity.this);
											adTblCarType.setCarType("Axle Count: " + carListArry.getJSONObject(j).getString("axleNum"));
											adTblCarType.setDescription(carListArry.getJSONObject(j).getString("description"));
											adTblCarType.setAxelCount(carListArry.getJSONObject(j).getInt("axleNum"));
											adTblCarType.setIsShown(1);
											adTblCarType.setzOrder(j+1);

											if (carAxelCount == carListArry.getJSONObject(j).getInt("axleNum")) {
												adTblCarType.setIsActive(1);
											} else {
												adTblCarType.setIsActive(0);
											}

											carTypeTable.insert(adTblCarType);
										} catch (Exception ex) {
											System.out.println("Car Type Error: " + ex);
										}
									}								

									tblLinks adtblLinks = null;
									tblLinks linksTable = new tblLinks(DisplayProgressBarActivity.this);

									// Links carry no user state, so they are simply replaced. Each
									// refresh gives them new GUIDs.
									linksTable.deleteAll();
									try {runOnUiThread(new Runnable() {public void run() {Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progress_three_three));}});} catch (Exception e) { }
									for (int j = 0; j < linksArry.length(); j++) {
										try {
											adtblLinks = new tblLinks(DisplayProgressBarActivity.this);
											adtblLinks.setGuid(UUID.randomUUID().toString());
											// Name and url are each optional. A link is inserted
											// even when both are missing.
											try {
												adtblLinks.setName(linksArry.getJSONObject(j).getString("name"));
											} catch (Exception e) {}
											try {
												adtblLinks.setUrl(linksArry.getJSONObject(j).getString("url"));
											} catch (Exception e) {}

											linksTable.insert(adtblLinks);
										} catch (Exception ex) {
											System.out.println("URL Link Error: " + ex);
										}
									}								
								} catch (Exception ex2) {
									System.out.println("Meta Error: " + ex2);
								}

								// The deletes happen inside this try. A failure after them leaves
								// the region tables empty or partly filled until the next refresh
								// succeeds.
								try {
									tblRegionLocations regLocTable = new tblRegionLocations(DisplayProgressBarActivity.this);
									tblFacilities facilityTable = new tblFacilities(DisplayProgressBarActivity.this);
									tblFacilityRouteSectionIDs newFacRsinterchange = new tblFacilityRouteSectionIDs(DisplayProgressBarActivity.this);
									tblExits exitTable = new tblExits(DisplayProgressBarActivity.this);
									tblTollPlazas tollPlazaTable = new tblTollPlazas(DisplayProgressBarActivity.this);
									tblRoutes routeTable = new tblRoutes(DisplayProgressBarActivity.this);

									// Delete old data
									routeTable.deleteAll();
									tollPlazaTable.deleteAll();
									exitTable.deleteAll();
									newFacRsinterchange.deleteAll();
									facilityTable.deleteAll();
									regLocTable.deleteAll();

									// Get Regions
									final String tempLength2 = String.valueOf(regions.length());
									for(int f = 0; f < regions.length(); f++){
										System.out.println("Current Region: " + f);
										
										// The count is shown one-based: the first of three regions
										// displays "( 1 of 3 )".
										final String currentCount2 = String.valueOf(f+1);
										try {runOnUiThread(new Runnable() {public void run() {Message.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressRegion));Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressTimeFrame) +  "( " + currentCount2 + " of " + tempLength2 + " )"
													);}});} catch (Exception e) { }
										tblRegionLocations newRegLoc = new tblRegionLocations(DisplayProgressBarActivity.this);
										String currentGUID = UUID.randomUUID().toString();
										try {
											JSONObject regLocObj = regions.getJSONObject(f);
											newRegLoc.setguid(currentGUID);
											// When the name is missing, the fallback uses the
											// zero-based index, so the first region becomes
											// "Unkown Region0".
											try {newRegLoc.setname(regLocObj.getString("name"));} catch (Exception e) { newRegLoc.setname("Unkown Region" + f); }
											regLocTable.insert(newRegLoc);

											// Get Facilities
											JSONArray facilitiesArray = regLocObj.getJSONArray("facilities");
											for(int g = 0; g < facilitiesArray.length(); g++){
												System.out.println("Current Facility: " +  g);
												tblFacilities newFacility = new tblFacilities(DisplayProgressBarActivity.this);
												
												try {
													String facGuid = UUID.randomUUID().toString();
													JSONObject facObj = facilitiesArray.getJSONObject(g);
													newFacility.setGuid(facGuid);
													newFacility.setRegionGuid(currentGUID);
													newFacility.setName(facObj.getString("name"));
													newFacility.setFacilityServerID(facObj.getString("facilityID"));
													newFacility.setDescription(facObj.getString("description"));
													try {newFacility.setLowExit(facObj.getString("lowExit"));} catch (Exception e) {}
													try {newFacility.setHighExit(facObj.getString("highExit"));} catch (Exception e) {}
													// Boolean.parseBoolean ignores case and returns
													// false for anything but "true". So "TRUE" stores 1,
													// "yes" stores 0, and a missing key stores the
													// default of 1.
													try {newFacility.setDescending(Boolean.parseBoolean(facObj.getString("descending")) ? 1 : 0);} catch (Exception e) {
														newFacility.setDescending(1);}
													// The calculable value is stored as the raw string,
													// and "true" is used when the key is missing.
													try {newFacility.setCanCalcualte(facObj.getString("calculable"));} catch (Exception e) {
														newFacility.setCanCalcualte("true");
													}
													facilityTable.insert(newFacility);

													// Get Facilities Route Section IDs
													JSONArray routeSectionIDs = new JSONArray();
													JSONArray tollPlazas = new JSONArray();
													JSONArray exits = new JSONArray();
													JSONArray routes = new JSONArray();
													try { routeSectionIDs =  facObj.getJSONArray("routeSectionIDs");} catch (Exception e) {}
													try { tollPlazas =  facObj.getJSONArray("tollPlazas");} catch (Exception e) {}
													try { exits =  facObj.getJSONArray("exits");} catch (Exception e) {}
													try { routes =  facObj.getJSONArray("routes");} catch (Exception e) {}

													for(int h = 0; h < routeSectionIDs.length(); h++){
														System.out.println("Current Route Section: " +  h);
														try {
															tblFacilityRouteSectionIDs rsID = new tblFacilityRouteSectionIDs(DisplayProgressBarActivity.this);
															rsID.setGuid(UUID.randomUUID().toString());
															rsID.setFacilityGuid(facGuid);
															// Each entry must read as an int and is stored as
															// its decimal string. An entry that fails is skipped
															// and the rest are still inserted.
															rsID.setRouteSectionServerID(String.valueOf(routeSectionIDs.getInt(h)));
															newFacRsinterchange.insert(rsID);
														} catch (Exception e) {}
													}

													// Get Routes
													for(int h = 0; h < routes.length(); h++){
														System.out.println("Current Route: " +  h);
														try {
															JSONObject routeObj = routes.getJSONObject(h);
															tblRoutes newRoute = new tblRoutes(DisplayProgressBarActivity.this);
															newRoute.setGuid(UUID.randomUUID().toString());
															newRoute.setFacilityGuid(facGuid);
															// The route name is required. Without it the whole
															// route is skipped, even if every toll could be
															// read.
															newRoute.setName(routeObj.getString("name"));
															try {newRoute.setMove(routeObj.getString("move"));} catch (Exception e) {}
															try {newRoute.setExitNum(routeObj.getString("exitNum"));} catch (Exception e) {}
															try {newRoute.setExitNumber(Integer.parseInt(routeObj.getString("exitNumber")));} catch (Exception e) {
																newRoute.setExitNumber(-1);}

															try {newRoute.setMilePost(Float.parseFloat(routeObj.getString("milePost")));} catch (Exception e) {}
															try {newRoute.setSunPassOnly(routeObj.getString("sunpassOnly"));} catch (Exception e) {}
															try {newRoute.setTicketSystem(routeObj.getString("ticketSystem"));} catch (Exception e) {}
															try {newRoute.setTollByPlate(routeObj.getString("tollByPlate"));} catch (Exception e) {}

															// Route tolls use the key "sp", toll plazas use
															// "sunPass" and exits use "sunpass". Each object
															// type keeps its own spelling, so the lookups cannot
															// be shared. A missing axle object or unparsable
															// value leaves only that one field unset.
															try {newRoute.set2Cash(Float.parseFloat(routeObj.getJSONObject("twoAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set2Sunpass(Float.parseFloat(routeObj.getJSONObject("twoAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set3Cash(Float.parseFloat(routeObj.getJSONObject("threeAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set3Sunpass(Float.parseFloat(routeObj.getJSONObject("threeAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set4Cash(Float.parseFloat(routeObj.getJSONObject("fourAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set4Sunpass(Float.parseFloat(routeObj.getJSONObject("fourAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set5Cash(Float.parseFloat(routeObj.getJSONObject("fiveAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set5Sunpass(Float.parseFloat(routeObj.getJSONObject("fiveAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set6Cash(Float.parseFloat(routeObj.getJSONObject("sixAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set6Sunpass(Float.parseFloat(routeObj.getJSONObject("sixAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set7Cash(Float.parseFloat(routeObj.getJSONObject("sevenAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set7Sunpass(Float.parseFloat(routeObj.getJSONObject("sevenAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set8Cash(Float.parseFloat(routeObj.getJSONObject("eightAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set8Sunpass(Float.parseFloat(routeObj.getJSONObject("eightAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set9Cash(Float.parseFloat(routeObj.getJSONObject("nineAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set9Sunpass(Float.parseFloat(routeObj.getJSONObject("nineAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set10Cash(Float.parseFloat(routeObj.getJSONObject("tenAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set10Sunpass(Float.parseFloat(routeObj.getJSONObject("tenAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set11Cash(Float.parseFloat(routeObj.getJSONObject("elevenAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set11Sunpass(Float.parseFloat(routeObj.getJSONObject("elevenAxle").getString("sp")));} catch (Exception e) {}

															try {newRoute.set12Cash(Float.parseFloat(routeObj.getJSONObject("twelveAxle").getString("cash")));} catch (Exception e) {}
															try {newRoute.set12Sunpass(Float.parseFloat(routeObj.getJSONObject("twelveAxle").getString("sp")));} catch (Exception e) {}
															try {newRoute.setLat(Float.parseFloat(routeObj.getJSONObject("coordinates").getString("lat")));} catch (Exception e) {}
															try {newRoute.setLong(Float.parseFloat(routeObj.getJSONObject("coordinates").getString("lon")));} catch (Exception e) {}

															routeTable.insert(newRoute);
														} catch (Exception e) {}
													}

													// Get Toll Plazas
													for(int h = 0; h < tollPlazas.length(); h++){
														System.out.println("Current Toll Plaza: " +  h);
														try {
															JSONObject tollPlazaObj = tollPlazas.getJSONObject(h);
															tblTollPlazas newTollPlaza = new tblTollPlazas(DisplayProgressBarActivity.this);
															newTollPlaza.setGuid(UUID.randomUUID().toString());
															newTollPlaza.setFacilityGuid(facGuid);
															newTollPlaza.setName(tollPlazaObj.getString("name"));
															try {newTollPlaza.setAltName(tollPlazaObj.getString("altName"));} catch (Exception e) {}
															// The isBridge check is a case-sensitive comparison
															// with "true". A missing key gives 0.
															try {newTollPlaza.setIsBridge(tollPlazaObj.getString("isBridge").equals("true") ? 1 : 0);} catch (Exception e) {
																newTollPlaza.setIsBridge(0);}
															newTollPlaza.setDescription(tollPlazaObj.getString("description"));
															try {newTollPlaza.setSunPassOnly(tollPlazaObj.getString("sunpassOnly"));} catch (Exception e) {}
															try {newTollPlaza.setTicketSystem(tollPlazaObj.getString("ticketSystem"));} catch (Exception e) {}

															try {newTollPlaza.setCash(tollPlazaObj.getString("cash"));} catch (Exception e) {}
															try {newTollPlaza.setTBP(tollPlazaObj.getString("TBP"));} catch (Exception e) {}

															try {newTollPlaza.set2CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("twoAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set2SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("twoAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set3CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("threeAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set3SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("threeAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set4CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("fourAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set4SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("fourAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set5CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("fiveAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set5SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("fiveAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set6CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("sixAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set6SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("sixAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set7CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("sevenAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set7SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("sevenAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set8CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("eightAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set8SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("eightAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set9CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("nineAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set9SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("nineAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set10CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("tenAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set10SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("tenAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set11CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("elevenAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set11SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("elevenAxle").getString("sunPass")));} catch (Exception e) {}

															try {newTollPlaza.set12CashToll(Float.parseFloat(tollPlazaObj.getJSONObject("twelveAxle").getString("cash")));} catch (Exception e) {}
															try {newTollPlaza.set12SunPassToll(Float.parseFloat(tollPlazaObj.getJSONObject("twelveAxle").getString("sunPass")));} catch (Exception e) {}
															try {newTollPlaza.setMilePost(Float.parseFloat(tollPlazaObj.getString("milePost")));} catch (Exception e) {}

															try {newTollPlaza.setLat(Float.parseFloat(tollPlazaObj.getJSONObject("coordinates").getString("lat")));} catch (Exception e) {}
															try {newTollPlaza.setLong(Float.parseFloat(tollPlazaObj.getJSONObject("coordinates").getString("lon")));} catch (Exception e) {}

															tollPlazaTable.insert(newTollPlaza);
														} catch (Exception e) {}
													}

													// Get Exits
													for(int h = 0; h < exits.length(); h++){
														System.out.println("Current Exit: " +  h);
														JSONObject exitObj;
														tblExits newExit;
														try {
															exitObj = exits.getJSONObject(h);
															newExit = new tblExits(DisplayProgressBarActivity.this);
															newExit.setGuid(UUID.randomUUID().toString());
															newExit.setFacilityGuid(facGuid);
														} catch (Exception e) {
															// skip an exit that cannot be read
															continue;
														}

														try {newExit.setName(exitObj.getString("name"));} catch (Exception e) {}
														try {newExit.setAltName(exitObj.getString("altName"));} catch (Exception e) {}
														try {newExit.setExitNum(exitObj.getString("exitNum"));} catch (Exception e) {}
														try {newExit.setExitNumber(exitObj.getInt("exitNumber"));} catch (Exception e) {}

														try {newExit.setDirLabel(exitObj.getString("dirLabel"));} catch (Exception e) {}
														try {newExit.setValidStart(exitObj.getString("validStart"));} catch (Exception e) {}	

														try {newExit.setMilePost(Float.parseFloat(exitObj.getString("milePost")));} catch (Exception e) {}
														try {newExit.setSunPassOnly(exitObj.getString("sunpassOnly"));} catch (Exception e) {}
														// The "tickeySystem" key is tried first.
														// "ticketSystem" is read only when that lookup
														// throws. If both keys are absent, the ticket system
														// is left unset.
														try {newExit.setTicketSystem(exitObj.getString("tickeySystem"));} catch (Exception e) {try {
															newExit.setTicketSystem(exitObj.getString("ticketSystem"));} catch (Exception e2) {}}
														try {newExit.setTollByPlate(exitObj.getString("tollByPlate"));} catch (Exception e) {}
														try {newExit.setElementID(exitObj.getString("element_id"));} catch (Exception e) {}

														try {newExit.setLat(Float.parseFloat(exitObj.getJSONObject("coordinates").getString("lat")));} catch (Exception e) {}
														try {newExit.setLong(Float.parseFloat(exitObj.getJSONObject("coordinates").getString("lon")));} catch (Exception e) {}

														// Exit tolls are nested three levels deep: axle
														// class, then direction plus ON or OFF (NB, SB, EB,
														// WB), then "sunpass" or "cash". That gives 4 × 2 ×
														// 2 = 16 values per axle class. For classes 2
														// through 12 this is 11 × 16 = 176 setters, and each
														// one is set or skipped on its own.
														try {newExit.set2NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2NbOnCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set2NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2NbOffCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set2SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2SbOnCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set2SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2SbOffCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set2EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2EbOnCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set2EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2EbOffCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set2WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2WbOnCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set2WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set2WbOffCash(Float.parseFloat(exitObj.getJSONObject("twoAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set3NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3NbOnCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set3NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3NbOffCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set3SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3SbOnCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set3SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3SbOffCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set3EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3EbOnCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set3EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3EbOffCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set3WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3WbOnCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set3WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set3WbOffCash(Float.parseFloat(exitObj.getJSONObject("threeAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set4NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4NbOnCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set4NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4NbOffCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set4SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4SbOnCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set4SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4SbOffCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set4EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4EbOnCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set4EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4EbOffCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set4WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4WbOnCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set4WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set4WbOffCash(Float.parseFloat(exitObj.getJSONObject("fourAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set5NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5NbOnCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set5NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5NbOffCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set5SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5SbOnCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set5SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5SbOffCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set5EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5EbOnCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set5EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5EbOffCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set5WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5WbOnCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set5WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set5WbOffCash(Float.parseFloat(exitObj.getJSONObject("fiveAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set6NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6NbOnCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set6NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6NbOffCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set6SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6SbOnCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set6SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6SbOffCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set6EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6EbOnCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set6EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6EbOffCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set6WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6WbOnCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set6WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set6WbOffCash(Float.parseFloat(exitObj.getJSONObject("sixAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set7NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7NbOnCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set7NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7NbOffCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set7SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7SbOnCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set7SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7SbOffCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set7EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7EbOnCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set7EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7EbOffCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set7WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7WbOnCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set7WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set7WbOffCash(Float.parseFloat(exitObj.getJSONObject("sevenAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set8NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8NbOnCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set8NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8NbOffCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set8SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8SbOnCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set8SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8SbOffCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set8EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8EbOnCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set8EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8EbOffCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set8WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8WbOnCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set8WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set8WbOffCash(Float.parseFloat(exitObj.getJSONObject("eightAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set9NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9NbOnCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set9NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9NbOffCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set9SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9SbOnCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set9SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9SbOffCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set9EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9EbOnCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set9EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9EbOffCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set9WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9WbOnCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set9WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set9WbOffCash(Float.parseFloat(exitObj.getJSONObject("nineAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set10NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10NbOnCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set10NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10NbOffCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set10SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10SbOnCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set10SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10SbOffCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set10EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10EbOnCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set10EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10EbOffCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set10WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10WbOnCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set10WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set10WbOffCash(Float.parseFloat(exitObj.getJSONObject("tenAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set11NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11NbOnCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set11NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11NbOffCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set11SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11SbOnCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set11SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11SbOffCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set11EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11EbOnCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set11EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11EbOffCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set11WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11WbOnCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set11WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set11WbOffCash(Float.parseFloat(exitObj.getJSONObject("elevenAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set12NbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("NB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12NbOnCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("NB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set12NbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("NB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12NbOffCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("NB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set12SbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("SB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12SbOnCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("SB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set12SbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("SB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12SbOffCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("SB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set12EbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("EB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12EbOnCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("EB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set12EbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("EB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12EbOffCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("EB_OFF").getString("cash")));} catch (Exception e) {}

														try {newExit.set12WbOnSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("WB_ON").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12WbOnCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("WB_ON").getString("cash")));} catch (Exception e) {}
														try {newExit.set12WbOffSunpass(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("WB_OFF").getString("sunpass")));} catch (Exception e) {}
														try {newExit.set12WbOffCash(Float.parseFloat(exitObj.getJSONObject("twelveAxle").getJSONObject("WB_OFF").getString("cash")));} catch (Exception e) {}
														// A failed insert is dropped silently, and the loop
														// continues with the next exit.
														try {exitTable.insert(newExit);} catch (Exception e) {}
													}
												} catch (Exception e) {
													// a facility that fails is skipped
												}
											}
										} catch (Exception e) {
											System.out.println("Current Region Error: " + e);
										}
									}
								} catch (Exception ex) {
									System.out.println("Region Error: " + ex);
								}
										
								// Update Route Sections
								try {
									// routeSections is an array whose first element is itself the
									// array of sections. Only index 0 is read, and any further
									// elements are ignored.
									JSONArray routeSectionsArray = routeSections.getJSONArray(0);
									tblRouteSections rSecTable = new tblRouteSections(DisplayProgressBarActivity.this);
									tblRouteSecCoordObjects rSCObTable = new tblRouteSecCoordObjects(DisplayProgressBarActivity.this);

									rSCObTable.deleteAll();
									rSecTable.deleteAll();

									final String tempLength = String.valueOf(routeSectionsArray.length());
									for(int r = 0; r < routeSectionsArray.length(); r++){
										// The log tag is empty, so these lines carry no tag when
										// filtering.
										Log.d("", "Current Route: " + r);
										
										// The display is one-based here as well, such as "( 1 of
										// 40 )" for the first of forty sections.
										final String currentCount = String.valueOf(r+1);
										try {runOnUiThread(new Runnable() {public void run() {Message.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressRoute));Message2.setText(DisplayProgressBarActivity.this.getResources().getString(R.string.progressTimeFrame) +  "( " + currentCount + " of " + tempLength + " )");}});} catch (Exception e) { }
										
										tblRouteSections newRSec = new tblRouteSections(DisplayProgressBarActivity.this);
										String rsGuid = UUID.randomUUID().toString();
										newRSec.setGuid(rsGuid);
										try {
											JSONObject routeSecObj = routeSectionsArray.getJSONObject(r);
											// sectionID, name and facilityID are required. A
											// section missing any of them is skipped, with no row
											// written to either table.
											newRSec.setSectionServerID(routeSecObj.getString("sectionID"));
											newRSec.setName(routeSecObj.getString("name"));
											newRSec.setFacilityServerID(routeSecObj.getString("facilityID"));
											try {newRSec.setHighNum(routeSecObj.getString("highNum"));} catch (Exception e) {}
											try {newRSec.setLowNum(routeSecObj.getString("lowNum"));} catch (Exception e) {}
											// The section is inserted before its coordinates are
											// read. A missing "coordinates" array leaves a section
											// row with no coordinate row.
											rSecTable.insert(newRSec);

											tblRouteSecCoordObjects newRSCOb = new tblRouteSecCoordObjects(DisplayProgressBarActivity.this);
											newRSCOb.setGuid(UUID.randomUUID().toString());
											newRSCOb.setRouteSectionGuid(rsGuid);
											// The coordinates are stored as the JSON array's text,
											// so a reader must parse it back.
											newRSCOb.setCoordinates(routeSecObj.getJSONArray("coordinates").toString());
											rSCObTable.insert(newRSCOb);
										} catch (Exception ex) {
											System.out.println("Route Section Error: " + ex);
										}
									}
								} catch (Exception ex) {
									System.out.println("Route Error: " + ex);
								}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				// Update last updated table
				tblLastUpdate lastUpdateTbl = new tblLastUpdate(DisplayProgressBarActivity.this);
				// The table must already hold at least one row. An empty getAll() makes get(0)
				// throw. The row read here is the one written back, so fields not set below keep
				// their stored values.
				tblLastUpdate lastUpdateRow = (tblLastUpdate) lastUpdateTbl.getAll().get(0);

				// The stored date is text with a two-digit month, a two-digit day and a four-digit
				// year, separated by slashes.
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				Date nowDate = new Date();
				Calendar cal = Calendar.getInstance();
				// The same millisecond value is written to both lastUpdatedTimeStamp and
				// schemaDataTimeStamp. nowDate is taken separately and may differ from it by a few
				// milliseconds.
				long timeStamp = cal.getTimeInMillis();

				lastUpdateRow.getlastUpdatedSchema();
				lastUpdateRow.getlastUpdatedImage();
				lastUpdateRow.getlastUpdatedAbout();

				lastUpdateRow.setlastUpdated(sdf.format(nowDate));
				lastUpdateRow.setlastUpdatedTimeStamp(timeStamp);
				lastUpdateRow.setschemaDataTimeStamp(timeStamp);

				// All rows are deleted and only the first one is re-inserted with its updated
				// fields, so the table ends with exactly one row.
				lastUpdateTbl.deleteAll();
				lastUpdateTbl.insert(lastUpdateRow);
			}
			
			// The same empty string is returned whether or not the update happened. The outcome is
			// recorded only in error.
			return "";
		}
	}
}
