/*
 * Handles the hero list reply of the query screen. It closes the shared dialog, parses the JSON
 * with an inline TypeToken into a list of string-keyed maps, and binds it to rv through
 * SgameQueryAdapter, with item clicks routed to MultiEventListener2 kind 3. Parse errors and null
 * pointers are printed; failure only closes the dialog.
 */
package com.app.taoappvip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.SgameQueryAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** The hero list reply of SgameQueryActivity; a tapped hero offers its queries (MultiEventListener2 kind 3). */
public final class SgameQueryHeroListCallback extends StringResponseConverter {
    public final SgameQueryActivity activity;

    public SgameQueryHeroListCallback(SgameQueryActivity activity) {
        this.activity = activity;
    }

    /** The piece's decoder is not in the sources: its strings stay hidden. */
    public static String decryptString(String s) {
        // Ignores its argument and always returns the same empty string.
        return "";
    }

    @Override
    public void onSuccess(Object o) {
        DialogUtils.dismissDialog();
        try {
            // The anonymous TypeToken subclass keeps the full generic list type at runtime for
            // Gson.
            ArrayList<HashMap<String, Object>> lst = new Gson().fromJson((String) o, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter baseAdapter = new SgameQueryAdapter(lst);
            baseAdapter.setOnItemClickListener(new MultiEventListener2(this, 3));
            activity.binding.rv.setAdapter(baseAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
