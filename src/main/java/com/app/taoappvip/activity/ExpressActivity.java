/*
 * Lets the user type or paste some text, pick one API configuration from a list loaded from
 * AppConfigStore, and send a request built from that configuration. The response goes to
 * ExpressGetCallback or ExpressPostCallback, and playback happens in the video view. Three fields
 * hold the shared state: shortvideo_api, the chosen entry's index position, and its base URL api.
 * selectApi always updates position and api together, and fetchVideo reads both. initActivity has
 * to run first because it fills shortvideo_api, and the static dispatch methods let the separate
 * listener classes reach the private handlers.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityExpressBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.UrlUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;


import network.ApiRequest;


import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;
import config.AppConstants;

/**
 * Looks up a video for the entered text through the selected API and plays it.
 */
@Inverse("")
public class ExpressActivity extends BaseActivity<ActivityExpressBinding> {

    /**
     * Each entry maps config keys to values: fetchVideo reads TYPE, PARAMS and HEADERS, selectApi
     * reads API, and the chooser dialog reads TITLE.
     */
    private ArrayList<HashMap<String, Object>> shortvideo_api;
    /**
     * Base URL of the selected entry, taken from entry 0 in initActivity and replaced by
     * selectApi; it stays null if the list is empty.
     */
    private String api;
    private StandardVideoController controller;

    /**
     * Does nothing while DialogUtils.isVpnActive reports true. Otherwise it releases the current
     * player so earlier playback stops, shows the progress dialog, then enqueues one request per
     * matching type branch.
     */
    private void getVideoUrl(String api_url, String type, HashMap<String, String> params, HashMap<String, String> headers, String url) {
        if (! DialogUtils.isVpnActive()) {
            binding.videoview.release();
            DialogUtils.showProgressDialog(context);
            if (type.equals(stringDecrypt("", 13))) {
                ApiRequest builder = new ApiRequest();
                builder.params = params;
                builder.headers = headers;
                // The encoded input is concatenated with no separator, so any '?' or '=' it needs
                // must already end api_url.
                builder.url = api_url + UrlUtils.encode(url);
                builder.build().enqueue(new ExpressGetCallback(this));
            }
            if (type.equals(stringDecrypt("", 13))) {
                ApiRequest postBuilder = new ApiRequest();
                postBuilder.params = params;
                postBuilder.headers = headers;
                // Here the URL is sent unchanged and the url argument is not used, so the input
                // reaches this request only through the headers fetchVideo prepared.
                postBuilder.url = api_url;
                postBuilder.build().enqueue(new ExpressPostCallback(this));
            }
        }
    }

    /**
     * Routes the toolbar's navigation click through onBackPressed, so full-screen playback is
     * exited before the screen closes.
     */
    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Sets 20dp margins on every side and adds the system bottom inset to the bottom margin, which
     * keeps the button above the navigation bar. At density 2 with a 48px inset, the bottom margin
     * is 40 + 48 = 88px. The insets are returned unchanged.
     */
    private WindowInsetsCompat applyFabInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        lp.setMargins(
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20)
        );
        return insets;
    }

    /**
     * Uses the entry at position. In the headers JSON, a placeholder is replaced by the
     * URL-encoded input before Gson parses it, while the params JSON is parsed as stored.
     */
    private void fetchVideo(View view) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            getVideoUrl(api, String.valueOf(shortvideo_api.get(position).get(AppConstants.TYPE.key)),
                    new Gson().fromJson(String.valueOf(shortvideo_api.get(position).get(AppConstants.PARAMS.key)), new ExpressParamsMapType().getType()),
                    new Gson().fromJson(String.valueOf(shortvideo_api.get(position).get(AppConstants.HEADERS.key)).replace(stringDecrypt("", 13), UrlUtils.encode(String.valueOf(binding.textInputEditText.getText()))), new ExpressHeadersMapType().getType()),
                    String.valueOf(binding.textInputEditText.getText()));
        }
        else {
            // The error stays visible until the next edit, when the TextWatcher in initActivity
            // turns it off.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 13));
        }
    }

    /**
     * Index of the selected entry. It starts at 0 to match the api set in initActivity and is
     * preselected in the chooser dialog.
     */
    private int position = 0;
    private void selectApi(DialogInterface dialog, int which) {
        // The checked row is read from the dialog's list, because which holds the pressed button's
        // id rather than a row. A result of -1 means no row is checked, and api and position are
        // then left unchanged.
        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (position != -1) {
            api = String.valueOf(shortvideo_api.get(position).get(AppConstants.API.key));
            this.position = position;
            Toast.makeText(this, stringDecrypt("", 13), Toast.LENGTH_SHORT).show();
        }
    }

    private void pasteClipboard(View view) {
        binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
    }

    // Decodes two characters per byte, then undoes a chained XOR.
    public static String stringDecrypt(String string, int ui_type) {
        // Any exception, such as input too short for data[0] or an unknown charset name, is
        // printed and an empty string is returned.
        try {
            // Two characters form one byte, so a trailing odd character is ignored.
            int len = string.length() / 2;
            final char[] input = string.toCharArray();
            final byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                // The first character's index in the lookup alphabet gives the high nibble and the
                // second character's index gives the low nibble.
                data[i] = (byte) (("".indexOf(input[i * 2]) << 4) | "".indexOf(input[i * 2 + 1]));
            }
            final String KEY = "" + 89;
            // The key depends on ui_type, so the same input decodes differently for different
            // ui_type values.
            byte key = (byte) (ui_type ^ Byte.parseByte(KEY));
            byte decode = (byte) (data[0] ^ 28);
            data[0] = decode;
            // Each byte is XORed with the previously decoded byte and the key, so decoding has to
            // go strictly in order from index 1.
            for (int i = 1; i < len; i++) {
                decode = (byte) (data[i] ^ decode ^ key);
                data[i] = decode;
            }
            return new String(data, "");
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener classes.
    public static void dispatchGoBack(ExpressActivity activity, View view) {
        activity.goBack(view);
    }

    public static WindowInsetsCompat dispatchApplyFabInsets(ExpressActivity activity, View view, WindowInsetsCompat insets,
            ViewUtils.RelativePadding initialPadding) {
        // Returns the insets from applyFabInsets so the inset callback can pass them on.
        return activity.applyFabInsets(view, insets, initialPadding);
    }

    public static void dispatchPasteClipboard(ExpressActivity activity, View view) {
        activity.pasteClipboard(view);
    }

    public static void dispatchFetchVideo(ExpressActivity activity, View view) {
        activity.fetchVideo(view);
    }

    public static void dispatchSelectApi(ExpressActivity activity, DialogInterface dialog, int which) {
        activity.selectApi(dialog, which);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        // Icons are dark unless uiMode is exactly 33, which is Configuration.UI_MODE_NIGHT_YES
        // combined with UI_MODE_TYPE_NORMAL.
        ImmersionBar.with(this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        // Serializing and then parsing again turns whatever getByName returns into a list of
        // HashMaps of the type ExpressApiListType gives.
        shortvideo_api = new Gson().fromJson(new Gson().toJson(AppConfigStore.getByName(AppConstants.SHORT_VIDEO_API.key)), new ExpressApiListType().getType());

        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 13));

        binding.ctl.setSubtitle(stringDecrypt("", 13));

        binding.toolbar.setNavigationOnClickListener(this::goBack);

        DialogUtils.applyInsetPadding(binding.linear, 10);

        ViewUtils.doOnApplyWindowInsets(binding.fab, new MultiEventListener2(this, 0));

        // Nine fixed labels fill the dropdown on textInputEditText2 through the adapter below.
        String[] quality = {

                stringDecrypt("", 13),

                stringDecrypt("", 13),

                stringDecrypt("", 13),

                stringDecrypt("", 13),

                stringDecrypt("", 13),

                stringDecrypt("", 13),

                stringDecrypt("", 13),

                stringDecrypt("", 13),

                stringDecrypt("", 13)
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_popup_window_item, quality);

        // Builds a shape with four rounded 12dp corners. It is applied only when the dropdown
        // background is a MaterialShapeDrawable, and any other drawable is kept as is.
        ShapeAppearanceModel.Builder build = new ShapeAppearanceModel().toBuilder();

        float cornerRadius = DialogUtils.dpToPx(context, 12);

        CornerTreatment cornerTreatment = new RoundedCornerTreatment();

        build.setTopLeftCorner(cornerTreatment);

        build.setTopRightCorner(cornerTreatment);

        build.setBottomRightCorner(cornerTreatment);

        build.setBottomLeftCorner(cornerTreatment);

        build.setAllCornerSizes(cornerRadius);

        ShapeAppearanceModel x = build.build();

        Drawable video_dialog_background = binding.textInputEditText2.getDropDownBackground();

        if (video_dialog_background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable d = (MaterialShapeDrawable) video_dialog_background;
            d.setFillColor(ContextCompat.getColorStateList(this, R.color.bi));
            d.setShapeAppearanceModel(x);
        }

        binding.textInputEditText2.setAdapter(adapter);

        // The player factory is set before the controller is attached. The components add title,
        // playback controls, completion, error, preparing and gesture overlays.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        binding.videoview.setVideoController(controller);

        // With an empty config list the exception is printed and api stays null.
        try {
            api = String.valueOf(shortvideo_api.get(0).get(AppConstants.API.key));
        }
        catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.fab.setOnClickListener(new ClickRouter(this,1));

        binding.textInputLayout.setEndIconOnClickListener(this::pasteClipboard);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // Outside full screen the activity finishes with its transition. In full screen, back
        // restores portrait orientation and leaves full screen instead of closing.
        if (! binding.videoview.isFullScreen()) {
            supportFinishAfterTransition();
        }
        else {
            // scanForActivity looks for the Activity behind the context and can return null, in
            // which case nothing happens.
            Activity scanForActivity = PlayerUtils.scanForActivity(context);
            if (scanForActivity != null && binding.videoview.isFullScreen()) {
                scanForActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 13);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the id onOptionsItemSelected checks to open the API chooser.
        MenuItem item0 = menu.add(0, 0, 0, stringDecrypt("", 13));
        item0.setIcon(R.drawable.ui);
        item0.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the base class has done its own teardown.
        binding.videoview.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == 0) {
            // One title per config entry, in list order, so a dialog row index equals an index
            // into shortvideo_api. With three entries and position 2, the third row starts
            // checked.
            String[] title = new String[shortvideo_api.size()];
            for (int i = 0; i < shortvideo_api.size(); i++) {
                title[i] = String.valueOf(shortvideo_api.get(i).get(AppConstants.TITLE.key));
            }
            // The rows have no click listener, so a choice takes effect only when the positive
            // button's ExpressApiChoiceListener runs.
            AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 13), new ExpressApiChoiceListener(this, 0))
                    .setNegativeButton(stringDecrypt("", 13), null)
                    .setSingleChoiceItems(title, position, null)
                    .create();
            alertDialog.setTitle(stringDecrypt("", 13));
            alertDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops playback while the activity is in the background, and onResume
        // continues it.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
