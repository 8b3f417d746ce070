/*
 * Maps rows of tblCarType to objects of the same class. An object built with a Context acts as the
 * accessor for the table; other objects are plain row values. Inherited insert, update, getByID
 * and delete work through GetContents and ReadCursor. The extra queries below follow the same
 * steps: open, read every row, close.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblCarType extends DBAdapter<tblCarType>{

    static final String KEY_ROWID = "_id";
    static final String KEY_CarType = "CarType";
    static final String KEY_description = "description";
    static final String KEY_AxelCount = "AxelCount";
    static final String KEY_zOrder = "zOrder";
    static final String KEY_isShown = "isShown";
    static final String KEY_isActive = "isActive";
    /*
    0 = Not active
    1= active
     */

    String CarType;
    String description;
    int AxelCount;
    int zOrder;

    int isShown;
    int isActive;

    /**
     * Filled from the row by ReadCursor but left out of GetContents, so an update never writes
     * this column and the row key comes only from the id argument.
     */
    int _id;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Used by ReadCursor to build plain row objects; it reaches DBAdapter's no-argument
     * constructor, so their helper has a null context.
     */
    private tblCarType(){}

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAxelCount() {
        return AxelCount;
    }

    public void setAxelCount(int axelCount) {
        AxelCount = axelCount;
    }

    public int getzOrder() {
        return zOrder;
    }

    public void setzOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    public int getIsShown() {
        return isShown;
    }

    public void setIsShown(int isShown) {
        this.isShown = isShown;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public tblCarType(Context ctx) {
        super(ctx);
        DATABASE_TABLE = "tblCarType";
        // Sets the base field that this class's static KEY_ROWID hides, so inherited queries
        // filter on _id.
        super.KEY_ROWID = "_id";

    }

    @Override
    public ContentValues GetContents(tblCarType poco){
        ContentValues cv = new ContentValues();
        cv.put(KEY_CarType, poco.CarType);
        cv.put(KEY_description, poco.description);
        cv.put(KEY_AxelCount, poco.AxelCount);
        cv.put(KEY_zOrder, poco.zOrder);
        cv.put(KEY_isShown, poco.isShown);
        cv.put(KEY_isActive, poco.isActive);
        return cv;
    }

    @Override
    public tblCarType ReadCursor(Cursor cursor){
        tblCarType obj = new tblCarType();
        obj._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
        obj.CarType = cursor.getString(cursor.getColumnIndex(KEY_CarType));
        obj.description = cursor.getString(cursor.getColumnIndex(KEY_description));
        obj.AxelCount = cursor.getInt(cursor.getColumnIndex(KEY_AxelCount));
        obj.zOrder = cursor.getInt(cursor.getColumnIndex(KEY_zOrder));
        obj.isShown = cursor.getInt(cursor.getColumnIndex(KEY_isShown));
        obj.isActive = cursor.getInt(cursor.getColumnIndex(KEY_isActive));
        return obj;
    }

    public ArrayList<tblCarType> getAllByCarType(String cartype) {
        open();
        // The value is bound through the ? placeholder; String.valueOf turns a null argument into
        // the text "null", which is then matched literally.
        Cursor cursor = db.rawQuery("SELECT * FROM " + super.DATABASE_TABLE + " where "+KEY_CarType+" = ?", new String[]{String.valueOf(cartype)});
        ArrayList<tblCarType> carTypes = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                 carTypes.add(ReadCursor(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return carTypes;
    }

    public ArrayList<tblCarType> getActiveCarType()
    {
        open();
        Cursor cursor = execSQLStmt("SELECT * FROM " + super.DATABASE_TABLE);
        ArrayList<tblCarType> carTypes = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                tblCarType carTypeobj = ReadCursor(cursor);
                // Keeps any row whose isActive is above zero, so under the 0/1 scheme above a row
                // with 1 is kept and a row with 0 is dropped.
                if(carTypeobj.getIsActive()>0)
                    carTypes.add(ReadCursor(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return carTypes;
    }

    public boolean deleteAll() {
        open();
        // rawQuery does not run the statement until the cursor is first moved, so the moveToFirst
        // below is what actually deletes the rows.
        Cursor cursor = execSQLStmt("DELETE FROM " + super.DATABASE_TABLE);
        cursor.moveToFirst();
        cursor.close();
        close();
            // The result is true regardless of how many rows were removed, including none.
            return true;
    }
}
