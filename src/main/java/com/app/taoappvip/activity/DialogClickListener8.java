/*
 * Dispatches dialog button clicks for the music screens to one of three handlers, picked by the
 * type given at construction. The owner and the two arguments are untyped and cast when clicked,
 * so the caller must pair each type with matching objects. Type 1 does its work inline: it closes
 * the dialog and searches for the label of the tapped chip.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogSheetEditBinding;
import com.app.taoappvip.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;

import org.json.JSONObject;
import com.app.taoappvip.utils.StringResponseConverter;

public final class DialogClickListener8 implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    public DialogClickListener8(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.owner = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MusicNetEaseActivity.handleDialogClick((MusicNetEaseActivity) this.owner, (AlertDialog) this.arg1, (JSONObject) this.arg2, view);
                return;
            case 1:
                MusicSearchChipHost callbackHolder = (MusicSearchChipHost) this.owner;
                callbackHolder.getClass();
                ((AlertDialog) this.arg1).dismiss();
                // getText can return null; String.valueOf then yields "null", which would be
                // searched as a keyword.
                String text = String.valueOf(((Chip) this.arg2).getText());
                MusicSearchActivity.searchKeyword(callbackHolder.activity, text);
                return;
            // Any type other than 0 or 1 is taken as the sheet-edit confirmation.
            default:
                MusicActivity.onEditSheetConfirm((MusicActivity) this.owner, (DialogSheetEditBinding) this.arg1, (BottomSheetDialog) this.arg2, view);
                return;
        }
    }
}
