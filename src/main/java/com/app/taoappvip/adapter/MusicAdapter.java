/*
 * Shows song rows with a name, a second line of text, a highlighted current row and a "more"
 * button. The selected field is shared by setSelection and onBindView. setSelection marks the old
 * and new rows as changed, and when they rebind onBindView compares each position with selected to
 * choose the card background. Taps on "more" go to an optional OnMoreClickListener together with
 * the row's item.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicKwBinding;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 音乐列表
 */
public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * -1 means no row is selected. onBindView highlights the row whose position equals this value.
     */
    private int selected = -1;
    /**
     * This listener is read during bind, so rows bound before setOnMoreClickListener have no
     * "more" handler until they are bound again.
     */
    private OnMoreClickListener onMoreClickListener;
    public MusicAdapter(ArrayList<HashMap<String, Object>> dataList) {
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
        return ItemMusicKwBinding.class;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        // Equal values are ignored. Otherwise the previous row and the new row are both marked
        // changed so they rebind against the new value, and the other rows are left alone.
        if (this.selected != selected) {
            notifyItemChanged(this.selected);
            this.selected = selected;
            notifyItemChanged(this.selected);
        }
    }

    /**
     * Receives the map of the row whose "more" button was tapped.
     */
    public interface OnMoreClickListener {
        void onMoreClick(HashMap item);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMusicKwBinding binding = (ItemMusicKwBinding) viewBinding;
        // Which keys fill the name and content depends on whether the item contains the tested
        // key, which lets items of two shapes share this row.
        if (item.containsKey(stringDecrypt("" , 17))) {
            binding.name.setText(String.valueOf(item.get(stringDecrypt("" , 17))));
            binding.content.setText(String.valueOf(item.get(stringDecrypt("" , 17))));
        } else {
            binding.name.setText(String.valueOf(item.get(stringDecrypt("" , 17))));
            binding.content.setText(String.valueOf(item.get(stringDecrypt("" , 17))));
        }
        // MaterialColors.getColor resolves the theme attribute to a color and uses the given
        // default when the attribute is missing. The selected row gets a different background, and
        // iconCard is hidden in both branches.
        if (selected == position) {
            binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, 2130903381, 2131035513));
            binding.iconCard.setVisibility(View.GONE);
        } else {
            binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872));
            binding.iconCard.setVisibility(View.GONE);
        }
        // Text colors are the same for every row, selected or not.
        binding.name.setTextColor(MaterialColors.getColor(context, 2130903349, 2131035436));
        binding.content.setTextColor(MaterialColors.getColor(context, 2130903349, 2131035436));
        if (onMoreClickListener != null) {
            // The lambda captures this bind's item, so the callback reports the map the row was
            // showing at that time.
            binding.more.setOnClickListener(v -> onMoreClickListener.onMoreClick(item));
        }
    }

    // 解密字符串
    public static String stringDecrypt(String input, int key) {
        // Any exception raised while decoding is printed, and an empty string is returned.
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                // Each character pair maps to the high and low nibbles of one byte through the
                // lookup string.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            // For key 17, keyByte is 0x73 ^ 0x11 = 0x62. The first byte, XORed with 0x7D, seeds
            // the chain.
            byte keyByte = (byte) (0x73 ^ key); // 解密密钥
            byte iv = (byte) (0x7d ^ bytes[0]); // 解密初始化向量

            bytes[0] = iv;
            for (int i = 1; i < len; i++) {
                byte encryptedByte = bytes[i];
                byte decryptedByte = (byte) (encryptedByte ^ iv ^ keyByte);
                bytes[i] = decryptedByte;
                // Each decoded byte masks the next, so bytes are decoded strictly in order.
                iv = decryptedByte;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
