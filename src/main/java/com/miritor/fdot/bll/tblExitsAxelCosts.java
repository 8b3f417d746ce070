/*
 * Maps rows of the SQLite table tblExitsAxelCosts to objects and back. Each object holds two text
 * keys (guid and exitsGuid), axelName, an int axel and sixteen float fields. An instance built
 * with a Context is the accessor: each query method opens the adapter, runs one statement through
 * execSQLStmt, turns every cursor row into a new object with ReadCursor, then closes the cursor
 * and the adapter before returning. GetContents goes the other way, packing one object's columns,
 * without _id, into ContentValues. Because each call does its own open and close, callers need
 * nothing beyond construction.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * One class serves both as the row type and, through DBAdapter, as the accessor that loads and
 * deletes that row type.
 */
public class tblExitsAxelCosts extends DBAdapter<tblExitsAxelCosts> {
	/**
	 * Filled from the row-id column by ReadCursor but never put by GetContents, so it only carries
	 * a value for objects read back from the table.
	 */
	int _id;
	/**
	 * Matched by getAllByGuid.
	 */
	String guid;
	/**
	 * Matched by getAllByExitsGuid; many rows can share one exitsGuid, and that query returns them
	 * ordered by axelName.
	 */
	String exitsGuid;
	/**
	 * Returned by toString and used as the ORDER BY column in getAllByExitsGuid.
	 */
	String axelName;
	int axel;
	/**
	 * Each float field below is written to and read from the column of the same name. GetContents
	 * and ReadCursor must list the same set, so adding one means a field, a KEY constant, both
	 * methods and the table column. Example: 1.1f is put as a Float, kept by SQLite as the REAL
	 * 1.100000023841858, and getFloat narrows it back to 1.1f.
	 */
	float nb_on_sunpass;
	float nb_off_sunpass;
	float sb_on_sunpass;
	float sb_off_sunpass;
	float nb_on_cash;
	float nb_off_cash;
	float sb_on_cash;
	float sb_off_cash;
	float eb_on_sunpass;
	float eb_off_sunpass;
	float wb_on_sunpass;
	float wb_off_sunpass;
	float eb_on_cash;
	float eb_off_cash;
	float wb_on_cash;
	float wb_off_cash;

	/**
	 * ReadCursor looks each column up by these names, so they must match the table exactly. This
	 * static KEY_ROWID hides the base class's member of the same name: ReadCursor uses this one,
	 * while the constructor assigns the inherited one through super.
	 */
	static final String KEY_ROWID = "_id";
	static final String KEY_guid = "guid";
	static final String KEY_exitsGuid = "exitsGuid";
	static final String KEY_axelName = "axelName";
	static final String KEY_axel = "axel";
	static final String KEY_nb_on_sunpass = "nb_on_sunpass";
	static final String KEY_nb_off_sunpass = "nb_off_sunpass";
	static final String KEY_sb_on_sunpass = "sb_on_sunpass";
	static final String KEY_sb_off_sunpass = "sb_off_sunpass";
	static final String KEY_nb_on_cash = "nb_on_cash";
	static final String KEY_nb_off_cash = "nb_off_cash";
	static final String KEY_sb_on_cash = "sb_on_cash";
	static final String KEY_sb_off_cash = "sb_off_cash";
	static final String KEY_eb_on_sunpass = "eb_on_sunpass";
	static final String KEY_eb_off_sunpass = "eb_off_sunpass";
	static final String KEY_wb_on_sunpass = "wb_on_sunpass";
	static final String KEY_wb_off_sunpass = "wb_off_sunpass";
	static final String KEY_eb_on_cash = "eb_on_cash";
	static final String KEY_eb_off_cash = "eb_off_cash";
	static final String KEY_wb_on_cash = "wb_on_cash";
	static final String KEY_wb_off_cash = "wb_off_cash";

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	/**
	 * ReadCursor uses this to build one row holder per row without a Context; only instances made
	 * with the Context constructor get this table's name assigned.
	 */
	private tblExitsAxelCosts() {
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getexitsGuid() {
		return exitsGuid;
	}

	public void setexitsGuid(String exitsGuid) {
		this.exitsGuid = exitsGuid;
	}

	public String getaxelName() {
		return axelName;
	}

	public void setaxelName(String axelName) {
		this.axelName = axelName;
	}

	public int getaxel() {
		return axel;
	}

	public void setaxel(int axel) {
		this.axel = axel;
	}

	public float getNbOnSunpass() {
		return nb_on_sunpass;

	}

	public void setNbOnSunpass(float nb_on_sunpass) {
		this.nb_on_sunpass = nb_on_sunpass;
	}

	public float getNbOffSunpass() {
		return nb_off_sunpass;
	}

	public void setNbOffSunpass(float nb_off_sunpass) {
		this.nb_off_sunpass = nb_off_sunpass;
	}

	public float getSbOnSunpass() {
		return sb_on_sunpass;

	}

	public void setSbOnSunpass(float sb_on_sunpass) {
		this.sb_on_sunpass = sb_on_sunpass;
	}

	public float getSbOffSunpass() {
		return sb_off_sunpass;
	}

	public void setSbOffSunpass(float sb_off_sunpass) {
		this.sb_off_sunpass = sb_off_sunpass;
	}

	public float getNbOnCash() {
		return nb_on_cash;

	}

	public void setNbOnCash(float nb_on_cash) {
		this.nb_on_cash = nb_on_cash;
	}

	public float getNbOffCash() {
		return nb_off_cash;
	}

	public void setNbOffCash(float nb_off_cash) {
		this.nb_off_cash = nb_off_cash;
	}

	public float getSbOnCash() {
		return sb_on_cash;

	}

	public void setSbOnCash(float sb_on_cash) {
		this.sb_on_cash = sb_on_cash;
	}

	public float getSbOffCash() {
		return sb_off_cash;
	}

	public void setSbOffCash(float sb_off_cash) {
		this.sb_off_cash = sb_off_cash;
	}

	public float getEbOnSunpass() {
		return eb_on_sunpass;

	}

	public void setEbOnSunpass(float eb_on_sunpass) {
		this.eb_on_sunpass = eb_on_sunpass;
	}

	public float getEbOffSunpass() {
		return eb_off_sunpass;
	}

	public void setEbOffSunpass(float eb_off_sunpass) {
		this.eb_off_sunpass = eb_off_sunpass;
	}

	public float getWbOnSunpass() {
		return wb_on_sunpass;

	}

	public void setWbOnSunpass(float wb_on_sunpass) {
		this.wb_on_sunpass = wb_on_sunpass;
	}

	public float getWbOffSunpass() {
		return wb_off_sunpass;
	}

	public void setWbOffSunpass(float wb_off_sunpass) {
		this.wb_off_sunpass = wb_off_sunpass;
	}

	public float getEbOnCash() {
		return eb_on_cash;

	}

	public void setEbOnCash(float eb_on_cash) {
		this.eb_on_cash = eb_on_cash;
	}

	public float getEbOffCash() {
		return eb_off_cash;
	}

	public void setEbOffCash(float eb_off_cash) {
		this.eb_off_cash = eb_off_cash;
	}

	public float getWbOnCash() {
		return wb_on_cash;

	}

	public void setWbOnCash(float wb_on_cash) {
		this.wb_on_cash = wb_on_cash;
	}

	public float getWbOffCash() {
		return wb_off_cash;
	}

	public void setWbOffCash(float wb_off_cash) {
		this.wb_off_cash = wb_off_cash;
	}



	/**
	 * Sets the inherited table name and row-id column name. The query methods build their SQL from
	 * DATABASE_TABLE, so an accessor must be created through this constructor.
	 */
	public tblExitsAxelCosts(Context context) {
		super(context);
		DATABASE_TABLE = "tblExitsAxelCosts";
		super.KEY_ROWID = "_id";
	}

	/**
	 * _id is left out, so the row id is not among the written values. Every other field is put
	 * even when it is unset: null strings go in as null, and unset floats go in as 0.0.
	 */
	@Override
	public ContentValues GetContents(tblExitsAxelCosts item) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_guid, item.guid);
		initialValues.put(KEY_exitsGuid, item.exitsGuid);
		initialValues.put(KEY_axelName, item.axelName);
		initialValues.put(KEY_axel, item.axel);
		initialValues.put(KEY_nb_on_sunpass, item.nb_on_sunpass);
		initialValues.put(KEY_nb_off_sunpass, item.nb_off_sunpass);
		initialValues.put(KEY_sb_on_sunpass, item.sb_on_sunpass);
		initialValues.put(KEY_sb_off_sunpass, item.sb_off_sunpass);
		initialValues.put(KEY_nb_on_cash, item.nb_on_cash);
		initialValues.put(KEY_nb_off_cash, item.nb_off_cash);
		initialValues.put(KEY_sb_on_cash, item.sb_on_cash);
		initialValues.put(KEY_sb_off_cash, item.sb_off_cash);
		initialValues.put(KEY_eb_on_sunpass, item.eb_on_sunpass);
		initialValues.put(KEY_eb_off_sunpass, item.eb_off_sunpass);
		initialValues.put(KEY_wb_on_sunpass, item.wb_on_sunpass);
		initialValues.put(KEY_wb_off_sunpass, item.wb_off_sunpass);
		initialValues.put(KEY_eb_on_cash, item.eb_on_cash);
		initialValues.put(KEY_eb_off_cash, item.eb_off_cash);
		initialValues.put(KEY_wb_on_cash, item.wb_on_cash);
		initialValues.put(KEY_wb_off_cash, item.wb_off_cash);
		return initialValues;
		
	}

	/**
	 * Reads only the cursor's current row, so the caller must position the cursor first. Columns
	 * are found by name through getColumnIndex, so the query must return every KEY column (SELECT
	 * * does), in any order.
	 */
	@Override
	public tblExitsAxelCosts ReadCursor(Cursor aCursor) {
		// A fresh object per row, so entries in a returned list never share state.
		tblExitsAxelCosts item = new tblExitsAxelCosts();
		item._id = aCursor.getInt(aCursor.getColumnIndex(KEY_ROWID));
		item.guid = aCursor.getString(aCursor.getColumnIndex(KEY_guid));
		item.exitsGuid = aCursor.getString(aCursor.getColumnIndex(KEY_exitsGuid));
		item.axelName = aCursor.getString(aCursor.getColumnIndex(KEY_axelName));
		item.axel = aCursor.getInt(aCursor.getColumnIndex(KEY_axel));
		item.nb_on_sunpass = aCursor.getFloat(aCursor.getColumnIndex(KEY_nb_on_sunpass));
		item.nb_off_sunpass = aCursor.getFloat(aCursor.getColumnIndex(KEY_nb_off_sunpass));
		item.sb_on_sunpass = aCursor.getFloat(aCursor.getColumnIndex(KEY_sb_on_sunpass));
		item.sb_off_sunpass = aCursor.getFloat(aCursor.getColumnIndex(KEY_sb_off_sunpass));
		item.nb_on_cash = aCursor.getFloat(aCursor.getColumnIndex(KEY_nb_on_cash));
		item.nb_off_cash = aCursor.getFloat(aCursor.getColumnIndex(KEY_nb_off_cash));
		item.sb_on_cash = aCursor.getFloat(aCursor.getColumnIndex(KEY_sb_on_cash));
		item.sb_off_cash = aCursor.getFloat(aCursor.getColumnIndex(KEY_sb_off_cash));
		item.eb_on_sunpass = aCursor.getFloat(aCursor.getColumnIndex(KEY_eb_on_sunpass));
		item.eb_off_sunpass = aCursor.getFloat(aCursor.getColumnIndex(KEY_eb_off_sunpass));
		item.wb_on_sunpass = aCursor.getFloat(aCursor.getColumnIndex(KEY_wb_on_sunpass));
		item.wb_off_sunpass = aCursor.getFloat(aCursor.getColumnIndex(KEY_wb_off_sunpass));
		item.eb_on_cash = aCursor.getFloat(aCursor.getColumnIndex(KEY_eb_on_cash));
		item.eb_off_cash = aCursor.getFloat(aCursor.getColumnIndex(KEY_eb_off_cash));
		item.wb_on_cash = aCursor.getFloat(aCursor.getColumnIndex(KEY_wb_on_cash));
		item.wb_off_cash = aCursor.getFloat(aCursor.getColumnIndex(KEY_wb_off_cash));
		return item;
	}

	/**
	 * Returns axelName, so any list widget that renders items with toString shows that text; it is
	 * null when axelName was never set.
	 */
	@Override
	public String toString() {
		return axelName;
	}
	
	/**
	 * Returns the rows whose guid equals the argument, in no guaranteed order, or an empty list
	 * when none match. String.valueOf turns a null argument into the text null, so it matches rows
	 * holding that literal text, never SQL NULL. Example: ab'c is sent as where guid = 'ab''c'.
	 */
	public ArrayList<tblExitsAxelCosts> getAllByGuid(String guid)
	{
		// Paired with the close below; the cursor is closed first, then the adapter. The returned
		// objects stay usable after that because ReadCursor copied every value out.
		this.open();
		// single quotes are doubled so the value stays inside the SQL literal
		Cursor aCursor = execSQLStmt("SELECT * FROM " + this.DATABASE_TABLE
				+ " where guid = '" + String.valueOf(guid).replace("'", "''") + "'");
		ArrayList<tblExitsAxelCosts> list = new ArrayList<tblExitsAxelCosts>();
		tblExitsAxelCosts item = null;
		// moveToFirst returns false on an empty result, which skips the loop and leaves the list
		// empty; otherwise the do-while reads the first row before advancing.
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
	 * Same pattern as getAllByGuid, but it filters on exitsGuid and sorts by axelName, so all rows
	 * sharing one exitsGuid come back in that order.
	 */
	public ArrayList<tblExitsAxelCosts> getAllByExitsGuid(String exitsGuid)
	{
		this.open();
		// single quotes are doubled so the value stays inside the SQL literal
		Cursor aCursor = execSQLStmt("SELECT * FROM " + this.DATABASE_TABLE
				+ " where exitsGuid = '" + String.valueOf(exitsGuid).replace("'", "''") + "' order by axelName");
		ArrayList<tblExitsAxelCosts> list = new ArrayList<tblExitsAxelCosts>();
		tblExitsAxelCosts item = null;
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
	 * Every row, with no ORDER BY, so the order is whatever SQLite yields.
	 */
	@Override
	public ArrayList<tblExitsAxelCosts> getAll() {
		this.open();
		Cursor aCursor = execSQLStmt("SELECT * FROM  "
				+ this.DATABASE_TABLE);

		ArrayList<tblExitsAxelCosts> list = new ArrayList<tblExitsAxelCosts>();
		tblExitsAxelCosts item = null;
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
	 * The DELETE has no WHERE clause, so every row is removed. It returns true whether or not any
	 * rows existed, so the result tells the caller nothing.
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
