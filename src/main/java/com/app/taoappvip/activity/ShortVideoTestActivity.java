/*
 * Lets the user paste shared text holding a link, choose one of two parse modes, and send a JSON
 * request whose results fill a list of items that can be opened, saved or copied. The floating
 * button checks the input and shows a single-choice dialog, and the chosen position picks which
 * request runs. Either request clears the adapter, shows a progress dialog, reads and extracts the
 * URL on a pool thread, then hops back to the UI thread to enqueue an asynchronous call. Results
 * reach `listmap` through separate callback classes, and the `ParseAdapter` shows them. The public
 * static methods let those listener and callback classes reach this activity's private members and
 * handlers.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import network.ApiRequest;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.adapter.ParseAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityShortVideoTestBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.UrlUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;


@Inverse("快手作品解析")
public class ShortVideoTestActivity extends BaseActivity<ActivityShortVideoTestBinding> {
    /**
     * Built once in initActivity over `listmap`; both the item dialog and the clear action go
     * through it.
     */
    private ParseAdapter adapter;
    /**
     * Result rows, each a map whose entries the item dialog, download, copy and browser handlers
     * read by key. The callback classes reach this same list through getListmap.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 4);
    }


    @Override
    @SuppressLint({"SimpleDateFormat","RestrictedApi"})
    public void initActivity(Bundle _savedInstanceState) {
        // The bar icons go dark unless uiMode equals exactly UI_MODE_NIGHT_YES |
        // UI_MODE_TYPE_NORMAL (0x20 | 0x01 = 33). A night-mode phone reports 33 and gets light
        // icons; any other bit pattern counts as day.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 4));
        binding.ctl.setSubtitle(stringDecrypt("", 4));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.applyInsetPadding(binding.rv, 10);
        // The floating button keeps 20dp margins and lifts its bottom margin by the system bottom
        // inset, e.g. 48px inset at density 2 gives 40 + 48 = 88px. The insets are returned
        // unconsumed so other views still receive them.
        ViewUtils.doOnApplyWindowInsets(binding.fab, (view, insets, padding) -> {
            ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
            return insets;
        });
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                // Clears the "empty input" error set by the floating-button handler as soon as the
                // user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
            }

            @Override
            public void afterTextChanged(Editable _param1) {
            }
        });
        // Returns true only for the search action, so the keyboard's search key is consumed
        // without starting a parse. Every other action falls through to default handling.
        binding.textInputEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> actionId == EditorInfo.IME_ACTION_SEARCH);
        // The end icon replaces the whole input with the clipboard text rather than inserting it.
        binding.textInputLayout.setEndIconOnClickListener(v -> binding.textInputEditText.setText(DialogUtils.getClipboardText(context)));
        adapter = new ParseAdapter(listmap);
        adapter.setOnItemClickListener((view, position, data) -> _lambda$initActivity$10(view, data, position));
        binding.rv.setAdapter(adapter);
        binding.fab.setOnClickListener(v -> _lambda$initActivity$16(v));
    }


    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String string_Base64, int string_key) {
        // Any exception inside, such as a bad charset name or an index outside the arrays, is
        // printed and turns into an empty string, so callers never see a throw.
        try {
            // Two input characters make one byte, so an odd trailing character is ignored.
            int length = string_Base64.length() / 2;
            char[] buff = string_Base64.toCharArray();
            byte[] buff_key = new byte[length];
            for (int i = 0; i < length; i++) {
                // Each character's position in the lookup alphabet gives one 4-bit value. The
                // first is shifted up as the high nibble and ORed with the second.
                int indexFromHexChar = "".indexOf(buff[i * 2]) << 4;
                int indexFromHexChar2 = "".indexOf(buff[(i * 2) + 1]);
                buff_key[i] = (byte) (indexFromHexChar | indexFromHexChar2);
            }
            // The byte key comes from the second argument: with 4, as every call here passes, 4 ^
            // 116 = 112.
            byte key = (byte) (string_key ^ 116);
            int i2 = 1;
            // The first byte is XORed with a fixed 115 only. Every later byte is XORed with the
            // already-decoded previous byte and the key, so the loop must run left to right.
            buff_key[0] = (byte) (buff_key[0] ^ 115);
            while (i2 < length) {
                buff_key[i2] = (byte) (buff_key[i2] ^ buff_key[i2 - 1] ^ key);
                i2++;
            }
            // The second String argument is a charset name; an unsupported name throws and lands
            // in the catch.
            return new String(buff_key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Static accessors used by the listener and callback classes.
    public static void requestWorkParse(ShortVideoTestActivity activity, String url) {
        activity._lambda$initActivity$11(url);
    }

    /**
     * Hands out the activity's own list field, so changes made by callers show up in what the
     * adapter displays.
     */
    public static ArrayList getListmap(ShortVideoTestActivity activity) {
        return activity.listmap;
    }

    public static void startAtlasParseTask(ShortVideoTestActivity activity) {
        activity._lambda$initActivity$14();
    }

    public static void openInBrowser(ShortVideoTestActivity activity, AlertDialog attribute, HashMap data, View v) {
        activity._lambda$initActivity$4(attribute, data, v);
    }

    public static void saveItem(ShortVideoTestActivity activity, AlertDialog attribute, HashMap data, View v) {
        activity._lambda$initActivity$7(attribute, data, v);
    }

    public static void requestAtlasParse(ShortVideoTestActivity activity, String url) {
        activity._lambda$initActivity$13(url);
    }

    public static void showItemDialog(ShortVideoTestActivity activity, View v, HashMap data, int position) {
        activity._lambda$initActivity$10(v, data, position);
    }

    public static void onFabClick(ShortVideoTestActivity activity, View v) {
        activity._lambda$initActivity$16(v);
    }

    public static boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return _lambda$initActivity$2(v, actionId, event);
    }

    public static void onParseTypeChosen(ShortVideoTestActivity activity, DialogInterface dialog, int which) {
        activity._lambda$initActivity$15(dialog, which);
    }

    public static void copyItemLink(ShortVideoTestActivity activity, AlertDialog attribute, HashMap data, View v) {
        activity._lambda$initActivity$8(attribute, data, v);
    }

    public static WindowInsetsCompat applyFabInsets(ShortVideoTestActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return activity._lambda$initActivity$1(view, insets, padding);
    }

    /** Asks before clearing the parsed results. */
    public static void showClearChoices(ShortVideoTestActivity activity, View v) {
        // The negative button has no listener and only dismisses. The positive one empties the
        // shared result list.
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity.context).setTitle(stringDecrypt("", 4))
                .setNegativeButton(stringDecrypt("", 4), null)
                .setPositiveButton(stringDecrypt("", 4), (dialog, which) -> {
                    activity.listmap.clear();
                    // Needed so the list redraws after the clear; without it the adapter keeps
                    // showing stale rows.
                    activity.adapter.notifyDataSetChanged();
                }).show();
    }

    public static ParseAdapter getAdapter(ShortVideoTestActivity activity) {
        return activity.adapter;
    }

    public static void bindItemDialogButtons(ShortVideoTestActivity activity, AlertDialog attribute, HashMap data, DialogInterface dialog) {
        activity._lambda$initActivity$9(attribute, data, dialog);
    }

    public static void openDownloads(ShortVideoTestActivity activity, View v) {
        activity._lambda$initActivity$5(v);
    }

    public static void startWorkParseTask(ShortVideoTestActivity activity) {
        activity._lambda$initActivity$12();
    }

    public static void pasteFromClipboard(ShortVideoTestActivity activity, View v) {
        activity._lambda$initActivity$3(v);
    }

    public static void navigateBack(ShortVideoTestActivity activity, View v) {
        activity._lambda$initActivity$0(v);
    }

    private static boolean _lambda$initActivity$2(TextView v, int actionId, KeyEvent event) {
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    private void _lambda$initActivity$0(View v) {
        onBackPressed();
    }

    private void _lambda$initActivity$3(View v) {
        binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
    }

    private WindowInsetsCompat _lambda$initActivity$1(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }

    /**
     * Buttons are created with null listeners and wired in the on-show callback, because getButton
     * returns null before show. Setting a button's own click listener also stops the automatic
     * dismiss, so each handler calls dismiss itself.
     */
    private void _lambda$initActivity$10(View v, HashMap<String, Object> data, int position) {
        AlertDialog attribute = new MaterialAlertDialogBuilder(context).setNeutralButton(stringDecrypt("", 4), null).setNegativeButton(stringDecrypt("", 4), null).setPositiveButton(stringDecrypt("", 4), null).create();
        // The title is a file name guessed from one URL entry of the row, and the message shows
        // another entry in full.
        attribute.setTitle(URLUtil.guessFileName(String.valueOf(data.get(stringDecrypt("", 4))), null, null));
        attribute.setMessage(String.valueOf(data.get(stringDecrypt("", 4))));
        attribute.setOnShowListener(dialog -> _lambda$initActivity$9(attribute, data, dialog));
        attribute.show();
    }

    /**
     * Builds four headers, one carrying the source URL, and a JSON body. The body holds the URL
     * text between two markers plus a false flag.
     */
    private void _lambda$initActivity$11(String url) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(stringDecrypt("", 4), stringDecrypt("", 4));
        headers.put(stringDecrypt("", 4), stringDecrypt("", 4));
        headers.put(stringDecrypt("", 4), url);
        headers.put(stringDecrypt("", 4), stringDecrypt("", 4));
        HashMap<String, Object> webpage = new HashMap<>();
        webpage.put(stringDecrypt("", 4), DialogUtils.substringBetween(url, stringDecrypt("", 4), stringDecrypt("", 4)));
        webpage.put(stringDecrypt("", 4), false);
        try {
            ApiRequest request = new ApiRequest();
            request.headers = headers;
            request.body = new Gson().toJson(webpage);
            request.url = stringDecrypt("", 4);
            String contentType = stringDecrypt("", 4);
            request.addHeader("Content-Type", contentType);
            // The call is asynchronous; the works callback receives the response and updates the
            // list. Build or enqueue failures are only printed.
            request.build().enqueue(new ShortVideoTestWorksCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a pool thread from the mode dialog. It extracts the first URL from the input and
     * posts the request step back to the UI thread with code 0.
     */
    private void _lambda$initActivity$12() {
        String url = UrlUtils.extractUrl(String.valueOf(binding.textInputEditText.getText()));
        runOnUiThread(new UrlRequestRunnable(0, this, url));
    }

    /**
     * Same header and body layout as the first request, but handled by the atlas callback.
     */
    private void _lambda$initActivity$13(String url) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(stringDecrypt("", 4), stringDecrypt("", 4));
        headers.put(stringDecrypt("", 4), stringDecrypt("", 4));
        headers.put(stringDecrypt("", 4), url);
        headers.put(stringDecrypt("", 4), stringDecrypt("", 4));
        HashMap<String, Object> webpage = new HashMap<>();
        webpage.put(stringDecrypt("", 4), DialogUtils.substringBetween(url, stringDecrypt("", 4), stringDecrypt("", 4)));
        webpage.put(stringDecrypt("", 4), false);
        try {
            ApiRequest request = new ApiRequest();
            request.headers = headers;
            request.body = new Gson().toJson(webpage);
            request.url = stringDecrypt("", 4);
            String contentType = stringDecrypt("", 4);
            request.addHeader("Content-Type", contentType);
            request.build().enqueue(new ShortVideoTestAtlasCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void _lambda$initActivity$14() {
        String url = UrlUtils.extractUrl(String.valueOf(binding.textInputEditText.getText()));
        // The extracted URL is captured here on the pool thread, and the request is then built on
        // the UI thread.
        runOnUiThread(() -> _lambda$initActivity$13(url));
    }

    /**
     * Reads the single-choice selection. The list opens with item 0 checked, so INVALID_POSITION
     * only appears if nothing is selected.
     */
    private void _lambda$initActivity$15(DialogInterface dialog, int which) {
        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (position != ListView.INVALID_POSITION) {
            if (position == 0) {
                DialogUtils.showProgressDialog(context);
                adapter.removeDataAll();
                // Each selection creates a new cached thread pool just to run this one extraction
                // task.
                Executors.newCachedThreadPool().execute(this::_lambda$initActivity$12);
            }
            if (position == 1) {
                DialogUtils.showProgressDialog(context);
                adapter.removeDataAll();
                Executors.newCachedThreadPool().execute(this::_lambda$initActivity$14);
            }
        }
    }

    /**
     * Empty input shows an error on the layout instead of the dialog; the text watcher clears it
     * on the next edit.
     */
    private void _lambda$initActivity$16(View v) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            String[] array = new String[]{stringDecrypt("", 4), stringDecrypt("", 4)};
            // The dialog's positive button goes to DialogClickHandler with code 1, and the two
            // labels in `array` are the parse modes at positions 0 and 1.
            AlertDialog attribute = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 4), new DialogClickHandler(this, 1)).setNegativeButton(stringDecrypt("", 4), null).setSingleChoiceItems(array, 0, null).create();
            attribute.setTitle(stringDecrypt("", 4));
            attribute.show();
        } else {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 4));
        }
    }

    private void _lambda$initActivity$4(AlertDialog attribute, HashMap<String, Object> data, View v) {
        attribute.dismiss();
        // Closes the item dialog first, then opens the in-app browser with one of the row's values
        // as an extra.
        startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("", 4), String.valueOf(data.get(stringDecrypt("", 4)))));
    }

    private void _lambda$initActivity$5(View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    /**
     * The three checks are separate ifs, not else-ifs, so a row whose value matches several
     * substrings queues several downloads. Each target path is root + folder + prefix + current
     * time + extension.
     */
    private void _lambda$initActivity$6(HashMap<String, Object> data, Activity activity) {
        if (String.valueOf(data.get(stringDecrypt("", 4))).contains(stringDecrypt("", 4))) {
            // Permission and occupied-path checks are skipped, so two saves that format to the
            // same time name are still queued.
            Aria.download(context)
                    .load(String.valueOf(data.get(stringDecrypt("", 4))))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(String.valueOf(data.get(stringDecrypt("", 4))))
                    .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + stringDecrypt("", 4) + new SimpleDateFormat(stringDecrypt("", 4)).format(new Date()) + stringDecrypt("", 4))
                    .create();
        }
        // This branch writes into the image folder; the other two use the download folder.
        if (String.valueOf(data.get(stringDecrypt("", 4))).contains(stringDecrypt("", 4))) {
            Aria.download(context)
                    .load(String.valueOf(data.get(stringDecrypt("", 4))))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(stringDecrypt("", 4))
                    .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.IMAGE_DIR + stringDecrypt("", 4) + new SimpleDateFormat(stringDecrypt("", 4)).format(new Date()) + stringDecrypt("", 4))
                    .create();
        }
        if (String.valueOf(data.get(stringDecrypt("", 4))).contains(stringDecrypt("", 4))) {
            Aria.download(context)
                    .load(String.valueOf(data.get(stringDecrypt("", 4))))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(stringDecrypt("", 4))
                    .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + stringDecrypt("", 4) + new SimpleDateFormat(stringDecrypt("", 4)).format(new Date()) + stringDecrypt("", 4))
                    .create();
        }
        // Shown even when no branch matched and nothing was queued. Its action opens the download
        // list.
        Snackbar.make(binding.getRoot(), stringDecrypt("", 4), Snackbar.LENGTH_LONG).setAnchorView(binding.fab).setAction(stringDecrypt("", 4), v -> _lambda$initActivity$5(v)).show();
    }

    private void _lambda$initActivity$7(AlertDialog attribute, HashMap<String, Object> data, View v) {
        attribute.dismiss();
        // The download starts only inside the callback passed to ensureStorage, so the storage
        // step decides whether it runs.
        StorageUtils.ensureStorage(this, activity -> _lambda$initActivity$6(data, activity));
    }

    private void _lambda$initActivity$8(AlertDialog attribute, HashMap<String, Object> data, View v) {
        attribute.dismiss();
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 4))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 4), String.valueOf(data.get(stringDecrypt("", 4)))));
        Toast.makeText(context, stringDecrypt("", 4), Toast.LENGTH_SHORT).show();
    }

    private void _lambda$initActivity$9(AlertDialog attribute, HashMap<String, Object> data, DialogInterface dialog) {
        // The names do not match the constants: BUTTON_POSITIVE goes to MultiClickListener,
        // BUTTON_NEGATIVE to ItemSaveClickListener, and BUTTON_NEUTRAL to ItemCopyClickListener.
        final View negativeButton = attribute.getButton(AlertDialog.BUTTON_POSITIVE);
        final View neutralButton = attribute.getButton(AlertDialog.BUTTON_NEGATIVE);
        final View positiveButton = attribute.getButton(AlertDialog.BUTTON_NEUTRAL);
        negativeButton.setOnClickListener(new MultiClickListener(this, attribute, data, 1));
        neutralButton.setOnClickListener(new ItemSaveClickListener(this, attribute, data, 1));
        positiveButton.setOnClickListener(new ItemCopyClickListener(this, attribute, data, 1));
    }
}
