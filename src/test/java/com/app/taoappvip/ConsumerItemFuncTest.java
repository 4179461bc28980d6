package com.app.taoappvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.VolumeActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import network.ShadowApiRequest;

/**
 * The one-shot tool actions: named ones through the router as the tool list opens them, the others
 * (hidden names) through their Consumer field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class ConsumerItemFuncTest {

    private final Activity screen = Robolectric.buildActivity(VolumeActivity.class).setup().get();

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void textFetchShowsTheText() {
        new ActivityRouter().route(screen, "我在人间凑数的日子");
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
    public void qqOneWayFriendToolOpensItsPage() {
        new ActivityRouter().route(screen, "QQ单项好友管理");
        Intent page = shadowOf(screen).getNextStartedActivity();
        // The page address is a hidden string.
        assertEquals("", page.getDataString());
    }
}
