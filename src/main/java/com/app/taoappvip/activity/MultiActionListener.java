/*
 * Combines an adapter item-click listener, a tab configuration strategy and a window-insets
 * listener, and each method casts the stored target to the type its caller requires. Only
 * onItemClick reads kind. Kind 0 forwards to AppManagerActivity, kind 1 builds a three-button
 * dialog whose buttons DialogShowListener7 wires once it is shown, and any other value forwards to
 * IptvActivity. Tab configuration goes to GameActivity and insets to LuckyWheelActivity, whatever
 * the kind.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.base.BaseAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

import model.AppManagerItem;

public final class MultiActionListener implements BaseAdapter.AdapterClickListener, TabLayoutMediator.TabConfigurationStrategy, ViewUtils.OnApplyWindowInsetsListener{

    public final Object target;
    // Selects which handler the item click is forwarded to.
    public final int kind;

    public MultiActionListener(Object owner, int kind){
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (kind){
            case 0:
                // Unlike kind 0 in MultiActionCallback, the target here is the activity itself,
                // not an owner holding it.
                AppManagerActivity.onAppItemClick((AppManagerActivity) target, view, (AppManagerItem) item, position);
                return;
            case 1:
                HashMap<String, Object> map = (HashMap<String, Object>) item;
                AvatarTwoActivityDialogCallback owner = (AvatarTwoActivityDialogCallback) target;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(owner.owner.context)
                        .setNeutralButton(AvatarTwoActivityDialogCallback.stringDecrypt("956901404516"), null)
                        .setNegativeButton(AvatarTwoActivityDialogCallback.stringDecrypt("94741b4b7d28"), null)
                        .setPositiveButton(AvatarTwoActivityDialogCallback.stringDecrypt("9647325e7114"), null);
                AlertDialog dialog = builder.create();
                dialog.setTitle(AvatarTwoActivityDialogCallback.stringDecrypt("965d3641710952580774711b"));
                // An item map without this key gives the message "null".
                dialog.setMessage(String.valueOf(map.get(AvatarTwoActivityDialogCallback.stringDecrypt("0434353027"))));
                DialogInterface.OnShowListener showListener = new DialogShowListener7(owner, dialog, map);
                dialog.setOnShowListener(showListener);
                dialog.show();
                return;
            default:
                IptvActivity.dispatchItemClick((IptvActivity) target, view, (HashMap<String, Object>) item, position);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // TabLayoutMediator calls this once per tab position, for example with 0, 1 and 2 for
        // three pages.
        GameActivity.onTabChanged((GameActivity) target, tab, position);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat, ViewUtils.RelativePadding paddingState) {
        // The insets returned by the activity are handed back to the caller unchanged.
        return ((LuckyWheelActivity) target).applyFabInsets(view, compat, paddingState);
    }
}
