/*
 * Fetches a JSON document for an item and turns it into a single-choice dialog of sources.
 * fetchContent appends param to a decoded base URL and enqueues this callback. onSuccess digs two
 * nested maps out of the JSON and reads one field as text. For each marker that text contains, it
 * adds a label and a matching code to two parallel lists. The positive button hands the codes,
 * both maps, the activity, the context and the layout to ChoiceClickListener, while onFailure only
 * dismisses the progress dialog.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;

public final class SourceChoiceCallback extends StringResponseConverter {
    public final Context context;
    public final Activity activity;
    public final ConstraintLayout layout;

    public SourceChoiceCallback(Context context, Activity activity, ConstraintLayout layout) {
        this.context = context;
        this.activity = activity;
        this.layout = layout;
    }

    // Hex-decodes the input and undoes a chained XOR over its bytes.
    public static String decode(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) (("0123456789abcdef".indexOf(charArray[i2 + 1]) | ("0123456789abcdef".indexOf(charArray[i2]) << 4)) & 255);
            }
            bArr[0] = (byte) (bArr[0] ^ '<');
            for (int i3 = 1; i3 < length; i3++) {
                bArr[i3] = (byte) ((bArr[i3] ^ bArr[i3 - 1]) ^ 49);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        DialogUtils.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        Context context = this.context;
        DialogUtils.dismissDialog();
        try {
            String decode = decode("58342424");
            // Round-tripping through toJson and fromJson turns the untyped inner value into a
            // HashMap<String, Object>. A missing key makes this map null, and the next get then
            // throws a NullPointerException that is caught below.
            HashMap hashMap = (HashMap) new Gson().fromJson(new Gson().toJson(((HashMap) new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType())).get(decode)), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            String decode2 = decode("4f2d30383f363938");
            HashMap hashMap2 = (HashMap) new Gson().fromJson(new Gson().toJson(hashMap.get(decode2)), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // String.valueOf turns a missing field into the text "null" instead of throwing.
            String valueOf = String.valueOf(hashMap2.get(decode("5a382c2e3d2436")));
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            String decode3 = decode("7d3c3b3b3c33");
            // The four checks are independent, so one text can yield several entries. Each label
            // and code are added together, so index i in one list matches index i in the other.
            if (valueOf.contains(decode3)) {
                arrayList.add(decode("da4006775a23837a3b3c33"));
                arrayList2.add(decode("0e333131"));
            }
            String decode4 = decode("712c524a");
            if (valueOf.contains(decode4)) {
                arrayList.add(decode("d573024c47239d712c72"));
                arrayList2.add(decode("0f30336a372c72"));
            }
            String decode5 = decode("712c5233323b");
            if (valueOf.contains(decode5)) {
                arrayList.add(decode("da77165353309a712c72"));
                arrayList2.add(decode("0d323b"));
            }
            String decode6 = decode("7d3133463d");
            if (valueOf.contains(decode6)) {
                arrayList.add(decode("da6205574321997d3133"));
                arrayList2.add(decode("083d"));
            }
            // Only the labels go to the dialog; the codes stay in arrayList2 for
            // ChoiceClickListener, paired by position.
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
            materialAlertDialogBuilder.setPositiveButton(decode("d86d02526431"), new ChoiceClickListener(this, this.activity, this.context, arrayList2, hashMap2, hashMap, this.layout));
            materialAlertDialogBuilder.setNegativeButton(decode("d95b2841610f"), null);
            // Item 0 starts selected, and no item listener is attached, so picking an item only
            // moves the selection until a button is pressed.
            materialAlertDialogBuilder.setSingleChoiceItems(strArr, 0, null);
            AlertDialog create = materialAlertDialogBuilder.create();
            create.setTitle(decode("d5471d6a6d2d7058385e5c13"));
            create.show();
            WindowManager.LayoutParams attributes = create.getWindow().getAttributes();
            // Dividing before multiplying floors the width, so 1080 px gives 108 * 9 = 972, and
            // 1085 px also gives 972.
            attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            create.getWindow().setAttributes(attributes);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Moved here from DialogUtils, which every screen needs before the download sources compile.
    public static void fetchContent(Context context, String param, ConstraintLayout layout, Activity activity) {
        ApiRequest request = ApiRequest.withUserAgent(context);
        // param is appended exactly as given, so the caller must supply any URL encoding it needs.
        request.url = DialogUtils.decodeString("20061a1e500f1a58595f0418025b57175b5b110805470046001d1311130c4646061b13141d121314151012040b4648021c0010303743") + param;
        // The new callback gets the same context, activity and layout, so the dialog it builds
        // appears over that activity.
        request.build().enqueue(new SourceChoiceCallback(context, activity, layout));
    }
}
