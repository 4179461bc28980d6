/*
 * Runs a screen that stamps a text watermark onto a picked image and saves the result. An image
 * picked through the content picker is decoded into a bitmap, and every later change re-renders
 * the preview through setWater from that bitmap. Those changes are edits to the text, the suffix
 * toggle, the three sliders and the colour picker. Saving runs on a worker thread and writes
 * whatever the preview currently shows, then gets it indexed by the media scanner. The static
 * methods at the end forward to the private instance methods so outside listener objects can reach
 * them.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoappvip.R;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureWaterBinding;
import com.app.taoappvip.ActivityButtonListener;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.watermark.androidwm.WatermarkBuilder;
import com.watermark.androidwm.bean.WatermarkText;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse(value = "")
public class PictureWaterActivity extends BaseActivity<ActivityPictureWaterBinding> {

  /**
   * Mutable ARGB_8888 copy of the last picked image and the base for every render; it stays null
   * until an image loads.
   */
  private Bitmap bitmap = null;
  private WatermarkText watermarkText;
  /**
   * Last composed watermark text; it keeps its old value if no toggle button is checked.
   */
  private String string = "";
  /**
   * Text colour as an ARGB int; -1 is 0xFFFFFFFF, opaque white, until the picker sets another.
   */
  private int syys = -1;

  // Decodes an obfuscated string literal.
  public static String stringDecrypt(String str, int key) {
    try {
      int length = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | ("".indexOf(chars[pos]) << 4));
      }
      byte mask = (byte) (key ^ 92);
      bytes[0] = (byte) (bytes[0] ^ 19);
      // Each byte is XORed with the already-decoded previous byte, so the loop must run left to
      // right from index 1.
      for (int i = 1; i < length; i++) {
        bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ mask);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public String getPageName() {
    return stringDecrypt("", 35);
  }

  @Override
  public void initActivity(Bundle bundle) {
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 35));
    binding.ctl.setSubtitle(stringDecrypt("", 35));
    binding.toolbar.setNavigationOnClickListener(new ActivityClickRouter(this, 3));
    DialogUtils.applyInsetPadding(binding.linear, 10);
    // The launcher must be registered here, during creation, and the picker's result comes back
    // through onImagePicked into loadImage.
    ActivityResultLauncher<String> getContent = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onImagePicked(this, uri));
    binding.button1.setOnClickListener(new MainClickListener(getContent, 5));
    binding.button2.setOnClickListener(new ActivityButtonListener(this, 5));
    binding.selectColor.setOnClickListener(new MenuClickListener(this, 6));
    binding.toggle.addOnButtonCheckedListener(new CheckedChangeDispatcher(this, 1));
    binding.textInputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke re-renders the watermark so the preview tracks the text live.
        setWater();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Clears any earlier empty-text error before the edit lands; setWater sets it again if the
        // field ends up empty.
        binding.textInputLayout.setErrorEnabled(false);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The three formatters only truncate slider values for the value labels, so a value of 12.7
    // shows as "12".
    binding.seekbar1.setLabelFormatter(PictureWaterActivity::toIntLabel);
    binding.seekbar2.setLabelFormatter(PictureWaterActivity::toIntLabelSeekbar);
    binding.seekbar3.setLabelFormatter(PictureWaterActivity::toIntLabelSeekbarAlt);
    binding.seekbar1.addOnChangeListener(new Slider.OnChangeListener() {
      @Override
      public void onValueChange(Slider slider, float value, boolean fromTriger) {
        setWater();
      }
    });
    binding.seekbar2.addOnChangeListener(new Slider.OnChangeListener() {
      @Override
      public void onValueChange(Slider slider, float value, boolean fromTriger) {
        setWater();
      }
    });
    binding.seekbar3.addOnChangeListener(new Slider.OnChangeListener() {
      @Override
      public void onValueChange(Slider slider, float value, boolean fromTriger) {
        setWater();
      }
    });
  }

  private void navigateBack(View view) {
    onBackPressed();
  }

  private void loadImage(Uri uri) {
    // A null uri means the picker returned nothing, so the current image and preview stay
    // unchanged.
    if (uri != null) {
      KeyboardUtils.hideKeyboard(binding.getRoot());
      binding.constraint.setVisibility(View.VISIBLE);
      // decodeFile gives null when the resolved path can't be decoded, and the early return keeps
      // the previous bitmap.
      Bitmap picked = BitmapFactory.decodeFile(StorageUtils.getFilePath(context, uri));
      if (picked == null) return;
      bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
      binding.img.setImageBitmap(bitmap);
      setWater();
    }
  }

  private void startSave(View view) {
    // Saving needs a loaded image; otherwise only a short toast is shown.
    if (bitmap == null) {
      Toast.makeText(context, stringDecrypt("", 35), Toast.LENGTH_SHORT).show();
    } else {
      DialogUtils.showProgressDialog(context);
      // Encoding and writing the file run off the UI thread; saveImage dismisses the progress
      // dialog when it ends.
      new Thread(this::saveImage).start();
    }
  }

  private void pickColor(View view) {
    // The dialog opens on the current colour with presets on and alpha hidden, so a chosen colour
    // keeps its own alpha byte.
    ColorPickerDialog dialog = ColorPickerDialog.newBuilder()
        .setDialogId(0)
        .setShowAlphaSlider(false)
        .setColor(syys)
        .setAllowPresets(true)
        .create();
    dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
      @Override
      public void onDialogDismissed(int dialogId) {
      }

      @Override
      public void onColorSelected(int dialogId, int color) {
        // Stores the colour before re-rendering so setWater picks it up.
        syys = color;
        binding.color.setBackgroundColor(color);
        setWater();
      }
    });
    dialog.show(getSupportFragmentManager(), stringDecrypt("", 35));
  }

  private void onToggle(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    setWater();
  }

  private void setWater() {
    // With empty text the preview falls back to the plain bitmap and the field shows an error
    // instead of a watermark.
    if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
      binding.textInputLayout.setError(stringDecrypt("", 35));
      binding.textInputLayout.setErrorEnabled(true);
      binding.img.setImageBitmap(bitmap);
      return;
    }
    // The checked toggle button decides whether the text is used as typed or gets one of two
    // decoded suffixes.
    if (binding.toggle.getCheckedButtonId() == R.id.button7) {
      string = String.valueOf(binding.textInputEditText.getText());
    } else if (binding.toggle.getCheckedButtonId() == R.id.button8) {
      string = binding.textInputEditText.getText() + stringDecrypt("", 35);
    } else if (binding.toggle.getCheckedButtonId() == R.id.button9) {
      string = binding.textInputEditText.getText() + stringDecrypt("", 35);
    }
    // Slider 3 sets alpha, truncated to an int, slider 2 sets rotation and slider 1 sets text
    // size, all read fresh on each call.
    watermarkText = new WatermarkText(string)
        .setTextColor(syys)
        .setTextAlpha((int) binding.seekbar3.getValue())
        .setRotation(binding.seekbar2.getValue())
        .setTextSize(binding.seekbar1.getValue());
    // Each render starts again from the unmarked bitmap, so watermarks never stack on one another.
    binding.img.setImageBitmap(WatermarkBuilder.create(this, bitmap).loadWatermarkText(watermarkText).getWatermark().getOutputImage());
  }

  private void saveImage() {
    // Saves the bitmap currently on screen, which is the last watermarked render, under a file
    // name built from the current time.
    String shareBitmap = DialogUtils.shareBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 35) + StorageUtils.PathConstants.IMAGE_DIR + stringDecrypt("", 35), stringDecrypt("", 35) + new SimpleDateFormat(stringDecrypt("", 35)).format(new Date()) + stringDecrypt("", 35));
    // A null path means nothing was written, so only the progress dialog is closed.
    if (shareBitmap != null) {
      // The scan callback does not run on the UI thread, which is why the toast goes through
      // runOnUiThread.
      MediaScannerConnection.scanFile(context, new String[]{shareBitmap}, null, (path, uri) -> {
        Intent intent = new Intent(stringDecrypt("", 35));
        intent.setData(uri);
        context.sendBroadcast(intent);
        DialogUtils.dismissDialog();
        // The toast shows the saved path with the storage root part cut out.
        runOnUiThread(() -> Toast.makeText(context, stringDecrypt("", 35) + DialogUtils.substringBetween(shareBitmap, StorageUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show());
      });
    } else {
      DialogUtils.dismissDialog();
    }
  }

  private static String formatLabel(float value) {
    return String.valueOf((int) value);
  }

  private static String formatSeekbarLabel(float value) {
    return String.valueOf((int) value);
  }

  private static String formatSeekbarLabelAlt(float value) {
    return String.valueOf((int) value);
  }

  private static void launchPicker(ActivityResultLauncher activityResultLauncher, View view) {
    // Opens the system content picker with a decoded type filter, and the result arrives later in
    // onImagePicked.
    activityResultLauncher.launch(stringDecrypt("", 35));
  }

  public static String toIntLabelSeekbar(float value) {
    return formatSeekbarLabel(value);
  }

  /**
   * Static entry points like this one let listener objects elsewhere call private members of a
   * given activity instance.
   */
  public static void runSaveImage(PictureWaterActivity activity) {
    activity.saveImage();
  }

  public static void onPickImageClick(ActivityResultLauncher activityResultLauncher, View view) {
    launchPicker(activityResultLauncher, view);
  }

  public static String toIntLabel(float value) {
    return formatLabel(value);
  }

  public static String toIntLabelSeekbarAlt(float value) {
    return formatSeekbarLabelAlt(value);
  }

  public static void setSelectedColor(PictureWaterActivity activity, int syys) {
    activity.syys = syys;
  }

  public static void onToggleChecked(PictureWaterActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    activity.onToggle(group, checkedId, isChecked);
  }

  public static void onNavigationClick(PictureWaterActivity activity, View view) {
    activity.navigateBack(view);
  }

  public static void onImagePicked(PictureWaterActivity activity, Uri uri) {
    activity.loadImage(uri);
  }

  public static void refreshWater(PictureWaterActivity activity) {
    activity.setWater();
  }

  public static void onSelectColorClick(PictureWaterActivity activity, View view) {
    activity.pickColor(view);
  }

  public static void onSaveClick(PictureWaterActivity activity, View view) {
    activity.startSave(view);
  }

}
