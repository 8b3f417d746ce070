/*
 * Maps rows of the SQLite table tblFacilities to objects. Each object holds text fields guid,
 * regionGuid, name, description, facilityServerID, highExit, lowExit and canCalculate, plus an int
 * descending. An instance built with a Context runs the queries: each method opens the adapter,
 * runs one statement through execSQLStmt, copies every row into a new object with ReadCursor, then
 * closes the cursor and the adapter. GetContents packs an object's columns, without _id, into
 * ContentValues. Two lookups take a bare value and escape it; the two server-ID lookups append a
 * raw SQL tail from the caller.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblFacilities extends DBAdapter<tblFacilities> {
	/**
	 * Filled from the row-id column by ReadCursor but never put by GetContents.
	 */
	int _id;
	String guid;
	String regionGuid;
	String name;
	String description;
	String facilityServerID;
	String highExit;
	String lowExit;
	int descending;
	String canCalculate;

	/**
	 * ReadCursor finds each column by these names, so they must match the table. KEY_ROWID hides
	 * the base class member of the same name, which the constructor assigns separately.
	 */
	static final String KEY_ROWID = "_id";
	static final String KEY_guid = "guid";
	static final String KEY_regionGuid = "regionGuid";
	static final String KEY_name = "name";
	static final String KEY_description = "description";
	static final String KEY_facilityServerID = "facilityServerID";
	static final String KEY_highExit = "highExit";
	static final String KEY_lowExit = "lowExit";
	static final String KEY_descending = "descending";
	static final String KEY_canCalculate = "canCalculate";


	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	/**
	 * Used by ReadCursor for row holders; only Context-built instances get this table's name
	 * assigned.
	 */
	private tblFacilities() {}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getRegionGuid() {
		return regionGuid;
	}

	public void setRegionGuid(String regionGuid) {
		this.regionGuid = regionGuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFacilityServerID() {
		return facilityServerID;
	}

	public void setFacilityServerID(String facilityServerID) {
		this.facilityServerID = facilityServerID;
	}

	public String getHighExit() {
		return highExit;
	}

	public void setHighExit(String highExit) {
		this.highExit = highExit;
	}

	public String getLowExit() {
		return lowExit;
	}

	public void setLowExit(String lowExit) {
		this.lowExit = lowExit;
	}

	public int getDescending() {
		return descending;
	}

	public void setDescending(int descending) {
		this.descending = descending;
	}

	public String getCanCalcualte() {
		return canCalculate;
	}

	public void setCanCalcualte(String canCalculate) {
		this.canCalculate = canCalculate;
	}

	/**
	 * Sets the inherited table name and row-id column that every query below builds on.
	 */
	public tblFacilities(Context context) {
		super(context);
		DATABASE_TABLE = "tblFacilities";
		super.KEY_ROWID = "_id";

	}

	/**
	 * Writes every field except _id; null strings go in as null.
	 */
	@Override
	public ContentValues GetContents(tblFacilities item) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_guid, item.guid);
		initialValues.put(KEY_regionGuid, item.regionGuid);
		initialValues.put(KEY_name, item.name);
		initialValues.put(KEY_description, item.description);
		initialValues.put(KEY_facilityServerID, item.facilityServerID);
		initialValues.put(KEY_highExit, item.highExit);
		initialValues.put(KEY_lowExit, item.lowExit);
		initialValues.put(KEY_descending, item.descending);
		initialValues.put(KEY_canCalculate, item.canCalculate);
		return initialValues;

	}

	/**
	 * Reads the current row only, looking each column up by name, so the query must return all KEY
	 * columns.
	 */
	@Override
	public tblFacilities ReadCursor(Cursor aCursor) {
		tblFacilities item = new tblFacilities();
		
		item._id = aCursor.getInt(aCursor.getColumnIndex(KEY_ROWID));
		item.guid = aCursor.getString(aCursor.getColumnIndex(KEY_guid));
		item.regionGuid = aCursor.getString(aCursor.getColumnIndex(KEY_regionGuid));
		item.name = aCursor.getString(aCursor.getColumnIndex(KEY_name));
		item.description = aCursor.getString(aCursor.getColumnIndex(KEY_description));
		item.facilityServerID = aCursor.getString(aCursor.getColumnIndex(KEY_facilityServerID));
		item.highExit = aCursor.getString(aCursor.getColumnIndex(KEY_highExit));
		item.lowExit = aCursor.getString(aCursor.getColumnIndex(KEY_lowExit));
		item.descending = aCursor.getInt(aCursor.getColumnIndex(KEY_descending));
		item.canCalculate = aCursor.getString(aCursor.getColumnIndex(KEY_canCalculate));

		return item;
	}
	
	/**
	 * List widgets that render items with toString show name; it is null when name is unset.
	 */
	@Override
	public String toString() {
		return name;
	}
	

	/**
	 * Matches the row's own guid. A null argument becomes the text null through String.valueOf;
	 * quotes are doubled, as in the other lookups.
	 */
	public ArrayList<tblFacilities> getAllByGuid(String guid)
	{
		this.open();
		// single quotes are doubled so the value stays inside the SQL literal
		Cursor aCursor = execSQLStmt("SELECT * FROM " + this.DATABASE_TABLE
				+ " where guid = '" + String.valueOf(guid).replace("'", "''") + "'");
		ArrayList<tblFacilities> list = new ArrayList<tblFacilities>();
		tblFacilities item = null;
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
	 * Rows sharing one regionGuid, sorted by name; the list is empty when none match.
	 */
	public ArrayList<tblFacilities> getAllByRegionGuid(String regionGuid)
	{
		this.open();
		// single quotes are doubled so the value stays inside the SQL literal
		Cursor aCursor = execSQLStmt("SELECT * FROM " + this.DATABASE_TABLE
				+ " where regionGuid = '" + String.valueOf(regionGuid).replace("'", "''") + "' order by name");
		ArrayList<tblFacilities> list = new ArrayList<tblFacilities>();
		tblFacilities item = null;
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
	 * No ORDER BY, so row order is whatever SQLite yields.
	 */
	@Override
	public ArrayList<tblFacilities> getAll() {
		this.open();
		Cursor aCursor = execSQLStmt("SELECT * FROM  "
				+ this.DATABASE_TABLE);

		ArrayList<tblFacilities> list = new ArrayList<tblFacilities>();
		tblFacilities item = null;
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
	 * sqlParams is appended verbatim after one space, so the caller supplies a complete clause
	 * with its own quoting. Example: where facilityServerID in ('7','9') order by name gives
	 * SELECT * FROM  tblFacilities where facilityServerID in ('7','9') order by name.
	 */
	public ArrayList<tblFacilities> getAllBasedOnServerIDs(String sqlParams) {
		this.open();
		Cursor aCursor = execSQLStmt("SELECT * FROM  "
				+ this.DATABASE_TABLE + " " + sqlParams);

		ArrayList<tblFacilities> list = new ArrayList<tblFacilities>();
		tblFacilities item = null;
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
	 * Runs the same query as getAllBasedOnServerIDs. A new cursor starts before the first row, so
	 * this plain moveToNext loop visits the same rows and gives an empty list when none match.
	 */
	public ArrayList<tblFacilities> getAllBasedOnServerIDs2(String sqlParams) {
		this.open();
		Cursor aCursor = execSQLStmt("SELECT * FROM  "
				+ this.DATABASE_TABLE + " " + sqlParams);

		ArrayList<tblFacilities> list = new ArrayList<tblFacilities>();
		tblFacilities item = null;
			while(aCursor.moveToNext()){
				item = this.ReadCursor(aCursor);
				list.add(item);

		}
		aCursor.close();
		this.close();
		return list;
	}

	/**
	 * Removes every row and returns true regardless of how many existed.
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
