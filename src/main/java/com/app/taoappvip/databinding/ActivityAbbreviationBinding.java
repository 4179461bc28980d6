/*
 * View binding for the activity_abbreviation layout. inflate builds the layout without attaching
 * it, optionally adds it to the parent, and passes the root to bind, which looks up each required
 * child by id in a nested chain. The root CoordinatorLayout serves both as the binding root and as
 * the public coordinator field. The first child not found stops binding with a
 * NullPointerException naming that child's resource.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAbbreviationBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityAbbreviationBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.ctl = ctl;
        this.rv = rv;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAbbreviationBinding bind(@NonNull View view) {
        // id always holds the view about to be looked up, so the exception below can name the
        // first one that was missing; each nested step updates it before its lookup.
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            // The root itself is cast, so the layout's root must be a CoordinatorLayout, else a
            // ClassCastException is thrown here.
            CoordinatorLayout coordinator = (CoordinatorLayout) view;
            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.ctl);
            if (ctl != null) {
                id = R.id.rv;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                if (rv != null) {
                    id = R.id.text_input_edit_text;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.text_input_edit_text);
                    if (textInputEditText != null) {
                        id = R.id.text_input_layout;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout);
                        if (textInputLayout != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // coordinator is passed twice: once as rootView and once as the
                                // public coordinator field.
                                return new ActivityAbbreviationBinding(coordinator, appbar, coordinator, ctl, rv, textInputEditText, textInputLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message joins the decoded prefix with the
        // full resource name of the missing id.
        throw new NullPointerException(stringDecrypt("", 77).concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same chained XOR as in the base classes, with first-byte mask 17 and key decr ^ 10; for decr
     * 77 the key is 71.
     */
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

            byte encryptionKey = (byte) (decr ^ 10);
            byte decryptedByte = (byte) (bytes[0] ^ 17);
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
    public static ActivityAbbreviationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root element are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAbbreviationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so bind always receives the layout root; attaching is
        // done separately, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_abbreviation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
