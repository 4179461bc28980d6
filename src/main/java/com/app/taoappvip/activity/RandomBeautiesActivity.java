/*
 * Plays a video whose address is fetched from a selectable source endpoint, with an option to
 * fetch another one automatically when playback reaches state 5. initActivity loads the source
 * list into BASE_URL, takes the first entry's address as baseUrl, builds the ExoPlayer-backed
 * video view and calls getVideo. getVideo sends an OkHttp request, reads the playable address out
 * of the JSON reply on the worker thread, and hands it to PlayRandomVideoTask on the UI thread.
 * Private handlers for buttons, drawer items and the source dialog are reached through public
 * static forwarders taking the activity first, and they share the fields baseUrl, url, urlIndex
 * and refreshAuth.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.taoappvip.ActivityRouter;
import com.app.taoappvip.R;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.databinding.ActivityRandomBeautiesBinding;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.SeekTable;
import com.app.taoappvip.utils.StringUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;


import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;
import config.AppConstants;
import com.app.taoappvip.AppConfigStore;

@AndroidEntryPoint
@Inverse("")
public class RandomBeautiesActivity extends InjectableBaseActivity<ActivityRandomBeautiesBinding> {
    public static final String CACHE_KEY = RandomBeautiesActivity.stringDecrypt("", 102);
    @Inject
    ActivityRouter inverseAspect;

    /**
     * Source list: each map holds a title under AppConstants.TITLE.key and an address under
     * AppConstants.URL.key, and dialog positions match list indexes.
     */
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    /**
     * Last playable address, written from the OkHttp callback thread through setUrl and read by
     * onDownloadClick.
     */
    private String url;
    private String baseUrl;
    /**
     * Index of the chosen source in BASE_URL; starts at 0 to match initBase taking entry 0, and
     * preselects that item in the source dialog.
     */
    private int urlIndex = 0;
    /**
     * When true, the state listener fetches a new video once the player reports state 5; persisted
     * through SharedPrefsCache and mirrored on the drawer switch.
     */
    boolean refreshAuth = false;

    /**
     * Callers that want a spinner show the progress dialog first; the network callback dismisses
     * it on both success and failure.
     */
    private void getVideo() {
        if (StringUtils.isEmpty(baseUrl)) {
            Toast.makeText(context, RandomBeautiesActivity.stringDecrypt("", 102), Toast.LENGTH_SHORT).show();
        } else if (!DialogUtils.isVpnActive()) {
            // The current player is released before the request so the old video stops while the
            // new address loads.
            binding.videoview.release();
            // The client is whatever SeekTable exposes in its table field, cast back to
            // OkHttpClient.
            final OkHttpClient client = (OkHttpClient) SeekTable.getInstance(new OkHttpClient()).table;
            final Request request = new Request.Builder()
                    .url(baseUrl)    //请求的url
                    .addHeader(RandomBeautiesActivity.stringDecrypt("", 102), RandomBeautiesActivity.stringDecrypt("", 102))
                    .addHeader(RandomBeautiesActivity.stringDecrypt("", 102), WebSettings.getDefaultUserAgent(this))
                    .build();
            // enqueue returns at once and the callbacks run on an OkHttp worker thread, which is
            // why playback is started through runOnUiThread.
            final Call call = client.newCall(request);
            call.enqueue(new Callback() {
                // Decodes a hex string and undoes the chained XOR
                public static String decodeHexXor(String hexStr) {
                    // Each pair of characters becomes one byte: the first character's index in the
                    // lookup string gives the high four bits, the second's the low four; an odd
                    // trailing character is dropped by the integer division.
                    try {
                        int byteLength = hexStr.length() / 2;
                        char[] charArray = hexStr.toCharArray();
                        byte[] byteArray = new byte[byteLength];
                        for (int i = 0; i < byteLength; i++) {
                            byteArray[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
                        }
                        // The first byte is XORed with 0x3D and each later byte with the previous
                        // decoded byte and 0x2F; for example decoded 0x10 followed by raw 0x45
                        // gives 0x10 ^ 0x45 ^ 0x2F = 0x7A.
                        byte key = (byte) 0x2F;
                        byte previousCiphertextByte = (byte) (byteArray[0] ^ 0x3D);
                        byteArray[0] = previousCiphertextByte;
                        for (int i = 1; i < byteLength; i++) {
                            previousCiphertextByte = (byte) (previousCiphertextByte ^ byteArray[i] ^ key);
                            byteArray[i] = previousCiphertextByte;
                        }
                        return new String(byteArray, "");
                    } catch (Exception e) {
                        // Any exception is printed and turns into an empty result, so callers
                        // never receive null.
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Only the spinner is dismissed; url and the released player are left as they
                    // are until the next fetch.
                    e.printStackTrace();
                    DialogUtils.dismissDialog();
                }

                @Override
                public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    final RandomBeautiesActivity activity = RandomBeautiesActivity.this;
                    // The final request URL is kept so that a reply that is not a usable JSON
                    // object is itself treated as the playable address.
                    final String string = response.request().url().toString();
                    DialogUtils.dismissDialog();
                    try {
                        // The whole body is read into memory and turned into text with the
                        // platform default charset.
                        byte[] bs = response.body().bytes();
                        HashMap<String, Object> jsonMap = new Gson().fromJson(new String(bs), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Two candidate fields are read from the top level; the first may itself
                        // be an object holding the address one level down.
                        Object object = jsonMap.get(decodeHexXor(""));
                        Object object2 = jsonMap.get(decodeHexXor(""));
                        if (object != null) {
                            // Re-serialising and parsing the first field reads an inner key; if it
                            // is a plain string rather than an object, parsing fails, the
                            // exception is swallowed and the raw value is kept.
                            try {
                                HashMap<String, Object> hashMap2 = new Gson().fromJson(new Gson().toJson(object), new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                object = hashMap2.get(decodeHexXor(""));
                            } catch (Exception exception2) {
                            }
                        }
                        setUrl(activity, String.valueOf(StringUtils.nvl(object, object2)));
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        setUrl(activity, string);
                    }

                    final String string4 = RandomBeautiesActivity.getUrl(activity);
                    // PlayRandomVideoTask receives the activity and the resolved address and runs
                    // on the main thread, where the video view may be touched.
                    activity.runOnUiThread(new PlayRandomVideoTask(RandomBeautiesActivity.this, string4));
                }
            });
        }
    }

    /**
     * The config value is round-tripped through JSON to obtain a list of maps; if AppConfigStore
     * returns null, toJson gives "null", fromJson returns null and addAll throws, so the single
     * built-in entry is used instead.
     */
    private void initBase() {
        BASE_URL.clear();
        try {
            final Object object = AppConfigStore.getByName(AppConstants.BASE_URL.key);
            String string = new Gson().toJson(object);
            ArrayList<Map<String, Object>> type = new Gson().fromJson(string, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            BASE_URL.addAll(type);
        } catch (Exception e) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(AppConstants.TITLE.key, RandomBeautiesActivity.stringDecrypt("", 102));
            map.put(AppConstants.URL.key, RandomBeautiesActivity.stringDecrypt("", 102));
            BASE_URL.add(map);
        }
        // Only entry 0 is read here, matching urlIndex's start value; an entry without an address
        // gives an empty baseUrl, so getVideo shows the toast instead of requesting.
        if (!BASE_URL.isEmpty()) {
            baseUrl = StringUtils.nvl(BASE_URL.get(0).get(AppConstants.URL.key), "").toString();
        }
    }

    @SuppressLint({"ResourceAsColor", "SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 is UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES, so dark status-bar text is used unless a
        // normal device is in night mode.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .init();
        // initBase must run before getVideo below, which needs baseUrl.
        initBase();
        binding.toolbar.setTitle(RandomBeautiesActivity.stringDecrypt("", 102));
        binding.toolbar.setSubtitle(RandomBeautiesActivity.stringDecrypt("", 102));
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar on the line above guarantees requireNonNull does not throw here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ToolClickRouter(this, 2));
        final String string = RandomBeautiesActivity.stringDecrypt("", 102);
        // The flag is stored as text; parseBoolean yields false for null or anything but "true" in
        // any case, so auto refresh starts off when nothing is stored.
        refreshAuth = Boolean.parseBoolean((String) SharedPrefsCache.getCachedValue(RandomBeautiesActivity.stringDecrypt("", 102), string));
        // The switch sits in the action view of a drawer menu item and is set from the stored flag
        // so both agree on start.
        MaterialSwitch autoLoadOption = binding.drawerRoot.getMenu().findItem(R.id.menuRefreshAuth).getActionView().findViewById(R.id.switchRefreshAuth);
        autoLoadOption.setChecked(refreshAuth);
        DialogUtils.setCardBackground(context, binding.bottom, MaterialColors.getColor(context, android.R.attr.colorBackground, R.color.color_transparent), 3);
        DialogUtils.applyInsetPadding(binding.bottom, 10);
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        BaseVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new VodControlView(this));
        binding.videoview.setVideoController(controller);
        // The first fetch runs behind the progress dialog, which the network callback dismisses.
        DialogUtils.showProgressDialog(this.context);
        getVideo();
        binding.button1.setOnClickListener(new FragmentClickRouter(this, 2));
        binding.button2.setOnClickListener(new MultiActionClickListener2(this, 7));
        binding.drawerRoot.setNavigationItemSelectedListener(new MultiTypeListener(this, 3));
        binding.button3.setOnClickListener(new ViewClickListener2(this, 7));
        binding.videoview.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public final void onPlayStateChanged(int n) {
                final RandomBeautiesActivity activity = RandomBeautiesActivity.this;
                // With auto refresh on, reaching state 5 fetches a new video without showing the
                // progress dialog.
                if (activity.refreshAuth && 5 == n) {
                    reloadVideo(activity);
                }
            }

            @Override
            public final void onPlayerStateChanged(int n) {
            }
        });
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        // Outside full screen, back closes the screen; in full screen it only restores portrait
        // and leaves full screen.
        if (!binding.videoview.isFullScreen()) {
            supportFinishAfterTransition();
        } else {
            // If no Activity can be found behind the context, back does nothing while in full
            // screen.
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main supplies action_settings, handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the base teardown; getVideo also releases it before each
        // fetch.
        binding.videoview.release();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The settings item toggles the end-side drawer; opening it also unlocks the drawer so it
        // can be swiped closed.
        if (item.getItemId() == R.id.action_settings) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END);
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming with the lifecycle keeps playback from continuing in the
        // background.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onRefreshClick(View v) {
        DialogUtils.showProgressDialog(context);
        getVideo();
    }

    private void openDownloads(View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void onDownloadClick(View v) {
        // The download is set up inside the callback passed to ensureStorage.
        StorageUtils.ensureStorage(this, activity -> {
            // The file path joins the root path, DOWNLOAD_DIR, a prefix, the current time
            // formatted by SimpleDateFormat and a suffix, so each download gets a time-based name.
            Aria.download(context).load(StringUtils.trim(url))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(RandomBeautiesActivity.stringDecrypt("", 102))
                    .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + RandomBeautiesActivity.stringDecrypt("", 102) + new SimpleDateFormat(RandomBeautiesActivity.stringDecrypt("", 102)).format(new Date()) + RandomBeautiesActivity.stringDecrypt("", 102))
                    .create();
            // The Snackbar is anchored to the bottom bar so it appears above it rather than
            // covering it.
            final Snackbar anchorView = Snackbar.make(binding.getRoot(), RandomBeautiesActivity.stringDecrypt("", 102), Snackbar.LENGTH_LONG);
            anchorView.setAnchorView(binding.bottom);
            anchorView.setAction(RandomBeautiesActivity.stringDecrypt("", 102), new SwitchClickListener(this, 5));
            anchorView.show();
        });
    }

    /**
     * The checked position is read from the dialog's list; the fetch runs only when it differs,
     * e.g. urlIndex 0 and a pick of 2 set urlIndex to 2, take entry 2's address and call getVideo,
     * while re-picking 0 just closes.
     */
    private void onUrlSelected(DialogInterface dialog, AlertDialog alertDialog, ArrayList<Map<String, Object>> arrayList, View view) {
        int i = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        alertDialog.dismiss();
        if (urlIndex != i) {
            urlIndex = i;
            baseUrl = StringUtils.nvl(arrayList.get(i).get(AppConstants.URL.key), "").toString();
            getVideo();
        }
    }

    /**
     * The positive button exists only once the dialog is shown, and setting its listener here
     * replaces the builder's automatic dismiss, so RandomBeautiesClickListener decides when to
     * close.
     */
    private void onDialogShow(AlertDialog alertDialog, ArrayList<Map<String, Object>> arrayList, DialogInterface dialogInterface) {
        final Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new RandomBeautiesClickListener(dialogInterface, alertDialog, this, arrayList));
    }

    /**
     * Returning false means the navigation view does not mark any of these items as selected.
     */
    private boolean handleMenuItem(MenuItem item) {
        if (R.id.menuRefreshAuth == item.getItemId()) {
            // The toggled flag is saved as "true" or "false" text and pushed to the switch in the
            // item's action view.
            refreshAuth = !refreshAuth;
            final String string = RandomBeautiesActivity.stringDecrypt("", 102);
            SharedPrefsCache.putCachedValue(Boolean.toString(refreshAuth), string);
            MaterialSwitch autoLoadOption = Objects.requireNonNull(item.getActionView()).findViewById(R.id.switchRefreshAuth);
            autoLoadOption.setChecked(refreshAuth);
        } else if (R.id.menuBaseUrl == item.getItemId()) {
            final ArrayList<Map<String, Object>> arrayList = BASE_URL;
            // Titles are listed in BASE_URL order, so the checked position equals the entry index
            // used by onUrlSelected.
            final List<String> titleList = arrayList.stream().map(new SchemeMapper(0)).collect(Collectors.toList());
            final String[] strings = titleList.toArray(new String[0]);
            // The dialog cannot be cancelled by back or outside taps; the negative button has no
            // listener and just closes it.
            final AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setTitle(RandomBeautiesActivity.stringDecrypt("", 102))
                    .setCancelable(false).setPositiveButton(RandomBeautiesActivity.stringDecrypt("", 102), null).setNegativeButton(RandomBeautiesActivity.stringDecrypt("", 102), null).setSingleChoiceItems(strings, urlIndex, null).create();
            alertDialog.setOnShowListener(new RandomBeautiesShowListener(this, alertDialog, arrayList));
            alertDialog.show();
        } else if (R.id.menuPlay == item.getItemId()) {
            startBeauties();
        }
        return false;
    }

    private void startBeautiesFromView(View view) {
        startBeauties();
    }

    private void startBeauties() {
        inverseAspect.route(context, RandomBeautiesActivity.stringDecrypt("", 102));
    }

    // Decodes a hex string and undoes the chained XOR seeded with the given key
    public static String stringDecrypt(String hexString, int key) {
        // Uses the same character-pair decoding as decodeHexXor, but the chain seed is key ^ 0x28
        // (0x4E for key 102) and the first byte is XORed with 0x02; raw 0x30 after decoded 0x41
        // gives 0x41 ^ 0x30 ^ 0x4E = 0x3F.
        try {
            int len = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(hexChars[i * 2]);
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) ((high << 4) | low);
            }
            byte seedKey = (byte) (key ^ 0x28);
            byte previous = (byte) (bytes[0] ^ 0x02);
            bytes[0] = previous;
            for (int i = 1; i < len; i++) {
                previous = (byte) (previous ^ bytes[i] ^ seedKey);
                bytes[i] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Like the forwarders below, these static accessors take the activity as an explicit first
     * argument so objects outside this class can reach its private state.
     */
    public static void setUrl(RandomBeautiesActivity randomBeautiesActivity, String url) {
        randomBeautiesActivity.url = url;
    }

    public static String getUrl(RandomBeautiesActivity randomBeautiesActivity) {
        return randomBeautiesActivity.url;
    }

    public static void startBeautiesFromView(RandomBeautiesActivity randomBeautiesActivity, View view) {
        randomBeautiesActivity.startBeautiesFromView(view);
    }

    public static void onUrlSelected(RandomBeautiesActivity randomBeautiesActivity, DialogInterface dialogInterface, AlertDialog alertDialog, ArrayList<Map<String, Object>> arrayList, View view) {
        randomBeautiesActivity.onUrlSelected(dialogInterface, alertDialog, arrayList, view);
    }

    public static void openDownloads(RandomBeautiesActivity randomBeautiesActivity, View view) {
        randomBeautiesActivity.openDownloads(view);
    }

    public static void onDownloadClick(RandomBeautiesActivity randomBeautiesActivity, View view) {
        randomBeautiesActivity.onDownloadClick(view);
    }

    /**
     * Returns an entry's title, or an empty string when it has none.
     */
    public static String extractUrl(@NonNull Map<String, Object> map) {
        return StringUtils.nvl(map.get(AppConstants.TITLE.key), "").toString();
    }

    /**
     * Used by the playback state listener; the fetch runs without a progress dialog.
     */
    public static void reloadVideo(RandomBeautiesActivity randomBeautiesActivity) {
        randomBeautiesActivity.getVideo();
    }

    public static void onRefreshClick(RandomBeautiesActivity randomBeautiesActivity, View view) {
        randomBeautiesActivity.onRefreshClick(view);
    }

    public static boolean handleMenuItem(RandomBeautiesActivity randomBeautiesActivity, MenuItem menuItem) {
        return randomBeautiesActivity.handleMenuItem(menuItem);
    }

    public static void onCloseClick(RandomBeautiesActivity randomBeautiesActivity, View view) {
        randomBeautiesActivity.onCloseClick(view);
    }

    /**
     * Reorders the arguments to fit the private onDialogShow.
     */
    public static void onDialogShow(DialogInterface dialogInterface, AlertDialog alertDialog, RandomBeautiesActivity randomBeautiesActivity, ArrayList<Map<String, Object>> arrayList) {
        randomBeautiesActivity.onDialogShow(alertDialog, arrayList, dialogInterface);
    }
}
