/*
 * Shows ranking rows, each with a name, a second line of text, a rank number and a "more" button.
 * The adapter keeps a selection index that setSelection updates by marking the old and new rows as
 * changed. Taps on "more" pass the tapped view, the item and its position to an optional
 * OnKgMoreClickListener. Map keys come from stringDecrypt through the nibble-pair and chained-XOR
 * decoding.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicBangListBinding;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 排行榜
 */
public class MusicKg2Adapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * -1 means no row is selected. getSelection and setSelection read and change this value.
     */
    private int selected = -1;
    /**
     * Read during bind, so only rows bound after setOnMoreClickListener get a "more" handler.
     */
    private OnKgMoreClickListener onMoreClickListener;

    public MusicKg2Adapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    public int getSelection() {
        return selected;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    public void setOnMoreClickListener(OnKgMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        // Equal values cause no refresh. Otherwise the old and new rows are both marked changed so
        // they rebind.
        if (this.selected != selected) {
            notifyItemChanged(this.selected);
            this.selected = selected;
            notifyItemChanged(this.selected);
        }
    }

    /**
     * Receives the tapped view, the row's item and the position it had when bound.
     */
    public interface OnKgMoreClickListener {
        void onMoreClick(View view, HashMap item, int position);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;
        binding.name.setText(String.valueOf(item.get(stringDecrypt("", 60))));
        // The rank text below adds one to the zero-based position, so row 0 shows "1" and row 9
        // shows "10".
        binding.content.setText(String.valueOf(item.get(stringDecrypt("", 60))));
        // 序号
        binding.text.setText(String.valueOf(position + 1));
        binding.name.setTextColor(MaterialColors.getColor(context, 2130903349, 2131034198));
        binding.content.setTextColor(MaterialColors.getColor(context, 2130903349, 2131034198));
        if (onMoreClickListener != null) {
            // position is captured at bind time, so if rows move without being rebound, the
            // reported position can be stale.
            binding.more.setOnClickListener(it -> onMoreClickListener.onMoreClick(it, item, position));
        }
    }

    // 解密字符串的函数
    public static String stringDecrypt(String input, int key) {
        // Any exception raised while decoding is printed, and an empty string is returned.
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                // Two characters form one byte: the first one's index in the lookup string is the
                // high nibble and the second's is the low nibble.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            // For key 60, keyByte is 0x32 ^ 0x3C = 0x0E. The first byte is unmasked with 0x70 and
            // starts the chain.
            byte keyByte = (byte) (0x32 ^ key); // 解密密钥
            byte iv = (byte) (0x70 ^ bytes[0]); // 解密初始化向量

            bytes[0] = iv;
            for (int i = 1; i < len; i++) {
                byte encryptedByte = bytes[i];
                byte decryptedByte = (byte) (encryptedByte ^ iv ^ keyByte);
                bytes[i] = decryptedByte;
                // The decoded byte carries forward as the next mask, so output depends on every
                // earlier byte.
                iv = decryptedByte;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
