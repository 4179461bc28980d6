/*
 * Lets the user pick an image, uploads it as a multipart request, and shows the server's reply in
 * an embedded AgentWeb page whose title and address drive the toolbar. The floating button opens
 * the system picker, and onFilePicked uploads the chosen file. On success it appends the reply to
 * a decoded prefix and loads the result in the WebView held by mAgentWeb. Long-pressing an image
 * offers copying or downloading it through Aria, while page-started downloads only offer copying.
 * All UI text, keys and paths come from stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivitySearchPictureBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;


@Inverse("")
public class SearchPictureActivity extends BaseActivity<ActivitySearchPictureBinding> {

    /**
     * Built once in initActivity; the callbacks, the back handler and the upload result all use
     * it, so none may run before setup finishes.
     */
    private AgentWeb mAgentWeb;

    public void onNavigationClick(View view) {
        this.finish();
    }

    /**
     * Keeps the button 20dp from each edge and adds the system bottom inset, e.g. a 48px inset at
     * density 2 gives 48 + 40 = 88px; the insets are returned unconsumed.
     */
    WindowInsetsCompat onFabInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                windowInsetsCompat.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return windowInsetsCompat;
    }

    /**
     * Result of the GetContent launcher; the picker delivers null when the user backs out, so
     * nothing is sent then.
     */
    void onFilePicked(Uri uri) {
        if (uri == null) {
            return;
        }

        // Both onSuccess and onFailure dismiss this dialog, so every way out of the request closes
        // it.
        DialogUtils.showProgressDialog(context);
        ApiRequest httpRequest = new ApiRequest();
        httpRequest.url = stringDecrypt("", 43);
        String fileKey = stringDecrypt("", 43);
        String fileName = new File(StorageUtils.getFilePath(context, uri)).getName();
        File file = new File(StorageUtils.getFilePath(context, uri));
        ApiRequest.FilePart filePart = new ApiRequest.FilePart();
        filePart.key = fileKey;
        filePart.fileName = fileName;
        filePart.file = file;
        httpRequest.fileParts.add(filePart);
        httpRequest.build().enqueue(new StringResponseConverter() {

            @Override
            public void onSuccess(Object result) {
                String response = (String) result;
                DialogUtils.dismissDialog();
                WebView webView = mAgentWeb.getWebCreator().getWebView();
                // 解码结果页地址前缀（十六进制串，链式异或）
                String prefix;
                try {
                    char[] data_cs = "".toCharArray();
                    // Exactly 78 bytes are rebuilt from 156 hex characters: each character's
                    // position in the lookup alphabet is a nibble, the first shifted high, so
                    // positions 3 and 10 give 0x3A.
                    byte[] data_b = new byte[78];
                    for (int i = 0; i < 78; i++) {
                        data_b[i] = (byte) ("".indexOf(data_cs[i * 2]) << 4 | "".indexOf(data_cs[i * 2 + 1]));
                    }
                    byte k = (byte) 14;
                    data_b[0] ^= (byte) 0x69;
                    // Each byte is unmasked with the already decoded previous byte and the fixed
                    // key 14, so byte i depends on every byte before it.
                    for (int i = 1; i < 78; i++) {
                        data_b[i] = (byte) (data_b[i - 1] ^ data_b[i] ^ k);
                    }
                    prefix = new String(data_b, "");
                } catch (Exception e) {
                    // On a decoding error the fallback prefix is used, so the reply is still
                    // loaded.
                    e.printStackTrace();
                    prefix = "";
                }
                webView.loadUrl(prefix + response);
            }

            @Override
            public void onFailure(Exception e) {
                // A failure only closes the progress dialog; the page stays unchanged.
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * Opens the picker with a decoded MIME filter; the chosen URI returns through onFilePicked.
     */
    private static void launchFilePicker(ActivityResultLauncher<String> launcher, View view) {
        launcher.launch(stringDecrypt("", 43));
    }

    /**
     * Used by the image long-press dialog: closes it, puts the image address on the clipboard
     * under a decoded label and confirms with a toast.
     */
    void copyUrlAndDismiss(AlertDialog alertDialog, String current, View view) {
        alertDialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 43));
        ClipData clipData = ClipData.newPlainText(stringDecrypt("", 43), current);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, stringDecrypt("", 43), Toast.LENGTH_SHORT).show();
    }

    void copyTextAndDismiss(AlertDialog alertDialog, String current, View view) {
        alertDialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(stringDecrypt("", 43));
        ClipData clipData = ClipData.newPlainText(stringDecrypt("", 43), current);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, stringDecrypt("", 43), Toast.LENGTH_SHORT).show();
    }

    void downloadWithPermission(AlertDialog alertDialog, String current, View view) {
        alertDialog.dismiss();
        // Aria is only reached from the callback StorageUtils runs once storage access is settled.
        StorageUtils.ensureStorage(this, activity -> startDownload(current, activity));
    }

    /**
     * Aria's permission and path checks are skipped because the caller went through ensureStorage.
     * The file name adds a timestamp from a decoded pattern, so repeated saves get distinct files,
     * and the source address is kept as the extend field.
     */
    void startDownload(String current, Activity activity) {
        Aria.download(context)
                .load(current)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(current)
                .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + stringDecrypt("", 43) + new SimpleDateFormat(stringDecrypt("", 43)).format(new Date()) + stringDecrypt("", 43))
                .create();
        // Anchored to the floating button so the snackbar sits above it; its action opens the
        // download list.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 43), Snackbar.LENGTH_LONG);
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction(stringDecrypt("", 43), view -> openDownloadList(view));
        snackbar.show();
    }

    void openDownloadList(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    /**
     * Setting any listener on a dialog button replaces the default dismiss-on-click, so this one
     * leaves the dialog open.
     */
    static void doNothing(View view) {
    }

    /**
     * Runs from the show listener because dialog buttons only exist once the dialog is shown.
     */
    void setupFirstDialogButtons(AlertDialog alertDialog, String current, DialogInterface dialogInterface) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> doNothing(view));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> copyTextAndDismiss(alertDialog, current, view));
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 43);
    }

    /**
     * 页面数据初始化方法
     */
    @Override
    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    public void initActivity(Bundle savedInstanceState) {
        // Transparent bars with the toolbar padded below the status bar; dark icons are used
        // unless uiMode is exactly 33.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        binding.toolbar.setTitle(stringDecrypt("", 43));
        binding.toolbar.setSubtitle(stringDecrypt("", 43));

        // Must come first, otherwise getSupportActionBar returns null and requireNonNull throws.
        setSupportActionBar(binding.toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        DialogUtils.applyInsetPadding(binding.linear, 0);

        ViewUtils.doOnApplyWindowInsets(binding.fab, (view, insets, relativePadding) -> onFabInsets(view, insets, relativePadding));

        // The web view fills binding.linear (-1 is MATCH_PARENT) and starts with no address. The
        // client fields are already set because field initializers run when the activity is
        // constructed.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(com.google.android.material.color.MaterialColors.getColor(context, 2130903372, 2131035448))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Page-requested downloads are not fetched; the address is only shown with a copy option.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(
                (url, userAgent, contentDisposition, mimeType, contentLength) -> {
                    AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                            .setPositiveButton(stringDecrypt("", 43), null)
                            .setNegativeButton(stringDecrypt("", 43), null)
                            .create();
                    alertDialog.setTitle(stringDecrypt("", 43));
                    alertDialog.setMessage(url);
                    alertDialog.setOnShowListener(dialogInterface -> setupFirstDialogButtons(alertDialog, url, dialogInterface));
                    alertDialog.show();
                });
        // Returning true consumes the long press on images, so the WebView's default handling does
        // not also run; other targets return false and keep it.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(v -> {

            WebView.HitTestResult hitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                String current = hitTestResult.getExtra();

                AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setNegativeButton(stringDecrypt("", 43), null).setPositiveButton(stringDecrypt("", 43), null).create();
                alertDialog.setTitle(stringDecrypt("", 43));
                alertDialog.setMessage(current);
                alertDialog.setOnShowListener(dialog -> {
                    View btnDownload = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    View btnCopy = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);

                    btnDownload.setOnClickListener(view -> downloadWithPermission(alertDialog, current, view));
                    btnCopy.setOnClickListener(view -> copyUrlAndDismiss(alertDialog, current, view));
                });
                alertDialog.show();
                return true;
            }
            return false;
        });

        // AndroidX requires registration before the activity starts, so it happens once here and
        // the button only launches it.
        ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                uri -> onFilePicked(uri));

        binding.fab.setOnClickListener(view -> launchFilePicker(activityResultLauncher, view));
    }

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each new title also refreshes the subtitle with the current address.
            binding.toolbar.setTitle(title);
            binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
        }
    };

    /**
     * Both overrides are empty and skip super, so the base client's handling of these events does
     * not run.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onLoadResource(WebView view, String url) {
        }
    };

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // back returns true when the web view could step back in its history; the activity closes
        // only when none is left.
        if (!mAgentWeb.back()) {
            supportFinishAfterTransition();
        }
    }

    // 十六进制串解码，逐字节链式异或
    public static String stringDecrypt(String data, int key) {
        try {
            int len = data.length() / 2;
            byte[] data_b = new byte[len];
            char[] data_cs = data.toCharArray();
            for (int i = 0; i < len; i++) {
                data_b[i] = (byte) ("".indexOf(data_cs[i * 2]) << 4 | "".indexOf(data_cs[i * 2 + 1]));
            }
            // The chain key mixes the caller's key with 0x47; for 43, used throughout, 0x2B ^ 0x47
            // = 0x6C.
            byte k = (byte) (key ^ 0x47);
            // Later bytes are unmasked with the decoded previous byte and the key, so one wrong
            // byte corrupts everything after it.
            data_b[0] ^= (byte) 0x56;
            for (int i = 1; i < len; i++) {
                data_b[i] = (byte) (data_b[i - 1] ^ data_b[i] ^ k);
            }
            return new String(data_b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Errors such as an unsupported charset or input shorter than two characters are printed
        // and yield the fallback string instead of throwing.
        return "";
    }
}
