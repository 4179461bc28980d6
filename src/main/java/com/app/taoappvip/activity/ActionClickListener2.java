/*
 * Routes a click from a dialog or image view to one of six actions, chosen by the integer passed
 * to the constructor. The owner and the two argument slots are stored as plain Objects and cast in
 * onClick, so each type only works when the caller passes objects of the classes that its case
 * expects; a mismatch throws ClassCastException at click time. Types 1 and 2 dismiss their dialog
 * before doing their work.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoappvip.adapter.HomeTwoAdapter;
import com.app.taoappvip.databinding.DialogEditMusicBinding;
import com.app.taoappvip.databinding.DialogSeekbarBinding;
import com.google.android.material.chip.Chip;

import java.util.HashMap;
import java.util.List;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    /**
     * Argument order is owner, arg1, arg2, then type, while the fields are assigned type first;
     * the order of assignment has no effect.
     */
    public ActionClickListener2(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.owner = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppDetailsActivity.onImageClick((AppDetailsActivity) this.owner, (List) this.arg1, (AppCompatImageView) this.arg2, view);
                return;
            case 1:
                AvatarDetailsPageCallback avatarDetailsPageCallback = (AvatarDetailsPageCallback) this.owner;
                avatarDetailsPageCallback.getClass();
                ((AlertDialog) this.arg1).dismiss();
                AvatarDetailsActivity avatarDetailsActivity = avatarDetailsPageCallback.activity;
                ((ClipboardManager) avatarDetailsActivity.context.getSystemService(AvatarDetailsPageCallback.decryptString("370f0519120d0e1316"))).setPrimaryClip(ClipData.newPlainText(AvatarDetailsPageCallback.decryptString("370f0519120d0e1316"), String.valueOf(((HashMap) this.arg2).get(AvatarDetailsPageCallback.decryptString("3d040a")))));
                Toast.makeText(avatarDetailsActivity.context, AvatarDetailsPageCallback.decryptString("b14129686d3e506e18756f15"), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                AvatarTwoActivityCallback avatarTwoActivityCallback = (AvatarTwoActivityCallback) this.owner;
                avatarTwoActivityCallback.getClass();
                ((AlertDialog) this.arg1).dismiss();
                AvatarTwoActivity avatarTwoActivity = avatarTwoActivityCallback.owner;
                // Opens BrowserActivity from the owner activity's context with one extra, again
                // taken from the item map through String.valueOf.
                avatarTwoActivity.startActivity(new Intent(avatarTwoActivity.context, BrowserActivity.class).putExtra(AvatarTwoActivityCallback.stringDecrypt("70564f"), String.valueOf(((HashMap) this.arg2).get(AvatarTwoActivityCallback.stringDecrypt("714d4c495e")))));
                return;
            case 3:
                ((DrawActivity) this.owner).onSeekbarConfirm((AlertDialog) this.arg1, (DialogSeekbarBinding) this.arg2, view);
                return;
            case 4:
                MusicSearchActivity.onEditMusicConfirm((MusicSearchActivity) this.owner, (DialogEditMusicBinding) this.arg1, (AlertDialog) this.arg2, view);
                return;
            // Every type other than 0 to 4 lands here, so an unexpected type is treated as the
            // collection-add confirmation.
            default:
                ((HomeTwoAdapter) this.owner).confirmAddToCollection((AlertDialog) this.arg1, (Chip) this.arg2, view);
                return;
        }
    }
}
