/*
 * Looks up the text typed into a search field through a network request and shows the parsed
 * answer in a card. Pressing the keyboard's search action first validates the field and skips the
 * request while DialogUtils.isVpnActive reports true. Otherwise it builds an ApiRequest whose URL
 * embeds the query twice and enqueues it. The StringResponseConverter callback parses the JSON
 * response, fills textview1 and textview2 and reveals the card, and editing the field clears any
 * error shown earlier. handlePasteClick and handleBackClick forward to the private paste and
 * goBack.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityRubbishBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

@Inverse("")public class RubbishActivity extends BaseActivity<ActivityRubbishBinding> {

	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	
	private void goBack(final View _view) {
		RubbishActivity.this.onBackPressed();
	}
	
	
	private void paste(final View _view) {
		// Replaces the field with the text returned by DialogUtils.getClipboardText. setText fires
		// the TextWatcher, which clears any error.
		binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
	}
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 27);
	}
	
	// Decodes a hex-encoded string whose bytes are chained with an XOR key
	public static String stringDecrypt(String input, int key) {
		try {
			char[] charArray = input.toCharArray();
			byte[] bytes = new byte[charArray.length / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte)(
				"".indexOf(charArray[2 * i]) << 4 |
				"".indexOf(charArray[2 * i + 1])
				);
			}
			// Key 27 gives enKey 60 ^ 27 = 39, and the first byte is XORed with 70. The hex-pair
			// and chained-XOR steps are the same as in Rc4Activity.
			byte enKey = (byte)(60 ^ key);
			byte preByte = (byte)(70 ^ bytes[0]);
			bytes[0] = preByte;
			for (int i = 1; i < bytes.length; i++) {
				bytes[i] = (byte)(enKey ^ preByte ^ bytes[i]);
				preByte = bytes[i];
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		ImmersionBar.with(RubbishActivity.this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(false ^ (getResources().getConfiguration().uiMode == 33 ? true : false)).navigationBarDarkIcon(false ^ (getResources().getConfiguration().uiMode == 33 ? true : false)).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 27));
		binding.ctl.setSubtitle(stringDecrypt("", 27));
		binding.toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 3));
		DialogUtils.applyInsetPadding(binding.linear, 10);
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {}
			
			@Override
			public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {
				// Any edit hides the error set when a search was attempted with an empty field.
				binding.textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {}
		});
		// Search action: query the entered text and show the result card
		binding.textInputEditText.setOnEditorActionListener((_view, _actionId, _event) -> {
			// Returning true below consumes the search action even when the VPN check suppresses
			// the request. Other actions return false, so default handling still runs.
			if (_actionId == EditorInfo.IME_ACTION_SEARCH) {
				if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
					// While a VPN is reported active, nothing is sent and no message is shown.
					if (!DialogUtils.isVpnActive()) {
						ApiRequest obj = ApiRequest.withUserAgent(context);
						// The entered text is inserted as typed at two places between three
						// decoded URL fragments.
						obj.url = stringDecrypt("", 27) + binding.textInputEditText.getText() + stringDecrypt("", 27) + binding.textInputEditText.getText() + stringDecrypt("", 27);
						obj.build().enqueue(new StringResponseConverter() {
							
							// Decodes a hex-encoded string whose bytes are chained with an XOR key
							public static String decodeString(String input) {
								// This decoder uses fixed constants: enKey is always 2 and the
								// first byte is XORed with 24.
								try {
									char[] charArray = input.toCharArray();
									byte[] bytes = new byte[charArray.length / 2];
									for (int i = 0; i < bytes.length; i++) {
										bytes[i] = (byte)(
										"".indexOf(charArray[2 * i]) << 4 |
										"".indexOf(charArray[2 * i + 1])
										);
									}
									byte enKey = (byte) 2;
									byte preByte = (byte)(24 ^ bytes[0]);
									bytes[0] = preByte;
									for (int i = 1; i < bytes.length; i++) {
										bytes[i] = (byte)(enKey ^ preByte ^ bytes[i]);
										preByte = bytes[i];
									}
									return new String(bytes, "");
								} catch (Exception e) {
									e.printStackTrace();
									return "";
								}
							}
							
							@Override
							public void onSuccess(Object _param1) {
								String response = (String) _param1;
								// The dialog is dismissed before parsing, so it closes whatever
								// the response contains.
								DialogUtils.dismissDialog();
								try {
									HashMap<String, Object> result = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
									// Round-tripping the nested value through toJson and fromJson
									// turns Gson's untyped nested object into a HashMap<String,
									// Object>. A missing entry serializes to "null" and makes data
									// null, so the later data.get throws the NullPointerException
									// caught below.
									HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(result.get(decodeString(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
									TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
									binding.cardview.setVisibility(View.VISIBLE);
									binding.textview1.setText((CharSequence) data.get(decodeString("")));
									// The list field is converted the same way into a String
									// array, and every element is followed by the separator. trim
									// only strips trailing whitespace: with a single-space
									// separator, parts a and b give "a b " and then "a b".
									String[] split = ((ArrayList<String>) new Gson().fromJson(new Gson().toJson(data.get(decodeString(""))), new TypeToken<ArrayList<String>>(){}.getType())).toArray(new String[0]);
									String str = "";
									String sep = decodeString("");
									for (String part : split) {
										str += part;
										str += sep;
									}
									binding.textview2.setText(str.trim());
								}
								catch (JsonSyntaxException e) {
									// Only these two exception types are caught. Both are logged,
									// and the views keep whatever was set before the failure.
									e.printStackTrace();
								}
								catch (NullPointerException e) {
									e.printStackTrace();
								}
							}
							
							@Override
							public void onFailure(Exception _param1) {
								// A failed request only closes the dialog; no error is shown and
								// the card stays as it was.
								DialogUtils.dismissDialog();
							}
						});
					}
				}
				else {
					// An empty query shows an error on the input layout instead of sending a
					// request.
					binding.textInputLayout.setErrorEnabled(true);
					binding.textInputLayout.setError(stringDecrypt("", 27));
				}
				return true;
			}
			return false;
		});
		binding.textInputLayout.setEndIconOnClickListener(new ActivityClickHandler(this, 9));
	}

	public static void handlePasteClick(RubbishActivity instance, View v) {
		instance.paste(v);
	}

	public static void handleBackClick(RubbishActivity instance, View v) {
		instance.goBack(v);
	}
}
