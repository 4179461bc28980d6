/*
 * View binding for the activity_apk1 layout, which has no child views bound by id, so binding only
 * wraps the root ConstraintLayout. inflate builds the layout, optionally attaches it to a parent
 * and hands the root to bind.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.R;

public final class ActivityApk1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityApk1Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityApk1Binding bind(@NonNull View view) {
        // Only a null view reaches the exception; any non-null view is cast to ConstraintLayout
        // and throws ClassCastException if it is another type.
        if (view != null) {
            return new ActivityApk1Binding((ConstraintLayout) view);
        }
        throw new NullPointerException(stringDecrypt("", 49));
    }

    public static String stringDecrypt(String hex, int decr) {
        try {
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            char[] hexChars = hex.toCharArray();

            for (int i = 0; i < length; i++) {
                int highNibble = "".indexOf(hexChars[i * 2]);
                int lowNibble = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) ((highNibble << 4) | lowNibble);
            }

            // Same chained XOR as the other classes, with first-byte mask 16 and key decr ^ 100;
            // for decr 49 the key is 85.
            byte encryptionKey = (byte) (decr ^ 100);
            byte decryptedByte = (byte) (bytes[0] ^ 16);
            bytes[0] = decryptedByte;

            for (int i = 1; i < length; i++) {
                byte currentByte = bytes[i];
                decryptedByte = (byte) (decryptedByte ^ currentByte ^ encryptionKey);
                bytes[i] = decryptedByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @NonNull
    public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not the parent, is returned and bound;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_apk1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
