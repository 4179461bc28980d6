/*
 * Supplies rows to a home-screen RecyclerView from a list of maps, and the adapter position alone
 * picks each row's layout: position 0 gets ItemEmptyBinding, position 1 a nested grid, and every
 * later position ItemHome2Binding. Binding position 1 builds a fixed list of thirteen maps holding
 * text, boolean flags and drawables. It shows them through HomeOne2Adapter in a two-column
 * staggered grid and starts a network request whose callback receives the recycler view, a spacing
 * decoration, that adapter and the second map. Clicks in the grid come back through
 * handleItemClick to onItemClicked, which may copy text to the clipboard and then hands a target
 * id to the ActivityRouter. Every key, URL and message string is produced at run time by the
 * static stringDecrypt.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.ActivityRouter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemEmptyBinding;
import com.app.taoappvip.databinding.ItemHome1Binding;
import com.app.taoappvip.databinding.ItemHome2Binding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import network.ApiRequest;

public class HomeThreeAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Kept so onItemClicked can pass it to the router as the activity to start from.
     */
    private final Activity activity;
    /**
     * Receives the target id of a clicked grid item, unless that id is the single excluded entry
     * in onItemClicked.
     */
    private final ActivityRouter inverseAspect;

    public HomeThreeAdapter(ArrayList<HashMap<String, Object>> dataList, ActivityRouter inverseAspect, Activity activity) {
        super(dataList);
        this.inverseAspect = inverseAspect;
        this.activity = activity;
    }


    /**
     * Using the position as the view type gives every row its own type, so RecyclerView never
     * reuses a row's view at another position.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    /**
     * Only types 0 and 1 are matched explicitly, so positions 2 and up all inflate
     * ItemHome2Binding.
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return ItemEmptyBinding.class;
        } else if (viewType == 1) {
            return ItemHome1Binding.class;
        } else {
            return ItemHome2Binding.class;
        }
    }


    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        // Type 0 binds nothing, and types of 2 or more fall through both branches, so only
        // position 1 does any work here.
        if (viewType == 0) {
            ItemEmptyBinding vb = (ItemEmptyBinding) binding;

        } else if (viewType == 1) {
            ItemHome1Binding vb = (ItemHome1Binding) binding;
            // The list is rebuilt from scratch on every bind of position 1. A flagged map adds
            // boolean entries, and each map also holds a drawable loaded from a fixed resource id.
            ArrayList<HashMap<String, Object>> d = new ArrayList<>();
            HashMap<String, Object> d1 = new HashMap<>();
            d1.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d1.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d1.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d1.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165439));
            d.add(d1);
            HashMap<String, Object> d2 = new HashMap<>();
            d2.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d2.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d2.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d2.put(stringDecrypt("", 77), true);
            d2.put(stringDecrypt("", 77), true);
            d2.put(stringDecrypt("", 77), true);
            d2.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165399));
            d.add(d2);
            HashMap<String, Object> d3 = new HashMap<>();
            d3.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d3.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d3.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d3.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165444));
            d.add(d3);
            HashMap<String, Object> d4 = new HashMap<>();
            d4.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d4.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d4.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d4.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165445));
            d.add(d4);
            HashMap<String, Object> d5 = new HashMap<>();
            d5.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d5.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d5.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d5.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165446));
            d.add(d5);
            HashMap<String, Object> d6 = new HashMap<>();
            d6.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d6.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d6.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d6.put(stringDecrypt("", 77), true);
            d6.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165447));
            d.add(d6);
            HashMap<String, Object> d7 = new HashMap<>();
            d7.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d7.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d7.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d7.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165448));
            d.add(d7);
            HashMap<String, Object> d8 = new HashMap<>();
            d8.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d8.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d8.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d8.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165449));
            d.add(d8);
            HashMap<String, Object> d9 = new HashMap<>();
            d9.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d9.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d9.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d9.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165450));
            d.add(d9);
            HashMap<String, Object> d10 = new HashMap<>();
            d10.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d10.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d10.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d10.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165440));
            d.add(d10);
            HashMap<String, Object> d11 = new HashMap<>();
            d11.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d11.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d11.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d11.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165441));
            d.add(d11);
            HashMap<String, Object> d12 = new HashMap<>();
            d12.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d12.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d12.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d12.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165442));
            d.add(d12);
            HashMap<String, Object> d13 = new HashMap<>();
            d13.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d13.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d13.put(stringDecrypt("", 77), stringDecrypt("", 77));
            d13.put(stringDecrypt("", 77), ContextCompat.getDrawable(context, 2131165443));
            d.add(d13);
            // Two columns stacked vertically; items flagged as wide are counted as two cells
            // below.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            vb.recyclerView.setLayoutManager(layoutManager);
            HomeOne2Adapter one2Adapter = new HomeOne2Adapter(d);
            // The lambda forwards to the static handleItemClick with this adapter. The clicked
            // object is cast to a map because the list handed to HomeOne2Adapter holds only maps.
            one2Adapter.setOnItemClickListener((v, pos, clicked) -> handleItemClick(this, v, (HashMap<String, Object>) clicked, pos));
            // flagged items take two cells
            int allRow = 0;
            // A missing flag falls back to a decoded default string, and Boolean.parseBoolean
            // yields false for anything other than "true". For example, thirteen maps with two of
            // them flagged give allRow = 15.
            for (HashMap<String, Object> map : d) {
                allRow += Boolean.parseBoolean(map.getOrDefault(stringDecrypt("", 77), stringDecrypt("", 77)).toString()) ? 2 : 1;
            }
            // Rounds up so a half-filled final row still counts; with allRow = 15 this is
            // ceil(7.5) = 8.
            int lastRow = (int) Math.ceil((double) allRow / 2);
            // One-element arrays are passed so HomeGridSpacingDecoration and this method share
            // mutable values. Fresh arrays are made on each bind, so no state carries over from an
            // earlier binding.
            int[] counter = {0};
            boolean[] skip = {false};
            // a row bound again drops the spacing its last binding added
            while (vb.recyclerView.getItemDecorationCount() > 0) {
                vb.recyclerView.removeItemDecorationAt(0);
            }
            // The decoration is not added to the recycler view here. It travels with the request
            // below, together with the item list, the shared holders and the last-row index.
            RecyclerView.ItemDecoration its = new HomeGridSpacingDecoration(d, skip, counter, lastRow);
            vb.recyclerView.setAdapter(one2Adapter);
            // The adapter is attached before the request starts, so the callback acts on a grid
            // that already has its adapter and data.
            refreshDog(vb.recyclerView, its, one2Adapter, d2);
            // Keeps up to 999 off-screen item views cached, so scrolling back does not rebind grid
            // items.
            vb.recyclerView.setItemViewCacheSize(999);
        }
    }

    private void refreshDog(HomeOne2Adapter one2Adapter, HashMap<String, Object> map) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.url = stringDecrypt("", 77);
        apiRequest.addHeader(stringDecrypt("", 77), WebSettings.getDefaultUserAgent(context));
        apiRequest.build().enqueue(new HomeItemTextCallback(one2Adapter, map));
    }

    /**
     * Sends a request to a decoded URL, using the device's default WebView user agent as a decoded
     * header. The enqueued callback receives the recycler view, decoration, adapter and map.
     */
    private void refreshDog(RecyclerView recyclerView, RecyclerView.ItemDecoration its, HomeOne2Adapter one2Adapter, HashMap<String, Object> map) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.url = stringDecrypt("", 77);
        apiRequest.addHeader(stringDecrypt("", 77), WebSettings.getDefaultUserAgent(context));
        apiRequest.build().enqueue(new HomeItemTextSpacingCallback(recyclerView, its, one2Adapter, map));
    }

    /**
     * Static bridge used by the click lambda; it only delegates to the instance method on the
     * given adapter.
     */
    public static void handleItemClick(HomeThreeAdapter self, View view, HashMap<String, Object> item, int position) {
        self.onItemClicked(view, item, position);
    }

    private void onItemClicked(View view, HashMap<String, Object> item, int position) {
        // String.valueOf turns a missing key into the text "null", so such an item is still routed
        // unless "null" is excluded.
        String appId = String.valueOf(item.get(stringDecrypt("", 77)));
        // When the flag is absent, the decoded default decides; parsing treats anything but "true"
        // as false.
        boolean aBoolean = Boolean.parseBoolean(String.valueOf(item.getOrDefault(stringDecrypt("", 77), stringDecrypt("", 77))));
        String[] apps = {stringDecrypt("", 77)};
        if (aBoolean) {//copy-text
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 77));
            // A missing text value puts an empty string on the clipboard rather than failing.
            ClipData clip = ClipData.newPlainText(stringDecrypt("", 77), String.valueOf(item.getOrDefault(stringDecrypt("", 77), "")));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, stringDecrypt("", 77), Toast.LENGTH_SHORT).show();
        }

        // Routing happens after any clipboard copy, so a flagged item both copies its text and
        // opens its target.
        if (!Arrays.asList(apps).contains(appId)) {
            inverseAspect.route(activity, appId);
        }
    }

    // Decodes a hex string and undoes the chained XOR with the given key.
    public static String stringDecrypt(String password, int key) {
        try {
            // Two hex characters make one byte; an odd trailing character is ignored.
            int l = password.length() / 2;
            char[] cts = password.toCharArray();
            byte[] bt = new byte[l];
            for (int i = 0; i < l; i++) {
                // Each character's index in the lookup string is its nibble value; the high nibble
                // is shifted left four bits and OR-ed with the low one.
                bt[i] = (byte) (("".indexOf((cts[2 * i])) << 4) | "".indexOf((cts[2 * i + 1])));
            }
            // With key 77 (0x4D), rc is 0x4D ^ 0x4E = 0x03.
            byte rc = (byte) (key ^ 0x4e);
            byte last = bt[0];
            // The first byte stays as decoded. Each later byte becomes the previous output byte
            // XOR the current byte XOR rc, so every byte depends on all the bytes before it.
            for (int i = 1; i < l; i++) {
                last = (byte) (last ^ bt[i] ^ rc);
                bt[i] = last;
            }
            return new String(bt, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
