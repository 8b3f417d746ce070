/*
 * Maps rows of the tblLinks table, each a guid, a name and a url, to tblLinks objects and back. A
 * Context-built instance is bound to the table; getAll and getAllByGuid open the adapter, read
 * each row into a new entity via ReadCursor, and close the cursor and adapter before returning.
 * GetContents writes the three data columns only, and deleteAll clears the whole table.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblLinks extends DBAdapter<tblLinks> {

    /**
     * Member variables fields of the database table.
     */
    int _id;
    String guid;
    String name;
    String url;

    /**
     * Getters / Setters for all member variables
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
	/*********** Constructors *************/

    private tblLinks() {
    }

    public tblLinks(Context context) {
        super(context);
        DATABASE_TABLE = "tblLinks";
        // Because this class declares its own static KEY_ROWID, the inherited field is hidden and
        // must be set through super.
        super.KEY_ROWID = "_id";

    }

    /**
     * Column names of the database columns
     */
    static final String KEY_ROWID = "_id";
    static final String KEY_guid = "guid";
    static final String KEY_name = "name";
    static final String KEY_url = "url";

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public ContentValues GetContents(tblLinks entity) {
        ContentValues initialValues = new ContentValues();
        // _id is left out, so writes built from these values only touch guid, name and url.
        initialValues.put(KEY_guid, entity.guid);
        initialValues.put(KEY_name, entity.name);
        initialValues.put(KEY_url, entity.url);
        return initialValues;
    }

    @Override
    public tblLinks ReadCursor(Cursor cursor) {

        tblLinks entity = new tblLinks();
        // Reads from the cursor's current row by column name and does not move the cursor.
        entity.set_id(cursor.getInt(cursor.getColumnIndex(KEY_ROWID)));
        entity.setGuid(cursor.getString(cursor.getColumnIndex(KEY_guid)));
        entity.setName(cursor.getString(cursor.getColumnIndex(KEY_name)));
        entity.setUrl(cursor.getString(cursor.getColumnIndex(KEY_url)));
        return entity;
    }

    /**
     * Exact match on guid; a null argument turns into the text null via String.valueOf, so it
     * matches only that literal text. An empty result gives an empty list.
     */
    public ArrayList<tblLinks> getAllByGuid(String guid) {
        open();
        ArrayList<tblLinks> List = new ArrayList<tblLinks>();
        // single quotes are doubled so the value stays inside the SQL literal
        Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE + " where " + KEY_guid + " = '" + String.valueOf(guid).replace("'", "''") + "'");
        if (_cur.moveToFirst()) {
            do {
                tblLinks entity = ReadCursor(_cur);
                List.add(entity);

            } while (_cur.moveToNext());
        }
        _cur.close();
        close();
        return List;
    }


    @Override
    public ArrayList<tblLinks> getAll() {
        open();
        ArrayList<tblLinks> List = new ArrayList<tblLinks>();
        // Unfiltered and unordered: every row of the table is returned, in query order.
        Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE);
        if (_cur.moveToFirst()) {
            do {
                tblLinks entity = ReadCursor(_cur);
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
        // The cursor is moved and closed without reading rows, and the method returns true
        // regardless of how many rows were deleted.
        _cur.moveToFirst();
        _cur.close();
        close();
        return true;
    }
}
