/*
 * Runs a translation screen: the user types or pastes text, picks a source and a target language
 * from two popup lists, sends the text to a remote endpoint, and sees the result, which can be
 * read aloud or copied. The chosen language codes live in the fields left and right; the popups
 * write them, and both request methods read them. initActivity must run first, because it builds
 * the popups and the TextToSpeech engine that the other handlers use, and onDestroy releases that
 * engine. All visible text, keys and the endpoint are produced at runtime by stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.view.ViewCompat;

import com.app.taoappvip.ActivityClickListener2;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityTranslationBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.BubbleCornerTreatment;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;


@Inverse({"", ""})
public class TranslationActivity extends BaseActivity<ActivityTranslationBinding>{

	
	// Created in initActivity with no init listener, used by onSpeakClick, and stopped and shut
	// down in onDestroy.
	private TextToSpeech tts;
	private ListPopupWindow sourcePopupWindow;
	// froms and lefts are parallel arrays of eight entries: one popup position indexes both,
	// giving the label for button1 and the code stored in left.
	private String[] froms = {stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61)};
	private String[] lefts = {stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61)};
	private ListPopupWindow targetPopupWindow;
	// tos and rights are parallel in the same way, with seven entries each, feeding button2 and
	// right.
	private String[] tos = {stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61)};
	private String[] rights = {stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61),stringDecrypt("",61)};
	// Default codes, sent with each request until the user picks from a popup.
	private String left = stringDecrypt("",61);
	private String right = stringDecrypt("",61);

	@SuppressLint("ResourceAsColor")
	@RequiresApi(api = Build.VERSION_CODES.M)
	@Override
	public void initActivity(Bundle savedInstanceState) {

		// The whole uiMode value is compared, not a masked part of it, so dark status font and
		// dark navigation icons are chosen for every value other than 33.
		ImmersionBar.with(this)
				.transparentBar()
				.titleBar(binding.toolbar)
				.statusBarDarkFont(this.getResources().getConfiguration().uiMode !=33)
				.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode !=33)
				.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("",61));
		binding.ctl.setSubtitle(stringDecrypt("",61));
		binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this,8));

		BubbleCornerTreatment userManager = new BubbleCornerTreatment(getResources());

		ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel().toBuilder();

		// All four corners use the same treatment and a 20dp size
		float size = DialogUtils.dpToPx(context,20);
		builder.setTopLeftCorner(CornerFamily.ROUNDED, size);
		size = DialogUtils.dpToPx(context,20);
		builder.setTopRightCorner(CornerFamily.ROUNDED, size);
		size = DialogUtils.dpToPx(context,20);
		builder.setBottomRightCorner(CornerFamily.ROUNDED, size);
		size = DialogUtils.dpToPx(context,20);
		builder.setBottomLeftCorner(CornerFamily.ROUNDED, size);
		// Only the top edge gets the custom treatment; the other three edges keep the default edge
		// treatment.
		builder.setTopEdge(userManager);
		ShapeAppearanceModel shapeAppearanceModel = builder.build();
		MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
		// The second number is the fallback colour used when the theme does not define the first,
		// which is a theme attribute.
		materialShapeDrawable.setFillColor(ColorStateList.valueOf(MaterialColors.getColor(context,2130903394,2131035518)));

		ViewCompat.setBackground(binding.linear,  materialShapeDrawable);
		tts = new TextToSpeech(getApplicationContext(), null);

		binding.fab.setOnClickListener(new ClickListener(this,7));

		binding.textInputLayout.setEndIconOnClickListener(new BaseActivityClickListener(this,7));

		binding.volume.setOnClickListener(new SwitchClickListener2(this,8));

		binding.copy.setOnClickListener(new ToolClickRouter(this,3));

		sourcePopupWindow = new ListPopupWindow(context);
		ArrayAdapter sourceAdapter = new ArrayAdapter<>(context, 2131427703, froms);
		sourcePopupWindow.setAdapter(sourceAdapter);
		sourcePopupWindow.setAnchorView(binding.button1);
		// The same position indexes froms and lefts, so both arrays must keep the same order, and
		// lefts must be at least as long as froms, or a pick near the end throws
		// ArrayIndexOutOfBoundsException.
		sourcePopupWindow.setOnItemClickListener((parent, view, position, id) -> {
			sourcePopupWindow.dismiss();
			binding.button1.setText(froms[position]);
			left = lefts[position];
		});
		binding.button1.setOnClickListener(new MultiActionClickListener2(this,9));

		targetPopupWindow = new ListPopupWindow(context);
		ArrayAdapter targetAdapter = new ArrayAdapter<>(context, 2131427703, tos);
		targetPopupWindow.setAdapter(targetAdapter);
		targetPopupWindow.setAnchorView(binding.button2);
		// Same as the source popup, but writes button2 and right, so tos and rights must stay
		// aligned.
		targetPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
			targetPopupWindow.dismiss();
			binding.button2.setText(tos[position]);
			right = rights[position];
		});
		binding.button2.setOnClickListener(new ViewClickListener2(this,9));
	}



	@Override
	public String getPageName() {
		return stringDecrypt("",61);
	}

	private void onNavigationClick(View _view) {
		onBackPressed();

	}

	// TextUtils.isEmpty treats null and zero-length text alike; either case only shows a toast and
	// sends nothing.
	private void onTranslateClick(View _view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("",61), Toast.LENGTH_SHORT).show();
		}
		else {
			DialogUtils.showProgressDialog(context);
			ApiRequest build = new ApiRequest();

			build.url = stringDecrypt("",61);
			build.addParam(stringDecrypt("",61), stringDecrypt("",61));
			build.addParam(stringDecrypt("",61), left);
			build.addParam(stringDecrypt("",61), left);
			build.addParam(stringDecrypt("",61), right);
			build.addParam(stringDecrypt("",61), right);
			build.addParam(stringDecrypt("",61), String.valueOf(binding.textInputEditText.getText()));
			build.addParam(stringDecrypt("",61), stringDecrypt("",61));
			// enqueue runs asynchronously; the progress dialog stays up until onSuccess or
			// onFailure dismisses it.
			build.build().enqueue(new StringResponseConverter() {
				// Decodes the response key whose value is shown as the result
				public static String decodeResultKey() {
					// Same two-step routine as stringDecrypt, fixed at two bytes, with 107 as the
					// chain key and 0x5a applied to the first byte.
					try {
						char[] chars = "".toCharArray();
						byte[] data = new byte[2];
						for (int i = 0; i < 2; ++i) {
							int high = "".indexOf(chars[i * 2]) << 4;
							int low = "".indexOf(chars[i * 2 + 1]);
							data[i] = (byte) (high | low);
						}
						byte key = (byte) 107;
						byte prev = (byte) (data[0] ^ 0x5a);
						data[0] = prev;
						for (int i = 1; i < 2; ++i) {
							prev = (byte) (prev ^ data[i] ^ key);
							data[i] = prev;
						}
						return new String(data, "");
					} catch (Exception e) {
						e.printStackTrace();
						return "";
					}
				}

				@SuppressLint("SimpleDateFormat")
				@Override
				public final void onSuccess(Object _result1) {
					final String _doResult = (String) _result1;
					DialogUtils.dismissDialog();
					try{
						// A missing key makes map.get return null, and String.valueOf then shows
						// the text "null". Invalid JSON throws JsonSyntaxException, and a null map
						// throws NullPointerException; both are only logged, so the result view
						// keeps its old text.
						HashMap<String,Object> _destinationMap = new Gson().fromJson(_doResult, new TypeToken<HashMap<String, Object>>(){}.getType());
						binding.textview.setText(String.valueOf(_destinationMap.get(decodeResultKey())));
					}catch (JsonSyntaxException | NullPointerException e) {
						e.printStackTrace();}
				}
				@Override
				public final void onFailure(Exception e) {
					// Only the dialog is closed; the user sees no error, and the previous result
					// stays on screen.
					DialogUtils.dismissDialog();
				}})
;
		}
	}


	private void onPasteAndTranslateClick(View _view) {
		// Unlike onTranslateClick, this has no empty check: the request is sent with whatever the
		// field holds after pasting.
		binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
		DialogUtils.showProgressDialog(context);
		ApiRequest build = new ApiRequest();

		build.url = stringDecrypt("",61);
		build.addParam(stringDecrypt("",61), stringDecrypt("",61));
		build.addParam(stringDecrypt("",61), left);
		build.addParam(stringDecrypt("",61), left);
		build.addParam(stringDecrypt("",61), right);
		build.addParam(stringDecrypt("",61), right);
		build.addParam(stringDecrypt("",61), String.valueOf(binding.textInputEditText.getText()));
		build.addParam(stringDecrypt("",61), stringDecrypt("",61));
		build.build().enqueue(new StringResponseConverter() {
			// Decodes the response key whose value is shown as the result
			public static String decodeResultKey() {
				try {
					char[] chars = "".toCharArray();
					byte[] data = new byte[2];
					for (int i = 0; i < 2; ++i) {
						int high = "".indexOf(chars[i * 2]) << 4;
						int low = "".indexOf(chars[i * 2 + 1]);
						data[i] = (byte) (high | low);
					}
					byte key = (byte) 56;
					byte prev = (byte) (data[0] ^ 0x4d);
					data[0] = prev;
					for (int i = 1; i < 2; ++i) {
						prev = (byte) (prev ^ data[i] ^ key);
						data[i] = prev;
					}
					return new String(data, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@SuppressLint("SimpleDateFormat")
			@Override
			public final void onSuccess(Object _result1) {
				final String _doResult = (String) _result1;
				DialogUtils.dismissDialog();
				try{
					HashMap<String,Object> _destinationMap = new Gson().fromJson(_doResult, new TypeToken<HashMap<String, Object>>(){}.getType());
					// Handled as in onTranslateClick: a missing key shows "null", and parse
					// failures leave the old result in place.
					binding.textview.setText(String.valueOf(_destinationMap.get(decodeResultKey())));
				}catch (JsonSyntaxException | NullPointerException e) {
					e.printStackTrace();}
			}
			@Override
			public final void onFailure(Exception e) {
				DialogUtils.dismissDialog();
			}})
;
	}


	private void onSpeakClick(View _view) {
		// QUEUE_ADD appends to any speech still playing, so repeated taps queue repeats instead of
		// restarting.
		tts.speak(binding.textview.getText().toString(), TextToSpeech.QUEUE_ADD, null);

	}

	private void onCopyClick(View v) {
		// The service name and the clip label are produced at runtime; the clip holds the current
		// result text.
		ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(stringDecrypt("",61));
		ClipData clip = ClipData.newPlainText(stringDecrypt("",61), String.valueOf(binding.textview.getText()));
		clipboard.setPrimaryClip(clip);
		Toast.makeText(context, stringDecrypt("",61), Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// stop ends speech in progress; shutdown then releases the engine, so tts must not be used
		// after this.
		tts.stop();
		tts.shutdown();
	}

	private void onShowSourceLanguages(View _view) {
		// The popup is built in initActivity, so calling this earlier would throw
		// NullPointerException.
		sourcePopupWindow.show();
	}

	private void onShowTargetLanguages(View _view) {
		targetPopupWindow.show();
	}



	// Each pair of input characters is turned into one byte: the first character's position in the
	// lookup string gives the high four bits and the second gives the low four, and an odd last
	// character is ignored. The bytes are then chained: the key is salt XOR 0x23, so for salt 61
	// it is 0x3D XOR 0x23 = 0x1E. The first byte is XORed with 0x6d, and each later byte becomes
	// previous output XOR raw byte XOR key. For raw bytes 0x70, 0x10 this gives 0x1D, then 0x1D ^
	// 0x10 ^ 0x1E = 0x13. Any exception is logged and an empty string is returned.
	public static String stringDecrypt(String input, int salt) {
		try {
			int len = input.length() / 2;
			char[] chars = input.toCharArray();
			byte[] data = new byte[len];
			for (int i = 0; i < len; ++i) {
				int high = "".indexOf(chars[i * 2]) << 4;
				int low = "".indexOf(chars[i * 2 + 1]);
				data[i] = (byte) (high | low);
			}
			byte key = (byte) (salt ^ 0x23);
			byte prev = (byte) (data[0] ^ 0x6d);
			data[0] = prev;
			for (int i = 1; i < len; ++i) {
				prev = (byte) (prev ^ data[i] ^ key);
				data[i] = prev;
			}
			return new String(data, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	// These static methods take the activity as a parameter and forward to its private handlers,
	// so code outside the class can invoke them.
	public static void handleNavigationClick(TranslationActivity _inv,View _view) {
		_inv.onNavigationClick(_view);
	}
	

	public static void handleTranslateClick(TranslationActivity _inv,View _view) {
		_inv.onTranslateClick(_view);
	}
	

	public static void handlePasteAndTranslateClick(TranslationActivity _inv,View _view) {
		_inv.onPasteAndTranslateClick(_view);
	}
	

	public static void handleSpeakClick(TranslationActivity _inv,View _view) {
		_inv.onSpeakClick(_view);
	}
	

	public static void handleCopyClick(TranslationActivity _inv,View _view) {
		_inv.onCopyClick(_view);
	}
	

	public static void handleShowSourceLanguages(TranslationActivity _inv,View _view) {
		_inv.onShowSourceLanguages(_view);
	}
	

	// Follows the same forwarding pattern as the methods above, here for the target popup.
	public static void handleShowTargetLanguages(TranslationActivity _inv,View _view) {
		_inv.onShowTargetLanguages(_view);
	}
}
