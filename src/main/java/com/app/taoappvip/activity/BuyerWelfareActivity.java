/*
 * Shows one image fetched over HTTP from a choice of server lines and lets the user save it to
 * storage. initBaseUrl builds the line list from app config, or a one-entry fallback, and sets
 * baseUrl to the first line's URL. getImage then requests that URL asynchronously; the refresh
 * button repeats the request, and the menu's line dialog updates urlIndex and baseUrl before
 * requesting again. The download button runs saveImage on a worker thread, which writes the
 * displayed bitmap, has it media-scanned and reports the path in a toast.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.R;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityBuyerWeifareBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.SeekTable;
import com.app.taoappvip.utils.StringUtils;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConstants;
import com.app.taoappvip.AppConfigStore;

@Inverse("")
public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {
	/**
	 * Line entries, each a map read through the NAME key for its dialog label and the URL key for
	 * its address; the position in this list is what urlIndex refers to.
	 */
	private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
	/**
	 * Address that getImage requests; it stays null if initBaseUrl ends with an empty list.
	 */
	private String baseUrl;
	/**
	 * Starts at 0 to match the first entry, which initBaseUrl uses for baseUrl, so the dialog
	 * preselects the line already in use.
	 */
	private int urlIndex = 0;

	@Override
	public String getPageName() {
		return stringDecrypt("", 78);
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public void initActivity(Bundle bundle) {
		ImmersionBar.with(this)
				.transparentBar()
				.titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.init();
		// Must run before getImage below, because getImage reads baseUrl.
		initBaseUrl();
		binding.toolbar.setTitle(stringDecrypt("", 78));
		binding.toolbar.setSubtitle(stringDecrypt("", 78));
		setSupportActionBar(binding.toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
		DialogUtils.setCardBackground(context, binding.bottom, com.google.android.material.color.MaterialColors.getColor(context, android.R.attr.colorBackground, R.color.background), 0b11);
		DialogUtils.applyInsetPadding(binding.bottom, 10);
		getImage();
		binding.button1.setOnClickListener(v -> onRefreshClick(this, v));
		binding.button2.setOnClickListener(v -> onDownloadClick(this, v));
	}

	private void getImage() {
		// When DialogUtils.isVpnActive reports true, nothing is requested and no progress dialog
		// is shown.
		if (DialogUtils.isVpnActive()) return;
		DialogUtils.showProgressDialog(context);
		// The client comes from SeekTable's table rather than from the freshly built OkHttpClient
		// passed in.
		OkHttpClient mOkHttpClient = (OkHttpClient) SeekTable.getInstance(new OkHttpClient()).table;
		final Request request = new Request.Builder()
				.url(StringUtils.trim(baseUrl))
				.addHeader(stringDecrypt("", 78), stringDecrypt("", 78))
				.addHeader(stringDecrypt("", 78), WebSettings.getDefaultUserAgent(this))
				.build();
		Call call = mOkHttpClient.newCall(request);
		// Runs asynchronously; the response is handled by BuyerWelfareImageCallback, which
		// receives this activity.
		call.enqueue(new BuyerWelfareImageCallback(this));
	}

	private void initBaseUrl() {
		BASE_URL.clear();
		try {
			Object url = AppConfigStore.getByName(AppConstants.SERVICE.key);
			// Serialising the config object back to JSON and parsing it again turns whatever
			// structure it holds into a list of string-keyed maps.
			ArrayList<Map<String, Object>> list =
					new Gson().fromJson(new Gson().toJson(url),
							new TypeToken<ArrayList<HashMap<String, Object>>>() {
							}.getType());
			// If parsing yields null, addAll throws and the catch below supplies the single
			// fallback entry.
			BASE_URL.addAll(list);
		} catch (Exception e) {
			HashMap<String, Object> map = new HashMap<>();
			map.put(AppConstants.NAME.key, stringDecrypt("", 78));
			map.put(AppConstants.URL.key, stringDecrypt("", 78));
			BASE_URL.add(map);
		}
		// An empty config list leaves baseUrl unchanged; a missing URL value becomes an empty
		// string.
		if (!BASE_URL.isEmpty()) {
			baseUrl = StringUtils.nvl(BASE_URL.get(0).get(AppConstants.URL.key), "").toString();
		}
	}

	/**
	 * Glide target that places a loaded bitmap into the activity's image view with an automatic
	 * layout transition.
	 */
	public static final class ImageLoadTarget extends ImageViewTarget<Bitmap> {
		private final BuyerWelfareActivity activity;

		public ImageLoadTarget(BuyerWelfareActivity activity, AppCompatImageView view) {
			super(view);
			this.activity = activity;
		}

		@Override
		protected void setResource(Bitmap resource) {
			// A null bitmap is ignored, so the current image stays.
			if (resource == null) return;
			TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
			// The bitmap is set through runOnUiThread so the view is touched on the main thread.
			activity.runOnUiThread(() -> activity.binding.img.setImageBitmap(resource));
		}

	}

	private void showToastMessage(String message) {
		Toast.makeText(context, stringDecrypt("", 78) + DialogUtils.substringBetween(message, StorageUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Runs on the worker thread started by downloadOnClick, and dismisses the progress dialog
	 * opened there in each of its three outcomes.
	 */
	private void saveImage() {
		// Nothing is saved unless the view holds a bitmap, for example when no image has loaded
		// yet.
		if (!(binding.img.getDrawable() instanceof BitmapDrawable)) {
			DialogUtils.dismissDialog();
			return;
		}
		// The file name embeds the current time through SimpleDateFormat, so each save gets a new
		// name.
		String imagePath = DialogUtils.shareBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 78) + StorageUtils.PathConstants.IMAGE_DIR + stringDecrypt("", 78),
				stringDecrypt("", 78) + new SimpleDateFormat(stringDecrypt("", 78)).format(new Date()) + stringDecrypt("", 78));
		if (imagePath != null) {
			// The scan callback sends a broadcast carrying the scanned file's uri, and the toast
			// is posted with runOnUiThread because the callback may run off the main thread.
			MediaScannerConnection.scanFile(context, new String[]{imagePath}, null, (s, uri) -> {
				Intent mediaScanIntent = new Intent(stringDecrypt("", 78));
				mediaScanIntent.setData(uri);
				context.sendBroadcast(mediaScanIntent);
				DialogUtils.dismissDialog();
				runOnUiThread(() -> showToast(this, imagePath));
			});
		} else {
			DialogUtils.dismissDialog();
		}
	}

	private void finishOnClick(View v) {
		finish();
	}

	private void downloadOnClick(View v) {
		DialogUtils.showProgressDialog(context);
		// Saving runs off the main thread so writing the file does not block the UI.
		new Thread(() -> saveImage(this)).start();
	}

	private void refreshOnClick(View v) {
		getImage();
	}

	/**
	 * Returns the NAME value, used as the entry's label in the line dialog, or an empty string
	 * when it is absent.
	 */
	private static String extractUrlFromMap(final Map value) {
		return StringUtils.nvl(value.get(AppConstants.NAME.key), "").toString();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == R.id.action_accessibility) {
			refreshLine();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void refreshLine() {
		String[] items = BASE_URL.stream().map(BuyerWelfareActivity::extractUrl).collect(Collectors.toList()).toArray(new String[0]);
		AlertDialog dialog = new MaterialAlertDialogBuilder(context)
				.setTitle(stringDecrypt("", 78))
				.setCancelable(false)
				.setPositiveButton(stringDecrypt("", 78), null)
				.setNegativeButton(stringDecrypt("", 78), null)
				.setSingleChoiceItems(items, urlIndex, null)
				.create();
		dialog.setOnShowListener(d -> onLineDialogShow(d, dialog, this, BASE_URL));
		dialog.show();
	}

	private void selectLine(DialogInterface d, AlertDialog dialog, ArrayList list, View v) {
		ListView listView = ((AlertDialog) d).getListView();
		// The checked position in the single-choice list is the index into list, the same list as
		// BASE_URL.
		int index = listView.getCheckedItemPosition();
		dialog.dismiss();
		// Choosing the line already in use only closes the dialog; for example, going from 0 to 2
		// sets urlIndex to 2, takes entry 2's URL and requests the image again.
		if (urlIndex != index) {
			urlIndex = index;
			Map<String, Object> item = (Map) list.get(index);
			baseUrl = StringUtils.nvl(item.get(AppConstants.URL.key), "").toString();
			getImage();
		}
	}

	private void bindLineButton(AlertDialog dialog, ArrayList list, DialogInterface d) {
		// Can only run after the dialog is shown, because the positive button exists only from
		// then on.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onLineSelected(this, d, dialog, list, v));
	}

	// Decodes a hex string with a chained XOR
	public static String decodeString(String encodedStr) {
		String str = "";
		try {
			int length = encodedStr.length();
			char[] chars = encodedStr.toCharArray();
			byte[] bytes = new byte[length / 2];
			// Each pair of characters gives one byte: the first character's position in the lookup
			// string is the high four bits and the second's is the low four bits.
			for (int j = 0; j < length / 2; j++) {
				bytes[j] = (byte) (("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[j * 2 + 1]));
			}
			bytes[0] ^= 'g';
			for (int j = 1; j < length / 2; j++) {
				// Each later byte is XORed with the already decoded byte before it and the key;
				// any exception leaves the empty result.
				bytes[j] ^= bytes[j - 1] ^ 'K';
			}
			str = new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	// Decodes a hex string with a chained XOR keyed by salt
	public static String stringDecrypt(String encodedStr, int salt) {
		String str = "";
		try {
			int length = encodedStr.length();
			char[] chars = encodedStr.toCharArray();
			byte[] bytes = new byte[length / 2];
			for (int j = 0; j < length / 2; j++) {
				bytes[j] = (byte) (("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[j * 2 + 1]));
			}
			// Same scheme as decodeString, with a different first-byte key.
			bytes[0] ^= '}';
			for (int j = 1; j < length / 2; j++) {
				// The per-byte key is salt XOR 'H'; with salt 78 that is 78 ^ 72 = 6.
				bytes[j] ^= bytes[j - 1] ^ (salt ^ 'H');
			}
			str = new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * These static helpers are called from the lambdas and dialog listeners; each passes the
	 * activity through to the matching private instance method.
	 */
	public static void onDownloadClick(BuyerWelfareActivity activity, View v) {
		activity.downloadOnClick(v);
	}

	public static void onBackClick(BuyerWelfareActivity activity, View v) {
		activity.finishOnClick(v);
	}

	public static void onRefreshClick(BuyerWelfareActivity activity, View v) {
		activity.refreshOnClick(v);
	}

	public static String extractUrl(Map value) {
		return extractUrlFromMap(value);
	}

	public static void onLineDialogShow(DialogInterface d, AlertDialog dialog, BuyerWelfareActivity activity, ArrayList list) {
		activity.bindLineButton(dialog, list, d);
	}

	public static void showToast(BuyerWelfareActivity activity, String label) {
		activity.showToastMessage(label);
	}

	public static void saveImage(BuyerWelfareActivity activity) {
		activity.saveImage();
	}

	public static void onLineSelected(BuyerWelfareActivity activity, DialogInterface d, AlertDialog dialog, ArrayList list, View v) {
		activity.selectLine(d, dialog, list, v);
	}

}
