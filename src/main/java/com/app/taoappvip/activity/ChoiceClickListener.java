/*
 * Handles adapter item clicks by opening a three-button Material dialog. The title and button
 * labels come from the string decoder of the callback stored in target, and the message is one
 * value looked up in the clicked item's HashMap. The kind code chosen at construction decides
 * which callback type target is cast to, and a mismatched pairing fails with ClassCastException at
 * click time. No button handlers are attached here; the show listener receives the dialog and the
 * item map once the dialog appears.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.base.BaseAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

public final class ChoiceClickListener implements BaseAdapter.AdapterClickListener {
  /**
   * 0 selects the AtlasParseSecondKindCallback branch; any other value selects the
   * WallpaperSearchHorizontalCallback branch.
   */
  public final int kind;
  public final Object target;

  public ChoiceClickListener(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
  public void onItemClick(View v, int position, Object data) {
    switch (this.kind) {
      case 0:
        AtlasParseSecondKindCallback anonymousClass5 = (AtlasParseSecondKindCallback) this.target;
        // The cast assumes the adapter passes a HashMap as item data, and String.valueOf below
        // shows the text "null" when the looked-up key is absent.
        HashMap hashMap = (HashMap) data;
        AlertDialog create = new MaterialAlertDialogBuilder(anonymousClass5.activity.context).setNeutralButton(AtlasParseSecondKindCallback.decryptString(""), null).setNegativeButton(AtlasParseSecondKindCallback.decryptString(""), null).setPositiveButton(AtlasParseSecondKindCallback.decryptString(""), null).create();
        create.setTitle(AtlasParseSecondKindCallback.decryptString(""));
        create.setMessage(String.valueOf(hashMap.get(AtlasParseSecondKindCallback.decryptString(""))));
        // Set before show() so the listener runs when the dialog appears, at which point its
        // buttons exist and can be fetched.
        create.setOnShowListener(new ButtonsDialogShowListener(anonymousClass5, create, hashMap));
        create.show();
        return;
      default:
        WallpaperSearchHorizontalCallback anonymousClass1 = (WallpaperSearchHorizontalCallback) this.target;
        HashMap hashMap2 = (HashMap) data;
        AlertDialog create2 = new MaterialAlertDialogBuilder(anonymousClass1.outer.context).setNeutralButton(WallpaperSearchHorizontalCallback.decrypt(""), null).setNegativeButton(WallpaperSearchHorizontalCallback.decrypt(""), null).setPositiveButton(WallpaperSearchHorizontalCallback.decrypt(""), null).create();
        create2.setTitle(WallpaperSearchHorizontalCallback.decrypt(""));
        create2.setMessage(String.valueOf(hashMap2.get(WallpaperSearchHorizontalCallback.decrypt(""))));
        create2.setOnShowListener(new WallpaperSearchDialogListener(anonymousClass1, create2, hashMap2));
        create2.show();
        return;
    }
  }
}
