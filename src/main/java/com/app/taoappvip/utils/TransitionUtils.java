/*
 * Runs a Material container transform between two views under one root.
 */
package com.app.taoappvip.utils;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

import com.google.android.material.transition.MaterialContainerTransform;

/** Morphs one view into another (a button into the card it opens, and back). */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    public static void animateContainerTransform(ViewGroup root, View start, View end) {
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setStartView(start);
        transform.setEndView(end);
        transform.addTarget(end);
        // A transparent scrim leaves the rest of root undimmed during the morph.
        transform.setScrimColor(Color.TRANSPARENT);
        // This must run before the visibility changes, so the transition records start as visible
        // and end as hidden, then animates into the new state.
        TransitionManager.beginDelayedTransition(root, transform);
        start.setVisibility(View.INVISIBLE);
        end.setVisibility(View.VISIBLE);
    }
}
