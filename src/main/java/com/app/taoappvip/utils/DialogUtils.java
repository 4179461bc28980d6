/*
 * Static helpers for dialogs, view sizing and shapes, number and time formatting, sharing and
 * clipboard access; their literal strings are resolved at runtime through decodeString. The
 * progress dialog lives in the static progressDialog field: showProgressDialog replaces it and
 * dismissDialog closes whatever was last stored there, so the two calls pair up. Sizes go through
 * dpToPx, which truncates the platform dp conversion and has no special density case, unlike
 * DensityUtils. Failures in keyboard hiding, runtime failures while reading a video frame, and
 * decoding failures are logged and replaced by fallbacks rather than thrown.
 */
package com.app.taoappvip.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.MaterialContainerTransform;

import java.io.IOException;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import network.ApiRequest;
import com.app.taoappvip.R;

public final class DialogUtils {
    /**
     * Holds only the most recent dialog from showProgressDialog; a second call overwrites it, and
     * dismissDialog can then reach only the newer one.
     */
    public static AlertDialog progressDialog;

    public static void hideKeyboard(Context context, EditText editText) {
        editText.clearFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(decodeString("211d041f1b3128120b061d11"));
        // Focus has already been cleared by this point; the window token is only handed back when
        // the input method reports that it is active.
        if (manager.isActive()) {
            manager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    public static void dismissDialog() {
        // Does nothing before any progress dialog has been shown; after dismissal the field still
        // holds the old dialog, so a later call just dismisses it again.
        AppCompatDialog appCompatDialog = progressDialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }

    public static void showAlertDialog(Context context, String title, String message) {
        // Both buttons get null listeners here and receive their real handlers once the dialog is
        // shown, because getButton has no button to return before then.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(decodeString("ad5b33727724"), null).setNegativeButton(decodeString("ad70036a4a24"), null).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        // As DialogShowListener7 (its mode 1) wires them; that dispatcher waits for other areas' screens.
        dialog.setOnShowListener(d -> {
            // Setting a click listener replaces the built-in dismiss-on-press, which is why each
            // handler calls dismiss itself.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                dialog.dismiss();
                // The positive button copies the message, not the title, to the clipboard and then
                // shows a short toast.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(decodeString("2b151f03081714090c"));
                clipboard.setPrimaryClip(ClipData.newPlainText(decodeString("2b151f03081714090c"), message));
                Toast.makeText(context, decodeString("ad5b337277244a74026f750f"), Toast.LENGTH_SHORT).show();
            });
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> dialog.dismiss());
        });
        dialog.show();
        // The width becomes nine tenths of the screen width using integer division: 1080 px gives
        // 108 * 9 = 972 px.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    /**
     * Collects the name of every network interface that is up and returns true if either of two
     * decoded names is among them.
     */
    public static boolean isVpnActive() {
        ArrayList arrayList = new ArrayList();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    arrayList.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            // on failure, whatever names were collected so far are checked
        }
        return arrayList.contains(decodeString("3c1b0144")) || arrayList.contains(decodeString("381a1a5a"));
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the cast truncates: 1.5 dp at density 2.625 is
     * 3.94, which becomes 3 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Rebuilds the card's current shape with four rounded corners whose radii are given in dp and
     * taken clockwise from top-left; corner family 0 is CornerFamily.ROUNDED.
     */
    public static void setCornerRadii(Context context, MaterialCardView card, int tl, int tr, int br, int bl) {
        ShapeAppearanceModel.Builder builder = card.getShapeAppearanceModel().toBuilder();
        float topLeft = dpToPx(context, (float) tl);
        builder.setTopLeftCorner(0, topLeft);
        float topRight = dpToPx(context, (float) tr);
        builder.setTopRightCorner(0, topRight);
        float bottomRight = dpToPx(context, (float) br);
        builder.setBottomRightCorner(0, bottomRight);
        float bottomLeft = dpToPx(context, (float) bl);
        builder.setBottomLeftCorner(0, bottomLeft);
        card.setShapeAppearanceModel(builder.build());
    }

    /**
     * Sets a new rectangular shape drawable filled with color as the layout's background. The
     * elevation is given in dp, and shadow color 0 makes the drawn shadow fully transparent.
     */
    public static void setCardBackground(Context context, LinearLayoutCompat layout, int color, int elevation) {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        materialShapeDrawable.setElevation(dpToPx(context, (float) elevation));
        materialShapeDrawable.setShadowColor(0);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(color));
        materialShapeDrawable.setShadowCompatRotation(0);
        materialShapeDrawable.setShadowCompatibilityMode(0);
        // With elevation set, the theme's elevation overlay can tint the fill, so the visible
        // color may differ from color in a dark theme.
        materialShapeDrawable.initializeElevationOverlay(context);
        ShapeAppearanceModel.Builder builder = materialShapeDrawable.getShapeAppearanceModel().toBuilder();
        // All four radii are 0 dp, so this builder produces square corners.
        float topLeft = dpToPx(context, (float) 0);
        builder.setTopLeftCorner(0, topLeft);
        float topRight = dpToPx(context, (float) 0);
        builder.setTopRightCorner(0, topRight);
        float bottomRight = dpToPx(context, (float) 0);
        builder.setBottomRightCorner(0, bottomRight);
        float bottomLeft = dpToPx(context, (float) 0);
        builder.setBottomLeftCorner(0, bottomLeft);
        materialShapeDrawable.setShapeAppearanceModel(builder.build());
        ViewCompat.setBackground(layout, materialShapeDrawable);
    }

    /**
     * Divides by the largest power of 1024 that fits, formats the result with the decoded pattern
     * and appends the matching decoded suffix. For example, 1536 is below 1048576, so it becomes
     * 1536 / 1024 = 1.5 before formatting.
     */
    public static String formatSize(long value) {
        NumberFormat format = new DecimalFormat(decodeString("6b17041a"));
        // Zero returns a fixed decoded string and skips the pattern; negative values fall into the
        // first branch unchanged.
        if (value == 0) {
            return decodeString("7868");
        }
        if (value < 1024) {
            StringBuilder sb = new StringBuilder();
            sb.append(format.format((double) value));
            sb.append(decodeString("0a"));
            return sb.toString();
        }
        if (value < 1048576) {
            StringBuilder sb = new StringBuilder();
            sb.append(format.format(((double) value) / 1024.0d));
            sb.append(decodeString("0313"));
            return sb.toString();
        }
        if (value < 1073741824) {
            StringBuilder sb = new StringBuilder();
            sb.append(format.format(((double) value) / 1048576.0d));
            sb.append(decodeString("0515"));
            return sb.toString();
        }
        // Every value of 1073741824 or more uses this last suffix, since no larger unit follows.
        StringBuilder sb = new StringBuilder();
        sb.append(format.format(((double) value) / 1.073741824E9d));
        sb.append(decodeString("0f1f"));
        return sb.toString();
    }

    /**
     * Splits milliseconds into whole minutes and rounded seconds joined by a decoded separator,
     * padding each part with a decoded string when it is below 10. For example, 65500 ms gives 1
     * minute and 5500 / 1000 = 5.5, which rounds to 6 seconds.
     */
    public static String formatDuration(long duration) {
        long minutes = duration / 60000;
        long seconds = (long) Math.round(((float) (duration % 60000)) / 1000.0f);
        StringBuilder minutesPart = new StringBuilder();
        minutesPart.append(minutes < 10 ? decodeString("78") : "");
        minutesPart.append(minutes);
        minutesPart.append(decodeString("72"));
        StringBuilder padded = new StringBuilder();
        padded.append(minutesPart.toString());
        padded.append(seconds < 10 ? decodeString("78") : "");
        StringBuilder result = new StringBuilder();
        result.append(padded.toString());
        result.append(seconds);
        return result.toString();
    }

    public static void showProgressDialog(Context context) {
        // With no focused view, or a context that is not an Activity, this throws; the exception
        // is only logged and the dialog is still shown.
        try {
            ((InputMethodManager) context.getSystemService(decodeString("211d041f1b3128120b061d11"))).hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The new dialog replaces the shared field before it is shown, so dismissDialog will close
        // this one.
        progressDialog = new MaterialAlertDialogBuilder(context).create();
        View view = View.inflate(context, 2131427510, null);
        progressDialog.setView(view);
        progressDialog.show();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(decodeString("6b091a1a1a1a1a1a1a"))));
        WindowManager.LayoutParams attributes = progressDialog.getWindow().getAttributes();
        // Width and height are both three fifths of the screen width, so the box is square: 1080
        // px gives 216 * 3 = 648 px each way.
        attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
        attributes.height = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
        // Dims the content behind the dialog to 60 percent.
        attributes.dimAmount = 0.6f;
        progressDialog.getWindow().setAttributes(attributes);
        progressDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    public interface ListItemClickListener {
        void onItemClick(View view, int position);
    }

    /** A bottom sheet listing the items; a tap reports the row and closes the sheet. */
    public static BottomSheetDialog showListDialog(Context context, List<String> items, boolean cancelable, ListItemClickListener listener) {
        // The sheet is returned without being shown, so the caller must call show.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onItemClick(view, position);
        });
        dialog.setContentView(listView);
        // When cancelable is false, back presses and outside taps leave the sheet open; tapping an
        // item still closes it.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Morphs startView into endView over 400 ms with a cross fade (mode 2) and a transparent
     * scrim.
     */
    public static void animateContainerTransform(CoordinatorLayout coordinatorLayout, View startView, View endView) {
        MaterialContainerTransform materialContainerTransform = new MaterialContainerTransform();
        materialContainerTransform.setFadeMode(2);
        materialContainerTransform.setScrimColor(0);
        materialContainerTransform.setDuration(400);
        materialContainerTransform.setStartView(startView);
        materialContainerTransform.setEndView(endView);
        materialContainerTransform.addTarget(endView);
        // The transition must begin before the visibility swap so that TransitionManager records
        // the start state; swapping first would give no animation.
        TransitionManager.beginDelayedTransition(coordinatorLayout, materialContainerTransform);
        startView.setVisibility(View.INVISIBLE);
        endView.setVisibility(View.VISIBLE);
    }

    /**
     * Padding is applied by a WindowInsetsPaddingListener that receives the view and the base
     * padding; ViewUtils is a restricted Material API, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    public static void applyInsetPadding(View view, int basePadding) {
        ViewUtils.doOnApplyWindowInsets(view, new WindowInsetsPaddingListener(view, basePadding));
    }

    /**
     * Builds an intent from a decoded action, extra key and MIME type, and always shows the system
     * chooser with a decoded title.
     */
    public static void shareText(Activity activity, String str) {
        Intent intent = new Intent();
        intent.setAction(decodeString("2915100c071c17505d1d000b11004055180d071c1b5a670c1110"));
        intent.putExtra(decodeString("2915100c071c17505d1d000b1100405107161c0955600b0716"), str);
        intent.setType(decodeString("3c0b071641450617121d"));
        activity.startActivity(Intent.createChooser(intent, decodeString("ad771478440b547722")));
    }

    /**
     * Reads one frame from the media at url, passing an empty header map; getFrameAtTime with no
     * argument lets the retriever pick the frame.
     */
    public static Bitmap getVideoFrame(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(url, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            try {
                retriever.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
            throw th;
        }
        // Release also runs on the success and RuntimeException paths, so the retriever is freed
        // before the bitmap is returned.
        try {
            retriever.release();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns an empty string when there is no clipboard service or no item in the clip; an item
     * without text gives the text null through String.valueOf.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(decodeString("2b151f03081714090c"));
        return (clipboardManager == null || !clipboardManager.hasPrimaryClip() || clipboardManager.getPrimaryClip().getItemCount() <= 0) ? "" : String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
    }

    /**
     * Returns what follows the first start, cut at the first end after it. For text a[b]c with
     * start [ and end ], rest is b]c and the result is b.
     */
    public static String substringBetween(String text, String start, String end) {
        int indexOf = text.indexOf(start);
        // This step sits outside the try: an absent start gives index -1, so the cut begins
        // start.length() - 1 characters into the text.
        String rest = text.substring(start.length() + indexOf);
        if (end.equals("")) {
            return rest;
        }
        // An absent end gives indexOf -1, substring throws, and the catch returns an empty string.
        try {
            return rest.substring(0, rest.indexOf(end));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Passes the bitmap and both strings to a ShareCallback through StorageUtils.ensureStorage,
     * together with an AtomicReference that the callback can fill.
     */
    public static String shareBitmap(Activity activity, Bitmap bitmap, String str, String str2) {
        AtomicReference atomicReference = new AtomicReference();
        StorageUtils.ensureStorage(activity, new ShareCallback(bitmap, str, str2, atomicReference));
        // Returns whatever the callback stored before ensureStorage returned; null if it sets it
        // later or never.
        return (String) atomicReference.get();
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decodeString(String input) {
        try {
            // Each byte comes from two hex digits; an odd trailing digit is ignored, and
            // characters other than lowercase hex are not rejected but give -1 and corrupt the
            // byte.
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[(i * 2) + 1]));
            }
            byte key = (byte) 0x1a;
            // Every later byte is XORed with the previously decoded byte and the key, so the bytes
            // must be decoded in order starting from the first.
            byte prev = (byte) (bytes[0] ^ 0x48);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte) (bytes[i] ^ prev ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
