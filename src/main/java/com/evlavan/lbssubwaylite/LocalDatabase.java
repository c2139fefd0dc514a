package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Thin wrapper over one SQLite database file.
 */
public final class LocalDatabase {
    Context context;
    private SQLiteDatabase db;

    private LocalDatabase(Context context, String path) {
        super();
        this.context = context;
        // Opens the file at path and creates it if it doesn't exist.
        db = SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    public static LocalDatabase open(Context context, String path) {
          return new LocalDatabase(context,path);
    }

	// retries the query once if the first attempt throws
	public final Cursor query(String sql)
	{
		Cursor cursor = null;
			try {
				cursor = db.rawQuery(sql, null);
			} catch (Exception e) {
				// If the retry also throws, that exception goes to the caller.
				cursor = db.rawQuery(sql, null);
			}
		return cursor;
	}

	// query whose values are bound as parameters
	public final Cursor query(String sql, String[] args)
	{
		return db.rawQuery(sql, args);
	}

    public final void close() {
        db.close();
    }

    // statement whose values are bound as parameters
    public final void execute(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    // retries the statement once if the first attempt throws
    public final void execute(String sql) {
				try {
					db.execSQL(sql);
				} catch (Exception e) {
					// If the retry also throws, that exception goes to the caller.
					db.execSQL(sql);
				}
    }
}
