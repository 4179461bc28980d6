/*
 * Shows a paged, pull-to-refresh list of music results for a keyword and plays a tapped row
 * through one MediaPlayer. onInitView restores the keyword, creates the player and routes refresh
 * and load-more gestures to doRefresh and doLoadMore, and lazyLoad starts the first refresh.
 * doRefresh resets to page 1, replaces listmap and installs a new adapter whose click handler
 * parses the row's nested JSON into a link, prepares the player and, once prepared, wires the play
 * button, slider and completion handling. doLoadMore appends the next page to listmap and notifies
 * the current adapter. A self-reposting runnable copies the playback position into the slider each
 * second unless the user is dragging it.
 */
package com.app.taoappvip.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.MusicTwoAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

	/**
	 * doRefresh replaces this list wholesale, while doLoadMore appends to it and derives the
	 * inserted range from its size.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the most recently fetched page, and its size is the count passed to
	 * notifyItemRangeInserted.
	 */
	private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

	/**
	 * Created in onInitView and released in onDestroy; each tapped row resets and reuses this same
	 * instance.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Stays null until a tapped row finishes preparing; the polling runnable writes to it.
	 */
	private Slider seekBar;
	/**
	 * One-based page index; doLoadMore increments it before requesting and decrements it on
	 * failure so the same page is requested again next time.
	 */
	private int page = 1;
	/**
	 * False while the user drags the slider, so polling does not overwrite the dragged position;
	 * it is set back to true when the touch ends.
	 */
	private boolean updateSeekBar = true;
	/**
	 * Bound to the looper of the thread that constructs the fragment, so posted runnables run on
	 * that thread.
	 */
	private Handler handler = new Handler(Looper.myLooper());
	private String keyword;

	public MusicTwoFragment() {
	}

	/**
	 * Storing the keyword in the arguments lets onInitView recover it after the system recreates
	 * the fragment through the no-argument constructor.
	 */
	public MusicTwoFragment(String keyword) {
		this.keyword = keyword;
		Bundle arguments = new Bundle();
		arguments.putString("keyword", keyword);
		setArguments(arguments);
	}

	/**
	 * Once posted, it reposts itself every 1000 ms whether or not audio is playing; onDestroy
	 * removes it. Slider values are milliseconds, the same unit as getCurrentPosition.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (mediaPlayer.isPlaying()) {
				long currentPosition = mediaPlayer.getCurrentPosition();
				if (updateSeekBar) {
					seekBar.setValue((int) currentPosition);
				}
			}
			handler.postDelayed(this, 1000);
		}
	};

	/**
	 * Treats time as milliseconds since the epoch and formats that instant in the default time
	 * zone, so the text depends on the pattern passed in.
	 */
	public String formatTime(int time) {
		Date timePlay = new Date(time);
		SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 100));
		return sdf.format(timePlay);
	}

	void doRefresh(FragmentMusicTwoBinding binding, RefreshLayout event) {
		// Resetting to 1 makes the next load-more request page 2.
		page = 1;
		ApiRequest request = new ApiRequest();
		request.url = stringDecrypt("", 100);
		request.addParam(stringDecrypt("", 100), stringDecrypt("", 100));
		request.addParam(stringDecrypt("", 100), String.valueOf(page));
		request.addParam(stringDecrypt("", 100), stringDecrypt("", 100));
		request.addParam(stringDecrypt("", 100), keyword);
		request.build()
				.enqueue(new StringResponseConverter() {
					@Override
					public void onSuccess(Object o) {
						String result = (String) o;
						// The refresh header is closed before parsing, so it still closes if
						// parsing throws.
						binding.getRoot().finishRefresh(true);
						try {
							listmap = new Gson().fromJson(result, new MusicTwoListTypeToken().getType());
							TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
							BaseAdapter adapter = new MusicTwoAdapter(listmap);
							adapter.setOnItemClickListener((v, position, item) -> {
								try {
									// The selected field is itself a JSON string and is parsed
									// into a second map.
									HashMap<String, Object> map = new Gson().fromJson(listmap.get(position).get(itemStringDecrypt("")).toString(), new MusicTwoMapTypeToken().getType());
									// If the field starts with the given prefix, it is parsed
									// directly as a string list; otherwise it is parsed as a map
									// and one nested field supplies the list. The first entry is
									// the link, and an empty list throws into the catch below.
									String link = ((ArrayList<String>) new Gson().fromJson(map.get(itemStringDecrypt("")).toString().startsWith(itemStringDecrypt("")) ? map.get(itemStringDecrypt("")).toString() : ((HashMap<String, Object>) new Gson().fromJson(map.get(itemStringDecrypt("")).toString(), new MusicTwoMapTypeToken().getType())).get(itemStringDecrypt("")).toString(), new MusicTwoStringListTypeToken().getType())).get(0);
									// reset returns the player to the idle state, which
									// setDataSource requires even while a previous track is
									// playing.
									mediaPlayer.reset();
									mediaPlayer.setDataSource(link);
									mediaPlayer.setLooping(false);
									mediaPlayer.prepareAsync();
									// The remaining UI setup runs only after the asynchronous
									// prepare completes, when the duration is known.
									mediaPlayer.setOnPreparedListener(mp -> {
										mp.start();
										handler.postDelayed(runnable, 1000);
										binding.ivPlayBg.setVisibility(View.GONE);
										binding.vep.setControlVisibility(View.VISIBLE);
										binding.tvTitle.setText(map.get(itemStringDecrypt("")).toString());
										binding.tvAuthor.setText(map.get(itemStringDecrypt("")).toString());
										binding.cardView.setVisibility(View.VISIBLE);
										// The duration in milliseconds becomes the slider range,
										// so slider values can be passed directly to seekTo.
										binding.vep.setDuration((int) mediaPlayer.getDuration());
										// Assigned here so the polling runnable has a slider to
										// update.
										seekBar = binding.vep.progressBar;
										binding.vep.progressBar.setValue(0);
										binding.tvTime.setText(formatTime(0));
										binding.vep.setDurationString(formatTime((int) mediaPlayer.getDuration()));
										binding.vep.play.setOnClickListener(view -> {
											if (mediaPlayer.isPlaying()) {
												mediaPlayer.pause();
												binding.vep.setProgress(false);
											} else {
												mediaPlayer.start();
												binding.vep.setProgress(true);
											}
										});
										binding.vep.progressBar.setValue(0);
										binding.vep.progressBar.addOnChangeListener((slider, value, fromUser) -> {
											// Only user drags pause polling and preview the
											// dragged time; programmatic setValue calls leave the
											// flag alone.
											if (fromUser) {
												updateSeekBar = false;
												binding.tvTime.setText(formatTime((int) value));
											}
										});
										binding.vep.progressBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
											@Override
											public void onStartTrackingTouch(Slider slider) {

											}

											@Override
											public void onStopTrackingTouch(Slider slider) {
												// Releasing the touch resumes polling and seeks to
												// the dropped position.
												updateSeekBar = true;
												mediaPlayer.seekTo((int) slider.getValue());
											}
										});
										// At the end of a track, the play state, slider and time
										// label return to zero.
										mediaPlayer.setOnCompletionListener(player -> {
											binding.vep.setProgress(false);
											binding.vep.progressBar.setValue(0);
											binding.tvTime.setText(formatTime(0));
										});
									});
								} catch (Exception ignored) {

								}
							});
							binding.rv.setAdapter(adapter);
						} catch (JsonSyntaxException | NullPointerException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Exception e) {
						// A failed request closes the refresh header with a failure state and
						// leaves the existing list as it was.
						binding.getRoot().finishRefresh(false);
					}
				});
	}

	void doLoadMore(FragmentMusicTwoBinding binding, RefreshLayout event) {
		page++;
		ApiRequest request = new ApiRequest();
		request.url = stringDecrypt("", 100);
		request.addParam(stringDecrypt("", 100), stringDecrypt("", 100));
		request.addParam(stringDecrypt("", 100), String.valueOf(page));
		request.addParam(stringDecrypt("", 100), stringDecrypt("", 100));
		request.addParam(stringDecrypt("", 100), keyword);
		request.build()
				.enqueue(new StringResponseConverter() {
					@Override
					public void onSuccess(Object o) {
						String result = (String) o;
						binding.getRoot().finishLoadMore(true);
						try {
							morelistmap = new Gson().fromJson(result, new TypeToken<ArrayList<HashMap<String, Object>>>() {
							}.getType());
							// New rows start at the old size. For example, with 20 rows and 10 new
							// rows, listmap grows to 30 and the inserted range is start 20, count
							// 10.
							listmap.addAll(morelistmap);
							// The view cache grows to the full row count so no row views are
							// recycled.
							binding.rv.setItemViewCacheSize(listmap.size());
							// Throws NullPointerException if no refresh has installed an adapter
							// yet, and the catch below handles it.
							Objects.requireNonNull(binding.rv.getAdapter())
									.notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
						} catch (JsonSyntaxException | NullPointerException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Exception e) {
						binding.getRoot().finishLoadMore(false);
						// Undoes the earlier increment so the failed page is requested again.
						page--;
					}
				});
	}

	/**
	 * These static accessors expose the fragment's private player, handler, runnable, slider and
	 * drag flag to other code.
	 */
	public static MediaPlayer getMediaPlayer(MusicTwoFragment fragment) {
		return fragment.mediaPlayer;
	}

	public static Handler getHandler(MusicTwoFragment fragment) {
		return fragment.handler;
	}

	public static Runnable getRunnable(MusicTwoFragment fragment) {
		return fragment.runnable;
	}

	public static Slider getSlider(MusicTwoFragment fragment) {
		return fragment.seekBar;
	}

	public static void setSeekBar(MusicTwoFragment fragment, Slider seekBar) {
		fragment.seekBar = seekBar;
	}

	public static void setSeekTracking(MusicTwoFragment fragment, boolean tracking) {
		fragment.updateSeekBar = tracking;
	}

	@Override
	public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity requireActivity) {
		// The keyword from the arguments takes precedence over the constructor field, which is
		// unset after recreation.
		keyword = requireArguments().getString("keyword");
		binding.rv.setItemViewCacheSize(9999);
		mediaPlayer = new MediaPlayer();
		binding.srl.setOnRefreshListener(event -> doRefresh(binding, event));
		binding.srl.setOnLoadMoreListener(event -> doLoadMore(binding, event));
	}

	@Override
	public void lazyLoad() {
		// autoRefresh fires the refresh listener set in onInitView, which calls doRefresh.
		binding.srl.autoRefresh();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Polling stops before release, so the runnable never queries a released player.
		handler.removeCallbacks(runnable);
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

	// Decodes a hex string whose bytes are XOR-chained with a key derived from m.
	public static String stringDecrypt(String n, int m) {
		try {
			// Each pair of characters becomes one byte, high nibble first, and a trailing odd
			// character is ignored.
			int len = n.length() / 2;
			final char[] chars = n.toCharArray();
			final byte[] bytes = new byte[len];
			// For example, m = 100 gives 100 ^ 0x17 = 0x73.
			byte byte0 = (byte) (m ^ 0x17);
			for (int k = 0; k < len; k++) {
				int i = k * 2;
				int temp = ("".indexOf(chars[i])) << 4;
				int temp2 = ("".indexOf(chars[i + 1]));
				bytes[k] = (byte) (temp | temp2);
			}
			// The first byte is XORed with a fixed constant. Each later byte becomes the previous
			// decoded byte XOR the current input byte XOR byte0.
			byte byte1 = (byte) (bytes[0] ^ 0x61);
			bytes[0] = byte1;
			for (int i = 1; i < len; i++) {
				byte1 = (byte) (byte1 ^ bytes[i] ^ byte0);
				bytes[i] = byte1;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			// Any exception is printed, and an empty string is returned instead of being thrown.
			e.printStackTrace();
			return "";
		}
	}

	// Same decoding as stringDecrypt, with the fixed keys used for the item click handling.
	public static String itemStringDecrypt(String n) {
		try {
			int len = n.length() / 2;
			final char[] chars = n.toCharArray();
			final byte[] bytes = new byte[len];
			for (int k = 0; k < len; k++) {
				int i = k * 2;
				int temp = ("".indexOf(chars[i])) << 4;
				int temp2 = ("".indexOf(chars[i + 1]));
				bytes[k] = (byte) (temp | temp2);
			}
			// Unlike stringDecrypt, this chaining key is fixed and not derived from an argument.
			byte byte0 = (byte) 6;
			byte byte1 = (byte) (bytes[0] ^ 0x2f);
			bytes[0] = byte1;
			for (int i = 1; i < len; i++) {
				byte1 = (byte) (byte1 ^ bytes[i] ^ byte0);
				bytes[i] = byte1;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			// As with stringDecrypt, any failure is printed and produces an empty string.
			e.printStackTrace();
			return "";
		}
	}

}
