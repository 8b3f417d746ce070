/*
 * Maps rows of the tblPayMethod table, each a payment method name with zOrder, isShown and
 * isActive integers, to tblPayMethod objects and back. A Context-built instance names the table;
 * the query methods open the adapter, read rows through ReadCursor, and close the cursor and
 * adapter before returning. getActivePaymentMethod reads every row and filters on isActive in Java
 * rather than in the SQL. GetContents writes the four data columns but not _id.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblPayMethod extends DBAdapter<tblPayMethod> {
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	/*********** Constructors *************/
   private tblPayMethod() {
   }
   public tblPayMethod(Context context)
   {
   	super(context);
   	DATABASE_TABLE = "tblPayMethod";
   	// The static KEY_ROWID declared in this class hides the inherited field, so the base's copy is
   	// set through super.
   	super.KEY_ROWID = "_id" ;

   }

   /** Column names of the database columns
    *
    */
   static final String KEY_ROWID = "_id";
   static final String KEY_PaymentMethod = "PaymentMethod";
   static final String KEY_zOrder = "zOrder";
   static final String KEY_isShown = "isShown";
   static final String KEY_isActive = "isActive";
   
   /** Member variables fields of the database table.
    *
    */
   String PaymentMethod;
   
   int zOrder;
   /**
    * isShown and isActive are flags stored as int; getActivePaymentMethod treats any value above
    * zero as active.
    */
   int isShown;
   int isActive;
   int _id;

	public String getPaymentMethod() {
		return PaymentMethod;
	}
	public void setPaymentMethod(String PaymentMethod) {
		this.PaymentMethod = PaymentMethod;
	}
	
	public int getzOrder() {
		return zOrder;
	}
	public void setzOrder(int zOrder) {
		this.zOrder = zOrder;
	}
	public int getIsShown() {
		return isShown;
	}
	public void setIsShown(int isShown) {
		this.isShown = isShown;
	}
	public int getIsActive() {
		return isActive;
	}
	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}
	
   @Override
   public ContentValues GetContents(tblPayMethod entity) {
       ContentValues initialValues = new ContentValues();
       initialValues.put(KEY_PaymentMethod, entity.PaymentMethod);
       // zOrder, isShown and isActive go in as Integer values; _id is not included.
       initialValues.put(KEY_zOrder, entity.zOrder);
       initialValues.put(KEY_isShown, entity.isShown);
       initialValues.put(KEY_isActive, entity.isActive);
       
       return initialValues;
   }

   @Override
   public tblPayMethod ReadCursor(Cursor cursor) {

       tblPayMethod entity = new tblPayMethod();
       // Fields are filled from the cursor's current row by column name; the cursor is not moved.
       entity.set_id(cursor.getInt(cursor.getColumnIndex(KEY_ROWID)));
       entity.setPaymentMethod(cursor.getString(cursor.getColumnIndex(KEY_PaymentMethod)));
       entity.setzOrder(cursor.getInt(cursor.getColumnIndex(KEY_zOrder)));
       entity.setIsShown(cursor.getInt(cursor.getColumnIndex(KEY_isShown)));
       entity.setIsActive(cursor.getInt(cursor.getColumnIndex(KEY_isActive)));
       
       return entity;
   }

   /**
    * Exact text match on PaymentMethod; a null argument becomes the text null through
    * String.valueOf and matches only that literal text.
    */
   public ArrayList<tblPayMethod> getAllByPaymentMethod(String PaymentMethod) {
       open();
       ArrayList<tblPayMethod> List = new ArrayList<tblPayMethod>();
       // single quotes are doubled so the value stays inside the SQL literal
       Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE + " where " + KEY_PaymentMethod + " = '" + String.valueOf(PaymentMethod).replace("'", "''") + "'");
       if (_cur.moveToFirst()) {
           do {
        	   tblPayMethod entity = ReadCursor(_cur);
               List.add(entity);

           } while (_cur.moveToNext());
       }
       _cur.close();
       close();
       return List;
   }

   public ArrayList<tblPayMethod> getActivePaymentMethod() {
       open();
       ArrayList<tblPayMethod> List = new ArrayList<tblPayMethod>();
       // All rows are fetched and filtered below, in query order; zOrder is not used for sorting
       // and isShown is not checked.
       Cursor _cur = execSQLStmt("SELECT * FROM " + DATABASE_TABLE);
       if (_cur.moveToFirst()) {
           do {
        	   tblPayMethod entity = ReadCursor(_cur);
               // Only a positive isActive keeps the row: 1 is kept, while 0 and -1 are both
               // dropped.
               if(entity.getIsActive() > 0){
            	   List.add(ReadCursor(_cur));
               }

           } while (_cur.moveToNext());
       }
       _cur.close();
       close();
       return List;
   }

   public boolean deleteAll() {
       open();
       Cursor _cur = execSQLStmt("DELETE FROM " + DATABASE_TABLE);
       // The cursor is moved and closed without reading rows; true is returned even for an already
       // empty table.
       _cur.moveToFirst();
       _cur.close();
       close();
       return true;
   }
}
