/*
 * Shows sniffed media results in three layouts, image, video and audio, chosen per row by testing
 * a string field of the row's map in a fixed order. Image rows load their picture with Glide while
 * binding. Video rows pass the adapter, item and binding to a SwitchRunnable on a thread pool.
 * loadVideoThumbnail is the static route to loadThumbnail, which fetches a video frame and posts
 * it to the row's image on the UI thread. Every layout also turns a numeric size string into a
 * readable size.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.SwitchRunnable;
import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemSniffAudioBinding;
import com.app.taoappvip.databinding.ItemSniffImageBinding;
import com.app.taoappvip.databinding.ItemSniffVideoBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ParseAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ParseAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // View types 0, 1 and 2 select the image, video and audio layouts; any other value falls
        // back to the image layout.
        if (viewType == 0) {
            return ItemSniffImageBinding.class;
        }
        if (viewType == 1) {
            return ItemSniffVideoBinding.class;
        }
        if (viewType == 2) {
            return ItemSniffAudioBinding.class;
        }

        return ItemSniffImageBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The checks run in order and the first match wins. An item that matches none of them is
        // treated as an image, type 0.
        if (String.valueOf(item.get(stringDecrypt("",70))).contains(stringDecrypt("",70))) {
            return 0;
        }

        if (String.valueOf(item.get(stringDecrypt("",70))).contains(stringDecrypt("",70))) {
            return 1;
        }

        if (String.valueOf(item.get(stringDecrypt("",70))).contains(stringDecrypt("",70))) {
            return 2;
        }

        return 0;
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int type, ArrayList<HashMap<String, Object>> dataArr) {
        // type comes from getItemViewType, so each cast matches the layout that onCreateView chose
        // for that type.
        if (type == 0) {
            ItemSniffImageBinding binding = (ItemSniffImageBinding) holder;

            //load image
            UserIdentity.withDefaultTransform(Glide.with(context)
                            .as(Drawable.class)
                            .load(String.valueOf(item.get(stringDecrypt("",70))))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                    .into(binding.image);

            binding.content.setText(stringDecrypt("",70));
            binding.name.setText(String.valueOf(item.get(stringDecrypt("",70))));
            // The size string has a substring replaced, is parsed as a double and is rounded to a
            // long before formatting, so 1536.6 becomes 1537. A non-numeric value throws
            // NumberFormatException.
            binding.size.setText(DialogUtils.formatSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("",70))).replace(stringDecrypt("",70),stringDecrypt("",70))))));
        }

        if (type == 1) {
            ItemSniffVideoBinding binding = (ItemSniffVideoBinding) holder;

            //使用线程池加载
            ExecutorService executorService = Executors.newCachedThreadPool();
            // A new cached pool is created on every bind. The runnable receives this adapter, the
            // item, the binding and 1.
            Runnable task = new SwitchRunnable(this, item, binding, 1);
            executorService.execute(task);

            binding.content.setText(stringDecrypt("",70));
            binding.name.setText(String.valueOf(item.get(stringDecrypt("",70))));
            binding.size.setText(DialogUtils.formatSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("",70))).replace(stringDecrypt("",70),stringDecrypt("",70))))));

        }

        if (type == 2) {
            ItemSniffAudioBinding binding = (ItemSniffAudioBinding) holder;

            binding.name.setText(String.valueOf(item.get(stringDecrypt("",70))));
            binding.content.setText(stringDecrypt("",70));
            binding.size.setText(DialogUtils.formatSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("",70))).replace(stringDecrypt("",70),stringDecrypt("",70))))));

        }
    }

    /**
     * Fetches the frame on the calling thread, then posts the bitmap to the UI thread. context
     * must be an Activity, or the cast throws.
     */
    private void loadThumbnail(HashMap item, ItemSniffVideoBinding binding) {
        //加载视频帧
        Bitmap bitmap = DialogUtils.getVideoFrame(String.valueOf(item.get(stringDecrypt("",70))));
        ((Activity) context).runOnUiThread(() -> setThumbnailBitmap(binding, bitmap));
    }

    /**
     * Sets a view's bitmap, so it must run on the UI thread, which is where loadThumbnail's lambda
     * calls it.
     */
    private static void showThumbnail(ItemSniffVideoBinding binding, Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }

    /**
     * Public static pass-through to showThumbnail, used from the lambda in loadThumbnail.
     */
    public static void setThumbnailBitmap(ItemSniffVideoBinding binding, Bitmap bitmap) {
        showThumbnail(binding, bitmap);
    }

    /**
     * Static bridge that lets code holding an adapter reference call the private loadThumbnail.
     */
    public static void loadVideoThumbnail(ParseAdapter adapter, HashMap hashMap, ItemSniffVideoBinding itemSniffVideoBinding) {
        adapter.loadThumbnail(hashMap ,itemSniffVideoBinding);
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
            byte mask = (byte) (size ^ 0x55); // 85 in decimal is 0x55 in hex
            // Each later byte is XORed with the decoded byte before it and with mask, which for
            // size 70 is 0x46 ^ 0x55 = 0x13.
            buffer[0] = (byte) (buffer[0] ^ 0x7C); // 124 in decimal is 0x7C hex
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
