/*
 * Generic SQLite table access for the app's database file, opened through a private
 * SQLiteOpenHelper. Subclasses set DATABASE_TABLE and KEY_ROWID in their constructors and supply
 * GetContents and ReadCursor. The public ITable methods use these two to turn objects into
 * ContentValues and cursor rows back into objects. Each public method opens the database, runs one
 * protected helper and closes it again. The protected helpers therefore depend on open() having
 * run first, since db stays null until then.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public abstract class DBAdapter<T> implements ITable<T> {
    static final String TAG = "DBAdapter";

    static final String DATABASE_NAME = "fdot.sqlite";
    static final int DATABASE_VERSION = 1;

    // Override these
    protected String DATABASE_TABLE = "";
    /**
     * Every WHERE clause built here uses this column name. Subclasses also declare their own
     * static KEY_ROWID, which only hides this field, so they assign super.KEY_ROWID explicitly.
     */
    protected String KEY_ROWID = "_id";

    protected SQLiteDatabase db;

    final Context myContext;
    DatabaseHelper DBHelper;

    public DBAdapter(Context ctx) {
        this.myContext = ctx;
        DBHelper = new DatabaseHelper(myContext);
    }

    /**
     * The no-argument form passes a null context to the helper.
     */
    protected DBAdapter(){this(null);}

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {


        }
    }

    protected  DBAdapter<T> open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    protected void close() {
        DBHelper.close();
    }

    protected long insertRecord(ContentValues initialValues) {
        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    protected boolean deleteRecord(long rowId) {
        // Appends the id as a literal, e.g. rowId 5 gives the clause "_id=5"; returns true only if
        // at least one row was removed.
        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    protected Cursor getAllRecords() {
        return db.query(DATABASE_TABLE, null, null, null, null,
                null, null);
    }

    /**
     * Moves the cursor to its first row before returning it; an empty result leaves the cursor
     * with no current row.
     */
    protected Cursor getRecordByID(long rowId) throws SQLException {
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, null,
                        KEY_ROWID + "=" + rowId, null,
                        null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    protected boolean updateRecord(long rowIndex, ContentValues newValue) {
        return db.update(DATABASE_TABLE, newValue, KEY_ROWID + "=" + rowIndex, null) > 0;
    }

    protected Cursor execSQLStmt(String sql){
        return db.rawQuery(sql, null);
    }

    @Override
    public long insert(T o) {
        open();
        // insert returns the new row id, or -1 if SQLite reports an error.
        long rowid = this.insertRecord(GetContents(o));
        close();
        return rowid;
    }

    @Override
    public boolean delete(long id) {
        open();
        boolean done = deleteRecord(id);
        close();
        return done;
    }

    @Override
    public ArrayList<T> getAll() {
        open();
        Cursor cursor = this.getAllRecords();

        ArrayList<T> mapped = new ArrayList<>();

        // An empty table skips the do-while, so the result is an empty list.
        if (cursor.moveToFirst()) {
            do {
                mapped.add(this.ReadCursor(cursor));
            } while (cursor.moveToNext());
        }

        cursor.close();
        close();
        return mapped;
    }

    @Override
    public T getByID(long id) throws SQLException {
        open();
        Cursor mCursor = null;
        try {
            mCursor = this.getRecordByID(id);
            T obj = null;
            // The check is repeated here so that no match yields null instead of a read from an
            // empty cursor.
            if (mCursor.moveToFirst()) {
                obj= this.ReadCursor(mCursor);
            }
            return obj;
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }
    }

    @Override
    public boolean update(long id, T o) {
        open();
        boolean done = updateRecord(id, GetContents(o));
        close();
        return done;
    }
}
