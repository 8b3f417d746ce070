package com.miritor.fdot.toll.cal;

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
 * Shows toll markers on a map, with info windows built from each marker's title and
 * comma-separated snippet.
 */
public class RateMapActivity extends FragmentActivity implements
		View.OnClickListener, OnMapReadyCallback {

	private ViewGroup customInfoWindow;
	private LinearLayout tr_text;
	private TextView txtOther;
	private TextView txtOther2;
	private TextView txtTicketSys, txtType, txtRateMapRegionLbl,
			txtRateMapRegionVal;
	private TextView txtTicketSys2, infoExitName2,
			txtType2, infoDirection21, infoDirectionCostVal21,
			infoDirection22, infoDirectionCostVal22, infoDirection23,
			infoDirectionCostVal23, infoDirection24, infoDirectionCostVal24;
	private TextView infoExitName, infoDirection1,
			infoDirection2, infoDirection3, infoDirection4;
	private TextView infoDirectionCostVal1, infoDirectionCostVal2,
			infoDirectionCostVal3, infoDirectionCostVal4;
	GoogleMap map;
	Typeface myTypeface;
	/**
	 * The currency format follows the default locale at creation time.
	 */
	NumberFormat formatter = NumberFormat.getCurrencyInstance();

	/**
	 * The map field must already hold the ready map before this is called, because
	 * setInfoWindowAdapter is invoked on it directly.
	 */
	public void displayCustomRouteMarkersForPoints() {

		final MapWrapperLayout mapWrapper = (MapWrapperLayout) findViewById(R.id.map_relative_layout);
		// The 59 dp value is converted to pixels for the current display density before being
		// passed to the wrapper.
		mapWrapper.init(map, getPixelsFromDp(RateMapActivity.this, 59));

		// Inflating with a null parent means the root's layout params in the XML are ignored. The
		// map sizes the contents view itself.
		customInfoWindow = (ViewGroup) getLayoutInflater().inflate(
				R.layout.custom_rate_map_info_window, null);
		tr_text = (LinearLayout) customInfoWindow.findViewById(R.id.tr_text);
		txtRateMapRegionLbl = (TextView) customInfoWindow
				.findViewById(R.id.txtRateMapRegionLbl);
		txtRateMapRegionVal = (TextView) customInfoWindow
				.findViewById(R.id.txtRateMapRegionVal);
		infoExitName = (TextView) customInfoWindow
				.findViewById(R.id.txtExitTollName);
		txtType = (TextView) customInfoWindow.findViewById(R.id.txtType);
		txtOther = (TextView) customInfoWindow.findViewById(R.id.txtOther);
		txtTicketSys = (TextView) customInfoWindow
				.findViewById(R.id.txtTicketSys);
		infoDirection1 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabel1);
		infoDirection2 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabel2);
		infoDirection3 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabel3);
		infoDirection4 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabel4);
		infoDirectionCostVal1 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabelVal1);
		infoDirectionCostVal2 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabelVal2);
		infoDirectionCostVal3 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabelVal3);
		infoDirectionCostVal4 = (TextView) customInfoWindow
				.findViewById(R.id.txtCostLabelVal4);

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

		map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

			// Use default InfoWindow frame
			@Override
			public View getInfoWindow(Marker marker) {
				return null;
			}

			// Defines the contents of the InfoWindow
			@Override
			public View getInfoContents(Marker marker) {

				final String str = marker.getSnippet();
				// The snippet is a comma-separated record that must carry at least 15 fields,
				// because indexes up to 14 are read below. Index 12 is read before any try block,
				// so a shorter snippet throws ArrayIndexOutOfBoundsException out of this callback.
				String[] exitInfo = str.split(",");

				// These writes go to whichever views the fields point at now. The two-exit branch
				// below replaces those views before the window is returned.
				infoExitName.setText(marker.getTitle());
				txtRateMapRegionVal.setText("N/A");
				txtType.setText(exitInfo[3]);

				// two exits share this marker: their values are joined by ";;;"
				if (exitInfo[12].contains(";;;")) {
					String[] rateMapRegionCosts2 = exitInfo[12].split(";;;");
					final String rateMapRegionCosts = rateMapRegionCosts2[0];
					final String[] exitNameSplit = marker.getTitle().toString()
							.split(";;;");
					final String exitNameSplit2 = exitNameSplit[0];
					final String exitNameSplit3 = exitNameSplit[1];
					
					// Fields 7 and 9 and the title must each hold two ";;;"-separated parts when
					// field 12 does. Element [1] is read without a guard, so a single-part value
					// throws here.
					final String[] notCashA = exitInfo[7].split(";;;");
					final String cashAmt = notCashA[0];
					final String cashAmt2 = notCashA[1];
					
					final String[] notCashB = exitInfo[9].split(";;;");
					final String cashBAmt = notCashB[0];
					final String cashBAmt2 = notCashB[1];
					
					// A different layout with a second column is inflated for every two-exit
					// marker. All view fields are then reassigned to it, so the lookups and
					// typefaces above must be repeated for the new views.
					customInfoWindow = (ViewGroup) getLayoutInflater().inflate(
							R.layout.custom_rm_info_win_ifour, null);
					tr_text = (LinearLayout) customInfoWindow
							.findViewById(R.id.tr_text);
					txtRateMapRegionLbl = (TextView) customInfoWindow
							.findViewById(R.id.txtRateMapRegionLbl);
					txtRateMapRegionVal = (TextView) customInfoWindow
							.findViewById(R.id.txtRateMapRegionVal);
					infoExitName = (TextView) customInfoWindow
							.findViewById(R.id.txtExitTollName1);
					txtType = (TextView) customInfoWindow
							.findViewById(R.id.txtType1);
					txtOther = (TextView) customInfoWindow
							.findViewById(R.id.txtOther1);
					txtTicketSys = (TextView) customInfoWindow
							.findViewById(R.id.txtTicketSys1);
					infoDirection1 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel11);
					infoDirection2 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel12);
					infoDirection3 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel13);
					infoDirection4 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel14);
					infoDirectionCostVal1 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal11);
					infoDirectionCostVal2 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal12);
					infoDirectionCostVal3 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal13);
					infoDirectionCostVal4 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal14);

					infoExitName2 = (TextView) customInfoWindow
							.findViewById(R.id.txtExitTollName2);
					txtType2 = (TextView) customInfoWindow
							.findViewById(R.id.txtType2);
					txtOther2 = (TextView) customInfoWindow
							.findViewById(R.id.txtOther2);
					txtTicketSys2 = (TextView) customInfoWindow
							.findViewById(R.id.txtTicketSys2);
					infoDirection21 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel21);
					infoDirection22 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel22);
					infoDirection23 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel23);
					infoDirection24 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabel24);
					infoDirectionCostVal21 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal21);
					infoDirectionCostVal22 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal22);
					infoDirectionCostVal23 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal23);
					infoDirectionCostVal24 = (TextView) customInfoWindow
							.findViewById(R.id.txtCostLabelVal24);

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

					infoExitName2.setTypeface(myTypeface);
					txtType2.setTypeface(myTypeface);
					txtOther2.setTypeface(myTypeface);
					infoDirection21.setTypeface(myTypeface);
					infoDirection22.setTypeface(myTypeface);
					infoDirection23.setTypeface(myTypeface);
					infoDirection24.setTypeface(myTypeface);
					infoDirectionCostVal21.setTypeface(myTypeface);
					infoDirectionCostVal22.setTypeface(myTypeface);
					infoDirectionCostVal23.setTypeface(myTypeface);
					infoDirectionCostVal24.setTypeface(myTypeface);
					txtTicketSys2.setTypeface(myTypeface);
					try {
						txtRateMapRegionVal.setText(rateMapRegionCosts);
						infoExitName.setText(exitNameSplit2);
						infoExitName2.setText(exitNameSplit3);
						txtType.setText(exitInfo[3]);
						txtType2.setText(exitInfo[3]);
					} catch (Exception e) {
					}
					// For a ticket-system record, every cost row of the first exit shows "-". The
					// second exit's rows are not filled in on this path.
					if (exitInfo[1].contains("Ticket System")) {
						txtTicketSys.setText("Ticket System");
						infoDirection1.setText("-");
						infoDirectionCostVal1.setText("-");
						infoDirection2.setText("-");
						infoDirectionCostVal2.setText("-");
						infoDirection3.setText("-");
						infoDirectionCostVal3.setText("-");
						infoDirection4.setText("-");
						infoDirectionCostVal4.setText("-");
						// Field 14 is checked first, so "SunPass Only" wins when both flags are
						// set. The match is exact and case-sensitive: only the literal "true"
						// counts.
						if (exitInfo[14].equals("true")) {
							txtOther.setText("SunPass Only");
						} else if (exitInfo[13].equals("true")) {
							txtOther.setText("SunPass and Toll-By-Plate Accepted");
						} else {
							txtOther.setText("SunPass and Cash Accepted");
						}
					} else {
						infoDirection1.setText(exitInfo[4]);
						try {
							infoDirectionCostVal1.setText("");
						} catch (Exception e) {
							infoDirectionCostVal1.setText("");
						}
						infoDirection2.setText(exitInfo[6]);
						try {
							// A non-numeric amount makes parseDouble throw NumberFormatException.
							// The raw field 7 text, including any ";;;", is shown instead of a
							// formatted value.
							infoDirectionCostVal2.setText(formatter
									.format(Double.parseDouble(cashAmt)));
						} catch (Exception e) {
							infoDirectionCostVal2.setText(exitInfo[7]);
						}
						infoDirection3.setText(exitInfo[8]);
						// format costs
						try {
							infoDirectionCostVal3.setText(formatter
									.format(Double.parseDouble(cashBAmt)));
						} catch (Exception e) {
							infoDirectionCostVal3.setText(exitInfo[9]);
						}
						infoDirection4.setText(exitInfo[10]);
						try {
							infoDirectionCostVal4.setText("");
						} catch (Exception e) {
							infoDirectionCostVal4.setText("");
						}
						// The second exit reuses the first exit's row labels (fields 4, 6, 8, 10).
						// Only the amounts come from the second ";;;" part.
						infoDirection21.setText(exitInfo[4]);
						try {
							infoDirectionCostVal21.setText("");
						} catch (Exception e) {
							infoDirectionCostVal21.setText("");
						}
						infoDirection22.setText(exitInfo[6]);
						try {
							infoDirectionCostVal22.setText(formatter
									.format(Double.parseDouble(cashAmt2)));
						} catch (Exception e) {
							infoDirectionCostVal22.setText(exitInfo[7]);
						}
						infoDirection23.setText(exitInfo[8]);
						// format costs
						try {
							infoDirectionCostVal23.setText(formatter
									.format(Double.parseDouble(cashBAmt2)));
						} catch (Exception e) {
							infoDirectionCostVal23.setText(exitInfo[9]);
						}
						infoDirection24.setText(exitInfo[10]);
						try {
							infoDirectionCostVal24.setText("");
						} catch (Exception e) {
							infoDirectionCostVal24.setText("");
						}

						if (exitInfo[14].equals("true")) {
							txtOther.setText("SunPass Only");
						} else if (exitInfo[13].equals("true")) {
							txtOther.setText("SunPass and Toll-By-Plate Accepted");
						} else {
							txtOther.setText("SunPass and Cash Accepted");
						}
					}
				}
				else {
					// Rows 1 and 4 are left empty for a single exit, so only their background
					// marks them.
					infoDirection1.setBackgroundResource(R.color.tollCalBlue);
					infoDirectionCostVal1
							.setBackgroundResource(R.color.tollCalBlue);
					infoDirection4.setBackgroundResource(R.color.tollCalBlue);
					infoDirectionCostVal4
							.setBackgroundResource(R.color.tollCalBlue);
					// rate map region name
					try {
						// In the single-exit case, field 12 holds the region value as is.
						txtRateMapRegionVal.setText(exitInfo[12]);
					} catch (Exception e) {
					}
					txtType.setText(exitInfo[3]);
					infoDirection1.setText("");
					infoDirectionCostVal1.setText("");
					infoDirection2.setText("TBP");
					try {
						// The amount is formatted as currency for the default locale, e.g. "1.5"
						// becomes "$1.50" under a US locale. A value such as "N/A" falls back to
						// the raw text.
						infoDirectionCostVal2.setText(formatter
								.format(Double.parseDouble(exitInfo[7])));
					} catch (Exception e) {
						infoDirectionCostVal2.setText(exitInfo[7]);
					}
					infoDirection3.setText("SunPass");
					try {
						infoDirectionCostVal3.setText(formatter
								.format(Double.parseDouble(exitInfo[9])));
					} catch (Exception e) {
						infoDirectionCostVal3.setText(exitInfo[9]);
					}
					infoDirection4.setText("");
					infoDirectionCostVal4.setText("");

					if (exitInfo[14].equals("true")) {
						txtOther.setText("SunPass Only");
					} else if (exitInfo[13].equals("true")) {
						txtOther.setText("SunPass and Toll-By-Plate Accepted");
					} else {
						txtOther.setText("SunPass and Cash Accepted");
					}
				}

				// The wrapper is given the same view that is returned, so it refers to the window
				// the map actually shows.
				mapWrapper.setMarkerWithInfoWindow(marker, customInfoWindow);
				return customInfoWindow;
			}
		});
	}

}
