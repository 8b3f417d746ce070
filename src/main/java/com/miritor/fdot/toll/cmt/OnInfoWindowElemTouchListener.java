package com.miritor.fdot.toll.cmt;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.google.android.gms.maps.model.Marker;

/**
 * Touch listener for a view inside an info window: shows the pressed background while the finger
 * is down, and on release inside the view calls onClickConfirmed, 150 ms later so the pressed
 * state can be seen. It returns false, so the view still handles the touch itself.
 */
public abstract class OnInfoWindowElemTouchListener implements OnTouchListener {

	private final View view;
	private final Drawable bgDrawableNormal;
	private final Drawable bgDrawablePressed;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private Marker marker;
	private boolean pressed = false;

	public OnInfoWindowElemTouchListener(View view, Drawable bgDrawableNormal, Drawable bgDrawablePressed) {
		this.view = view;
		this.bgDrawableNormal = bgDrawableNormal;
		this.bgDrawablePressed = bgDrawablePressed;
	}

	public void setMarker(Marker marker) {
		this.marker = marker;
	}

	@Override
	public boolean onTouch(View vv, MotionEvent event) {
		if (0 <= event.getX() && event.getX() <= view.getWidth() && 0 <= event.getY()
				&& event.getY() <= view.getHeight()) {
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startPress();
				break;

			// The release is confirmed a little later so the pressed state shows on the screen.
			case MotionEvent.ACTION_UP:
				handler.postDelayed(confirmClickRunnable, 150);
				break;

			case MotionEvent.ACTION_CANCEL:
				endPress();
				break;

			default:
				break;
			}
		} else {
			// The finger left the view (for example slid off the button): release the press.
			endPress();
		}
		return false;
	}

	private void startPress() {
		if (!pressed) {
			pressed = true;
			handler.removeCallbacks(confirmClickRunnable);
			view.setBackgroundDrawable(bgDrawablePressed);
			if (marker != null) {
				// Redraws the info window with the new background.
				marker.showInfoWindow();
			}
		}
	}

	private boolean endPress() {
		if (pressed) {
			this.pressed = false;
			handler.removeCallbacks(confirmClickRunnable);
			view.setBackgroundDrawable(bgDrawableNormal);
			if (marker != null) {
				marker.showInfoWindow();
			}
			return true;
		}
		return false;
	}

	private final Runnable confirmClickRunnable = new Runnable() {
		public void run() {
			if (endPress()) {
				onClickConfirmed(view, marker);
			}
		}
	};

	/** Called once for a press released inside the view. */
	protected abstract void onClickConfirmed(View v, Marker marker);
}
