package com.miritor.fdot.toll.cal;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.miritor.fdot.toll.cmt.MapWrapperLayout;

import java.text.NumberFormat;

/**
 * Builds the custom info windows for map markers and fills them with rate details
 * for exits, toll plazas and related entries.
 */
public class RateMapActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback{


    private TextView txtTicketSys;
    private LinearLayout tr_text;
    private TextView txtType;
    private TextView txtOther;

    private TextView infoDirection1;
    private TextView infoDirectionCostVal1;

    private TextView infoDirection2;
    private TextView infoDirectionCostVal2;

    private TextView infoDirection3;
    private TextView infoDirectionCostVal3;

    private TextView infoDirection4;
    private TextView infoDirectionCostVal4;

    private ViewGroup customInfoWindow;
    private ViewGroup customInfoWindowRel;

    private TextView infoExitName;

	private TextView txtRateMapNameRel,txtRateMapRegionRel;

	private TextView txtInterval1Detail,txtInterval2Detail,txtInterval3Detail,txtInterval4Detail;

	private TextView txtInterval1Direction,txtInterval2Direction,txtInterval3Direction,txtInterval4Direction;
    private TextView txtRateMapRegionLbl,txtRateMapRegionVal;
    GoogleMap map;
    Typeface myTypeface;
    String string_pay_method = null;
    NumberFormat formatter = NumberFormat.getCurrencyInstance();

    
    /**
     * Wires the custom info windows onto the map. Map and myTypeface must already be set, and
     * every marker shown afterwards must carry a snippet, or getInfoContents throws.
     */
    public void displayCustomMarkersForPoints(){

        // The wrapper is initialised with the map and a 59 dp offset converted to pixels before
        // any info window is registered with it.
        MapWrapperLayout mapWrapperLayout = (MapWrapperLayout)findViewById(R.id.map_relative_layout);
        // MapWrapperLayout initialization
        mapWrapperLayout.init(map, getPixelsFromDp(this, 59.0F));
        
        // Each layout is inflated once and reused for every marker. Any field a branch leaves
        // unset keeps the previous marker's value. Inflating with a null parent means the root's
        // layout params are not applied.
        this.customInfoWindow = (ViewGroup)getLayoutInflater().inflate(R.layout.custom_rate_map_info_window, null);
        this.tr_text = (LinearLayout) customInfoWindow.findViewById(R.id.tr_text);
        this.txtRateMapRegionLbl = (TextView)customInfoWindow.findViewById(R.id.txtRateMapRegionLbl);
		this.txtRateMapRegionVal = (TextView)customInfoWindow.findViewById(R.id.txtRateMapRegionVal);
        this.infoExitName = (TextView)customInfoWindow.findViewById(R.id.txtExitTollName);
        this.txtType = (TextView)customInfoWindow.findViewById(R.id.txtType);
        this.txtOther = (TextView)customInfoWindow.findViewById(R.id.txtOther);
        this.txtTicketSys = (TextView)customInfoWindow.findViewById(R.id.txtTicketSys);
        
        this.infoDirection1 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabel1);
        this.infoDirection2 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabel2);
        this.infoDirection3 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabel3);
        this.infoDirection4 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabel4);
        this.infoDirectionCostVal1 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabelVal1);
        this.infoDirectionCostVal2 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabelVal2);
        this.infoDirectionCostVal3 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabelVal3);
        this.infoDirectionCostVal4 = (TextView)customInfoWindow.findViewById(R.id.txtCostLabelVal4);


        // Second layout used only for "REL" markers.
        this.customInfoWindowRel = (ViewGroup)getLayoutInflater().inflate(R.layout.custom_rate_map_info_window_rel, null);
        this.txtRateMapRegionRel = (TextView)customInfoWindowRel.findViewById(R.id.regionRel);
        this.txtRateMapNameRel = (TextView)customInfoWindowRel.findViewById(R.id.nameRel);
        this.txtInterval1Detail = (TextView)customInfoWindowRel.findViewById(R.id.interval1DetailRel);
        this.txtInterval2Detail = (TextView)customInfoWindowRel.findViewById(R.id.interval2DetailRel);
        this.txtInterval3Detail = (TextView)customInfoWindowRel.findViewById(R.id.interval3DetailRel);
        this.txtInterval4Detail = (TextView)customInfoWindowRel.findViewById(R.id.interval4DetailRel);
        this.txtInterval1Direction = (TextView)customInfoWindowRel.findViewById(R.id.interval1DirectionRel);
        this.txtInterval2Direction = (TextView)customInfoWindowRel.findViewById(R.id.interval2DirectionRel);
        this.txtInterval3Direction = (TextView)customInfoWindowRel.findViewById(R.id.interval3DirectionRel);
        this.txtInterval4Direction = (TextView)customInfoWindowRel.findViewById(R.id.interval4DirectionRel);

        txtRateMapRegionLbl.setTypeface(myTypeface);
		txtRateMapRegionVal.setTypeface(myTypeface);
        infoExitName.setTypeface(myTypeface);
        txtType.setTypeface(myTypeface);
        txtOther.setTypeface(myTypeface);
        infoDirection1.setTypeface(myTypeface);
        infoDirection2.setTypeface(myTypeface);
        infoDirection3.setTypeface(myTypeface);
        infoDirection4.setTypeface(myTypeface);
        infoDirectionCostVal1.setTypeface(myTypeface);
        infoDirectionCostVal2.setTypeface(myTypeface);
        infoDirectionCostVal3.setTypeface(myTypeface);
        infoDirectionCostVal4.setTypeface(myTypeface);
        txtTicketSys.setTypeface(myTypeface);
        txtRateMapRegionRel.setTypeface(myTypeface);
		txtRateMapNameRel.setTypeface(myTypeface);
        txtInterval1Detail.setTypeface(myTypeface);
        txtInterval2Detail.setTypeface(myTypeface);
        txtInterval3Detail.setTypeface(myTypeface);
        txtInterval4Detail.setTypeface(myTypeface);
        txtInterval1Direction.setTypeface(myTypeface);
        txtInterval2Direction.setTypeface(myTypeface);
        txtInterval3Direction.setTypeface(myTypeface);
        txtInterval4Direction.setTypeface(myTypeface);


            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                // Returning null keeps the map's default window frame, so the map falls through to
                // getInfoContents for the body.
                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    // The snippet is a positional, comma-separated record, so a value containing a
                    // comma shifts every later field. String.split drops trailing empty fields, so
                    // an Exit record needs a non-empty field 14 (15 fields in all), or indexing
                    // throws.
                    String[] snippet = marker.getSnippet().split(",");

                    // Field layout for Exit: 1 system, 3 type, labels at 4/6/8/10, costs at
                    // 5/7/9/11, 12 region, 13 and 14 payment flags.
                    if(snippet[0].equals("Exit")){
                        infoExitName.setText(marker.getTitle());
                        txtRateMapRegionVal.setText("N/A");
                        // Region is optional here. A short record leaves "N/A" instead of failing
                        // the whole window.
                        try{txtRateMapRegionVal.setText(snippet[12]);}catch(Exception e){}
                        txtType.setText(snippet[3]);

                        // Ticket-system exits show no per-direction cost, only labels.
                        if(snippet[1].contains("Ticket System")){
                            txtTicketSys.setText("Ticket System");

                            // A cost field containing "555" replaces the label from the record
                            // with a fixed direction name.
                            if(snippet[5].contains("555")){
                                infoDirection1.setText("NB On");
                            }else{
                                infoDirection1.setText(snippet[4]);
                            }
                            infoDirectionCostVal1.setText("N/A");

                            if(snippet[7].contains("555")){
                                infoDirection2.setText("NB Off");
                            }else{
                                infoDirection2.setText(snippet[6]);
                            }
                            infoDirectionCostVal2.setText("N/A");

                            if(snippet[9].contains("555")){
                                infoDirection3.setText("SB On");
                            }else{
                                infoDirection3.setText(snippet[8]);
                            }
                            infoDirectionCostVal3.setText("N/A");

                            if(snippet[11].contains("555")){
                                infoDirection4.setText("SB Off");
                            }else{
                                infoDirection4.setText(snippet[10]);
                            }
                            infoDirectionCostVal4.setText("N/A");

                            // Field 14 takes precedence over field 13. Only the exact lowercase
                            // string "true" counts.
                            if(snippet[14].equals("true")){
                                txtOther.setText("SunPass Only");
                            }else if(snippet[13].equals("true")){
                                txtOther.setText("SunPass and Toll-By-Plate Accepted");
                            }else{
                                txtOther.setText("SunPass and Cash Accepted");
                            }

                        }else{
                            infoDirection1.setText( snippet[4]);
                            // A set field 14 shows "No Cash" unless the pay method is SunPass,
                            // compared case-insensitively. string_pay_method must be non-null
                            // before a non-ticket exit is shown.
                            if (snippet[14].equals("true")&&!string_pay_method.toLowerCase().toString().equals("sunpass")){
                                infoDirectionCostVal1.setText( "No Cash");
                            }else {
                                try {
                                    // Numeric costs go through the default-locale currency format,
                                    // so "1.25" shows as "$1.25" in a US locale. Anything
                                    // unparsable is shown verbatim.
                                    infoDirectionCostVal1.setText(formatter.format(Double.parseDouble(snippet[5])));
                                } catch (Exception E) {
                                    infoDirectionCostVal1.setText(snippet[5]);
                                }
                            }

                            infoDirection2.setText( snippet[6]);
                            if (snippet[14].equals("true")&&!string_pay_method.toLowerCase().toString().equals("sunpass")){
                                infoDirectionCostVal2.setText( "No Cash");
                            }else {
                                try {
                                    infoDirectionCostVal2.setText(formatter.format(Double.parseDouble(snippet[7])));
                                } catch (Exception E) {
                                    infoDirectionCostVal2.setText(snippet[7]);
                                }
                            }
                            infoDirection3.setText( snippet[8]);
                            if (snippet[14].equals("true")&&!string_pay_method.toLowerCase().toString().equals("sunpass")){
                                infoDirectionCostVal3.setText( "No Cash");
                            }else {
                                try {
                                    infoDirectionCostVal3.setText(formatter.format(Double.parseDouble(snippet[9])));
                                } catch (Exception E) {
                                    infoDirectionCostVal3.setText(snippet[9]);
                                }
                            }
                            infoDirection4.setText( snippet[10]);
                            if (snippet[14].equals("true")&&!string_pay_method.toLowerCase().toString().equals("sunpass")){
                                infoDirectionCostVal4.setText( "No Cash");
                            }else {

                                try {
                                    infoDirectionCostVal4.setText(formatter.format(Double.parseDouble(snippet[11])));
                                } catch (Exception E) {
                                    infoDirectionCostVal4.setText(snippet[11]);
                                }
                            }

                            if(snippet[14].equals("true")){
                                txtOther.setText("SunPass Only");
                            }else if(snippet[13].equals("true")){
                                txtOther.setText("SunPass and Toll-By-Plate Accepted");
                            }else{
                                txtOther.setText("SunPass and Cash Accepted");
                            }
                        }

                        // The marker and its view are registered with the wrapper layout before
                        // the view is handed back to the map.
                        mapWrapperLayout.setMarkerWithInfoWindow(marker, customInfoWindow);
                        return customInfoWindow;

                    }
                    else if(snippet[0].equals("REL")) {

                        // Field layout for REL: 1 region, 2–5 interval details, 6–9 interval
                        // directions. At least 10 fields are required.
                        txtRateMapNameRel.setText(marker.getTitle());
                        txtRateMapRegionRel.setText("Region: "+ snippet[1]);
                        txtInterval1Detail.setText(snippet[2]);
                        txtInterval2Detail.setText(snippet[3]);
                        txtInterval3Detail.setText(snippet[4]);
                        txtInterval4Detail.setText(snippet[5]);
                        txtInterval1Direction.setText(snippet[6]);
                        txtInterval2Direction.setText(snippet[7]);
                        txtInterval3Direction.setText(snippet[8]);
                        txtInterval4Direction.setText(snippet[9]);

                        mapWrapperLayout.setMarkerWithInfoWindow(marker, customInfoWindowRel);
                        return customInfoWindowRel;
                    }
                    else //Toll Plaza
                    {
                        // Every snippet whose first field is neither "Exit" nor "REL" lands here
                        // and uses the shared Exit layout. Field layout: 3 cash/TBP cost, 4
                        // SunPass cost, 5 region, 6 TBP flag.
                        infoExitName.setText(marker.getTitle());
                        txtRateMapRegionVal.setText("N/A");

                        // These style changes are made on the shared views and persist on them
                        // after this marker's window closes.
                        tr_text.setBackgroundResource(R.color.tollPlazaColor);

                        infoDirection1.setBackgroundResource(R.drawable.table_cell_tan_border);
                        infoDirectionCostVal1.setBackgroundResource(R.drawable.table_cell_tan_border);
                        infoDirection4.setBackgroundResource(R.drawable.table_cell_tan_border);
                        infoDirectionCostVal4.setBackgroundResource(R.drawable.table_cell_tan_border);

                        infoExitName.setTextColor(Color.parseColor("#D72E2A"));
                        txtType.setTextColor(Color.parseColor("#D72E2A"));
                        txtOther.setTextColor(Color.parseColor("#D72E2A"));
                        // Region is optional, as in the Exit branch.
                        try{txtRateMapRegionVal.setText(snippet[5]);}catch(Exception e){}
                        txtType.setText("Toll Plaza");

                        // Rows 1 and 4 are blanked so text left by an earlier Exit marker does not
                        // show through.
                        infoDirection1.setText("");
                        infoDirectionCostVal1.setText("");

                        // The flag is compared case-insensitively here, unlike the Exit flags.
                        if(snippet[6].toLowerCase().toString().equals("true")){
                            infoDirection2.setText("TBP");
                        }else{
                            infoDirection2.setText("Cash");
                        }
                        // Same fallback as the Exit costs: formatted when numeric, raw text
                        // otherwise.
                        try{infoDirectionCostVal2.setText(formatter.format(Double.parseDouble(snippet[3])));}catch(Exception E){infoDirectionCostVal2.setText(snippet[3]);}

                        infoDirection3.setText("SunPass");
                        try{infoDirectionCostVal3.setText(formatter.format(Double.parseDouble(snippet[4])));}catch(Exception E){infoDirectionCostVal3.setText(snippet[4]);}

                        infoDirection4.setText("");
                        infoDirectionCostVal4.setText("");

                        // Cleared because the shared view may still hold payment or ticket text
                        // from an Exit marker.
                        txtOther.setText("");
                        txtTicketSys.setText("");

                        mapWrapperLayout.setMarkerWithInfoWindow(marker, customInfoWindow);
                        return customInfoWindow;

                    }
                }

            });
        
	}
    
}
