/*
 * Wraps the inflated app-details layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind. They can also call bind directly on a view that already holds this
 * layout. bind looks up every required view by id in a fixed order and throws as soon as one is
 * absent, so a returned binding has every field set. The root is a CoordinatorLayout that also
 * serves as the drawer field, and stringDecrypt only builds the prefix of the missing-view
 * exception message.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable holders of view references, and bind is the only path to the private
 * constructor.
 */
public final class ActivityAppDetailsBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot as the ViewBinding root; the same object is also
     * exposed as drawer.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout activityMain;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialCardView back;

    @NonNull
    public final MaterialCardView bottom;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final MaterialButton download;

    /**
     * Not looked up by id: bind casts the root view to CoordinatorLayout and stores it here, so it
     * is the same object getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout drawer;

    @NonNull
    public final AppCompatTextView hot;

    @NonNull
    public final MaterialCardView iconCard;

    @NonNull
    public final MaterialCardView iconCardC;

    @NonNull
    public final MaterialCardView iconCardV;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView info;

    @NonNull
    public final AppCompatImageView infoImage;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final CoordinatorLayout layoutTwo;

    @NonNull
    public final AppCompatImageView myCollection;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView size;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView towBottomImage;

    @NonNull
    public final WebView webview;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no argument is null here.
     */
    private ActivityAppDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout activityMain,
            @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
            @NonNull MaterialCardView bottom, @NonNull MaterialCardView cardTwo,
            @NonNull AppCompatTextView content, @NonNull MaterialButton download,
            @NonNull CoordinatorLayout drawer, @NonNull AppCompatTextView hot,
            @NonNull MaterialCardView iconCard, @NonNull MaterialCardView iconCardC,
            @NonNull MaterialCardView iconCardV, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView info, @NonNull AppCompatImageView infoImage,
            @NonNull ConstraintLayout layoutOne, @NonNull CoordinatorLayout layoutTwo,
            @NonNull AppCompatImageView myCollection, @NonNull AppCompatTextView name,
            @NonNull RecyclerView rv, @NonNull AppCompatTextView size, @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView towBottomImage, @NonNull WebView webview) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardTwo = cardTwo;
        this.content = content;
        this.download = download;
        this.drawer = drawer;
        this.hot = hot;
        this.iconCard = iconCard;
        this.iconCardC = iconCardC;
        this.iconCardV = iconCardV;
        this.image = image;
        this.info = info;
        this.infoImage = infoImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.myCollection = myCollection;
        this.name = name;
        this.rv = rv;
        this.size = size;
        this.title = title;
        this.towBottomImage = towBottomImage;
        this.webview = webview;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container; use the
        // three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater and attaches afterwards, so the parent only supplies layout
        // params during inflation; when attachToParent is true, parent must not be null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_app_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.activity_main;
            // findChildViewById searches below the root, so activityMain is a nested view distinct
            // from the root even though both are CoordinatorLayouts.
            CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back;
            MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom;
            MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.card_two;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.download;
            MaterialButton download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            // The cast runs only after seven lookups have succeeded; if the root is not a
            // CoordinatorLayout it fails with ClassCastException rather than with the missing-view
            // exception below.
            CoordinatorLayout drawer = (CoordinatorLayout) rootView;

            id = R.id.hot;
            AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
            if (hot == null) {
                break missingId;
            }

            id = R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.icon_card_c;
            MaterialCardView iconCardC = ViewBindings.findChildViewById(rootView, id);
            if (iconCardC == null) {
                break missingId;
            }

            id = R.id.icon_card_v;
            MaterialCardView iconCardV = ViewBindings.findChildViewById(rootView, id);
            if (iconCardV == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.info;
            AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info_image;
            AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.layout_one;
            ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layout_two;
            CoordinatorLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.my_collection;
            AppCompatImageView myCollection = ViewBindings.findChildViewById(rootView, id);
            if (myCollection == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.size;
            AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tow_bottom_image;
            AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
            if (towBottomImage == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // drawer is passed twice, once as the private root and once as the public drawer
            // field.
            return new ActivityAppDetailsBinding(drawer, activityMain, appBarLayout, back,
                    bottom, cardTwo, content, download, drawer, hot, iconCard, iconCardC, iconCardV, image, info,
                    infoImage, layoutOne, layoutTwo, myCollection, name, rv, size, title, towBottomImage, webview);
        }
        // id still holds the last id tried, so this names the first view that was not found; e.g.
        // if activityMain and appBarLayout were found but back is missing, the message ends with
        // the resource name of R.id.back and no later id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull contract of bind.
        throw new NullPointerException(stringDecrypt("", 118).concat(missingId));
    }

    // Decodes two characters per byte and undoes the chained XOR with the given key.
    public static String stringDecrypt(String encrypted, int key) {
        // Any exception inside is caught and yields an empty result, for example an input under
        // two characters, which leaves bytes empty so bytes[0] fails, or an unsupported charset
        // name.
        try {
            // Two input characters make one byte, so a trailing odd character is ignored; e.g. a
            // 10-character input gives 5 bytes.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The first character of a pair supplies the high four bits and the second the low
                // four, each taken from its position in the lookup string.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With key 118 the mask is 0x76 ^ 0x32 = 0x44, and it is applied to every byte after
            // the first.
            byte mask = (byte) (key ^ 0x32);
            // The first byte gets its own fixed XOR, independent of key, and then seeds the chain.
            byte previous = (byte) (bytes[0] ^ 0x38);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                // Each output byte is the previous output byte XOR this input byte XOR mask, so
                // decoding must run front to back and one wrong input byte changes every later
                // output byte.
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            // An unknown charset name throws UnsupportedEncodingException, which the catch below
            // handles.
            return new String(bytes, "");
        } catch (Exception exception) {
            // Failures are logged and reported as an empty string, so callers never receive an
            // exception from this method.
            exception.printStackTrace();
            return "";
        }
    }
}
