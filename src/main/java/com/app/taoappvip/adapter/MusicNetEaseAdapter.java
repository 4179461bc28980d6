/*
 * Binds a ranked song list in which every row uses one fixed layout, shows two text fields taken
 * from the row's map plus its one-based rank, and takes both text colours from the current theme.
 * One selected position is kept, so changing the selection rebinds only the old row and the new
 * row. A row's more button opens a static menu method on the activity reached through the
 * registered listener, so setOnMoreClickListener must be called before rows are bound for the
 * button to respond.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.MultiEventListener2;
import com.app.taoappvip.activity.MusicNetEaseActivity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicNetEaseAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Starts as RecyclerView.NO_POSITION, so no row is selected until setSelection is called.
     */
    private int selected = RecyclerView.NO_POSITION;
    private OnMoreClickListener onMoreClickListener;

    public MusicNetEaseAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public int getSelection() {
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selection) {
        // Only a real change causes redraws. The old row is refreshed before the field moves so
        // that both rows rebind; moving from 2 to 5 rebinds rows 2 and 5.
        if (selected != selection) {
            notifyItemChanged(selected);
            selected = selection;
            notifyItemChanged(selected);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int itemType, ArrayList<HashMap<String, Object>> dataArr) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) holder;

        binding.name.setText(String.valueOf(item.get(stringDecrypt("",82))));
        binding.content.setText(String.valueOf(item.get(stringDecrypt("",82))));
        // The rank is the zero-based adapter position plus one, so the first row shows 1.
        binding.text.setText(String.valueOf(position + 1));

        // MaterialColors looks up the theme attribute given first and returns the second argument
        // as the colour when the theme does not define that attribute.
        binding.name.setTextColor(com.google.android.material.color.MaterialColors.getColor(this.context, 2130903349, 2131034198));
        binding.content.setTextColor(com.google.android.material.color.MaterialColors.getColor(this.context, 2130903349, 2131034198));

        // When the button is clicked, the listener is cast to MultiEventListener2 and its target
        // to MusicNetEaseActivity, so only a listener of that kind works. With no listener, no
        // click handler is set on the button.
        if (onMoreClickListener != null) {
            // Using the higher-order function approach (Java Lambda)
            binding.more.setOnClickListener(v -> MusicNetEaseActivity.showMoreMenu((MusicNetEaseActivity)((MultiEventListener2)onMoreClickListener).target, v, item, position));
        }
    }

    /**
     * Declares no methods; the adapter only casts it to reach the activity.
     */
    public interface OnMoreClickListener {
    }

    /**
     * Turns each pair of characters in key into one byte: the high nibble is the first character's
     * index in a lookup string and the low nibble is the second character's index. It then
     * reverses a chained XOR and decodes the bytes as text. On any exception it prints the stack
     * trace and returns an empty string.
     */
    public static String stringDecrypt(String key, int size) {
        try {
            // Convert the encoded string to a byte array
            int length = key.length() / 2;
            char[] charArray = key.toCharArray();
            byte[] buffer = new byte[length];

            for (int i = 0; i < length; i++) {
                buffer[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }

            // Simple XOR decryption using size
            byte mask = (byte) (size ^ 0x37); // 55 in decimal is 0x37 in hex
            // The first byte uses a fixed XOR. Each later byte is XORed with the already decoded
            // byte before it and with mask, which here is 82 ^ 0x37 = 0x65, so bytes must be
            // processed in order from index 1.
            buffer[0] = (byte) (buffer[0] ^ 0x50); // 80 in decimal is 0x50 in hex
            for (int i = 1; i < buffer.length; i++) {
                buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ mask);
            }

            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
