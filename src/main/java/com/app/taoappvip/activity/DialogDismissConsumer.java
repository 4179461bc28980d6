/*
 * Dismisses whatever AlertDialog it is given, for use wherever a Consumer callback is expected.
 */
package com.app.taoappvip.activity;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

public final class DialogDismissConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((AlertDialog) obj).dismiss();
    }
}
