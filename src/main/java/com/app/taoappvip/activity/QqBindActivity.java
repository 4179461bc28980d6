/*
 * Loads a list of lookup lines from the app config at start. The floating button checks the input,
 * lets the user choose a line in a dialog and sends a request to that line's address with the
 * input appended. The response body, or the exception text, goes into a text view that the copy
 * button puts on the clipboard. The dialog's positive button is wired after the dialog is shown,
 * so the checked index can be read before the dialog is dismissed.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityQqBindBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.app.taoappvip.utils.StringUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import config.AppConstants;
import network.ApiRequest;

/**
 * Looks the entered QQ number up on one of the configured lines (items with a title and an
 * address), picked in a single-choice dialog.
 */
@Inverse("")
public class QqBindActivity extends BaseActivity<ActivityQqBindBinding> {
    /**
     * Config items as string-keyed maps; empty when the config value is missing or cannot be
     * converted.
     */
    private final ArrayList<Map<String, Object>> lines = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher2(this, 8));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new MediaCallbackDispatcher(this, 0));
        binding.copy.setOnClickListener(new ToolClickListener(this, 4));
        binding.fab.setOnClickListener(this::onQueryClick);
        try {
            // Round-trips the config value through JSON so whatever type the store returns becomes
            // a list of maps; numbers inside come back as Double, Gson's default for Object
            // values.
            ArrayList<Map<String, Object>> configured = new Gson().fromJson(new Gson().toJson(AppConfigStore.getValue(AppConstants.API)), new TypeToken<ArrayList<Map<String, Object>>>() {}.getType());
            // fromJson returns null when the value serialises to JSON null.
            if (configured != null) {
                lines.addAll(configured);
            }
        } catch (Exception e) {
            // Any conversion failure leaves lines empty, and the dialog then offers no choices.
            e.printStackTrace();
        }
    }

    private void onQueryClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            // Only switches the error state on; no message is set here.
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        binding.textInputLayout.setErrorEnabled(false);
        // Names are collected in the order of lines, so a checked position indexes lines directly.
        List<String> names = (List<String>) lines.stream().map(new ColorSchemeFunction(0)).collect(Collectors.toList());
        // Item 0 starts checked. The buttons exist only once the dialog is shown, so the positive
        // one gets its real listener in the show callback.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).setSingleChoiceItems(names.toArray(new String[0]), 0, null).create();
        dialog.setOnShowListener(new DialogShowListener3(this, dialog, lines, 0));
        dialog.show();
    }

    private void query(Map<String, Object> line) {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        DialogUtils.showProgressDialog(context);
        ApiRequest request = ApiRequest.withUserAgent(context);
        // The raw input is appended straight to the line's address, e.g. prefix P and input 12345
        // give P12345; it is not URL-encoded, and a missing address leaves the input alone.
        request.url = StringUtils.nvl(line.get(AppConstants.URL.key), "") + String.valueOf(binding.textInputEditText.getText());
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object body) {
                // Both outcomes dismiss the progress dialog before showing their text.
                DialogUtils.dismissDialog();
                binding.textview.setText((String) body);
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
                binding.textview.setText(e.toString());
            }
        });
    }

    public static String extractName(Map map) {
        // A missing title becomes an empty name instead of the text "null".
        return StringUtils.nvl(map.get(AppConstants.TITLE.key), "").toString();
    }

    public static void notifyDialogShow(DialogInterface dialogInterface, AlertDialog dialog, QqBindActivity activity, ArrayList items) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new QqBindClickListener(dialogInterface, dialog, activity, items));
    }

    public static void handleDialogClick(QqBindActivity activity, DialogInterface dialogInterface, AlertDialog dialog, ArrayList items, View view) {
        // Read before dismissing; getCheckedItemPosition gives -1 when nothing is checked.
        int position = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        dialog.dismiss();
        // The bounds check covers -1 and an empty list, so no request is sent for them.
        if (position >= 0 && position < items.size()) {
            activity.query((Map<String, Object>) items.get(position));
        }
    }

    public static void notifyCopyClick(QqBindActivity activity, View view) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", activity.binding.textview.getText()));
    }

    public static WindowInsetsCompat notifyInsetsApplied(QqBindActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // Uses 20 dp, converted to pixels, for every margin, and adds the system window bottom
        // inset to the bottom margin so the button clears the navigation bar; the insets are
        // returned unconsumed.
        int margin = (int) ViewUtils.dpToPx(activity, 20);
        ((CoordinatorLayout.LayoutParams) activity.binding.fab.getLayoutParams()).setMargins(margin, margin, margin, insets.getSystemWindowInsetBottom() + margin);
        return insets;
    }

    public static void notifyNavigationClick(QqBindActivity activity, View view) {
        activity.onBackPressed();
    }
}
