/*
 * Maps rows of the SQLite table tblFacilityRouteSectionIDs to objects, each pairing a facilityGuid
 * with a text routeSectionServerID under its own guid and _id. An instance built with a Context
 * loads rows by guid or all at once, or deletes them all, opening and closing the adapter inside
 * each call. Each row becomes a new object through ReadCursor, and GetContents packs an object's
 * three text columns, without _id, into ContentValues.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * There is no toString override, so these objects print with Object's default text.
 */
public class tblFacilityRouteSectionIDs extends DBAdapter<tblFacilityRouteSectionIDs> {
	int _id;
	String guid;
	String facilityGuid;
	String routeSectionServerID;
	

	/**
	 * ReadCursor looks columns up by these names; KEY_ROWID hides the inherited member that the
	 * constructor sets.
	 */
	static final String KEY_ROWID = "_id";
	static final String KEY_guid = "guid";
	static final String KEY_facilityGuid = "facilityGuid";
	static final String KEY_routeSectionServerID = "routeSectionServerID";

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	/**
	 * Used by ReadCursor to build row holders without a Context or a table name.
	 */
	private tblFacilityRouteSectionIDs() {}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getFacilityGuid() {
		return facilityGuid;
	}

	public void setFacilityGuid(String facilityGuid) {
		this.facilityGuid = facilityGuid;
	}

	public String getRouteSectionServerID() {
		return routeSectionServerID;
	}

	public void setRouteSectionServerID(String routeSectionServerID) {
		this.routeSectionServerID = routeSectionServerID;
	}

	/**
	 * Sets the inherited table name and row-id column used by the queries below.
	 */
	public tblFacilityRouteSectionIDs(Context context) {
		super(context);
		DATABASE_TABLE = "tblFacilityRouteSectionIDs";
		super.KEY_ROWID = "_id";

	}

	/**
	 * _id is left out; null strings are put as null.
	 */
	@Override
	public ContentValues GetContents(tblFacilityRouteSectionIDs item) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_guid, item.guid);
		initialValues.put(KEY_facilityGuid, item.facilityGuid);
		initialValues.put(KEY_routeSectionServerID, item.routeSectionServerID);
		return initialValues;

	}

	/**
	 * Reads only the current row; each column is found by name.
	 */
	@Override
	public tblFacilityRouteSectionIDs ReadCursor(Cursor aCursor) {
		tblFacilityRouteSectionIDs item = new tblFacilityRouteSectionIDs();
		
		item._id = aCursor.getInt(aCursor.getColumnIndex(KEY_ROWID));
		item.guid = aCursor.getString(aCursor.getColumnIndex(KEY_guid));
		item.facilityGuid = aCursor.getString(aCursor.getColumnIndex(KEY_facilityGuid));
		item.routeSectionServerID = aCursor.getString(aCursor.getColumnIndex(KEY_routeSectionServerID));
		return item;
	}

	

	/**
	 * Filters on the row's own guid, not on facilityGuid, and this class has no lookup by
	 * facilityGuid. A null argument becomes the text null through String.valueOf.
	 */
	public ArrayList<tblFacilityRouteSectionIDs> getAllByGuid(String guid)
	{
		this.open();
		// single quotes are doubled so the value stays inside the SQL literal
		Cursor aCursor = execSQLStmt("SELECT * FROM " + this.DATABASE_TABLE
				+ " where guid = '" + String.valueOf(guid).replace("'", "''") + "'");
		ArrayList<tblFacilityRouteSectionIDs> list = new ArrayList<tblFacilityRouteSectionIDs>();
		tblFacilityRouteSectionIDs item = null;
		if (aCursor.moveToFirst()) {
			do {
							
				item = this.ReadCursor(aCursor);
				list.add(item);

			} while (aCursor.moveToNext());
		}
		aCursor.close();
		this.close();
		return list;
	}
	
	
	/**
	 * No ORDER BY, so rows come back in whatever order SQLite yields.
	 */
	@Override
	public ArrayList<tblFacilityRouteSectionIDs> getAll() {
		this.open();
		Cursor aCursor = execSQLStmt("SELECT * FROM  "
				+ this.DATABASE_TABLE);

		ArrayList<tblFacilityRouteSectionIDs> list = new ArrayList<tblFacilityRouteSectionIDs>();
		tblFacilityRouteSectionIDs item = null;
		if (aCursor.moveToFirst()) {
			do {
				
				item = this.ReadCursor(aCursor);
				list.add(item);

			} while (aCursor.moveToNext());
		}
		aCursor.close();
		this.close();
		return list;
	}

	/**
	 * Deletes every row and returns true regardless of the outcome.
	 */
	public boolean deleteAll() {
		this.open();
		Cursor aCursor = execSQLStmt("DELETE FROM  " + this.DATABASE_TABLE);
		aCursor.moveToFirst();
		aCursor.close();
		this.close();
		return true;
	}

}
