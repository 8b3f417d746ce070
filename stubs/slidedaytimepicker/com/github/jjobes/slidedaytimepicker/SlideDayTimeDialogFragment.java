/*
 * A plain stand-in for the com.github.jjobes.slidedaytimepicker library (no registry here serves
 * it), so RateListCalResultsActivity builds and runs here. Only what the app calls is here; the
 * dialog is built in code, without resources.
 */
package com.github.jjobes.slidedaytimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The picker dialog: a day NumberPicker (Sunday .. Saturday, values 1 .. 7 as in Calendar; tag
 * "day") over a TimePicker (tag "time"), with OK (AlertDialog.BUTTON_POSITIVE) and Cancel
 * (BUTTON_NEGATIVE). OK calls onDayTimeSet(day, hour 0-23, minute); Cancel or back calls
 * onDayTimeCancel.
 */
public class SlideDayTimeDialogFragment extends DialogFragment {

	private static final String KEY_DAY = "initialDay";
	private static final String KEY_HOUR = "initialHour";
	private static final String KEY_MINUTE = "initialMinute";

	private SlideDayTimeListener listener;
	private NumberPicker dayPicker;
	private TimePicker timePicker;

	public SlideDayTimeDialogFragment() {
	}

	public static SlideDayTimeDialogFragment newInstance(SlideDayTimeListener listener, int initialDay,
			int initialHour, int initialMinute) {
		SlideDayTimeDialogFragment fragment = new SlideDayTimeDialogFragment();
		fragment.listener = listener;
		Bundle args = new Bundle();
		args.putInt(KEY_DAY, initialDay);
		args.putInt(KEY_HOUR, initialHour);
		args.putInt(KEY_MINUTE, initialMinute);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = getActivity();
		Bundle args = getArguments() != null ? getArguments() : new Bundle();

		dayPicker = new NumberPicker(context);
		dayPicker.setTag("day");
		String[] weekdays = DateFormatSymbols.getInstance().getWeekdays();
		dayPicker.setMinValue(Calendar.SUNDAY);
		dayPicker.setMaxValue(Calendar.SATURDAY);
		dayPicker.setDisplayedValues(Arrays.copyOfRange(weekdays, Calendar.SUNDAY, Calendar.SATURDAY + 1));
		dayPicker.setWrapSelectorWheel(true);
		dayPicker.setValue(Math.max(Calendar.SUNDAY, Math.min(Calendar.SATURDAY, args.getInt(KEY_DAY, Calendar.SUNDAY))));

		timePicker = new TimePicker(context);
		timePicker.setTag("time");
		timePicker.setIs24HourView(DateFormat.is24HourFormat(context));
		timePicker.setCurrentHour(args.getInt(KEY_HOUR));
		timePicker.setCurrentMinute(args.getInt(KEY_MINUTE));

		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(Gravity.CENTER_HORIZONTAL);
		content.addView(dayPicker);
		content.addView(timePicker);

		return new AlertDialog.Builder(context)
				.setView(content)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dayPicker.clearFocus();
						timePicker.clearFocus();
						if (listener != null) {
							listener.onDayTimeSet(dayPicker.getValue(), timePicker.getCurrentHour(),
									timePicker.getCurrentMinute());
						}
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (listener != null) {
							listener.onDayTimeCancel();
						}
					}
				})
				.create();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if (listener != null) {
			listener.onDayTimeCancel();
		}
	}
}
