/*
 * One class acts as adapter click listener, activity-result callback, web-content callback,
 * refresh listener, error consumer and failable supplier, so a single stored target can be
 * registered in any of these roles. Each method casts target to the type its caller needs. Kind is
 * read only in onItemClick and onActivityResult, and the other methods ignore it. Item clicks
 * forward to AppManagerActivity, open a three-button dialog whose buttons a show listener wires,
 * or start AvatarDetailsActivity with four string extras copied from the clicked map.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.AvatarFragment;
import com.app.taoappvip.utils.BitmapTarget;
import com.app.taoappvip.widget.KWebView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.lang3.Functions;

import model.AppManagerItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MultiActionCallback implements BaseAdapter.AdapterClickListener,
        ActivityResultCallback, KWebView.WebCallback, OnRefreshListener, Consumer,
        Functions.FailableSupplier{

    // Selects which handler the callback is forwarded to.
    public final int kind;
    /**
     * The target must have the type that the called method casts it to, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public MultiActionCallback(Object owner, int kind){
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind){
            case 0:
                // For kind 0 the target is an AppListClickOwner, and its activity field, not the
                // owner itself, is passed to the static handler.
                AppManagerActivity.onAppItemClick(((AppListClickOwner) target).activity, view, (AppManagerItem) item, position);
                return;
            case 1:
                HashMap<String, Object> map = (HashMap<String, Object>) item;
                AvatarTwoActivityCallback owner = (AvatarTwoActivityCallback) target;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(owner.owner.context)
                        .setNeutralButton(AvatarTwoActivityCallback.stringDecrypt("e01078393c6f"), null)
                        .setNegativeButton(AvatarTwoActivityCallback.stringDecrypt("e10d62320451"), null)
                        .setPositiveButton(AvatarTwoActivityCallback.stringDecrypt("e33e4b27086d"), null);
                AlertDialog dialog = builder.create();
                dialog.setTitle(AvatarTwoActivityCallback.stringDecrypt("e3244f3808702b217e0d0862"));
                // String.valueOf turns a missing key into the text "null" instead of throwing.
                dialog.setMessage(String.valueOf(map.get(AvatarTwoActivityCallback.stringDecrypt("714d4c495e"))));
                DialogInterface.OnShowListener showListener = new AvatarDialogShowListener(owner, dialog, map);
                dialog.setOnShowListener(showListener);
                dialog.show();
                return;
            // Any kind other than 0 or 1 is handled as an avatar list click coming from
            // AvatarFragment.
            default:
                HashMap<String, Object> item2 = (HashMap<String, Object>) item;
                AvatarFragment.AvatarListCallback owner2 = (AvatarFragment.AvatarListCallback) target;
                Intent intent = new Intent(owner2.fragment.requireContext(), AvatarDetailsActivity.class);
                // Each extra uses the same string from decryptString as both the intent name and
                // the map key, so the details screen reads each value under the name it had in the
                // item map. Missing entries arrive as "null".
                intent.putExtra(AvatarFragment.AvatarListCallback.decryptString("2f414246"), String.valueOf(item2.get(AvatarFragment.AvatarListCallback.decryptString("2f414246"))));
                intent.putExtra(AvatarFragment.AvatarListCallback.decryptString("22424f545f4554"), String.valueOf(item2.get(AvatarFragment.AvatarListCallback.decryptString("22424f545f4554"))));
                intent.putExtra(AvatarFragment.AvatarListCallback.decryptString("284a44"), String.valueOf(item2.get(AvatarFragment.AvatarListCallback.decryptString("284a44"))));
                intent.putExtra(AvatarFragment.AvatarListCallback.decryptString("344950"), String.valueOf(item2.get(AvatarFragment.AvatarListCallback.decryptString("344950"))));
                owner2.fragment.startActivity(intent);
        }
    }

    @Override
    public void onHtmlGet(String html) {
        GameSearchActivity.startSearch((GameSearchActivity) target, html);
    }

    @Override
    public void onRefresh(RefreshLayout loadCallback) {
        StickerSearchActivity.refreshStickers((StickerSearchActivity) target, loadCallback);
    }

    @Override
    public void onActivityResult(Object input) {
        // Kind meanings differ from onItemClick here: kind 2 goes to ExtractAudioActivity and
        // every other kind, including 0 and 1, goes to PictureGreyActivity.
        switch (kind){
            case 2:
                ((ExtractAudioActivity) target).onUriPicked((Uri) input);
                return;
            default:
                PictureGreyActivity.onImagePicked((PictureGreyActivity) target, (Uri) input);
                return;
        }
    }

    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        BitmapTarget bitmapTarget = (BitmapTarget) target;
        // The stack trace is printed whether or not a listener is set, but the layouts are only
        // hidden when one is.
        throwable.printStackTrace();
        BitmapTarget.Listener writer = bitmapTarget.listener;
        if (writer != null) {
            // The writer is assumed to be a PictureNineSplitListener. Progress and
            // result layouts are both hidden after a failure.
            PictureNineActivity owner = ((PictureNineSplitListener) writer).outer;
            owner.binding.layoutProgress.setVisibility(View.GONE);
            owner.binding.layoutResult.setVisibility(View.GONE);
        }
    }

    @Override
    public Object get() throws Throwable {
        // The target's call() is run directly, so any exception it throws reaches the caller
        // unchanged.
        return ((Functions.FailableCallable<?, ?>) target).call();
    }
}
