/*
 * Typed Consumer of Context, so no cast is needed; it calls
 * ConsumerItemFunc.showBrowserChoiceDialog with the given Context.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Consumer that offers the system or the lock-screen wallpaper for saving; the argument must be a
 * Context.
 */
public final class WallpaperSaveConsumer implements Consumer<Context> {
    @Override
    public final void accept(Context context) {
        ConsumerItemFunc.showBrowserChoiceDialog(context);
    }
}
