/*
 * Builds card rows for a list of RowPtItem trip points, choosing one of three row layouts for each
 * item. A row whose point type is "start" gets a select button that opens the end-point list
 * screen, passing the start facility's details in a Bundle. A row flagged as a start point shows
 * its type text and end facility and has no button. Any other row gets a "Use as End of Trip"
 * button that opens the results screen with both start and end details. Both buttons first check
 * the pay method against the bound type and may open a notification screen instead, and every row
 * built plays the card animation.
 */
package com.miritor.fdot.toll.cal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class LazyAdapterPtList extends ArrayAdapter<RowPtItem> {
	
	/**
	 * Used for the layout inflater and the card animation.
	 */
	Context context;
	/**
	 * Supplies the font asset and string resources and starts the next activities.
	 */
	Context classCtx;
	/**
	 * Set again from the Arial asset on each getView call and applied to the text views of the row
	 * being built.
	 */
	Typeface myTypeface;
	
    /**
     * The same list handed to the ArrayAdapter superclass; getView indexes it directly by
     * position.
     */
    private List<RowPtItem> items;
    
    /**
     * Holds the row's view references and its bound item. The click listeners capture the holder,
     * so a button acts on the item bound when its row was built. Which fields get filled depends
     * on the branch taken in getView.
     */
    public class ViewHolder {
    	RowPtItem rowItem;
    	LinearLayout card;
    	LinearLayout tr_text;
    	Button btnSelectPt;
    	TextView title;
    	TextView txtLogo;
    	TextView txtHeader;
    	TextView txtType;
    	TextView txtOther;
    	TextView txtStartingLbl;
    	TextView txtStartingVal;    	
    }
 
    // constructor
    public LazyAdapterPtList(Context context,Context clsCtx, int resId, List<RowPtItem> itemsArrayList) {
            super(context,resId,itemsArrayList);
            this.context = context;
            classCtx = clsCtx;
            this.items = itemsArrayList;
    }
    
	/**
	 * Inflates a new row on every call, choosing the layout from the item's point type and
	 * start-point flag, then binds text, colours and listeners.
	 */
	@SuppressLint("InflateParams") @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {

		// Final so the anonymous click listeners below can capture it.
		final ViewHolder holder = new ViewHolder();
 		
		LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		myTypeface = Typeface.createFromAsset(classCtx.getAssets(), "Arial_Normal.ttf");
		
		// A point type of exactly "start" (case-sensitive) selects the start-point picker row.
		// Otherwise the start-point flag decides between the summary row and the end-point picker
		// row.
		if(items.get(position).getPtType().equals("start")){
			
			
            convertView = mInflater.inflate(R.layout.list_rate_cal_row, parent, false);
            holder.rowItem = items.get(position);
            holder.card = (LinearLayout) convertView.findViewById(R.id.card);
            holder.tr_text = (LinearLayout) convertView.findViewById(R.id.tr_text);
            holder.btnSelectPt = (Button) convertView.findViewById(R.id.btnSelectPt);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.txtType = (TextView) convertView.findViewById(R.id.txtType);
            holder.txtOther = (TextView) convertView.findViewById(R.id.txtOther);
    
                
            holder.btnSelectPt.setTypeface(myTypeface);
            holder.title.setTypeface(myTypeface);
            holder.txtType.setTypeface(myTypeface);
            holder.txtOther.setTypeface(myTypeface);
                   
            holder.btnSelectPt.setOnClickListener(new View.OnClickListener() {
		    	  public void onClick(View v) {
						Intent nextScreen = null;
						
	     		  		// Both values are lowercased first. Any pay method other than the literal
	     		  		// here, paired with a bound type of "true", opens a notification screen
	     		  		// carrying the resource message instead of moving on.
	     		  		if (!holder.rowItem.getPayMethod().toLowerCase().equals("sunpass") && holder.rowItem.getBoundType().toLowerCase().equals("true"))
	     		  		{
	     		  			nextScreen = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
							Bundle b = new Bundle();
							b.putString("message", classCtx.getResources().getString(R.string.cantUseSunpassPtForCashOption));
		 					nextScreen.putExtras(b);
		 					classCtx.startActivity(nextScreen);
	     		  		} else {
							// Passes the start facility's identity, exit and direction details so
							// the next screen can list candidate end points.
							nextScreen = new Intent("com.miritor.fdot.toll.cal.RateListEndPtActivity");
							Bundle b = new Bundle();
							b.putString("message", "Opening About...");
							b.putString("facility", holder.rowItem.getFacility());
							// The GUID, exit number, element id, milepost and name come from the
							// row's info object; the milepost is turned into text with
							// String.valueOf.
							b.putString("facilityGuid", holder.rowItem.getInfo().getFacilityGuid());
							b.putString("payMethod", holder.rowItem.getPayMethod());
							b.putString("string_start_facility_server_id", holder.rowItem.getFacilityStartServerID());
							b.putString("string_start_facility_exit_num", holder.rowItem.getInfo().getExitNum());
							b.putString("string_start_facility_element_id", holder.rowItem.getInfo().getElementID());
							b.putString("string_start_facility_exit_milepost", String.valueOf(holder.rowItem.getInfo().getMilePost()));
							b.putString("string_start_facility_exit_name", holder.rowItem.getInfo().getName());
							b.putString("string_start_facility_dir_label", holder.rowItem.getDirLabel());
							// The display-order flag arrives as a string. "0" stores 0, while null
							// or non-numeric text such as "yes" makes parseInt throw and the catch
							// stores 1.
							try { 
								b.putInt("descending", Integer.parseInt(holder.rowItem.getDisplayHighToLow()));
							} catch (Exception pe) {
								b.putInt("descending", 1);
							}
							nextScreen.putExtras(b);
		 					classCtx.startActivity(nextScreen); 
							
	     		  		}
		 			}
              });
            convertView.setTag(holder);
            holder.title.setText(holder.rowItem.getName());

			holder.tr_text.setBackgroundResource(R.drawable.table_border);

			holder.title.setTextColor(Color.parseColor("#ffffff"));
			holder.txtType.setTextColor(Color.parseColor("#ffffff"));
			holder.txtOther.setTextColor(Color.parseColor("#ffffff"));
	    	
            // The exit number falls back to "--" unless it is non-empty and not "-1". For record
            // type T, exit "-1" shows "T --" and exit "7" shows "T 7".
            String string_exitNum = "--";
	    	if ((holder.rowItem.getExitNum().length() >= 1) && (!holder.rowItem.getExitNum().equals("-1")) && (!holder.rowItem.getExitNum().equals("")) && (holder.rowItem.getExitNum() != null))
	    	{
	    		string_exitNum = holder.rowItem.getExitNum();
	    	}
	    	
            String string_type = holder.rowItem.getRecordType() + " " + string_exitNum;
            
            // A direction label equal to the text "null" in any case is left out; any other label
            // goes on a second line of the type text.
            String string_dirLabel = holder.rowItem.getDirLabel();
            if (!string_dirLabel.equalsIgnoreCase("null")){
            	string_type = string_type + "\n" + string_dirLabel;
            }

            holder.txtType.setText(string_type);
            // This row type hides the secondary line, while the other two branches fill it with
            // the end facility.
            holder.txtOther.setVisibility(View.GONE);
            
            // The animation is started only on API level 13 and above.
            if (Build.VERSION.SDK_INT >= 13)
    		{
    			Animation animation = AnimationUtils.loadAnimation(context, R.anim.card_animation);  
    	        holder.card.startAnimation(animation); 
    		}
            
		} else {
			// A case-insensitive "true" marks this row as the chosen start point. It uses a layout
			// with no select button and does not get the bordered background.
			if (items.get(position).getIsStartPt().toLowerCase().equals("true")) {
				
				convertView = mInflater.inflate(R.layout.list_rate_st_pt_row, parent, false);
	            holder.rowItem = items.get(position);
	            holder.card = (LinearLayout) convertView.findViewById(R.id.card);
	            holder.tr_text = (LinearLayout) convertView.findViewById(R.id.tr_text);
	            holder.title = (TextView) convertView.findViewById(R.id.title);
	            holder.txtType = (TextView) convertView.findViewById(R.id.txtType);
	            holder.txtOther = (TextView) convertView.findViewById(R.id.txtOther);
	            
	            holder.title.setTypeface(myTypeface);
	            holder.txtType.setTypeface(myTypeface);
	            holder.txtOther.setTypeface(myTypeface);
	            
	            convertView.setTag(holder);
	            holder.title.setText(holder.rowItem.getName());

				holder.title.setTextColor(Color.parseColor("#ffffff"));
				holder.txtType.setTextColor(Color.parseColor("#ffffff"));
				holder.txtOther.setTextColor(Color.parseColor("#ffffff"));
		    	
	            String string_exitNum = "--";
		    	if ((holder.rowItem.getExitNum().length() >= 1) && (!holder.rowItem.getExitNum().equals("-1")) && (!holder.rowItem.getExitNum().equals("")) && (holder.rowItem.getExitNum() != null))
		    	{
		    		string_exitNum = holder.rowItem.getExitNum();
		    	}
	            String string_type = holder.rowItem.getRecordType() + " " + string_exitNum;
	            
	            String string_dirLabel = holder.rowItem.getDirLabel();
	            if (!string_dirLabel.equalsIgnoreCase("null")){
	            	string_type = string_type + "\n" + string_dirLabel;
	            }
	            
	            holder.txtType.setText(string_type);
	            // Shows the end facility beneath the type text.
	            holder.txtOther.setText(holder.rowItem.getEndFacility());
	            
	            if (Build.VERSION.SDK_INT >= 13)
	    		{
	    			Animation animation = AnimationUtils.loadAnimation(context, R.anim.card_animation);  
	    	        holder.card.startAnimation(animation); 
	    		}
	            
			} else {
				convertView = mInflater.inflate(R.layout.list_rate_cal_row, parent, false);
				
				holder.rowItem = items.get(position);
				holder.card = (LinearLayout) convertView.findViewById(R.id.card);
				holder.tr_text = (LinearLayout) convertView.findViewById(R.id.tr_text);
	            holder.btnSelectPt = (Button) convertView.findViewById(R.id.btnSelectPt);
	            holder.title = (TextView) convertView.findViewById(R.id.title);
	            holder.txtType = (TextView) convertView.findViewById(R.id.txtType);
	            holder.txtOther = (TextView) convertView.findViewById(R.id.txtOther);

				holder.btnSelectPt.setTypeface(myTypeface);
				holder.title.setTypeface(myTypeface);
				holder.txtType.setTypeface(myTypeface);
				holder.txtOther.setTypeface(myTypeface);

	            // Uses the same layout as the start branch, relabelled so the button picks this
	            // row as the trip's end.
	            holder.btnSelectPt.setText("Use as End of Trip");
	            holder.btnSelectPt.setOnClickListener(new View.OnClickListener() {
			    	  public void onClick(View v) {
	 			       
			    		  Intent nextScreen = null;
		     		  		// The same pay-method and bound-type gate as the start-point button.
		     		  		if (!holder.rowItem.getPayMethod().toLowerCase().equals("sunpass") && holder.rowItem.getBoundType().toLowerCase().equals("true"))
		     		  		{
		     		  			nextScreen = new Intent("com.miritor.fdot.toll.cal.NotificationActivity");
								Bundle b = new Bundle();
								b.putString("message", classCtx.getResources().getString(R.string.cantUseSunpassPtForCashOption));
			 					nextScreen.putExtras(b);
			 					classCtx.startActivity(nextScreen);
		     		  		} else {
		     		  			// Start details come from the row's stored start-point fields and
		     		  			// end details from its info object, so the results screen receives
		     		  			// both ends of the trip.
		     		  			nextScreen = new Intent("com.miritor.fdot.toll.cal.RateListCalResultsActivity");
								Bundle b = new Bundle();
								b.putString("message", "Opening About...");
								b.putString("payMethod", holder.rowItem.getPayMethod());
								b.putString("startPointName", holder.rowItem.getStartPointName());
								b.putString("string_start_facility_server_id", holder.rowItem.getFacilityStartServerID());
								b.putString("string_start_facility_exit_num", holder.rowItem.getStartPointExitNum());
								b.putString("string_start_facility_element_id", holder.rowItem.getElementID());
								b.putString("string_start_facility_exit_name", holder.rowItem.getStartPointName());
								b.putString("endPointName", holder.rowItem.getInfo().getName());
								b.putString("string_end_facility_server_id", holder.rowItem.getFacilityEndServerID());
								b.putString("string_end_facility_exit_num", holder.rowItem.getInfo().getExitNum());
								b.putString("string_end_facility_element_id", holder.rowItem.getInfo().getElementID());
								nextScreen.putExtras(b);
			 					classCtx.startActivity(nextScreen);
		     		  		}
			 		   }
	              });

				convertView.setTag(holder);
				holder.title.setText(holder.rowItem.getName());

				// Only the two button rows get the bordered background.
				holder.tr_text.setBackgroundResource(R.drawable.table_border);

				holder.title.setTextColor(Color.parseColor("#ffffff"));
				holder.txtType.setTextColor(Color.parseColor("#ffffff"));
				holder.txtOther.setTextColor(Color.parseColor("#ffffff"));

	            String string_exitNum = "--";
		    	if ((holder.rowItem.getExitNum().length() >= 1) && (!holder.rowItem.getExitNum().equals("-1")) && (!holder.rowItem.getExitNum().equals("")) && (holder.rowItem.getExitNum() != null))
		    	{
		    		string_exitNum = holder.rowItem.getExitNum();
		    	}
	            String string_type = holder.rowItem.getRecordType() + " " + string_exitNum;
	            
	            String string_dirLabel = holder.rowItem.getDirLabel();
	            if (!string_dirLabel.equalsIgnoreCase("null")){
	            	string_type = string_type + "\n" + string_dirLabel;
	            }
	            
	            holder.txtType.setText(string_type);
	            holder.txtOther.setText(holder.rowItem.getEndFacility());

				if (Build.VERSION.SDK_INT >= 13)
	    		{
	    			Animation animation = AnimationUtils.loadAnimation(context, R.anim.card_animation);
	    	        holder.card.startAnimation(animation); 
	    		}
	            
			}
		}
		 
            // Always a freshly inflated row, since every branch replaces the view passed in.
            return convertView;
    }

}
