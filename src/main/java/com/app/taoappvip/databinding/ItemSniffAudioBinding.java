/*
 * Binds the views of one sniffed-audio item layout to typed final fields: two chips, an icon card
 * with its image, and a name label. inflate builds the layout and passes its root to bind, which
 * also accepts a root the caller already holds. bind looks up five children by id in a fixed order
 * and, once all are found, casts the root and builds the binding. If any child is absent, it
 * throws a NullPointerException made of text from stringDecrypt followed by the resource name of
 * the first absent id.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class ItemSniffAudioBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Chip content;

    @NonNull
    public final MaterialCardView iconCard;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final Chip size;

    private ItemSniffAudioBinding(@NonNull MaterialCardView rootView, @NonNull Chip content,
            @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView name, @NonNull Chip size) {
        this.rootView = rootView;
        this.content = content;
        this.iconCard = iconCard;
        this.image = image;
        this.name = name;
        this.size = size;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // The same MaterialCardView that bind received and cast.
        return rootView;
    }

    @NonNull
    public static ItemSniffAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means nothing is attached and no container layout parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSniffAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; adding to it happens below when
        // attachToParent is true, and the inflater returns the item root either way.
        View root = inflater.inflate(R.layout.item_sniff_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSniffAudioBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            // Lookup order is content, icon_card, image, name, size; the exception names the
            // earliest absent id in this order.
            id = R.id.content;
            Chip content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.app.taoappvip.R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.size;
            Chip size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root of the wrong type gives
            // ClassCastException instead of the lookup error.
            return new ItemSniffAudioBinding((MaterialCardView) rootView, content, iconCard, image,
                    name, size);
        }
        // getResourceName gives the full name of the id that ended the lookup block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 46).concat(missingId));
    }

    /**
     * Decodes a hex string and undoes the chained XOR applied to its bytes.
     *
     * @param input      -> hex encoded input
     * @param secretKey  -> key mixed into every byte after the first
     * @return           -> decoded string, or "" on failure
     */
    public static String stringDecrypt(String input, int secretKey){
        try {
            // Two characters make one byte, and a leftover odd character is ignored by the integer
            // division.
            int length = input.length()/ 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            final String KEY = "";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Each character contributes four bits through its position in KEY: the first of
                // the pair gives the high half and the second the low half.
                bytes[i] = (byte) ((KEY.indexOf(chars[pos]) << 4) | KEY.indexOf(chars[pos + 1]));
            }
            // With secretKey 46 (0x2E), the per-byte key is 0x2E ^ 0x27 = 0x09.
            byte b_key = (byte) (secretKey ^ 0x27);
            // The first byte is unmasked with its own constant, since no earlier byte exists to
            // chain from.
            byte previous = (byte) (bytes[0] ^ 0x2c);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                // Example: previous 0x2C and encoded 0x20 give 0x2C ^ 0x20 ^ 0x09 = 0x05, which
                // becomes the previous value for the next byte.
                previous = (byte) (previous ^ bytes[i] ^ b_key);
                bytes[i] = previous;
            }
            return new String(bytes, "");
        }catch (Exception e){
            // Failures are logged and an empty string is returned, so the caller always gets a
            // string back.
            e.printStackTrace();
            return "";
        }
    }
}
