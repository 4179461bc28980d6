/*
 * Lets the user type an address, fetch it over the network and read the raw response text. The
 * keyboard's search key starts the fetch, but only when the field is not empty and no VPN is
 * active. Typing again clears the empty-field error. The request runs asynchronously under a
 * progress dialog. Success and failure both replace the text view's content, with the body or with
 * the exception's description.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityWebCodeBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.gyf.immersionbar.ImmersionBar;

import network.ApiRequest;

/** Fetches the page at the entered address and shows its source. */
@Inverse("")
public class WebCodeActivity extends BaseActivity<ActivityWebCodeBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 7));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the error raised for an empty search, so it disappears as soon as
                // the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the keyboard's default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setErrorEnabled(true);
            } else if (!DialogUtils.isVpnActive()) {
                fetchSource(String.valueOf(binding.textInputEditText.getText()));
            }
            return true;
        });
    }

    /**
     * The keyboard is hidden first. The address goes to the request exactly as typed, with no
     * scheme added and no format checked.
     */
    private void fetchSource(String address) {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        DialogUtils.showProgressDialog(context);
        ApiRequest request = ApiRequest.withUserAgent(context);
        request.url = address;
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object body) {
                // The dialog is dismissed before the text is set on both paths, so it never
                // outlives the request.
                DialogUtils.dismissDialog();
                binding.text.setText((String) body);
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
                // The failure's own description takes the place of a page body and overwrites any
                // earlier result.
                binding.text.setText(e.toString());
            }
        });
    }

    /**
     * The view argument is unused; the activity simply goes back.
     */
    public static void handleClick(WebCodeActivity activity, View view) {
        activity.onBackPressed();
    }
}
