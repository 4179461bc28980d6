/*
 * MusicSearchActivity.onSearchClick attaches this watcher to the keyword field. Only onTextChanged
 * does anything: it switches off the error that onEditMusicConfirm sets when the trimmed keyword
 * is empty, so the message goes at the next edit and the dialog stays open for retyping.
 */
package com.app.taoappvip.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.taoappvip.databinding.DialogEditMusicBinding;

/**
 * Clears the input layout's error as soon as the user edits the text, so a stale validation
 * message disappears.
 */
public final class MusicKeywordWatcher implements TextWatcher {
    public final DialogEditMusicBinding binding;

    public MusicKeywordWatcher(final DialogEditMusicBinding binding) {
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
        // Runs on every keystroke. Disabling the error also collapses the space reserved for it.
        this.binding.textInputLayout.setErrorEnabled(false);
    }
}
