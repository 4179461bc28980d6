/*
 * MusicSearchActivity.downMusic attaches this watcher to its file-name field. Of the three
 * TextWatcher callbacks, only onTextChanged acts: it turns off the layout error that
 * handleButtonClick sets for an empty name, so the message goes at the next change while the
 * dialog stays open.
 */
package com.app.taoappvip.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.taoappvip.databinding.DialogEditBinding;

/**
 * Clears the edit dialog's error as soon as the text changes, so a stale validation message
 * disappears.
 */
public final class MusicFileNameWatcher implements TextWatcher {
    public final DialogEditBinding binding;
    
    public MusicFileNameWatcher(final DialogEditBinding binding) {
        this.binding = binding;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // Runs on every keystroke. Disabling the error also removes the space reserved for it.
        this.binding.textInputLayout.setErrorEnabled(false);
    }
}
