/*
 * Walks the app from its launcher through tabs, screens and dialogs with real touch events, and
 * checks at each stop that every visible clickable control has a size, fits inside its window and
 * gets pressed by a touch at its centre. checkControls walks the view tree and calls touch on each
 * control. follow picks up the next started intent, opens that activity and checks it. openTab
 * touches a bar item and rechecks the main screen. idleFor advances the main looper clock so
 * delayed work can run.
 */
package com.app.taoappvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.taoappvip.activity.DownActivity;
import com.app.taoappvip.activity.FirstActivity;
import com.app.taoappvip.activity.MainActivity;
import com.app.taoappvip.activity.MyCollectionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Walks from the launcher by touch on a 360 by 740 dp phone: every control shown on the way has a
 * size, lies on the screen and is reached by a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    /**
     * Runs the main looper's posted and delayed work up to the given time, such as the launcher's
     * delay or click handlers.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Touches the centre of the control; fails when the touch reaches another view. */
    private static void touch(View control, boolean release) {
        // Sending the event to the root lets the window's own hit-testing pick the target, so a
        // covering view or an intercepting parent would take the touch and fail the pressed check.
        View root = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // For example, a 100 by 40 control at window position (20, 600) is touched at (70, 620).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Inside a scrolling container Android sets the pressed state only after a tap timeout, so
        // the clock is moved on before the check.
        idleFor(200);
        assertTrue(name(control) + " is not reached by a touch", control.isPressed());
        // CANCEL presses a control without clicking it, so the tree check stays on the same
        // screen. UP performs the click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, release ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
        idleFor(500);
    }

    private static String name(View view) {
        // Views without an id are named by their toString.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Checks every shown control under the view: it has a size, is on the screen and is reached. */
    private static void checkControls(View view) {
        // A view that is not visible is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && !(view instanceof EditText)) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            View screen = view.getRootView();
            // Each side must be more than 1 px, so a 1 px line fails too.
            assertTrue(name(view) + " is 0 px", view.getWidth() > 1 && view.getHeight() > 1);
            // The screen bounds are taken from the root view's size.
            assertTrue(name(view) + " is off the screen", at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= screen.getWidth() && at[1] + view.getHeight() <= screen.getHeight());
            touch(view, false);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkControls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // This takes the intent off the queue. If nothing was started it is null and the next line
        // throws.
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        // Building from the sent intent passes its extras on. setup runs the activity up to
        // resumed.
        T opened = Robolectric.buildActivity(screen, sent).setup().get();
        idleFor(500);
        checkControls(opened.getWindow().getDecorView());
        return opened;
    }

    private static void openTab(MainActivity main, int index) {
        // The index is the menu position, which is mapped to the bar's view through the item id.
        View item = main.binding.bubbleTabBar.findViewById(main.binding.bubbleTabBar.getMenu().getItem(index).getItemId());
        touch(item, true);
        checkControls(main.getWindow().getDecorView());
    }

    @Test
    public void everyControlOnTheWayInFromTheLauncherIsReachedByTouch() {
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        checkControls(first.getWindow().getDecorView());
        // The launcher is checked before its delay runs out. Moving 4000 ms on lets it start the
        // main screen.
        idleFor(4000);
        MainActivity main = follow(first, MainActivity.class);

        // The tools tab is left out: its cards are made of hidden strings (see HomeTest).
        openTab(main, 1);
        touch(main.findViewById(R.id.tow_bottom_down), true);
        follow(main, DownActivity.class);

        openTab(main, 3);
        touch(main.findViewById(R.id.three), true);
        // Takes the most recently created dialog, which is the one opened by the touch.
        Dialog lock = ShadowDialog.getLatestDialog();
        assertTrue(lock.isShowing());
        checkControls(lock.getWindow().getDecorView());
        ((TextView) lock.findViewById(R.id.textInputEditText1)).setText("12");
        ((TextView) lock.findViewById(R.id.textInputEditText2)).setText("12");
        // Both fields hold the same "12" before the confirm button is touched.
        touch(lock.findViewById(R.id.button2), true);
        touch(main.findViewById(R.id.four), true);
        follow(main, MyCollectionActivity.class);

        openTab(main, 0);
        touch(main.binding.iconCard, true);
        checkControls(ShadowDialog.getLatestDialog().getWindow().getDecorView());

        // with the PIN saved, the launcher asks for it on its keypad
        FirstActivity again = Robolectric.setupActivity(FirstActivity.class);
        idleFor(4000);
        // This dialog is the keypad. Touching one and then two enters the same 12, and that opens
        // the main screen.
        Dialog unlock = ShadowDialog.getLatestDialog();
        checkControls(unlock.getWindow().getDecorView());
        touch(unlock.findViewById(R.id.one), true);
        touch(unlock.findViewById(R.id.two), true);
        follow(again, MainActivity.class);
    }
}
