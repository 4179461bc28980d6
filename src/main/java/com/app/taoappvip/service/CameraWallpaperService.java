/*
 * Live wallpaper that draws the device camera's preview on the wallpaper surface. Each engine
 * opens the default camera when it becomes visible and stops and releases it when hidden or
 * destroyed, so the camera is held only while the wallpaper is on screen.
 */
package com.app.taoappvip.service;

import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new CameraEngine(this);
    }

    public final class CameraEngine extends Engine {
        public Camera camera;

        public CameraEngine(WallpaperService service) {
            // The qualified super call is needed because Engine is an inner class of
            // WallpaperService and must be bound to an outer instance.
            service.super();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onDestroy() {
            // The camera is also released here in case destruction comes while it is still open;
            // nulling the field keeps a later release from running twice.
            if(camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            super.onDestroy();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if(visible) {
                try {
                    // Camera.open() opens the first back-facing camera and returns null if there
                    // is none; it throws RuntimeException when the camera is busy or unavailable,
                    // and both cases end in the early return below.
                    camera = Camera.open();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    camera = null;
                }
                if (camera == null) {
                    return;
                }
                // Rotates the preview 90 degrees to fit a portrait surface.
                camera.setDisplayOrientation(90);
                try {
                    camera.setPreviewDisplay(getSurfaceHolder());
                    camera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if (camera != null) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            }
        }
    }
}
