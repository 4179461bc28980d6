/*
 * Detail screen for one catalogue entry, built from an AppDetailsEntity passed as JSON in the
 * intent extra under ENTITY. initActivity parses the entity once and fills the views from it, and
 * every later action (download, collect, share, copy) reads that same entity field. The static
 * helpers take the activity as an argument so that listener classes can call them.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityAppDetailsBinding;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.app.taoappvip.utils.RoundedDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** One catalogue entry: icon, name, size, notes and its page, with download, save and share. */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {
    /** The key the lists put their entry under (a hidden string). */
    public static final String ENTITY = AppDetailsEntity.stringDecrypt("", 106);
    public AppDetailsEntity entity;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The entity has to be parsed before any view is filled or any listener fires, since they
        // all read this field.
        entity = new Gson().fromJson(getIntent().getStringExtra(ENTITY), AppDetailsEntity.class);
        binding.name.setText(entity.getName_all());
        binding.size.setText(entity.getSize());
        binding.info.setText(entity.getTime());
        binding.content.setText(entity.getRemark());
        Glide.with(this).load(entity.getIco()).into(binding.image);
        binding.webview.loadUrl(String.valueOf(entity.getUrl()));
        binding.back.setOnClickListener(v -> onBackClick(this, v));
        binding.iconCardV.setOnClickListener(v -> shareApp(this, v));
        binding.image.setOnClickListener(new ActionClickListener2(this, List.of(String.valueOf(entity.getImage())), binding.infoImage, 0));
        binding.download.setOnClickListener(this::showDownloadDialog);
        binding.myCollection.setOnClickListener(this::collect);
    }

    /** Download through the browser, or copy the link. */
    private void showDownloadDialog(View view) {
        // The positive button dismisses the dialog and opens BrowserActivity on the entry's
        // address; the neutral action goes to DispatchConsumer with selector 0.
        RoundedDialog dialog = new RoundedDialog(this);
        dialog.showDefaultWarnings();
        dialog.setPositiveButton(null, d -> {
            ((AlertDialog) d).dismiss();
            startActivity(new Intent(context, BrowserActivity.class).putExtra(BrowserActivity.URL, entity.getUrl()));
        });
        dialog.setNeutralButton(new DispatchConsumer(this, 0));
        dialog.dialog.show();
    }

    private void collect(View view) {
        String key = MyCollectionActivity.CollectionKey.COLLECTION.name();
        // The cache returns untyped data; writing it back to JSON and parsing it with the typed
        // token restores AppDetailsEntity objects. An empty list is the default when nothing has
        // been saved.
        ArrayList<AppDetailsEntity> saved = new Gson().fromJson(new Gson().toJson(SharedPrefsCache.getCachedValue(new ArrayList<>(), key)),
                new TypeToken<ArrayList<AppDetailsEntity>>() {}.getType());
        // Removing any entry with the same name before adding keeps names unique and moves this
        // entry to the end; String.valueOf makes a null name compare as the text null.
        saved.removeIf(e -> String.valueOf(e.getName_all()).equals(entity.getName_all()));
        saved.add(entity);
        SharedPrefsCache.putCachedValue(saved, key);
        Toast.makeText(context, entity.getName_all(), Toast.LENGTH_SHORT).show();
    }

    public static void onBackClick(AppDetailsActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void shareApp(AppDetailsActivity activity, View view) {
        // Shares the name and the address as two lines of plain text; the chooser is titled with
        // the name.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.entity.getName_all() + "\n" + activity.entity.getUrl());
        activity.startActivity(Intent.createChooser(send, activity.entity.getName_all()));
    }

    /**
     * Closes the dialog first, then puts the address on the clipboard with the entry's name as the
     * clip label.
     */
    public static void copyLink(AppDetailsActivity activity, AlertDialog dialog) {
        dialog.dismiss();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(activity.entity.getName_all(), activity.entity.getUrl()));
    }

    public static void onImageClick(AppDetailsActivity activity, List images, AppCompatImageView image, View view) {
        // Only the first entry of images is loaded; an empty list throws
        // IndexOutOfBoundsException.
        Glide.with(activity).load(String.valueOf(images.get(0))).into(image);
    }

    /** The details page's web-loading owner, as the shared runnables reach the screen. */
    public static final class DetailsCallback {
        public final AppDetailsActivity activity;

        public DetailsCallback(AppDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
