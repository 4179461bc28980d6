/*
 * Both methods default to doing nothing, so implementers override only what they use.
 */
package com.app.taoappvip.widget;

/** Page events of {@link ViewPagerLayoutManager}. */
public interface ViewPagerListener {
    default void onInitComplete() {
    }

    default void onPageSelected(int position, boolean isBottom) {
    }
}
