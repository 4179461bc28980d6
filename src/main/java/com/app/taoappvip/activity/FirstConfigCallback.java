/*
 * Receives the launcher's config answer and switches FirstActivity from loading to either the skip
 * button or the retry text.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Takes the remote config into AppConfigStore and offers the skip button; a failure offers a retry. */
public final class FirstConfigCallback extends StringResponseConverter {
    public final FirstActivity activity;

    public FirstConfigCallback(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object body) {
        try {
            // Merged with putAll, so a repeated load overwrites keys already present.
            AppConfigStore.values.putAll(new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {
            }.getType()));
        } catch (RuntimeException e) {
            // A parse error is routed to onFailure, so the screen offers a retry just as for a
            // network error.
            onFailure(e);
            return;
        }
        // The skip button's listener is attached only here, after the config is stored.
        activity.binding.layoutLoading.setVisibility(View.GONE);
        activity.binding.materialbutton1.setVisibility(View.VISIBLE);
        activity.binding.materialbutton1.setOnClickListener(v -> FirstActivity.onSkipClick(activity, v));
    }

    @Override
    public void onFailure(Exception e) {
        activity.binding.layoutLoading.setVisibility(View.GONE);
        activity.binding.refshText.setVisibility(View.VISIBLE);
    }
}
