/*
 * Lets the user paste a link, pick one of several query sources listed in app config, and send the
 * link to that source over the network, with a video view prepared for playback. Each source is a
 * map read by key for its api base, method, header, param and title. The fields api and position
 * hold the chosen source: both start from the first entry and are changed together by the
 * options-menu dialog, and onFabClick reads both when it builds a request. The player is paused,
 * resumed and released with the activity lifecycle, and all shown text comes from stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.R;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityShortVideo1Binding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.UrlUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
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

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;
import network.ApiRequest;
import config.AppConstants;
import com.app.taoappvip.AppConfigStore;

@Inverse({"", "\u77ed\u89c6\u9891\u53bb\u6c34\u5370"})
public class ShortVideoActivity extends BaseActivity<ActivityShortVideo1Binding> {
  // Base URL of the chosen source; stays null when the config list is empty at start, because that
  // exception is caught.
  private String api;
  private StandardVideoController controller;
  private ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
  // Index into dataList of the chosen source; onFabClick reads method, header and param from this
  // index, so it must change together with api.
  private int position = 0;

  // Converts the config value to JSON and parses it back with Gson, turning whatever form
  // AppConfigStore returns into a typed list of maps.
  private ArrayList<HashMap<String, Object>> getDataList(AppConstants constants) {
    return new Gson()
        .fromJson(
            new Gson().toJson(AppConfigStore.getValue(constants)),
            new ShortVideoApiListType().getType());
  }

  // Sends the link to the chosen source, picking how the request is built from the method string;
  // the result goes to a callback that holds this activity.
  private void getVideoUrl(
      String api,
      String method,
      HashMap<String, String> header,
      HashMap<String, String> param,
      String url) {
    // No request, release or progress dialog happens while DialogUtils reports an active VPN.
    if (DialogUtils.isVpnActive()) return;
    // Releases the player first so that a previous video does not keep playing while the new query
    // runs.
    binding.videoview.release();
    DialogUtils.showProgressDialog(context);
    if (method.equals(stringDecrypt("", 62))) {
      ApiRequest request = new ApiRequest();
      request.headers = header;
      request.params = param;
      // In this form the link travels in the URL: it is URL-encoded and appended to the api base.
      request.url = api + UrlUtils.encode(url);
      request.build().enqueue(new ShortVideoUrlQueryCallback(this));
    }
    if (method.equals(stringDecrypt("", 62))) {
      ApiRequest request = new ApiRequest();
      request.headers = header;
      request.params = param;
      // In this form the URL is the bare api base, and the link reaches the source only through
      // the params, whose placeholder onFabClick has already replaced.
      request.url = api;
      request.build().enqueue(new ShortVideoParamQueryCallback(this));
    }
  }
  @Override
  public String getPageName() {
    return stringDecrypt("", 62);
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public void initActivity(Bundle savedInstanceState) {
    // The whole uiMode is compared with 33 (night mode with the normal UI type), so the dark
    // status and navigation icons are dropped only for exactly that value.
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
    dataList = getDataList(AppConstants.SHORT_VIDEO);
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 62));
    binding.ctl.setSubtitle(stringDecrypt("", 62));
    binding.toolbar.setNavigationOnClickListener(
        view -> onBackPressed());
    DialogUtils.applyInsetPadding(binding.linear, 10);
    // Insets are reapplied through applyFabInsets whenever they change, so the button stays above
    // the navigation bar.
    ViewUtils.doOnApplyWindowInsets(
        binding.fab,
        this::applyFabInsets);

    binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
    controller = new StandardVideoController(this);
    controller.addControlComponent(new CompleteView(this));
    controller.addControlComponent(new ErrorView(this));
    controller.addControlComponent(new PrepareView(this));
    controller.addControlComponent(new TitleView(this));
    controller.addControlComponent(new VodControlView(this));
    controller.addControlComponent(new GestureView(this));
    // The components are added before the controller is attached, so the view gets a fully built
    // controller.
    binding.videoview.setVideoController(controller);

    // An empty source list throws here; the catch leaves api null and the screen still opens.
    try {
      api = String.valueOf(dataList.get(0).get(AppConstants.API_KEYS.key));
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    }
    binding.textInputEditText.addTextChangedListener(
        new TextWatcher() {

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit hides the empty-field error that onFabClick shows.
            binding.textInputLayout.setErrorEnabled(false);
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void afterTextChanged(Editable s) {}
        });
    binding.fab.setOnClickListener(
        this::onFabClick);
    binding.textInputLayout.setEndIconOnClickListener(
        this::pasteFromClipboard);
  }

  @SuppressLint("SourceLockedOrientationActivity")
  @Override
  public void onBackPressed() {
    // When the player is in fullscreen, Back returns to portrait and leaves fullscreen instead of
    // closing the screen.
    if (!binding.videoview.isFullScreen()) {
      supportFinishAfterTransition();
    } else {
      Activity activity = PlayerUtils.scanForActivity(context);
      if (activity != null && binding.videoview.isFullScreen()) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.videoview.stopFullScreen();
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Item id 0 is the one onOptionsItemSelected checks before opening the source picker.
    menu.add(0, 0, 0, stringDecrypt("", 62)).setIcon(R.drawable.video_style_24px).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return super.onCreateOptionsMenu(menu);
  }

  // All margins are 20dp, and the bottom also adds the system window inset; for example, at
  // density 2.75 with a 48px bottom inset the bottom margin is 55 + 48 = 103px.
  WindowInsetsCompat applyFabInsets(
    View v,
    WindowInsetsCompat insets,
    ViewUtils.RelativePadding initialState) {
    ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams())
        .setMargins(
            (int) ViewUtils.dpToPx(context, 20),
            (int) ViewUtils.dpToPx(context, 20),
            (int) ViewUtils.dpToPx(context, 20),
            insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
    return insets;
  }

  // Requests the selected source with the entered link, or flags the empty input field.
  private void onFabClick(View view) {
    if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
      // The param text from config has a placeholder replaced by the encoded link before Gson
      // turns it into a map, while the header text is parsed as it is; the raw link is passed as
      // well for the URL form.
      getVideoUrl(
          api,
          String.valueOf(dataList.get(position).get(AppConstants.METHOD_KEYS.key)),
          new Gson()
              .fromJson(
                  String.valueOf(dataList.get(position).get(AppConstants.HEADER_KEYS.key)),
                  new ShortVideoHeaderMapType().getType()),
          new Gson()
              .fromJson(
                  String.valueOf(dataList.get(position).get(AppConstants.PARAM_KEYS.key))
                      .replace(
                          stringDecrypt("", 62),
                          UrlUtils.encode(String.valueOf(binding.textInputEditText.getText()))),
                  new ShortVideoParamMapType().getType()),
          String.valueOf(binding.textInputEditText.getText()));
    } else {
      binding.textInputLayout.setErrorEnabled(true);
      binding.textInputLayout.setError(stringDecrypt("", 62));
    }
  }

  /** Opens the download list. */
  public static void onDownloadClicked(ShortVideoActivity activity, View view) {
    activity.startActivity(new android.content.Intent(activity.context, DownActivity.class));
  }

  // Putting clipboard text into the field fires the text watcher, which clears any shown error.
  private void pasteFromClipboard(View view) {
    binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Frees the player after the activity is torn down, as getVideoUrl does before each new query.
    binding.videoview.release();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Builds one title for each source, in list order, so that a dialog row index equals a
    // dataList index.
    if (item.getItemId() == 0) {
      String[] titles = new String[dataList.size()];
      for (int i = 0, _itemCount = dataList.size(); i < _itemCount; i++) {
        titles[i] = String.valueOf(dataList.get(i).get(AppConstants.TITLE_KEYS.key));
      }
      AlertDialog item1 =
          new MaterialAlertDialogBuilder(context)
              .setPositiveButton(
                  stringDecrypt("", 62),
                  (dialog, which) -> {
                    // A value of -1 means no row is checked, so api and position keep their
                    // current values.
                    int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    if (checkedItemPosition != -1) {
                      api =
                          String.valueOf(dataList.get(checkedItemPosition).get(AppConstants.API_KEYS.key));
                      position = checkedItemPosition;
                      Toast.makeText(this, stringDecrypt("", 62), Toast.LENGTH_SHORT)
                          .show();
                    }
                  })
              .setNegativeButton(stringDecrypt("", 62), null)
              .setSingleChoiceItems(titles, position, null)
              .create();
      item1.setTitle(stringDecrypt("", 62));
      item1.show();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pausing with the activity stops playback in the background; onResume resumes it.
    binding.videoview.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    binding.videoview.resume();
  }

  // Reads each pair of characters as the high and low nibble of one byte, using each character's
  // position in a lookup string. The first byte is XORed with 0x1a, and each later byte with the
  // previous result and the key i XOR 0x4f; with i = 62 the key is 0x3e ^ 0x4f = 0x71.
  public static String stringDecrypt(String s, int i) {
    try {
      byte[] bytesArray = new byte[s.length() / 2];
      char[] charArray = s.toCharArray();
      for (int idx = 0; idx < bytesArray.length; idx++) {
        int firstVal = "".indexOf(charArray[idx * 2]) << 4;
        int secondVal = "".indexOf(charArray[idx * 2 + 1]);
        bytesArray[idx] = (byte) (firstVal | secondVal);
      }
      byte key = (byte) (i ^ 0x4f);
      byte last = (byte) (bytesArray[0] ^ 0x1a);
      bytesArray[0] = last;
      for (int idx = 1; idx < bytesArray.length; idx++) {
        last = (byte) (last ^ bytesArray[idx] ^ key);
        bytesArray[idx] = last;
      }
      return new String(bytesArray, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
