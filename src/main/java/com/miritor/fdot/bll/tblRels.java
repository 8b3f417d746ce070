/*
 * Maps rows of the tblRels table to and from objects of this class; each row ties a facility
 * server id to an element id, a description, a mile post and a latitude/longitude. An instance
 * built with a Context acts as the table adapter. GetContents turns a row object into column
 * values for the base adapter, and ReadCursor turns a cursor row back into an object. Each query
 * calls open, reads every cursor row through ReadCursor, then closes the cursor and the adapter.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblRels extends DBAdapter<tblRels>
{
	int _id;
	String facilityServerID;
	String elementID;
	String elementDesc;
	/**
	 * Stored as float, which keeps only about seven significant digits; lat and lon have the same
	 * limit.
	 */
	float milePost;
	float lat;
	float lon;
	
	// database constants
	static final String KEY_ROWID = "_id";	
	static final String KEY_facilityServerID = "facilityServerID";
	static final String KEY_elementID = "elementID";
	static final String KEY_elementDesc = "elementDesc";
	static final String KEY_milePost = "milePost";
	static final String KEY_lat = "lat";
	static final String KEY_lon = "lon";
		
	private tblRels()
	{
		
	}

	public int get_id()
	{
		return _id;
	}

	public void set_id(int _id)
	{
		this._id = _id;
	}
	
	
	public String getFacilityServerID()
	{
		return facilityServerID;
	}

	public void setFacilityServerID(String facilityServerID)
	{
		this.facilityServerID = facilityServerID;
	}

	public String getElementID()
	{
		return elementID;
	}

	public void setElementID(String elementID)
	{
		this.elementID = elementID;
	}

	public String getElementDesc()
	{
		return elementDesc;
	}

	public void setElementDesc(String elementDesc)
	{
		this.elementDesc = elementDesc;
	}

	public float getMilePost()
	{
		return milePost;
	}

	public void setMilePost(float milePost)
	{
		this.milePost = milePost;
	}	
	
	public float getLat()
	{
		return lat;
	}

	public void setLat(float lat)
	{
		this.lat = lat;
	}

	public float getLon()
	{
		return lon;
	}

	public void setLon(float lon)
	{
		this.lon = lon;
	}

	public tblRels(Context ctx)
	{
		super(ctx);
		DATABASE_TABLE="tblRels";
		// This class's static KEY_ROWID hides the base field of the same name, so the base field
		// is set here as well for the base adapter to use.
		super.KEY_ROWID="_id";
	}
	
	@Override
	public ContentValues GetContents(tblRels data)
	{
		ContentValues initialValues = new ContentValues();

		// _id is not put, so the row id is never written from the object.
		initialValues.put(KEY_facilityServerID, data.facilityServerID);
		initialValues.put(KEY_elementID, data.elementID);
		initialValues.put(KEY_elementDesc, data.elementDesc);
		initialValues.put(KEY_milePost, data.milePost);
		initialValues.put(KEY_lat, data.lat);
		initialValues.put(KEY_lon, data.lon);

		return initialValues;
	}
	
	@Override
	public tblRels ReadCursor(Cursor cursor)
	{
		// Row objects come from the private constructor, which skips the Context setup, so this
		// class sets no DATABASE_TABLE on them.
		tblRels data = new tblRels();
		
		data._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
		data.facilityServerID = cursor.getString(cursor.getColumnIndex(KEY_facilityServerID));
		data.elementID = cursor.getString(cursor.getColumnIndex(KEY_elementID));
		data.elementDesc = cursor.getString(cursor.getColumnIndex(KEY_elementDesc));
		data.milePost = cursor.getFloat(cursor.getColumnIndex(KEY_milePost));
		data.lat = cursor.getFloat(cursor.getColumnIndex(KEY_lat));
		data.lon = cursor.getFloat(cursor.getColumnIndex(KEY_lon));
		
		return data;
	}
	
	// get all rows
	@Override
	public ArrayList<tblRels> getAll()
	{
		open();
		Cursor data = execSQLStmt("SELECT * FROM tblRels");

		ArrayList<tblRels> result = new ArrayList<tblRels>();
		// moveToFirst is false on an empty result, so ReadCursor is never called and an empty list
		// is returned.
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
	
	public ArrayList<tblRels> getAllByServerID(String facilityServerID)
	{
		open();
		// Single quotes are doubled to fit the SQL literal, so O'Neil becomes 'O''Neil'.
		// String.valueOf turns a null id into the text null, which matches only rows holding that
		// text and not SQL NULL.
		Cursor data = execSQLStmt("SELECT * FROM tblRels where " + KEY_facilityServerID + " = '" + String.valueOf(facilityServerID).replace("'", "''") +"'");

		ArrayList<tblRels> result = new ArrayList<tblRels>();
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
		Cursor data = execSQLStmt("DELETE FROM tblRels");
		data.moveToFirst();
		data.close();
		close();
        // Returns true whatever the delete did; no row count is reported.
        return true;
	}
}
