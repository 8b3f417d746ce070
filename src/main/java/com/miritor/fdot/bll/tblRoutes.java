/*
 * Maps rows of the SQLite table "tblRoutes" to objects and back, and runs whole-table and filtered
 * reads on it. An instance built with a Context serves as the data-access handle, while instances
 * made by ReadCursor only carry one row's values. GetContents turns fields into ContentValues for
 * writes, and ReadCursor builds a fresh object from the cursor's current row. Each query opens the
 * inherited connection, runs SQL through execSQLStmt, collects every row through ReadCursor, then
 * closes the cursor and the connection. Filters use guid or facilityGuid escaped by
 * DatabaseUtils.sqlEscapeString, with ordering by name or by milePost descending.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;

/**
 * Extends DBAdapter typed with itself, so the adapter's overridable hooks (GetContents,
 * ReadCursor, getAll) produce and consume tblRoutes rows.
 */
public class tblRoutes extends DBAdapter<tblRoutes> {

	/**
	 * Neither GetContents nor ReadCursor touches validStart, so it lives only in memory and is
	 * lost on a save-and-reload round trip.
	 */
	String validStart;
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	/**
	 * Filled by ReadCursor but never put by GetContents, so an object's _id only holds a database
	 * value after it was read from a cursor or set through set_id.
	 */
	int _id;
	String guid;
	String facilityGuid;
	String name;
	String move;
	/**
	 * Sort key for getAllByFacilityGuidOrderedByMilePost.
	 */
	float milePost;
	String exitNum;
	/**
	 * Stored in its own integer column, separate from the string exitNum; the two are never
	 * derived from each other here.
	 */
	int exitNumber;
	/**
	 * These three flags are kept as raw strings and copied through unchanged in both directions.
	 */
	String sunPassOnly;
	String ticketSystem;
	String tollByPlate;
	float lat;
	float lon;
	/**
	 * From two to twelve there are eleven numbered pairs, each a sunpass and a cash float, 22 in
	 * all, each mapped to the column of the same name by the KEY constants below.
	 */
	float two_sunpass;
	float two_cash;
	float three_sunpass;
	float three_cash;
	float four_sunpass;
	float four_cash;
	float five_sunpass;
	float five_cash;
	float six_sunpass;
	float six_cash;
	float seven_sunpass;
	float seven_cash;
	float eight_sunpass;
	float eight_cash;
	float nine_sunpass;
	float nine_cash;
	float ten_sunpass;
	float ten_cash;
	float eleven_sunpass;
	float eleven_cash;
	float twelve_sunpass;
	float twelve_cash;

	/**
	 * Each constant must equal the table's column name exactly; ReadCursor looks columns up by
	 * these names, and a name missing from the result set makes getColumnIndex return -1, so the
	 * read of that column fails.
	 */
	static final String KEY_ROWID = "_id";
	static final String KEY_guid = "guid";
	static final String KEY_facilityGuid = "facilityGuid";
	static final String KEY_name = "name";
	static final String KEY_move = "move";
	static final String KEY_milePost = "milePost";
	static final String KEY_exitNum = "exitNum";
	static final String KEY_exitNumber = "exitNumber";
	static final String KEY_sunPassOnly = "sunPassOnly";
	static final String KEY_ticketSystem = "ticketSystem";
	static final String KEY_tollByPlate = "tollByPlate";
	static final String KEY_lat = "lat";
	static final String KEY_lon = "lon";
	static final String KEY_two_sunpass = "two_sunpass";
	static final String KEY_two_cash = "two_cash";
	static final String KEY_three_sunpass = "three_sunpass";
	static final String KEY_three_cash = "three_cash";
	static final String KEY_four_sunpass = "four_sunpass";
	static final String KEY_four_cash = "four_cash";
	static final String KEY_five_sunpass = "five_sunpass";
	static final String KEY_five_cash = "five_cash";
	static final String KEY_six_sunpass = "six_sunpass";
	static final String KEY_six_cash = "six_cash";
	static final String KEY_seven_sunpass = "seven_sunpass";
	static final String KEY_seven_cash = "seven_cash";
	static final String KEY_eight_sunpass = "eight_sunpass";
	static final String KEY_eight_cash = "eight_cash";
	static final String KEY_nine_sunpass = "nine_sunpass";
	static final String KEY_nine_cash = "nine_cash";
	static final String KEY_ten_sunpass = "ten_sunpass";
	static final String KEY_ten_cash = "ten_cash";
	static final String KEY_eleven_sunpass = "eleven_sunpass";
	static final String KEY_eleven_cash = "eleven_cash";
	static final String KEY_twelve_sunpass = "twelve_sunpass";
	static final String KEY_twelve_cash = "twelve_cash";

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMove() {
		return move;
	}

	public void setMove(String move) {
		this.move = move;
	}

	public float getMilePost() {
		return milePost;
	}

	public void setMilePost(float milePost) {
		this.milePost = milePost;
	}

	public String getExitNum() {
		return exitNum;
	}

	public void setExitNum(String exitNum) {
		this.exitNum = exitNum;
	}

	public int getExitNumber() {
		return exitNumber;
	}

	public void setExitNumber(int exitNumber) {
		this.exitNumber = exitNumber;
	}

	public String getValidStart() {
		return validStart;
	}

	public void setValidStart(String validStart) {
		this.validStart = validStart;
	}

	public String getSunPassOnly() {
		return sunPassOnly;
	}

	public void setSunPassOnly(String sunPassOnly) {
		this.sunPassOnly = sunPassOnly;
	}

	public String getTicketSystem() {
		return ticketSystem;
	}

	public void setTicketSystem(String ticketSystem) {
		this.ticketSystem = ticketSystem;
	}

	public String getTollByPlate() {
		return tollByPlate;
	}

	public void setTollByPlate(String tollByPlate) {
		this.tollByPlate = tollByPlate;
	}

	public float getLat() {
		return lat;
	}

	public void setLat(float lat) {
		this.lat = lat;
	}

	/**
	 * Reads the float field lon; the name pairs with getLat and does not return a Java long.
	 */
	public float getLong() {
		return lon;
	}

	public void setLong(float lon) {
		this.lon = lon;
	}

	/**
	 * The numbered accessors from 2 through 12 each read or write the field whose word matches the
	 * digit, e.g. get7Cash returns seven_cash.
	 */
	public float get2Sunpass() {
		return two_sunpass;
	}

	public void set2Sunpass(float two_sunpass) {
		this.two_sunpass = two_sunpass;
	}

	public float get2Cash() {
		return two_cash;
	}

	public void set2Cash(float two_cash) {
		this.two_cash = two_cash;
	}

	public float get3Sunpass() {
		return three_sunpass;
	}

	public void set3Sunpass(float three_sunpass) {
		this.three_sunpass = three_sunpass;
	}

	public float get3Cash() {
		return three_cash;
	}

	public void set3Cash(float three_cash) {
		this.three_cash = three_cash;
	}

	public float get4Sunpass() {
		return four_sunpass;
	}

	public void set4Sunpass(float four_sunpass) {
		this.four_sunpass = four_sunpass;
	}

	public float get4Cash() {
		return four_cash;
	}

	public void set4Cash(float four_cash) {
		this.four_cash = four_cash;
	}

	public float get5Sunpass() {
		return five_sunpass;
	}

	public void set5Sunpass(float five_sunpass) {
		this.five_sunpass = five_sunpass;
	}

	public float get5Cash() {
		return five_cash;
	}

	public void set5Cash(float five_cash) {
		this.five_cash = five_cash;
	}

	public float get6Sunpass() {
		return six_sunpass;
	}

	public void set6Sunpass(float six_sunpass) {
		this.six_sunpass = six_sunpass;
	}

	public float get6Cash() {
		return six_cash;
	}

	public void set6Cash(float six_cash) {
		this.six_cash = six_cash;
	}

	public float get7Sunpass() {
		return seven_sunpass;
	}

	public void set7Sunpass(float seven_sunpass) {
		this.seven_sunpass = seven_sunpass;
	}

	public float get7Cash() {
		return seven_cash;
	}

	public void set7Cash(float seven_cash) {
		this.seven_cash = seven_cash;
	}

	public float get8Sunpass() {
		return eight_sunpass;
	}

	public void set8Sunpass(float eight_sunpass) {
		this.eight_sunpass = eight_sunpass;
	}

	public float get8Cash() {
		return eight_cash;
	}

	public void set8Cash(float eight_cash) {
		this.eight_cash = eight_cash;
	}

	public float get9Sunpass() {
		return nine_sunpass;
	}

	public void set9Sunpass(float nine_sunpass) {
		this.nine_sunpass = nine_sunpass;
	}

	public float get9Cash() {
		return nine_cash;
	}

	public void set9Cash(float nine_cash) {
		this.nine_cash = nine_cash;
	}

	public float get10Sunpass() {
		return ten_sunpass;
	}

	public void set10Sunpass(float ten_sunpass) {
		this.ten_sunpass = ten_sunpass;
	}

	public float get10Cash() {
		return ten_cash;
	}

	public void set10Cash(float ten_cash) {
		this.ten_cash = ten_cash;
	}

	public float get11Sunpass() {
		return eleven_sunpass;
	}

	public void set11Sunpass(float eleven_sunpass) {
		this.eleven_sunpass = eleven_sunpass;
	}

	public float get11Cash() {
		return eleven_cash;
	}

	public void set11Cash(float eleven_cash) {
		this.eleven_cash = eleven_cash;
	}

	public float get12Sunpass() {
		return twelve_sunpass;
	}

	public void set12Sunpass(float twelve_sunpass) {
		this.twelve_sunpass = twelve_sunpass;
	}

	public float get12Cash() {
		return twelve_cash;
	}

	public void set12Cash(float twelve_cash) {
		this.twelve_cash = twelve_cash;
	}

	/**
	 * Used by ReadCursor to build row objects without a Context; it assigns neither DATABASE_TABLE
	 * nor the adapter's KEY_ROWID, which only the Context constructor sets.
	 */
	private tblRoutes() {

	}

	/**
	 * Table name and row-id key are assigned after super(ctx) returns, so they are in place before
	 * any query method runs on this instance.
	 */
	public tblRoutes(Context ctx) {
		super(ctx);
		DATABASE_TABLE = "tblRoutes";
		// The explicit super is needed because this class's own static KEY_ROWID hides the
		// inherited field of the same name.
		super.KEY_ROWID = "_id";

	}

	/**
	 * Copies every column except _id into ContentValues, boxing floats and ints; null string
	 * fields are stored as null, and obj itself must not be null.
	 */
	@Override
	public ContentValues GetContents(tblRoutes obj) {
		ContentValues content = new ContentValues();

		content.put(KEY_guid, obj.guid);
		content.put(KEY_facilityGuid, obj.facilityGuid);
		content.put(KEY_name, obj.name);
		content.put(KEY_move, obj.move);
		content.put(KEY_milePost, obj.milePost);
		content.put(KEY_exitNum, obj.exitNum);
		content.put(KEY_exitNumber, obj.exitNumber);
		content.put(KEY_sunPassOnly, obj.sunPassOnly);
		content.put(KEY_ticketSystem, obj.ticketSystem);
		content.put(KEY_tollByPlate, obj.tollByPlate);
		content.put(KEY_lat, obj.lat);
		content.put(KEY_lon, obj.lon);
		content.put(KEY_two_sunpass, obj.two_sunpass);
		content.put(KEY_two_cash, obj.two_cash);
		content.put(KEY_three_sunpass, obj.three_sunpass);
		content.put(KEY_three_cash, obj.three_cash);
		content.put(KEY_four_sunpass, obj.four_sunpass);
		content.put(KEY_four_cash, obj.four_cash);
		content.put(KEY_five_sunpass, obj.five_sunpass);
		content.put(KEY_five_cash, obj.five_cash);
		content.put(KEY_six_sunpass, obj.six_sunpass);
		content.put(KEY_six_cash, obj.six_cash);
		content.put(KEY_seven_sunpass, obj.seven_sunpass);
		content.put(KEY_seven_cash, obj.seven_cash);
		content.put(KEY_eight_sunpass, obj.eight_sunpass);
		content.put(KEY_eight_cash, obj.eight_cash);
		content.put(KEY_nine_sunpass, obj.nine_sunpass);
		content.put(KEY_nine_cash, obj.nine_cash);
		content.put(KEY_ten_sunpass, obj.ten_sunpass);
		content.put(KEY_ten_cash, obj.ten_cash);
		content.put(KEY_eleven_sunpass, obj.eleven_sunpass);
		content.put(KEY_eleven_cash, obj.eleven_cash);
		content.put(KEY_twelve_sunpass, obj.twelve_sunpass);
		content.put(KEY_twelve_cash, obj.twelve_cash);

		return content;

	}

	@Override
	public tblRoutes ReadCursor(Cursor cursor) {
		// Reads only the row the cursor is currently on and never moves it, so callers position
		// the cursor first; columns are found by name, so the column order of SELECT * does not
		// matter.
		tblRoutes obj = new tblRoutes();
		obj._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
		obj.guid = cursor.getString(cursor.getColumnIndex(KEY_guid));
		obj.facilityGuid = cursor.getString(cursor
				.getColumnIndex(KEY_facilityGuid));
		obj.name = cursor.getString(cursor.getColumnIndex(KEY_name));
		obj.move = cursor.getString(cursor.getColumnIndex(KEY_move));
		obj.milePost = cursor.getFloat(cursor.getColumnIndex(KEY_milePost));
		obj.exitNum = cursor.getString(cursor.getColumnIndex(KEY_exitNum));
		obj.exitNumber = cursor.getInt(cursor.getColumnIndex(KEY_exitNumber));
		obj.sunPassOnly = cursor.getString(cursor
				.getColumnIndex(KEY_sunPassOnly));
		obj.ticketSystem = cursor.getString(cursor
				.getColumnIndex(KEY_ticketSystem));
		obj.tollByPlate = cursor.getString(cursor.getColumnIndex(KEY_tollByPlate));
		obj.lat = cursor.getFloat(cursor.getColumnIndex(KEY_lat));
		obj.lon = cursor.getFloat(cursor.getColumnIndex(KEY_lon));
		obj.two_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_two_sunpass));
		obj.two_cash = cursor.getFloat(cursor.getColumnIndex(KEY_two_cash));
		obj.three_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_three_sunpass));
		obj.three_cash = cursor.getFloat(cursor.getColumnIndex(KEY_three_cash));
		obj.four_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_four_sunpass));
		obj.four_cash = cursor.getFloat(cursor.getColumnIndex(KEY_four_cash));
		obj.five_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_five_sunpass));
		obj.five_cash = cursor.getFloat(cursor.getColumnIndex(KEY_five_cash));
		obj.six_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_six_sunpass));
		obj.six_cash = cursor.getFloat(cursor.getColumnIndex(KEY_six_cash));
		obj.seven_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_seven_sunpass));
		obj.seven_cash = cursor.getFloat(cursor
				.getColumnIndex(KEY_seven_cash));
		obj.eight_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_eight_sunpass));
		obj.eight_cash = cursor.getFloat(cursor
				.getColumnIndex(KEY_eight_cash));
		obj.nine_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_nine_sunpass));
		obj.nine_cash = cursor.getFloat(cursor
				.getColumnIndex(KEY_nine_cash));
		obj.ten_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_ten_sunpass));
		obj.ten_cash = cursor.getFloat(cursor
				.getColumnIndex(KEY_ten_cash));
		obj.eleven_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_eleven_sunpass));
		obj.eleven_cash = cursor.getFloat(cursor
				.getColumnIndex(KEY_eleven_cash));
		obj.twelve_sunpass = cursor.getFloat(cursor
				.getColumnIndex(KEY_twelve_sunpass));
		obj.twelve_cash = cursor.getFloat(cursor
				.getColumnIndex(KEY_twelve_cash));
		
		return obj;
	}

	/**
	 * Returns name alone, so a row whose name column was NULL gives null here.
	 */
	@Override
	public String toString() {
		return this.name;
	}

	/**
	 * Returns every row whose guid equals the argument, in the order the database yields them.
	 */
	public ArrayList<tblRoutes> getAllByGuid(String guid) {
		ArrayList<tblRoutes> list = new ArrayList<tblRoutes>();

		this.open();
		// String.valueOf turns a null argument into the text "null", so a null guid matches only
		// rows holding that literal text, not NULL; escaping quotes it safely, e.g. ab'c becomes
		// 'ab''c'.
		Cursor cs = this.execSQLStmt("SELECT * FROM tblRoutes where guid = "
				+ DatabaseUtils.sqlEscapeString(String.valueOf(guid)));
		// The finally block closes the cursor and the connection even if ReadCursor throws partway
		// through the loop.
		try {
			// moveToFirst is false on an empty result, which skips the loop and returns an empty
			// list.
			if (cs.moveToFirst())
				do {
					list.add(this.ReadCursor(cs));
				} while (cs.moveToNext());
		} finally {
			cs.close();
			this.close();
		}
		return list;
	}

	/**
	 * Same pattern as getAllByGuid but filtered on facilityGuid and sorted by name.
	 */
	public ArrayList<tblRoutes> getAllByFacilityGuid(String facilityGuid) {
		ArrayList<tblRoutes> list = new ArrayList<tblRoutes>();

		this.open();
		Cursor cs = this
				.execSQLStmt("SELECT * FROM tblRoutes where facilityGuid = "
						+ DatabaseUtils.sqlEscapeString(String.valueOf(facilityGuid))
						+ " order by name");
		try {
			if (cs.moveToFirst())
				do {
					list.add(this.ReadCursor(cs));
				} while (cs.moveToNext());
		} finally {
			cs.close();
			this.close();
		}
		return list;
	}

	/**
	 * Returns a facility's rows with the highest milePost first, e.g. mile posts 12.5, 3.0 and
	 * 40.2 come back as 40.2, 12.5, 3.0.
	 */
	public ArrayList<tblRoutes> getAllByFacilityGuidOrderedByMilePost(
			String facilityGuid) {
		ArrayList<tblRoutes> list = new ArrayList<tblRoutes>();

		this.open();
		Cursor cs = this
				.execSQLStmt("SELECT * FROM tblRoutes where facilityGuid = "
						+ DatabaseUtils.sqlEscapeString(String.valueOf(facilityGuid))
						+ " order by milePost desc");
		// An empty result skips the loop and yields an empty list.
		if (cs.moveToFirst())
			do {
				list.add(this.ReadCursor(cs));
			} while (cs.moveToNext());

		// Cursor and connection are closed here once the loop has finished.
		cs.close();
		this.close();
		return list;
	}
	

	/**
	 * Reads the whole table with no filter or ORDER BY, so row order is whatever the database
	 * returns.
	 */
	@Override
	public ArrayList<tblRoutes> getAll() {
		ArrayList<tblRoutes> list = new ArrayList<tblRoutes>();

		this.open();
		Cursor cs = this
				.execSQLStmt("SELECT * FROM tblRoutes");
		if (cs.moveToFirst())
			do {
				list.add(this.ReadCursor(cs));
			} while (cs.moveToNext());

		cs.close();
		this.close();
		return list;
	}
	
	/**
	 * Removes every row of tblRoutes through the same execSQLStmt path the reads use.
	 */
	public boolean deleteAll() {
		this.open();
		Cursor cs = this
				.execSQLStmt("DELETE FROM tblRoutes");
		
		// The returned cursor is stepped once and then closed before the connection is closed.
		cs.moveToFirst();
		cs.close();
		this.close();
		// Always returns true; the count of deleted rows is not reported.
		return true;
	}
}
