/*
 * Orders HashMaps by the text stored under one decoded key, placing maps whose value equals a
 * decoded marker last. decode uses the same hex-and-chained-XOR scheme as DialogHelper.decode,
 * with 0x43 for the first byte and 38 for the chain.
 */
package com.app.taoappvip.utils;

import java.util.Comparator;
import java.util.HashMap;

public final class MapSortComparator implements Comparator {
    public static String decode(String hex) {
        try {
            int len = hex.length()/2;
            char[] chars = hex.toCharArray();
            byte[] result = new byte[len];
            for(int pos=0; pos<len; ++pos) {
                result[pos] = (byte)(("0123456789abcdef".indexOf(chars[2*pos])<<4)|"0123456789abcdef".indexOf(chars[2*pos+1]));
            };
            byte key = 38;
            byte prev = (byte)(0x43^result[0]);
            result[0] = prev;
            for(int pos=1; pos<len; ++pos) {
                prev = (byte)(prev^result[pos]^key);
                result[pos] = prev;
            };
            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        HashMap left = (HashMap) lhs;
        HashMap right = (HashMap) rhs;
        // 带标记值的项排在最后
        if (String.valueOf(right.get(decode("333f21313621"))).equals(decode("60"))) {
            return String.valueOf(left.get(decode("333f21313621"))).equals(decode("60")) ? 0 : -1;
        }
        if (String.valueOf(left.get(decode("333f21313621"))).equals(decode("60"))) {
            return 1;
        }
        // Otherwise this is plain String order on the values. A missing key compares as the text
        // "null".
        return String.valueOf(left.get(decode("333f21313621"))).compareTo(String.valueOf(right.get(decode("333f21313621"))));
    }
}
