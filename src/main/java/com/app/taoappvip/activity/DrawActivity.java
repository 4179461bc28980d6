/*
 * Runs a drawing screen around a PaletteView: bottom cards drive undo, redo, mode switching and
 * clearing, and three toolbar menu items open a pen-size slider dialog, a color picker and a
 * background save of the canvas. Undo and redo move DrawingItem entries between the view's
 * drawingList and removedList, keep hasDrawing in step, then repaint. Pen size and color live in
 * fields, so each dialog reopens at the last chosen value and pushes any new value into the view.
 * Saving runs on a worker thread, hands the written path to the media scanner, then returns to the
 * UI thread for feedback.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityDrawBinding;
import com.app.taoappvip.databinding.DialogSeekbarBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.widget.PaletteView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import org.apache.commons.lang3.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@Inverse("")
public class DrawActivity extends BaseActivity<ActivityDrawBinding> {

    /**
     * Last color picked; it seeds the color picker and reaches the view only when the user selects
     * a color.
     */
    private int textColor = Color.BLACK;
    /**
     * Last confirmed pen size; it presets the slider each time the size dialog opens and reaches
     * the view only on confirm.
     */
    private int penSize = 6;

    /**
     * Slider label text truncates toward zero, so 6.9 shows as "6".
     */
    static String formatSeek(float i) {
        return String.valueOf((int) i);
    }

    /**
     * Runs from the dialog's show listener, because getButton returns the buttons only once the
     * dialog is shown. Replacing their click listeners means the dialog closes only through the
     * explicit dismiss calls below. The DialogInterface argument is not used.
     */
    void setupSeekbarButtons(AlertDialog dialog, DialogSeekbarBinding binding, DialogInterface d) {
        Button btnOK = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        btnOK.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSeekbarConfirm(dialog, binding, v);
                    }
                });

        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDialogCancel(dialog, v);
                    }
                });
    }

    /**
     * Truncates the slider value, so 12.7 becomes 12. It then stores it so the next dialog opens
     * there, and applies it to the view.
     */
    void onSeekbarConfirm(AlertDialog dialog, DialogSeekbarBinding binding, View v) {
        dialog.dismiss();
        penSize = (int) binding.seekbar.getValue();
        this.binding.paletteView.setPenRawSize(penSize);
    }

    static void onDialogCancel(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Empty handler for the snackbar action; Snackbar hides itself after an action click.
     */
    static void ignoreClick(View v) {}

    void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * A null drawingList counts as empty, so undo then does nothing.
     */
    void onUndoClick(View v) {
        PaletteView paletteView = ((ActivityDrawBinding) binding).paletteView;
        ArrayList<PaletteView.DrawingItem> list = paletteView.drawingList;
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (size > 0) {
            // Move the last stroke onto the redo stack
            PaletteView.DrawingItem item = paletteView.drawingList.remove(size - 1);
            // The redo list is created on the first undo, with an initial capacity of 20.
            if (paletteView.removedList == null) {
                paletteView.removedList = new ArrayList<>(20);
            }
            // size is the count before removal, so 1 means the list is now empty. For example, one
            // stroke plus one undo leaves nothing drawn.
            if (size == 1) {
                paletteView.hasDrawing = false;
            }
            paletteView.removedList.add(item);
            // The repaint is requested only after both lists and the flag have been updated.
            paletteView.redraw();
        }
    }

    /**
     * Mirrors undo and takes the most recently undone stroke first: undo A, then undo B, and redo
     * restores B. hasDrawing is set without a check because drawingList now holds at least this
     * item.
     */
    void onRedoClick(View v) {
        PaletteView paletteView = ((ActivityDrawBinding) binding).paletteView;
        ArrayList<PaletteView.DrawingItem> list = paletteView.removedList;
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (size > 0) {
            PaletteView.DrawingItem item = paletteView.removedList.remove(size - 1);
            paletteView.drawingList.add(item);
            paletteView.hasDrawing = true;
            paletteView.redraw();
        }
    }

    /**
     * Highlights card3 with the theme color and clears card4, so only the active mode card looks
     * selected.
     */
    void onSelectCard3Click(View v) {
        ((ActivityDrawBinding) binding)
                .card3
                .setCardBackgroundColor(
                        MaterialColors.getColor(context, 2130903394, 2131035518));
        ((ActivityDrawBinding) binding).card4.setCardBackgroundColor(Color.TRANSPARENT);
        ((ActivityDrawBinding) binding).paletteView.setMode(PaletteView.Mode.CARD3_MODE);
    }

    /**
     * Same as the card3 handler with the roles swapped.
     */
    void onSelectCard4Click(View v) {
        ((ActivityDrawBinding) binding)
                .card4
                .setCardBackgroundColor(
                        MaterialColors.getColor(context, 2130903394, 2131035518));
        ((ActivityDrawBinding) binding).card3.setCardBackgroundColor(Color.TRANSPARENT);
        ((ActivityDrawBinding) binding).paletteView.setMode(PaletteView.Mode.CARD4_MODE);
    }

    /**
     * Runs only once the view has a bufferBitmap; before that the click is ignored. Both lists are
     * emptied, so cleared strokes cannot be brought back with redo.
     */
    void onClearClick(View v) {
        PaletteView paletteView = ((ActivityDrawBinding) binding).paletteView;
        if (paletteView.bufferBitmap != null) {
            ArrayList<PaletteView.DrawingItem> drawingList = paletteView.drawingList;
            if (drawingList != null) {
                drawingList.clear();
            }
            ArrayList<PaletteView.DrawingItem> removedList = paletteView.removedList;
            if (removedList != null) {
                removedList.clear();
            }
            paletteView.hasDrawing = false;
            paletteView.bufferBitmap.eraseColor(Color.TRANSPARENT);
            paletteView.invalidate();
        }
    }

    /**
     * Removes the storage root path from the message, so the snackbar shows the path relative to
     * that root.
     */
    void showSnackbarMessage(String message) {
        Snackbar snackbar =
                Snackbar.make(
                        binding.getRoot(),
                        stringDecrypt("", 5) + StringUtils.replace(message, StorageUtils.getRootPath(), ""),
                        Snackbar.LENGTH_LONG);
        // Anchoring to the bottom bar keeps the snackbar from covering it.
        snackbar.setAnchorView(((ActivityDrawBinding) binding).bottom);
        snackbar.setAction(stringDecrypt("", 5), view -> ignoreClick(view));
        snackbar.show();
    }

    /**
     * Shown when saving throws.
     */
    private void showToastMessage() {
        Toast.makeText(context, stringDecrypt("", 5), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Runs on the worker thread started by menu item 2. The progress dialog opened before that
     * thread is dismissed on every path: in the scan callback, when no path comes back, and in the
     * catch block.
     */
    private void saveBitmap() {
        try {
            View view = ((ActivityDrawBinding) binding).paletteView;
            // Copies the drawing cache into a new bitmap before destroyDrawingCache, so the copy
            // survives the cache being released.
            Bitmap temporal = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();

            String path =
                    DialogUtils.shareBitmap(
                            DrawActivity.this,
                            temporal,
                            stringDecrypt("", 5)
                                    + StorageUtils.PathConstants.folderName
                                    + stringDecrypt("", 5),
                            stringDecrypt("", 5)
                                    + new SimpleDateFormat(stringDecrypt("", 5)).format(new Date())
                                    + stringDecrypt("", 5));

            // A null path from shareBitmap leaves nothing to scan, so the dialog closes with no
            // message.
            if (path != null) {
                MediaScannerConnection.scanFile(
                        context,
                        new String[] {path},
                        null,
                        (newPath, uri) -> {
                            // The scan callback broadcasts an intent carrying the scanned uri. It
                            // posts the snackbar through runOnUiThread, since the callback may run
                            // off the main thread.
                            Intent scanFileIntent = new Intent(stringDecrypt("", 5));
                            scanFileIntent.setData(uri);
                            context.sendBroadcast(scanFileIntent);
                            DialogUtils.dismissDialog();
                            ((Activity) context).runOnUiThread(() -> showSnackbarMessage(path));
                        });
            } else {
                DialogUtils.dismissDialog();
            }
        } catch (Exception e) {
            // Any exception, including one from copying the drawing cache, closes the dialog and
            // shows the failure toast on the UI thread.
            e.printStackTrace();
            DialogUtils.dismissDialog();
            ((Activity) context).runOnUiThread(() -> showToastMessage());
        }
    }

    // Decodes a hex-encoded, XOR-chained string with the given key
    public static String stringDecrypt(String encoded, int key) {
        // Each pair of input characters becomes one byte. The first character's index in the
        // lookup string gives the high nibble and the second the low nibble.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask mixes in the key; with key 5 it is 5 ^ 0x61 = 0x64.
            byte mask = (byte) (key ^ 0x61);
            // The first byte is XORed with a fixed constant. Each later byte is XORed with the
            // previous decoded byte and the mask, so the bytes must be decoded in order.
            byte current = (byte) (bytes[0] ^ 0x48);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 5);
    }

    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    @Override
    public void initActivity(Bundle bundle) {
        // Dark status-bar text and navigation icons are used unless the whole uiMode equals the
        // normal-type plus night-yes combination.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(((ActivityDrawBinding) binding).toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode
                        != (Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode
                        != (Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES))
                .init();
        ((ActivityDrawBinding) binding).toolbar.setTitle(stringDecrypt("", 5));
        ((ActivityDrawBinding) binding).toolbar.setSubtitle(stringDecrypt("", 5));
        // Making the toolbar the action bar lets the items from onCreateOptionsMenu appear on it.
        // card3 starts highlighted, and the two mode handlers keep the highlight in step
        // afterwards.
        setSupportActionBar(((ActivityDrawBinding) binding).toolbar);
        ((ActivityDrawBinding) binding)
                .toolbar
                .setNavigationOnClickListener(view -> onBackClick(view));
        ((ActivityDrawBinding) binding)
                .card3
                .setCardBackgroundColor(
                        MaterialColors.getColor(context, 2130903394, 2131035518));
        ((ActivityDrawBinding) binding).card1.setOnClickListener(view -> onUndoClick(view));
        ((ActivityDrawBinding) binding).card2.setOnClickListener(view -> onRedoClick(view));
        ((ActivityDrawBinding) binding).card3.setOnClickListener(view -> onSelectCard3Click(view));
        ((ActivityDrawBinding) binding).card4.setOnClickListener(view -> onSelectCard4Click(view));
        ((ActivityDrawBinding) binding).card5.setOnClickListener(view -> onClearClick(view));
        // Styles the bottom bar's background, then applies inset padding to the bottom bar and the
        // linear layout.
        DialogUtils.setCardBackground(
                context,
                ((ActivityDrawBinding) binding).bottom,
                MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872),
                3);
        DialogUtils.applyInsetPadding(((ActivityDrawBinding) binding).bottom, 0);
        DialogUtils.applyInsetPadding(((ActivityDrawBinding) binding).linear, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0, 1 and 2 match the branches in onOptionsItemSelected, and all three are
        // always shown as action buttons.
        menu.add(0, 0, 0, stringDecrypt("", 5))
                .setIcon(2131165594)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, stringDecrypt("", 5))
                .setIcon(2131165585)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 0, stringDecrypt("", 5))
                .setIcon(2131165609)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both buttons get null listeners here, and the real handlers are attached in the show
        // listener.
        if (item.getItemId() == 0) {
            DialogSeekbarBinding dialogSeekbarBinding =
                    DialogSeekbarBinding.inflate(LayoutInflater.from(context));
            MaterialAlertDialogBuilder builder =
                    new MaterialAlertDialogBuilder(context)
                            .setPositiveButton(stringDecrypt("", 5), null)
                            .setNegativeButton(stringDecrypt("", 5), null)
                            .setView(dialogSeekbarBinding.getRoot());
            AlertDialog penSizeDialog = builder.create();
            penSizeDialog.setTitle(stringDecrypt("", 5));
            penSizeDialog.setOnShowListener(
                    dialogInterface -> setupSeekbarButtons(penSizeDialog, dialogSeekbarBinding, dialogInterface));
            penSizeDialog.show();
            // The slider value and label formatter are set after show, and the slider starts at
            // the stored penSize.
            dialogSeekbarBinding.seekbar.setValue(penSize);
            dialogSeekbarBinding.seekbar.setLabelFormatter(value -> formatSeek(value));
        }
        if (item.getItemId() == 1) {
            // The picker starts at textColor with no alpha slider. Selecting a color updates the
            // field and the view, and dismissing it changes nothing.
            ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(0)
                    .setShowAlphaSlider(false).setColor(textColor).setAllowPresets(true).create();
            dialog.setColorPickerDialogListener(
                    new ColorPickerDialogListener() {
                        @Override
                        public void onColorSelected(int dialogId, int colorCode) {
                            DrawActivity.this.textColor = colorCode;
                            DrawActivity.this.binding
                                    .paletteView
                                    .setPenColor(DrawActivity.this.textColor);
                        }

                        @Override
                        public void onDialogDismissed(int dialogId) {}
                    });
            dialog.show(getSupportFragmentManager(), stringDecrypt("", 5));
        }
        if (item.getItemId() == 2) {
            // The progress dialog is shown on the UI thread before the save starts on a new
            // thread.
            DialogUtils.showProgressDialog(context);
            new Thread(() -> saveBitmap()).start();
        }
        // Each branch falls through to the superclass call.
        return super.onOptionsItemSelected(item);
    }
}
