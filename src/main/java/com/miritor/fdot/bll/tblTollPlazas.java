/*
 * Maps rows of the tblTollPlazas table to objects and back, and runs filtered or whole-table reads
 * and a full delete through the DBAdapter base. An instance built with a Context acts as the
 * adapter: its constructor sets the table name and row-id key, and each query method calls open(),
 * runs SQL through execSQLStmt, turns every returned row into a new object with ReadCursor, then
 * closes the cursor and calls close(). Objects from ReadCursor carry column values through getters
 * and setters, and GetContents turns one back into ContentValues for writing. Queries return an
 * empty list, never null, when nothing matches.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;

public class tblTollPlazas extends DBAdapter<tblTollPlazas>
{
	/**
	 * Column names used by GetContents, ReadCursor and the query strings; ReadCursor looks every
	 * column up by these exact names, so a renamed column in the schema needs its constant changed
	 * here too.
	 */
	static final String KEY_ROWID = "_id";
    static final String KEY_guid  = "guid";
    static final String KEY_facilityGuid  = "facilityGuid";
    static final String KEY_name  ="name";
    static final String KEY_altName   = "altName";
    static final String KEY_milePost    = "milePost";
    static final String KEY_description     = "description";
    static final String KEY_isBridge  ="isBridge";
    static final String KEY_lat   = "lat";
    static final String KEY_lon    = "lon";
    static final String KEY_sunPassOnly     = "sunPassOnly";
    static final String KEY_ticketSystem  ="ticketSystem";
    static final String KEY_cash   = "cash";
    static final String KEY_TBP    = "TBP";
    static final String KEY_two_cashToll     = "two_cashToll";
    static final String KEY_two_sunPassToll  ="two_sunPassToll";
    static final String KEY_three_cashToll   = "three_cashToll";
    static final String KEY_three_sunPassToll    = "three_sunPassToll";
    static final String KEY_four_cashToll     = "four_cashToll";
    static final String KEY_four_sunPassToll  ="four_sunPassToll";
    static final String KEY_five_cashToll   = "five_cashToll";
    static final String KEY_five_sunPassToll    = "five_sunPassToll";
    static final String KEY_six_cashToll     = "six_cashToll";
    static final String KEY_six_sunPassToll  ="six_sunPassToll";
    static final String KEY_seven_cashToll   = "seven_cashToll";
    static final String KEY_seven_sunPassToll    = "seven_sunPassToll";
    static final String KEY_eight_cashToll     = "eight_cashToll";
    static final String KEY_eight_sunPassToll  ="eight_sunPassToll";
    static final String KEY_nine_cashToll   = "nine_cashToll";
    static final String KEY_nine_sunPassToll    = "nine_sunPassToll";
    static final String KEY_ten_cashToll     = "ten_cashToll";
    static final String KEY_ten_sunPassToll  ="ten_sunPassToll";
    static final String KEY_eleven_cashToll   = "eleven_cashToll";
    static final String KEY_eleven_sunPassToll    = "eleven_sunPassToll";
    static final String KEY_twelve_cashToll     = "twelve_cashToll";
    static final String KEY_twelve_sunPassToll  ="twelve_sunPassToll";
    
    /**
     * Filled from the _id column by ReadCursor; GetContents never writes it, so setting it on an
     * object does not change what is stored.
     */
    int _id;
    String guid;
    String facilityGuid;
    String name;
    String altName;
    float milePost;
    String description;
    /**
     * Kept as an int rather than a boolean, read with getInt and written as an Integer; no range
     * is enforced, so any integer in the column comes through unchanged.
     */
    int isBridge;
    float lat;
    float lon;
    /**
     * Held as text, like ticketSystem, cash and TBP below; this class neither parses nor checks
     * these values.
     */
    String sunPassOnly;
    String ticketSystem;
    String cash;
    String TBP;
    /**
     * Twenty-two toll fields, a cash and a sunPass value for each number from two through twelve.
     * Each one has its own column constant, field, getter, setter and a line in both GetContents
     * and ReadCursor, so adding or removing a pair means changing all of those places.
     */
    float two_cashToll;
    float two_sunPassToll;
    float three_cashToll;
    float three_sunPassToll;
    float four_cashToll;
    float four_sunPassToll;
    float five_cashToll;
    float five_sunPassToll;
    float six_cashToll;
    float six_sunPassToll;
    float seven_cashToll;
    float seven_sunPassToll;
    float eight_cashToll;
    float eight_sunPassToll;
    float nine_cashToll;
    float nine_sunPassToll;
    float ten_cashToll;
    float ten_sunPassToll;
    float eleven_cashToll;
    float eleven_sunPassToll;
    float twelve_cashToll;
    float twelve_sunPassToll;
    
    public int get_id() {
	    return _id;
    }
    public void set_id(int _id) {
	    this._id = _id;
    }
    /**
     * Only ReadCursor calls this constructor, so row objects skip the Context constructor, and
     * this class never sets DATABASE_TABLE or KEY_ROWID on them; in the shown code they serve as
     * data holders, not as adapters for queries.
     */
    private tblTollPlazas(){}
    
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
	public String getAltName() {
		return altName;
	}
	public void setAltName(String altName) {
		this.altName = altName;
	}
	public float getMilePost() {
		return milePost;
	}
	public void setMilePost(float milePost) {
		this.milePost = milePost;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getIsBridge() {
		return isBridge;
	}
	public void setIsBridge(int isBridge) {
		this.isBridge = isBridge;
	}
	public float getLat() {
		return lat;
	}
	public void setLat(float lat) {
		this.lat = lat;
	}
	/**
	 * Named getLong and setLong, but they read and write the float lon field that maps to the lon
	 * column.
	 */
	public float getLong() {
		return lon;
	}
	public void setLong(float lon) {
		this.lon = lon;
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
	public String getCash() {
		return cash;
	}
	public void setCash(String cash) {
		this.cash = cash;
	}
	public String getTBP() {
		return TBP;
	}
	/**
	 * The parameter is spelled tBP, so the bare assignment targets the TBP field without
	 * shadowing.
	 */
	public void setTBP(String tBP) {
		TBP = tBP;
	}
	/**
	 * The numbered accessors share one pattern: getNCashToll and getNSunPassToll, with their
	 * setters, map to the fields spelled with the word for N; for example, get2CashToll reads
	 * two_cashToll.
	 */
	public float get2CashToll() {
		return two_cashToll;
	}
	public void set2CashToll(float two_cashToll) {
		this.two_cashToll = two_cashToll;
	}
	public float get2SunPassToll() {
		return two_sunPassToll;
	}
	public void set2SunPassToll(float two_sunPassToll) {
		this.two_sunPassToll = two_sunPassToll;
	}
	public float get3CashToll() {
		return three_cashToll;
	}
	public void set3CashToll(float three_cashToll) {
		this.three_cashToll = three_cashToll;
	}
	public float get3SunPassToll() {
		return three_sunPassToll;
	}
	public void set3SunPassToll(float three_sunPassToll) {
		this.three_sunPassToll = three_sunPassToll;
	}
	public float get4CashToll() {
		return four_cashToll;
	}
	public void set4CashToll(float four_cashToll) {
		this.four_cashToll = four_cashToll;
	}
	public float get4SunPassToll() {
		return four_sunPassToll;
	}
	public void set4SunPassToll(float four_sunPassToll) {
		this.four_sunPassToll = four_sunPassToll;
	}
	public float get5CashToll() {
		return five_cashToll;
	}
	public void set5CashToll(float five_cashToll) {
		this.five_cashToll = five_cashToll;
	}
	public float get5SunPassToll() {
		return five_sunPassToll;
	}
	public void set5SunPassToll(float five_sunPassToll) {
		this.five_sunPassToll = five_sunPassToll;
	}
	public float get6CashToll() {
		return six_cashToll;
	}
	public void set6CashToll(float six_cashToll) {
		this.six_cashToll = six_cashToll;
	}
	public float get6SunPassToll() {
		return six_sunPassToll;
	}
	public void set6SunPassToll(float six_sunPassToll) {
		this.six_sunPassToll = six_sunPassToll;
	}
	public float get7CashToll() {
		return seven_cashToll;
	}
	public void set7CashToll(float seven_cashToll) {
		this.seven_cashToll = seven_cashToll;
	}
	public float get7SunPassToll() {
		return seven_sunPassToll;
	}
	public void set7SunPassToll(float seven_sunPassToll) {
		this.seven_sunPassToll = seven_sunPassToll;
	}
	public float get8CashToll() {
		return eight_cashToll;
	}
	public void set8CashToll(float eight_cashToll) {
		this.eight_cashToll = eight_cashToll;
	}
	public float get8SunPassToll() {
		return eight_sunPassToll;
	}
	public void set8SunPassToll(float eight_sunPassToll) {
		this.eight_sunPassToll = eight_sunPassToll;
	}
	public float get9CashToll() {
		return nine_cashToll;
	}
	public void set9CashToll(float nine_cashToll) {
		this.nine_cashToll = nine_cashToll;
	}
	public float get9SunPassToll() {
		return nine_sunPassToll;
	}
	public void set9SunPassToll(float nine_sunPassToll) {
		this.nine_sunPassToll = nine_sunPassToll;
	}
	public float get10CashToll() {
		return ten_cashToll;
	}
	public void set10CashToll(float ten_cashToll) {
		this.ten_cashToll = ten_cashToll;
	}
	public float get10SunPassToll() {
		return ten_sunPassToll;
	}
	public void set10SunPassToll(float ten_sunPassToll) {
		this.ten_sunPassToll = ten_sunPassToll;
	}
	public float get11CashToll() {
		return eleven_cashToll;
	}
	public void set11CashToll(float eleven_cashToll) {
		this.eleven_cashToll = eleven_cashToll;
	}
	public float get11SunPassToll() {
		return eleven_sunPassToll;
	}
	public void set11SunPassToll(float eleven_sunPassToll) {
		this.eleven_sunPassToll = eleven_sunPassToll;
	}
	public float get12CashToll() {
		return twelve_cashToll;
	}
	public void set12CashToll(float twelve_cashToll) {
		this.twelve_cashToll = twelve_cashToll;
	}
	public float get12SunPassToll() {
		return twelve_sunPassToll;
	}
	public void set12SunPassToll(float twelve_sunPassToll) {
		this.twelve_sunPassToll = twelve_sunPassToll;
	}
	/**
	 * Adapter constructor: after the base receives the Context, it sets DATABASE_TABLE, which
	 * deleteAll reads, and copies this class's _id key into the base's KEY_ROWID field.
	 */
	public tblTollPlazas(Context context)
	{
		super(context);
		DATABASE_TABLE = "tblTollPlazas";
		super.KEY_ROWID = KEY_ROWID;
	}
	

	//GetContents interface abstract method implementation
		   @Override
		    public ContentValues GetContents( tblTollPlazas entity)
		    {
		    	// _id is left out, so these values never set or change the row id. Null strings
		    	// are stored as SQL NULL.
		    	ContentValues values = new ContentValues();
		    	// put chooses the ContentValues overload by Java type, so milePost, lat, lon and
		    	// all toll amounts are stored as Float and isBridge as Integer.
		    	values.put(KEY_guid, entity.guid);
		    	values.put(KEY_facilityGuid, entity.facilityGuid);
		    	values.put(KEY_name, entity.name);
		    	values.put(KEY_altName, entity.altName);
		    	values.put(KEY_milePost, entity.milePost);
		    	values.put(KEY_description, entity.description);
		    	values.put(KEY_isBridge, entity.isBridge);
		    	values.put(KEY_lat, entity.lat);
		    	values.put(KEY_lon, entity.lon);
		    	values.put(KEY_sunPassOnly, entity.sunPassOnly);
		    	values.put(KEY_ticketSystem, entity.ticketSystem);
		    	values.put(KEY_cash, entity.cash);
		    	values.put(KEY_TBP, entity.TBP);
		    	values.put(KEY_two_cashToll, entity.two_cashToll);
		    	values.put(KEY_two_sunPassToll, entity.two_sunPassToll);
		    	values.put(KEY_three_cashToll, entity.three_cashToll);
		    	values.put(KEY_three_sunPassToll, entity.three_sunPassToll);
		    	values.put(KEY_four_cashToll, entity.four_cashToll);
		    	values.put(KEY_four_sunPassToll, entity.four_sunPassToll);
		    	values.put(KEY_five_cashToll, entity.five_cashToll);
		    	values.put(KEY_five_sunPassToll, entity.five_sunPassToll);
		    	values.put(KEY_six_cashToll, entity.six_cashToll);
		    	values.put(KEY_six_sunPassToll, entity.six_sunPassToll);
		    	values.put(KEY_seven_cashToll, entity.seven_cashToll);
		    	values.put(KEY_seven_sunPassToll, entity.seven_sunPassToll);
		    	values.put(KEY_eight_cashToll, entity.eight_cashToll);
		    	values.put(KEY_eight_sunPassToll, entity.eight_sunPassToll);
		    	values.put(KEY_nine_cashToll, entity.nine_cashToll);
		    	values.put(KEY_nine_sunPassToll, entity.nine_sunPassToll);
		    	values.put(KEY_ten_cashToll, entity.ten_cashToll);
		    	values.put(KEY_ten_sunPassToll, entity.ten_sunPassToll);
		    	values.put(KEY_eleven_cashToll, entity.eleven_cashToll);
		    	values.put(KEY_eleven_sunPassToll, entity.eleven_sunPassToll);
		    	values.put(KEY_twelve_cashToll, entity.twelve_cashToll);
		    	values.put(KEY_twelve_sunPassToll, entity.twelve_sunPassToll);
			    return values;
		    }

		   //ReadCursor interface abstract method implementation
		   @Override
		    public tblTollPlazas ReadCursor( Cursor cursor)
		    {
		    	// Reads only the row the cursor currently points at and never moves it; the query
		    	// methods handle positioning. Columns are found by name through getColumnIndex, so
		    	// the column order of SELECT * does not matter.
		    	tblTollPlazas result =  new tblTollPlazas();
		    	// _id is read here even though GetContents never writes it, so it reflects the row
		    	// id held in the table.
		    	result._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
		    	result.guid = cursor.getString(cursor.getColumnIndex(KEY_guid));
		    	result.facilityGuid = cursor.getString(cursor.getColumnIndex(KEY_facilityGuid));
		    	result.name = cursor.getString(cursor.getColumnIndex(KEY_name));
		    	result.altName = cursor.getString(cursor.getColumnIndex(KEY_altName));
		    	result.milePost = cursor.getFloat(cursor.getColumnIndex(KEY_milePost));
		    	result.description = cursor.getString(cursor.getColumnIndex(KEY_description));
		    	result.isBridge = cursor.getInt(cursor.getColumnIndex(KEY_isBridge));
		    	result.lat = cursor.getFloat(cursor.getColumnIndex(KEY_lat));
		    	result.lon = cursor.getFloat(cursor.getColumnIndex(KEY_lon));
		    	result.sunPassOnly = cursor.getString(cursor.getColumnIndex(KEY_sunPassOnly));
		    	result.ticketSystem = cursor.getString(cursor.getColumnIndex(KEY_ticketSystem));
		    	result.cash = cursor.getString(cursor.getColumnIndex(KEY_cash));
		    	result.TBP = cursor.getString(cursor.getColumnIndex(KEY_TBP));
		    	result.two_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_two_cashToll));
		    	result.two_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_two_sunPassToll));
		    	result.three_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_three_cashToll));
		    	result.three_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_three_sunPassToll));
		    	result.four_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_four_cashToll));
		    	result.four_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_four_sunPassToll));
		    	result.five_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_five_cashToll));
		    	result.five_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_five_sunPassToll));
		    	result.six_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_six_cashToll));
		    	result.six_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_six_sunPassToll));
		    	result.seven_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_seven_cashToll));
		    	result.seven_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_seven_sunPassToll));
		    	result.eight_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_eight_cashToll));
		    	result.eight_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_eight_sunPassToll));
		    	result.nine_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_nine_cashToll));
		    	result.nine_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_nine_sunPassToll));
		    	result.ten_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_ten_cashToll));
		    	result.ten_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_ten_sunPassToll));
		    	result.eleven_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_eleven_cashToll));
		    	result.eleven_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_eleven_sunPassToll));
		    	result.twelve_cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_twelve_cashToll));
		    	result.twelve_sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_twelve_sunPassToll));
			    return result;
		    } 
		   
	   public ArrayList<tblTollPlazas> getAllByGuid(String guid)
	   {
		   
		   open();
		   // sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so
		   // a guid of ab'c becomes 'ab''c' and stays one literal. String.valueOf turns a null
		   // guid into the text null, so the query then matches rows whose guid is the string
		   // 'null', not rows where guid is SQL NULL.
		   String select = "SELECT * FROM tblTollPlazas where guid = " + DatabaseUtils.sqlEscapeString(String.valueOf(guid));
		   Cursor c = execSQLStmt(select);

		   ArrayList<tblTollPlazas> result =  new ArrayList<tblTollPlazas>();
		   // moving to first row
		   if (c.moveToFirst()) {
				// moveToFirst returns false on an empty result, so the loop is skipped and an
				// empty list is returned; otherwise each row is read exactly once, from the first,
				// until moveToNext returns false.
				do {
					tblTollPlazas resultRow =  ReadCursor(c);
				    result.add(resultRow);
				} while (c.moveToNext());
			}
			// The cursor is closed, then the adapter, so each call leaves nothing open and callers
			// need not pair open() and close() themselves; the returned objects are plain field
			// holders and stay usable afterwards.
			c.close();
			close();
			return result;
	   }
	   
	   public ArrayList<tblTollPlazas> getAllByFacilityGuid(String facilityGuid)
	   {
		   //Fill an array list of the facility tolls
		   open();
		   // Uses the same escaping as getAllByGuid and sorts by the name column. Under SQLite's
		   // default text ordering, unless the column declares another collation, uppercase sorts
		   // before lowercase, so Zeta comes before alpha.
		   String select = "SELECT * FROM tblTollPlazas where facilityGuid = " + DatabaseUtils.sqlEscapeString(String.valueOf(facilityGuid)) + " order by name";
		   Cursor c = execSQLStmt(select);

		   ArrayList<tblTollPlazas> result =  new ArrayList<tblTollPlazas>();
		   // moving to first row
		   if (c.moveToFirst()) 
		   {
				do 
				{
					tblTollPlazas resultRow =  ReadCursor(c);
				    result.add(resultRow);
				} while (c.moveToNext());
			} 
			c.close();
			close();
			return result;
	   }
		   
			
	   /**
	    * Overrides the base getAll with an unfiltered read of every row and no ORDER BY, so list
	    * order is whatever SQLite returns.
	    */
	   @Override
	   public ArrayList<tblTollPlazas> getAll()
	   {
		   open();
		   String select = "SELECT * FROM tblTollPlazas";
		   Cursor c = execSQLStmt(select);

		   ArrayList<tblTollPlazas> result =  new ArrayList<tblTollPlazas>();
		   // moving to first row
		   if (c.moveToFirst()) {
				do {
					tblTollPlazas resultRow =  ReadCursor(c);
				    result.add(resultRow);
				} while (c.moveToNext());
			}
			c.close();
			close();
			return result;
	   }
	   /**
	    * Removes every row of DATABASE_TABLE, the name set by the Context constructor. It returns
	    * true in every case, including when the table was already empty, so the result carries no
	    * count of deleted rows.
	    */
	   public boolean deleteAll()
		{
			open();
			String delete = "DELETE FROM " + DATABASE_TABLE;
			Cursor c = execSQLStmt(delete);
			c.moveToFirst();
			c.close();
			close();
			return true;
		}
	   
}
