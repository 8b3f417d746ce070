/*
 * Builds the card views for a list of RowItem records. The first time a row is needed, it inflates
 * one row layout, looks up all its child views once, stores them in a ViewHolder and attaches the
 * holder to the view as its tag. Recycled views reuse that holder. On every call, getView rewrites
 * the card from the item's record type, choosing among four layouts: "Toll Plaza", "REL", "Route
 * Object", and a default with four on/off cost cells. Cost strings are parsed as doubles, with
 * negatives clamped to zero, and shown in the local currency format. Text that cannot be parsed is
 * shown as it is. Each bind ends by starting the card animation on API 13 and higher.
 */
package com.miritor.fdot.toll.cal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.List;

/**
 * Extends ArrayAdapter, so getItem(position) and the row count come from the list given to the
 * constructor.
 */
@SuppressLint("ResourceAsColor")
public class LazyAdapter extends ArrayAdapter<RowItem> {

	/**
	 * context is used for the inflater service and for loading the animation; classCtx is only
	 * used to reach the assets holding the font file.
	 */
	Context context, classCtx;
	/**
	 * Reloaded on every getView call, but applied to child views only when a new row is inflated;
	 * recycled rows keep the typeface they were given then.
	 */
	Typeface myTypeface;

	/**
	 * resourceId and rowItem go to ArrayAdapter, which supplies the items; the row views
	 * themselves come from the layout that getView inflates directly.
	 */
	public LazyAdapter(Context context, Context classCtx, int resourceId,
			List<RowItem> rowItem) {
		super(context, resourceId, rowItem);
		this.context = context;
		this.classCtx = classCtx;
	}

	/* view holder class */
	public class ViewHolder {
		/**
		 * Outer card layout, the view that gets the animation at the end of getView.
		 */
		LinearLayout card;
		LinearLayout rightCol;

		LinearLayout leftCol;
		/**
		 * trRel and tr2Rel are visible only for "REL" rows; trNonRel, looked up by id tr_1, is
		 * shown for every other record type.
		 */
		TableRow trRel;
		TableRow trNonRel;
		TableRow tr2Rel;
		/**
		 * Name and the four interval detail/direction pairs are filled only in the "REL" branch.
		 */
		TextView txtRelName;
		TextView txtInterval1Detail;
		TextView txtInterval2Detail;
		TextView txtInterval3Detail;
		TextView txtInterval4Detail;

		TextView txtInterval1Direction;
		TextView txtInterval2Direction;
		TextView txtInterval3Direction;
		TextView txtInterval4Direction;
		TextView title;

		/**
		 * Its background is replaced in the "Toll Plaza" and default branches.
		 */
		LinearLayout tr_text;
		/**
		 * Label/value cells 1 to 4; what each pair means depends on the record type chosen in
		 * getView.
		 */
		TextView txtCostLabel1;
		TextView txtCostLabelVal1;

		TextView txtCostLabel2;
		TextView txtCostLabel3;
		TextView txtCostLabel4;

		TextView txtCostLabelVal2;
		TextView txtCostLabelVal3;
		TextView txtCostLabelVal4;
		/**
		 * Shows the record type for toll plazas, or an exit text for the other non-REL types.
		 */
		TextView txtType;
		TextView txtOther;
		/**
		 * Cleared for most rows; it gets text only when the item's other-info equals "ticket
		 * system", ignoring case.
		 */
		TextView txtTicketSys;
	}

	/**
	 * Gets or creates the row view and its holder, then sets visibility, backgrounds, labels and
	 * values for the item at position. The branches write different sets of fields, so whatever a
	 * branch leaves untouched keeps the value it had on a recycled view.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View rowView = convertView;
		RowItem rowItem = getItem(position);

		// Uses the default locale, so a value of 1.5 gives "$1.50" in a US locale and a different
		// symbol or layout elsewhere.
		NumberFormat formatter = NumberFormat.getCurrencyInstance();

		myTypeface = Typeface.createFromAsset(classCtx.getAssets(),
				"Arial_Normal.ttf");

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A null convertView means the list has no view to recycle, so the child lookups and
		// typeface setup run only on this path.
		if (rowView == null) {

			rowView = mInflater.inflate(R.layout.list_table_row, null);
			holder = new ViewHolder();
			
			
			
			holder.card = (LinearLayout) rowView.findViewById(R.id.card);
			
			holder.tr_text = (LinearLayout) rowView.findViewById(R.id.tr_text);
			holder.title = (TextView) rowView.findViewById(R.id.title);

			holder.txtCostLabel1 = (TextView) rowView
					.findViewById(R.id.txtCostLabel1);
			holder.txtCostLabel2 = (TextView) rowView
					.findViewById(R.id.txtCostLabel2);
			holder.txtCostLabel3 = (TextView) rowView
					.findViewById(R.id.txtCostLabel3);
			holder.txtCostLabel4 = (TextView) rowView
					.findViewById(R.id.txtCostLabel4);

			holder.txtCostLabelVal1 = (TextView) rowView
					.findViewById(R.id.txtCostLabelVal1);
			holder.txtCostLabelVal2 = (TextView) rowView
					.findViewById(R.id.txtCostLabelVal2);
			holder.txtCostLabelVal3 = (TextView) rowView
					.findViewById(R.id.txtCostLabelVal3);
			holder.txtCostLabelVal4 = (TextView) rowView
					.findViewById(R.id.txtCostLabelVal4);
			holder.txtType = (TextView) rowView.findViewById(R.id.txtType);
			holder.txtOther = (TextView) rowView.findViewById(R.id.txtOther);
			holder.txtTicketSys = (TextView) rowView
					.findViewById(R.id.txtTicketSys);
			holder.trNonRel = (TableRow) rowView.findViewById(R.id.tr_1);
			holder.trRel = (TableRow) rowView.findViewById(R.id.trRel);
			holder.tr2Rel = (TableRow) rowView.findViewById(R.id.tr2Rel);

			holder.txtRelName = (TextView) rowView.findViewById(R.id.txtRelName);

			holder.txtInterval1Detail = (TextView) rowView
					.findViewById(R.id.interval1DetailRelList);
			holder.txtInterval2Detail = (TextView) rowView
					.findViewById(R.id.interval2DetailRelList);
			holder.txtInterval3Detail = (TextView) rowView
					.findViewById(R.id.interval3DetailRelList);
			holder.txtInterval4Detail = (TextView) rowView
					.findViewById(R.id.interval4DetailRelList);

			holder.txtInterval1Direction = (TextView) rowView
					.findViewById(R.id.interval1DirectionRelList);
			holder.txtInterval2Direction = (TextView) rowView
					.findViewById(R.id.interval2DirectionRelList);
			holder.txtInterval3Direction = (TextView) rowView
					.findViewById(R.id.interval3DirectionRelList);
			holder.txtInterval4Direction = (TextView) rowView
					.findViewById(R.id.interval4DirectionRelList);


			// SET TYPE FACE
			holder.title.setTypeface(myTypeface);
			// These typeface calls run only on a new inflation; a recycled view already carries
			// the font.
			holder.txtCostLabel1.setTypeface(myTypeface);
			holder.txtCostLabel2.setTypeface(myTypeface);

			holder.txtCostLabel3.setTypeface(myTypeface);
			holder.txtCostLabel4.setTypeface(myTypeface);

			holder.txtCostLabelVal1.setTypeface(myTypeface);
			holder.txtCostLabelVal2.setTypeface(myTypeface);
			holder.txtCostLabelVal3.setTypeface(myTypeface);
			holder.txtCostLabelVal4.setTypeface(myTypeface);

			holder.txtType.setTypeface(myTypeface);
			holder.txtOther.setTypeface(myTypeface);
			holder.txtTicketSys.setTypeface(myTypeface);

			holder.txtRelName.setTypeface(myTypeface);
			holder.txtInterval1Detail.setTypeface(myTypeface);
			holder.txtInterval2Detail.setTypeface(myTypeface);
			holder.txtInterval3Detail.setTypeface(myTypeface);
			holder.txtInterval4Detail.setTypeface(myTypeface);
			holder.txtInterval1Direction.setTypeface(myTypeface);
			holder.txtInterval2Direction.setTypeface(myTypeface);
			holder.txtInterval3Direction.setTypeface(myTypeface);
			holder.txtInterval4Direction.setTypeface(myTypeface);

			// The tag is what lets the else branch below recover the holder without repeating the
			// findViewById calls.
			rowView.setTag(holder);

		} else {

			// Relies on every convertView passed in having been created by this adapter with a
			// ViewHolder tag.
			holder = (ViewHolder) convertView.getTag();
		}

		holder.title.setText(rowItem.getName());

		// The record type is matched exactly, with case, against three literals; anything else
		// falls to the final branch. getRecordType must not return null.
		if (rowItem.getRecordType().equals("Toll Plaza")) {
			
			// Toll plaza rows hide both REL rows and use the single cost table.
			holder.trRel.setVisibility(View.GONE);
			holder.tr2Rel.setVisibility(View.GONE);
			holder.trNonRel.setVisibility(View.VISIBLE);

			// Toll plaza styling: a color-resource background on the text block, bordered cells 1
			// and 4, and a fixed hex color for the title, type and other-info text.
			holder.tr_text.setBackgroundResource(R.color.tollPlazaColor);
			holder.txtCostLabel1
					.setBackgroundResource(R.drawable.table_cell_tan_border);
			holder.txtCostLabelVal1
					.setBackgroundResource(R.drawable.table_cell_tan_border);

			holder.txtCostLabel4
					.setBackgroundResource(R.drawable.table_cell_tan_border);
			holder.txtCostLabelVal4
					.setBackgroundResource(R.drawable.table_cell_tan_border);

			holder.title.setTextColor(Color.parseColor("#D72E2A"));
			holder.txtType.setTextColor(Color.parseColor("#D72E2A"));
			holder.txtOther.setTextColor(Color.parseColor("#D72E2A"));

			holder.txtCostLabel1.setText("");

			// Here the flag is compared case-insensitively, so "TRUE" also selects the first
			// label; any other value selects the cash label.
			if (rowItem.getTollByPlate().toLowerCase().equals("true")) {
				holder.txtCostLabel2.setText("TBP ");
			} else {
				holder.txtCostLabel2.setText("Cash ");
			}
			// Only cells 2 and 3 carry values for toll plazas; cells 1 and 4 are blanked.
			holder.txtCostLabel3.setText("SunPass ");
			holder.txtCostLabel4.setText("");

			holder.txtCostLabelVal1.setText("");
			// For example, "1.25" is shown as a currency amount, "-2" is clamped to 0 and shown as
			// zero currency, and "abc" throws NumberFormatException, so the catch shows "abc". A
			// null value makes parseDouble throw, and the catch passes null to setText.
			try {

				double val2;
				val2 = Double.parseDouble(rowItem.getVal2()) > 0 ? Double
						.parseDouble(rowItem.getVal2()) : 0;
				holder.txtCostLabelVal2.setText(formatter.format(val2));
			} catch (Exception ex) {
				holder.txtCostLabelVal2.setText(rowItem.getVal2());
			}
			try {

				double val3;
				val3 = Double.parseDouble(rowItem.getVal3()) > 0 ? Double
						.parseDouble(rowItem.getVal3()) : 0;
				holder.txtCostLabelVal3.setText(formatter.format(val3));
			} catch (Exception ex) {
				holder.txtCostLabelVal3.setText(rowItem.getVal3());
			}
			holder.txtCostLabelVal4.setText("");

			// For toll plazas the type line shows the raw record type, and other-info is shown
			// unchanged.
			holder.txtType.setText(rowItem.getRecordType());
			holder.txtOther.setText(rowItem.getOtherInfo());
			holder.txtTicketSys.setText("");

		} else if (rowItem.getRecordType().equals("REL")) {

			// REL rows show only trRel and tr2Rel. The name and the four interval detail and
			// direction texts are copied straight from the item, with no parsing.
			holder.trRel.setVisibility(View.VISIBLE);
			holder.tr2Rel.setVisibility(View.VISIBLE);
			holder.trNonRel.setVisibility(View.GONE);
			holder.txtRelName.setText(rowItem.getName());
			holder.txtInterval1Detail.setText(rowItem.getDetail1Rel());
			holder.txtInterval2Detail.setText(rowItem.getDetail2Rel());
			holder.txtInterval3Detail.setText(rowItem.getDetail3Rel());
			holder.txtInterval4Detail.setText(rowItem.getDetail4Rel());
			holder.txtInterval1Direction.setText(rowItem.getDirection1Rel());
			holder.txtInterval2Direction.setText(rowItem.getDirection2Rel());
			holder.txtInterval3Direction.setText(rowItem.getDirection3Rel());
			holder.txtInterval4Direction.setText(rowItem.getDirection4Rel());

		} else if (rowItem.getRecordType().equals("Route Object")) {
			
			// Route objects use the non-REL table, with plain color-resource backgrounds on cells
			// 1 and 4 instead of bordered drawables.
			holder.trRel.setVisibility(View.GONE);
			holder.tr2Rel.setVisibility(View.GONE);
			holder.trNonRel.setVisibility(View.VISIBLE);

			holder.txtCostLabel1
					.setBackgroundResource(R.color.tollCalBlue);
			holder.txtCostLabelVal1
					.setBackgroundResource(R.color.tollCalBlue);

			holder.txtCostLabel4
					.setBackgroundResource(R.color.tollCalBlue);
			holder.txtCostLabelVal4
					.setBackgroundResource(R.color.tollCalBlue);
			holder.txtCostLabel1.setText("");

			// Unlike the toll plaza branch, the second label is fixed here and does not depend on
			// the toll-by-plate flag.
			holder.txtCostLabel2.setText("TBP ");
			holder.txtCostLabel3.setText("SunPass ");
			holder.txtCostLabel4.setText("");

			holder.txtCostLabelVal1.setText("");
			try {

				double val2;
				val2 = Double.parseDouble(rowItem.getVal2()) > 0 ? Double
						.parseDouble(rowItem.getVal2()) : 0;
				holder.txtCostLabelVal2.setText(formatter.format(val2));
			} catch (Exception ex) {
				holder.txtCostLabelVal2.setText(rowItem.getVal2());
			}
			try {

				double val3;
				val3 = Double.parseDouble(rowItem.getVal3()) > 0 ? Double
						.parseDouble(rowItem.getVal3()) : 0;
				holder.txtCostLabelVal3.setText(formatter.format(val3));
			} catch (Exception ex) {
				holder.txtCostLabelVal3.setText(rowItem.getVal3());
			}
			holder.txtCostLabelVal4.setText("");

			// The exit number is shown unless it is empty or exactly "-1". For example, "12" gives
			// "Exit 12", while "-1" or "" gives "Exit --".
			if (rowItem.getExitNum().length() >= 1
					&& !rowItem.getExitNum().equals("-1")
					&& !rowItem.getExitNum().equals("")
					&& rowItem.getExitNum() != null) {
				holder.txtType.setText("Exit " + rowItem.getExitNum());
			} else {
				holder.txtType.setText("Exit --");
			}

			holder.txtTicketSys.setText("");

			String paymentText;

			// Precedence is: the pass-only flag first, then the toll-by-plate flag, then the cash
			// text. Both flags must equal lowercase "true" exactly.
			if (rowItem.getSunPassOnly().equals("true")) {
				paymentText = "SunPass Only";
			} else if (rowItem.getTollByPlate().equals("true")) {
				paymentText = "SunPass and Toll-By-Plate Accepted";
			} else {
				paymentText = "SunPass and Cash Accepted";
			}

			if (paymentText.length() > 0) {
				holder.txtOther.setText(paymentText);
			} else {
				holder.txtOther.setText("");
			}

		} else {
			
			// The default branch covers every record type other than the three named ones. It uses
			// the four-cell on/off table with bordered cells and a fixed white text color.
			holder.trRel.setVisibility(View.GONE);
			holder.tr2Rel.setVisibility(View.GONE);
			holder.trNonRel.setVisibility(View.VISIBLE);
			
			holder.tr_text.setBackgroundResource(R.drawable.table_border);
			holder.txtCostLabel1
					.setBackgroundResource(R.drawable.table_cell_blue_border);
			holder.txtCostLabelVal1
					.setBackgroundResource(R.drawable.table_cell_blue_border);

			holder.txtCostLabel4
					.setBackgroundResource(R.drawable.table_cell_red_border);
			holder.txtCostLabelVal4
					.setBackgroundResource(R.drawable.table_cell_red_border);

			holder.title.setTextColor(Color.parseColor("#ffffff"));
			holder.txtType.setTextColor(Color.parseColor("#ffffff"));
			holder.txtOther.setTextColor(Color.parseColor("#ffffff"));
			holder.txtTicketSys.setText("");

			// The bound type picks the direction pair for the four labels: "NBSB" gives
			// north/south, "EBWB" gives east/west, and anything else gives "---" placeholders.
			if (rowItem.getBoundType().equals("NBSB")) {
				holder.txtCostLabel1.setText("NB On");
				holder.txtCostLabel2.setText("NB Off");
				holder.txtCostLabel3.setText("SB On");
				holder.txtCostLabel4.setText("SB Off");
			} else if (rowItem.getBoundType().equals("EBWB")) {
				holder.txtCostLabel1.setText("EB On");
				holder.txtCostLabel2.setText("EB Off");
				holder.txtCostLabel3.setText("WB On");
				holder.txtCostLabel4.setText("WB Off");
			} else {
				holder.txtCostLabel1.setText("---");
				holder.txtCostLabel2.setText("---");
				holder.txtCostLabel3.setText("---");
				holder.txtCostLabel4.setText("---");
			}

			// A non-empty other-info leads either to the ticket-system path or to the per-cell
			// cost path; an empty one takes the final else, which formats costs the same way.
			if (rowItem.getOtherInfo().length() > 0) {

				// Matched case-insensitively. A ticket-system row shows N/A in all four values and
				// sets the ticket-system text instead of formatting any cost.
				if (rowItem.getOtherInfo().toLowerCase()
						.equals("ticket system")) {

					try {

						holder.txtCostLabelVal1.setText("N/A");
						holder.txtCostLabelVal2.setText("N/A");
						holder.txtCostLabelVal3.setText("N/A");
						holder.txtCostLabelVal4.setText("N/A");
						holder.txtTicketSys.setText("Ticket System");
					} catch (Exception ex) {

					}

					String exitNum;
					if (rowItem.getExitNum().length() >= 1
							&& !rowItem.getExitNum().equals("-1")
							&& !rowItem.getExitNum().equals("")
							&& rowItem.getExitNum() != null) {
						exitNum = rowItem.getExitNum();
					} else
						exitNum = "--";

					// The type line is the record type, a space and the exit text; for example,
					// type "X" with exit "7" gives "X 7", and with exit "-1" gives "X --".
					holder.txtType.setText(rowItem.getRecordType() + " "
							+ exitNum);

					String paymentText;
					if (rowItem.getSunPassOnly().equals("true")) {
						paymentText = "SunPass Only";
					} else if (rowItem.getTollByPlate().equals("true")) {
						paymentText = "SunPass and Toll-By-Plate Accepted";
					} else {
						paymentText = "SunPass and Cash Accepted";
					}

					if (paymentText.length() > 0) {
						holder.txtOther.setText(paymentText);
					} else {
						holder.txtOther.setText("");
					}

					// A value containing the substring "555" overrides its label with the
					// north/south wording, whatever the bound type. For example, an "EBWB" row
					// whose val1 is "555" shows "NB On" in cell 1.
					if (rowItem.getVal1().contains("555")) {
						holder.txtCostLabel1.setText("NB On");
					}
					if (rowItem.getVal2().contains("555")) {
						holder.txtCostLabel2.setText("NB Off");
					}
					if (rowItem.getVal3().contains("555")) {
						holder.txtCostLabel3.setText("SB On");
					}
					if (rowItem.getVal4().contains("555")) {
						holder.txtCostLabel4.setText("SB Off");
					}
				} else {
					try {

						double val1;

						// Each cell follows this precedence: a "555" value sets the label and
						// shows N/A. Otherwise, if the pass-only flag is true and the pay method
						// is not "sunpass" (both checked ignoring case), it shows "No Cash".
						// Otherwise it shows the clamped currency amount.
						if (rowItem.getVal1().contains("555")) {
							holder.txtCostLabel1.setText("NB On");
							holder.txtCostLabelVal1.setText("N/A");

						} else if (rowItem.getSunPassOnly().toLowerCase()
								.toString().equals("true")
								&& !rowItem.getPayMethod().toLowerCase()
										.toString().equals("sunpass")) {
							holder.txtCostLabelVal1.setText("No Cash");
						} else {
							val1 = Double.parseDouble(rowItem.getVal1()) > 0 ? Double
									.parseDouble(rowItem.getVal1()) : 0;

							holder.txtCostLabelVal1.setText(formatter
									.format(val1));

						}
					} catch (Exception ex) {

						// Any exception in the chain, such as a parse failure or a null field,
						// ends in showing the raw val1 text.
						holder.txtCostLabelVal1.setText(rowItem.getVal1());

					}
					// Cell 2 applies the same rule as cell 1, using the "NB Off" label for a "555"
					// value.
					try {
						if (rowItem.getVal2().contains("555")) {
							holder.txtCostLabel2.setText("NB Off");
							holder.txtCostLabelVal2.setText("N/A");
							
						} else if (rowItem.getSunPassOnly().toLowerCase()
								.toString().equals("true")
								&& !rowItem.getPayMethod().toLowerCase()
										.toString().equals("sunpass")) {
							holder.txtCostLabelVal2.setText("No Cash");
						} else {
							double val2;
							val2 = Double.parseDouble(rowItem.getVal2()) > 0 ? Double
									.parseDouble(rowItem.getVal2()) : 0;

							holder.txtCostLabelVal2.setText(formatter
									.format(val2));

						}
					} catch (Exception ex) {
						holder.txtCostLabelVal2.setText(rowItem.getVal2());

					}
					// Cell 3 applies the same rule, using the "SB On" label.
					try {
						if (rowItem.getVal3().contains("555")) {
							holder.txtCostLabel3.setText("SB On");
							holder.txtCostLabelVal3.setText("N/A");
						}

						else if (rowItem.getSunPassOnly().toLowerCase()
								.toString().equals("true")
								&& !rowItem.getPayMethod().toLowerCase()
										.toString().equals("sunpass")) {
							holder.txtCostLabelVal3.setText("No Cash");
						} else {
							double val3;
							val3 = Double.parseDouble(rowItem.getVal3()) > 0 ? Double
									.parseDouble(rowItem.getVal3()) : 0;

							holder.txtCostLabelVal3.setText(formatter
									.format(val3));

						}
					} catch (Exception ex) {
						holder.txtCostLabelVal3.setText(rowItem.getVal3());

					}

					// Cell 4 applies the same rule, using the "SB Off" label.
					try {
						if (rowItem.getVal4().contains("555")) {
							holder.txtCostLabel4.setText("SB Off");
							holder.txtCostLabelVal4.setText("N/A");

						} else if (rowItem.getSunPassOnly().toLowerCase()
								.toString().equals("true")
								&& !rowItem.getPayMethod().toLowerCase()
										.toString().equals("sunpass")) {
							holder.txtCostLabelVal4.setText("No Cash");
						} else {
							double val4;
							val4 = Double.parseDouble(rowItem.getVal4()) > 0 ? Double
									.parseDouble(rowItem.getVal4()) : 0;

							holder.txtCostLabelVal4.setText(formatter
									.format(val4));

						}
					} catch (Exception ex) {
						holder.txtCostLabelVal4.setText(rowItem.getVal4());

					}

					// Same exit-text rule as the ticket-system path: "-1" or an empty value
					// becomes "--".
					String exitNum;
					if (rowItem.getExitNum().length() >= 1
							&& !rowItem.getExitNum().equals("-1")
							&& !rowItem.getExitNum().equals("")
							&& rowItem.getExitNum() != null) {
						exitNum = rowItem.getExitNum();
					} else
						exitNum = "--";

					holder.txtType
							.setText(rowItem.getRecordType() + " " + exitNum);

					String paymentText;
					if (rowItem.getSunPassOnly().equals("true")) {
						paymentText = "SunPass Only";
					} else if (rowItem.getTollByPlate().equals("true")) {
						paymentText = "SunPass and Toll-By-Plate Accepted";
					} else {
						paymentText = "SunPass and Cash Accepted";
					}

					if (paymentText.length() > 0) {
						holder.txtOther.setText(paymentText);
					} else {
						holder.txtOther.setText("");
					}

				}
			} else {

				// Cost cells for an empty other-info use the same per-cell precedence as the
				// non-ticket path above: "555" marker, then "No Cash", then currency, with the raw
				// text on any exception.
				try {
					
					
					if (rowItem.getVal1().contains("555")) {
						holder.txtCostLabel1.setText("NB On");
						holder.txtCostLabelVal1.setText("N/A");

					} else if (rowItem.getSunPassOnly().toLowerCase()
							.toString().equals("true")
							&& !rowItem.getPayMethod().toLowerCase()
									.toString().equals("sunpass")) {
						holder.txtCostLabelVal1.setText("No Cash");
					} else {
						
						double val1;
						val1 = Double.parseDouble(rowItem.getVal1()) > 0 ? Double
								.parseDouble(rowItem.getVal1()) : 0;

						holder.txtCostLabelVal1.setText(formatter.format(val1));

					}
					
				} catch (Exception ex) {

					holder.txtCostLabelVal1.setText(rowItem.getVal1());

				}
				try {
					if (rowItem.getVal2().contains("555")) {
						holder.txtCostLabel2.setText("NB Off");
						holder.txtCostLabelVal2.setText("N/A");

					} else if (rowItem.getSunPassOnly().toLowerCase()
							.toString().equals("true")
							&& !rowItem.getPayMethod().toLowerCase()
									.toString().equals("sunpass")) {
						holder.txtCostLabelVal2.setText("No Cash");
					} else {
						
						double val2;

						val2 = Double.parseDouble(rowItem.getVal2()) > 0 ? Double
								.parseDouble(rowItem.getVal2()) : 0;

						holder.txtCostLabelVal2.setText(formatter.format(val2));

					}
				} catch (Exception ex) {
					holder.txtCostLabelVal2.setText(rowItem.getVal2());

				}
				try {
					if (rowItem.getVal3().contains("555")) {
						holder.txtCostLabel3.setText("SB On");
						holder.txtCostLabelVal3.setText("N/A");
					}

					else if (rowItem.getSunPassOnly().toLowerCase()
							.toString().equals("true")
							&& !rowItem.getPayMethod().toLowerCase()
									.toString().equals("sunpass")) {
						holder.txtCostLabelVal3.setText("No Cash");
					} else {
						double val3;
						val3 = Double.parseDouble(rowItem.getVal3()) > 0 ? Double
								.parseDouble(rowItem.getVal3()) : 0;

						holder.txtCostLabelVal3.setText(formatter.format(val3));

					}
				} catch (Exception ex) {
					holder.txtCostLabelVal3.setText(rowItem.getVal3());

				}

				try {
					if (rowItem.getVal4().contains("555")) {
						holder.txtCostLabel4.setText("SB Off");
						holder.txtCostLabelVal4.setText("N/A");

					} else if (rowItem.getSunPassOnly().toLowerCase()
							.toString().equals("true")
							&& !rowItem.getPayMethod().toLowerCase()
									.toString().equals("sunpass")) {
						holder.txtCostLabelVal4.setText("No Cash");
					} else {
						double val4;
						val4 = Double.parseDouble(rowItem.getVal4()) > 0 ? Double
								.parseDouble(rowItem.getVal4()) : 0;

						holder.txtCostLabelVal4.setText(formatter.format(val4));

					}
				} catch (Exception ex) {
					holder.txtCostLabelVal4.setText(rowItem.getVal4());
				}

				String exitNum;
				if (rowItem.getExitNum().length() >= 1
						&& !rowItem.getExitNum().equals("-1")
						&& !rowItem.getExitNum().equals("")
						&& rowItem.getExitNum() != null) {
					exitNum = rowItem.getExitNum();
				} else
					exitNum = "--";

				holder.txtType
						.setText(rowItem.getRecordType() + " " + exitNum);

				String paymentText;
				if (rowItem.getSunPassOnly().equals("true")) {
					paymentText = "SunPass Only";
				} else if (rowItem.getTollByPlate().equals("true")) {
					paymentText = "SunPass and Toll-By-Plate Accepted";
				} else {
					paymentText = "SunPass and Cash Accepted";
				}

				if (paymentText.length() > 0) {
					holder.txtOther.setText(paymentText);
				} else {
					holder.txtOther.setText("");
				}
			}
		}

		// The animation is loaded and started on every bind, including binds of recycled views,
		// but only on API level 13 and higher.
		if (Build.VERSION.SDK_INT >= 13) {
	        Animation anim = AnimationUtils.loadAnimation(context,
	                R.anim.card_animation);
	        holder.card.startAnimation(anim);
		}

		// The same view is returned whether it was inflated here or recycled, and the caller
		// places it in the list.
		return rowView;
	}

}
