/*
 * Lists sniffed images as rows with a thumbnail, a name, a type label and a formatted size, all
 * taken from each item map. getItemViewType returns the position itself, giving every row its own
 * type number, while onCreateView returns the same binding class whatever the type. The local
 * stringDecrypt supplies the map keys and the label text, using the nibble-pair and chained-XOR
 * decoding with its own constants.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemImageSniffBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 图片嗅探
 */
public class ImageSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ImageSniffAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageSniffBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemImageSniffBinding binding = (ItemImageSniffBinding) viewBinding;
        // Glide loads the item's value as a Drawable and crops it to fill. Integer.MIN_VALUE in
        // both override dimensions requests the original size, and IMMEDIATE priority puts this
        // load ahead of others. The request passes through UserIdentity.withDefaultTransform
        // before into().
        UserIdentity.withDefaultTransform(Glide.with(context)
                .as(Drawable.class)
                .load(String.valueOf(item.get(stringDecrypt("" , 13))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE)
        ).into(binding.image);
        // 名称
        binding.name.setText(String.valueOf(item.get(stringDecrypt("" , 13))));
        // 类型
        binding.content.setText(stringDecrypt("" , 13));
        // 大小
        long size = Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("" , 13))).replace(stringDecrypt("" , 13), stringDecrypt("" , 13))));
        // The size text has one substring replaced, is parsed as a double and rounded, so "2048.6"
        // becomes 2049 before formatSize. A value that does not parse, including a missing key
        // read as "null", throws NumberFormatException out of this bind.
        binding.size.setText(DialogUtils.formatSize(size));
    }

    // 静态方法来解密字符串
    public static String stringDecrypt(String input, int key) {
        // Any exception raised while decoding is printed, and an empty string is returned.
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // Two characters map to one byte through their indexes in the lookup string: the
                // high nibble comes first, then the low nibble.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // For key 13, keyByte is 0x72 ^ 0x0D = 0x7F. The first byte, unmasked with 0x46, seeds
            // the chain.
            byte keyByte = (byte) (0x72 ^ key); // 解密密钥
            byte iv = (byte) (0x46 ^ bytes[0]); // 解密初始化向量
            bytes[0] = iv;
            for (int i = 1; i < len; i++) {
                byte encryptedByte = bytes[i];
                byte decryptedByte = (byte) (encryptedByte ^ iv ^ keyByte);
                bytes[i] = decryptedByte;
                // The decoded byte becomes the mask for the next one, so output depends on every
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
