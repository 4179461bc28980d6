/*
 * Binds each map-backed item into a row with a title, a nested list and a button, and starts one
 * network request per bind to fetch that row's content. Two field comparisons pick a kind and set
 * the title. The kind and an item field are spliced into the request URL, the device's default
 * WebView user agent is sent as a header, and the asynchronous reply goes to MovieHotRowCallback
 * along with this adapter and the row's binding. Keys and URL pieces come from this class's own
 * decoder, whose constants differ from those of the sibling adapters.
 */
package com.app.taoappvip.movie.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.ItemActionHandler;
import com.app.taoappvip.activity.IgnoredClickListener;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMovieHotBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

public class MovieHotAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieHotAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Unlike the sibling adapters, which return 0, each position reports its own view type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieHotBinding.class;
    }

    @SuppressLint({"RestrictedApi", ""})
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemMovieHotBinding b = (ItemMovieHotBinding) binding;
        b.rv.setItemViewCacheSize(99);
        b.newGo.setOnClickListener(new IgnoredClickListener(2));
        // The kind starts from a default and changes only if one branch matches; if neither
        // matches, the title is not set in this bind.
        String type = stringDecrypt("", 104);
        if (String.valueOf(item.get(stringDecrypt("", 104))).equals(stringDecrypt("", 104))) {
            type = stringDecrypt("", 104);
            // The leading empty string forces string concatenation of the two fields, and a
            // missing field appears as "null".
            b.title.setText("" + item.get(stringDecrypt("", 104)) + item.get(stringDecrypt("", 104)));
        } else if (String.valueOf(item.get(stringDecrypt("", 104))).equals(stringDecrypt("", 104))) {
            type = stringDecrypt("", 104);
            b.title.setText(String.valueOf(item.get(stringDecrypt("", 104))));
        }
        // A fresh request is built on every bind, so a row that is bound again fetches its content
        // again.
        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 104) + type + stringDecrypt("", 104) + item.get(stringDecrypt("", 104)) + stringDecrypt("", 104);
        // getDefaultUserAgent returns the user agent string that WebView would send on this
        // device.
        request.addHeader(stringDecrypt("", 104), WebSettings.getDefaultUserAgent(context));
        // enqueue returns at once; the callback receives the binding, so it can fill this row's
        // views when the reply arrives.
        request.build().enqueue(new MovieHotRowCallback(this, b));


    }
    public static void noOpClick(View view) {
        doNothing(view);
    }
    private static void doNothing(View view) {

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
            // For key 104 (0x68), the mask is 0x68 ^ 0x77 = 0x1F, and the first byte is unmasked
            // with 0x33 instead.
            byte mask = (byte) (key ^ 0x77);
            byte current = (byte) (byteArray[0] ^ 0x33);
            byteArray[0] = current;
            for (int i = 1; i < length; i++) {
                // The chain runs left to right, so a corrupt byte changes every byte decoded after
                // it.
                current = (byte) (current ^ byteArray[i] ^ mask);
                byteArray[i] = current;
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
