/*
 * Keeps a process-wide static registry of start-point facility map markers, both as a list in
 * insertion order and as a map from each Marker to its item. addItem and removeAll are the only
 * methods here that touch both collections, and they keep them in step.
 */
package com.miritor.fdot.toll.cal;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartingFacilityMarkers {

    public static List<StartingFacilityMarkersItem> ITEMS = new ArrayList<StartingFacilityMarkersItem>();

    public static Map<Marker, StartingFacilityMarkersItem> ITEM_MAP = new HashMap<Marker, StartingFacilityMarkersItem>();

    static void addItem(StartingFacilityMarkersItem item) {
        ITEMS.add(item);
        // Adding a second item with the same Marker replaces the first in ITEM_MAP, while ITEMS
        // keeps both.
        ITEM_MAP.put(item.startPtFacilityMarker, item);
    }

    static void removeAll() {
        // Removes from the front until ITEMS is empty and clears ITEM_MAP on each pass, so any
        // call that finds items leaves both collections empty; when ITEMS is already empty,
        // ITEM_MAP is not touched.
        while (ITEMS.size() > 0) {
            StartingFacilityMarkers.ITEMS.remove(0);
            StartingFacilityMarkers.ITEM_MAP.clear();
        }
    }

    public static class StartingFacilityMarkersItem {
        Marker startPtFacilityMarker;
        /**
         * The constructor does not set id, so it stays null until assigned directly.
         */
        String id;


        public StartingFacilityMarkersItem(Marker startPtFacilityMarker) {
            this.startPtFacilityMarker = startPtFacilityMarker;
        }
    }
}
