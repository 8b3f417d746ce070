/*
 * A plain stand-in for the com.github.jjobes.slidedaytimepicker library (no registry here serves
 * it), so RateListCalResultsActivity builds and runs here. Only what the app calls is here; the
 * dialog is built in code, without resources.
 */
package com.github.jjobes.slidedaytimepicker;

import android.support.v4.app.FragmentManager;

/** Shows a dialog for picking a day of the week and a time; build it with the Builder. */
public class SlideDayTimePicker {

	public static final String TAG = "tagSlideDayTimeDialogFragment";

	private final FragmentManager fragmentManager;
	private final SlideDayTimeListener listener;
	private final int initialDay;
	private final int initialHour;
	private final int initialMinute;

	private SlideDayTimePicker(Builder builder) {
		fragmentManager = builder.fm;
		listener = builder.listener;
		initialDay = builder.initialDay;
		initialHour = builder.initialHour;
		initialMinute = builder.initialMinute;
	}

	public void show() {
		if (listener == null) {
			throw new NullPointerException("Attempting to bind null listener to SlideDayTimePicker");
		}
		SlideDayTimeDialogFragment dialogFragment = SlideDayTimeDialogFragment.newInstance(listener, initialDay,
				initialHour, initialMinute);
		dialogFragment.show(fragmentManager, TAG);
	}

	public static class Builder {

		private final FragmentManager fm;
		private SlideDayTimeListener listener;
		private int initialDay;
		private int initialHour;
		private int initialMinute;

		public Builder(FragmentManager fm) {
			this.fm = fm;
		}

		public Builder setListener(SlideDayTimeListener listener) {
			this.listener = listener;
			return this;
		}

		/** Calendar numbering, SUNDAY = 1 .. SATURDAY = 7. */
		public Builder setInitialDay(int day) {
			initialDay = day;
			return this;
		}

		/** 0 to 23. */
		public Builder setInitialHour(int hour) {
			initialHour = hour;
			return this;
		}

		public Builder setInitialMinute(int minute) {
			initialMinute = minute;
			return this;
		}

		public SlideDayTimePicker build() {
			return new SlideDayTimePicker(this);
		}
	}
}
