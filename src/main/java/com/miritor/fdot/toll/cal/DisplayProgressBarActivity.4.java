package com.miritor.fdot.toll.cal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;
import com.miritor.fdot.bll.tblLastUpdate;
import com.miritor.fdot.bll.tblLines;
import com.miritor.fdot.ws.DataManager;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one server sync step in the background and hands the outcome back to the caller with
 * setResult, then finishes. The returned data Uri is "Error", "Invalid", or the task's own result
 * string.
 */
public class DisplayProgressBarActivity extends Activity {
	TextView Message,Message2;
	
    DataManager dm= new DataManager(this);
	private String versionURL = "https://api.tollcalc.example/expressapi" ;

    public class callGetDataService extends AsyncTask<String,Void,String>         
    {
    	boolean error = false;
    	boolean LastUpdateCheckInvalid = false;

        /**
         * "Error" wins over "Invalid" when both flags are set, and either one replaces the normal
         * result.
         */
        protected void onPostExecute( String Results ){
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();                    
        		}                             
        }
    }

    public class callGetMapService extends AsyncTask<String,Void,String>         
    {
    	boolean error = false;
    	boolean LastUpdateCheckInvalid = false;

        protected void onPreExecute(String params) {
            Message = (TextView) findViewById(R.id.txt_syncMessage);
        }

        @Override
        protected String doInBackground( String... params )
        {        
			try{
				// doInBackground runs on a worker thread, so view updates are posted to the UI
				// thread. A failure here is swallowed so that progress text never stops the sync.
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressLines));
						Message2.setText(null);
					}
				});
			}catch(Exception ex){
				
			}
            JSONArray obj =dm.ExecuteGetFromServer(params[0]);
        	try{
        	    // An empty array from the server marks the run as failed.
        	    if(obj.length() == 0){
        	    	error = true;
        	    }
        	}catch(Exception ex){
        		error = true;
        	}   
			for( int i =0; i < obj.length(); i++){
				try {
					JSONObject jOBJ = obj.getJSONObject(i);    
					JSONArray results = jOBJ.getJSONArray("results");
					// resultCount arrives as a string and is parsed to an int. Only the first
					// entry of results is read.
					if(Integer.parseInt(jOBJ.getString("resultCount"))>0){
						JSONObject results1 = results.getJSONObject(0);	
						try {
							JSONArray lines = results1.getJSONArray("lines");
							tblLines tblLines = new tblLines(DisplayProgressBarActivity.this);
							// Replace all stored lines with the ones from the server
							tblLines.deleteAll();
							
							String tempCount="";
							tempCount=String.valueOf(lines.length());
        						
        						// Each line has its own try, so a malformed line is skipped and
        						// the rest are still inserted. The old lines were already deleted
        						// above, so the table then holds only the lines that parsed.
        						for(int j = 0; j < lines.length(); j++){
									try {
										JSONObject lines1 = lines.getJSONObject(j);
										tblLines tblLines_new = new tblLines(DisplayProgressBarActivity.this);
										// Every sync gives each line a new random GUID, so ids do
										// not carry over between syncs.
										String UUID_tmp = UUID.randomUUID().toString();
										tblLines_new.setGuid(UUID_tmp);
										tblLines_new.setName(lines1.getString("name"));
										tblLines_new.setColor(lines1.getString("strokeColor"));
										double tmp = lines1.getDouble("strokeOpacity");
										// BigDecimal.valueOf goes through Double.toString, and
										// floatValue then narrows to float. For example, 0.8 is
										// stored as 0.8f.
										BigDecimal strokeOpacity = BigDecimal.valueOf(tmp);
										tblLines_new.setOpacity(strokeOpacity.floatValue());
										tmp = lines1.getDouble("strokeWeight");
										BigDecimal strokeWeight = BigDecimal.valueOf(tmp);
										tblLines_new.setWeight(strokeWeight.floatValue());
										JSONArray points = lines1.getJSONArray("coordinates");
										// Coordinates are kept as the JSON text of the array, not
										// as parsed points.
										tblLines_new.setCoordinates(points.toString());
										tblLines.insert(tblLines_new);  
									}catch(Exception ex){
										System.out.println("Lines Error: " + ex); 
									}
        						}
						}catch(Exception ex){
							System.out.println("MapData Error: " + ex); 
						}
					}

			}catch(JSONException e){
				e.printStackTrace();
			}
}		
		 tblLastUpdate lst = new tblLastUpdate(DisplayProgressBarActivity.this);
    	 // Requires tblLastUpdate to hold at least one row. That row is read first so the other
    	 // timestamps in it carry over.
    	 tblLastUpdate currLST = (tblLastUpdate)lst.getAll().get(0);
    	 
    	 SimpleDateFormat sdf;
         Date date;
         Calendar cal;
         long millis;

         // Two-digit month and day with a four-digit year, in the device's default time zone. The
         // epoch millis are taken separately, right after.
         sdf = new SimpleDateFormat("MM/dd/yyyy"); 
         date = new Date();
         cal = Calendar.getInstance();
         millis = cal.getTimeInMillis();
    	 
    	 currLST.setlastUpdatedMap(sdf.format(date));
    	 currLST.setMapDataTimeStamp(millis);
									     	
    	 // Delete then insert keeps exactly one row in tblLastUpdate.
    	 lst.deleteAll();
    	 lst.insert(currLST);           
		 return "";                                     
        }
        protected void onPostExecute( String Results ){
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();                    
        		}                             
        }
    }

    public class callGetImagesService extends AsyncTask<String,Void,String>         
    {
    	boolean error = false;
    	boolean LastUpdateCheckInvalid = false;

        protected void onPreExecute(String params) {
            Message = (TextView) findViewById(R.id.txt_syncMessage);
        }

        @Override
        protected String doInBackground( String... params )
        {        
        	try{
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressImagesUpdates));						
					}
				});
			}catch(Exception ex){
				
			}

            JSONArray obj =dm.ExecuteGetFromServer(params[0]);
        	try{
        	    if(obj.length() == 0){
        	    	error = true;
        	    }
        	}catch(Exception ex){
        		error = true;
        	}   
			for( int i =0; i < obj.length(); i++){
				try {

					JSONObject jOBJ = obj.getJSONObject(i);    
					JSONArray results = jOBJ.getJSONArray("results");
					// This step checks the array size of results, not a resultCount field.
					if(results.length() > 0){
						JSONObject results1 = results.getJSONObject(0);	
						
							JSONArray imageData = results1.getJSONArray("imageData");
		
							for(int j = 0; j < imageData.length(); j++) { 
								
							// Final copies are needed because the Runnable captures them. The
							// shown count is 1-based, so j = 0 of 5 images displays "( 1 of 5 )".
							final int tempCount=j;
							final int tempLength=imageData.length();
							try{
								runOnUiThread(new Runnable() {
									public void run() {
										Message.setText(getResources().getString(R.string.progressUpdatingImages));
										Message2.setText(getResources().getString(R.string.progressTimeFrame) + "( " + (tempCount+1) + " of " + tempLength + " )" );
									}
								});
							}catch(Exception ex){
								
							}
														   
							String filename = "";	
					
							JSONObject imageData1 = imageData.getJSONObject(j);
											 	
							// Local file name is the server path without the "/image/" prefix
							filename = imageData1.getString("image_path").replace("/image/", "");
											 	
							// The download URL keeps the full server path, including its "/image/"
							// part.
							String image_path = versionURL + imageData1.getString("image_path");
			                byte[] imageBytes = null;							
							try {
								URL url = new URL(image_path);
								InputStream is = (InputStream) url.getContent();
								imageBytes = convertIStoBA(is);
							} catch (IOException e) {
								e.printStackTrace();
							}	
																	  
							FileOutputStream outputStream; 
							try {  
								
								// MODE_PRIVATE replaces any existing file with the same name. A
								// name that still holds a '/' is rejected by openFileOutput and
								// lands in the catch below, so only that image is skipped.
								outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
								outputStream.write(imageBytes);
								outputStream.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					
			}catch(Exception ex){
			}
}
	            	tblLastUpdate lst = new tblLastUpdate(DisplayProgressBarActivity.this); 
                    
                    SimpleDateFormat sdf;
		            Date date;
		            Calendar cal;
		            long millis;

                    sdf = new SimpleDateFormat("MM/dd/yyyy");                     
                    date = new Date();
                    cal = Calendar.getInstance();
                    millis = cal.getTimeInMillis();
					    
                    tblLastUpdate currTlu = (tblLastUpdate)lst.getAll().get(0);
                    
                    currTlu.setlastUpdatedImage(sdf.format(date));
                    currTlu.setimageDataTimeStampt(millis);
                    
                    lst.deleteAll();
                    lst.insert(currTlu);   
		 return "";                                     
        }
        protected void onPostExecute( String Results ){
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();                    
        		}                             
        }
    }

    public class callGetAboutService extends AsyncTask<String,Void,String>         
    {            
    	boolean error = false;
    	boolean LastUpdateCheckInvalid = false;

        protected void onPreExecute(String params) {
            Message = (TextView) findViewById(R.id.txt_syncMessage);
        }

        @Override
        protected String doInBackground( String... params )
        {        
			try{
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressAboutUpdates));
					}
				});
			}catch(Exception ex){
				
			}
            JSONArray obj =dm.ExecuteGetFromServer(params[0]);
        	try{
        	    if(obj.length() == 0){
        	    	error = true;
        	    }
        	}catch(Exception ex){
        		error = true;
        	}
			for( int i =0; i < obj.length(); i++){
				try {
					JSONObject jOBJ = obj.getJSONObject(i);    
					JSONArray results = jOBJ.getJSONArray("results");
					if(results.length() > 0){
						try{
							runOnUiThread(new Runnable() {
								public void run() {
									Message.setText(getResources().getString(R.string.progressUpdatingAboutContent));
								}
							});
						}catch(Exception ex){
							
						}
								
						// Only the first result's htmlData is used. All six keys must be present,
						// or the JSONException skips every file for this entry.
						JSONObject about_settings2 = results.getJSONObject(0).getJSONObject("htmlData");
										 								  
						//HTML Files
					 	String about_facilities = about_settings2.getString("about_facilities");
						String about_fl_turnpike = about_settings2.getString("about_fl_turnpike");
						String about_payment = about_settings2.getString("about_payment");
						String about_service_plazas = about_settings2.getString("about_service_plazas");
						String about_using_toll_cal = about_settings2.getString("about_using_toll_cal");
						String vehicle_desc = about_settings2.getString("vehicle_desc");
									
						//Remove images path
						about_facilities = about_facilities.replace("images/", "");
						about_fl_turnpike = about_fl_turnpike.replace("images/", "");
						about_payment = about_payment.replace("images/", "");
						about_service_plazas = about_service_plazas.replace("images/", "");
						about_using_toll_cal = about_using_toll_cal.replace("images/", "");
						vehicle_desc = vehicle_desc.replace("images/", "");
									  
						FileOutputStream outputStream; 
					  	// One try covers all six files. If one write fails, the files after it are
					  	// not written, while the ones before it stay saved.
					  	try {  	
						//Save Vehicle Information
						outputStream = openFileOutput("vehicle_about.html", Context.MODE_PRIVATE);		  	
						// getBytes uses the platform default charset, which is UTF-8 on Android.
						outputStream.write(vehicle_desc.getBytes());
						outputStream.close();
											  	
						//Save About Facilities Information
					  	outputStream = openFileOutput("facilities_about.html", Context.MODE_PRIVATE);		  	
						outputStream.write(about_facilities.getBytes());
						outputStream.close();
											  	
					  	//Save Turnpike Information
					  	outputStream = openFileOutput("turnpike_about.html", Context.MODE_PRIVATE);		  	
					  	outputStream.write(about_fl_turnpike.getBytes());
					  	outputStream.close();
											  	
					  	//Save Payment Information
					  	outputStream = openFileOutput("payment_about.html", Context.MODE_PRIVATE);		  	
					  	outputStream.write(about_payment.getBytes());
					  	outputStream.close();
											  	
					  	//Using Toll Information
					  	outputStream = openFileOutput("using_toll_cal_about.html", Context.MODE_PRIVATE);		  	
					  	outputStream.write(about_using_toll_cal.getBytes());
					  	outputStream.close();
											  	
					  	//Service Plazas Information
					  	outputStream = openFileOutput("service_plazas_about.html", Context.MODE_PRIVATE);		  	
					    outputStream.write(about_service_plazas.getBytes());
					  	outputStream.close();
					  } catch (Exception e) {
					    e.printStackTrace();
					  }
				}
				} catch (Exception e) {
							
				}
			}
	            	tblLastUpdate lst = new tblLastUpdate(DisplayProgressBarActivity.this); 
                    
                    SimpleDateFormat sdf;
		            Date date;
		            Calendar cal;
		            long millis;

                    sdf = new SimpleDateFormat("MM/dd/yyyy");                     
                    date = new Date();
                    cal = Calendar.getInstance();
                    millis = cal.getTimeInMillis();
					    
                    tblLastUpdate currTlu = (tblLastUpdate)lst.getAll().get(0);
                    
                    currTlu.setlastUpdatedAbout(sdf.format(date));
                    currTlu.setaboutDataTimeStamp(millis);
                    
                    lst.deleteAll();
                    lst.insert(currTlu);   
	        return "";                                     
        }
        protected void onPostExecute( String Results ){
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		
        		}                             
        }
    }

    public class callLastUpdateService extends AsyncTask<String,Void,String>         
    {
    	boolean error = false;
    	boolean LastUpdateCheckInvalid = false;

        protected void onPreExecute(String params) {
            Message = (TextView) findViewById(R.id.txt_syncMessage);
        }

        @Override
        protected String doInBackground( String... params )
        {        
			try{
				runOnUiThread(new Runnable() {
					public void run() {
						Message.setText(getResources().getString(R.string.progressUpdates));
					}
				});
			}catch(Exception ex){
				
			}
            JSONArray obj =dm.ExecuteGetFromServer(params[0]);
        	try{
        	    if(obj.length() == 0){
        	    	error = true;
        	    }
        	}catch(Exception ex){
        		error = true;
        	}
			for( int i =0; i < obj.length(); i++){
				try {
					JSONObject jOBJ = obj.getJSONObject(i);   
					String StringResult = jOBJ.getString("Result");
					
					// "Invalid" must match exactly. Any result containing "error" in any letter
					// case, such as "Server Error", counts as a failure. The first match ends the
					// scan.
					if(StringResult.equals("Invalid"))
					{
						this.LastUpdateCheckInvalid = true;
						break;
					}
					
					if(StringResult.toLowerCase().contains("error"))
					{
						this.error = true;
						break;
					}
				
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
	
		 // An empty string means success, so the caller receives an empty data Uri.
		 return "";                                     
        }
        protected void onPostExecute( String Results ){
        		if(this.error){		   
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Error"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();
                }else if(this.LastUpdateCheckInvalid){        		    		    		
            		Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("Invalid"));
                    setResult(RESULT_OK, returnIntent);     
                    finish();        		    		        	
                }else{      		    		    		  		    		
    				Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse(Results.toString()));
                    setResult(RESULT_OK, returnIntent);     
                    finish();                    
        		}                             
        }
    }
}
