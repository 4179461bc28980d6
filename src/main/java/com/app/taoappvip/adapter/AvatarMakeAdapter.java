/*
 * Shows each map as a single image cell, loading the address found under a key from stringDecrypt
 * through Glide and UserIdentity.withDefaultTransform into an ItemAvatarTwoBinding. The view type
 * equals the row's position.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemAvatarTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarMakeAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AvatarMakeAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    public static String stringDecrypt(String str, int i) {
        try {
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[charArray.length / 2];
            for (int i2 = 0; i2 < bArr.length; i2++) {
                bArr[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | "".indexOf(charArray[(i2 * 2) + 1]));
            }
            // Key byte, e.g. i = 45 (0x2d) gives 0x2d ^ 0x4e = 0x63; the first byte alone is XORed
            // with 0x34, and each later byte chains on its decoded predecessor.
            byte b = (byte) (i ^ 0x4e);
            bArr[0] = (byte) (bArr[0] ^ 0x34);

            for (int i3 = 1; i3 < bArr.length; i3++) {
                bArr[i3] = (byte) (bArr[i3] ^ bArr[i3 - 1] ^ b);
            }

            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            // The empty fallback becomes the map key used in onBindView.
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Returning the position gives every row its own view type, though each inflates
        // ItemAvatarTwoBinding.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAvatarTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int viewType, int position, ArrayList<HashMap<String, Object>> mData) {
        ItemAvatarTwoBinding binding = (ItemAvatarTwoBinding) viewBinding;
        // String.valueOf turns a missing entry into "null". The request asks for original size,
        // center crop and IMMEDIATE priority before withDefaultTransform is applied.
        UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(data.get(stringDecrypt("",45)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }
}
