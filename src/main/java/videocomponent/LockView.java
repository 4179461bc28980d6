/*
 * A button at the start edge that asks the controller to toggle the lock. It reflects the current
 * lock state as the view's selected state.
 */
package videocomponent;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

/** A lock button at the left edge: while locked the other controls ignore touches. */
public class LockView extends ControlComponent {
    private final ImageView button;

    public LockView(Context context) {
        super(context);
        button = new ImageView(context);
        button.setImageResource(xyz.doikki.videocontroller.R.drawable.dkplayer_selector_lock_button);
        // The click goes through wrapper, so it relies on attach() having run before the first
        // tap.
        button.setOnClickListener(v -> wrapper.toggleLockState());
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        button.setVisibility(GONE);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, android.view.animation.Animation anim) {
        // While the player is locked, the button stays visible even when the other controls hide,
        // so it can still be reached to unlock.
        button.setVisibility(isVisible || wrapper.isLocked() ? VISIBLE : GONE);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        button.setSelected(isLocked);
    }
}
