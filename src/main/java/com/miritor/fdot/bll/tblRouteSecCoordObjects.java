/*
 * Maps rows of tblRouteSecCoordObjects to and from objects of this class; each row holds a guid, a
 * route section guid and a coordinates string. An instance built with a Context is the table
 * adapter. GetContents feeds column values to the base adapter, and ReadCursor builds row objects.
 * Each query opens the adapter and collects every cursor row. In a finally block it then closes
 * the cursor and the adapter, so both are released even if reading a row throws.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblRouteSecCoordObjects extends DBAdapter<tblRouteSecCoordObjects> {
	int _id;
	String guid;
	String routeSectionGuid;
	/**
	 * Kept as one text column; this class reads and writes it whole and never parses it.
	 */
	String coordinates;

	// database constants
	static final String KEY_ROWID = "_id";
	static final String KEY_guid = "guid";
	static final String KEY_routeSectionGuid = "routeSectionGuid";
	static final String KEY_coordinates = "coordinates";

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	private tblRouteSecCoordObjects() {}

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

	public String getCoordinates() {
		return coordinates;
	}

	public void setCoordinates(String coordinates) {
		this.coordinates = coordinates;
	}

	public tblRouteSecCoordObjects(Context ctx) {
		super(ctx);
		DATABASE_TABLE = "tblRouteSecCoordObjects";
		// Sets the base class's row-id name, which the static KEY_ROWID declared here hides.
		super.KEY_ROWID = "_id";
	}

	@Override
	public ContentValues GetContents(tblRouteSecCoordObjects data) {
		ContentValues initialValues = new ContentValues();

		// _id is left out, so the row id is not taken from the object.
		initialValues.put(KEY_guid, data.guid);
		initialValues.put(KEY_routeSectionGuid, data.routeSectionGuid);
		initialValues.put(KEY_coordinates, data.coordinates);

		return initialValues;
	}

	@Override
	public tblRouteSecCoordObjects ReadCursor(Cursor cursor) {
		// Uses the private constructor, which skips the Context setup, so the result carries row
		// data only.
		tblRouteSecCoordObjects data = new tblRouteSecCoordObjects();

		data._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
		data.guid = cursor.getString(cursor.getColumnIndex(KEY_guid));
		data.routeSectionGuid = cursor.getString(cursor.getColumnIndex(KEY_routeSectionGuid));
		data.coordinates = cursor.getString(cursor.getColumnIndex(KEY_coordinates));

		return data;
	}

	

	public ArrayList<tblRouteSecCoordObjects> getAllByGuid(String guid) {
		open();
		// Single quotes are doubled for the SQL literal, so a'b becomes 'a''b'. A null guid turns
		// into the text null through String.valueOf, which matches only rows holding that text.
		Cursor data = execSQLStmt("SELECT * FROM tblRouteSecCoordObjects"
				+ " where " + KEY_guid + " = '" + String.valueOf(guid).replace("'", "''") + "'");

		ArrayList<tblRouteSecCoordObjects> result = new ArrayList<tblRouteSecCoordObjects>();
		try {
			if (data.moveToFirst()) {
				do {
					result.add(ReadCursor(data));
				} while (data.moveToNext());
			}
		} finally {
			data.close();
			close();
		}
		return result;
	}

	public ArrayList<tblRouteSecCoordObjects> getAllByRouteSectionGuid(
			String routeSectionGuid) {
		open();
		// Uses the same quoting as getAllByGuid but filters on the route section guid, so one call
		// returns every coordinate object of that section.
		Cursor data = execSQLStmt("SELECT * FROM "
				+ "tblRouteSecCoordObjects where "+ KEY_routeSectionGuid + " = '"	+ String.valueOf(routeSectionGuid).replace("'", "''") + "'");

		ArrayList<tblRouteSecCoordObjects> result = new ArrayList<tblRouteSecCoordObjects>();
		try {
			if (data.moveToFirst()) {
				do {
					result.add(ReadCursor(data));
				} while (data.moveToNext());
			}
		} finally {
			data.close();
			close();
		}
		return result;
	}

	// get all rows
	@Override
	public ArrayList<tblRouteSecCoordObjects> getAll() {
		open();
		Cursor data = execSQLStmt("SELECT * FROM tblRouteSecCoordObjects");

		ArrayList<tblRouteSecCoordObjects> result = new ArrayList<tblRouteSecCoordObjects>();
		try {
			if (data.moveToFirst()) {
				do {
					result.add(ReadCursor(data));
				} while (data.moveToNext());
			}
		} finally {
			data.close();
			close();
		}
		return result;
	}

	public boolean deleteAll() {
		open();
		Cursor data = execSQLStmt("DELETE FROM tblRouteSecCoordObjects");
		try {
			data.moveToFirst();
		} finally {
			data.close();
			close();
		}
		// Returns true whatever the delete did; the cursor is closed first.
		return true;
	}
}
