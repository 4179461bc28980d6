/*
 * Keeps cache entries as table rows through the inherited EventStore helpers: inserts fill the
 * time and content columns, queries page through rows and rebuild CacheRecord objects, and removal
 * deletes by row id.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public final class CacheRecordStore extends EventStore {

    public CacheRecordStore(Context context, String dbName, String cacheTable) {
        super(context, dbName, cacheTable);
    }

    @Override
    public final long insertWithMeta(String type, String data) {
        ContentValues values = new ContentValues();

        // The type argument is stored in the time column.
        values.put("time", type);
        values.put("content", data);

        return insertRecord(values);
    }

    @Override
    public final ArrayList<CacheRecord> queryEvents(int limit, int offset) {
        Cursor cursor = queryRecords(limit, offset);
        ArrayList<CacheRecord> items = new ArrayList<>();

        // A null or empty cursor yields an empty list, and the cursor is closed first when one
        // exists.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }

            return items;
        }

        // Column positions are resolved once before the loop rather than once per row.
        final int idIndex = cursor.getColumnIndex("_id");
        final int typeIndex = cursor.getColumnIndex("time");
        final int dataIndex = cursor.getColumnIndex("content");

        while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String time = cursor.getString(typeIndex);
            String content = cursor.getString(dataIndex);

            CacheRecord record = new CacheRecord(id, content);
            items.add(record);
        }

        cursor.close();
        return items;
    }

    @Override
    public final boolean removeOld(long id) {
        return deleteRecord(id);
    }
}
