/*
 * Binds the item_chip_music layout, whose root is the Chip itself. bind performs no id lookups.
 * Either inflate overload leads to bind, which rejects a null root with a NullPointerException and
 * then casts the root.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.R;
import com.google.android.material.chip.Chip;

public final class ItemChipMusicBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    /**
     * Refers to the same view as rootView, because bind passes one object for both fields.
     */
    @NonNull
    public final Chip chip;

    private ItemChipMusicBinding(@NonNull Chip rootView, @NonNull Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChipMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChipMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the manual addView below is the only attachment, and it needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_chip_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChipMusicBinding bind(@NonNull View rootView) {
        // This runtime check stands in for the unenforced @NonNull. The message comes from
        // stringDecrypt alone, with no id appended.
        if (rootView == null) {
            throw new NullPointerException(stringDecrypt("", 12));
        }

        // A root that is not a Chip fails here with ClassCastException instead of the
        // NullPointerException above.
        Chip chip = (Chip) rootView;

        // The cast is repeated for the rootView argument; it yields the same object as chip.
        return new ItemChipMusicBinding((Chip) rootView, chip);
    }

    // Decodes a hex string and undoes a chained XOR keyed by keyMask
    public static String stringDecrypt(String encodedStr, int keyMask) {
        try {
            int strLen = encodedStr.length();
            // An input of n characters gives n / 2 bytes; for example, 10 characters give 5.
            int resultLen = strLen / 2;
            char[] chrs = encodedStr.toCharArray();
            byte[] bs = new byte[resultLen];
            byte m4a = (byte) (keyMask ^ 0x4a);
            for (int i = 0; i < resultLen; i++) {
                String charVal = "";
                int hiNum = charVal.indexOf(chrs[i * 2]) << 4;
                int loNum = charVal.indexOf(chrs[i * 2 + 1]);
                bs[i] = (byte) (hiNum | loNum);
            }
            // The first byte needs only this constant. All later bytes need the one before them.
            byte dec = (byte) (bs[0] ^ 0x19);
            bs[0] = dec;
            for (int i = 1; i < resultLen; i++) {
                // The chained XOR forces left-to-right order and spreads any bad byte into the
                // rest of the output.
                dec = (byte) (bs[i] ^ dec ^ m4a);
                bs[i] = dec;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            // An empty string stands in for any failure, so this method never throws and never
            // returns null.
            return "";
        }
    }
}
