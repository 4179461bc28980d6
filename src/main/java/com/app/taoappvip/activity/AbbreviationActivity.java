package com.app.taoappvip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityAbbreviationBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import network.ApiRequest;


@Inverse({"", ""})
public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void onBackClick(View v) { onBackPressed();  }

    @Override public String getPageName() { return stringDecrypt("", 66);  }

    public static String stringDecrypt(String encrypted, int salt) {
        try {
            int len = encrypted.length() / 2;
            char[] buf = encrypted.toCharArray();
            byte[] input = new byte[len];

            for (int x = 0; x < len; ++x)
                input[x] = (byte) (("".indexOf(buf[x * 2]) << 4) | "".indexOf(buf[x * 2 + 1]));

            byte k = (byte) (salt ^ 0x60);

            input[0] ^= 47;

            for (int x = 1; x < len; ++x)
                input[x] = (byte) (input[x] ^ input[x - 1] ^ k);

            return new String(input, "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Accessors used by the search request callback.
    public static void setMap(AbbreviationActivity activity, HashMap map) {
        activity.map = map;
    }

    public static HashMap getMap(AbbreviationActivity activity) {
        return activity.map;
    }

    public static ArrayList getListmap(AbbreviationActivity activity) {
        return activity.listmap;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                    .transparentBar()
                    .titleBar(binding.toolbar)
                    .statusBarDarkFont((getResources().getConfiguration().uiMode != 33))
                    .navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33))
                    .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 66));
        binding.ctl.setSubtitle(stringDecrypt("", 66));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        DialogUtils.applyInsetPadding(binding.rv, 10);
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {}
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.textInputLayout.setErrorEnabled(false);
        }        
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            if ( actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    
                    if (!DialogUtils.isVpnActive()) {
                        
                        DialogUtils.showProgressDialog(context);
                        ApiRequest request = new ApiRequest();
                        request.url = stringDecrypt("", 66);
                        request.addParam(stringDecrypt("", 66), String.valueOf(binding.textInputEditText.getText()));
                        request.build().enqueue(new AbbreviationCallback(this));

                    }
                } else {
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 66));
                }
                return true;
            }
            return false;
        });
    }

}
