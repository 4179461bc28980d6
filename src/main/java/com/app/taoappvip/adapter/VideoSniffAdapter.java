/*
 * Lists video entries with a name, a fixed caption, a formatted size and a thumbnail taken from a
 * video frame. onBindView tags the image view with its row map and starts a background task. The
 * thumbnail is extracted off the UI thread, posted back, and applied only if the view still
 * carries the same map. The static runLoadThumbnail and runShowBitmap methods expose the private
 * loading and display steps to code outside the class.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.DeferredTaskRunnable;
import com.app.taoappvip.activity.DispatchRunnable3;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemVideoSniffBinding;
import com.app.taoappvip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the position it was created for.
        return position;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding view, final HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> data) {
        ItemVideoSniffBinding vb = (ItemVideoSniffBinding) view;
        // This tag is the identity marker that loadThumbnail checks. Rebinding the view to another
        // row replaces it, so the pending result for the old row is dropped.
        vb.image.setTag(_data);
        // A new cached pool is created on each bind, and the task runs on one of its threads with
        // the adapter, row map, binding and mode 2.
        ExecutorService executor = Executors.newCachedThreadPool();
        DeferredTaskRunnable run = new DeferredTaskRunnable(this, _data, vb, 2);
        executor.execute(run);
        vb.name.setText(String.valueOf(_data.get(stringDecrypt("", 60))));
        vb.content.setText(stringDecrypt("", 60));
        // A decoded substring in the size value is replaced before parsing. The number is rounded
        // with Math.round, and the resulting long is formatted by DialogUtils.formatSize. A
        // missing value parses as "null" and throws.
        vb.size.setText(DialogUtils.formatSize(Math.round(Double.parseDouble(String.valueOf(_data.get(stringDecrypt("", 60))).replace(stringDecrypt("", 60), stringDecrypt("", 60))))));
    }

    private static void showBitmap( ItemVideoSniffBinding vb, Bitmap bitmap){
        vb.image.setImageBitmap(bitmap);
    }


    private void loadThumbnail(HashMap<String, Object> _data, ItemVideoSniffBinding vb) {
        // Frame extraction runs on the calling background thread. The result is posted to the UI
        // thread because views may only be touched there, which requires context to be an
        // Activity.
        Bitmap bitmap = DialogUtils.getVideoFrame(String.valueOf(_data.get(stringDecrypt("", 60))));
        ((Activity) context).runOnUiThread(() -> {
            // Reference comparison with the tag drops the bitmap when the holder was rebound to a
            // different map while the frame was being read.
            if (vb.image.getTag() == _data) {
                new DispatchRunnable3(2, vb, bitmap).run();
            }
        });
    }

    // Entry point used by the background task runnable
    public static void runLoadThumbnail(VideoSniffAdapter adapter, HashMap map, ItemVideoSniffBinding vb) {
        // Static bridge into the private instance method; it runs on whatever thread calls it.
        adapter.loadThumbnail(map, vb);
    }

    // Entry point used by the UI thread runnable
    public static void runShowBitmap(ItemVideoSniffBinding vb, Bitmap bitmap) {
        showBitmap(vb, bitmap);
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String enStr, int seed){
        try{
            int len = enStr.length()/ 2;
            char[] hexToCharArray = (enStr).toCharArray();
            byte[] res = new byte[len];
            for (int i = 0; i < len; i++) {
                res[i] =(byte) (("".indexOf(hexToCharArray[i*2]) << 4) | "".indexOf(hexToCharArray[i*2+1]));
            }
            // The chaining key is seed XOR 69 and the first byte is masked with 124; every call in
            // this file uses seed 60.
            byte key = (byte) (seed ^ 69);
            res[0] =(byte) (res[0] ^ 124);
            for (int i = 1; i < len; i++) {
                res[i] = (byte) (res[i] ^ res[i - 1] ^ key);
            }
            return new String(res, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
