/*
 * Maps rows of the tblLines table, each holding a guid, a name, a color, two float styling values
 * and a coordinates text, to tblLines objects and back. A Context-built instance names the table;
 * its query methods open the adapter, run SQL through execSQLStmt, convert each row with
 * ReadCursor and close the cursor and adapter before returning. GetContents packs the six data
 * columns into ContentValues for writing, leaving _id to the database. Row objects created by
 * ReadCursor use the private constructor and only carry values.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblLines extends DBAdapter<tblLines> {

    /**
     * Member variables fields of the database table.
     */
    int _id;
    String guid;
    String name;
    String color;
    /**
     * Opacity and weight are floats, read with getFloat and stored as Float values, so any
     * fractional value survives a round trip at float precision.
     */
    float opacity;
    float weight;
    /**
     * Coordinates are kept as one text value; no splitting or parsing of it happens here.
     */
    String coordinates;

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

    private tblLines() {
    }

    public tblLines(Context context) {
        super(context);
        DATABASE_TABLE = "tblLines";
        // The static KEY_ROWID declared in this class hides the inherited field, so the base field
        // is reached through super.
        super.KEY_ROWID = "_id";

    }

    /**
     * Column names of the database columns
     */
    static final String KEY_ROWID = "_id";
    static final String KEY_guid = "guid";
    static final String KEY_name = "name";
    static final String KEY_color = "color";
    static final String KEY_opacity = "opacity";
    static final String KEY_weight = "weight";
    static final String KEY_coordinates = "coordinates";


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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public ContentValues GetContents(tblLines entity) {
        ContentValues initialValues = new ContentValues();
        // _id is not put, so the key column is never written through these values.
        initialValues.put(KEY_guid, entity.guid);
        initialValues.put(KEY_name, entity.name);
        initialValues.put(KEY_color, entity.color);
        initialValues.put(KEY_opacity, entity.opacity);
        initialValues.put(KEY_weight, entity.weight);
        initialValues.put(KEY_coordinates, entity.coordinates);
        return initialValues;
    }

    @Override
    public tblLines ReadCursor(Cursor cursor) {

        tblLines entity = new tblLines();
        // Values are taken from the cursor's current row by column name; the caller positions the
        // cursor, and this method never advances it.
        entity.set_id(cursor.getInt(cursor.getColumnIndex(KEY_ROWID)));
        entity.setGuid(cursor.getString(cursor.getColumnIndex(KEY_guid)));
        entity.setName(cursor.getString(cursor.getColumnIndex(KEY_name)));
        entity.setColor(cursor.getString(cursor.getColumnIndex(KEY_color)));
        entity.setOpacity(cursor.getFloat(cursor.getColumnIndex(KEY_opacity)));
        entity.setWeight(cursor.getFloat(cursor.getColumnIndex(KEY_weight)));
        entity.setCoordinates(cursor.getString(cursor.getColumnIndex(KEY_coordinates)));
        return entity;
    }

    /**
     * Finds rows whose guid equals the argument exactly. A null guid becomes the text null through
     * String.valueOf; a quote inside it, as in a'b, is sent doubled as 'a''b'.
     */
    public ArrayList<tblLines> getAllByGuid(String guid) {
        open();
        ArrayList<tblLines> List = new ArrayList<tblLines>();
        // single quotes are doubled so the value stays inside the SQL literal
        Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE + " where " + KEY_guid + " = '" + String.valueOf(guid).replace("'", "''") + "'");
        // An empty result makes moveToFirst false, so the loop is skipped and an empty list is
        // returned.
        if (_cur.moveToFirst()) {
            do {
                tblLines entity = ReadCursor(_cur);
                List.add(entity);

            } while (_cur.moveToNext());
        }
        _cur.close();
        close();
        return List;
    }

    /**
     * Works like getAllByGuid but filters on name; several rows may share a name, and each one
     * becomes its own entity.
     */
    public ArrayList<tblLines> getAllByName(String name) {
        open();
        ArrayList<tblLines> List = new ArrayList<tblLines>();
        // single quotes are doubled so the value stays inside the SQL literal
        Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE + " where " + KEY_name + " = '" + String.valueOf(name).replace("'", "''") + "'");
        if (_cur.moveToFirst()) {
            do {
                tblLines entity = ReadCursor(_cur);
                List.add(entity);

            } while (_cur.moveToNext());
        }
        _cur.close();
        close();
        return List;
    }

    @Override
    public ArrayList<tblLines> getAll() {
        open();
        ArrayList<tblLines> List = new ArrayList<tblLines>();
        // No ORDER BY is used, so rows arrive in whatever order the query returns them.
        Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE);
        if (_cur.moveToFirst()) {
            do {
                tblLines entity = ReadCursor(_cur);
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
        // The DELETE runs through the same query path; its cursor is moved and closed without
        // reading rows, and true is returned in every case.
        _cur.moveToFirst();
        _cur.close();
        close();
        return true;
    }
}
