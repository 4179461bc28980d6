/*
 * Binds history rows from a list of string-keyed maps into ItemHistoryBinding views: each row
 * loads a bitmap with Glide from one map value and shows two other values as text. When the bitmap
 * arrives it is placed in the image view and handed to Palette, whose asynchronous result goes to
 * an ItemActionHandler built with the row binding. Map keys come from stringDecrypt, which turns
 * two input characters into each byte and then undoes a chained XOR.
 */
package com.app.taoappvip.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.ItemActionHandler;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemHistoryBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HistoryAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    // Decodes an encoded string constant.
    public static String stringDecrypt(String s, int key) {
        // Each pair of input characters becomes one byte: the first character's index in the
        // lookup string gives the high four bits and the second's gives the low four, so a
        // trailing odd character is ignored.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // With key 0 the mask for later bytes is 0 ^ 0x64 = 0x64, while the first byte is
            // XORed with the fixed 0x6a instead.
            byte keyByte = (byte) (key ^ 0x64);
            byte previous = (byte) (bytes[0] ^ 0x6a);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                // Each output byte depends on the previous output byte, so the bytes must be
                // processed in order from index 1 upward.
                previous = (byte) (previous ^ bytes[index] ^ keyByte);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every history row reports view type 0, so all rows share one layout type.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHistoryBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> array) {
        ItemHistoryBinding m = (ItemHistoryBinding) binding;
        // String.valueOf turns a missing or null map value into the text "null", which Glide then
        // receives as the load model.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(String.valueOf(item.get(stringDecrypt("", 0))));
        // tied to the row's image view, so binding the recycled row to another item cancels this load
        requestBuilder.into(new CustomViewTarget<ImageView, Bitmap>(m.image) {
            @Override
            public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                m.image.setImageBitmap(resource);
                // Palette.generate with a listener runs in the background and delivers its result
                // to the handler later, after the bitmap is already shown.
                Palette.from(resource).generate(new ItemActionHandler(m, 3));
            }

            @Override
            public final void onResourceCleared(@Nullable Drawable placeholder) {
                // Restores the placeholder when Glide clears the request, so a recycled row does
                // not keep the previous item's bitmap.
                m.image.setImageDrawable(placeholder);
            }

            @Override
            public final void onLoadFailed(@Nullable Drawable errorDrawable) {
            }


        });

        // As with the image source, a missing entry shows as the literal text "null".
        m.time.setText(String.valueOf(item.get(stringDecrypt("", 0))));

        m.name.setText(String.valueOf(item.get(stringDecrypt("", 0))));
    }

}
