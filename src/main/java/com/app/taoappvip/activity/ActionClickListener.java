/*
 * Routes a View click to one of nine handlers chosen by the kind fixed at construction, casting
 * the stored target to the type that kind expects. A kind outside 0 to 8 treats the target as an
 * AlertDialog and dismisses it. Most kinds hand the click and view to an activity or bottom-sheet
 * handler. Kind 5 builds a theme picker dialog inline, and kind 6 reaches its activity through a
 * callback's outer field to open DownActivity. A target of the wrong type for its kind fails with
 * ClassCastException only when the click arrives, not at construction.
 */
package com.app.taoappvip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.fragment.FourFragment;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.app.taoappvip.utils.ChoiceDialogClickListener;
import com.app.taoappvip.utils.DialogHelper;
import com.app.taoappvip.utils.EnabledItemPredicate;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import config.AppConstants;
import config.ThemeMode;

public final class ActionClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so one instance always handles clicks the same
     * way.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AtlasParseActivity.handleClick((AtlasParseActivity)this.target, view);
                return;
            }
            case 1: {
                ((Base64Activity) this.target).onDecodeClick(view);
                return;
            }
            case 2: {
                BuyerWelfareActivity.onBackClick((BuyerWelfareActivity)this.target, view);
                return;
            }
            case 3: {
                ((DrawActivity)this.target).onBackClick(view);
                return;
            }
            case 4: {
                ((LedActivity)this.target).backPressed(view);
                return;
            }
            case 5: {
                String defaultValue = AppConstants.SELECTED_INDEX.key;
                // The cached value is a string, so a non-numeric value makes parseInt throw
                // NumberFormatException; the parsed number becomes the preselected row.
                int n = Integer.parseInt((String)SharedPrefsCache.getCachedValue(DialogHelper.decode("72"), defaultValue));
                // Only options passing the predicate are listed, so n indexes the filtered list,
                // not ThemeMode.values().
                String[] items = ((List<String>) Arrays.stream(ThemeMode.values()).filter(new EnabledItemPredicate()).map(new SchemeMapFunction(1)).collect(Collectors.toList())).toArray(new String[0]);
                Activity activity = (Activity)this.target;
                // The same items array feeds both the choice list and the positive-button
                // listener, with row n checked; the choice list has no listener of its own, and
                // the negative button has none either, so it just closes the dialog.
                AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity).setPositiveButton(DialogHelper.decode("a5135a1e1e61"), new ChoiceDialogClickListener(activity, items, n)).setNegativeButton(DialogHelper.decode("a73f4c25056b"), null).setSingleChoiceItems(items, n, null).create();
                alertDialog.setTitle(DialogHelper.decode("a7385a343e7a130956071e6f"));
                alertDialog.show();
                return;
            }
            case 6: {
                // The target here is the search callback rather than an activity; its outer field
                // supplies the activity, whose context field is the Intent source.
                WallpaperSearchVerticalCallback listener = (WallpaperSearchVerticalCallback)this.target;
                WallpaperSearchActivity activity = listener.outer;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
                return;
            }
            case 7: {
                WebCodeActivity.handleClick((WebCodeActivity)this.target, view);
                return;
            }
            case 8: {
                FourFragment.dismissSheet((BottomSheetDialog)this.target, view);
                return;
            }
        }
        ((AlertDialog)this.target).dismiss();
    }
}
