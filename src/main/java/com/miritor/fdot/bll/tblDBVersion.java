/*
 * Reads and writes the tblDBVersion table, whose rows hold only an id and an integer
 * VersionNumber, using the shared open, query, close pattern from DBAdapter. getAll returns every
 * stored row and deleteAll empties the table.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class tblDBVersion extends DBAdapter<tblDBVersion> {

    static final String KEY_ROWID = "_id";
    static final String KEY_VersionNumber  = "VersionNumber";

    int VersionNumber;
    int _id;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Builds row objects for ReadCursor; the helper behind them gets a null context.
     */
    private tblDBVersion(){}

    public int getVersionNumber() {
        return VersionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.VersionNumber = versionNumber;
    }

    public tblDBVersion(Context ctx) {
        super(ctx);
        DATABASE_TABLE = "tblDBVersion";
        super.KEY_ROWID = "_id";

    }

    @Override
    public ContentValues GetContents(tblDBVersion poco){
        ContentValues cv = new ContentValues();
        // Only VersionNumber is written; _id is left to the row key and to the id argument of
        // update.
        cv.put(KEY_VersionNumber, poco.VersionNumber);
        return cv;
    }

    @Override
    public tblDBVersion ReadCursor(Cursor cursor){
        tblDBVersion obj = new tblDBVersion();
        obj._id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
        obj.VersionNumber = cursor.getInt(cursor.getColumnIndex(KEY_VersionNumber));
        return obj;
    }
    @Override
    public ArrayList<tblDBVersion> getAll(){
        open();
        // SQLite accepts the trailing semicolon; an empty table gives an empty list.
        Cursor cursor = execSQLStmt("SELECT * FROM " + super.DATABASE_TABLE +";");
        ArrayList<tblDBVersion> versionNumbers = new ArrayList<>();
        if(cursor.moveToFirst())
        {
            do {
                versionNumbers.add(ReadCursor(cursor));
            }while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return  versionNumbers;
    }

    public boolean deleteAll() {
        open();
        Cursor cursor = execSQLStmt("DELETE FROM " + super.DATABASE_TABLE);
        // Needed because rawQuery defers running the DELETE until the cursor is moved.
        cursor.moveToFirst();
        cursor.close();
        close();
        return true;
    }
}
