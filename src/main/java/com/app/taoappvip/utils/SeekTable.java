package com.app.taoappvip.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.util.Assertions;
import okhttp3.OkHttpClient;

/**
 * Seek map that reports one seek point at time zero; table holds whatever object the caller
 * stored, and each accessor casts it to the type it expects.
 */
public final class SeekTable implements MediaContracts.SeekMapping {
    public static volatile SeekTable instance;
    // 视调用方不同，持有 OkHttpClient、List 或 HashResult
    public Object table;

    /**
     * Double-checked lazy creation; only the first call's client is stored, and later calls return
     * that instance whatever client they pass.
     */
    public static SeekTable getInstance(OkHttpClient client) {
        if (instance == null) {
            synchronized (SeekTable.class) {
                if (instance == null) {
                    // The instance is fully set up before it is published to the volatile field,
                    // so other threads never see a half-built object.
                    SeekTable seekTable = new SeekTable();
                    seekTable.table = client;
                    InstanceRegistry.Holder.INSTANCE.getClass().toString();
                    instance = seekTable;
                }
            }
        }
        return instance;
    }

    @Override
    public int getSeekPointCount() {
        return 1;
    }

    @Override
    public List getSeekPoints(long timeUs) {
        // Negative times get an empty list; otherwise table must hold a List or the cast fails.
        return timeUs >= 0 ? (List) table : Collections.emptyList();
    }

    @Override
    public int findSeekIndex(long timeUs) {
        // Returns 0 only for negative times and -1 for all others.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getTimeUs(int i) {
        // Index 0 is the only valid seek point, matching getSeekPointCount.
        Assertions.checkArgument(i == 0);
        return 0;
    }

    public byte[] toByteArray() {
        // Requires table to hold a HashResult; the first count longs of values are used.
        long[] values = ((HashUtils.HashResult) table).values;
        int count = ((HashUtils.HashResult) table).count;
        // No words means an empty array rather than a zero-length ByteBuffer write.
        if (count == 0) {
            return new byte[0];
        } else {
            int idx = count - 1;
            long val = values[idx];
            // 最后一个 long 只写出其非零的低位字节
            int len = idx * 8;
            // Counts bytes up to the highest non-zero byte, e.g. 0x0102 adds 2 and zero adds 0.
            for (long l = val; l != 0; l >>>= 8) {
                len++;
            }
            byte[] bytes = new byte[len];
            // Little-endian, so each long is written low byte first, the same order the tail loop
            // uses.
            ByteBuffer bb =
                    ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; i < idx; i++)
                bb.putLong(values[i]);
            // Trailing zero bytes of the last word are dropped, so the array length can be less
            // than count * 8.
            while (val != 0) {
                bb.put((byte) (val & 0xFF));
                val >>>= 8;
            }
            return bytes;
        }
    }
}
