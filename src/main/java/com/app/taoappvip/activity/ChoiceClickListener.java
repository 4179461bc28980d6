package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.base.BaseAdapter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.u633u62eufeabufebd_2;
import com.google.android.exoplayer2.util.ufeb5u628u647ufea9_2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

public final class ChoiceClickListener implements BaseAdapter.AdapterClickListener, ufeb5u628u647ufea9_2.ufeddu628u640u642 {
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
        AtlasParseActivity.AnonymousClass5 anonymousClass5 = (AtlasParseActivity.AnonymousClass5) this.target;
        HashMap hashMap = (HashMap) data;
        AlertDialog create = new MaterialAlertDialogBuilder(anonymousClass5.this$0.context).setNeutralButton(AtlasParseActivity.AnonymousClass5.decryptString(""), null).setNegativeButton(AtlasParseActivity.AnonymousClass5.decryptString(""), null).setPositiveButton(AtlasParseActivity.AnonymousClass5.decryptString(""), null).create();
        create.setTitle(AtlasParseActivity.AnonymousClass5.decryptString(""));
        create.setMessage(String.valueOf(hashMap.get(AtlasParseActivity.AnonymousClass5.decryptString(""))));
        create.setOnShowListener(new ButtonsDialogShowListener(anonymousClass5, create, hashMap));
        create.show();
        return;
      default:
        WallpaperSearchActivity.AnonymousClass1 anonymousClass1 = (WallpaperSearchActivity.AnonymousClass1) this.target;
        HashMap hashMap2 = (HashMap) data;
        AlertDialog create2 = new MaterialAlertDialogBuilder(anonymousClass1.this$0.context).setNeutralButton(WallpaperSearchActivity.AnonymousClass1.decrypt(""), null).setNegativeButton(WallpaperSearchActivity.AnonymousClass1.decrypt(""), null).setPositiveButton(WallpaperSearchActivity.AnonymousClass1.decrypt(""), null).create();
        create2.setTitle(WallpaperSearchActivity.AnonymousClass1.decrypt(""));
        create2.setMessage(String.valueOf(hashMap2.get(WallpaperSearchActivity.AnonymousClass1.decrypt(""))));
        create2.setOnShowListener(new WallpaperSearchDialogListener(anonymousClass1, create2, hashMap2));
        create2.show();
        return;
    }
  }

  @Override // com.google.android.exoplayer2.util.ufeb5u628u647ufea9_2.ufeddu628u640u642
  public void invoke(Object obj) {
    ((Player.u628ufe99u630u646_2) obj).onPlaybackParametersChanged(((u633u62eufeabufebd_2) this.target).ﺯكعض);
  }
}
