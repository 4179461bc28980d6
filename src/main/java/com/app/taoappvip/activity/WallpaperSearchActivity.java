/*
 * Runs a wallpaper search screen. When the user submits a non-empty query from the keyboard, a
 * dialog asks for one of two orientations. A first page is then requested at offset 0 through a
 * callback class chosen by the `vertical` flag. Each pull-to-load-more moves `offset` by 30 and
 * requests the next page with the same query and orientation, appending its rows to `listmap` and
 * telling the list adapter about the new range. `map`, `listmap`, `listmap1`, `offset` and
 * `vertical` are shared between the dialog handler and both load-more callbacks, so the dialog
 * must set them up before load-more is meaningful.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityWallpaperSearchBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {

    /**
     * Holds the most recently parsed response object. Each successful load-more overwrites it
     * twice: first with the whole response, then with the nested object inside it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Every row fetched so far, in display order. Load-more appends to it, and the adapter insert
     * range is computed from its size.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the rows from the latest load-more page, kept so the insert position can be found as
     * the total size minus this page's size.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Paging offset sent in the request URL. A new search resets it to 0, each load-more adds 30,
     * and a failed load-more takes the 30 back.
     */
    private int offset = 0;
    /**
     * Orientation picked in the dialog. It chooses both the first-page callback and which
     * load-more branch runs.
     */
    private boolean vertical = true;

    // Decodes a hex string whose bytes are chained with XOR
    public static String stringDecrypt(String ciphertext, int key) {
        // Each pair of characters becomes one byte, using the position of each character in a
        // lookup alphabet as the high and low four bits. An odd trailing character is ignored.
        try {
            int len = ciphertext.length() / 2;
            char[] chars = ciphertext.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            // With the key 117 used throughout this class, keyByte is 117 ^ 0x33 = 0x46.
            byte keyByte = (byte) (key ^ 0x33);
            // The first byte is only XORed with 0x12. Input shorter than two characters leaves
            // data empty, so this access throws and the catch returns an empty string.
            byte prev = (byte) (data[0] ^ 0x12);
            data[0] = prev;
            // Each output byte is the previous output XOR the current input XOR keyByte. For
            // example, inputs 0x10, 0x20 become 0x02, then 0x02 ^ 0x20 ^ 0x46 = 0x64, so every
            // byte depends on all the bytes before it.
            for (int i = 1; i < len; i++) {
                prev = (byte) (prev ^ data[i] ^ keyByte);
                data[i] = prev;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * These static accessors let code given the activity instance read or replace `listmap` and
     * `map` directly. They use raw types, so no element type is checked.
     */
    public static ArrayList getListmap(WallpaperSearchActivity activity) {
        return activity.listmap;
    }

    public static void setListmap(WallpaperSearchActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static void setMap(WallpaperSearchActivity activity, HashMap map) {
        activity.map = map;
    }

    public static HashMap getMap(WallpaperSearchActivity activity) {
        return activity.map;
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 117);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 0x21 equals Configuration.UI_MODE_NIGHT_YES combined with UI_MODE_TYPE_NORMAL. Dark
        // status and navigation icons are used whenever uiMode is not exactly that value.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(!(getResources().getConfiguration().uiMode == 0x21)).navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 0x21)).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 117));
        binding.ctl.setSubtitle(stringDecrypt("", 117));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        DialogUtils.applyInsetPadding(binding.rv, 10);
        // A very large cache keeps offscreen item views instead of rebinding them as the growing
        // list scrolls.
        binding.rv.setItemViewCacheSize(9999);

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the empty-query error set by the search action below.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only the keyboard's search action is handled. Returning true consumes it, and false
        // leaves other actions to their default handling.
        binding.textInputEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 117));
                } else {
                    // The two choices map by position: index 0 sets vertical and index 1 sets
                    // horizontal. The dialog preselects index 0.
                    String[] items = new String[]{stringDecrypt("", 117), stringDecrypt("", 117)};

                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 117), (dialogInterface, i1) -> {
                        // The checked position is read when the positive button is pressed. -1,
                        // meaning nothing checked, sends no request.
                        int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                        if (selectedPosition != -1) {
                            switch (selectedPosition) {
                                case 0:
                                    vertical = true;
                                    break;
                                case 1:
                                    vertical = false;
                            }
                            if (vertical) {
                                // While a VPN is reported active, no progress dialog is shown and
                                // no request is sent.
                                if (DialogUtils.isVpnActive()) return;
                                DialogUtils.showProgressDialog(context);
                                // A new search always starts from the first page, discarding any
                                // offset reached by earlier load-more calls.
                                offset = 0;
                                ApiRequest request = new ApiRequest();
                                request.url = stringDecrypt("", 117) + binding.textInputEditText.getText()
                                        + stringDecrypt("", 117) + offset + stringDecrypt("", 117);
                                // `this` inside the lambda is the activity, which the callback
                                // receives.
                                request.build().enqueue(new WallpaperSearchVerticalCallback(this));
                            } else {
                                if (DialogUtils.isVpnActive()) return;
                                DialogUtils.showProgressDialog(context);
                                offset = 0;
                                ApiRequest request = new ApiRequest();
                                request.url = stringDecrypt("", 117) + binding.textInputEditText.getText()
                                        + stringDecrypt("", 117) + offset + stringDecrypt("", 117);
                                request.build().enqueue(new WallpaperSearchHorizontalCallback(this));
                            }
                        }
                    }).setNegativeButton(stringDecrypt("", 117), null).setSingleChoiceItems(items, 0, null).create();
                    dialog.setTitle(stringDecrypt("", 117));
                    dialog.show();
                }
                return true;
            } else {
                return false;
            }
        });

        // Load-more is wired to the refresh layout and reuses the current query text, orientation
        // and offset.
        binding.srl.setOnLoadMoreListener(this::loadMoreData);
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Load-more chooses its branch from `vertical` as last set by the dialog. The two branches
     * differ only in the parse types and in their key-decoding constants.
     */
    private void loadMoreData(RefreshLayout refreshLayout) {
        if (vertical) {
            if (DialogUtils.isVpnActive()) return;
            // The offset is increased before the request so the URL asks for the next block of 30.
            // onFailure undoes this so a retry asks for the same block.
            offset += 30;
            ApiRequest request = new ApiRequest();
            request.url = stringDecrypt("", 117) + binding.textInputEditText.getText()
                    + stringDecrypt("", 117) + offset + stringDecrypt("", 117);
            request.build().enqueue(new StringResponseConverter() {
                // Same pair-to-byte and XOR-chain scheme as stringDecrypt, but with fixed
                // constants: chain key 4 and first-byte mask 5.
                public static String decrypt(String ciphertext) {
                    try {
                        int len = ciphertext.length() / 2;
                        char[] chars = ciphertext.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                        }
                        byte key = (byte) 4;
                        byte prev = (byte) (data[0] ^ 5);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    String response = (String) result;
                    // The load-more footer is finished before parsing, so it closes even if
                    // parsing below throws.
                    binding.srl.finishLoadMore(true);
                    try {
                        // The response is parsed in stages. The top-level object is read first,
                        // then one nested value is reserialized with toJson and parsed again into
                        // its declared type, and finally the list under another key is extracted.
                        map = new Gson().fromJson(response, new WallpaperSearchVerticalMoreMapType().getType());
                        map = new Gson().fromJson(
                                new Gson().toJson(map.get(decrypt(""))),
                                new WallpaperSearchVerticalMoreDataType().getType());
                        listmap1 = new Gson().fromJson(
                                new Gson().toJson(map.get(decrypt(""))),
                                new WallpaperSearchVerticalMoreListType().getType());
                        // Appending keeps earlier pages. With 30 rows already shown and 30 new
                        // ones, the size becomes 60 and the insert starts at 60 - 30 = 30 with a
                        // count of 30.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        Objects.requireNonNull(binding.rv.getAdapter())
                                .notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception error) {
                    binding.srl.finishLoadMore(false);
                    // Restores the offset added before the request, keeping it aligned with the
                    // rows actually loaded.
                    offset -= 30;
                }
            });
        } else {
            if (DialogUtils.isVpnActive()) return;
            offset += 30;
            ApiRequest request = new ApiRequest();
            request.url = stringDecrypt("", 117) + binding.textInputEditText.getText()
                    + stringDecrypt("", 117) + offset + stringDecrypt("", 117);
            request.build().enqueue(new StringResponseConverter() {
                // Same decoding scheme, with chain key 93 and first-byte mask 0x15.
                public static String decrypt(String ciphertext) {
                    try {
                        int len = ciphertext.length() / 2;
                        char[] chars = ciphertext.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                        }
                        byte key = (byte) 93;
                        byte prev = (byte) (data[0] ^ 0x15);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    String response = (String) result;
                    binding.srl.finishLoadMore(true);
                    try {
                        // Horizontal results go through the same three-stage parse as the vertical
                        // branch, using the horizontal type tokens.
                        map = new Gson().fromJson(response, new WallpaperSearchHorizontalMoreMapType().getType());
                        map = new Gson().fromJson(
                                new Gson().toJson(map.get(decrypt(""))),
                                new WallpaperSearchHorizontalMoreDataType().getType());
                        listmap1 = new Gson().fromJson(
                                new Gson().toJson(map.get(decrypt(""))),
                                new WallpaperSearchHorizontalMoreListType().getType());
                        // New rows are appended and announced with an insert range, as in the
                        // vertical branch.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        Objects.requireNonNull(binding.rv.getAdapter())
                                .notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception error) {
                    binding.srl.finishLoadMore(false);
                    // Undoes this attempt's offset step, so the next load-more retries the same
                    // page.
                    offset -= 30;
                }
            });
        }
    }

}
