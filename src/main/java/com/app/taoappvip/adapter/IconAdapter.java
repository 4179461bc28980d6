/*
 * Shows each map item as a row with a text title and an image drawn from SVG markup held in the
 * item. Every row shares view type 0 and one binding class. onBindView reads the item's fields
 * under keys produced by stringDecrypt, which turns character pairs into bytes and undoes a
 * chained XOR.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemIconBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * 图标
 */
public class IconAdapter extends BaseAdapter<HashMap<String, Object>> {
    public IconAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIconBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemIconBinding binding = (ItemIconBinding) viewBinding;
        binding.title.setText(String.valueOf(item.get(stringDecrypt("", 109))));
        // A parse failure is only logged and setSVG is skipped, so a recycled row keeps whatever
        // image it showed before.
        try {
            SVG svg = SVG.getFromString(String.valueOf(item.get(stringDecrypt("", 109))));
            binding.img.setSVG(svg);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }

    // 静态方法来解密字符串
    public static String stringDecrypt(String input, int key) {
        // Any exception raised while decoding is printed, and an empty string is returned instead
        // of being thrown to the caller.
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of characters gives one byte: the first character's index in the
                // lookup string is the high nibble and the second's is the low nibble.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // For key 109, keyByte is 0x54 ^ 0x6D = 0x39. The first byte is unmasked with a fixed
            // constant and becomes the seed for the chain.
            byte keyByte = (byte) (0x54 ^ key); // 解密密钥
            byte iv = (byte) (0x71 ^ bytes[0]); // 解密初始化向量
            bytes[0] = iv;
            for (int i = 1; i < len; i++) {
                byte encryptedByte = bytes[i];
                byte decryptedByte = (byte) (encryptedByte ^ iv ^ keyByte);
                bytes[i] = decryptedByte;
                // Each output byte is its input XOR the previous output XOR keyByte, so bytes must
                // be decoded in order, and changing one input byte alters every byte after it.
                iv = decryptedByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
