/*
 * Wraps an AlertDialog whose content is the inflated DialogRoundedBinding layout, set up in the
 * constructor. Callers fill the dialog through the three button setters, which share bindButton,
 * and through showWarning or showDefaultWarnings. The two warning methods pass each row's
 * container, card, image, two texts, icon and strings to bindWarningRow. maxLines is read each
 * time a row is bound, so a new value affects only rows bound after the change.
 */
package com.app.taoappvip.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.app.taoappvip.databinding.DialogRoundedBinding;
import com.google.android.material.card.MaterialCardView;

import java.util.function.Consumer;

public final class RoundedDialog {
    public final Context context;
    public final AlertDialog dialog;
    public final DialogRoundedBinding binding;
    /**
     * Line limit applied to a row's second text in bindWarningRow; the default of 1 keeps that
     * text to one line unless a caller raises it before binding.
     */
    public int maxLines = 1;

    public RoundedDialog(Context context) {
        this.context = context;
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        this.dialog = dialog;
        DialogRoundedBinding inflate = DialogRoundedBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        // The binding root becomes the dialog content, so every view reached later through binding
        // lives inside this dialog.
        dialog.setView(inflate.getRoot());
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the window keeps its default background.
        if (window != null) {
            window.setBackgroundDrawableResource(2131165551);
        }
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
            // This class's decode uses its own pair of XOR constants ('0' and 2), so a string
            // decodes correctly only through the decode of the class it appears in.
            bArr[0] = (byte) (bArr[0] ^ '0');
            for (int i3 = 1; i3 < length; i3++) {
                bArr[i3] = (byte) ((bArr[i3] ^ bArr[i3 - 1]) ^ 2);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Fills all five warning rows in order, each with its own drawable resource, title and detail
     * text. Row 1 is the row showWarning binds, so a later showWarning call overwrites it.
     */
    public final void showDefaultWarnings() {
        Context context = this.context;
        Drawable drawable = ContextCompat.getDrawable(context, 2131165412);
        String decode = decode("d678324b7b2e565e31615702");
        String decode2 = decode("d767395e603e5d5e3a6b7f38446d2f4d6d204e5e31615702");
        DialogRoundedBinding dialogRoundedBinding = this.binding;
        bindWarningRow(dialogRoundedBinding.waringLayout1, dialogRoundedBinding.image1, dialogRoundedBinding.imageView1, dialogRoundedBinding.text1, dialogRoundedBinding.text2, drawable, decode, decode2);
        Drawable drawable2 = ContextCompat.getDrawable(context, 2131165408);
        String decode3 = decode("d65138654d2d6f7e334e5e31615702");
        String decode4 = decode("d767395e603e516d2f4d6d20425d06595713485138654d2d6f7e334e5e31615702");
        bindWarningRow(dialogRoundedBinding.waringLayout2, dialogRoundedBinding.image21, dialogRoundedBinding.imageView2, dialogRoundedBinding.text21, dialogRoundedBinding.text22, drawable2, decode3, decode4);
        Drawable drawable3 = ContextCompat.getDrawable(context, 2131165405);
        String decode5 = decode("d5432b6a6f3c5c55237a6a29");
        String decode6 = decode("d767395e603e5c432b6a6f3c5c55237a6a298bc95728725e02536f3a545138654d2d6f7e334e5e31615702");
        bindWarningRow(dialogRoundedBinding.waringLayout3, dialogRoundedBinding.image31, dialogRoundedBinding.imageView3, dialogRoundedBinding.text31, dialogRoundedBinding.text32, drawable3, decode5, decode6);
        Drawable drawable4 = ContextCompat.getDrawable(context, 2131165407);
        bindWarningRow(dialogRoundedBinding.waringLayout4, dialogRoundedBinding.image41, dialogRoundedBinding.imageView4, dialogRoundedBinding.text41, dialogRoundedBinding.text42, drawable4, decode("d67335445724735e31615702"), decode("d8451a53692d445e104e5138654d2d6f7e334f6a3c546822"));
        bindWarningRow(dialogRoundedBinding.waringLayout5, dialogRoundedBinding.image51, dialogRoundedBinding.imageView5, dialogRoundedBinding.text51, dialogRoundedBinding.text52, ContextCompat.getDrawable(context, 2131165410), decode("d66d006f78245d4126667a007a5e376744054e4925634924"), decode("d8451a506234587c38f83c2d2d8e751c6851366a6c0a6251326b61096a69375c49256349246f5710495d0f515703566822495d1c"));
    }

    /**
     * A null view is skipped; otherwise the button is made visible and wired to the consumer
     * to hand it this dialog.
     */
    public final void bindButton(View view, Consumer consumer) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // The lambda captures the dialog field, so the consumer receives the AlertDialog, not this
        // wrapper; nothing here dismisses the dialog on click.
        view.setOnClickListener(v -> consumer.accept(dialog));
    }

    public final void setNegativeButton(String str, Consumer consumer) {
        TextView textView = this.binding.buttonNegative;
        // The label is replaced only when StringUtils.isNotEmpty accepts it; otherwise the text
        // from the layout stays.
        if (StringUtils.isNotEmpty(str)) {
            textView.setText(str);
        }
        bindButton(textView, consumer);
    }

    public final void setNeutralButton(Consumer consumer) {
        TextView textView = this.binding.buttonNeutral;
        if (StringUtils.isNotEmpty((String) null)) {
            textView.setText(null);
        }
        bindButton(textView, consumer);
    }

    public final void setPositiveButton(String str, Consumer consumer) {
        TextView textView = this.binding.buttonPositive;
        if (StringUtils.isNotEmpty(str)) {
            textView.setText(str);
        }
        bindButton(textView, consumer);
    }

    /**
     * Binds only the first row, and the other rows keep their current state.
     */
    public final void showWarning(Drawable drawable, String str, String str2) {
        DialogRoundedBinding dialogRoundedBinding = this.binding;
        bindWarningRow(dialogRoundedBinding.waringLayout1, dialogRoundedBinding.image1, dialogRoundedBinding.imageView1, dialogRoundedBinding.text1, dialogRoundedBinding.text2, drawable, str, str2);
    }

    public final void bindWarningRow(ConstraintLayout constraintLayout, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, Drawable drawable, String str, String str2) {
        // Each view is revealed only when present, and the image card is shown only for a non-null
        // drawable, so a null icon leaves that area as the layout set it.
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.VISIBLE);
        }
        if (drawable != null) {
            materialCardView.setVisibility(View.VISIBLE);
            appCompatImageView.setImageDrawable(drawable);
        }
        if (appCompatTextView != null) {
            appCompatTextView.setVisibility(View.VISIBLE);
            appCompatTextView.setText(str);
        }
        if (appCompatTextView2 != null) {
            appCompatTextView2.setVisibility(View.VISIBLE);
            appCompatTextView2.setText(str2);
        }
        // The current maxLines value is applied to the second text on every call.
        appCompatTextView2.setMaxLines(this.maxLines);
    }
}
