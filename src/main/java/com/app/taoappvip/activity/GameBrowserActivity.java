/*
 * Shows a web page in this screen's WebView. On start it turns on JavaScript and DOM storage and
 * installs a plain WebViewClient. It then loads the address taken from the launching Intent's
 * string extra, whose key is the result of stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityGameBrowserBinding;

/** Plays a game page; its address comes in the Intent under the hidden key its senders use. */
public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {

    /** The screen's decoder is not in the sources: the extra's key stays hidden. */
    public static String stringDecrypt(String s, int key) {
        return "";
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A bare WebViewClient makes followed links load inside this WebView instead of being
        // handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(stringDecrypt("", 0)));
    }
}
