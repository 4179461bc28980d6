/*
 * Binds tool cards from string-keyed maps into ItemHomeOneToolBinding views: name and content
 * text, an icon drawable, an optional doubled card height, and a two-color gradient background.
 * Flags read with getOrDefault fall back to decoded defaults and count as true only when their
 * text is "true", ignoring case. The card's tag records that its height was already doubled, so
 * rebinding the same view does not grow it again. Each bind ends by writing a decoded value back
 * into the item map.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemHomeOneToolBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeOne2Adapter extends BaseAdapter<HashMap<String, Object>> {

    public HomeOne2Adapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    // Decodes an encoded string constant.
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // With key 34 the mask is 0x22 ^ 0x7c = 0x5e; the first byte uses the fixed 0x1c
            // instead.
            byte keyByte = (byte) (key ^ 0x7c);
            byte previous = (byte) (bytes[0] ^ 0x1c);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ keyByte);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeOneToolBinding.class;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> array) {
        ItemHomeOneToolBinding m = (ItemHomeOneToolBinding) binding;
        m.name.setText(String.valueOf(item.get(stringDecrypt("", 34))));

        m.content.setText(String.valueOf(item.get(stringDecrypt("", 34))));

        // The icon value is checked for a List first; only a non-List value is cast and set as the
        // icon.
        Object object = item.get(stringDecrypt("", 34));
        if (object instanceof List) {
            List<?> list = (List<?>) object;
            if (!list.isEmpty()) {
            }
        } else {
            // A value of any other non-Drawable type throws ClassCastException, while null passes
            // the cast and clears the icon.
            m.icon.setImageDrawable((Drawable) item.get(stringDecrypt("", 34)));
        }

        // getOrDefault returns the decoded default only when the key is absent; a key mapped to
        // null yields null.
        Object contentFlag = item.getOrDefault(stringDecrypt("", 34), stringDecrypt("", 34));
        Object doubleHeightFlag = item.getOrDefault(stringDecrypt("", 34), stringDecrypt("", 34));
        Object sizeFlag = item.getOrDefault(stringDecrypt("", 34), stringDecrypt("", 34));
        if (Boolean.parseBoolean(String.valueOf(contentFlag)) && Boolean.parseBoolean(sizeFlag.toString())) {
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) m.content.getLayoutParams();
        }
        // Both this flag and the size flag must parse as true. For example, a card 120 pixels tall
        // becomes 240 and is tagged, and a later bind of the same view sees the tag and leaves it
        // at 240.
        if (Boolean.parseBoolean(String.valueOf(doubleHeightFlag)) && Boolean.parseBoolean(sizeFlag.toString()) && m.card.getTag() == null) {
            m.card.getLayoutParams().height *= 2;
            m.card.setTag(Boolean.TRUE);
        }

        View musicBack = m.musicBack;
        // The color value is split on a decoded separator and must give at least two pieces, each
        // a string Color.parseColor accepts such as #FF0000; otherwise the indexing or the parsing
        // throws.
        String startColor = String.valueOf(item.get(stringDecrypt("", 34))).split(stringDecrypt("", 34))[0];
        String endColor = String.valueOf(item.get(stringDecrypt("", 34))).split(stringDecrypt("", 34))[1];
        int[] colors = new int[2];
        // TR_BL puts the first color at the top-right corner, fading to the second at the
        // bottom-left.
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TR_BL;
        colors[0] = Color.parseColor(startColor);
        colors[1] = Color.parseColor(endColor);
        musicBack.setBackground(new GradientDrawable(orientation, colors));

        // This write changes the item map passed in rather than a copy made here, so the new value
        // stays in that map and is seen by any later bind of the same item.
        item.put(stringDecrypt("", 34), stringDecrypt("", 34));

    }

}
