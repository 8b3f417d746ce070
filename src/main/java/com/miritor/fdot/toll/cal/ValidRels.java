/*
 * Keeps the rels as process-wide static state, with ITEMS in insertion order and ITEM_MAP keyed by
 * id, filled by addItem and emptied by removeAll. Each ValidRelsItem carries a name, region,
 * facility and element ids, a milepost and coordinates, all as Strings, plus four fixed interval
 * slots, each with a detail string and a direction string. toString gives relName, so a list of
 * items shown as text shows the names.
 */
package com.miritor.fdot.toll.cal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidRels {

    public static List<ValidRelsItem> ITEMS = new ArrayList<ValidRelsItem>();

    public static Map<String, ValidRelsItem> ITEM_MAP = new HashMap<String, ValidRelsItem>();

    static void addItem(ValidRelsItem item) {
        ITEMS.add(item);
        // A repeated id overwrites the earlier map entry, while ITEMS keeps both.
        ITEM_MAP.put(item.id, item);
    }

    static void removeAll(){
        // Any call that finds items leaves both collections empty; when ITEMS is already empty,
        // ITEM_MAP is not cleared.
        while (ITEMS.size() > 0){
            ITEMS.remove(0);
            ITEM_MAP.clear();
        }
    }

    public static class ValidRelsItem  {
        public String relName;
        public String relRegion;
        public String relFacilityType;
        public String relElementID;
        public String relFacilityID;
        public String relMilepost;
        public String lat;
        public String lon;
        public String id;

        /**
         * The intervals are four numbered field pairs, not a collection, so code reading them must
         * name each slot; a slot given null stays null.
         */
        public String interval1Detail;
        public String interval2Detail;
        public String interval3Detail;
        public String interval4Detail;

        public String interval1Direction;
        public String interval2Direction;
        public String interval3Direction;
        public String interval4Direction;



        /**
         * Order: id, name, region, facility type, element id, facility id, milepost, lat, lon,
         * then the four details, then the four directions. Details and directions are grouped
         * rather than paired, so interval1Direction is the 14th of 17 String arguments.
         */
        public ValidRelsItem(String id, String relName, String relRegion, String relFacilityType,
        String relElementID, String relFacilityID,
        String relMilepost, String lat, String lon, String interval1Detail, String interval2Detail, String interval3Detail, String interval4Detail,
        String interval1Direction, String interval2Direction, String interval3Direction, String interval4Direction) {
                this.id = id;
                this.relName = relName;
                this.relRegion = relRegion;
                this.relFacilityType = relFacilityType;
                this.relElementID = relElementID;
                this.relFacilityID = relFacilityID;
                this.relMilepost = relMilepost;
                this.lat = lat;
                this.lon = lon;

            this.interval1Detail = interval1Detail;
            this.interval2Detail = interval2Detail;
            this.interval3Detail = interval3Detail;
            this.interval4Detail = interval4Detail;

            this.interval1Direction = interval1Direction;
            this.interval2Direction = interval2Direction;
            this.interval3Direction = interval3Direction;
            this.interval4Direction = interval4Direction;
        }

        /**
         * Changing id does not rekey ITEM_MAP, so an item that was already added stays under its
         * old key.
         */
        public void setID(String sId) {this.id = sId; }

        public String getID()
        {
                return id;
        }


        public void setRelName(String sRelName) {this.relName = sRelName;}

        public String getRelName() {return relName;}

        public String getRelRegion() {return relRegion;}

        public void setRelRegion(String sRelRegion){this.relRegion = sRelRegion;}

        /**
         * Lowercase "rel" in these two accessor names differs from the others; callers must use
         * the names as written.
         */
        public String getrelFacilityType() {return relFacilityType;}

        public void setrelFacilityType(String sRelFacilityType){this.relFacilityType = sRelFacilityType; }


        /**
         * Element id, facility id, milepost, lat and lon have getters only; after construction
         * they change only through the public fields.
         */
        public String getRelElementID() {return relElementID;}

        public String getRelFacilityID() {return relFacilityID;}

        public String getRelMilepost() {return relMilepost;}

        public String getLat() {return lat;}

        public String getLon() {return lon;}

        @Override
        public String toString()
        {
                // Returns relName as stored, null included.
                return relName;
        }

        /**
         * Interval accessors read and write the public fields directly, with no checks on the slot
         * contents.
         */
        public String getInterval1Detail() {
            return interval1Detail;
        }

        public void setInterval1Detail(String interval1Detail) {
            this.interval1Detail = interval1Detail;
        }

        public String getInterval2Detail() {
            return interval2Detail;
        }

        public void setInterval2Detail(String interval2Detail) {
            this.interval2Detail = interval2Detail;
        }

        public String getInterval3Detail() {
            return interval3Detail;
        }

        public void setInterval3Detail(String interval3Detail) {
            this.interval3Detail = interval3Detail;
        }

        public String getInterval4Detail() {
            return interval4Detail;
        }

        public void setInterval4Detail(String interval4Detail) {
            this.interval4Detail = interval4Detail;
        }

        public String getInterval1Direction() {
            return interval1Direction;
        }

        public void setInterval1Direction(String interval1Direction) {
            this.interval1Direction = interval1Direction;
        }

        public String getInterval2Direction() {
            return interval2Direction;
        }

        public void setInterval2Direction(String interval2Direction) {
            this.interval2Direction = interval2Direction;
        }

        public String getInterval3Direction() {
            return interval3Direction;
        }

        public void setInterval3Direction(String interval3Direction) {
            this.interval3Direction = interval3Direction;
        }

        public String getInterval4Direction() {
            return interval4Direction;
        }

        public void setInterval4Direction(String interval4Direction) {
            this.interval4Direction = interval4Direction;
        }
    }
}
