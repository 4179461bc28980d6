/*
 * An immutable pair; id is the row's _id, the key that deleteRecord matches on.
 */
package app.cache;

/** One row of an EventStore: its row id and content. */
public final class CacheRecord {
    public final long id;
    public final String content;

    public CacheRecord(long id, String content) {
        this.id = id;
        this.content = content;
    }
}
