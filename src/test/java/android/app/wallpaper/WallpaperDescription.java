package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in a method signature,
 * so WallpaperManager cannot load on the SDK the tests run (35) without it. Test class path only.
 */
public final class WallpaperDescription {
}
