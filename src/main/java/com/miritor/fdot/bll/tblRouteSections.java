/*
 * Maps rows of tblRouteSections to and from objects of this class; each row holds a guid, a
 * section server id, a name, low and high numbers as strings, and a facility server id. An
 * instance built with a Context is the table adapter. GetContents gives the base adapter column
 * values, and ReadCursor builds row objects from the cursor. Queries return all rows, rows for one
 * guid, or rows matching a caller-written clause. Each one opens the adapter, reads every row,
 * then closes the cursor and the adapter.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblRouteSections extends DBAdapter<tblRouteSections>
{
	int _id;

    String guid;
    String sectionServerID;
	String name;
    /**
     * lowNum and highNum stay strings throughout, both in GetContents and in ReadCursor.
     */
    String lowNum;
    String facilityServerID;
    String highNum;
	
	// database constants
	static final String KEY_ROWID = "_id";	
	static final String KEY_guid = "guid";
	static final String KEY_sectionServerID = "sectionServerID";
	static final String KEY_name = "name";
	static final String KEY_lowNum = "lowNum";
	static final String KEY_facilityServerID = "facilityServerID";
	static final String KEY_highNum = "highNum";
		
	public int get_id()
	{
		return _id;
	}

	public void set_id(int _id)
	{
		this._id = _id;
	}	
	
	private tblRouteSections()
	{
		
	}	
	
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

    public String getSectionServerID() {
        return sectionServerID;
    }

    public void setSectionServerID(String sectionServerID) {
        this.sectionServerID = sectionServerID;
    }

    public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLowNum() {
		return lowNum;
	}

	public void setLowNum(String lowNum) {
		this.lowNum = lowNum;
	}

    public String getFacilityServerID() {
        return facilityServerID;
    }

    public void setFacilityServerID(String facilityServerID) {
        this.facilityServerID = facilityServerID;
    }

    public String getHighNum() {
		return highNum;
	}

	public void setHighNum(String highNum) {
		this.highNum = highNum;
	}

	
	public tblRouteSections(Context ctx)
	{
		super(ctx);
		DATABASE_TABLE="tblRouteSections";
		// Sets the base row-id name, which is hidden by the static KEY_ROWID declared in this
		// class.
		super.KEY_ROWID="_id";
	}
	
	@Override
	public ContentValues GetContents(tblRouteSections data)
	{
		ContentValues initialValues = new ContentValues();

		// _id is not put, so the row id is never written from the object.
		initialValues.put(KEY_guid, data.guid);
        initialValues.put(KEY_sectionServerID, data.sectionServerID);
		initialValues.put(KEY_name, data.name);
		initialValues.put(KEY_lowNum, data.lowNum);
        initialValues.put(KEY_facilityServerID, data.facilityServerID);
        initialValues.put(KEY_highNum, data.highNum);

		return initialValues;
	}
	
	@Override
	public tblRouteSections ReadCursor(Cursor cursor)
	{
		// The private constructor skips the Context setup, so the object carries one row's fields
		// only.
		tblRouteSections data = new tblRouteSections();

		data._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
		data.guid = cursor.getString(cursor.getColumnIndex(KEY_guid));
        data.sectionServerID = cursor.getString(cursor.getColumnIndex(KEY_sectionServerID));
		data.name = cursor.getString(cursor.getColumnIndex(KEY_name));
		data.lowNum = cursor.getString(cursor.getColumnIndex(KEY_lowNum));
        data.facilityServerID = cursor.getString(cursor.getColumnIndex(KEY_facilityServerID));
        data.highNum = cursor.getString(cursor.getColumnIndex(KEY_highNum));

		return data;
	}
	
	public ArrayList<tblRouteSections> getAllByGuid(String guid)
	{
		open();
		// Single quotes are doubled for the SQL literal, so a'b becomes 'a''b'. A null guid
		// becomes the text null, which matches only rows holding that text.
		Cursor data = execSQLStmt("SELECT * FROM tblRouteSections where " + KEY_guid + " = '" + String.valueOf(guid).replace("'", "''") +"'");

		ArrayList<tblRouteSections> result = new ArrayList<tblRouteSections>();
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
	public ArrayList<tblRouteSections> getAll()
	{
		open();
		Cursor data = execSQLStmt("SELECT * FROM tblRouteSections");

		ArrayList<tblRouteSections> result = new ArrayList<tblRouteSections>();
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
	
	/**
	 * whereClause is appended unchanged after the table name, so the caller must write the WHERE
	 * keyword and do any quoting. For example, "where name = 'A'" filters on name, and an empty
	 * string returns every row.
	 */
	public ArrayList<tblRouteSections> getAllByWhereClause(String whereClause)
	{
		open();
		Cursor data = execSQLStmt("SELECT * FROM tblRouteSections " + whereClause);

		ArrayList<tblRouteSections> result = new ArrayList<tblRouteSections>();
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
		Cursor data = execSQLStmt("DELETE FROM tblRouteSections");
		data.moveToFirst();
		data.close();
		close();
        // Returns true whatever the delete did; the cursor is closed before the adapter.
        return true;
	}
}
