/*
 * Binds a wallpaper list in which every row shows a caption and an image, both taken from the
 * row's map, through one fixed layout. Glide loads the image with centre crop and immediate
 * priority. No override size is set, so Glide sizes the image to the target view.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemWallpaperOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class PictureBingAdapter extends BaseAdapter<HashMap<String, Object>> {

    public PictureBingAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every row uses view type 0, matching the single layout that onCreateView returns.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int itemType, ArrayList<HashMap<String, Object>> dataArr) {
        ItemWallpaperOneBinding binding = (ItemWallpaperOneBinding) holder;

        // The caption is the map value turned into a string, so a missing key shows the text null.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("",79))));

        //load image
        UserIdentity.withDefaultTransform(Glide.with(context)
                .load(String.valueOf(item.get(stringDecrypt("",79)))).centerCrop()
                .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    /**
     * Decodes key two characters per byte through a lookup string and reverses a chained XOR. On
     * any exception it prints the stack trace and returns an empty string.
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
            byte mask = (byte) (size ^ 0x45); // 69 in decimal is 0x45 in hex
            // Each later byte is XORed with the decoded byte before it and with mask, which for
            // size 79 is 0x4F ^ 0x45 = 0x0A.
            buffer[0] = (byte) (buffer[0] ^ 0x01); // 1 in decimal is 0x01 in hex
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
