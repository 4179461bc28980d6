/*
 * Window callback wrapper that reports touches and content changes to a WindowListener, then hands
 * each event on to the wrapped callback.
 */
package app.cache;

import android.view.MotionEvent;
import android.view.Window;

/** Passes every window event on to the wrapped callback, telling the listener of touches and content changes. */
public final class WindowCallbackWrapper extends androidx.appcompat.view.WindowCallbackWrapper {
    public final Window.Callback wrapped;
    private final WindowListener listener;

    public WindowCallbackWrapper(Window.Callback wrapped, WindowListener listener) {
        super(wrapped);
        this.wrapped = wrapped;
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener is told first; the touch's result still comes from the wrapped callback.
        listener.onWindowEvent();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onContentChanged() {
        listener.onWindowEvent();
        super.onContentChanged();
    }
}
