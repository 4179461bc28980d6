/*
 * Sticker search screen that sends the typed query with a page offset and shows the results as a
 * paged list. Pressing the keyboard's search action or pulling to refresh resets pageOffset to 0
 * and sends a request whose URL combines the offset and the query. Load-more moves the offset
 * forward by 100, appends the parsed page to stickers and tells the adapter which range was
 * inserted. Requests are queued and finish asynchronously. The stickers, pageStickers and
 * pageOffset fields are shared with package helper classes through the static forwarders. These
 * flows start only after initActivity has attached the listeners.
 */
package com.app.taoappvip.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityStickerSearchBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse({"", ""})
public class StickerSearchActivity extends BaseActivity<ActivityStickerSearchBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    // Holds every result loaded so far, across pages. Load-more appends to it, so the adapter
    // positions match its indices.
    private ArrayList<HashMap<String, Object>> stickers = new ArrayList<>();
    // The page most recently parsed by load-more. Its size sets how many rows are reported as
    // inserted.
    private ArrayList<HashMap<String, Object>> pageStickers = new ArrayList<>();
    // Offset of the most recently requested page. It is reset to 0 for a new search and moved in
    // steps of 100 for load-more.
    private int pageOffset = 0;
    private String string;

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    // Handles only the search IME action. Returning false for any other action leaves that key
    // event unhandled, while true marks the search action as consumed.
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != EditorInfo.IME_ACTION_SEARCH)
            return false;
        // A non-empty query starts the first page with a progress dialog. An empty one shows an
        // error on the layout instead, and the TextWatcher clears that error on the next edit.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            DialogUtils.showProgressDialog(context);
            pageOffset = 0;
            ApiRequest request = new ApiRequest();
            request.url = stringDecrypt("", 43) + pageOffset + stringDecrypt("", 43) + binding.textInputEditText.getText();
            request.addParam(stringDecrypt("", 43), stringDecrypt("", 43));
            request.build().enqueue(new StickerSearchCallback(this));
        } else {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 43));
        }
        return true;
    }

    // Restarts the results from offset 0 with the current query. The response is handled by
    // StickerRefreshCallback.
    private void refreshStickers(RefreshLayout callback) {
        pageOffset = 0;
        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 43) + pageOffset + stringDecrypt("", 43) + binding.textInputEditText.getText();
        request.addParam(stringDecrypt("", 43), stringDecrypt("", 43));
        request.build().enqueue(new StickerRefreshCallback(this));
    }

    private void loadMoreStickers(RefreshLayout callback) {
        // The offset moves forward before the request is sent. For example, going from 200 to 300
        // asks for the fourth page, and a failure sets it back to 200 so a retry asks for the same
        // page.
        pageOffset += 100;
        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 43) + pageOffset + stringDecrypt("", 43) + binding.textInputEditText.getText();
        request.addParam(stringDecrypt("", 43), stringDecrypt("", 43));
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object response) {
                String res = (String) response;
                // The load-more indicator is finished as soon as a response arrives, before
                // parsing, so the indicator stops even if parsing fails.
                binding.srl.finishLoadMore(true);
                try {
                    pageStickers = new Gson().fromJson(res, new StickerMoreListType().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    stickers.addAll(pageStickers);
                    // The start index is the list size before the append. For example, 100
                    // existing items plus a 100-item page gives size 200 and an insert at 100 with
                    // count 100.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(stickers.size() - pageStickers.size(), pageStickers.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception error) {
                binding.srl.finishLoadMore(false);
                pageOffset -= 100;
            }
        });
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 43);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Makes the status and navigation bars transparent and chooses dark or light icons from
        // the current uiMode value.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 43));
        binding.ctl.setSubtitle(stringDecrypt("", 43));
        binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(this, 8));
        DialogUtils.applyInsetPadding(binding.rv, 10);
        // A cache size this large keeps nearly every off-screen row view instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides an error shown earlier for an empty query.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Listener objects get the activity and an integer argument. The private handlers are
        // reached through the static forwarders below.
        binding.textInputEditText.setOnEditorActionListener(new EditorActionListener(this, 1));
        binding.srl.setOnRefreshListener(new MultiActionCallback(this, 5));
        binding.srl.setOnLoadMoreListener(new ActivityCallbackHandler(this, 5));
    }

    // Decodes a hex string, then undoes a chained XOR over the bytes
    public static String stringDecrypt(String value, int value2) {
        String DES = "";
        try {
            // Two input characters make one byte, so an odd trailing character is ignored.
            int IntKey = value.length() / 2;
            char[] charArray = value.toCharArray();
            byte[] bytes = new byte[IntKey];
            for (int i = 0; i < IntKey; i++) {
                // The first character of each pair gives the high four bits and the second gives
                // the low four, each found by its index in a lookup string.
                bytes[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | ("".indexOf(charArray[(i * 2) + 1])));
            }
            // The key depends only on value2, so every call here that passes 43 uses the same key.
            byte key = (byte) (value2 ^ 18);
            bytes[0] = (byte) (bytes[0] ^ 1);
            // This runs left to right because each byte is XORed with the previous byte after that
            // byte has already been restored.
            for (int i2 = 1; i2 < IntKey; i2++) {
                bytes[i2] = (byte) (bytes[i2] ^ bytes[i2 - 1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DES;
    }

    // These static forwarders take the activity as their first argument and call or expose its
    // private methods and fields for helper classes in this package.
    public static void loadMoreStickers(StickerSearchActivity stickerSearchActivity, RefreshLayout loadCallback) {
        stickerSearchActivity.loadMoreStickers(loadCallback);
    }

    public static ArrayList getStickers(StickerSearchActivity stickerSearchActivity) {
        return stickerSearchActivity.stickers;
    }

    public static void refreshStickers(StickerSearchActivity stickerSearchActivity, RefreshLayout loadCallback) {
        stickerSearchActivity.refreshStickers(loadCallback);
    }

    public static ArrayList getPageStickers(StickerSearchActivity stickerSearchActivity) {
        return stickerSearchActivity.pageStickers;
    }

    public static void setStickers(StickerSearchActivity stickerSearchActivity, ArrayList arrayList) {
        stickerSearchActivity.stickers = arrayList;
    }

    public static boolean onEditorAction(StickerSearchActivity stickerSearchActivity, TextView textView, int i, KeyEvent keyEvent) {
        return stickerSearchActivity.onEditorAction(textView, i, keyEvent);
    }

    public static void setPageStickers(StickerSearchActivity stickerSearchActivity, ArrayList arrayList) {
        stickerSearchActivity.pageStickers = arrayList;
    }

    public static void setPageOffset(StickerSearchActivity stickerSearchActivity, int i) {
        stickerSearchActivity.pageOffset = i;
    }

    public static int getPageOffset(StickerSearchActivity stickerSearchActivity) {
        return stickerSearchActivity.pageOffset;
    }

    public static void onNavigationClick(StickerSearchActivity stickerSearchActivity, View view) {
        stickerSearchActivity.onNavigationClick(view);
    }

    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        // Uses reflection to find the NumberPicker field with a matching name and replace its
        // value with a red ColorDrawable.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals(stringDecrypt("", 43))) {
                pf.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(Color.RED);
                try {
                    pf.set(numberPicker, colorDrawable);
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops at the first field with a matching name. A failed assignment is printed
                // and does not stop the method.
                break;
            }
        }
    }
}
