/*
 * Screen where a link is pasted or typed, one of two parse kinds is chosen, and the request is
 * sent. The answer is handled by AtlasParseFirstKindCallback or AtlasParseSecondKindCallback,
 * which fill items and set up the grid. Outside helpers reach parse through handleClick. parse
 * validates the field, shows a single-choice dialog and passes the checked position to request.
 * items is owned here, appended to by the callbacks and read by the download consumers through
 * getItems. request empties it before every call, so each parse starts from an empty list.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityAtlasParseBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.UrlUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;

/** Parses a shared work or album link into its pictures and videos: open, copy or download each. */
@Inverse("")
public class AtlasParseActivity extends BaseActivity<ActivityAtlasParseBinding> {
    /**
     * Package-visible so the callbacks can append to it. Each map is one entry decoded from the
     * answer's JSON.
     */
    final ArrayList<HashMap<String, Object>> items = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 7));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.applyInsetPadding(binding.rv, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new DispatchListener(this, 0));
        binding.textInputEditText.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            }

            // Any edit clears the empty-field error that parse sets.
            public void onTextChanged(CharSequence s, int a, int b, int c) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            public void afterTextChanged(android.text.Editable s) {
            }
        });
        // The end icon replaces the field's text with the clipboard text.
        binding.textInputLayout.setEndIconOnClickListener(v -> binding.textInputEditText.setText(DialogUtils.getClipboardText(context)));
        binding.fab.setOnClickListener(new ViewClickDispatcher(this, 0));
    }

    private void parse(View view) {
        // String.valueOf turns a null Editable into the text "null", so only a truly empty field
        // trips this check.
        if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 7));
            return;
        }
        // Two choices. In request, index 0 selects the first-kind callback and any other index the
        // second.
        String[] kinds = {stringDecrypt("", 7), stringDecrypt("", 7)};
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(stringDecrypt("", 7))
                .setSingleChoiceItems(kinds, 0, null).setNegativeButton(stringDecrypt("", 7), null)
                .setPositiveButton(stringDecrypt("", 7), (d, which) -> request(((AlertDialog) d).getListView().getCheckedItemPosition()))
                .create();
        dialog.show();
    }

    private void request(int kind) {
        // The progress dialog is closed by whichever callback runs, in onSuccess or in onFailure.
        DialogUtils.showProgressDialog(context);
        // Cleared before the request because the callbacks only append.
        items.clear();
        ApiRequest request = new ApiRequest();
        // Only the URL extracted from the pasted text is encoded and appended to the fixed prefix;
        // any other text in the field is dropped.
        request.url = stringDecrypt("", 7) + UrlUtils.encode(UrlUtils.extractUrl(String.valueOf(binding.textInputEditText.getText())));
        // Kind 0 goes to the first callback. Anything else goes to the second, including -1, which
        // getCheckedItemPosition returns when nothing is checked.
        request.build().enqueue(kind == 0 ? new AtlasParseFirstKindCallback(this) : new AtlasParseSecondKindCallback(this));
    }

    public static ArrayList<HashMap<String, Object>> getItems(AtlasParseActivity activity) {
        return activity.items;
    }

    /**
     * Static entry point for click helpers; it forwards to the private parse.
     */
    public static void handleClick(AtlasParseActivity activity, View view) {
        activity.parse(view);
    }

    public static WindowInsetsCompat applyInsets(AtlasParseActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // Example: 20 dp is 60 px at a density of 3. With a 48 px bottom system inset, the fab
        // gets 60 px on the left, top and right and 108 px at the bottom.
        int margin = (int) ViewUtils.dpToPx(activity.context, 20);
        ((CoordinatorLayout.LayoutParams) activity.binding.fab.getLayoutParams()).setMargins(margin, margin, margin, insets.getSystemWindowInsetBottom() + margin);
        // The insets are returned unconsumed, so other views still receive them.
        return insets;
    }
}
