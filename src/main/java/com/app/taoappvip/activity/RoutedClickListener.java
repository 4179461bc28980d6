package com.app.taoappvip.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.ufe99u644ufea9u62c_2;

/**
 * The type chooses the branch and the class that target must have. Any type from 6 up is treated
 * as the text-field delegate.
 */
public final class RoutedClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public RoutedClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Target is the callback, not the activity, so the activity is taken from this$0.
                AvatarTwoActivity avatarTwoActivity = ((AvatarTwoActivityCallback) this.target).owner;
                avatarTwoActivity.startActivity(new Intent(avatarTwoActivity.context, DownActivity.class));
                return;
            case 1:
                FirstActivity.handleClick((FirstActivity) this.target, view);
                return;
            case 2:
                MusicKgActivity.handleClick((MusicKgActivity) this.target, view);
                return;
            case 3:
                PictureClarityActivity.handleClick((PictureClarityActivity) this.target, view);
                return;
            case 4:
                ((PictureUrlActivity) this.target).onCopyClick(view);
                return;
            case 5:
                RelationActivity.handleClick((RelationActivity) this.target, view);
                return;
            default:
                ufe99u644ufea9u62c_2 iconDelegate = (ufe99u644ufea9u62c_2) this.target;
                EditText editText = iconDelegate.ﻭﻍﺫﻉ;
                // With no EditText attached, nothing happens, including the follow-up call.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        // Clearing the Editable in place keeps the same text object instead of
                        // setting new text.
                        editable.clear();
                    }
                    iconDelegate.ﻍبﺯﺫ();
                }
                return;
        }
    }
}
