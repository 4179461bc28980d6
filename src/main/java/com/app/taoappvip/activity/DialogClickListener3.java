package com.app.taoappvip.activity;

import android.content.DialogInterface;

import com.app.taoappvip.widget.ColorPickerDialog;

/**
 * Kind 0 routes to ExpressActivity; every other kind treats target as a ColorPickerDialog and
 * throws ClassCastException otherwise.
 */
public final class DialogClickListener3
        implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener3(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0: {
                ExpressActivity.dispatchSelectApi((ExpressActivity) this.target, dialogInterface, n);
                return;
            }
        }
        // Fallback for any kind except 0.
        ColorPickerDialog.onDialogButtonClick((ColorPickerDialog) this.target, dialogInterface, n);
    }
}
