/*
 * Draws random whole numbers from a range the user types and shows them in a two-column grid. Two
 * text fields give the lower and upper bound, and the slider gives how many numbers to draw; the
 * generate handler checks the fields, fills listmap with one single-entry map per number and
 * attaches a new adapter. Static handle methods forward view events from the listener classes into
 * the private instance methods. Tapping a grid item copies its number to the clipboard, and the
 * clear handler empties both fields and the list.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.ActivityClickListener2;
import com.app.taoappvip.adapter.AbbreviationAdapter;
import com.app.taoappvip.adapter.IptvAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivityRandomBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

@Inverse("")
public class RandomActivity extends BaseActivity<ActivityRandomBinding> {

  /**
   * Replaced with a fresh map for each drawn number, so every entry in listmap is its own map.
   */
  private HashMap<String, Object> map = new HashMap<>();
  /**
   * Shared by the generate and clear paths; it is cleared in place rather than replaced.
   */
  private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

  private void onBackClick(View view) {
    onBackPressed();
  }

  /**
   * Casting truncates toward zero, so a slider value of 4.9f shows as "4".
   */
  private static String toIntText(float value) {
    return String.valueOf((int) value);
  }

  /**
   * The recycler view gets a new adapter over the just-emptied listmap, so the grid shows no
   * items.
   */
  private void clearInputs(View view) {
    KeyboardUtils.hideKeyboard(binding.getRoot());
    binding.textInputEditText1.setText("");
    binding.textInputEditText2.setText("");
    listmap.clear();
    binding.rv.setAdapter(new IptvAdapter(listmap));
  }

  /**
   * Reads the number stored in the tapped item's map and puts it on the clipboard as plain text,
   * then shows a short toast.
   */
  private void copyItemToClipboard(View view, View itemView, HashMap map, int position) {
    ((ClipboardManager) view.getContext().getSystemService(stringDecrypt("", 105))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 105), (CharSequence) map.get(stringDecrypt("", 105))));
    Toast.makeText(context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
  }

  private void generateRandomNumbers(View view) {
    // Errors are shown on only one field at a time, checked in this order: lower bound empty,
    // upper bound empty, then lower greater than upper.
    if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
      binding.textInputLayout1.setError(stringDecrypt("", 105));
      binding.textInputLayout1.setErrorEnabled(true);
    } else if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
      binding.textInputLayout2.setError(stringDecrypt("", 105));
      binding.textInputLayout2.setErrorEnabled(true);
    } else if (Double.parseDouble(String.valueOf(binding.textInputEditText1.getText())) > Double.parseDouble(String.valueOf(binding.textInputEditText2.getText()))) {
      binding.textInputLayout2.setError(stringDecrypt("", 105));
      binding.textInputLayout2.setErrorEnabled(true);
    } else {
      try {
        map.clear();
        listmap.clear();
        int iValue1 = (int) binding.seekbar1.getValue();
        String[] strArr = new String[iValue1];
        // The slider value sets how many numbers are drawn, for example 5 gives five entries.
        for (int i = 0; i < (int) binding.seekbar1.getValue(); i++) {
          int random;
          int iParseInt = Integer.parseInt(String.valueOf(binding.textInputEditText2.getText()));
          int iParseInt2 = Integer.parseInt(String.valueOf(binding.textInputEditText1.getText()));
          // nextInt(n) returns 0 to n-1, so both bounds are inclusive: for bounds 3 and 7,
          // nextInt(5) gives 0..4, shifted to 3..7.
          random = new Random().nextInt((iParseInt - iParseInt2) + 1) + iParseInt2;
          strArr[i] = String.valueOf(random);
        }
        for (String str : strArr) {
          map = new HashMap<>();
          map.put(stringDecrypt("", 105), str);
          listmap.add(map);
        }
        // Animates the grid's change to visible and the layout shift that follows.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.rv.setVisibility(View.VISIBLE);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        BaseAdapter abbreviationAdapter = new AbbreviationAdapter(listmap);
        abbreviationAdapter.setOnItemClickListener(new PictureItemCallback(this, view));
        binding.rv.setAdapter(abbreviationAdapter);
      } catch (NumberFormatException e) {
        e.printStackTrace();
        // listmap was already cleared before parsing failed, so this asks any attached adapter to
        // redraw.
        if (binding.rv.getAdapter() != null) binding.rv.getAdapter().notifyDataSetChanged();
      }
    }
  }

  // Decodes a hex string, then undoes the chained XOR applied to its bytes.
  public static String stringDecrypt(String encryptedAndHex, int key) {
    try {
      int len = encryptedAndHex.length();
      int i = len / 2;
      char[] charArray = encryptedAndHex.toCharArray();
      byte[] xorBytes = new byte[i];
      for (int i2 = 0; i2 < i; i2++) {
        int i3 = i2 * 2;
        // Each pair of characters becomes one byte: the first character's position in the lookup
        // alphabet forms the high four bits and the second's forms the low four.
        xorBytes[i2] = (byte) ("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4));
      }
      byte keyXOR = (byte) (key ^ 0x3e);
      // The first byte uses a fixed mask; each later byte is XORed with a key-derived byte and
      // with the byte just produced before it, so the bytes must be processed in order.
      xorBytes[0] = (byte) (29 ^ xorBytes[0]);
      for (int i4 = 1; i4 < i; i4++) {
        xorBytes[i4] = (byte) (keyXOR ^ xorBytes[i4] ^ xorBytes[i4 - 1]);
      }
      return new String(xorBytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  // Static entry points used by the shared listener and formatter classes.
  public static String formatSliderLabel(float value) {
    // Used as the slider's label formatter so its label shows whole numbers.
    return toIntText(value);
  }

  public static void handleItemClick(RandomActivity activity, View view, View itemView, HashMap map, int position) {
    activity.copyItemToClipboard(view, itemView, map, position);
  }

  public static void handleBackClick(RandomActivity activity, View view) {
    activity.onBackClick(view);
  }

  public static void handleClearClick(RandomActivity activity, View view) {
    activity.clearInputs(view);
  }

  public static void handleGenerateClick(RandomActivity activity, View view) {
    try {
      activity.generateRandomNumbers(view);
    } catch (NumberFormatException e) {
      // a bound that is no number draws nothing, as one that is no whole number does
      e.printStackTrace();
    }
  }

  @Override
  public String getPageName() {
    return stringDecrypt("", 105);
  }

  @Override
  public void initActivity(Bundle savedInstanceState) {
    // Status bar text and navigation icons are dark whenever uiMode is not exactly 33.
    ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 105));
    binding.ctl.setSubtitle(stringDecrypt("", 105));
    binding.toolbar.setNavigationOnClickListener(new MainClickListener(this, 6));
    DialogUtils.applyInsetPadding(binding.linear, 10);
    // Keeps up to 9999 off-screen item views cached instead of rebinding them while scrolling.
    binding.rv.setItemViewCacheSize(9999);
    binding.seekbar1.setLabelFormatter(RandomActivity::formatSliderLabel);
    // Any edit to the lower-bound field hides the error set by the generate handler; the second
    // watcher does the same for the upper bound.
    binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
      @Override
      public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override
      public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        binding.textInputLayout1.setErrorEnabled(false);
      }

      @Override
      public final void afterTextChanged(Editable editable) {
      }
    });
    binding.textInputEditText2.addTextChangedListener(new TextWatcher() {
      @Override
      public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override
      public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        binding.textInputLayout2.setErrorEnabled(false);
      }

      @Override
      public final void afterTextChanged(Editable editable) {
      }
    });
    // The two buttons get click listeners of different classes, each built with this activity and
    // 7.
    binding.button1.setOnClickListener(new MenuClickListener(this, 7));
    binding.button2.setOnClickListener(new ActivityClickListener2(this, 7));
  }
}
