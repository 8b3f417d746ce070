/*
 * Maps rows of the tblTollPlazasAxelCosts table to objects and back through the DBAdapter base.
 * Each row holds a cash and a sunPass toll amount for one axel number and name under a
 * tollPlazaGuid. An instance built with a Context sets the table name and row-id key, and each
 * query opens the adapter, runs SQL through execSQLStmt, builds one object per row with
 * ReadCursor, then closes the cursor and the adapter. GetContents writes every field except _id.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;

public class tblTollPlazasAxelCosts extends DBAdapter<tblTollPlazasAxelCosts>
{

	static final String KEY_ROWID = "_id";
    static final String KEY_guid  = "guid";
    /**
     * A text key that getAllByTollPlazaGuid filters on; nothing in this class checks that any
     * other table holds a matching value.
     */
    static final String KEY_tollPlazaGuid  = "tollPlazaGuid";
    static final String KEY_axelName  ="axelName";
    static final String KEY_axel   = "axel";
    static final String KEY_sunPassToll    = "sunPassToll";
    static final String KEY_cashToll     = "cashToll";
    
    int _id;
    String guid;
    String tollPlazaGuid;
    String axelName;
    /**
     * Stored as an int; axelName is the separate text label that getAllByTollPlazaGuid sorts on.
     */
    int axel;
    float sunPassToll;
    float cashToll;
    
    public int get_id() {
	    return _id;
    }
    public void set_id(int _id) {
	    this._id = _id;
    }
    /**
     * Only ReadCursor uses this constructor, so row objects skip the Context constructor's table
     * setup.
     */
    private tblTollPlazasAxelCosts(){}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getTollPlazaGuid() {
		return tollPlazaGuid;
	}
	public void setTollPlazaGuid(String tollPlazaGuid) {
		this.tollPlazaGuid = tollPlazaGuid;
	}
	public String getAxelName() {
		return axelName;
	}
	public void setAxelName(String axelName) {
		this.axelName = axelName;
	}
	public int getAxel() {
		return axel;
	}
	public void setAxel(int axel) {
		this.axel = axel;
	}
	public float getSunPassToll() {
		return sunPassToll;
	}
	public void setSunPassToll(float sunPassToll) {
		this.sunPassToll = sunPassToll;
	}
	public float getCashToll() {
		return cashToll;
	}
	public void setCashToll(float cashToll) {
		this.cashToll = cashToll;
	}
	/**
	 * Needed for any query use: it sets DATABASE_TABLE, which deleteAll reads, and copies this
	 * class's _id key into the base's KEY_ROWID field.
	 */
	public tblTollPlazasAxelCosts(Context context)
	{
		super(context);
		DATABASE_TABLE = "tblTollPlazasAxelCosts";
		super.KEY_ROWID = KEY_ROWID;
	}
	

	//GetContents interface abstract method implementation
		   @Override
		    public ContentValues GetContents( tblTollPlazasAxelCosts entity)
		    {
		    	// _id is never written.
		    	ContentValues values = new ContentValues();
		    	values.put(KEY_guid, entity.guid);
		    	values.put(KEY_tollPlazaGuid, entity.tollPlazaGuid);
		    	values.put(KEY_axelName, entity.axelName);
		    	values.put(KEY_axel, entity.axel);
		    	values.put(KEY_sunPassToll, entity.sunPassToll);
		    	values.put(KEY_cashToll, entity.cashToll);
			    return values;
		    }

		   //ReadCursor interface abstract method implementation
		   @Override
		    public tblTollPlazasAxelCosts ReadCursor( Cursor cursor)
		    {
		    	// Reads the current row by column name and leaves the cursor where it is.
		    	tblTollPlazasAxelCosts result =  new tblTollPlazasAxelCosts();
		    	result._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
		    	result.guid = cursor.getString(cursor.getColumnIndex(KEY_guid));
		    	result.tollPlazaGuid = cursor.getString(cursor.getColumnIndex(KEY_tollPlazaGuid));
		    	result.axelName = cursor.getString(cursor.getColumnIndex(KEY_axelName));
		    	result.axel = cursor.getInt(cursor.getColumnIndex(KEY_axel));
		    	result.sunPassToll = cursor.getFloat(cursor.getColumnIndex(KEY_sunPassToll));
		    	result.cashToll = cursor.getFloat(cursor.getColumnIndex(KEY_cashToll));
			    return result;
		    } 
		   
	   public ArrayList<tblTollPlazasAxelCosts> getAllByGuid(String guid)
	   {
		   
		   open();
		   // Escaped as in the other queries; a null guid becomes the quoted text 'null' through
		   // String.valueOf.
		   String select = "SELECT * FROM tblTollPlazasAxelCosts where guid = " + DatabaseUtils.sqlEscapeString(String.valueOf(guid));
		   Cursor c = execSQLStmt(select);

		   ArrayList<tblTollPlazasAxelCosts> result =  new ArrayList<tblTollPlazasAxelCosts>();
		   // The finally block closes the cursor and the adapter even if ReadCursor throws partway
		   // through the rows.
		   try {
		   // moving to first row
		   if (c.moveToFirst()) {
				do {
					tblTollPlazasAxelCosts resultRow =  ReadCursor(c);
				    result.add(resultRow);
				} while (c.moveToNext());
			}
		   } finally {
			c.close();
			close();
		   }
			return result;
	   }
	   
	   public ArrayList<tblTollPlazasAxelCosts> getAllByTollPlazaGuid(String tollPlazaGuid)
	   {
		   
		   open();
		   // Sorting is on the text axelName, not the numeric axel, so under SQLite's default text
		   // ordering a name of 10 comes before a name of 2.
		   String select = "SELECT * FROM tblTollPlazasAxelCosts where tollPlazaGuid = " + DatabaseUtils.sqlEscapeString(String.valueOf(tollPlazaGuid)) + " order by axelName";
		   Cursor c = execSQLStmt(select);

		   ArrayList<tblTollPlazasAxelCosts> result =  new ArrayList<tblTollPlazasAxelCosts>();
		   // moving to first row
		   if (c.moveToFirst()) {
				do {
					tblTollPlazasAxelCosts resultRow =  ReadCursor(c);
				    result.add(resultRow);
				} while (c.moveToNext());
			}
			c.close();
			close();
			return result;
	   }
		   
			
	   /**
	    * An unfiltered read of every row, in whatever order SQLite returns.
	    */
	   @Override
	   public ArrayList<tblTollPlazasAxelCosts> getAll()
	   {
		   open();
		   String select = "SELECT * FROM tblTollPlazasAxelCosts";
		   Cursor c = execSQLStmt(select);

		   ArrayList<tblTollPlazasAxelCosts> result =  new ArrayList<tblTollPlazasAxelCosts>();
		   // moving to first row
		   if (c.moveToFirst()) {
				do {
					tblTollPlazasAxelCosts resultRow =  ReadCursor(c);
				    result.add(resultRow);
				} while (c.moveToNext());
			}
			c.close();
			close();
			return result;
	   }
	   /**
	    * Clears the whole table and returns true whether or not any row existed.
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
