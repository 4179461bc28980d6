/*
 * Builds a screen where the user types or pastes a link, prefixes it with the chosen parse
 * endpoint from app config, and hands the result to VideoParser, whose callback drives playback in
 * binding.videoview. Endpoints and a list of browsable entries both come from AppConfigStore,
 * converted once in initActivity into lists of maps. Two right-side drawers, one for speed and one
 * for scale, change the player and record the choice in the activity's speed and proportion
 * fields, which each new drawer reads to highlight the current row. The endpoint dialog updates
 * api and position the same way. onPause, onResume and onDestroy pause, resume and release the
 * player.
 */
package com.app.taoappvip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.R;
import com.app.taoappvip.adapter.VideoParseAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityVideoParsseBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.widget.CustomVodControlView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;

import config.AppConstants;

import parser.ParseHandler;
import parser.VideoParser;

import com.lxj.xpopup.enums.PopupPosition;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.app.taoappvip.AppConfigStore;

@Inverse("")
public class VideoParseActivity extends BaseActivity<ActivityVideoParsseBinding> {
    /**
     * Holds the standard components plus the custom overlay; it is attached to the video view
     * once, in initActivity.
     */
    private StandardVideoController controller;
    /**
     * Prefix prepended to the user's link in getVideoUrl; starts as entry 0 of movies_api and is
     * replaced from the options dialog.
     */
    private String api;
    /**
     * Endpoint entries, one map per entry; the options dialog lists them in this order and api is
     * read from the chosen one.
     */
    public ArrayList<HashMap<String, Object>> movies_api;
    /**
     * Entries shown in moviesRv; a tapped entry's map is passed to openBrowser.
     */
    public ArrayList<HashMap<String, Object>> movies;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Index of the currently chosen endpoint, used as the preselected row when the dialog reopens;
     * kept in step with api.
     */
    private int position = 0;
    /**
     * Last chosen speed label, written by the speed drawer through setSpeed and compared in its
     * onCreate to pick which row to highlight; it lives only as long as this activity instance.
     */
    private String speed = VideoParseActivity.stringDecrypt("", 58);
    /**
     * Last chosen scale label, the scale drawer's counterpart of speed, read through getProportion
     * and written through setProportion.
     */
    private String proportion = VideoParseActivity.stringDecrypt("", 58);

    @Override
    public String getPageName() {
        return VideoParseActivity.stringDecrypt("", 58);
    }
    /**
     * Status and navigation bar icons turn dark unless uiMode is exactly 33 (UI_MODE_NIGHT_YES
     * plus UI_MODE_TYPE_NORMAL), so any other UI type bits count as light. After the bars are set
     * up, the method loads config, builds the player controls, sets the default endpoint and wires
     * the input, button and list.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33))
                .navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33))
                .init();
        // The Gson round trip serializes whatever the store returns and parses it back as
        // ArrayList<HashMap<String, Object>>, so the rest of the class works with plain typed
        // lists whatever the stored form is.
        movies = new Gson().fromJson(new Gson().toJson(AppConfigStore.getByName(AppConstants.MOVIES.key)), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        // Same conversion for the endpoint list; it must yield a non-empty list, because item 0 is
        // read below to set api.
        movies_api = new Gson().fromJson(new Gson().toJson(AppConfigStore.getByName(AppConstants.MOVIES_API.key)), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(VideoParseActivity.stringDecrypt("", 58));
        binding.ctl.setSubtitle(VideoParseActivity.stringDecrypt("", 58));
        
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        
        DialogUtils.applyInsetPadding(binding.linear, 0);
        
        // The ExoPlayer-backed factory must be set before the controller and any playback, so that
        // every player the view creates uses it.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
		PrepareView view_setstate = new PrepareView(this);
		controller.addControlComponent(view_setstate);
		ErrorView view_error = new ErrorView(this);
		controller.addControlComponent(view_error);
		videocomponent.LockView view_lock = new videocomponent.LockView(this);
		controller.addControlComponent(view_lock);
		CompleteView view_completed = new CompleteView(this);
		controller.addControlComponent(view_completed);
		PrepareView view_prepare = new PrepareView(this);
		controller.addControlComponent(view_prepare);
        // The overlay's fields are filled by hand: it starts hidden, inflates its own layout into
        // itself, then each child is looked up by literal ID and wired to the overlay as click or
        // seek listener.
        CustomVodControlView customVodControlView = new CustomVodControlView(this);
		customVodControlView.controlsEnabled = true;
		customVodControlView.gestureEnabled = true;
		customVodControlView.seekEnabled = true;
        (customVodControlView).setVisibility(View.GONE);
        // attachToRoot is true, so the layout's views become children of the overlay and the
        // findViewById calls below can find them.
        LayoutInflater.from(((Context) (customVodControlView).getContext())).inflate((customVodControlView).getLayoutId(), (customVodControlView), true);
		 // These literal IDs must match the views in the layout inflated above, or findViewById
		 // returns null and the listener calls throw.
		 customVodControlView.mImgBack = (AppCompatImageView) (customVodControlView).findViewById(2131231049);
		 customVodControlView.mImgBack.setOnClickListener(customVodControlView);
		 customVodControlView.mLlTop = (LinearLayoutCompat) (customVodControlView).findViewById(2131230851);
		 customVodControlView.mSeekBar = (SeekBar) (customVodControlView).findViewById(2131231485);
		 customVodControlView.mSeekBar.setOnSeekBarChangeListener(customVodControlView);
		 customVodControlView.mTvTitle = (AppCompatTextView) (customVodControlView).findViewById(2131231699);
		 customVodControlView.mTvTime = (AppCompatTextView) (customVodControlView).findViewById(2131230954);
		 customVodControlView.mIvResetRotation = (AppCompatImageView) (customVodControlView).findViewById(2131231155);
		 customVodControlView.mIvResetRotation.setOnClickListener(customVodControlView);
		 customVodControlView.mProgress = (ProgressBar) (customVodControlView).findViewById(2131230853);
		 customVodControlView.mImgRefresh = (AppCompatImageView) (customVodControlView).findViewById(2131231544);
		 customVodControlView.mImgStop = (AppCompatImageView) (customVodControlView).findViewById(2131231411);
	     // These are the same views stored in mImgRefresh and mImgStop; the lambdas replace any
	     // earlier listener, so the first opens the speed drawer and the second the scale drawer.
	     customVodControlView.findViewById(2131231544).setOnClickListener(view -> openSpeedDrawer(view));
	     customVodControlView.findViewById(2131231411).setOnClickListener(view -> openScaleDrawer(view));
		// Added only after its views are bound, so the controller gets a fully wired overlay.
		controller.addControlComponent(customVodControlView);
        binding.videoview.setVideoController(controller);
        // Default endpoint is entry 0, which matches position's initial value of 0, so the dialog
        // first opens with that row checked.
        api = String.valueOf(movies_api.get((int)(0)).get(VideoParseActivity.stringDecrypt("", 58)));
        
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }
            
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                // Any edit clears the error that playVideo sets for empty input, so the message
                // disappears as soon as the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }
            
            @Override
            public void afterTextChanged(Editable p1) {
            }
        });
        
        // The FAB starts parsing and the field's end icon pastes from the clipboard.
        binding.fab.setOnClickListener(view -> playVideo(view));
        binding.textInputLayout.setEndIconOnClickListener(view -> pasteClipboard(view));
        
        // Starting the transition before the adapter is attached lets AutoTransition animate the
        // list's first layout.
        androidx.transition.TransitionManager.beginDelayedTransition(binding.moviesRv, new androidx.transition.AutoTransition());
        var adapter = new VideoParseAdapter(movies);
        // Each tap passes that entry's map to openBrowser; the position argument is handed on but
        // not used there.
        adapter.setOnItemClickListener((view, position, data) -> openBrowser(view, data, position));
        binding.moviesRv.setAdapter(adapter);
    }
    
    
    /**
     * Speed drawer: a new instance is built each time it opens, so onCreate re-reads the stored
     * speed and highlights the matching row. Each row sets the player speed, stores its label in
     * the activity and recolors all five labels.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        /**
         * Each check compares the stored speed with one row's label and, on a match, colors that
         * row's text; rows that do not match keep the layout's default color.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            TextView txt1 = (TextView) findViewById(2131231660);
            TextView txt2 = (TextView) findViewById(2131231667);
            TextView txt3 = (TextView) findViewById(2131231668);
            TextView txt4 = (TextView) findViewById(2131231669);
            TextView txt5 = (TextView) findViewById(2131231670);
            if (getSpeed(VideoParseActivity.this).equals(CustomDrawerPopupView.stringDecrypt("", 78))) {
                txt1.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            }
            if (getSpeed(VideoParseActivity.this).equals(CustomDrawerPopupView.stringDecrypt("", 78))) {
                txt2.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            }
            if (getSpeed(VideoParseActivity.this).equals(CustomDrawerPopupView.stringDecrypt("", 78))) {
                txt3.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            }
            if (getSpeed(VideoParseActivity.this).equals(CustomDrawerPopupView.stringDecrypt("", 78))) {
                txt4.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            }
            if (getSpeed(VideoParseActivity.this).equals(CustomDrawerPopupView.stringDecrypt("", 78))) {
                txt5.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            }
            // The first TextView passed is the row to highlight and the other four are dimmed, so
            // each lambda puts its own label first and the rest in any order.
            findViewById(2131230885).setOnClickListener(view -> onSlowSpeedClick(this, txt1, txt2, txt3, txt4, txt5, view));
            findViewById(2131230886).setOnClickListener(view -> onNormalSpeedClick(this, txt2, txt1, txt3, txt4, txt5, view));
            findViewById(2131230887).setOnClickListener(view -> applySpeed125(txt3, txt2, txt1, txt4, txt5, view));
            findViewById(2131230888).setOnClickListener(view -> applySpeed150(txt4, txt2, txt3, txt1, txt5, view));
            findViewById(2131230889).setOnClickListener(view -> applySpeed200(txt5, txt2, txt3, txt4, txt1, view));
		}
        
        @Override
        public int getImplLayoutId() {
            // Literal layout ID for the drawer content; the IDs looked up in onCreate must exist
            // in this layout.
            return 2131427681;
        }
        
        /**
         * Sets 1.25x on the player, stores this row's label so the next drawer highlights it, then
         * colors main one way and the four others another. applySpeed150, applySpeed200,
         * applySpeed075 and applySpeed100 follow the same three steps and differ only in rate and
         * label.
         */
        private void applySpeed125(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setSpeed(1.25f);
            setSpeed(VideoParseActivity.this, CustomDrawerPopupView.stringDecrypt("", 78));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
        
        }
        private void applySpeed150(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setSpeed(1.5f);
            setSpeed(VideoParseActivity.this, CustomDrawerPopupView.stringDecrypt("", 78));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
        
        }
        private void applySpeed200(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setSpeed(2f);
            setSpeed(VideoParseActivity.this, CustomDrawerPopupView.stringDecrypt("", 78));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
        
        }
        /**
         * Forwards to the private applySpeed075 with the same arguments.
         */
        public static void onSlowSpeedClick(CustomDrawerPopupView receiver, TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            receiver.applySpeed075(main, off1, off2, off3, off4, view);
        }
        
        /**
         * Forwards to the private applySpeed100 with the same arguments.
         */
        public static void onNormalSpeedClick(CustomDrawerPopupView receiver, TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            receiver.applySpeed100(main, off1, off2, off3, off4, view);
        }
        
        private void applySpeed075(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setSpeed(0.75f);
            setSpeed(VideoParseActivity.this, CustomDrawerPopupView.stringDecrypt("", 78));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
        
        }
        
        private void applySpeed100(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setSpeed(1f);
            setSpeed(VideoParseActivity.this, CustomDrawerPopupView.stringDecrypt("", 78));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView.stringDecrypt("", 78)));
        
        }
        
        /**
         * Turns p0 into a string: each pair of characters becomes one byte from their indexes in
         * kk0 (high then low nibble), then the bytes are unmasked and decoded with the charset
         * named by kk1. Any exception is printed and gives "". Each of the three copies in this
         * class uses its own constants, so a value only comes out right through the copy its
         * caller uses.
         */
        public static String stringDecrypt(String p0, int p1) {
            try {
                final String kk0 = "";
                final String kk1 = "";
                // Characters are read in pairs, so with an odd length the last one is ignored.
                int l = p0.length() / 2;
                char[] c = p0.toCharArray();
                byte[] b = new byte[l];for (int i = 0; i < l; i++) {
                    int o = i * 2;
                    int n = ((byte) kk0.indexOf(c[o]) << 4) | ((byte) kk0.indexOf(c[o + 1]));
                    b[i] = (byte) n;
                }byte k = (byte) (p1 ^ 100);
                b[0] = (byte) (b[0] ^ 105);
                // Chained unmasking: byte i is XORed with byte i-1 after that byte has already
                // been unmasked, so the loop must run forwards from index 1.
                for (int i = 1; i < l; i++) {
                    b[i] = (byte) (b[i] ^ b[i - 1] ^ k);
                }
                return new String(b, kk1);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
}
        
    }
    
    /**
     * Scale drawer, parallel to the speed drawer: each of the five rows passes a numeric scale
     * type to setScreenScaleType, stores its label through setProportion and recolors all five
     * labels, and onCreate highlights the row matching the stored proportion.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            TextView txt1 = (TextView) findViewById(2131231660);
            TextView txt2 = (TextView) findViewById(2131231667);
            TextView txt3 = (TextView) findViewById(2131231668);
            TextView txt4 = (TextView) findViewById(2131231669);
            TextView txt5 = (TextView) findViewById(2131231670);
            // Same highlight pass as the speed drawer, but compared against the stored proportion.
            if (getProportion(VideoParseActivity.this).equals(CustomDrawerPopupView1.stringDecrypt("", 110))) {
                txt1.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            }
            if (getProportion(VideoParseActivity.this).equals(CustomDrawerPopupView1.stringDecrypt("", 110))) {
                txt2.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            }
            if (getProportion(VideoParseActivity.this).equals(CustomDrawerPopupView1.stringDecrypt("", 110))) {
                txt3.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            }
            if (getProportion(VideoParseActivity.this).equals(CustomDrawerPopupView1.stringDecrypt("", 110))) {
                txt4.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            }
            if (getProportion(VideoParseActivity.this).equals(CustomDrawerPopupView1.stringDecrypt("", 110))) {
                txt5.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            }
            // Rows map to scale types 0, 1, 4, 3 and 5 in layout order; each lambda puts its own
            // label first as the one to highlight.
            findViewById(2131230885).setOnClickListener(view -> applyScale0(txt1, txt2, txt3, txt4, txt5, view));
            findViewById(2131230886).setOnClickListener(view -> applyScale1(txt2, txt1, txt3, txt4, txt5, view));
            findViewById(2131230887).setOnClickListener(view -> applyScale4(txt3, txt2, txt1, txt4, txt5, view));
            findViewById(2131230888).setOnClickListener(view -> applyScale3(txt4, txt2, txt3, txt1, txt5, view));
            findViewById(2131230889).setOnClickListener(view -> applyScale5(txt5, txt2, txt3, txt4, txt1, view));
        }
        
        @Override
        public int getImplLayoutId() {
            // Literal layout ID for the scale drawer; it is a different layout from the speed
            // drawer's, but the same view IDs are looked up in it.
            return 2131427680;
        }
        
        /**
         * Sets scale type 1 and stores this row's label. applyScale4, applyScale3, applyScale0 and
         * applyScale5 repeat the same steps with their own type and label.
         */
        private void applyScale1(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setScreenScaleType(1);
            setProportion(VideoParseActivity.this, CustomDrawerPopupView1.stringDecrypt("", 110));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
        
        }
        private void applyScale4(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setScreenScaleType(4);
            setProportion(VideoParseActivity.this, CustomDrawerPopupView1.stringDecrypt("", 110));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
        
        }
        private void applyScale3(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setScreenScaleType(3);
            setProportion(VideoParseActivity.this, CustomDrawerPopupView1.stringDecrypt("", 110));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
        
        }
        private void applyScale0(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setScreenScaleType(0);
            setProportion(VideoParseActivity.this, CustomDrawerPopupView1.stringDecrypt("", 110));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
        
        }
        private void applyScale5(TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            binding.videoview.setScreenScaleType(5);
            setProportion(VideoParseActivity.this, CustomDrawerPopupView1.stringDecrypt("", 110));
            main.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off1.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off2.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off3.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
            off4.setTextColor(Color.parseColor(CustomDrawerPopupView1.stringDecrypt("", 110)));
        
        }
        
        /**
         * Same pair-to-byte and chained XOR scheme as the copy in the speed drawer, but with this
         * class's own constants.
         */
        public static String stringDecrypt(String p0, int p1) {
            try {
                final String kk0 = "";
                final String kk1 = "";
                int l = p0.length() / 2;
                char[] c = p0.toCharArray();
                byte[] b = new byte[l];for (int i = 0; i < l; i++) {
                    int o = i * 2;
                    int n = ((byte) kk0.indexOf(c[o]) << 4) | ((byte) kk0.indexOf(c[o + 1]));
                    b[i] = (byte) n;
                }byte k = (byte) (p1 ^ 118);
                b[0] = (byte) (b[0] ^ 21);
                for (int i = 1; i < l; i++) {
                    b[i] = (byte) (b[i] ^ b[i - 1] ^ k);
                }
                return new String(b, kk1);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
}
        
    }
    
    /**
     * In full screen, back first leaves full screen and returns orientation to unspecified, so the
     * activity stays open; only outside full screen does it finish with the shared-element return
     * transition.
     */
    @Override
    public void onBackPressed() {
        // 使用共享元素返回动画
        if (!binding.videoview.isFullScreen()) {
            supportFinishAfterTransition();
        } else {
            // scanForActivity may return null, and then back does nothing while in full screen.
            Activity activity = PlayerUtils.scanForActivity(context);
            if ((activity != null && binding.videoview.isFullScreen())) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                binding.videoview.stopFullScreen();
            }
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ID 0 is the one onOptionsItemSelected checks to open the endpoint dialog.
        menu.add(Menu.NONE, 0, Menu.NONE, VideoParseActivity.stringDecrypt("", 58)).setIcon(R.drawable.format_list_bulleted).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        if (item_id == 0) {
            // Builds the dialog's labels from the same key of each movies_api entry, in list
            // order, so a checked index maps straight back to an entry.
            String[] api_name = new String[movies_api.size()];
            for (int i = 0; i < movies_api.size(); i++) {
                api_name[i] = String.valueOf(movies_api.get(i).get(VideoParseActivity.stringDecrypt("", 58)));
            }
            AlertDialog d = new MaterialAlertDialogBuilder(VideoParseActivity.this.context)
                    .setPositiveButton(VideoParseActivity.stringDecrypt("", 58), (dialog, which) -> {int item_id_api = ((AlertDialog)dialog).getListView().getCheckedItemPosition(); if (item_id_api != -1) {
            // api and position are updated together, keeping the preselected row in step with the
            // endpoint actually used.
            api = String.valueOf(movies_api.get(item_id_api).get(VideoParseActivity.stringDecrypt("", 58)));
            position = item_id_api;
            Toast.makeText(VideoParseActivity.this.context, VideoParseActivity.stringDecrypt("", 58), Toast.LENGTH_SHORT).show();
        }}).setNegativeButton(VideoParseActivity.stringDecrypt("", 58), null)
                    .setSingleChoiceItems(api_name, position, null)
                    .create();
            d.setTitle(VideoParseActivity.stringDecrypt("", 58));
            d.show();
        }
        // The dialog is shown without consuming the event, and every item falls through to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    /**
     * Activity-level copy of the same string routine; with the p1 of 58 used throughout this
     * class, the mask key is 58 ^ 42 = 16.
     */
    public static String stringDecrypt(String p0, int p1) {
        try {
            final String kk0 = "";
            final String kk1 = "";
            int l = p0.length() / 2;
            char[] c = p0.toCharArray();
            byte[] b = new byte[l];for (int i = 0; i < l; i++) {
                int o = i * 2;
                int n = ((byte) kk0.indexOf(c[o]) << 4) | ((byte) kk0.indexOf(c[o + 1]));
                b[i] = (byte) n;
            }byte k = (byte) (p1 ^ 42);
            b[0] = (byte) (b[0] ^ 48);
            for (int i = 1; i < l; i++) {
                b[i] = (byte) (b[i] ^ b[i - 1] ^ k);
            }
            return new String(b, kk1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
}

    
/**
 * Starts VideoParseBrowserActivity with one value from the tapped entry as a string extra; if the
 * key is absent, String.valueOf yields "null".
 */
private void openBrowser(View view, HashMap d, int itemId) {
    // 跳转到 VideoParseBrowserActivity
    Intent intent = new Intent(context, VideoParseBrowserActivity.class);
    intent.putExtra(VideoParseActivity.stringDecrypt("", 58), String.valueOf(d.get(VideoParseActivity.stringDecrypt("", 58))));
    startActivity(intent);
}
/**
 * Shows progress, stops the current playback, then configures the shared VideoParser and starts
 * it. The request URL is api followed directly by the user's text, with no separator or encoding.
 */
private void getVideoUrl(String url,String web) {
                        DialogUtils.showProgressDialog(this.context);
                        // The old stream is released before the new parse starts, so it does not
                        // keep playing while the parser works.
                        binding.videoview.release();
                        Toast.makeText(VideoParseActivity.this.context, VideoParseActivity.stringDecrypt("", 58), Toast.LENGTH_SHORT).show();
                        Activity activity = (Activity) this.context;
                        // The instance is created lazily and then reused as is, so its constructor
                        // argument comes from whichever activity created it first.
                        if (VideoParser.instance == null) {
                            VideoParser.instance = new VideoParser(activity);
                        }
                        VideoParser videoParser = VideoParser.instance;
                        // Timeout is 15000 ms, i.e. 15 seconds.
                        videoParser.timeout = 15000L;
                        VideoParser.userAgent = WebSettings.getDefaultUserAgent(this.context);
                        // The callback and handler are replaced on each call, so results go to the
                        // activity that made the latest request.
                        videoParser.callback = new VideoParseResultCallback(this);
                        videoParser.handler = new ParseHandler();
                        videoParser.requestUrl = url + web;
                        videoParser.start();
                }
/**
 * Empty input shows an error on the layout instead of parsing; the TextWatcher clears that error
 * on the next edit.
 */
private void playVideo(View view) {
                if(!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText() ))) {
                    getVideoUrl(api,String.valueOf(binding.textInputEditText.getText() ));
                } else {
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(VideoParseActivity.stringDecrypt("", 58));
                }
}
    /**
     * Replaces the current text with the clipboard contents; it does not append.
     */
    private void pasteClipboard(View view) {
                binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
}
/**
 * Opens a fresh speed drawer from the right that closes on back or an outside touch. PopupInfo is
 * assigned straight to the view before show(), so the options are in place when the popup is
 * displayed.
 */
private void openSpeedDrawer(View view) {
       PopupInfo popupInfo = new PopupInfo();
       Boolean enabled = Boolean.TRUE;
       popupInfo.popupPosition = PopupPosition.Right;
       popupInfo.isDismissOnBackPressed = enabled;
       popupInfo.isDismissOnTouchOutside = enabled;
       BasePopupView panel = new CustomDrawerPopupView(this.context);
       panel.popupInfo = popupInfo;
       panel.show();
}

    /**
     * Same setup as openSpeedDrawer, but it opens the scale drawer.
     */
    private void openScaleDrawer(View view) {
       PopupInfo popupInfo = new PopupInfo();
       Boolean enabled = Boolean.TRUE;
       popupInfo.popupPosition = PopupPosition.Right;
       popupInfo.isDismissOnBackPressed = enabled;
       popupInfo.isDismissOnTouchOutside = enabled;
       BasePopupView panel = new CustomDrawerPopupView1(this.context);
       panel.popupInfo = popupInfo;
       panel.show();
}
    private void backClick(View view) {
        onBackPressed();
    }
    /**
     * Static accessors with an explicit receiver give the drawer classes and other callers access
     * to the private fields and handlers.
     */
    public static void setSpeed(VideoParseActivity receiver, String value) {
        receiver.speed = value;
    }
    
    /**
     * Each of these static wrappers forwards to the private method of the same action on the given
     * activity.
     */
    public static void onPasteClick(VideoParseActivity receiver, View view) {
        receiver.pasteClipboard(view);
    }
    
    public static void onScaleClick(VideoParseActivity receiver, View view) {
        receiver.openScaleDrawer(view);
    }
    
    public static void onItemClick(VideoParseActivity receiver, View view, HashMap d, int itemId) {
        receiver.openBrowser(view, d, itemId);
    }
    
    public static void onBackClick(VideoParseActivity receiver, View view) {
        receiver.backClick(view);
    }
    
    /**
     * Read by the scale drawer's onCreate to choose which row to highlight.
     */
    public static String getProportion(VideoParseActivity receiver) {
        return receiver.proportion;
    }
    
    /**
     * Read by the speed drawer's onCreate to choose which row to highlight.
     */
    public static String getSpeed(VideoParseActivity receiver) {
        return receiver.speed;
    }
    
    public static void setProportion(VideoParseActivity receiver, String value) {
        receiver.proportion = value;
    }
    
    public static void onSpeedClick(VideoParseActivity receiver, View view) {
        receiver.openSpeedDrawer(view);
    }
    
    public static void onPlayClick(VideoParseActivity receiver, View view) {
        receiver.playVideo(view);
    }
    

}
