/*
 * Plays one video full screen inside an activity, using an ExoPlayer-backed video view and a
 * controller built from error, gesture, loading, prepare and title components. Intent extras
 * supply the URL, the title and two flags: one picks a lock component plus a fixed scale type or a
 * progress component, and one turns seeking off. Two drawer popups change playback speed and
 * screen scale type on the same video view. They record the choice in the activity's speed and
 * proportion fields, which they read again in onCreate to colour the rows. The activity's
 * lifecycle callbacks pause, resume and release the player.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.taoappvip.R;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPlayerBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.DrawerPopupView;

import videocomponent.LoadingView;
import videocomponent.LockView;
import videocomponent.ProgressView;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    /**
     * Kept as a field so the controller built in initActivity stays reachable after it has been
     * attached to the video view.
     */
    private StandardVideoController controller;

    /**
     * Label of the currently chosen playback speed. The speed popup compares it against each row's
     * label to pick text colours, and overwrites it when a row is clicked.
     */
    private String speed = stringDecrypt("", 70 + 4);
    /**
     * Label of the currently chosen scale option, read and written by the scale popup in the same
     * way speed is used by the speed popup.
     */
    private String proportion = stringDecrypt("", 70 + 4);

    // Decodes an obfuscated string constant
    public static String stringDecrypt(String encoded, int key) {
        // Works in two passes. First, each pair of characters becomes one byte: the lookup index
        // of the first character fills the high four bits and the second fills the low four, so
        // the byte count is half the character count. Second, the bytes are unchained with XOR.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            // Example: key 74 gives mask 0x4A ^ 0x0F = 0x45.
            byte mask = (byte) (key ^ 0xf);
            byte current = (byte) (bytes[0] ^ 0x14);
            bytes[0] = current;
            // Each output byte depends on the decoded byte before it. Raw bytes 0x30, 0x10 with
            // mask 0x45 decode to 0x30 ^ 0x14 = 0x24, then 0x24 ^ 0x10 ^ 0x45 = 0x71. Decoding
            // therefore has to run strictly left to right.
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static accessors take the activity explicitly. Code that has only an activity reference,
     * such as the popups, can use them to read or change the selection state.
     */
    public static String getProportion(PlayerActivity activity) {
        return activity.proportion;
    }

    public static void setSpeed(PlayerActivity activity, String speed) {
        activity.speed = speed;
    }

    public static void setProportion(PlayerActivity activity, String proportion) {
        activity.proportion = proportion;
    }

    public static String getSpeed(PlayerActivity activity) {
        return activity.speed;
    }

    /**
     * Routes a click on any view to the back handling, which ends in onBackPressed.
     */
    public static void dispatchBackClick(PlayerActivity activity, View view) {
        activity.handleBackClick(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 70 + 4);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Full-screen mode with the system bars hidden has to be set up before the player view
        // goes full screen.
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        // The player factory must be chosen before a URL is set or playback starts, because the
        // view uses it to create its media player.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoView.startFullScreen();
        binding.videoView.setUrl(getIntent().getStringExtra(stringDecrypt("", 70 + 4)));
        controller = new StandardVideoController(this);
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new LoadingView(this));
        // One boolean extra, defaulting to false, switches between two layouts. When true, the
        // video view gets scale type 1 and a lock component. When false, a progress component is
        // added instead.
        if (getIntent().getBooleanExtra(stringDecrypt("", 70 + 4), false)) {
            binding.videoView.setScreenScaleType(1);
            controller.addControlComponent(new LockView(this));
        } else {
            ProgressView progressView = new ProgressView(this);
            controller.addControlComponent(progressView);
        }

        controller.addControlComponent(new PrepareView(this));
        // Seeking is allowed only when this boolean extra is absent or false, since the flag is
        // negated.
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("", 70 + 4), false));
        TitleView titleView = new TitleView(this);

        // The title bar's back control goes through the same path as the system back key.
        titleView.findViewById(R.id.back).setOnClickListener(this::handleBackClick);
        titleView.setTitle(getIntent().getStringExtra(stringDecrypt("", 70 + 4)));
        controller.addControlComponent(titleView);
        // The controller is fully assembled before it is attached, and start() comes last so
        // playback begins with every component in place.
        binding.videoView.setVideoController(controller);
        binding.videoView.start();
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        // Playback is paused while the activity is in the background, and resumed in onResume.
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    /**
     * Drawer menu for playback speed. It is an inner class, so it reaches the activity's binding
     * and speed field through PlayerActivity.this. Its own stringDecrypt hides the outer one, so
     * every decode call in this class uses the constants below.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        // Decodes an obfuscated string constant
        public static String stringDecrypt(String encoded, int key) {
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int charIndex = index * 2;
                    int high = "".indexOf(chars[charIndex]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
                }
                // Same algorithm as the outer decoder but with different constants. The key 82
                // passed by the callers here gives mask 0x52 ^ 0x7D = 0x2F, and the first byte is
                // XORed with 0x0B.
                byte mask = (byte) (key ^ 0x7d);
                byte current = (byte) (bytes[0] ^ 0xb);
                bytes[0] = current;
                for (int index = 1; index < length; index++) {
                    current = (byte) (current ^ bytes[index] ^ mask);
                    bytes[index] = current;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.menu_speed;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            TextView speedOption075 = findViewById(R.id.tv_item1);
            TextView speedOption = findViewById(R.id.tv_item2);
            TextView speedOption125 = findViewById(R.id.tv_item3);
            TextView speedOption15 = findViewById(R.id.tv_item4);
            TextView speedOption2 = findViewById(R.id.tv_item5);

            // On open, each row whose label matches the stored speed gets a highlight colour, so
            // the menu reflects the earlier choice.
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 70 + 12))) {
                speedOption075.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));

            }
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 70 + 12))) {
                speedOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));

            }
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 70 + 12))) {
                speedOption125.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));

            }
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 70 + 12))) {
                speedOption15.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));

            }
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 70 + 12))) {
                speedOption2.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
            }

            // Define your button and its click listener
            View button0_75 = findViewById(R.id.ll_item1);
            // Each row applies its factor (0.75, 1, 1.25, 1.5 or 2) to the player. It then stores
            // that row's label and recolours the rows, with the clicked row first and the other
            // four after it.
            button0_75.setOnClickListener(v -> {
                binding.videoView.setSpeed(0.75f);
                setSpeed(PlayerActivity.this, stringDecrypt("", 70 + 12));
                speedOption075.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption125.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption15.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption2.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));

            });

            // Define your button and its click listener
            View button = findViewById(R.id.ll_item2);
            button.setOnClickListener(v -> {
                binding.videoView.setSpeed(1f);
                setSpeed(PlayerActivity.this, stringDecrypt("", 70 + 12));
                speedOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption075.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption125.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption15.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption2.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));

            });
            // Define your button and its click listener
            View button1_25 = findViewById(R.id.ll_item3);
            button1_25.setOnClickListener(v -> {
                binding.videoView.setSpeed(1.25f);
                setSpeed(PlayerActivity.this, stringDecrypt("", 70 + 12));
                speedOption125.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption075.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption15.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption2.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
            });

            // Define your button and its click listener
            View button1_5 = findViewById(R.id.ll_item4);
            button1_5.setOnClickListener(v -> {
                binding.videoView.setSpeed(1.5f);
                setSpeed(PlayerActivity.this, stringDecrypt("", 70 + 12));
                speedOption15.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption125.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption075.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption2.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
            });

            // Define your button and its click listener
            View button2 = findViewById(R.id.ll_item5);
            button2.setOnClickListener(v -> {
                binding.videoView.setSpeed(2f);
                setSpeed(PlayerActivity.this, stringDecrypt("", 70 + 12));
                speedOption2.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption125.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption15.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
                speedOption075.setTextColor(Color.parseColor(stringDecrypt("", 70 + 12)));
            });
        }
    }

    /**
     * Drawer menu for the screen scale type. It mirrors the speed menu but writes the proportion
     * field and calls setScreenScaleType on the shared video view.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        // Decodes an obfuscated string constant
        public static String stringDecrypt(String encoded, int key) {
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int charIndex = index * 2;
                    int high = "".indexOf(chars[charIndex]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
                }
                // The key 87 passed here gives mask 0x57 ^ 0x54 = 0x03, and the first byte is
                // XORed with 0x22.
                byte mask = (byte) (key ^ 0x54);
                byte current = (byte) (bytes[0] ^ 0x22);
                bytes[0] = current;
                for (int index = 1; index < length; index++) {
                    current = (byte) (current ^ bytes[index] ^ mask);
                    bytes[index] = current;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.menu_scale;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            TextView normalOption = findViewById(R.id.tv_item1);
            TextView sixteenNineOption = findViewById(R.id.tv_item2);
            TextView fourThreeOption = findViewById(R.id.tv_item3);
            TextView originalOption = findViewById(R.id.tv_item4);
            TextView cutOption = findViewById(R.id.tv_item5);

            // Rows are highlighted on open by comparing the stored proportion label with each
            // row's label.
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 70 + 17))) {
                normalOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));

            }
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 70 + 17))) {
                sixteenNineOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));

            }
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 70 + 17))) {
                fourThreeOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));

            }
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 70 + 17))) {
                originalOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));

            }
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 70 + 17))) {
                cutOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
            }

            // Define your button and its click listener
            View buttonNormal = findViewById(R.id.ll_item1);
            // Rows map to scale types as follows: the first sets 0, the second 1, the third 2, the
            // fourth 4 and the fifth 5. The third and fourth rows go through the static helpers
            // below, which apply 2 and 4.
            buttonNormal.setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(0);
                setProportion(PlayerActivity.this, stringDecrypt("", 70 + 17));
                normalOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                sixteenNineOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                fourThreeOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                originalOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                cutOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));

            });

            // Define your button and its click listener
            View buttonSixteenNine = findViewById(R.id.ll_item2);
            buttonSixteenNine.setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(1);
                setProportion(PlayerActivity.this, stringDecrypt("", 70 + 17));
                sixteenNineOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                normalOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                fourThreeOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                originalOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                cutOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));

            });
            // Define your button and its click listener
            View button4_3 = findViewById(R.id.ll_item3);
            // The clicked row's label is passed first, because applyScale colours its first label
            // argument differently from the other four.
            button4_3.setOnClickListener(v -> runOption3Click(this, fourThreeOption, sixteenNineOption, normalOption, originalOption, cutOption, v));

            View buttonOriginal = findViewById(R.id.ll_item4);
            buttonOriginal.setOnClickListener(v -> runOption4Click(this, originalOption, fourThreeOption, sixteenNineOption, normalOption, cutOption, v));

            // Define your button and its click listener
            View buttonCut = findViewById(R.id.ll_item5);
            buttonCut.setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(5);
                setProportion(PlayerActivity.this, stringDecrypt("", 70 + 17));
                cutOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                originalOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                fourThreeOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                sixteenNineOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
                normalOption.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
            });
        }

        /**
         * Delegates to applyScale with scale type 2. The view argument is accepted to match the
         * click callback.
         */
        public static void runOption3Click(CustomDrawerPopupView1 popup, TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            popup.applyScale(2, main, off1, off2, off3, off4);
        }

        public static void runOption4Click(CustomDrawerPopupView1 popup, TextView main, TextView off1, TextView off2, TextView off3, TextView off4, View view) {
            popup.applyScale(4, main, off1, off2, off3, off4);
        }

        /**
         * Shared body for a scale row. It sets the scale type on the player, stores the proportion
         * label, then colours main and the four other labels.
         */
        private void applyScale(int scaleType, TextView main, TextView off1, TextView off2, TextView off3, TextView off4) {
            binding.videoView.setScreenScaleType(scaleType);
            setProportion(PlayerActivity.this, stringDecrypt("", 70 + 17));
            main.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
            off1.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
            off2.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
            off3.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
            off4.setTextColor(Color.parseColor(stringDecrypt("", 70 + 17)));
        }
    }
}
