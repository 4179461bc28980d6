/*
 * Sets up short-video playback when the first segment contains a decoded marker. It hides the
 * keyboard, shows the linear container and a toast, builds a URL from a prefix plus url with a
 * marker removed, and starts the video view. It then wires button1 to copy url and button2 to
 * download it. Otherwise it does nothing.
 */
package com.app.taoappvip.activity;

import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.databinding.ActivityShortVideo1Binding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.UrlUtils;

public final class ShortVideoUrlRunnable implements Runnable {
	
	public final ShortVideoCallback owner;
	public final String[] segments;
	public final String url;
	
	public ShortVideoUrlRunnable(ShortVideoCallback owner, String[] segments, String url) {
		super();
		this.owner = owner;
		this.segments = segments;
		this.url = url;
	}
	
	@Override
	public final void run() {
		ShortVideoCallback callback = this.owner;
		// segments must hold at least one element, because an empty array throws
		// ArrayIndexOutOfBoundsException here.
		if (segments[0].contains(ShortVideoCallback.decode("4614060a01"))) {
			KeyboardUtils.hideKeyboard(((ActivityShortVideo1Binding) callback.owner.outer.binding).getRoot());
			((ActivityShortVideo1Binding) callback.owner.outer.binding).linear.setVisibility(View.VISIBLE);
			Toast.makeText(callback.owner.outer.context, ShortVideoCallback.decode("d8440f4e73057d65137e641e"), Toast.LENGTH_SHORT).show();
			((ActivityShortVideo1Binding) callback.owner.outer.binding).videoview.setUrl(UrlUtils.decodeUrl(ShortVideoCallback.decode("58170b0f") + url.replace(ShortVideoCallback.decode("6c"), "")));
			((ActivityShortVideo1Binding) callback.owner.outer.binding).videoview.start();
			((ActivityShortVideo1Binding) callback.owner.outer.binding).button1.setOnClickListener(new CopyClickListener(callback, url));
			((ActivityShortVideo1Binding) callback.owner.outer.binding).button2.setOnClickListener(v -> StorageUtils.ensureStorage(callback.owner.outer, new ShortVideoDownloadConsumer(callback, url)));
		}
	}
}
