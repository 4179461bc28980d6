// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A popup: a full-screen view added over the activity's window. Subclasses give their content
 * through {@link #getImplLayoutId()} and set it up in {@link #onCreate()}, which runs once, the
 * first time the popup is shown.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Layout inflated as the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once after the content has been inflated. */
    protected void onCreate() {
    }

    /** Builds the popup's view tree, inflating {@link #getImplLayoutId()} somewhere inside it. */
    protected abstract void initPopupContent();

    /** Animates the popup in; called after it has been added to the window. */
    protected void doShowAnimation() {
    }

    /** Animates the popup out and then runs {@code end}. */
    protected void doDismissAnimation(Runnable end) {
        end.run();
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            initPopupContent();
            created = true;
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        doShowAnimation();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        doDismissAnimation(() -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    /** Handles a tap outside the content. */
    protected void onOutsideTouch() {
        if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (popupInfo == null || !Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed))) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
