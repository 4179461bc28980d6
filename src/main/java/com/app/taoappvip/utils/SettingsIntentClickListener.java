/*
 * A click handler that builds an intent with a decoded action, takes its URI from the configured
 * contact email and starts it from the stored activity. If that fails, the dialog is dismissed
 * only when dismissOnError is false.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.AppConfigStore;
import config.AppConstants;


public final class SettingsIntentClickListener implements View.OnClickListener {
  public final Activity activity;
  
  public final boolean dismissOnError;
  
  public final AlertDialog dialog;
  
  public SettingsIntentClickListener(Activity activity, boolean dismissOnError, AlertDialog dialog) {
    this.activity = activity;
    this.dismissOnError = dismissOnError;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view) {
    Activity activity = this.activity;
    try {
      Intent emailIntent = new Intent();
      emailIntent.setAction(DialogHelper.decode("235a5f434853581f12524f445e4f0f1a5742485354152d4a5947"));
      
      // If the stored value is null, String.valueOf turns it into the text "null", and that text
      // is then parsed as the URI.
      String email = String.valueOf(AppConfigStore.getByName(AppConstants.CONTACT_EMAIL.key));
      emailIntent.setData(Uri.parse(email));
      
      activity.startActivity(emailIntent);
    } catch (Exception exception) {
      exception.printStackTrace();
      if (!this.dismissOnError)
        this.dialog.dismiss(); 
    } 
  }
}
