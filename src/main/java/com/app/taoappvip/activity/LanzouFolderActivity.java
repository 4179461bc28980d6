/*
 * Shows the entries of a shared folder whose page address arrives in the launching intent.
 * Pull-to-refresh fetches that page, cuts the paging and signing values out of its text with
 * substringBetween, stores them in fields, and posts them as form parameters to a second address
 * built from the page URL. Responses to the second request go to LanzouFolderCallback. Load-more
 * reuses the stored values with pg stepped by one, so it depends on an earlier refresh having
 * filled them. A card shows a text block from the page, and tapping it opens a bottom sheet that
 * can copy the text.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.R;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityLanzouFolderBinding;
import com.app.taoappvip.databinding.DialogTextBinding;
import com.app.taoappvip.service.db.ThemeDrawables;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.UrlUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;


public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {

    /**
     * Read and replaced only through getMap and setMap in this class.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Entries backing the list. refreshData clears it and then appends the parsed folder entries.
     * getListmap hands out this same instance.
     */
    private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
    /**
     * Cleared at the start of each refresh.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * str is the page URL from the intent. The other fields are cut from that page on refresh and
     * sent unchanged as form parameters on every later request. pg is the page number kept as
     * text, so loadMoreData parses it before stepping it.
     */
    private String str, lx, fid, uid, pg, rep, t, k, up, vip, webfoldersign;
    /**
     * Entries parsed from the current page before they are copied into listmap. Cleared on each
     * refresh.
     */
    private ArrayList<AppDetailsEntity> folder = new ArrayList<>();
    /**
     * Read and replaced only through getMap1 and setMap1 in this class.
     */
    private HashMap<String, Object> map1 = new HashMap<>();

    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * Themes the bars, reads the page URL, wires the back button and text card, and then starts
     * the first load. str is set before initData because the refresh that autoRefresh triggers
     * uses str as its request URL.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // A colour resource id. It is resolved with getColor for the two views, and ImmersionBar
        // receives the id itself.
        Integer color = ThemeDrawables.getThemeMode().color;
        binding.appBarLayout.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(color)
                .navigationBarColor(2131034197)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33))
                .init();
        str = getIntent().getStringExtra(stringDecrypt("", 87));
        binding.back.setOnClickListener(this::onBackClick);
        DialogUtils.setCornerRadii(context, binding.cardOne, 18, 18, 0, 0);
        DialogUtils.setCornerRadii(context, binding.cardTwo, 36, 36, 36, 36);
        initData();
        binding.contentCard.setOnClickListener(this::onShowDialog);
    }

    /**
     * The listeners are registered before autoRefresh, so the automatic first refresh has a
     * handler to call.
     */
    private void initData() {
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData());
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData());
        binding.srl.autoRefresh();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Builds a bottom sheet that shows the same text as binding.content, with a close button and a
     * copy button.
     */
    private void onShowDialog(View v) {
        DialogTextBinding dialogTextBinding = DialogTextBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomDialogTheme);
        dialog.setContentView(dialogTextBinding.getRoot());
        // The show listener is attached before show() so that it runs on the first display.
        dialog.setOnShowListener(dialogInterface -> onSheetShow(dialog, dialogTextBinding, dialogInterface));
        dialog.show();
        // The dialog window is fetched after show(), and the sheet's animation style is set on it.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        DialogUtils.setCornerRadii(context, dialogTextBinding.getRoot(), 36, 36, 0, 0);
        // The text is copied when the sheet opens, so a later refresh does not change a sheet that
        // is already open.
        dialogTextBinding.subTitle.setText(String.valueOf((binding.content.getText())));
        dialogTextBinding.button1.setOnClickListener(view -> onDismissClick(dialog, view));
        // The copy button closes the sheet first, then puts the card text on the clipboard as a
        // plain-text clip and shows a short toast.
        dialogTextBinding.button2.setOnClickListener(
                view -> {
                    dialog.dismiss();
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 87));
                    ClipData clipData = ClipData.newPlainText(stringDecrypt("", 87), String.valueOf((binding.content.getText())));
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(context, stringDecrypt("", 87), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Forces the sheet fully open and makes the handle line's width follow dragging. The width is
     * (1 + slideOffset) * 40 dp, so it is 80 dp fully expanded (offset 1), 40 dp collapsed (offset
     * 0) and 0 dp when hidden (offset -1).
     */
    private void onSheetShow(BottomSheetDialog dialog, DialogTextBinding dialogTextBinding, DialogInterface dialogInterface) {
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // Fails right away with a NullPointerException if the sheet container is not found, before
        // BottomSheetBehavior.from receives it.
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The cast assumes the line view sits in a ConstraintLayout. Any other parent
                // would throw a ClassCastException while dragging.
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) dialogTextBinding.line.getLayoutParams();
                params.width = DialogUtils.dpToPx(context, (1 + slideOffset) * 40);
                dialogTextBinding.line.setLayoutParams(params);
            }
        });
    }

    /**
     * Static because it uses only its arguments.
     */
    private static void onDismissClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Empties the lists and then requests the page with the device's default web user agent. If
     * this first request fails, the refresh is finished as unsuccessful.
     */
    private void refreshData() {
        listmap.clear();
        list.clear();
        folder.clear();
        try {
            ApiRequest apiRequest = new ApiRequest();
            apiRequest.url = str;
            apiRequest.addHeader(stringDecrypt("", 87), WebSettings.getDefaultUserAgent(context));
            apiRequest.build().enqueue(new StringResponseConverter() {
                // Decodes a hex-encoded, XOR-chained string
                public static String decode(String encoded) {
                    try {
                        // Each output byte comes from two hex characters. A trailing odd character
                        // is dropped by the integer division.
                        int length = encoded.length() / 2;
                        char[] chars = encoded.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int pos = index * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte key = (byte) 64;
                        byte prev = (byte) (bytes[0] ^ 0x52);
                        bytes[0] = prev;
                        // Each decoded byte is XORed with the previous decoded byte and the key,
                        // so decoding must run in order from the first byte.
                        for (int index = 1; index < length; index++) {
                            prev = (byte) (prev ^ bytes[index] ^ key);
                            bytes[index] = prev;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object object) {
                    String result = (String) object;
                    try {
                        final String  s = DialogUtils.substringBetween(result, decode(""), decode(""));
                        lx = DialogUtils.substringBetween(s, decode(""), decode(""));
                        fid = DialogUtils.substringBetween(s, decode(""), decode(""));
                        uid = DialogUtils.substringBetween(s, decode(""), decode(""));
                        // For example, if s names a variable v, page is the text in result after v
                        // plus the suffix, up to the closing marker.
                        final String page = DialogUtils.substringBetween(result, DialogUtils.substringBetween(s, decode(""), decode("")) + decode(""), decode(""));
                        pg = page;
                        rep = DialogUtils.substringBetween(s, decode(""), decode(""));
                        t = DialogUtils.substringBetween(result, DialogUtils.substringBetween(s, decode(""), decode("")) + decode(""), decode(""));
                        k = DialogUtils.substringBetween(result, DialogUtils.substringBetween(s, decode(""), decode("")) + decode(""), decode(""));
                        up = DialogUtils.substringBetween(s, decode(""), decode(""));
                        vip = DialogUtils.substringBetween(s, decode(""), decode(""));
                        webfoldersign = DialogUtils.substringBetween(s, decode(""), decode(""));
                        // The text card fades in with a 400 ms transition only when the page
                        // contains the marker. Otherwise the card is hidden.
                        if (result.contains(decode(""))) {
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                            binding.contentCard.setVisibility(View.VISIBLE);
                            binding.content.setText(DialogUtils.substringBetween(result, decode(""), decode("")));
                        } else binding.contentCard.setVisibility(View.GONE);
                        // The entry parsing has its own catch, so a malformed entry list still
                        // lets the second request below be sent.
                        try {
                            if (result.contains(decode(""))) {
                                // The text after the start marker is split into one piece per
                                // entry. Each piece gives an icon, a full name and an id, and
                                // every entry gets the same fixed time text.
                                for(String item : DialogUtils.substringBetween(result, decode(""), "").split(decode(""))
                                ) {
                                    final String ico = item;
                                    AppDetailsEntity bean = new AppDetailsEntity();
                                    bean.setIco(DialogUtils.substringBetween(ico, decode(""), decode("")));
                                    bean.setName_all(DialogUtils.substringBetween(ico, decode(""), decode("")));
                                    bean.setId(DialogUtils.substringBetween(ico, decode(""), decode("")));
                                    bean.setTime(decode(""));
                                    folder.add(bean);
                                }
                                // Entries are appended only after the whole loop finishes, so an
                                // exception partway through adds none of this page's entries to
                                // listmap.
                                listmap.addAll(folder);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The second request's URL and two of its headers are built from the part
                        // of str between two markers. Another header carries str itself. If str is
                        // null, requireNonNull throws and the outer catch prints the error.
                        ApiRequest request = new ApiRequest();
                        request.url = decode("") + DialogUtils.substringBetween(Objects.requireNonNull(str), decode(""), decode("")) + decode("");
                        request.addHeader(decode(""), WebSettings.getDefaultUserAgent(context));
                        request.addHeader(decode(""), Objects.requireNonNull(str));
                        request.addHeader(decode(""), decode("") + DialogUtils.substringBetween(Objects.requireNonNull(str), decode(""), decode("")) + decode(""));
                        request.addParam(decode(""), lx);
                        request.addParam(decode(""), fid);
                        request.addParam(decode(""), uid);
                        request.addParam(decode(""), pg);
                        request.addParam(decode(""), rep);
                        request.addParam(decode(""), t);
                        request.addParam(decode(""), k);
                        request.addParam(decode(""), up);
                        request.addParam(decode(""), vip);
                        request.addParam(decode(""), webfoldersign);
                        // The response goes to LanzouFolderCallback, which is given this activity.
                        request.build().enqueue(new LanzouFolderCallback(LanzouFolderActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public final void onFailure(Exception exception) {
                    // Ends the refresh as unsuccessful when the page itself could not be fetched.
                    binding.srl.finishRefresh(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps pg before any request, so both requests use the new page. If pg is null or not a
     * number, parseInt throws, the exception is printed, and no request is sent.
     */
    private void loadMoreData() {
        try {
            // For example, "1" becomes "2" here. If the page fetch fails, onFailure turns it back
            // into "1", so a retry asks for the same page again.
            pg = String.valueOf(Integer.parseInt(pg) + 1);
            ApiRequest apiRequest = new ApiRequest();
            apiRequest.url = str;
            apiRequest.addHeader(stringDecrypt("", 87), WebSettings.getDefaultUserAgent(context));
            apiRequest.build().enqueue(new StringResponseConverter() {
                // Decodes a hex-encoded, XOR-chained string
                public static String decode(String encoded) {
                    try {
                        int length = encoded.length() / 2;
                        char[] chars = encoded.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int pos = index * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte key = (byte) 92;
                        byte prev = (byte) (bytes[0] ^ 0x36);
                        bytes[0] = prev;
                        for (int index = 1; index < length; index++) {
                            prev = (byte) (prev ^ bytes[index] ^ key);
                            bytes[index] = prev;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object object) {
                    String result = (String)object;
                    try {
                        DialogUtils.substringBetween(result, decode(""), decode(""));
                        ApiRequest request = new ApiRequest();
                        // Unlike refreshData, this reads the page URL again from the intent
                        // instead of from str, then builds the URL and headers in the same way.
                        request.url = decode("") + DialogUtils.substringBetween(Objects.requireNonNull(getIntent().getStringExtra(decode(""))), decode(""), decode("")) + decode("");
                        request.addHeader(decode(""), WebSettings.getDefaultUserAgent(context));
                        request.addHeader(decode(""), Objects.requireNonNull(getIntent().getStringExtra(decode(""))));
                        request.addHeader(decode(""), decode("") + DialogUtils.substringBetween(Objects.requireNonNull(getIntent().getStringExtra(decode(""))), decode(""), decode("")) + decode(""));
                        request.addParam(decode(""), lx);
                        request.addParam(decode(""), fid);
                        request.addParam(decode(""), uid);
                        request.addParam(decode(""), pg);
                        request.addParam(decode(""), rep);
                        request.addParam(decode(""), t);
                        request.addParam(decode(""), k);
                        request.addParam(decode(""), up);
                        request.addParam(decode(""), vip);
                        request.addParam(decode(""), webfoldersign);
                        // The response reaches LanzouFolderLoadCallback, which wraps a
                        // LanzouFolderCallback for this activity.
                        request.build().enqueue(new LanzouFolderLoadCallback(new LanzouFolderCallback(LanzouFolderActivity.this)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public final void onFailure(Exception exception) {
                    binding.srl.finishLoadMore(false);
                    pg = String.valueOf(Integer.parseInt(pg) - 1);
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x7a);
            byte prev = (byte) (bytes[0] ^ 0x10);
            bytes[0] = prev;
            for (int index = 1; index < length; index++) {
                prev = (byte) (prev ^ bytes[index] ^ key);
                bytes[index] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 87);
    }

    /**
     * Sets the entity's URL by prefixing the base URL of the activity's page to the entity id. It
     * then passes the entity as JSON under AppDetailsActivity.ENTITY. The caller's entity object
     * is changed in place.
     */
    public static void openDetails(LanzouFolderActivity activity, AppDetailsEntity entity) {
        entity.setUrl(UrlUtils.getBaseUrl(activity.str) + entity.getId());
        activity.startActivity(new Intent(activity, AppDetailsActivity.class).putExtra(AppDetailsActivity.ENTITY, new Gson().toJson(entity)));
    }

    /**
     * Static bridges like this one let code outside the class call the activity's private methods
     * and reach its private fields.
     */
    public static void handleClick(LanzouFolderActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void callShowDialog(LanzouFolderActivity activity, View view) {
        activity.onShowDialog(view);
    }

    public static void callSheetShow(LanzouFolderActivity activity, BottomSheetDialog dialog, DialogTextBinding binding, DialogInterface dialogInterface) {
        activity.onSheetShow(dialog, binding, dialogInterface);
    }

    public static void callDismiss(BottomSheetDialog dialog, View view) {
        onDismissClick(dialog, view);
    }

    /**
     * The refreshLayout argument is ignored. This runs the same refresh as a pull gesture.
     */
    public static void callRefresh(LanzouFolderActivity activity, RefreshLayout refreshLayout) {
        activity.refreshData();
    }

    public static HashMap getMap(LanzouFolderActivity activity) {
        return activity.map;
    }

    public static void setMap(LanzouFolderActivity activity, HashMap map) {
        activity.map = map;
    }

    /**
     * Returns the page number as text. It is null until a refresh has parsed one.
     */
    public static String getPg(LanzouFolderActivity activity) {
        return activity.pg;
    }

    /**
     * Replaces the page number that the next load-more parses and steps.
     */
    public static void setPg(LanzouFolderActivity activity, String pg) {
        activity.pg = pg;
    }

    public static HashMap getMap1(LanzouFolderActivity activity) {
        return activity.map1;
    }

    public static void setMap1(LanzouFolderActivity activity, HashMap map1) {
        activity.map1 = map1;
    }

    /**
     * Returns the live list, so changes made by the caller are seen by the activity and cleared by
     * the next refresh.
     */
    public static ArrayList<AppDetailsEntity> getListmap(LanzouFolderActivity activity) {
        return activity.listmap;
    }
}
