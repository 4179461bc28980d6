/*
 * Clears the error state of the dialog's text input layout whenever the text changes, so a shown
 * error disappears once the user edits. The before and after callbacks do nothing.
 */
package com.app.taoappvip.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.taoappvip.databinding.DialogEditBinding;

public final class LuckyWheelInputWatcher implements TextWatcher {
    public final DialogEditBinding binding;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public LuckyWheelInputWatcher(DialogEditBinding dialogEditBinding) {
        this.binding = dialogEditBinding;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every change, including deletions, and disabling an error that is already off
        // has no effect.
        binding.textInputLayout.setErrorEnabled(false);
    }
}
