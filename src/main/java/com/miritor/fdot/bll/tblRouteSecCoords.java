/*
 * Maps rows of tblRouteSecCoords to and from objects of this class; each row holds a guid, a route
 * section guid and one float latitude/longitude pair. An instance built with a Context is the
 * table adapter. GetContents supplies column values to the base adapter, and ReadCursor rebuilds
 * row objects. The three queries return all rows, rows for one guid, or rows for one route
 * section. Each one calls open, collects every cursor row through ReadCursor, then closes the
 * cursor before the adapter.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblRouteSecCoords extends DBAdapter<tblRouteSecCoords>
{
	int _id;

    String guid;
	String routeSectionGuid;
    /**
     * As floats, lat and lon keep about seven significant digits, so 27.95061234 is stored as
     * roughly 27.95061.
     */
    float lat;
    float lon;
	
	// database constants
	static final String KEY_ROWID = "_id";	
	static final String KEY_guid = "guid";
	static final String KEY_routeSectionGuid = "routeSectionGuid";
	static final String KEY_lat = "lat";
	static final String KEY_lon = "lon";

		
	public int get_id()
	{
		return _id;
	}

	public void set_id(int _id)
	{
		this._id = _id;
	}	
	
	private tblRouteSecCoords()
	{
		
	}	
	
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getRouteSectionGuid() {
		return routeSectionGuid;
	}

	public void setRouteSectionGuid(String routeSectionGuid) {
		this.routeSectionGuid = routeSectionGuid;
	}

	public float getLat() {
		return lat;
	}

	public void setLat(float lat) {
		this.lat = lat;
	}

	public float getLon() {
		return lon;
	}

	public void setLon(float lon) {
		this.lon = lon;
	}
	
	public tblRouteSecCoords(Context ctx)
	{
		super(ctx);
		DATABASE_TABLE="tblRouteSecCoords";
		// The static KEY_ROWID here hides the base field, so the base row-id name is set here
		// explicitly.
		super.KEY_ROWID="_id";
	}
	
	@Override
	public ContentValues GetContents(tblRouteSecCoords data)
	{
		ContentValues initialValues = new ContentValues();

		// _id is left out, so the row id is not written from the object.
		initialValues.put(KEY_guid, data.guid);	
        initialValues.put(KEY_routeSectionGuid, data.routeSectionGuid);
        initialValues.put(KEY_lat, data.lat);
        initialValues.put(KEY_lon, data.lon);
		
		return initialValues;
	}
	
	@Override
	public tblRouteSecCoords ReadCursor(Cursor cursor)
	{
		// The private constructor skips the Context setup, so each object built here holds one
		// row's data.
		tblRouteSecCoords data = new tblRouteSecCoords();
		
		data._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
        data.guid = cursor.getString(cursor.getColumnIndex(KEY_guid));
		data.routeSectionGuid = cursor.getString(cursor.getColumnIndex(KEY_routeSectionGuid));
        data.lat = cursor.getFloat(cursor.getColumnIndex(KEY_lat));
        data.lon = cursor.getFloat(cursor.getColumnIndex(KEY_lon));

		return data;
	}

    public ArrayList<tblRouteSecCoords> getAllByGuid(String guid) {
        open();
        // Doubling single quotes keeps the value inside the SQL literal, so x'y becomes 'x''y'. A
        // null guid becomes the text null, which matches only rows storing that text.
        Cursor data = execSQLStmt("SELECT * FROM tblRouteSecCoords"
                + " where " + KEY_guid + " = '" + String.valueOf(guid).replace("'", "''") + "'");

        ArrayList<tblRouteSecCoords> result = new ArrayList<tblRouteSecCoords>();
        if (data.moveToFirst()) {
            do {
                result.add(ReadCursor(data));
            } while (data.moveToNext());
        }
        data.close();
        close();
        return result;
    }
	
	public ArrayList<tblRouteSecCoords> getAllByRouteSectionGuid(String routeSectionGuid)
	{
		open();
		// Uses the same quoting on routeSectionGuid. Rows come back in cursor order because the
		// query has no ORDER BY.
		Cursor data = execSQLStmt("SELECT * FROM tblRouteSecCoords where " + KEY_routeSectionGuid + " = '" + String.valueOf(routeSectionGuid).replace("'", "''") +"'");

		ArrayList<tblRouteSecCoords> result = new ArrayList<tblRouteSecCoords>();
		if (data.moveToFirst())
		{
			do
			{
				result.add(ReadCursor(data));
			} while (data.moveToNext());
		}
		data.close();
		close();
		return result;
	}
	
	// get all rows
	@Override
	public ArrayList<tblRouteSecCoords> getAll()
	{
		open();
		Cursor data = execSQLStmt("SELECT * FROM tblRouteSecCoords");

		ArrayList<tblRouteSecCoords> result = new ArrayList<tblRouteSecCoords>();
		if (data.moveToFirst())
		{
			do
			{
				result.add(ReadCursor(data));
			} while (data.moveToNext());
		}
		data.close();
		close();
		return result;
	}
	
	public boolean deleteAll()
	{
		open();
		Cursor deleted = execSQLStmt("DELETE FROM tblRouteSecCoords");
		// The cursor is moved and closed before the adapter closes. True is returned whatever the
		// delete did.
		deleted.moveToFirst();
		deleted.close();
		close();
        return true;
	}
}
