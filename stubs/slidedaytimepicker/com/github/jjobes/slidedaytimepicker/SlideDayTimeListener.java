/*
 * A plain stand-in for the com.github.jjobes.slidedaytimepicker library (no registry here serves
 * it), so RateListCalResultsActivity builds and runs here. Only what the app calls is here; the
 * dialog is built in code, without resources.
 */
package com.github.jjobes.slidedaytimepicker;

/** Told what the user picked. Days use java.util.Calendar's numbering: SUNDAY = 1 .. SATURDAY = 7. */
public abstract class SlideDayTimeListener {

	public abstract void onDayTimeSet(int day, int hour, int minute);

	/** Called when the user cancels the dialog. Optional. */
	public void onDayTimeCancel() {
	}
}
