/*
 * A base for SQLite-backed tables of timestamped text rows. The constructor opens the database at
 * once through Helper, which also creates the table if it is absent. Subclasses build insert,
 * paged query and delete on the three protected helpers, all of which use the one writable
 * database the helper keeps.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * A table of (_id, time, content) rows in an SQLite database of the app.
 */
public abstract class EventStore {

    public final Helper helper;

    protected EventStore(Context context, String dbName, String tableName) {
        // Opening happens in the constructor, so creating a store does disk work on the calling
        // thread.
        this.helper = new Helper(context, dbName, tableName);
    }

    public abstract long insertWithMeta(String time, String content);

    public abstract ArrayList<CacheRecord> queryEvents(int limit, int offset);

    public abstract boolean removeOld(long id);

    protected final long insertRecord(ContentValues values) {
        return helper.database.insert(helper.tableName, null, values);
    }

    /** Rows in insertion order, at most limit of them, starting at offset. */
    protected final Cursor queryRecords(int limit, int offset) {
        // Rows are ordered by _id, which AUTOINCREMENT keeps increasing, and the limit clause is
        // "offset,limit". For example, offset 20 with limit 10 yields rows 21 to 30.
        return helper.database.query(helper.tableName, null, null, null, null, null, "_id", offset + "," + limit);
    }

    protected final boolean deleteRecord(long id) {
        return helper.database.delete(helper.tableName, "_id=?", new String[]{String.valueOf(id)}) > 0;
    }

    public static final class Helper extends SQLiteOpenHelper {
        public final String tableName;
        public final SQLiteDatabase database;

        Helper(Context context, String dbName, String tableName) {
            super(context, dbName, null, 1);
            this.tableName = tableName;
            this.database = getWritableDatabase();
            // The table is created here and not in onCreate, because onCreate runs only when the
            // database file is first made; this way a second store sharing an existing version-1
            // file still gets its table.
            database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, time VARCHAR(50), content TEXT)");
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
