/*
 * Shows a playlist screen whose first row is a header and whose other rows are song-list cards
 * built from HashMap items. Binding the header enqueues an ApiRequest that carries the WebView
 * default user agent and passes the header binding to ChartHeaderCallback to fill. The header
 * button moves the hosting MusicActivity's pager. Song-list rows show a name, a formatted listen
 * count and a Glide-loaded cover.
 */
package com.app.taoappvip.music.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicHeaderBinding;
import com.app.taoappvip.databinding.ItemMusicSonglistBinding;
import com.app.taoappvip.music.activity.MusicActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;

public class MusicPlayListAdapter extends BaseAdapter<HashMap<String, Object>> {


    public MusicPlayListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // The view type equals the position, so only position 0 gets the header layout, and
        // positions 1, 2 and on each get their own type, all mapped to the song-list binding.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 0) return ItemMusicHeaderBinding.class;
        else return ItemMusicSonglistBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> list) {
        if (itemViewType == 0) {
            ItemMusicHeaderBinding headerBinding = (ItemMusicHeaderBinding) binding;

            headerBinding.newGo.setOnClickListener(this::goToSecondTab);

            // A new request starts on every bind of the header, so each rebind fetches again.
            ApiRequest api = new ApiRequest();
            api.url = stringDecrypt("" + "", 17);
            api.addParam(stringDecrypt("" + "", 17), WebSettings.getDefaultUserAgent(context));
            api.build().enqueue(new ChartHeaderCallback(this, headerBinding));
        } else {
            ItemMusicSonglistBinding songlistBinding = (ItemMusicSonglistBinding) binding;
            songlistBinding.name.setText(String.valueOf(item.get(stringDecrypt("" + "", 17))));
            // The stored count must parse as an int, or Integer.parseInt throws
            // NumberFormatException before formatPlayCount runs.
            songlistBinding.listencnt.setText(PlayListAdapter.formatPlayCount(Integer.parseInt(String.valueOf(item.get(stringDecrypt("" + "", 17))))));
            UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("" + "", 17)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(songlistBinding.image);
        }
    }

    /**
     * 跳转到索引为2的Tab
     */
    public void goToSecondTab(View v) {
        // The adapter must be hosted by a MusicActivity or this cast throws ClassCastException,
        // and index 2 is the third page counting from zero.
        MusicActivity activity = (MusicActivity) context;
        int targetTabIndex = 2;
        activity.getBinding().viewPager.setCurrentItem(targetTabIndex);
    }

    public static String stringDecrypt(final String data, final int seed) {
        try {
            final int length = data.length() / 2;
            final byte[] bytes = new byte[length];
            final char[] chars = data.toCharArray();

            for (int index = 0; index < length; index++) {
                int high = ("" + "").indexOf(chars[index * 2 + 0]) << 4;
                int low = ("" + "").indexOf(chars[index * 2 + 1]);
                bytes[index] = (byte) (high | low);
            }
            // Every call here passes 17, which gives the chain key 0x11 ^ 0x77 = 0x66.
            byte key = (byte) (seed ^ 0x77);
            bytes[0] = (byte) (bytes[0] ^ 0x1e);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception prints its trace and yields an empty string.
            e.printStackTrace();
            return "";
        }
    }
}
