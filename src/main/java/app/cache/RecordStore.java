/*
 * Keeps cached records in a database table through the EventStore helper and turns query cursors
 * into CacheRecord lists. Inserts are deduplicated by content, and each method that opens a cursor
 * closes it after cursorToList has read it.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public final class RecordStore extends EventStore {
    @Override // app.cache.EventStore
    public final boolean removeOld(long cursor) {
        return deleteRecord(cursor);
    }

    /**
     * Returns an empty list for a null or empty cursor. Otherwise it reads each remaining row into
     * a CacheRecord that holds its _id and content.
     */
    public static ArrayList cursorToList(Cursor cursor) {
        ArrayList records = new ArrayList();
        if (cursor == null) {
            return records;
        }
        if (cursor.getCount() == 0) {
            return records;
        }
        int columnIndex = cursor.getColumnIndex("_id");
        int columnIndexTime = cursor.getColumnIndex("time");
        int columnIndexContent = cursor.getColumnIndex("content");
        while (cursor.moveToNext()) {
            long id = cursor.getLong(columnIndex);
            String time = cursor.getString(columnIndexTime);
            String content = cursor.getString(columnIndexContent);
            records.add(new CacheRecord(id, content));
        }
        return records;
    }

    @Override // app.cache.EventStore
    public final long insertWithMeta(String time, String content2) {
        long id;
        String selection = "content=? ";
        String[] selectionArgs = {content2};
        // Looks up the newest row, ordered by time with a limit of 1, whose content equals
        // content2.
        Cursor cursor = this.helper.database.query(this.helper.tableName, (String[]) null, selection, selectionArgs, (String) null, (String) null, "time desc", "1");
        ArrayList existing = cursorToList(cursor);
        if (cursor != null) {
            cursor.close();
        }
        // A match returns the existing id without updating its time, so repeated content keeps a
        // single row and only new content is inserted.
        if (existing.size() != 0) {
            id = ((CacheRecord) existing.get(0)).id;
        } else {
            ContentValues values = new ContentValues();
            values.put("time", time);
            values.put("content", content2);
            id = insertRecord(values);
        }
        return id;
    }

    @Override // app.cache.EventStore
    public final ArrayList<CacheRecord> queryEvents(int i, int i2) {
        Cursor cursor = queryRecords(i, i2);
        ArrayList records = cursorToList(cursor);
        if (cursor != null) {
            cursor.close();
        }
        return records;
    }

    public RecordStore(Context applicationContext, String str, String str2) {
        super(applicationContext, str, str2);
    }
}
