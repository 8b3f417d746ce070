/*
 * Holds a process-wide registry of facility polyline colors, each tying a region guid, facility
 * guid and facility server ID to a color string. addItem keeps the static list and the id-keyed
 * map in step, and removeAll empties both. Callers share this state through the static fields.
 */
package com.miritor.fdot.toll.cal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionFacilityPolylineColors {

    /**
     * A list of facility polyline color items.
     */
    public static List<RegionFacilityPolylineColorsItem> ITEMS = new ArrayList<RegionFacilityPolylineColorsItem>();

    /**
     * A map of facility polyline color items, by ID.
     */
    public static Map<String, RegionFacilityPolylineColorsItem> ITEM_MAP = new HashMap<String, RegionFacilityPolylineColorsItem>();

    /**
     * A repeated id adds a second list entry, but the map keeps only the newest item for that id.
     */
    static void addItem(RegionFacilityPolylineColorsItem item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }
    /**
     * Removes list entries from the front one at a time and clears the map on each pass; an empty
     * list leaves the map untouched.
     */
    static void removeAll() {
        while (ITEMS.size() > 0) {
            ITEMS.remove(0);
            ITEM_MAP.clear();
        }
    }

    public static class RegionFacilityPolylineColorsItem {
        public String id;
        public String regionGuid;
        public String facilityGuid;
        public String facilityServerID;
        public String color;

        public RegionFacilityPolylineColorsItem(String id, String regionGuid, String facilityGuid, String facilityServerID, String color) {
            this.id = id;
            this.regionGuid = regionGuid;
            this.facilityGuid = facilityGuid;
            this.facilityServerID = facilityServerID;
            this.color = color;
        }

        public void setRegionGuid(String regionGuid) {
            this.regionGuid = regionGuid;
        }
        public void setFacilityGuid(String facilityGuid) {
            this.facilityGuid = facilityGuid;
        }
        public void setFacilityServerID(String facilityServerID) {
            this.facilityServerID = facilityServerID;
        }
        public void setColor(String color){
            this.color = color;
        }
        public String getRegionGuid(){
            return regionGuid;
        }
        public String getFacilityGuid() {
            return facilityGuid;
        }
        public String getFacilityServerID(){
            return facilityServerID;
        }
        public String getColor(){
            return color;
        }
        @Override
        public String toString(){
            return color;
        }
    }
}
