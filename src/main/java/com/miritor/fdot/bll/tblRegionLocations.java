/*
 * Maps rows of the tblRegionLocations table, each a guid and a name, to tblRegionLocations objects
 * and back. A Context-built instance is bound to the table; getAll and getAllByGuid open the
 * adapter, read each row into a fresh entity with ReadCursor, and close the cursor and adapter
 * before returning. toString yields the name, so a row turned into text shows its name.
 * GetContents writes guid and name only.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblRegionLocations extends DBAdapter<tblRegionLocations> {

    /** Member variables fields of the database table.
     *
     */
    int _id;
    String guid;
    String name;


    /** Getters / Setters for all member variables
     *
     */
    public int get_id() {
        return _id;
    }
    public void set_id(int _id) {
        this._id = _id;
    }
	/*********** Constructors *************/
    private tblRegionLocations() {
    }
    public tblRegionLocations(Context context)
    {
        super(context);
        DATABASE_TABLE = "tblRegionLocations";
        // KEY_ROWID is redeclared as a static field of this class, hiding the base field, so super
        // is needed to set the one DBAdapter holds.
        super.KEY_ROWID = "_id" ;

    }

    /** Column names of the database columns
     *
     */
    static final String KEY_ROWID = "_id";
    static final String KEY_guid = "guid";
    static final String KEY_name = "name";


    public String getguid() {
        return guid;
    }
    public void setguid(String guid) {
        this.guid = guid;
    }

    public String getname() {
        return name;
    }
    public void setname(String name) {
        this.name = name;
    }

    @Override
    public ContentValues GetContents(tblRegionLocations entity) {
        ContentValues initialValues = new ContentValues();
        // _id is left out, so the key column is never written through these values.
        initialValues.put(KEY_guid, entity.guid);
        initialValues.put(KEY_name, entity.name);
        return initialValues;
    }

    @Override
    public tblRegionLocations ReadCursor(Cursor cursor) {

        tblRegionLocations entity = new tblRegionLocations();
        // Values come from the cursor's current row by column name; the caller must have
        // positioned the cursor.
        entity.set_id(cursor.getInt(cursor.getColumnIndex(KEY_ROWID)));
        entity.setguid(cursor.getString(cursor.getColumnIndex(KEY_guid)));
        entity.setname(cursor.getString(cursor.getColumnIndex(KEY_name)));
        return entity;
    }

    /**
     * Returns the name field unchanged, so a row read with a null name gives null here.
     */
    public String toString() {
        return name;
    }

    /**
     * Exact match on guid, without ordering; a null argument becomes the text null via
     * String.valueOf and matches only that literal text.
     */
    public ArrayList<tblRegionLocations> getAllByGuid(String guid) {
        open();
        ArrayList<tblRegionLocations> List = new ArrayList<tblRegionLocations>();
        // single quotes are doubled so the value stays inside the SQL literal
        Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE + " where " + KEY_guid + " = '" + String.valueOf(guid).replace("'", "''") + "'");
        if (_cur.moveToFirst()) {
            do {
                tblRegionLocations entity = ReadCursor(_cur);
                List.add(entity);

            } while (_cur.moveToNext());
        }
        _cur.close();
        close();
        return List;
    }


    @Override
    public ArrayList<tblRegionLocations> getAll() {
        open();
        ArrayList<tblRegionLocations> List = new ArrayList<tblRegionLocations>();
        // Unlike getAllByGuid, rows come back sorted by name, so lists built from getAll appear in
        // name order.
        Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE+" order by name");
        if (_cur.moveToFirst()) {
            do {
                tblRegionLocations entity = ReadCursor(_cur);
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
        // The cursor is moved and closed without reading rows, and the method reports true in
        // every case.
        _cur.moveToFirst();
        _cur.close();
        close();
        return true;
    }
}
