/*
 * Permission callback that carries a dialog, the owning MusicKgActivity and a JSONObject from the
 * request to its result. A full grant closes the dialog, shows a progress dialog and hands the
 * object to MusicKgActivity.onAllPermissionsGranted. A partial grant goes to
 * onSomePermissionsGranted and leaves the dialog open. A permanent denial passes the denied list
 * to XXPermissions.startPermissionActivity, which opens the app's permission settings; any other
 * denial shows a toast.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.DialogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import java.util.ArrayList;

import org.json.JSONObject;

public final class MusicKgPermissionCallback implements OnPermissionCallback {

	public final MusicKgActivity activity;
	public final JSONObject object;
	public final AlertDialog dialog;

	public MusicKgPermissionCallback(AlertDialog dialog, MusicKgActivity activity, JSONObject object) {
		this.activity = activity;
		this.dialog = dialog;
		this.object = object;
	}

	@Override
	public final void onGranted(List pl, boolean all) {
		if (all) {
			dialog.dismiss();
			DialogUtils.showProgressDialog(activity);
			MusicKgActivity.onAllPermissionsGranted(activity, object);
			return;
		}
		MusicKgActivity.onSomePermissionsGranted(activity, object);
	}

	@Override
	public final void onDenied(List pl, boolean never) {
		if (never) {
			XXPermissions.startPermissionActivity(activity, pl);
		} else {
			Context context = activity.context;
			// Decode the message shown when the permission is denied
			String text;
			try {
				char[] hex = "".toCharArray();
				// Thirty-six characters become 18 bytes, two characters per byte, chained as in
				// stringDecrypt. The first byte is XORed with 0x35, and each later byte with the
				// previous result and 60. Any failure falls back to an empty message.
				byte[] byteString = new byte[18];
				for (int i = 0; i < 18; i++) {
					int h = "".indexOf(hex[2 * i]) << 4;
					byteString[i] = (byte) ("".indexOf(hex[2 * i + 1]) | h);
				}
				byte skey = (byte) 60;
				byte cur = (byte) (byteString[0] ^ 0x35);
				byteString[0] = cur;
				for (int i = 1; i < 18; i++) {
					cur = (byte) (cur ^ byteString[i] ^ skey);
					byteString[i] = cur;
				}
				text = new String(byteString, "");
			} catch (Exception e) {
				e.printStackTrace();
				text = "";
			}
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}
}
