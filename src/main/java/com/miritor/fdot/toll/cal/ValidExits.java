/*
 * Keeps the exits as process-wide static state: ITEMS holds them in insertion order and ITEM_MAP
 * finds one by its id string. Each ValidExitsItem stores every attribute as a String, including
 * coordinates, milepost and flags, so callers must parse any numeric or yes/no meaning themselves.
 * toString gives the exit name, so wherever a list of items is shown as text, the names appear.
 */
package com.miritor.fdot.toll.cal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidExits {

    public static List<ValidExitsItem> ITEMS = new ArrayList<ValidExitsItem>();

    public static Map<String, ValidExitsItem> ITEM_MAP = new HashMap<String, ValidExitsItem>();

    static void addItem(ValidExitsItem item) {
        ITEMS.add(item);
        // A repeated id overwrites the earlier entry in ITEM_MAP, while ITEMS keeps both; a null
        // id is allowed as a HashMap key.
        ITEM_MAP.put(item.id, item);
    }

    static void removeAll() {
        // Any call that finds items leaves both collections empty; when ITEMS is already empty,
        // ITEM_MAP is left as it is.
        while (ITEMS.size() > 0) {
            ValidExits.ITEMS.remove(0);
            ValidExits.ITEM_MAP.clear();
        }
    }

    /**
     * Each field is public and also has a getter and setter, and both routes read and write the
     * same value.
     */
    public static class ValidExitsItem {
        public String exitName;
        public String exitRegion;
        public String exitFacilityType;
        public String exitFacility;
        public String exitFacilityID;
        public String exitNum;
        public String exitNumber;
        public String dirLabel;
        public String exitMilepost;
        public String sunPassOnly;
        public String lat;
        public String lon;
        public String tollByPlate;
        public String elementID;
        public String id;


        /**
         * Arguments follow the field order with id first; exitMile fills exitMilepost. All fifteen
         * are Strings, so the compiler cannot catch two swapped arguments, and callers must keep
         * this exact order.
         */
        public ValidExitsItem(String id, String exitName, String exitRegion, String exitFacilityType, String exitFacility, String exitFacilityID,
                String exitNum, String exitNumber, String dirLabel, String exitMile, String sunPassOnly, String lat, String lon,
                String tollByPlate, String elementID) {
            this.id = id;
            this.exitName = exitName;
            this.exitRegion = exitRegion;
            this.exitFacilityType = exitFacilityType;
            this.exitFacility = exitFacility;
            this.exitFacilityID = exitFacilityID;
            // exitNum and exitNumber are separate fields, each set from its own argument.
            this.exitNum = exitNum;
            this.exitNumber = exitNumber;
            this.dirLabel = dirLabel;
            this.exitMilepost = exitMile;
            this.sunPassOnly = sunPassOnly;
            this.lat = lat;
            this.lon = lon;
            this.tollByPlate = tollByPlate;
            this.elementID = elementID;
        }

        /**
         * Changing id here does not rekey ITEM_MAP, so an item that was already added stays under
         * its old key.
         */
        public void setID(String sId) {
            this.id = sId;
        }

        public void setExitName(String sExitName) {
            this.exitName = sExitName;
        }

        public void setExitRegion(String sExitRegion) {this.exitRegion = sExitRegion;}

        public void setExitFacilityType(String sExitFacilityType) { this.exitFacilityType = sExitFacilityType;}

        public void setExitFacility(String sExitFacility) {  this.exitFacility = sExitFacility;}

        public void setExitFacilityID(String sExitFacilityID) {  this.exitFacilityID = sExitFacilityID;}

        public void setExitNum(String sExitNum) {
            this.exitNum = sExitNum;
        }

        public void setExitNumber(String sExitNumber) {this.exitNumber = sExitNumber;}

        public void setDirLabel(String sDirLabel) {this.dirLabel = sDirLabel;}

        /**
         * The setter name has a capital P, but it writes exitMilepost, the field that
         * getExitMilepost returns.
         */
        public void setExitMilePost(String sExitMilepost) {this.exitMilepost = sExitMilepost;}

        public void setSunPassOnly(String sSunPassOnly) {this.sunPassOnly = sSunPassOnly;}

        public void setLat(String sLat) {this.lat = sLat;}

        public void setLon(String sLon) {this.lon = sLon;}

        public void setTollByPlate(String sTollByPlate) { this.tollByPlate = sTollByPlate;}

        public void setElementID(String sElementID) { this.elementID = sElementID;}

        public String getID() { return id;}

        public String getExitName() {
            return exitName;
        }

        public String getExitRegion() {return exitRegion;}

        public String getExitFacilityType() {return exitFacilityType;}

        public String getExitFacility() {return exitFacility;}

        public String getExitFacilityID() {return exitFacilityID;}

        public String getExitNum() {
            return exitNum;
        }

        public String getExitNumber() {
            return exitNumber;
        }

        public String getDirLabel() {
            return dirLabel;
        }

        public String getExitMilepost() {
            return exitMilepost;
        }

        public String getSunPassOnly() {
            return sunPassOnly;
        }

        public String getLat() {return lat;}

        public String getLon() {return lon;}

        public String getTollByPlate() {return tollByPlate;}

        public String getElementID() {return elementID;}

        @Override
        public String toString() {
            return exitName;
        }
    }
}
