/*
 * Handles a click on a dialog button by first dismissing the dialog and then acting on one entry
 * of the params map. That entry is either passed to BrowserActivity as a string extra or copied to
 * the system clipboard with a short toast. The owner supplies the activity to act in, and kind
 * picks the branch on each click.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

/**
 * Dialog button listener: kind 0 expects a WallpaperSearchVerticalCallback owner and opens
 * BrowserActivity; any other kind expects a WallpaperTwoHorizontalRefreshCallback owner and copies to the
 * clipboard. A mismatched owner throws ClassCastException.
 */
public final class DialogClickListener5 implements View.OnClickListener {
	
	public final int kind;
	public final StringResponseConverter owner;
	public final AlertDialog dialog;
	/**
	 * Read with a decoded key on each click. String.valueOf turns a missing entry into the text
	 * "null" instead of throwing.
	 */
	public final HashMap params;
	
	public DialogClickListener5(StringResponseConverter owner, AlertDialog dialog, HashMap params, int kind) {
		super();
		this.kind = kind;
		this.owner = owner;
		this.dialog = dialog;
		this.params = params;
	}
	
	@Override
	public final void onClick(View view) {
		// Only 0 selects the browser branch, so kind 1 and kind 7 both take the clipboard path.
		switch (kind) {
			case 0: {
				WallpaperSearchVerticalCallback callback = (WallpaperSearchVerticalCallback) owner;
				dialog.dismiss();
				WallpaperSearchActivity activity = callback.outer;
				Intent intent = new Intent(activity.context, BrowserActivity.class);
				// The extra name and the map key are both decoded at click time, and the entry is
				// passed through String.valueOf.
				activity.startActivity(intent.putExtra(WallpaperSearchVerticalCallback.decrypt("151b02"), String.valueOf(params.get(WallpaperSearchVerticalCallback.decrypt("171b")))));
				break;
			}
			default: {
				WallpaperTwoHorizontalRefreshCallback callback = (WallpaperTwoHorizontalRefreshCallback) owner;
				dialog.dismiss();
				WallpaperTwoActivity activity = callback.activity;
				// The same decoded string serves both as the system-service name and as the clip
				// label below. The cast assumes the returned service is a ClipboardManager.
				ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(WallpaperTwoHorizontalRefreshCallback.decodeString("2369637f746b687570"));
				String label = WallpaperTwoHorizontalRefreshCallback.decodeString("2369637f746b687570");
				String key = WallpaperTwoHorizontalRefreshCallback.decodeString("29626c");
				clipboard.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(params.get(key))));
				Toast.makeText(activity.context, WallpaperTwoHorizontalRefreshCallback.decodeString("a5274f0e0b5836087e130973"), Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}
}
