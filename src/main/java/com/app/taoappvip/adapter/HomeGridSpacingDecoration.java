/*
 * Sets 16-pixel gaps around home grid items as if they sit in two columns, counting items whose
 * map has a hidden key set to true. skip and counter are one-element arrays held by reference and
 * rewritten on every call, so their creator sees what the last call left. lastRow gives the row
 * that gets no bottom gap, and onDraw draws nothing.
 */
package com.app.taoappvip.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomeGridSpacingDecoration extends RecyclerView.ItemDecoration {
    public HomeGridSpacingDecoration(ArrayList arrayList, boolean[] strings, int[] ints, int lastRow) {
        this.items = arrayList;
        this.skip = strings;
        this.counter = ints;
        this.lastRow = lastRow;
    }

    public final ArrayList items;
    public final boolean[] skip;
    public final int[] counter;
    public final int lastRow;

    // Flagged items take two cells, which shifts the column of the items after them.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int pos = parent.getChildAdapterPosition(view);
        // counted afresh from the items before this one, as layout passes and scrolls offset items in any order
        counter[0] = 0;
        skip[0] = false;
        for (int i = 0; i < pos; i++) {
            skip[0] = Boolean.parseBoolean(((HashMap<String, Object>) items.get(i)).getOrDefault(stringDecrypt(""), stringDecrypt("")).toString());
            if (skip[0]) counter[0]++;
        }
        // skip now holds the flag of the item just before this one, false for the first item. Only
        // when it is unset does pos move on by the number of flagged items before it; e.g. flags
        // true, false put position 2 at 3.
        if (!skip[0]) {
            pos = pos + counter[0];
        }
        // (pos + 2) % 2 equals pos % 2; position 3 gets left 16, right 0, and top 16, as it is in
        // row 1.
        int left = ((pos + 2) % 2) != 0 ? 16 : 0;
        int right = (pos % 2) == 0 ? 16 : 0;
        int top = (pos / 2) != 0 ? 16 : 0;
        int bottom = (pos / 2) == lastRow ? 0 : 16;
        outRect.set(left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

    // Decodes a hex string and undoes the chained XOR.
    public static String stringDecrypt(String password) {
        try {
            int l = password.length() / 2;
            byte[] bt = new byte[l];
            char[] cts = password.toCharArray();
            for (int i = 0; i < l; i++) {
                bt[i] = (byte) (("".indexOf((cts[2 * i])) << 4) | "".indexOf((cts[2 * i + 1])));
            }
            byte[] rs = new byte[l];
            byte rc = (byte) 123;
            // Empty input fails at bt[0] and gives an empty string.
            byte last = (byte) (bt[0] ^ 0x5d);
            rs[0] = last;
            for (int i = 1; i < l; i++) {
                last = (byte) (last ^ bt[i] ^ rc);
                rs[i] = last;
            }
            return new String(rs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
