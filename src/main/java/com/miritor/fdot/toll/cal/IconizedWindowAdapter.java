package com.miritor.fdot.toll.cal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.model.Marker;

/**
 * A plain info window: the map's default frame around the marker's title and snippet, one
 * above the other.
 */
public class IconizedWindowAdapter implements InfoWindowAdapter {

	LayoutInflater inflater = null;

	public IconizedWindowAdapter(LayoutInflater inflater) {
		this.inflater = inflater;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	public View getInfoContents(Marker marker) {
		View popup = inflater.inflate(android.R.layout.simple_list_item_2, null);

		TextView tv = (TextView) popup.findViewById(android.R.id.text1);
		tv.setText(marker.getTitle());

		tv = (TextView) popup.findViewById(android.R.id.text2);
		tv.setText(marker.getSnippet());

		return popup;
	}
}
