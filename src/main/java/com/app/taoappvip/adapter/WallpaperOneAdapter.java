/*
 * Adapter over string-keyed maps that shows a caption and an image per row, both taken from map
 * values. Keys are decoded by stringDecrypt on every bind. The image is center-cropped at original
 * size and immediate priority through UserIdentity's default transform.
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

public class WallpaperOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WallpaperOneAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    /**
     * Each character pair becomes a byte via lookup-string indexes, high nibble from the first.
     * Byte 0 is XORed with 0x18, and every later byte with the previous decoded byte and px, so an
     * early error spreads to the end. Key 0x66 gives px 0x46. Exceptions are logged and return an
     * empty string.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                b[i] = (byte) (("".indexOf(c[i * 2]) << 4) | ("".indexOf(c[i * 2 + 1])));
            }
            byte px = (byte) (key ^ 0x20);
            b[0] = (byte) (b[0] ^ 0x18);
            for (int i = 1; i < len; i++) {
                b[i] = (byte) (b[i] ^ b[i - 1] ^ px);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //指定视图类型
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Returning the position makes each row's view type unique; the binding class is the same
        // regardless.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemWallpaperOneBinding itemWallpaperOneBinding = (ItemWallpaperOneBinding) binding;
        // String.valueOf shows a missing value as the text "null" rather than failing.
        itemWallpaperOneBinding.text.setText(String.valueOf(data.get(stringDecrypt("", 0x66))));
        UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(data.get(stringDecrypt("", 0x66)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(itemWallpaperOneBinding.image);
    }
}
