/*
 * Keeps the toll plazas as process-wide static state, with ITEMS in insertion order and ITEM_MAP
 * keyed by id, kept together by addItem and removeAll. Each ValidTollPlazasItem holds name,
 * region, facility data, cash and SunPass tolls, milepost, coordinates and two flag values, all as
 * Strings, so callers must parse tolls and coordinates before using them as numbers. toString
 * gives tpName for text display.
 */
package com.miritor.fdot.toll.cal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidTollPlazas {

    public static List<ValidTollPlazasItem> ITEMS = new ArrayList<ValidTollPlazasItem>();

    public static Map<String, ValidTollPlazasItem> ITEM_MAP = new HashMap<String, ValidTollPlazasItem>();

    static void addItem(ValidTollPlazasItem item) {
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

    public static class ValidTollPlazasItem {
            public String tpName;
            public String tpRegion;
            public String tpFacilityType;
            public String tpFacility;
            public String tpFacilityID;
            public String tpCashToll;
            public String tpMilepost;
            public String tpSunPassToll;
            public String lat;
            public String lon;
            public String tbp;
            public String sunpassOnly;
            public String id;



            /**
             * Several parameter names differ from their fields: tpMile fills tpMilepost, tpSunPass
             * fills tpSunPassToll, tpLat and tpLon fill lat and lon, tpTBP fills tbp, and
             * tpSunPassOnly fills sunpassOnly. All thirteen are Strings, so the argument order
             * must be kept by hand.
             */
            public ValidTollPlazasItem(String id, String tpName, String tpRegion, String tpFacilityType, String tpFacility, String tpFacilityID, String tpCashToll,
            String tpMile, String tpSunPass, String tpLat, String tpLon, String tpTBP, String tpSunPassOnly) {
                this.id = id;
                this.tpName = tpName;
                this.tpRegion = tpRegion;
                this.tpFacilityType = tpFacilityType;
                this.tpFacility = tpFacility;
                this.tpFacilityID = tpFacilityID;
                this.tpCashToll = tpCashToll;
                this.tpMilepost = tpMile;
                this.tpSunPassToll = tpSunPass;
                this.lat = tpLat;
                this.lon = tpLon;
                this.tbp = tpTBP;
                this.sunpassOnly = tpSunPassOnly;
            }

            /**
             * Setters exist only for tbp, sunpassOnly, id, name and region; the other fields
             * change only through direct access.
             */
            public void setTBP(String sTBP){ this.tbp = sTBP;}
            public  void setSunPassOnly(String sSunPassOnly){this.sunpassOnly = sSunPassOnly;}

            /**
             * Changing id does not rekey ITEM_MAP, so an item that was already added stays under
             * its old key.
             */
            public void setID(String sOBJECTID){
                this.id = sOBJECTID;
            }

            public void setTPName(String sTP_NAME) { this.tpName = sTP_NAME; }
            public void setTPRegion(String sTP_REGION){ this.tpRegion = sTP_REGION;}

            public String getID()
            {
                    return id;
            }

            public String getTPName()
            {
                    return tpName;
            }

            public String getTPRegion()
            {
                return tpRegion;
            }

            public String getTPFacilityType(){ return tpFacilityType;}

            public String getTPFacility(){ return tpFacility;}

            public String getTPFacilityID(){ return tpFacilityID;}

            /**
             * Tolls come back as the raw stored strings, with no numeric conversion.
             */
            public String getTPCashToll(){ return tpCashToll;}

            public String getTPMilepost(){ return tpMilepost;}

            public String getTPSunPassToll(){ return tpSunPassToll;}

            public String getLat()
            {
                    return lat;
            }

            public String getLon()
            {
                    return lon;
            }

            public String getTBP(){return tbp;}

            public String getSunPassOnly(){return sunpassOnly;}

            @Override
            public String toString()
            {
                    // Returns tpName as stored, null included.
                    return tpName;
            }
    }
}
