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

    private LocalDatabase(Context context1, String s) {
        super();
        context = context1;
        // Opens the file at path s and creates it if it doesn't exist.
        db = SQLiteDatabase.openOrCreateDatabase(s, null);
    }

    public static LocalDatabase open(Context context1, String s) {
          return new LocalDatabase(context1,s);
    }

	// retries the query once if the first attempt throws
	public final Cursor query(String s)
	{
		Cursor ret_cursor = null;
			try {
				ret_cursor = db.rawQuery(s, null);
			} catch (Exception e) {
				// If the retry also throws, that exception goes to the caller.
				ret_cursor = db.rawQuery(s, null);
			}
		return ret_cursor;
	}

	// query whose values are bound as parameters
	public final Cursor query(String s, String[] args)
	{
		return db.rawQuery(s, args);
	}

    public final void close() {
        db.close();
    }

    // statement whose values are bound as parameters
    public final void execute(String s, Object[] args) {
        db.execSQL(s, args);
    }

    // retries the statement once if the first attempt throws
    public final void execute(String s) {
				try {
					db.execSQL(s);
				} catch (Exception e) {
					// If the retry also throws, that exception goes to the caller.
					db.execSQL(s);
				}
    }
}
