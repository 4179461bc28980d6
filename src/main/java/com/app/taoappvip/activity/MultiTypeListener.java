/*
 * Acts as an adapter click listener, tab configurer, activity-result callback and navigation
 * listener, and each role casts the shared target to the type it needs. Only item clicks look at
 * kind: 1 opens a three-button dialog for a picture map, 4 forwards an app entity to OneFragment,
 * and any other value goes to MovieSearchActivity. An instance is only usable in the role its
 * target fits; the other roles throw ClassCastException.
 */
package com.app.taoappvip.activity;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.OneFragment;
import com.app.taoappvip.movie.activity.MovieSearchActivity;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;

public final class MultiTypeListener implements TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.AdapterClickListener, ActivityResultCallback, NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final Object target;

    public MultiTypeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The result must be a Uri, which is passed to the picture activity's onImagePicked; kind is
     * not checked here.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ((PictureSketchActivity) this.target).onImagePicked((Uri) obj);
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View view, int i, Object obj) {
        switch (this.kind) {
            case 1:
                PictureBingListCallback bingCallback = (PictureBingListCallback) this.target;
                HashMap map = (HashMap) obj;
                // The buttons start with null listeners. The DialogShowListener8 (callback,
                // dialog, map, mode 1) is attached before show(), so it runs once the dialog is
                // displayed.
                AlertDialog dialog = new MaterialAlertDialogBuilder(bingCallback.activity.context).setNeutralButton(PictureBingListCallback.decodeKey("d51f77363360"), null).setNegativeButton(PictureBingListCallback.decodeKey("d4026d3d0b5e"), null).setPositiveButton(PictureBingListCallback.decodeKey("d63144280762"), null).create();
                dialog.setTitle(PictureBingListCallback.decodeKey("d62b4037077f242e7102076d"));
                dialog.setMessage(String.valueOf(map.get(PictureBingListCallback.decodeKey("455940"))));
                dialog.setOnShowListener(new DialogShowListener8(bingCallback, dialog, map, 1));
                dialog.show();
                return;
            case 4:
                OneFragment.onAppItemClick((OneFragment) this.target, view, (AppDetailsEntity) obj, i);
                return;
            // Any kind other than 1 and 4, including 0, 2 and 3, lands here.
            default:
                MovieSearchActivity.onItemClick((MovieSearchActivity) this.target, view, (HashMap) obj, i);
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // For this role the target is an ArrayList, which is handed to AvatarActivity.setTabTitle
        // together with the tab and its position.
        AvatarActivity.setTabTitle((ArrayList) this.target, tab, i);
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns the boolean from handleMenuItem, which NavigationView uses to decide whether to
        // mark the item as selected.
        return RandomBeautiesActivity.handleMenuItem((RandomBeautiesActivity) this.target, menuItem);
    }
}
