/*
 * Lists ranked rows from HashMap items, all with the ItemMusicBangListBinding layout, and numbers
 * each row by its position. Name and content texts come from map keys produced by stringDecrypt.
 * The more-button reports the tapped view and the row position to a MusicBangListMoreListener, and
 * setSelection tracks one highlighted index.
 */
package com.app.taoappvip.music.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.R;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicBangListBinding;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Starts at -1, before any setSelection call.
     */
    private int selected = -1;

    private MusicBangListMoreListener onMoreClickListener;

    public MusicBangListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    public void setOnMoreClickListener(MusicBangListMoreListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public int getSelection() {
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selection) {
        // Refreshes the old row before the field moves and the new row after, and a repeated index
        // does nothing.
        if (selected != selection) {
            notifyItemChanged(selected);
            selected = selection;
            notifyItemChanged(selection);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicBangListBinding musicBinding = (ItemMusicBangListBinding) binding;
        // Both branches read name and content from map keys, and this check only picks which keys
        // feed them.
        if (item.containsKey(stringDecrypt("" + "", 88))) {
            musicBinding.name.setText(String.valueOf(item.get(stringDecrypt("" + "", 88))));
            musicBinding.content.setText(String.valueOf(item.get(stringDecrypt("" + "", 88))));
        } else {
            musicBinding.name.setText(String.valueOf(item.get(stringDecrypt("" + "", 88))));
            musicBinding.content.setText(String.valueOf(item.get(stringDecrypt("" + "", 88))));
        }
        // The rank is one-based: position 0 shows "1" and position 9 shows "10".
        musicBinding.text.setText(String.valueOf(position + 1));
        musicBinding.name.setTextColor(MaterialColors.getColor(context, R.attr.textColor, R.color.colorFontBody));
        musicBinding.content.setTextColor(MaterialColors.getColor(context, R.attr.textColor, R.color.colorFontBody));

        // The lambda keeps the position from bind time, and rows bound while no listener is set
        // get no handler.
        if (onMoreClickListener != null)
            musicBinding.more.setOnClickListener(v -> onMoreClickListener.onMoreClick(v, position));
    }

    public static String stringDecrypt(final String data, final int seed) {
        try {
            final int length = data.length() / 2;
            final byte[] bytes = new byte[length];
            final char[] chars = data.toCharArray();

            for (int index = 0; index < length; index++) {
                int high = ("" + "").indexOf(chars[index * 2 + 0]) << 4;
                int low = ("" + "").indexOf(chars[index * 2 + 1]);
                bytes[index] = (byte) (high | low);
            }
            // Every call here passes 88, which gives the key 0x58 ^ 0x0C = 0x54, and the first
            // byte uses a different constant than MusicAdapter's copy.
            byte key = (byte) (seed ^ 0xc);
            bytes[0] = (byte) (bytes[0] ^ 0x59);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception prints its trace and yields an empty string.
            e.printStackTrace();
            return "";
        }
    }

    public interface MusicBangListMoreListener {
        void onMoreClick(View v, int position);
    }
}
