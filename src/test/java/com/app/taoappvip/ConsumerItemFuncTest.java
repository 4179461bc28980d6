package com.app.taoappvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.VolumeActivity;
import com.app.taoappvip.annotation.Inverse;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Consumer;

import network.ShadowApiRequest;

/** The one-shot tool actions, run as the tool list runs them: the action's Consumer gets the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class ConsumerItemFuncTest {

    private final Activity screen = Robolectric.buildActivity(VolumeActivity.class).setup().get();

    /** The action listed under this tool name, found the way the tool list finds it. */
    @SuppressWarnings("unchecked")
    private static Consumer<Context> action(String name) throws Exception {
        for (Field field : ConsumerItemFunc.class.getFields()) {
            Inverse names = field.getAnnotation(Inverse.class);
            if (names != null && Arrays.asList(names.value()).contains(name)) {
                return (Consumer<Context>) field.get(null);
            }
        }
        throw new AssertionError(name);
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void textFetchShowsTheText() throws Exception {
        action("我在人间凑数的日子").accept(screen);
        ShadowApiRequest.callback.onSuccess("{\"\":\"Day 10000 on earth\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Day 10000 on earth", message((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    @Test
    public void deviceInfoListsTheBuild() {
        ConsumerItemFunc.consumerImpl3.accept(screen);
        shadowOf(Looper.getMainLooper()).idle();
        String info = message((AlertDialog) ShadowDialog.getLatestDialog());
        assertTrue(info, info.contains(Build.MODEL) && info.contains(Build.VERSION.RELEASE));
    }

    @Test
    public void numberDialogOpensTheOutsideLink() {
        ConsumerItemFunc.consumerImpl7.accept(screen);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(((TextInputLayout) dialog.findViewById(R.id.textInputLayout)).isErrorEnabled());
        ((TextView) dialog.findViewById(R.id.textInputEditText)).setText("10001");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(!dialog.isShowing());
        // The link's action and the text around the number are hidden strings.
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals("10001", link.getDataString());
    }

    @Test
    public void qqOneWayFriendToolOpensItsPage() throws Exception {
        action("QQ单项好友管理").accept(screen);
        Intent page = shadowOf(screen).getNextStartedActivity();
        // The page address is a hidden string.
        assertEquals("", page.getDataString());
    }
}
