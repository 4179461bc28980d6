/*
 * Runs a game search screen: when the keyboard's search action fires with a non-empty query, it
 * shows a progress dialog and loads a search URL into a KWebView, and a callback on that view
 * receives the page source. loadSearchResults cuts that source into one map per result and then
 * shows them in a three-column staggered grid. Tapping a result opens GameBrowserActivity with a
 * value taken from that result's map. The public static methods at the end forward to the private
 * instance methods, so helper classes such as the listeners and SearchRunnable can reach them
 * through an explicit activity instance.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.GameSearchAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivityGameSearchBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.widget.KWebView;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @className: GameSearchActivity //搜索
 */
@Inverse("小霸王游戏搜索")
public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> { 
	
	private KWebView webView; 
	/**
	 * One map per parsed result, cleared and refilled on each parse and shared by reference with
	 * the adapter; item clicks read it by position, so it must not change between showing the list
	 * and handling a tap.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>(); 
	
	@Override
	public String getPageName() { return stringDecrypt("",30); }
	
	@Override
	public void initActivity(Bundle savedInstanceState){
		ImmersionBar.with(this)
			.transparentBar()
			.titleBar(binding.toolbar)
			.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x00000021) //非夜间模式时使用深色状态栏字体
			.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x00000021) //非夜间模式时使用深色导航栏图标
			.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("",30)); 
		binding.ctl.setSubtitle(stringDecrypt("",30)); 
		binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(this, 0));
		DialogUtils.applyInsetPadding(binding.rv, 10);  
		webView = new KWebView(this);
		webView.initView();
		// Keeps up to 999 off-screen item views built, so scrolling back does not rebind them.
		binding.rv.setItemViewCacheSize(999);
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(final CharSequence p1, final int p2, final int p3, final int p4) {}
				
				@Override
				public void onTextChanged(final CharSequence p1, final int p2, final int p3, final int p4)
				{
					// Hides the error that onEditorAction sets for an empty query as soon as the
					// user edits the field.
					binding.textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void afterTextChanged(final Editable p1) {} 
		});
		binding.textInputEditText.setOnEditorActionListener(new EditorActionListener(this, 0));
		webView.setHtmlCallback(new MultiActionCallback(this, 3)); 
	}
	
	/**
	 * Returns true only for the search action, so only that event is consumed and other IME
	 * actions keep their default handling.
	 */
	private boolean onEditorAction(TextView p1, int p2, KeyEvent p3)
	{
		if (p2 == EditorInfo.IME_ACTION_SEARCH) {
			if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) { 
					// The dialog opened here is closed either in setupRecyclerView or in the catch
					// branch of loadSearchResults.
					DialogUtils.showProgressDialog(context);
				webView.loadUrl(stringDecrypt("",30)+binding.textInputEditText.getText());
				
			}else{         
				binding.textInputLayout.setErrorEnabled(true);
				binding.textInputLayout.setError(stringDecrypt("",30));
			} 
			return true;
		}
		return false;
	}
	
	/**
	 * Builds a fresh adapter over the shared listmap on every search and must run on the UI
	 * thread, which is why loadSearchResults posts it with runOnUiThread.
	 */
	private void setupRecyclerView()
	{
		DialogUtils.dismissDialog();
		final BaseAdapter adapter = new GameSearchAdapter(this.listmap);
		// The position, not the item, is passed on; onResultItemClick looks the row up again in
		// listmap.
		adapter.setOnItemClickListener((v, pos, item) -> onResultItemClick(v, (HashMap) item, pos));
		TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition()); binding.rv.setLayoutManager(new StaggeredGridLayoutManager( 3, StaggeredGridLayoutManager.VERTICAL)); binding.rv.setAdapter(adapter);
	}

	/**
	 * 网页加载搜索结果
	 * @param html 加载的网页源码文本
	 */
	private void loadSearchResults(final String html) {
		// Narrows the page source twice between marker pairs, splits the rest into parts, and
		// turns each part into a three-entry map. Any exception stops the parse, closes the dialog
		// and shows a Snackbar instead of the list.
		try { this.listmap.clear();
			for (final String part : DialogUtils.substringBetween(DialogUtils.substringBetween(html, stringDecrypt("",30), stringDecrypt("",30)), stringDecrypt("",30), stringDecrypt("",30)).split(stringDecrypt("",30))) {
				final HashMap<String, Object> map = new HashMap<>();
				map.put(stringDecrypt("",30), DialogUtils.substringBetween(part, stringDecrypt("",30), stringDecrypt("",30)));
				map.put(stringDecrypt("",30), DialogUtils.substringBetween(DialogUtils.substringBetween(part, stringDecrypt("",30), stringDecrypt("",30)), stringDecrypt("",30), stringDecrypt("",30)).replace(stringDecrypt("",30), stringDecrypt("",30)));
				map.put(stringDecrypt("",30), DialogUtils.substringBetween(DialogUtils.substringBetween(part, stringDecrypt("",30), stringDecrypt("",30)), stringDecrypt("",30), stringDecrypt("",30)));
				this.listmap.add(map);
			}
			// Only the view update is posted; the list is filled on the calling thread before this
			// point.
			this.runOnUiThread(this::setupRecyclerView);
		} catch (final Exception e) {
			e.printStackTrace();
			DialogUtils.dismissDialog();
			final Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("",30), Snackbar.LENGTH_LONG);
			snackbar.setAction(stringDecrypt("",30), new IgnoredClickListener(1));
			snackbar.show();
		}
	}
	
	//开始搜索
	private boolean startSearch(String text)
	{
		// Closes any open dialog, then starts SearchRunnable on a new thread; it returns true even
		// when starting the thread fails.
		DialogUtils.dismissDialog();
		try {
			new Thread(new SearchRunnable(0, this, text)).start();
		} catch (Exception e) {e.printStackTrace();}
		return true;
	}
	
	private void onResultItemClick(View v, HashMap data, final int pos) { //点击打开游戏浏览页
		final Intent intent = new Intent();
		// The extra is a prefix joined to one field of the clicked row.
		intent.putExtra(stringDecrypt("",30), stringDecrypt("",30) + listmap.get(pos).get(stringDecrypt("",30)));
		intent.setClass(context, GameBrowserActivity.class);
		startActivity(intent);
	}
	
	private void onBackClick(View v){onBackPressed();}//左上角返回点击
	
	//解密方法(string, key)
	public static String stringDecrypt(String s, int key){
		// Reads the input two characters at a time, using each character's index in h as the high
		// and low half of one byte. The first byte is XORed with a constant, and each later byte
		// is XORed with the previous decoded byte and k. Any exception prints a stack trace and
		// returns an empty string.
		String h = "";
		try{
			int len = s.length() / 2;
			byte[] data = new byte[len];
			char[] achar = s.toCharArray();
			for (int i = 0; i < len; i++) {
				int pos = i * 2;
				data[i] = (byte)((h.indexOf(achar[pos]) << 4) | h.indexOf(achar[pos + 1]));
			}
			// k depends only on key, so every call here, which passes 30, uses the same k.
			byte k = (byte)(0x76 ^ key);
			byte a = (byte)(0x01d ^ data[0]);
			data[0] = a;
			// Chaining means one wrong byte changes every byte after it.
			for (int idx = 1; idx < data.length; idx++) {
				a = (byte)(a ^ data[idx] ^ k);
				data[idx] = a;
			}
			return new String(data, "");
		}catch (Exception e){
			e.printStackTrace();
		}
		return "";
	}
	
	private static void onPlaceholderTapped(View v) {
	
	}
	
	
	/**
	 * Forwarder: gives outside helpers a way to run the private instance method on the given
	 * activity.
	 */
	public static void setupRecyclerView(GameSearchActivity base){base.setupRecyclerView();}
	
	public static void onResultItemClick(GameSearchActivity base, View v, HashMap data, int pos){base.onResultItemClick(v,data, pos);}	
	
	public static boolean onEditorAction(GameSearchActivity base, TextView p1, int p2, android.view.KeyEvent p3){
	 return base.onEditorAction(p1,p2, p3);	
		}
	
	
	public static void loadSearchResults(GameSearchActivity base, String c){base.loadSearchResults(c);}
	public static void onBackClick(GameSearchActivity base, View v){base.onBackClick(v);}
	
	public static void onPlaceholderClick(View v){onPlaceholderTapped(v);}	
	
	public static boolean startSearch(GameSearchActivity base, String text){
		return base.startSearch(text);
	}
	
}
