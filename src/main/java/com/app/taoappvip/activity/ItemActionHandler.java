/*
 * Dispatches list-row clicks, palette results and a bitmap-splitting function for several screens
 * from one class, using the type fixed at construction to pick the onItemClick branch and the
 * class the stored target is cast to. Click branches read string values from the row's HashMap
 * under keys decoded at run time, then copy to the clipboard, open a detail dialog, or start
 * WallpaperTwoActivity or MovieSearchActivity. apply and onGenerated ignore the type: apply cuts a
 * bitmap into nine tiles, and onGenerated colours an ItemHistoryBinding card from a Palette.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.palette.graphics.Palette;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemHistoryBinding;
import com.app.taoappvip.movie.activity.MovieSearchActivity;
import com.app.taoappvip.movie.adapter.MovieHotAdapter;
import com.app.taoappvip.movie.adapter.MovieHotRowCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Function;

public final class ItemActionHandler implements BaseAdapter.AdapterClickListener, Palette.PaletteAsyncListener, Function {
    /**
     * 0 copies to the clipboard, 1 opens the avatar dialog, 2 launches the wallpaper category, and
     * anything else opens movie search; only onItemClick reads it.
     */
    public final int type;
    /**
     * Holds the callback for the chosen click branch, or the ItemHistoryBinding when the instance
     * is used as a palette listener.
     */
    public final Object target;

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        AlertDialog create;
        switch (this.type) {
            case 0:
                // Copies one map value as plain text under a decoded label, then shows a short
                // toast; a missing key becomes the text "null" through String.valueOf.
                AbbreviationCallback abbreviationCallback = (AbbreviationCallback) this.target;
                HashMap hashMap = (HashMap) obj;
                AbbreviationActivity abbreviationActivity = abbreviationCallback.owner;
                ((ClipboardManager) abbreviationActivity.context.getSystemService(AbbreviationCallback.decodeString("27565c404b54574a4f"))).setPrimaryClip(ClipData.newPlainText(AbbreviationCallback.decodeString("27565c404b54574a4f"), String.valueOf(hashMap.get(AbbreviationCallback.decodeString("2a565551")))));
                Toast.makeText(abbreviationActivity.context, AbbreviationCallback.decodeString("a118703134670937412c364c"), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                AvatarDetailsPageCallback avatarDetailsPageCallback = (AvatarDetailsPageCallback) this.target;
                final HashMap hashMap2 = (HashMap) obj;
                AvatarDetailsActivity avatarDetailsActivity = avatarDetailsPageCallback.activity;
                // Buttons get null listeners here; the dialog and the row map go to
                // DialogShowListener6, which runs once the dialog is shown.
                create = new MaterialAlertDialogBuilder(avatarDetailsActivity.context).setNeutralButton(AvatarDetailsPageCallback.decryptString("b14129686d3e"), null).setNegativeButton(AvatarDetailsPageCallback.decryptString("b05c33635500"), null).setPositiveButton(AvatarDetailsPageCallback.decryptString("b26f1a76593c"), null).create();
                create.setTitle(AvatarDetailsPageCallback.decryptString("b2751e6959217a702f5c5933"));
                create.setMessage(String.valueOf(hashMap2.get(AvatarDetailsPageCallback.decryptString("3d040a"))));
                // The trailing 0 selects the avatar branch inside DialogShowListener6.
                create.setOnShowListener(new DialogShowListener6(avatarDetailsPageCallback, create, hashMap2, 0));
                create.show();
                return;
            case 2:
                // Starts WallpaperTwoActivity from the activity held by the callback, passing two
                // map values as string extras; a missing value arrives as "null".
                WallpaperCategoryCallback wallpaperCategoryCallback = (WallpaperCategoryCallback) this.target;
                final HashMap hashMap3 = (HashMap) obj;
                Intent intent = new Intent();
                Context context2 = wallpaperCategoryCallback.activity;
                intent.setClass(context2, WallpaperTwoActivity.class);
                intent.putExtra(WallpaperCategoryCallback.decodeString("2c02"), String.valueOf(hashMap3.get(WallpaperCategoryCallback.decodeString("201b181c"))));
                intent.putExtra(WallpaperCategoryCallback.decodeString("2719"), String.valueOf(hashMap3.get(WallpaperCategoryCallback.decodeString("2719"))));
                context2.startActivity(intent);
                return;
            default:
                // Default branch: the target is a MovieHotRowCallback, and the clicked row's value
                // goes as an extra to MovieSearchActivity, launched from the adapter's context.
                MovieHotRowCallback rowCallback = (MovieHotRowCallback) this.target;
                final HashMap hashMap4 = (HashMap) obj;
                MovieHotAdapter movieHotAdapter = rowCallback.adapter;
                movieHotAdapter.context.startActivity(new Intent(movieHotAdapter.context, MovieSearchActivity.class).putExtra(MovieHotRowCallback.stringDecrypt("7c292a2e"), String.valueOf(hashMap4.get(MovieHotRowCallback.stringDecrypt("663b3b3e2f")))));
                return;
        }
    }

    // Splits the bitmap into a 3x3 grid of tiles separated by a small gap.
    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Each tile is 667/2049 of the side and each gap 24/2049, and 3*667 + 2*24 = 2049, so
        // three tiles and two gaps span the whole bitmap; for a 2049-pixel width, tiles start at x
        // = 0, 691 and 1382.
        int width = (bitmap.getWidth() * 667) / 2049;
        int height = (bitmap.getHeight() * 667) / 2049;
        int width2 = (bitmap.getWidth() * 24) / 2049;
        int height2 = (bitmap.getHeight() * 24) / 2049;
        ArrayList list = new ArrayList();
        // The outer loop walks rows (y) and the inner loop walks columns (x), so the list is
        // row-major: top-left tile first, bottom-right last.
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 3; i2++) {
                // Integer division rounds both sizes down, which keeps the last tile inside the
                // bitmap: width 1000 gives tile 325 and gap 11, so the third column starts at 672
                // and ends at 997.
                list.add(Bitmap.createBitmap(bitmap, (width + width2) * i2, (height + height2) * i, width, height));
            }
        }
        return list;
    }

    @Override
    public final void onGenerated(Palette palette) {
        // The target must be the ItemHistoryBinding; the card takes the palette's muted colour, or
        // Integer.MIN_VALUE when there is no muted swatch, and a null palette throws
        // NullPointerException.
        Object obj = this.target;
        ((ItemHistoryBinding) obj).layout.setCardBackgroundColor(((Palette) Objects.requireNonNull(palette)).getMutedColor(Integer.MIN_VALUE));
    }

    public ItemActionHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
