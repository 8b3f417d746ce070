/*
 * Maps rows of the tblIntervals table to tblIntervals objects and back, on top of the generic
 * DBAdapter base. An instance built with a Context acts as the table gateway: its constructor
 * names the table and key column. Each query method opens the adapter, runs raw SQL through
 * execSQLStmt, turns every row into a fresh entity with ReadCursor, then closes the cursor and the
 * adapter before returning the list. GetContents goes the other way, packing an entity's data
 * columns into ContentValues.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblIntervals extends DBAdapter<tblIntervals> {
    /** Member variables fields of the database table.
     *
     */
    int _id;
    String elementID;
    String detail;
    String direction;
    int intervalOrder;

    /** Getters / Setters for all member variables
     *
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getElementID() {
        return elementID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getIntervalOrder() {
        return intervalOrder;
    }

    public void setIntervalOrder(int intervalOrder) {
        this.intervalOrder = intervalOrder;
    }

    /*********** Constructors *************/

    private tblIntervals() {
    }

    public tblIntervals(Context context)
    {
        super(context);
        DATABASE_TABLE = "tblIntervals";
        // The class declares its own static KEY_ROWID, which hides the inherited field, so the
        // base's copy has to be assigned explicitly through super.
        super.KEY_ROWID = "_id" ;

    }

    /** Column names of the database columns
     *
     */
    static final String KEY_ROWID = "_id";
    static final String KEY_elementID = "elementID";
    static final String KEY_detail = "detail";
    static final String KEY_direction = "direction";
    static final String KEY_intervalOrder = "intervalOrder";

    @Override
    public ContentValues GetContents(tblIntervals entity) {
        // _id is left out, so these ContentValues carry only the four data columns and never write
        // the key column.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_elementID, entity.elementID);
        initialValues.put(KEY_detail, entity.detail);
        initialValues.put(KEY_direction, entity.direction);
        initialValues.put(KEY_intervalOrder, entity.intervalOrder);
        return initialValues;
    }

    @Override
    public tblIntervals ReadCursor(Cursor cursor) {

        tblIntervals entity = new tblIntervals();
        // Columns are looked up by name, so their position in the SELECT * result does not matter.
        // The cursor must already sit on a row, because this method never moves it.
        entity.set_id(cursor.getInt(cursor.getColumnIndex(KEY_ROWID)));
        entity.setElementID(cursor.getString(cursor.getColumnIndex(KEY_elementID)));
        entity.setDetail(cursor.getString(cursor.getColumnIndex(KEY_detail)));
        entity.setDirection(cursor.getString(cursor.getColumnIndex(KEY_direction)));
        entity.setIntervalOrder(cursor.getInt(cursor.getColumnIndex(KEY_intervalOrder)));

        return entity;
    }

    @Override
    public ArrayList<tblIntervals> getAll() {
        open();
        ArrayList<tblIntervals> List = new ArrayList<tblIntervals>();
        Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE);
        // moveToFirst is false for an empty result, so no matching rows gives an empty list, never
        // null.
        if (_cur.moveToFirst()) {
            do {
                tblIntervals entity = ReadCursor(_cur);
                List.add(entity);

            } while (_cur.moveToNext());
        }
        // Every row has been copied into entity objects by now, so the returned list stays usable
        // after the cursor and the adapter are closed.
        _cur.close();
        close();
        return List;
    }

    /**
     * Rows come back sorted by intervalOrder ascending. String.valueOf turns a null elementID into
     * the text null, which is then matched as that literal text rather than as SQL NULL. A value
     * such as a'b is sent as 'a''b'.
     */
    public ArrayList<tblIntervals> getAllByElementID(String elementID) {
        open();
        ArrayList<tblIntervals> List = new ArrayList<tblIntervals>();

        // single quotes are doubled so the value stays inside the SQL literal
        Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE + " where " + KEY_elementID + " = '" + String.valueOf(elementID).replace("'", "''") + "' order by " + KEY_intervalOrder + " ASC");
        if (_cur.moveToFirst()) {
            do {
                tblIntervals entity = ReadCursor(_cur);
                List.add(entity);

            } while (_cur.moveToNext());
        }
        _cur.close();
        close();
        return List;
    }

    public boolean deleteAll() {
        open();
        Cursor _cur = execSQLStmt("DELETE FROM " + DATABASE_TABLE);
        // The cursor is moved once and closed without reading any rows; the method returns true
        // whatever number of rows was removed, including none.
        _cur.moveToFirst();
        _cur.close();
        close();
        return true;
    }
}
