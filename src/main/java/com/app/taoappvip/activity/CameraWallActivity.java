/*
 * Shows a screen that unlocks a wallpaper service only after one runtime permission is granted.
 * initActivity hides the permission card if that permission is already granted. The card's button
 * requests it through XXPermissions and hides the card once everything requested is granted. The
 * main button checks the permission again and only then starts an activity whose intent carries a
 * ComponentName for CameraWallpaperService. Screen text, the permission name, the intent action
 * and the extra key are all produced at run time by stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityCameraWallBinding;
import com.app.taoappvip.service.CameraWallpaperService;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

@Inverse("")
public class CameraWallActivity extends BaseActivity<ActivityCameraWallBinding> {

	@Override
	public String getPageName() {
		return stringDecrypt("", 104);
	}

	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar.with(this)
				.transparentBar()
				.titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33) //修改虚拟导航栏图标颜色
				.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 104));
		binding.ctl.setSubtitle(stringDecrypt("", 104));
		binding.toolbar.setNavigationOnClickListener(v -> backClick(v));
		DialogUtils.applyInsetPadding(binding.linear, 10);
		// The card is hidden only when the permission is already held at start; otherwise it stays
		// until onGranted hides it.
		if (XXPermissions.isGranted(this, stringDecrypt("", 104))) {
			binding.qxCard.setVisibility(View.GONE);
		}
		binding.qx.setOnClickListener(v -> permissionClick(v));
		binding.button1.setOnClickListener(v -> wallpaperClick(v));
	}

	void backClick(View v) {
		onBackPressed();
	}

	void permissionClick(View v) {
		XXPermissions request = XXPermissions.with(this);
		request.permission(stringDecrypt("", 104));
		request.request(new OnPermissionCallback() {
			@Override
			public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
				// A partial grant leaves the card visible, so the user can request again.
				if (allGranted) {
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					binding.qxCard.setVisibility(View.GONE);
				}
			}

			@Override
			public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
				// After a permanent denial, XXPermissions.startPermissionActivity is given the
				// denied permissions so they can be granted outside the app.
				if (doNotAskAgain) {
					XXPermissions.startPermissionActivity(CameraWallActivity.this, permissions);
				}
			}
		});
	}

	void wallpaperClick(View v) {
		// The permission is checked again at click time because it can be denied or revoked after
		// the screen was set up.
		if (XXPermissions.isGranted(this,
				stringDecrypt("", 104))) {
			try {
				Intent intent = new Intent(stringDecrypt("", 104));
				intent.putExtra(stringDecrypt("", 104),
						new ComponentName(context, CameraWallpaperService.class));
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Toast.makeText(context, stringDecrypt("", 104), Toast.LENGTH_SHORT).show();
		}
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
			// Hex pairs are turned into bytes through the lookup string, then the first byte is
			// XORed with 'n'.
			bytes[0] ^= 'n';
			for (int j = 1; j < length / 2; j++) {
				// Each later byte is XORed with the decoded byte before it and salt XOR 'O'; with
				// salt 104 that is 104 ^ 79 = 39.
				bytes[j] ^= bytes[j - 1] ^ (salt ^ 'O');
			}
			str = new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Static forwarders that pass the activity through to the package-private click handlers
	 * above.
	 */
	public static void onBackClick(CameraWallActivity activity, View v) {
		activity.backClick(v);
	}

	public static void onPermissionClick(CameraWallActivity activity, View v) {
		activity.permissionClick(v);
	}

	public static void onWallpaperClick(CameraWallActivity activity, View v) {
		activity.wallpaperClick(v);
	}

}
