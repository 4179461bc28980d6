package com.app.taoappvip.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AvatarTwoAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.app.taoappvip.utils.StringResponseConverter;

/**
 * AvatarTwoActivity - Callback
 */
public final class AvatarTwoActivityCallback extends StringResponseConverter {
    public final AvatarTwoActivity owner;

    public AvatarTwoActivityCallback(AvatarTwoActivity activity) {
        this.owner = activity;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onSuccess(Object body) {
        final AvatarTwoActivity activity = owner;
        activity.binding.srl.finishRefresh(true);
        try {
            AvatarTwoActivity.setMap(activity, new Gson().fromJson((String) body, new CallbackMapToken().getType()));
            AvatarTwoActivity.setMap(activity, new Gson().fromJson(new Gson().toJson(AvatarTwoActivity.getMap(activity).get(stringDecrypt(""))), new CallbackDataMapToken().getType()));
            AvatarTwoActivity.setListmap(activity, new Gson().fromJson(new Gson().toJson(AvatarTwoActivity.getMap(activity).get(stringDecrypt(""))), new CallbackListToken().getType()));
            activity.binding.rv.setItemViewCacheSize(AvatarTwoActivity.getListmap(activity).size());
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new AvatarTwoAdapter(AvatarTwoActivity.getListmap(activity));
            adapter.setOnItemClickListener(new MultiActionCallback(this, 1));
            activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 2));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        final AvatarTwoActivity activity = owner;
        activity.binding.srl.finishRefresh(false);
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String aHexString) {
        try {
            int d = aHexString.length()/2;
            char[] a = aHexString.toCharArray();
            byte[] b = new byte[d];
            for (int i = 0; i < d; i++) {
                b[i] = (byte) ("".indexOf(a[i * 2]) << 4 | "".indexOf(a[i * 2 + 1]));
            }
            byte c = (byte) 81;
            for (int i = 0; i < d; i++) {
                if (i == 0) {
                    b[i] = (byte) (b[i] ^ 5);
                } else {
                    b[i] = (byte) (b[i] ^ b[i - 1] ^ c);
                }
            }
            String decrypted = new String(b, "");
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
