/*
 * Runs full screen, asks for camera permission and ties the camera to the lifecycle of the preview
 * surface. The camera is opened and started when the surface is created and released when it is
 * destroyed, and the field is nulled so a second destroy does nothing. When permission is denied,
 * a dialog's button leads to the system permission settings; a grant only makes the preview view
 * visible.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityProtractorBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.IOException;
import java.util.List;

/** Half-disc protractor over the camera preview: touching the ruler sets the needle and the angle. */
@Inverse("")
public class ProtractorActivity extends BaseActivity<ActivityProtractorBinding> implements SurfaceHolder.Callback {
    /**
     * Open camera, or null when none is open; owned from surfaceCreated to surfaceDestroyed.
     */
    private Camera camera;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        // Registered before the permission request so the surface callbacks are in place whenever
        // the surface appears.
        binding.preview.getHolder().addCallback(this);
        XXPermissions.with(this).permission(Permission.CAMERA).request(new MusicListListener(this));
    }

    /** With the camera granted the preview shows behind the ruler; otherwise a dialog says so. */
    public static void notifyPermissionResult(ProtractorActivity activity, List<String> permissions, boolean allGranted) {
        if (allGranted) {
            activity.binding.preview.setVisibility(View.VISIBLE);
        } else {
            // The message shown is the permission name string itself.
            new MaterialAlertDialogBuilder(activity)
                    .setMessage(Permission.CAMERA)
                    .setPositiveButton(android.R.string.ok, new DialogClickHandler(activity, 0))
                    .show();
        }
    }

    public static void handleDialogClick(ProtractorActivity activity, DialogInterface dialog, int which) {
        XXPermissions.startPermissionActivity(activity, List.of(Permission.CAMERA));
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            // Opening can throw a RuntimeException, for example when the camera is in use or
            // permission is missing; it is caught below and only logged, and the preview stays
            // empty.
            camera = Camera.open();
            // Rotates the preview 90 degrees to suit a portrait display.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Null when opening failed or the camera was already released.
        if (camera != null) {
            camera.stopPreview();
            // Releasing frees the device for other apps; the object cannot be used afterwards.
            camera.release();
            camera = null;
        }
    }
}
