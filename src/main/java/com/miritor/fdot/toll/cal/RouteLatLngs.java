/*
 * Keeps a static, process-wide collection of route points, each a LatLng with an id, in both a
 * list and an id-keyed map that addItem and removeAll keep in step.
 */
package com.miritor.fdot.toll.cal;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteLatLngs {

    /**
     * An array of collected route items (LatLng).
     */
    public static List<RouteLatLngItem> ITEMS = new ArrayList<RouteLatLngItem>();

    /**
     * A map of collected route items (LatLng), by ID.
     */
    public static Map<String, RouteLatLngItem> ITEM_MAP = new HashMap<String, RouteLatLngItem>();

    /**
     * A repeated id adds another list entry, while the map holds only the last item for that id.
     */
    static void addItem(RouteLatLngItem item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }
    /**
     * Empties the list from the front and clears the map; if the list is already empty, the map is
     * not touched.
     */
    static void removeAll() {
        while (ITEMS.size() > 0) {
            ITEMS.remove(0);
            ITEM_MAP.clear();
        }
    }

    public static class RouteLatLngItem {
        public String id;
        public LatLng latLng;

        public RouteLatLngItem(String id, LatLng latLng) {
            this.id = id;
            this.latLng = latLng;
        }

        public LatLng getLatLng(){
            return latLng;
        }
        public String getLatLngID(){
            return id;
        }
    }
}
