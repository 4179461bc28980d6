/*
 * Renders a list of map-backed items as card buttons and highlights at most one of them. Each
 * card's text comes from a map lookup, and its background color depends on whether its position
 * equals the single stored selection index. setSelection moves that index and asks the list to
 * redraw only the old and new rows. The static decoder turns encoded arguments into the map keys
 * used while binding.
 */
package com.app.taoappvip.movie.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMovieButtonFlBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Index of the highlighted row; -1 means none, so no position matches on the first bind.
     */
    private int selected=-1;

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieButtonFlBinding.class;
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Re-selecting the current row does nothing; otherwise both the previous and the new row
        // are notified, so both rebind against the updated index.
        if (selected != position) {
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemMovieButtonFlBinding b = (ItemMovieButtonFlBinding) binding;
        // String.valueOf turns a missing entry into the text "null" rather than throwing.
        b.text.setText(String.valueOf(item.get(stringDecrypt("", 87))));
        b.text.setGravity(Gravity.CENTER);

        DialogUtils.setCornerRadii(context, b.getRoot(), 0, 22, 0, 22);
        if (selected == position) {
            // MaterialColors resolves the theme attribute, and the last argument is used as the
            // color if the theme lacks it.
            b.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, 2130903381, 2131035513));

        } else {
            // Unselected cards take the theme's background color, so a recycled card that was
            // highlighted is reset here.
            b.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872));
        }

    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String str, int key) {
        try {
            // Two characters make one byte, so an odd trailing character is dropped; for example,
            // 7 characters give 3 bytes.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(charArray[index]) << 4;
                byteArray[i] = (byte) ("".indexOf(charArray[index + 1]) | high);
            }
            // For key 87 (0x57), the mask is 0x57 ^ 0x21 = 0x76.
            byte mask = (byte) (key ^ 0x21);
            byte current = (byte) (byteArray[0] ^ 7);
            byteArray[0] = current;
            // Each byte is XORed with the already decoded previous byte and the mask, so bytes
            // must be decoded strictly in order.
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ byteArray[i] ^ mask);
                byteArray[i] = current;
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
