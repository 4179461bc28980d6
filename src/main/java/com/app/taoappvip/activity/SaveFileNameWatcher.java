/*
 * Clears the save-file dialog's input error as soon as a change begins, so an earlier error
 * disappears once the user edits; the other two callbacks do nothing.
 */
package com.app.taoappvip.activity;

public final class SaveFileNameWatcher implements android.text.TextWatcher {
  public final com.app.taoappvip.databinding.DialogSaveFileBinding binding;

  public SaveFileNameWatcher(com.app.taoappvip.databinding.DialogSaveFileBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(java.lang.CharSequence s, int start, int count, int after) {
    binding.textInputLayout.setErrorEnabled(false);
  }

  @Override
  public void afterTextChanged(android.text.Editable s) {
  }
}
