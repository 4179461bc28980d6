/*
 * Shows a web page in an AgentWeb view inside the binding's scroll container, with the page title
 * mirrored into the toolbar. Any page download opens a rounded dialog offering three actions:
 * queue an Aria download and open DownActivity, hand the link to another app, or copy it to the
 * clipboard. A three-row switch list sits in a panel that animates between a small icon card and a
 * larger card. Static dispatch methods forward to the private handlers, and every text constant
 * passes through stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.R;
import com.app.taoappvip.adapter.SwitchListAdapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivityBrowserBinding;
import com.app.taoappvip.service.db.ThemeDrawables;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.RoundedDialog;
import com.arialyy.aria.core.Aria;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {

    /**
     * Decoded once, when the class is initialised, through stringDecrypt with the same seed used
     * everywhere in this class.
     */
    public static final String IMAGE = stringDecrypt("", 0x2c);

    public static final String WANG_ZHI = stringDecrypt("", 0x2c);

    public static final String URL = stringDecrypt("", 0x2c);

    public AgentWeb mAgentWeb;

    /**
     * Web view client whose page-start callback does nothing.
     */
    private WebViewClient mWebViewClient = new BlankWebViewClient();

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public final void onReceivedTitle(WebView view, String title) {
            // The parent runs first, and then the received title replaces the toolbar text, so the
            // toolbar follows each page's title.
            super.onReceivedTitle(view, title);
            binding.title.setText(title);
        }
    };

    @Override
    public String getPageName() {
        return stringDecrypt("", 0x2c);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The top margin keeps the app bar below the transparent status bar. Dark status and
        // navigation icons are used whenever uiMode is not exactly 33.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBarMarginTop(binding.appBarLayout)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        binding.activityMain.setBackground(ThemeDrawables.createGradientBackground(context));
        binding.back.setOnClickListener(this::onBackClicked);
        DialogUtils.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);
        // The first extra wins in the go call, and the second is loaded only when the first is
        // null.
        String url = getIntent().getStringExtra(stringDecrypt("", 0x2c));
        String wangzhi = getIntent().getStringExtra(stringDecrypt("", 0x2c));

        // 优先加载第一个地址，为空时加载第二个
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url == null ? wangzhi : url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // This depends only on the second extra being present. If both extras are set, the first
        // page loads but still gets these zoom and fit-to-width settings.
        if (wangzhi != null) {
            mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
            WebSettings webSettings = mAgentWeb.getWebCreator().getWebView().getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
            // Initial scale of 1 percent, used together with wide viewport and overview mode.
            mAgentWeb.getWebCreator().getWebView().setInitialScale(1);
        }
        // Every download the page starts is routed into a confirmation dialog rather than handled
        // by the web view.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
            RoundedDialog dialog = new RoundedDialog(this);
            final String title = stringDecrypt("", 0x2c);
            final TextView alertTitle = dialog.binding.alertTitle;
            // The title view is null-checked before use, so the dialog still works without it.
            if (alertTitle != null) {
                alertTitle.setVisibility(View.VISIBLE);
                alertTitle.setText(title);
            }
            dialog.setPositiveButton(null, (Consumer<AlertDialog>) dialog1 -> {
                // The dialog closes before the storage check, so the download task is created only
                // inside the callback that StorageUtils invokes.
                dialog1.dismiss();
                StorageUtils.ensureStorage(this, permittedActivity -> {
                    Aria.download(context)
                            .load(downloadUrl)
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setExtendField(getIntent().getStringExtra(stringDecrypt("", 0x2c)))
                            .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + File.separator + stringDecrypt("", 0x2c) + DownloadConsumer.fileNamePart(URLDecoder.decode(URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype))))
                            .create();
                    // DownActivity opens right after the task is created, within the same
                    // callback.
                    startActivity(new Intent(context, DownActivity.class));
        });});
            // The negative button passes the link to another app and the neutral button copies it,
            // and both close the dialog first.
            dialog.setNegativeButton(null, (Consumer<AlertDialog>) d -> openUrlExternally(downloadUrl, d));
            dialog.setNeutralButton((Consumer<AlertDialog>) d -> copyUrlToClipboard(downloadUrl, d));
            dialog.showDefaultWarnings();
            Dialog dcc = dialog.dialog;
            dcc.show();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The width multiplies before dividing to keep precision in integer math: a 1080
                // pixel window gives 1080 * 8 / 10 = 864. Below API 30 the dialog keeps its
                // default width.
                int x = getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10;
                // 设置宽度为屏幕的 80%，高度自适应内容
                dcc.getWindow().setLayout(x, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        // The labels array is shared with the click handler, which compares selected items against
        // it.
        String[] labels = new String[]{stringDecrypt("", 0x2c), stringDecrypt("", 0x2c), stringDecrypt("", 0x2c)};
        String[] values = new String[]{"", "", ""};
        // 创建 List 和 Adapter
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        // Each row is one map holding a label and a value under two fixed keys, and
        // SwitchListAdapter reads those keys.
        for (int i = 0; i < 3; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 0x2c), labels[i]);
            item.put(stringDecrypt("", 0x2c), values[i]);
            list.add(item);
        }
        BaseAdapter adapter = new SwitchListAdapter(list);
        adapter.setOnItemClickListener((v, position, item) -> onSwitchItemSelected(labels, v, (HashMap<String, Object>) item, position));
        binding.switchRv.setAdapter(adapter);
        // Tapping the panel background hides it, and tapping the icon card opens it.
        binding.switchLayout.setOnClickListener(this::hideSwitchLayout);
        binding.iconCard.setOnClickListener(this::showSwitchLayout);
        initData();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void openUrlExternally(final String url, final AlertDialog dialog) {
        dialog.dismiss();
        // Parsing or starting the activity can fail, for example when no app handles the intent.
        // The failure is printed and ignored, and the dialog is already closed.
        try {
            Uri uri = Uri.parse(url);
            final Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 0x2c));
            intent.setData(uri);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制链接到剪贴板
     * @param url 复制的链接
     * @param dialog 引用传递，用于手动关闭对话框。
     */
    private void copyUrlToClipboard(final String url, final AlertDialog dialog) {
        dialog.dismiss();
        // The URL goes onto the primary clip, replacing what was there, and a short toast confirms
        // the copy.
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 0x2c));
        final ClipData clip = ClipData.newPlainText(stringDecrypt("", 0x2c), url);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 0x2c), Toast.LENGTH_SHORT).show();
    }

    private void onSwitchItemSelected(String[] labels, View view, HashMap<String, Object> hashMap, int position) {
        // Same effect as hideSwitchLayout: the panel goes invisible and switchCard morphs back
        // into iconCard.
        binding.switchLayout.setVisibility(View.INVISIBLE);
        DialogUtils.animateContainerTransform(binding.getRoot(), binding.switchCard, binding.iconCard);
        labels[0].equals(hashMap.get(stringDecrypt("", 0x2c)));
        labels[1].equals(hashMap.get(stringDecrypt("", 0x2c)));
    }

    private void hideSwitchLayout(View view) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        DialogUtils.animateContainerTransform(binding.getRoot(), binding.switchCard, binding.iconCard);
    }

    private void showSwitchLayout(View view) {
        binding.switchLayout.setVisibility(View.VISIBLE);
        // The card arguments are in the reverse order from hideSwitchLayout, so this morph runs
        // from the icon to the panel.
        DialogUtils.animateContainerTransform(binding.getRoot(), binding.iconCard, binding.switchCard);
    }

    // 供外部监听器类调用的入口
    public static void dispatchShowSwitchLayout(BrowserActivity activity, View view) {
        // The dispatch methods pass their arguments unchanged to the given activity's private
        // handler, and a null activity throws NullPointerException.
        activity.showSwitchLayout(view);
    }

    public static void dispatchCopyUrlToClipboard(BrowserActivity activity, String url, AlertDialog dialog) {
        activity.copyUrlToClipboard(url, dialog);
    }

    public static void dispatchHideSwitchLayout(BrowserActivity activity, View view) {
        activity.hideSwitchLayout(view);
    }

    public static void dispatchBackClicked(BrowserActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void dispatchSwitchItemSelected(BrowserActivity activity, String[] labels, View view, HashMap map, int position) {
        activity.onSwitchItemSelected(labels, view, map, position);
    }

    public static void dispatchOpenUrlExternally(BrowserActivity activity, String url, AlertDialog dialog) {
        activity.openUrlExternally(url, dialog);
    }

    private void initData() {

    }

    /**
     * Reads the input as hex pairs, taking each character's position in keyStr as a nibble, so an
     * odd trailing character is ignored. The bytes are then unchained by XOR: the first byte with
     * 70, and each later byte with the previous decoded byte and seed ^ 57. Any exception is
     * printed and an empty string is returned.
     */
    public static String stringDecrypt(String hexEncrypted, int seed) {
        try {
            String keyStr = "";
            int len = hexEncrypted.length() / 2;
            byte[] encryptedBytes = new byte[len];
            char[] hexChars = hexEncrypted.toCharArray();

            // 将十六进制字符串转换为字节数组
            for (int i = 0; i < len; i++) {
                int high = keyStr.indexOf(hexChars[i * 2]) << 4;
                int low = keyStr.indexOf(hexChars[i * 2 + 1]);
                encryptedBytes[i] = (byte) (high | low);
            }

            // 第一个字节只与固定值 70 异或
            byte firstByte = encryptedBytes[0];
            // Each decoded byte becomes the key for the next, so the bytes must be processed in
            // order from the front.
            byte previousByte = (byte) (firstByte ^ 70);
            encryptedBytes[0] = previousByte;

            // 后续字节与前一个解密结果及种子派生值异或
            for (int i = 1; i < len; i++) {
                byte currentByte = encryptedBytes[i];
                // For the seed 0x2c used in this class, seed ^ 57 is 44 ^ 57 = 21.
                previousByte = (byte) (previousByte ^ currentByte ^ (seed ^ 57));
                encryptedBytes[i] = previousByte;
            }

            // 转换为字符串
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers cannot tell a failed decode from an empty
        // result.
        return "";
    }
}
