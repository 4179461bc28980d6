package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Takes the remote config into AppConfigStore and offers the skip button; a failure offers a retry. */
public final class FirstActivity$1 extends StringResponseConverter {
    public final FirstActivity this$0;

    public FirstActivity$1(FirstActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object body) {
        try {
            AppConfigStore.values.putAll(new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {
            }.getType()));
        } catch (RuntimeException e) {
            onFailure(e);
            return;
        }
        this$0.binding.layoutLoading.setVisibility(View.GONE);
        this$0.binding.materialbutton1.setVisibility(View.VISIBLE);
        this$0.binding.materialbutton1.setOnClickListener(v -> FirstActivity.onSkipClick(this$0, v));
    }

    @Override
    public void onFailure(Exception e) {
        this$0.binding.layoutLoading.setVisibility(View.GONE);
        this$0.binding.refshText.setVisibility(View.VISIBLE);
    }
}
