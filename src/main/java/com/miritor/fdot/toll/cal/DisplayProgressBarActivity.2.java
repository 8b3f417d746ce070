package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;
import com.miritor.fdot.bll.tblIntervals;
import com.miritor.fdot.bll.tblLastUpdate;
import com.miritor.fdot.bll.tblRels;
import com.miritor.fdot.ws.DataManager;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayProgressBarActivity extends Activity{

	DataManager dm = new DataManager(this);
	TextView Message;
	TextView Message2;

	/**
	 * Downloads the endpoint list from urls[0], adds every result of type "Exit" to ValidExits,
	 * and then finishes this activity with a result for the caller.
	 */
	public class callGetValidEndPtsService extends AsyncTask<String, Void, String> {
		boolean error = false;

		protected void onPreExecute(String param) {
			Message = (TextView) findViewById(R.id.txt_syncMessage);
		}

		protected String doInBackground(String... urls) {

			try {
				// doInBackground runs off the main thread, so the status text has to be set
				// through runOnUiThread.
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(
								R.string.progressGettingEndPts));
					}
				});
			} catch (Exception e) {
			}

			JSONArray jsonArrayMaster = dm.ExecuteGetFromServer(urls[0]);

			try {
				// An empty response is treated as a failure. The loop below then runs zero times,
				// and the caller receives "Error".
				if (jsonArrayMaster.length() == 0) {
					error = true;
				}
			} catch (Exception e) {
				error = true;
			}

			for (int i = 0; i < jsonArrayMaster.length(); i++) {
				try {

					// get the master object in the array
					JSONObject jObjectMaster = jsonArrayMaster.getJSONObject(i);

					// get the results array within the master object
					JSONArray jsonArrayResults = jObjectMaster
							.getJSONArray("results");

					// get the resultCount within the master object
					int resultCount = Integer.parseInt(jObjectMaster
							.getString("resultCount"));

					// if there are results, continue on
					if (resultCount > 0) {

						// loop through all the items in the results array
						for (int j = 0, size = jsonArrayResults.length(); j < size; j++) {
							String id = null;
							String exitName = null;
							String desc = "";
							String exitFacilityType = null;
							String exitFacility = null;
							String exitFacilityID = null;
							String exitNum = null;
							String exitNumber = null;
							String dirLabel = null;
							String exitMilepost = null;
							String sunPassOnly = null;
							String lat = null;
							String lon = null;
							String tollByPlate = null;
							String e_id = null;
							JSONObject objects;

							// Only entries whose exitFacilityType is exactly "Exit" are stored.
							// Every other facility type is skipped.
							if (jsonArrayResults.getJSONObject(j)
									.getString("exitFacilityType")
									.equals("Exit")) {

								try {
									objects = jsonArrayResults
											.getJSONObject(j);

									// The id is the entry's position in its results array, so ids
									// start again at 0 for each master object.
									id = String.valueOf(j);
									exitName = objects.getString("exitName");
									exitFacilityType = objects
											.getString("exitFacilityType");
									exitFacility = objects
											.getString("exitFacility");
									exitFacilityID = objects
											.getString("exitFacilityID");
									exitNum = objects.getString("exitNum");
									exitNumber = objects
											.getString("exitNumber");
									dirLabel = objects.getString("dirLabel");
									exitMilepost = objects
											.getString("exitMilepost");
									sunPassOnly = objects
											.getString("sunPassOnly");
									lat = objects.getJSONObject("coordinates")
											.getString("lat");
									lon = objects.getJSONObject("coordinates")
											.getString("lon");
									tollByPlate = objects
											.getString("tollByPlate");
									e_id = objects.getString("e_id");

									ValidExits.addItem(new ValidExits.ValidExitsItem(id,
											exitName, desc, exitFacilityType,
											exitFacility, exitFacilityID,
											exitNum, exitNumber, dirLabel,
											exitMilepost, sunPassOnly, lat,
											lon, tollByPlate, e_id));
								} catch (Exception ex) {
									// retry without the optional tollByPlate value
									objects = jsonArrayResults
											.getJSONObject(j);

									id = String.valueOf(j);
									exitName = objects.getString("exitName");
									exitFacilityType = objects
											.getString("exitFacilityType");
									exitFacility = objects
											.getString("exitFacility");
									exitFacilityID = objects
											.getString("exitFacilityID");
									exitNum = objects.getString("exitNum");
									exitNumber = objects
											.getString("exitNumber");
									dirLabel = objects.getString("dirLabel");
									exitMilepost = objects
											.getString("exitMilepost");
									sunPassOnly = objects
											.getString("sunPassOnly");
									lat = objects.getJSONObject("coordinates")
											.getString("lat");
									lon = objects.getJSONObject("coordinates")
											.getString("lon");
									e_id = objects.getString("e_id");

									ValidExits.addItem(new ValidExits.ValidExitsItem(id,
											exitName, desc, exitFacilityType,
											exitFacility, exitFacilityID,
											exitNum, exitNumber, dirLabel,
											exitMilepost, sunPassOnly, lat,
											lon, "", e_id));
								}
							}
						}
						String finish = ValidExits.ITEMS.get(0).exitName;
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			return "";

		}

		/**
		 * Both outcomes return RESULT_OK. The caller must tell them apart by the data: "Error" on
		 * failure, otherwise the feed string, which doInBackground always returns as "".
		 */
		protected void onPostExecute(String feed) {
			if (error) {

				Intent returnIntent2 = new Intent();
				returnIntent2.setData(Uri.parse("Error"));
				setResult(RESULT_OK, returnIntent2);
				finish();

			} else {

				Intent returnIntent3 = new Intent();
				returnIntent3.setData(Uri.parse(feed.toString()));
				setResult(RESULT_OK, returnIntent3);
				finish();
			}
		}

	}

	/**
	 * Downloads reliability data, replaces the whole contents of tblRels and tblIntervals with it,
	 * and records when the download happened.
	 */
	public class callGetRelDataService extends
			AsyncTask<String, Void, String> {
		boolean error = false;

		protected String doInBackground(String... urls) {

			try {
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(
								R.string.progressRel));
						Message2.setText(null);
					}
				});
			} catch (Exception e) {
			}

			JSONArray jsonArrayMaster = dm.ExecuteGetFromServer(urls[0]);
			int size = jsonArrayMaster.length();

			try {
				if (jsonArrayMaster.length() == 0) {
					error = true;
				} else {
					// The server reports its own failure as this exact single-object array. The
					// match is on the serialized text, so any difference in spacing or keys will
					// not match.
					if (jsonArrayMaster.toString().equals(
							"[{\"Result\":\"Error\"}]")) {
						error = true;
					}
				}
			} catch (Exception e) {
				error = true;
			}

			if (!error) {
				JSONObject jObjectMaster;
				tblRels rel;
				tblRels relDB;
				tblIntervals interval;
				tblIntervals intervalDB;
				for (int i = 0; i < size; i++) {
					try {

						// get the master object in the array
						jObjectMaster = jsonArrayMaster.getJSONObject(i);

						// get the results array within the master object
						JSONArray jsonArrayResults = jObjectMaster
								.getJSONArray("results");

						// get the resultCount within the master object
						int resultCount = Integer.parseInt(jObjectMaster
								.getString("resultCount"));

						// if there are results, continue on
						if (resultCount > 0) {
							int count;
							String name1;
							String name2;
							String name3;
							String name4;
							String endTime;
							JSONObject objects;
							// The four interval labels come from the first result's intervalData.
							// At least four entries are required. With fewer, a JSONException
							// skips this master object before either table is cleared.
							JSONArray jArray = jsonArrayResults.getJSONObject(
									0).getJSONArray("intervalData");
							name1 = jArray.getJSONObject(0).getString("name");
							String startTime = jArray.getJSONObject(0)
									.getString("start_time");
							endTime = jArray.getJSONObject(0).getString(
									"end_time");

							// org.json returns a JSON null as the text "null". The label gets
							// times added only when both start and end are present.
							if (!startTime.equals("null")
									&& !endTime.equals("null")) {
								name1 = formatRelDetail(name1, startTime,
										endTime);
							}

							name2 = jArray.getJSONObject(1).getString("name");
							startTime = jArray.getJSONObject(1).getString(
									"start_time");
							endTime = jArray.getJSONObject(1).getString(
									"end_time");

							if (!startTime.equals("null")
									&& !endTime.equals("null")) {
								name2 = formatRelDetail(name2, startTime,
										endTime);
							}

							name3 = jArray.getJSONObject(2).getString("name");
							startTime = jArray.getJSONObject(2).getString(
									"start_time");
							endTime = jArray.getJSONObject(2).getString(
									"end_time");

							if (!startTime.equals("null")
									&& !endTime.equals("null")) {
								name3 = formatRelDetail(name3, startTime,
										endTime);
							}

							name4 = jArray.getJSONObject(3).getString("name");
							startTime = jArray.getJSONObject(3).getString(
									"start_time");
							endTime = jArray.getJSONObject(3).getString(
									"end_time");

							if (!startTime.equals("null")
									&& !endTime.equals("null")) {
								name4 = formatRelDetail(name4, startTime,
										endTime);
							}

							jsonArrayResults = jsonArrayResults
									.getJSONObject(0).getJSONArray("relData");
							count = jsonArrayResults.length();

							rel = new tblRels(DisplayProgressBarActivity.this);
							interval = new tblIntervals(DisplayProgressBarActivity.this);

							// Both tables are emptied just before the new rows go in. If an
							// element fails partway, the rows inserted before it stay and the rest
							// are missing.
							rel.deleteAll();
							interval.deleteAll();

							JSONArray intervals;

							for (int j = 0; j < count; j++) {

								objects = null;

								try {
									objects = jsonArrayResults.getJSONObject(j);

									relDB = new tblRels(DisplayProgressBarActivity.this);
									relDB.setFacilityServerID(objects.getString("facility_id"));
									relDB.setElementID(objects.getString("element_id"));
									relDB.setElementDesc(objects.getString("element_description"));
									relDB.setMilePost(Float.parseFloat(objects.getString("milepost")));
									relDB.setLat(Float.parseFloat(objects.getString("latitude")));
									relDB.setLon(Float.parseFloat(objects.getString("longitude")));

									rel.insert(relDB);

									intervals = objects.getJSONArray("intervals");
									int count2 = intervals.length();
									for (int k = 0; k < count2; k++) {
										intervalDB = new tblIntervals(DisplayProgressBarActivity.this);
										intervalDB.setElementID(objects.getString("element_id"));
										// interval_id 0 to 3 picks the matching label. Any other
										// id leaves the detail unset, but the row is still
										// inserted.
										switch (intervals.getJSONObject(k)
												.getInt("interval_id")) {
										case 0:
											intervalDB.setDetail(name1);
											break;
										case 1:
											intervalDB.setDetail(name2);
											break;
										case 2:
											intervalDB.setDetail(name3);
											break;
										case 3:
											intervalDB.setDetail(name4);
											break;
										}
										// A null directions value means the interval is closed.
										// Otherwise the entries are joined, so ["NB","SB"] becomes
										// "NB and SB".
										if (intervals.getJSONObject(k)
												.isNull("directions")) {
											intervalDB
													.setDirection("Closed");
										} else {
											JSONArray array = intervals
													.getJSONObject(k)
													.getJSONArray(
															"directions");
											int directionsCount = array
													.length();
											List<String> list = new ArrayList<String>();

											for (int l = 0; l < directionsCount; l++) {
												list.add(array
														.getString(l));
											}

											intervalDB
													.setDirection(TextUtils
															.join(" and ",
																	list));
										}
										// interval_id also serves as the display order of the
										// interval.
										intervalDB
												.setIntervalOrder(intervals
														.getJSONObject(k)
														.getInt("interval_id"));
										interval.insert(intervalDB);
									}

								} catch (Exception x) {
									System.out.println("Error: " + x);
									// any error skips the remaining rel elements of this result
									break;
								}

							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					} catch (java.text.ParseException e) {
						e.printStackTrace();
					}
				}

				// This expects the last-update table to already hold at least one row. Only the
				// first row is kept: its rel fields are updated, then it is written back as the
				// sole row.
				tblLastUpdate lastupdate = new tblLastUpdate(
						DisplayProgressBarActivity.this);
				List<tblLastUpdate> lastList = lastupdate
						.getAll();
				tblLastUpdate last = lastList.get(0);
				// Stored as month/day/four-digit year, for example 07/04 followed by the year.
				SimpleDateFormat sdf = new SimpleDateFormat(
						"MM/dd/yyyy");
				Date resultdate = new Date();
				Calendar cal = Calendar.getInstance();
				// The timestamp is in milliseconds since the epoch, taken at the same moment as
				// the formatted date above.
				long now = cal.getTimeInMillis();
				last.setlastUpdatedRel(sdf.format(resultdate));
				last.setRelDataTimeStamp(now);

				lastupdate.deleteAll();
				lastupdate.insert(last);

			}

			return "";
		}

		@Override
		protected void onPostExecute(String feed) {

			if (error) {
				Intent returnIntent2 = new Intent();
				returnIntent2.setData(Uri.parse("Error"));
				setResult(RESULT_OK, returnIntent2);
				finish();

			} else {
				Intent returnIntent3 = new Intent();
				returnIntent3.setData(Uri.parse(feed.toString()));
				setResult(RESULT_OK, returnIntent3);
				finish();
			}
		}
	}

	public class callGetDataService extends AsyncTask<String, Void, String> {
		boolean error = false;
		boolean LastUpdateCheckInvalid = false;

		protected void onPreExecute(String param) {
			Message = (TextView) findViewById(R.id.txt_syncMessage);
		}

	}
}
