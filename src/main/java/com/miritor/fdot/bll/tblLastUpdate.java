/*
 * Gives typed access to the tblLastUpdate table, which stores six text columns and six timestamp
 * columns per row. The Context constructor binds the instance to the table, and the query methods
 * each open the adapter, read rows into new entities through ReadCursor, and close everything
 * before returning. GetContents writes all twelve data columns but not _id. getActivelastUpdated
 * reads just the first row the query yields, while getAllBylastUpdated filters on the lastUpdated
 * text.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblLastUpdate extends DBAdapter<tblLastUpdate> {
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	/*********** Constructors *************/
   private tblLastUpdate() {
   }
   public tblLastUpdate(Context context)
   {
   	super(context);
   	DATABASE_TABLE = "tblLastUpdate";
   	// KEY_ROWID is redeclared below as a static field of this class, which hides the base field,
   	// so super is needed to reach the copy DBAdapter uses.
   	super.KEY_ROWID = "_id" ;

   }

   /** Column names of the database columns
    *
    */
   static final String KEY_ROWID = "_id";
   static final String KEY_lastUpdated = "lastUpdated";
   static final String KEY_lastUpdatedSchema = "lastUpdatedSchema";
   static final String KEY_lastUpdatedImage = "lastUpdatedImage";
   static final String KEY_lastUpdatedAbout = "lastUpdatedAbout";
   static final String KEY_lastUpdatedMap = "lastUpdatedMap";
   static final String KEY_lastUpdatedRel = "lastUpdatedRel";
   static final String KEY_lastUpdatedTimeStamp = "lastUpdatedTimeStamp";
   static final String KEY_schemaDataTimeStamp = "schemaDataTimeStamp";
   static final String KEY_imageDataTimeStamp = "imageDataTimeStamp";
   static final String KEY_aboutDataTimeStamp = "aboutDataTimeStamp";
   static final String KEY_mapDataTimeStamp = "mapDataTimeStamp";
   static final String KEY_relDataTimeStamp = "relDataTimeStamp";


   /** Member variables fields of the database table.
    *
    */
   String lastUpdated;
   /**
    * The six lastUpdated* columns are plain strings: they are stored and compared as text, with no
    * parsing done here.
    */
   String lastUpdatedSchema;
   String lastUpdatedImage;
   String lastUpdatedAbout;
   String lastUpdatedMap;
   String lastUpdatedRel;
   /**
    * The six timestamp fields are longs, read with getLong and put into ContentValues as Long, so
    * they keep the full 64-bit range, unlike the int _id.
    */
   long lastUpdatedTimeStamp;
   long schemaDataTimeStamp;
   long imageDataTimeStamp;
   long aboutDataTimeStamp;
   long mapDataTimeStamp;
   long relDataTimeStamp;

   /**
    * Filled only by ReadCursor; GetContents never writes it, so setting it has no effect on what
    * is stored through those values.
    */
   int _id;

	public String getlastUpdated() {
		return lastUpdated;
	}
	public void setlastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
	public String getlastUpdatedSchema() {
		return lastUpdatedSchema;
	}
	public void setlastUpdatedSchema(String lastUpdatedSchema) {
		this.lastUpdatedSchema = lastUpdatedSchema;
	}
	public String getlastUpdatedImage() {
		return lastUpdatedImage;
	}
	public void setlastUpdatedImage(String lastUpdatedImage) {
		this.lastUpdatedImage = lastUpdatedImage;
	}
	
	public String getlastUpdatedAbout() {
		return lastUpdatedAbout;
	}
	public void setlastUpdatedAbout(String lastUpdatedAbout) {
		this.lastUpdatedAbout = lastUpdatedAbout;
	}
	public String getlastUpdatedMap() {
		return lastUpdatedMap;
	}
	public void setlastUpdatedMap(String lastUpdatedMap) {
		this.lastUpdatedMap = lastUpdatedMap;
	}
	public String getlastUpdatedRel() {
		return lastUpdatedRel;
	}
	public void setlastUpdatedRel(String lastUpdatedRel) {
		this.lastUpdatedRel = lastUpdatedRel;
	}
	public long getlastUpdatedTimeStamp() {
		return lastUpdatedTimeStamp;
	}
	public void setlastUpdatedTimeStamp(long lastUpdatedTimeStamp) {
		this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
	}
	public long getschemaDataTimeStamp() {
		return schemaDataTimeStamp;
	}
	public void setschemaDataTimeStamp(long schemaDataTimeStamp) {
		this.schemaDataTimeStamp = schemaDataTimeStamp;
	}
	public long getimageDataTimeStamp() {
		return imageDataTimeStamp;
	}
	/**
	 * ReadCursor calls this setter by its exact name, setimageDataTimeStampt, so a rename must
	 * change both places.
	 */
	public void setimageDataTimeStampt(long imageDataTimeStamp) {
		this.imageDataTimeStamp = imageDataTimeStamp;
	}
	
	public long getaboutDataTimeStamp() {
		return aboutDataTimeStamp;
	}
	public void setaboutDataTimeStamp(long aboutDataTimeStamp) {
		this.aboutDataTimeStamp = aboutDataTimeStamp;
	}
	public long getMapDataTimeStamp() {
		return mapDataTimeStamp;
	}
	public void setMapDataTimeStamp(long mapDataTimeStamp) {
		this.mapDataTimeStamp = mapDataTimeStamp;
	}
	public long getRelDataTimeStamp() {
		return relDataTimeStamp;
	}
	public void setRelDataTimeStamp(long relDataTimeStamp) {
		this.relDataTimeStamp = relDataTimeStamp;
	}
	
	
   @Override
   public ContentValues GetContents(tblLastUpdate entity) {
       // Each key matches one column constant above; a column left out here would not be written
       // by any write built from these values.
       ContentValues initialValues = new ContentValues();
       initialValues.put(KEY_lastUpdated, entity.lastUpdated);
       initialValues.put(KEY_lastUpdatedSchema, entity.lastUpdatedSchema);
       initialValues.put(KEY_lastUpdatedImage, entity.lastUpdatedImage);
       initialValues.put(KEY_lastUpdatedAbout, entity.lastUpdatedAbout);
       initialValues.put(KEY_lastUpdatedMap, entity.lastUpdatedMap);
       initialValues.put(KEY_lastUpdatedRel, entity.lastUpdatedRel);
       initialValues.put(KEY_lastUpdatedTimeStamp, entity.lastUpdatedTimeStamp);
       initialValues.put(KEY_schemaDataTimeStamp, entity.schemaDataTimeStamp);
       initialValues.put(KEY_imageDataTimeStamp, entity.imageDataTimeStamp);
       initialValues.put(KEY_aboutDataTimeStamp, entity.aboutDataTimeStamp);
       initialValues.put(KEY_mapDataTimeStamp, entity.mapDataTimeStamp);
       initialValues.put(KEY_relDataTimeStamp, entity.relDataTimeStamp);
       return initialValues;
   }

   @Override
   public tblLastUpdate ReadCursor(Cursor cursor) {

       tblLastUpdate entity = new tblLastUpdate();
       // Every column is fetched by name from the cursor's current row, strings with getString and
       // timestamps with getLong, matching the field types.
       entity.set_id(cursor.getInt(cursor.getColumnIndex(KEY_ROWID)));
       entity.setlastUpdated(cursor.getString(cursor.getColumnIndex(KEY_lastUpdated)));
       entity.setlastUpdatedSchema(cursor.getString(cursor.getColumnIndex(KEY_lastUpdatedSchema)));
       entity.setlastUpdatedImage(cursor.getString(cursor.getColumnIndex(KEY_lastUpdatedImage)));
       entity.setlastUpdatedAbout(cursor.getString(cursor.getColumnIndex(KEY_lastUpdatedAbout)));
       entity.setlastUpdatedMap(cursor.getString(cursor.getColumnIndex(KEY_lastUpdatedMap)));
       entity.setlastUpdatedRel(cursor.getString(cursor.getColumnIndex(KEY_lastUpdatedRel)));
       entity.setlastUpdatedTimeStamp(cursor.getLong(cursor.getColumnIndex(KEY_lastUpdatedTimeStamp)));
       entity.setschemaDataTimeStamp(cursor.getLong(cursor.getColumnIndex(KEY_schemaDataTimeStamp)));
       entity.setimageDataTimeStampt(cursor.getLong(cursor.getColumnIndex(KEY_imageDataTimeStamp)));
       entity.setaboutDataTimeStamp(cursor.getLong(cursor.getColumnIndex(KEY_aboutDataTimeStamp)));
       entity.setMapDataTimeStamp(cursor.getLong(cursor.getColumnIndex(KEY_mapDataTimeStamp)));
       entity.setRelDataTimeStamp(cursor.getLong(cursor.getColumnIndex(KEY_relDataTimeStamp)));
       return entity;
   }

   /**
    * Matches lastUpdated as exact text. A null argument becomes the text null through
    * String.valueOf, so it finds only rows holding that literal text. Each match gives one entity,
    * in the order the query returns them.
    */
   public ArrayList<tblLastUpdate> getAllBylastUpdated(String lastUpdated) {
       open();
       ArrayList<tblLastUpdate> List = new ArrayList<tblLastUpdate>();
       // single quotes are doubled so the value stays inside the SQL literal
       Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE + " where " + KEY_lastUpdated + " = '" + String.valueOf(lastUpdated).replace("'", "''") + "'");
       if (_cur.moveToFirst()) {
           do {
        	   tblLastUpdate entity = ReadCursor(_cur);
               List.add(entity);

           } while (_cur.moveToNext());
       }
       _cur.close();
       close();
       return List;
   }

   /** Returns only the first row of the table. */
   public ArrayList<tblLastUpdate> getActivelastUpdated() {
       // No ORDER BY is given, so the first row is whatever the query yields first. The list holds
       // zero entries for an empty table and one otherwise, never more, so callers must check its
       // size before taking element 0.
       open();
       ArrayList<tblLastUpdate> List = new ArrayList<tblLastUpdate>();
       Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE);
       if (_cur.moveToFirst()) {
        	   tblLastUpdate entity = ReadCursor(_cur);
               List.add(entity);
       }
       _cur.close();
       close();
       return List;
   }

   public boolean deleteAll() {
       open();
       Cursor _cur = execSQLStmt("DELETE FROM " + DATABASE_TABLE);
       // The DELETE's cursor is moved and closed without reading; true is returned even when the
       // table was already empty.
       _cur.moveToFirst();
       _cur.close();
       close();
       return true;
   }
}
