/*
 * Maps rows of the nCoin table to objects of this class. The Context constructor yields an
 * accessor, while ReadCursor builds row values through a private constructor. Besides the
 * inherited id operations, it offers lookups by facility name, by id, and by the availStart and
 * availEnd flags. Each lookup opens the database, copies every matching row into a new object and
 * closes the database again.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblCoin extends DBAdapter<tblCoin> {

    static final String KEY_ROWID = "_id";
    static final String KEY_facilityType = "facilityType";
    static final String KEY_facilityAlternate = "facilityAlternate";
    static final String KEY_facilityName = "facilityName";
    static final String KEY_availStart = "availStart";
    static final String KEY_availEnd = "availEnd";
    static final String KEY_sunPass2 = "sunPass2";
    static final String KEY_rampFN = "rampFN";
    static final String KEY_rampFS = "rampFS";
    static final String KEY_rampTN = "rampTN";
    static final String KEY_rampTS = "rampTS";
    static final String KEY_milePost = "milePost";

    String facilityType, facilityAlternate, facilityName, availStart, availEnd, rampFN, rampFS, rampTN, rampTS;
    /**
     * _id is read by ReadCursor but never written by GetContents, so updates leave the key column
     * unchanged.
     */
    int milePost, _id;
    float sunPass2;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Also produces the empty object getTollPlaza returns when no row matches.
     */
    private tblCoin(){}

    public String getFacilityType() {
        return facilityType;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public String getFacilityAlternate() {
        return facilityAlternate;
    }

    public void setFacilityAlternate(String facilityAlternate) {
        this.facilityAlternate = facilityAlternate;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getAvailStart() {
        return availStart;
    }

    public void setAvailStart(String availStart) {
        this.availStart = availStart;
    }

    public String getAvailEnd() {
        return availEnd;
    }

    public void setAvailEnd(String availEnd) {
        this.availEnd = availEnd;
    }

    public String getRampFN() {
        return rampFN;
    }

    public void setRampFN(String rampFN) {
        this.rampFN = rampFN;
    }

    public String getRampTN() {
        return rampTN;
    }

    public void setRampTN(String rampTN) {
        this.rampTN = rampTN;
    }

    public String getRampTS() {
        return rampTS;
    }

    public void setRampTS(String rampTS) {
        this.rampTS = rampTS;
    }

    public String getRampFS() {
        return rampFS;
    }

    public void setRampFS(String rampFS) {
        this.rampFS = rampFS;
    }

    public int getMilePost() {
        return milePost;
    }

    public void setMilePost(int milePost) {
        this.milePost = milePost;
    }

    public float getSunPass2() {
        return sunPass2;
    }

    public void setSunPass2(float sunPass2) {
        this.sunPass2 = sunPass2;
    }

    public tblCoin(Context ctx) {
        super(ctx);
        // The table name differs from the class name, so every query in this class and in
        // DBAdapter targets nCoin.
        DATABASE_TABLE = "nCoin";
        // Assigns the base field hidden by this class's static KEY_ROWID, so inherited delete,
        // update and getByID filter on _id.
        super.KEY_ROWID = "_id";

    }

    @Override
    public ContentValues GetContents(tblCoin poco){
        ContentValues cv = new ContentValues();
        cv.put(KEY_facilityType, poco.facilityType);
        cv.put(KEY_facilityAlternate, poco.facilityAlternate);
        cv.put(KEY_facilityName, poco.facilityName);
        cv.put(KEY_availStart, poco.availStart);
        cv.put(KEY_availEnd, poco.availEnd);
        cv.put(KEY_rampFN, poco.rampFN);
        cv.put(KEY_rampTN, poco.rampTN);
        cv.put(KEY_rampTS, poco.rampTS);
        cv.put(KEY_rampFS, poco.rampFS);
        cv.put(KEY_milePost, poco.milePost);
        cv.put(KEY_sunPass2, poco.sunPass2);
        return cv;
    }

    @Override
    public tblCoin ReadCursor(Cursor cursor){
        tblCoin obj = new tblCoin();
        obj._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
        obj.facilityType = cursor.getString(cursor.getColumnIndex(KEY_facilityType));
        obj.facilityAlternate = cursor.getString(cursor.getColumnIndex(KEY_facilityAlternate));
        obj.facilityName = cursor.getString(cursor.getColumnIndex(KEY_facilityName));
        obj.availStart = cursor.getString(cursor.getColumnIndex(KEY_availStart));
        obj.availEnd = cursor.getString(cursor.getColumnIndex(KEY_availEnd));
        obj.rampFN = cursor.getString(cursor.getColumnIndex(KEY_rampFN));
        obj.rampTN = cursor.getString(cursor.getColumnIndex(KEY_rampTN));
        obj.rampTS = cursor.getString(cursor.getColumnIndex(KEY_rampTS));
        obj.rampFS = cursor.getString(cursor.getColumnIndex(KEY_rampFS));
        obj.milePost = cursor.getInt(cursor.getColumnIndex(KEY_milePost));
        obj.sunPass2 = cursor.getFloat(cursor.getColumnIndex(KEY_sunPass2));
        return obj;
    }

    public ArrayList<tblCoin> getAllByfacilityName(String facilityName) {
        open();
        // The name is bound as a parameter; a null name becomes the string "null" through
        // String.valueOf and matches only that literal text.
        Cursor cursor = db.rawQuery("SELECT * FROM " + super.DATABASE_TABLE + " where "+KEY_facilityName+" = ?", new String[]{String.valueOf(facilityName)});
        ArrayList<tblCoin> coins = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                coins.add(ReadCursor(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return coins;
    }

    /**
     * Unlike getByID, which returns null on a miss, this returns a blank object with _id 0, null
     * strings and zero numbers when no row has the id.
     */
    public tblCoin getTollPlaza(int _id)
    {
        open();
        // The int id is concatenated into the SQL, e.g. 12 gives "where _id = 12".
        Cursor cursor = execSQLStmt("SELECT * FROM " + super.DATABASE_TABLE + " where "+KEY_ROWID+" = "+_id);
        tblCoin obj = new tblCoin();
        if (cursor.moveToFirst()) {
            obj = ReadCursor(cursor);
        }
        cursor.close();
        close();
        return obj;
    }

    public ArrayList<tblCoin> getAllAvailStart() {
        open();
        // Keeps only rows whose availStart is exactly the text 'yes'; any other value, or NULL,
        // excludes the row.
        Cursor cursor = execSQLStmt("SELECT * FROM " + super.DATABASE_TABLE + " where "+KEY_availStart+" = 'yes'");
        ArrayList<tblCoin> coins = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                coins.add(ReadCursor(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return coins;
    }

    public ArrayList<tblCoin> getAllAvailEnd() {
        open();
        // Same filter as getAllAvailStart, applied to availEnd.
        Cursor cursor = execSQLStmt("SELECT * FROM " + super.DATABASE_TABLE + " where "+ KEY_availEnd+" = 'yes'");
        ArrayList<tblCoin> coins = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                coins.add(ReadCursor(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return coins;
    }

    /**
     * Overrides the base getAll with an equivalent raw SELECT that returns every row, or an empty
     * list for an empty table.
     */
    @Override
    public ArrayList<tblCoin> getAll(){
        open();
        Cursor cursor = execSQLStmt("SELECT * FROM " + super.DATABASE_TABLE);
        ArrayList<tblCoin> coins = new ArrayList<tblCoin>();
        if(cursor.moveToFirst())
        {
            do {
                coins.add(ReadCursor(cursor));
            }while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return  coins;
    }

    public boolean deleteAll() {
        open();
        // The DELETE only runs once the cursor is moved, so the moveToFirst call is needed; true
        // is returned however many rows were removed.
        Cursor cursor = execSQLStmt("DELETE FROM " + super.DATABASE_TABLE);
        cursor.moveToFirst();
        cursor.close();
        close();
        return true;
    }
}
