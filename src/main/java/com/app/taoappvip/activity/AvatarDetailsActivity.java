package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AvatarDetailsAdapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivityAvatarDetailsBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;


public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding> {

	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();

	private void goBack(View _view){
		onBackPressed();
	}

	// Decodes a hex string, then undoes the chained XOR with the given key
	public static String stringDecrypt(String encryptedHex, int key) {
		try {
			int length = encryptedHex.length() / 2;
			char[] hexChars = encryptedHex.toCharArray();
			byte[] encryptedBytes = new byte[length];

			for (int i = 0; i < length; i++) {
				int high = "".indexOf(hexChars[i * 2]) << 4;
				int low = "".indexOf(hexChars[i * 2 + 1]);
				encryptedBytes[i] = (byte) (high | low);
			}

			byte secondKey = (byte) (key ^ 0x7a);
			encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x64);

			byte prevByte = encryptedBytes[0];
			for (int i = 1; i < length; i++) {
				byte currentByte = encryptedBytes[i];
				encryptedBytes[i] = (byte) (currentByte ^ prevByte ^ secondKey);
				prevByte = encryptedBytes[i];
			}

			return new String(encryptedBytes, "");

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 118);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 118)));
		binding.ctl.setSubtitle("");
		binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
		DialogUtils.applyInsetPadding(binding.rv, 10);
		binding.rv.setItemViewCacheSize(999);
		ApiRequest r = ApiRequest.withUserAgent(context);
		r.param = getIntent().getStringExtra(stringDecrypt("", 118));
		r.build().enqueue(new StringResponseConverter() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(final Object value) {
                final String str = (String) value;
                DialogUtils.dismissDialog();
                DialogUtils.showAlertDialog(context, "", str);
                try {
                    list = new ArrayList<>(Arrays.asList(DialogUtils.substringBetween(str, decryptString(""), decryptString("")).split(decryptString(""))));
                    for (int i = 0; i < (int) (list.size()); i++) {
                        map = new HashMap<>();
                        map.put(decryptString(""), decryptString("").concat(DialogUtils.substringBetween(list.get((int) (i)), decryptString(""), decryptString(""))));
                        listmap.add(map);
                    }
                    BaseAdapter adapter = new AvatarDetailsAdapter(listmap);
                    adapter.setOnItemClickListener((view, position, item) -> {
                        EnableNewRepoDialog dialog = new EnableNewRepoDialog(AvatarDetailsActivity.this, context, position);
                        dialog.init();
                        DialogUtils.displayDialog(dialog);
                    });
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.ctl.setSubtitle(DialogUtils.substringBetween(str, decryptString(""), decryptString("")));
                    binding.ctl.setTitle(DialogUtils.substringBetween(str, decryptString(""), decryptString("")));
                    binding.rv.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
            }

            public String decryptString(String encryptedHex) {
                try {
                    int length = encryptedHex.length() / 2;
                    char[] hexChars = encryptedHex.toCharArray();
                    byte[] encryptedBytes = new byte[length];

                    for (int i = 0; i < length; i++) {
                        int high = "".indexOf(hexChars[i * 2]) << 4;
                        int low = "".indexOf(hexChars[i * 2 + 1]);
                        encryptedBytes[i] = (byte) (high | low);
                    }

                    byte secondKey = (byte) 0;
                    encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x54);

                    byte prevByte = encryptedBytes[0];
                    for (int i = 1; i < length; i++) {
                        byte currentByte = encryptedBytes[i];
                        encryptedBytes[i] = (byte) (currentByte ^ prevByte ^ secondKey);
                        prevByte = encryptedBytes[i];
                    }

                    return new String(encryptedBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
	}
}
