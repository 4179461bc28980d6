package com.app.taoappvip.activity;

import android.annotation.SuppressLint;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AvatarDetailsAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** The page request of AvatarDetailsActivity: lists the images cut out of the page; a tapped one opens its dialog. */
public final class AvatarDetailsActivity$1 extends StringResponseConverter {
    public final AvatarDetailsActivity this$0;

    public AvatarDetailsActivity$1(AvatarDetailsActivity activity) {
        this$0 = activity;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(final Object value) {
        final String str = (String) value;
        DialogUtils.dismissDialog();
        try {
            this$0.list = new ArrayList<>(Arrays.asList(DialogUtils.substringBetween(str, decryptString(""), decryptString("")).split(decryptString(""))));
            for (int i = 0; i < (int) (this$0.list.size()); i++) {
                this$0.map = new HashMap<>();
                this$0.map.put(decryptString(""), decryptString("").concat(DialogUtils.substringBetween(this$0.list.get((int) (i)), decryptString(""), decryptString(""))));
                this$0.listmap.add(this$0.map);
            }
            BaseAdapter adapter = new AvatarDetailsAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new ItemActionHandler(this, 1));
            TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new AutoTransition());
            this$0.binding.ctl.setSubtitle(DialogUtils.substringBetween(str, decryptString(""), decryptString("")));
            this$0.binding.ctl.setTitle(DialogUtils.substringBetween(str, decryptString(""), decryptString("")));
            this$0.binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }

    public static String decryptString(String encryptedHex) {
        try {
            int length = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] encryptedBytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                encryptedBytes[i] = (byte) (high | low);
            }

            byte secondKey = (byte) 0;
            encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x54);

            byte prevByte = encryptedBytes[0];
            for (int i = 1; i < length; i++) {
                byte currentByte = encryptedBytes[i];
                encryptedBytes[i] = (byte) (currentByte ^ prevByte ^ secondKey);
                prevByte = encryptedBytes[i];
            }

            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
