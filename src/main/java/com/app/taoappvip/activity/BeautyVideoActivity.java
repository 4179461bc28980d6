/*
 * A vertically paged short-video feed in which a RecyclerView with a pager layout manager shows
 * items that all hold the currently selected line URL, while one shared VideoView is used for
 * whichever page is selected. initBase loads the list of lines from AppConfigStore, or a single
 * built-in fallback, and seeds ten items with the first line's URL. Ten more are appended each
 * time the last page is reached. startPlay does not hand the item URL to the player: it requests
 * that URL through OkHttp and passes the response to VideoPlayCallback, which resolves a media URL
 * for the UI thread. A selection dialog switches lines, trimming queued items past the current
 * page so newly appended ones use the new URL.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.adapter.BeautyVideoAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityXjVideoBinding;
import com.app.taoappvip.utils.SeekTable;
import com.app.taoappvip.utils.StringUtils;
import com.app.taoappvip.widget.VideoController;
import com.app.taoappvip.widget.ViewPagerLayoutManager;
import com.app.taoappvip.widget.ViewPagerListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;


import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import config.AppConstants;
import com.app.taoappvip.AppConfigStore;

@Inverse({"", ""})
public class BeautyVideoActivity extends BaseActivity<ActivityXjVideoBinding> {
    // Page that is currently playing; written only through setCurPos and read to skip re-selection
    // and to decide how many items survive a line switch.
    private int mCurPos;
    private BeautyVideoAdapter adapter;
    // Backing list shared with the adapter; every entry stores one URL string under the same key.
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ViewPagerLayoutManager manager;
    private VideoView mVideoView;
    private VideoController mController;

    // Appends ten copies of the same URL, so each new page requests that endpoint again, then
    // rebinds the whole list.
    @SuppressLint("NotifyDataSetChanged")
    private void getVideos(String url) {
        for(int i = 0; i<10; i++){
            HashMap<String, Object> _item = new HashMap<>();
            _item.put(com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73),url);
            listmap.add(_item);
        }
        // Throws if no adapter is set; initActivity sets it before the pager listener can call
        // this.
        Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public String getPageName(){
        return com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        initBase();
        // The adapter receives this same list object, so later changes to listmap must be followed
        // by a notify call to show up.
        adapter = new BeautyVideoAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // The large cache keeps bound item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        manager = new ViewPagerLayoutManager(context, 1);
        binding.rv.setLayoutManager(manager);
        manager.setOnViewPagerListener(new ViewPagerListener() {
            @Override
            public void onInitComplete() {
                // The first page is started once the layout manager reports its initial layout.
                startPlay(0);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Selecting the page that is already current does not restart it.
                if (mCurPos != position) {
                    startPlay(position);
                }
                // On reaching the bottom, ten more items with the current line URL are appended.
                if (isBottom) {
                    getVideos(string);
                }
            }
        });
        // A single player instance serves every page; startPlay releases it before each new
        // request.
        mVideoView = new VideoView(context);
        //监听播放状态
        mVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {}

            @Override
            public void onPlayStateChanged(int playState) {
                // Looping is off below, so a finished video is restarted here by hand.
                if (VideoView.STATE_PLAYBACK_COMPLETED == playState){
                    mVideoView.replay(true);
                }
            }
        });
        //创建mController
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(TextureRenderViewFactory.create());
        mVideoView.setLooping(false);
        mController = new VideoController(context);
        mVideoView.setVideoController(mController);
        binding.lineBtn.setOnClickListener(view -> openUrlDialog(view));
    }

    private void initBase(){
        // Clearing first keeps the line list from growing with duplicates if this runs again.
        BASE_URL.clear();
        try {
            // The Gson round trip reshapes whatever the config store returns into a list of maps.
            // A store or parse error, or a null result that makes addAll throw, installs one
            // fallback line instead.
            ArrayList<HashMap<String, Object>> urlList = (new Gson()).fromJson((new Gson()).toJson(AppConfigStore.getByName(AppConstants.VIDEO_LINES.key)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            BASE_URL.addAll(urlList);
        } catch (Exception e) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(AppConstants.LINE_NAME.key, com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73));
            map.put(AppConstants.LINE_URL.key, com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73));
            BASE_URL.add(map);
        }
        // If the config yields an empty list, no items are seeded and the current URL stays empty.
        if (!BASE_URL.isEmpty()) {
            // A missing URL value becomes an empty string rather than null.
            string = StringUtils.nvl(BASE_URL.get(0).get(AppConstants.LINE_URL.key),"").toString();
            for (int i = 0; i < 10; i++) {
                HashMap<String, Object> _item = new HashMap<>();
                _item.put(com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73), string);
                listmap.add(_item);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the shared player when the screen is destroyed.
        mVideoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    /**
     * 播放
     */
    private void startPlay(int position) {
        // The first attached child is taken as the page to play into; position only selects which
        // listmap entry supplies the URL. If nothing is laid out yet, playback is skipped.
        View itemView = binding.rv.getChildAt(0);
        if (itemView == null)
            return;
        // The holder comes from the view tag; a view without one ends the call silently.
        BeautyVideoAdapter.VideoHolder viewHolder = (BeautyVideoAdapter.VideoHolder) itemView.getTag();
        if (viewHolder == null)
            return;
        // The previous video is released before the request, so it stops even if the request later
        // fails.
        mVideoView.release();
        String videoUrl=String.valueOf(listmap.get(position).get(com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73)));
        // The item URL is requested with two headers, the second being the WebView default user
        // agent. enqueue returns at once, and the callback runs on an OkHttp worker thread.
        Call call = ((OkHttpClient) SeekTable.getInstance(new OkHttpClient()).table).newCall(new Request.Builder().url(videoUrl)
                .addHeader(com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73), com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73))
                .addHeader(com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73), WebSettings.getDefaultUserAgent(this))
                .build());
        call.enqueue(new VideoPlayCallback(this, position, viewHolder));
    }
    // Lines available for selection, each a map with LINE_NAME and LINE_URL keys; urlIndex is the
    // selected entry and starts at 0, matching the entry initBase seeds from.
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    private int urlIndex;
    void openUrlDialog(View _view) {
        final ArrayList<Map<String, Object>> _data = BASE_URL;
        // Names keep the order of BASE_URL, so a checked position in the dialog indexes both
        // arrays.
        final String[] items = _data.stream().map(BeautyVideoActivity::getUrlName).collect(Collectors.toList()).toArray(new String[0]);
        // The positive button gets a null listener here, because an AlertDialog's buttons only
        // exist once it is shown. The real handler is attached in the show listener so it can read
        // the checked row and dismiss the dialog itself.
        final AlertDialog _dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73)).setCancelable(false)
                .setPositiveButton(com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73), null)
                .setNegativeButton(com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73), null)
                .setSingleChoiceItems(items, urlIndex, null)
                .create();
        _dialog.setOnShowListener(dialog -> {
            setupDialogButton(dialog, _dialog, _data, items);
        });
        _dialog.show();
    }
    // URL of the selected line, used for every item appended from now on.
    private String string = "";
    void setupDialogButton(DialogInterface dialog, AlertDialog dialogEx, ArrayList<Map<String, Object>> _data, String[] items) {
        Button okButton = dialogEx.getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(view -> {
            onUrlSelected(dialog, dialogEx, _data, items, view);
        });
    }

    void onUrlSelected(DialogInterface dialog, AlertDialog dialogEx, ArrayList<Map<String, Object>> _data, String[] items, View view) {
        int listPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        dialogEx.dismiss();
        // Choosing the line already in use changes nothing and shows no toast.
        if (urlIndex != listPosition) {
            urlIndex = listPosition;
            string = StringUtils.nvl(_data.get(urlIndex).get(AppConstants.LINE_URL.key), "").toString();
            // Items up to mCurPos + 4 are kept. For example, with mCurPos 3 and 20 items, indices
            // 0–7 stay and 12 are removed from position 8 onward, so pages already near the viewer
            // keep the old URL.
            ArrayList<HashMap<String, Object>> videosToKeep = new ArrayList<>(listmap.subList(0, Math.min(mCurPos + 5, listmap.size())));
            int removed = listmap.size() - videosToKeep.size();
            listmap.clear();
            listmap.addAll(videosToKeep);
            adapter.notifyItemRangeRemoved(videosToKeep.size(), removed);
            showSelectionToast(items);
        }
    }

    private void showSelectionToast(String[] items) {
        // The chosen line's name is placed between two fixed texts.
        Toast.makeText(context, com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73) + items[urlIndex] + com.app.taoappvip.activity.BeautyVideoActivity.stringDecrypt("", 73), Toast.LENGTH_SHORT).show();
    }
    // A line without a name is shown as an empty string.
    static String getUrlName(Map<String, Object> map) {
        return StringUtils.nvl(map.get(AppConstants.LINE_NAME.key), "").toString();
    }

    // These static accessors give other code in the package access to the activity's private
    // player, controller, list and current position.
    static ArrayList<HashMap<String, Object>> getListmap(BeautyVideoActivity activity) {
        return activity.listmap;
    }

    static BaseVideoController getController(BeautyVideoActivity activity) {
        return activity.mController;
    }

    static VideoView getVideoView(BeautyVideoActivity activity) {
        return activity.mVideoView;
    }

    static void setCurPos(BeautyVideoActivity activity, int position) {
        activity.mCurPos = position;
    }

    // Same character-pair and XOR chain scheme as in Base64Activity, with different constants: the
    // key is 54 ^ 73 = 127 and the first byte is XORed with 93.
    public static String stringDecrypt(String in, int xor2) {
        try {
            byte xor1 = (byte) (54 ^ xor2);  // Combine seed and xor2
            int l = in.length() / 2;
            char[] c = in.toCharArray();
            byte[] b = new byte[l];

            for (int i = 0; i < l; i++) {
                int byteValue = ("").indexOf(c[i * 2]) << 4;
                byteValue |= ("").indexOf(c[i * 2 + 1]);
                b[i] = (byte) byteValue;
            }

            byte k = b[0] = (byte) (b[0] ^ 93);

            for (int i = 1; i < l; i++) {
                k = b[i] = (byte) (k ^ b[i] ^ xor1);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
