/*
 * Detail screen for one title. initActivity reads an image address, name, HTML description,
 * remarks, date and a separated list of entries from Intent extras and fills the views. Each list
 * entry is split into a two-key map kept in listmap, which backs a MovieButtonAdapter. Tapping a
 * row opens a three-button dialog whose buttons start PlayerActivity, hand a URI from the entry to
 * another app, or copy a value. Every key, label and message comes from stringDecrypt, and the
 * static call* methods expose the private handlers.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.MovieButtonAdapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMovieDetailsBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {

	/**
	 * Holds one map per parsed entry and is filled once in initActivity. The adapter is built on
	 * this same list, so its rows follow whatever the list holds.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	private void onBackClick(View view)
	{
		onBackPressed();
	}

	
	/**
	 * Closes the menu itself, because button listeners set in onShowItemMenu bypass the dialog's
	 * automatic dismiss. Two string extras are copied from the entry map through String.valueOf,
	 * so a missing key arrives as the text "null". A boolean extra is set to false.
	 */
	private void onPlayClick(AlertDialog dialog, HashMap map, View view)
	{
		dialog.dismiss();
		Intent intent = new Intent();
		intent.putExtra(stringDecrypt("", 56), String.valueOf(map.get(stringDecrypt("", 56))));
		intent.putExtra(stringDecrypt("", 56), String.valueOf(map.get(stringDecrypt("", 56))));
		intent.putExtra(stringDecrypt("", 56), false);
		intent.setClass(context, PlayerActivity.class);
		startActivity(intent);
	}


	/**
	 * Builds an implicit intent with an action, an entry value parsed as a Uri, and an explicit
	 * MIME type. If no app can handle it, startActivity throws and the exception is only printed.
	 * The dialog is not dismissed here, so it stays open.
	 */
	private void onOpenUrlClick(HashMap map, View view)
	{
		try {
			Intent intent = new Intent();
			intent.setAction(stringDecrypt("", 56));
			Uri content_url = Uri.parse(String.valueOf(map.get(stringDecrypt("", 56))));
			intent.setDataAndType(content_url, stringDecrypt("", 56));

			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Closes the dialog, then copies one value from the entry map, converted with String.valueOf,
	 * and confirms with a toast.
	 */
	private void onCopyClick(AlertDialog dialog, HashMap map, View view)
	{
		dialog.dismiss();
		((ClipboardManager) context.getSystemService(stringDecrypt("", 56))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 56), String.valueOf(map.get(stringDecrypt("", 56)))));
		Toast.makeText(context, stringDecrypt("", 56), Toast.LENGTH_SHORT).show();
	}

	
	/**
	 * The buttons are created with null listeners, and the real handlers are attached in the show
	 * listener, because getButton only returns the buttons once the dialog is showing. Clicks
	 * handled this way skip the automatic dismiss, so play and copy call dismiss themselves.
	 */
	private void onShowItemMenu(View view, HashMap map, int position)
	{
		AlertDialog dialog= new MaterialAlertDialogBuilder(context)
    .setNeutralButton(stringDecrypt("", 56), null)
    .setNegativeButton(stringDecrypt("", 56), null)
    .setPositiveButton(stringDecrypt("", 56), null)
    .create();
dialog.setTitle(stringDecrypt("", 56));
dialog.setMessage(String.valueOf(map.get(stringDecrypt("", 56))));
  dialog.setOnShowListener(di -> {
// -1, -2 and -3 are AlertDialog's BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL.
Button positiveButton = dialog.getButton(-1);
Button negativeButton = dialog.getButton(-2);
Button neutraliButton = dialog.getButton(-3);
  positiveButton.setOnClickListener(v -> onPlayClick(dialog, map, v));
  negativeButton.setOnClickListener(v -> onOpenUrlClick(map, v));
  neutraliButton.setOnClickListener(v -> onCopyClick(dialog, map, v));
  });
dialog.show();
	}

	// Decodes a hex string whose bytes are XOR-chained with the given key.
	public static String stringDecrypt(String text, int key) {
		try {
			// Two characters per byte: the lookup position of the first gives the high four bits,
			// and the second gives the low four.
			byte[] byteString = new byte[text.length() / 2];
			char[] hex = text.toCharArray();
			for (int i = 0; i < byteString.length; i++) {
				int h = "".indexOf((int) hex[2 * i]) << 4;
				int l = "".indexOf((int) hex[2 * i + 1]) & 0xFF;
				byteString[i] = (byte) (h | l);
			}

			// With key 56, skey = 56 ^ 5 = 61. The first byte is XORed with 25, and each later
			// byte with the previous result and skey, so this differs from MorseActivity's version
			// only in these two constants.
			byte skey = (byte) (key ^ 5);
			byte cur = (byte) (25 ^ byteString[0]);
			byteString[0] = cur;
			for (int i = 1; i < byteString.length; ++i) {
				cur = (byte) (cur ^ byteString[i] ^ skey);
				byteString[i] = cur;
			}
			return new String(byteString, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	// Entry points used by the click listener classes.
	public static void callCopyClick(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, View view) {
		activity.onCopyClick(dialog, map, view);
	}

	public static void callOpenUrlClick(MovieDetailsActivity activity, HashMap map, View view) {
		activity.onOpenUrlClick(map, view);
	}

	public static void callPlayClick(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, View view) {
		activity.onPlayClick(dialog, map, view);
	}

	public static void callBackClick(MovieDetailsActivity activity, View view) {
		activity.onBackClick(view);
	}

	public static void callShowItemMenu(MovieDetailsActivity activity, View view, HashMap map, int position) {
		activity.onShowItemMenu(view, map, position);
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 56);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Light icons are used only when uiMode equals exactly night-yes with the normal type
		// (0x21). Any other value keeps dark icons.
		ImmersionBar.with(this).
		transparentBar().titleBar(binding.toolbar).
		statusBarDarkFont(!((getResources().getConfiguration().uiMode) == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))).
		navigationBarDarkIcon(!((getResources().getConfiguration().uiMode) == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))).
		init();
		binding.toolbar.setTitle(stringDecrypt("", 56));
		setSupportActionBar(binding.toolbar);
		// requireNonNull makes a missing action bar fail here at once, right after
		// setSupportActionBar installs the toolbar.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		DialogUtils.applyInsetPadding(binding.rv, 15);
		// A cache of 9999 views keeps practically every created row bound instead of recycling it.
		binding.rv.setItemViewCacheSize(9999);
		// The offset is zero when the bar is expanded and grows negative while it collapses, so
		// its absolute value is used. The header layout is hidden, with a transition, once the bar
		// has moved 60 px or more, and shown again below that.
		binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){
			@Override
			public void onOffsetChanged(AppBarLayout layout, int offset){
				TransitionManager.beginDelayedTransition(binding.appbar, 
				new AutoTransition().addTarget(binding.layout));
				if (Math.abs(offset) >= 60) {
					binding.layout.setVisibility(View.INVISIBLE);
				} else {
					binding.layout.setVisibility(View.VISIBLE);
				}
			}
		});
		// Integer.MIN_VALUE in override is Glide's Target.SIZE_ORIGINAL, so the image loads at
		// full size. IMMEDIATE priority and dontAnimate show it without a fade.
		UserIdentity.withDefaultTransform(Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 56))).centerCrop().dontAnimate().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
		binding.name.setText(getIntent().getStringExtra(stringDecrypt("", 56)));
		// The description extra has one substring removed before it is parsed as HTML.
		// requireNonNull throws if the extra is absent.
		binding.content.setText(HtmlCompat.fromHtml(Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 56))).replace(stringDecrypt("", 56), ""), HtmlCompat.FROM_HTML_MODE_COMPACT));
		binding.remarks.setText(getIntent().getStringExtra(stringDecrypt("", 56)));
		binding.pubdate.setText(getIntent().getStringExtra(stringDecrypt("", 56)));
		// The list extra is split by a separator. Each piece becomes two values, taken with
		// DialogUtils.substringBetween on either side of a marker and stored under two keys.
		for (String line : Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 56))).split(stringDecrypt("", 56))) {
			HashMap<String, Object> item = new HashMap<>();
			item.put(stringDecrypt("", 56), DialogUtils.substringBetween(line, "", stringDecrypt("", 56)));
			item.put(stringDecrypt("", 56), DialogUtils.substringBetween(line, stringDecrypt("", 56), ""));
			listmap.add(item);
		}
		TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
		MovieButtonAdapter rv = new MovieButtonAdapter(listmap);
		// The adapter callback passes (view, position, item), and the arguments are reordered to
		// match onShowItemMenu.
		rv.setOnItemClickListener((view, position, item) -> onShowItemMenu(view, item, position));
		binding.rv.setAdapter(rv);
	}
}
