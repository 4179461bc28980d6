/*
 * Stores trace records as rows with "time" and "content" columns through the EventStore base
 * helpers. Deletion and insertion pass straight through, and queries turn cursor rows into
 * CacheRecord objects.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public final class TraceDatabase extends EventStore {

    public TraceDatabase(Context context, String name, String key) {
        super(context, name, key);
    }

    @Override
    public final boolean removeOld(long date) {
        return deleteRecord(date);
    }

    @Override
    public final long insertWithMeta(String date, String stat) {
        ContentValues values = new ContentValues();
        values.put("time", date);
        values.put("content", stat);
        return insertRecord(values);
    }

    /**
     * Returns an empty list when the cursor is null or has no rows. Each row becomes a CacheRecord
     * of its _id and content, and the cursor is closed either way.
     */
    @Override
    public final ArrayList<CacheRecord> queryEvents(int limit, int order) {
        Cursor cursor = queryRecords(limit, order);
        ArrayList<CacheRecord> results = new ArrayList<>();
        if (null != cursor && 0 != cursor.getCount()) {
            int idIdx = cursor.getColumnIndex("_id");
            int timeIdx = cursor.getColumnIndex("time");
            int contentIdx = cursor.getColumnIndex("content");
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(idIdx);
                cursor.getString(timeIdx);
                String content = cursor.getString(contentIdx);
                CacheRecord record = new CacheRecord(rowId, content);
                results.add(record);
            }
        }
        if (null != cursor) {
            cursor.close();
        }
        return results;
    }
}
