/*
 * Reads two values from the clicked map item and puts them as extras into an explicit intent,
 * under decoded key names. The launch starts from the AvatarOneActivity held by the
 * AvatarCategoryCallback source.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import com.app.taoappvip.base.BaseAdapter;

import java.util.HashMap;

// Opens AvatarTwoActivity for a clicked item.

public final class AvatarItemClickListener implements BaseAdapter.AdapterClickListener {

    public final Object source;

    public AvatarItemClickListener(Object source) {
        this.source = source;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Items must be HashMaps; any other type throws ClassCastException.
        HashMap dataMap = (HashMap) item;
        AvatarCategoryCallback context = (AvatarCategoryCallback) this.source;
        context.getClass();
        Intent intent = new Intent();
        AvatarOneActivity innerInstance = context.activity;
        intent.setClass(innerInstance.context, AvatarTwoActivity.class);
        // String.valueOf turns a missing map value into the text "null", so an absent key still
        // yields an extra.
        intent.putExtra(AvatarCategoryCallback.decryptString("406c"), String.valueOf(dataMap.get(AvatarCategoryCallback.decryptString("4c757672"))));
        intent.putExtra(AvatarCategoryCallback.decryptString("4b77"), String.valueOf(dataMap.get(AvatarCategoryCallback.decryptString("7d4c77"))));
        innerInstance.startActivity(intent);
    }
}
