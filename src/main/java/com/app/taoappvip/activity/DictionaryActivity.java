/*
 * Looks up a typed term online and lists the answer. The floating button validates the input field
 * and sends a request through ApiRequest, whose URL is a fixed prefix plus the query. On success,
 * the JSON reply is parsed with Gson into six label/value rows, which ExpressAdapter shows in the
 * RecyclerView. Empty input puts an error on the text layout, and the error is cleared as soon as
 * the user edits. Two decoders turn stored encoded strings into UI text and into JSON key names,
 * each with its own constants.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.ExpressAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityDictionaryBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

@Inverse("")
public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {

    /**
     * Rows for the adapter; each successful search clears and refills this same list, and each row
     * is a two-entry map of a label and a value.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 94);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // uiMode 33 is UI_MODE_NIGHT_YES (0x20) plus UI_MODE_TYPE_NORMAL (0x01). Only that exact
        // value gets light status and navigation icons; every other mode gets dark ones.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode == 33 ? false : true).navigationBarDarkIcon(getResources().getConfiguration().uiMode == 33 ? false : true).init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 94));
        binding.ctl.setSubtitle(stringDecrypt("", 94));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        DialogUtils.applyInsetPadding(binding.rv, 10);

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Hides the empty-query error as soon as editing starts.
                binding.textInputLayout.setErrorEnabled(false);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.fab.setOnClickListener(this::onSearchClick);

    }

    void onBackClick(View view) {
        onBackPressed();
    }

    void onSearchClick(View v) {
        // String.valueOf turns a null Editable into "null", which is not empty and passes this
        // check.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            // While a VPN is reported active, the tap does nothing: no request is sent and no
            // message is shown.
            if (!DialogUtils.isVpnActive()) {
                ApiRequest httpRequestBuilder = ApiRequest.withUserAgent(context);
                // The query text is appended to the decoded base URL exactly as typed.
                httpRequestBuilder.url = stringDecrypt("", 94) + binding.textInputEditText.getText();
                httpRequestBuilder.build().enqueue(new StringResponseConverter() {
                    @Override
                    public void onFailure(Exception e) {
                        // Failure only dismisses the DialogUtils dialog; the current list stays as
                        // it was.
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        String json = (String) result;
                        DialogUtils.dismissDialog();
                        try {
                            // Parses the reply into a map, takes one nested object and round-trips
                            // it through toJson and fromJson so it arrives as a HashMap. If that
                            // key is missing, searchData is null, and the first get then throws a
                            // NullPointerException that is caught below.
                            HashMap<String, Object> hashMap = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            HashMap<String, Object> searchData = new Gson().fromJson(new Gson().toJson(hashMap.get(responseStringDecrypt(""))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());

                            // The list is cleared only after parsing, so malformed JSON leaves the
                            // previous rows untouched.
                            listmap.clear();
                            // All six rows follow the same pattern: a fixed label under one key
                            // and String.valueOf of one searchData field under another. A missing
                            // field shows as "null", and Gson stores JSON numbers as Double, so 5
                            // shows as 5.0.
                            HashMap<String, Object> emptyMap = new HashMap<>();
                            emptyMap.put(responseStringDecrypt(""), responseStringDecrypt(""));
                            emptyMap.put(responseStringDecrypt(""), String.valueOf((searchData.get(responseStringDecrypt("")))));
                            listmap.add(emptyMap);
                            HashMap<String, Object> emptyMap1 = new HashMap<>();
                            emptyMap1.put(responseStringDecrypt(""), responseStringDecrypt(""));
                            emptyMap1.put(responseStringDecrypt(""), String.valueOf((searchData.get(responseStringDecrypt("")))));
                            listmap.add(emptyMap1);
                            HashMap<String, Object> emptyMap2 = new HashMap<>();
                            emptyMap2.put(responseStringDecrypt(""), responseStringDecrypt(""));
                            emptyMap2.put(responseStringDecrypt(""), String.valueOf((searchData.get(responseStringDecrypt("")))));
                            listmap.add(emptyMap2);
                            HashMap<String, Object> emptyMap3 = new HashMap<>();
                            emptyMap3.put(responseStringDecrypt(""), responseStringDecrypt(""));
                            emptyMap3.put(responseStringDecrypt(""), String.valueOf((searchData.get(responseStringDecrypt("")))));
                            listmap.add(emptyMap3);
                            HashMap<String, Object> emptyMap4 = new HashMap<>();
                            emptyMap4.put(responseStringDecrypt(""), responseStringDecrypt(""));
                            emptyMap4.put(responseStringDecrypt(""), String.valueOf((searchData.get(responseStringDecrypt("")))));
                            listmap.add(emptyMap4);
                            HashMap<String, Object> emptyMap5 = new HashMap<>();
                            emptyMap5.put(responseStringDecrypt(""), responseStringDecrypt(""));
                            emptyMap5.put(responseStringDecrypt(""), String.valueOf((searchData.get(responseStringDecrypt("")))));
                            listmap.add(emptyMap5);

                            // Animates the list change before a fresh adapter over the refilled
                            // list is attached.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            ExpressAdapter adapter = new ExpressAdapter(listmap);
                            adapter.setOnItemClickListener((itemView, position, item) -> {
                                // 条目点击不做处理
                            });
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            // Empty input shows the error instead of sending a request.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 94));
        }
    }

    /**
     * Decodes a stored string for the UI. Character pairs map through a lookup string to the high
     * and low halves of each byte. The first byte is XORed with 'H', and every later byte is XORed
     * with the previous decoded byte and with key ^ 0x19. Any exception is logged and gives an
     * empty string.
     */
    public static String stringDecrypt(String encryptedStr, int key) {
        try {
            int len = encryptedStr.length() / 2;
            char[] deciphers = encryptedStr.toCharArray();
            byte[] decrypted = new byte[len];
            for (int i = 0; i < len; ++i) {
                decrypted[i] = (byte) (("".indexOf(deciphers[i * 2]) << 4) | "".indexOf(deciphers[i * 2 + 1]));
            }
            byte mask = (byte) (key ^ 0x19);
            byte last = (byte) (decrypted[0] ^ 'H');
            decrypted[0] = last;
            for (int i = 1; i < len; ++i) {
                // Each byte depends on the one decoded before it, so decoding must run front to
                // back.
                last = (byte) (last ^ decrypted[i] ^ mask);
                decrypted[i] = last;
            }
            return new String(decrypted, "");
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 解密接口返回数据所用的键名
    private static String responseStringDecrypt(String encryptedStr) {
        // Uses the same scheme as stringDecrypt but with a fixed mask of 78 and 0x29 for the first
        // byte, so its inputs must be encoded for these constants rather than for stringDecrypt's.
        try {
            int len = encryptedStr.length() / 2;
            char[] deciphers = encryptedStr.toCharArray();
            byte[] decrypted = new byte[len];
            for (int i = 0; i < len; ++i) {
                decrypted[i] = (byte) (("".indexOf(deciphers[i * 2]) << 4) | "".indexOf(deciphers[i * 2 + 1]));
            }
            byte mask = (byte) 78;
            byte last = (byte) (decrypted[0] ^ 0x29);
            decrypted[0] = last;
            for (int i = 1; i < len; ++i) {
                last = (byte) (last ^ decrypted[i] ^ mask);
                decrypted[i] = last;
            }
            return new String(decrypted, "");
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
