/*
 * A plain stand-in for the Google Play services maps host (which no machine here has), so the
 * app's map screens run under Robolectric. Only the members the app uses are here.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A map fragment, declared in layouts with a <fragment android:name="com.google.android.gms.maps.SupportMapFragment">
 * tag. Its view is a FrameLayout holding the map's drawing, one view per visible marker and the open info window.
 */
public class SupportMapFragment extends Fragment {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<OnMapReadyCallback> waiting = new ArrayList<OnMapReadyCallback>();
	private GoogleMap map;
	private MapLayout mapLayout;

	public SupportMapFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (map == null) {
			map = new GoogleMap(inflater.getContext());
		}
		mapLayout = new MapLayout(inflater.getContext(), map);
		map.attach(mapLayout);
		for (final OnMapReadyCallback callback : waiting) {
			deliver(callback);
		}
		waiting.clear();
		return mapLayout;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (map != null && mapLayout != null) {
			map.detach(mapLayout);
		}
		mapLayout = null;
	}

	/** Calls back with the map on the main looper, after this call has returned (and after the view exists). */
	public void getMapAsync(final OnMapReadyCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (map != null) {
					callback.onMapReady(map);
				} else {
					waiting.add(callback);
				}
			}
		});
	}

	private void deliver(final OnMapReadyCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onMapReady(map);
			}
		});
	}
}
