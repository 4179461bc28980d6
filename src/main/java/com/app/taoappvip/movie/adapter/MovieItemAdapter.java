/*
 * Binds each map-backed item into a single-layout row holding text, an optional position label and
 * an image. The label shows one field when it is non-empty, otherwise a second field with a
 * decoded suffix, and otherwise it is hidden. The image URL comes from another field; Glide loads
 * it centre-cropped at its original size with immediate priority, after
 * UserIdentity.withDefaultTransform adjusts the request. Keys come from this class's own decoder,
 * which uses constants that differ from those of the sibling adapters.
 */
package com.app.taoappvip.movie.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMovieOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieItemAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieItemAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieOneBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemMovieOneBinding b = (ItemMovieOneBinding) binding;
        b.text.setText(String.valueOf(item.get(stringDecrypt("", 18))));
        // String.valueOf yields "null" for a missing key, which is non-empty, so only a present
        // empty value skips to the fallback label.
        if (!TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 18))))) {
            b.position.setVisibility(View.VISIBLE);
            b.position.setText(String.valueOf(item.get(stringDecrypt("", 18))));
        } else {
            // This fallback also sees "null" for a missing key, so the label is hidden only when
            // the second field is present and empty.
            if (!TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 18))))) {
                b.position.setVisibility(View.VISIBLE);
                b.position.setText(item.get(stringDecrypt("", 18)) + stringDecrypt("", 18));
            } else {
                // Views are reused, so each branch sets visibility explicitly; GONE also frees the
                // label's space in the layout.
                b.position.setVisibility(View.GONE);
            }
        }

        // SIZE_ORIGINAL makes Glide decode at the image's full size rather than the view's size
        // before centre-cropping.
        UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 18)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(b.image);

    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(charArray[index]) << 4;
                byteArray[i] = (byte) ("".indexOf(charArray[index + 1]) | high);
            }
            // For key 18 (0x12), the mask is 0x12 ^ 0x2C = 0x3E, and the first byte is unmasked
            // with 0x5F.
            byte mask = (byte) (key ^ 0x2c);
            byte current = (byte) (byteArray[0] ^ 0x5f);
            byteArray[0] = current;
            for (int i = 1; i < length; i++) {
                // Each output byte depends on the previous decoded byte, so decoding must run in
                // order from the first byte.
                current = (byte) (current ^ byteArray[i] ^ mask);
                byteArray[i] = current;
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            // Failures are printed and turned into an empty string, which would then act as the
            // lookup key during binding.
            e.printStackTrace();
            return "";
        }
    }
}
