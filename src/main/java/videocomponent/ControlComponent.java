/*
 * Base class for the player's overlay views. The view itself is what the controller attaches, it
 * keeps the ControlWrapper passed to attach(), and every callback has an empty body, so a subclass
 * overrides only the events it reacts to.
 */
package videocomponent;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/** The app's player overlays: a view that hears nothing until a subclass overrides a callback. */
public abstract class ControlComponent extends FrameLayout implements IControlComponent {
    protected ControlWrapper wrapper;

    public ControlComponent(Context context) {
        super(context);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // wrapper stays null until attach() runs, and the subclasses' handlers dereference it.
        wrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
