/*
 * GetContents and ReadCursor map an object to and from a table row; the other methods are row
 * operations keyed by a long id.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import java.util.ArrayList;

public interface ITable<T> {
    long insert(T o);

    boolean delete(long id);

    ContentValues GetContents(T poco);

    T ReadCursor(Cursor cursor);

    ArrayList<T> getAll();

    T getByID(long id) throws SQLException;

    boolean update(long id, T o);
}
