/*
 * Holds the app's custom permission names as string constants in a nested permission class.
 */
package com.miritor.fdot.toll.cal;

public final class Manifest { 
    public static final class permission { 
        public static final String C2D_MESSAGE = "com.miritor.fdot.toll.cal.permission.C2D_MESSAGE"; 
        public static final String MAPS_RECEIVE = "com.miritor.fdot.toll.cal.permission.MAPS_RECEIVE";
    } 
}
