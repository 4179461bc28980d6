/*
 * Screen that lists the installed apps. loadAppList builds the whole list once and creates the
 * adapter; handleAppItem and updateItem then add single items to that adapter's data, resort it
 * and refresh the count in the toolbar subtitle, so loadAppList must have run first.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.app.taoappvip.adapter.AppManagerAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityAppManagerBinding;

import java.util.ArrayList;

import model.AppManagerItem;

/** The installed apps with icon, name, APK size and version, by name; a tap opens the app's settings. */
@Inverse("")
public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding> {
    private AppManagerAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        loadAppList(this);
    }

    public static void loadAppList(AppManagerActivity activity) {
        PackageManager pm = activity.getPackageManager();
        ArrayList<AppManagerItem> items = new ArrayList<>();
        // Flags 0 asks only for basic package data; labels and icons are loaded on the calling
        // thread, one package at a time.
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            AppManagerItem item = new AppManagerItem();
            item.appInfo = info.applicationInfo;
            item.name = info.applicationInfo.loadLabel(pm);
            item.icon = info.applicationInfo.loadIcon(pm);
            item.versionName = info.versionName;
            items.add(item);
        }
        items.sort(new AppManagerComparator());
        AppManagerAdapter adapter = activity.adapter = new AppManagerAdapter(items);
        adapter.setOnItemClickListener((view, position, item) -> onAppItemClick(activity, view, item, position));
        activity.binding.ctl.setSubtitle(String.valueOf(items.size()));
        activity.binding.rv.setAdapter(adapter);
    }

    /**
     * Label order ignoring case, so "apple" sorts before "Banana"; String.valueOf makes a null
     * label compare as "null".
     */
    public static int compareItems(AppManagerItem a, AppManagerItem b) {
        return String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
    }

    public static void onAppItemClick(AppManagerActivity activity, View view, AppManagerItem item, int position) {
        // Opens the system details page for the app through a package: URI built from its package
        // name.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", item.appInfo.packageName, null)));
    }

    /** Puts an app loaded off the main thread into the list, in name order. */
    public static void handleAppItem(AppManagerActivity activity, AppManagerItem item) {
        ArrayList<AppManagerItem> items = activity.adapter.data;
        items.add(item);
        // The whole list is resorted and fully redrawn for every added item.
        items.sort(new AppManagerComparator());
        activity.adapter.notifyDataSetChanged();
        activity.binding.ctl.setSubtitle(String.valueOf(items.size()));
    }

    /** As handleAppItem, with the given text as the list's subtitle. */
    public static void updateItem(AppManagerActivity activity, String subtitle, AppManagerItem item) {
        handleAppItem(activity, item);
        // Runs after handleAppItem, so the given text replaces the item count that was just set.
        activity.binding.ctl.setSubtitle(subtitle);
    }

    /** The manager card takes no click of its own. */
    public static void onManagerClick(View view) {
    }
}
