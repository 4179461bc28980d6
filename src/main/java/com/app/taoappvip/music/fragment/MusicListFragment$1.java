/*
 * Keeps the MusicListFragment, set once by the constructor, for code that reaches it through
 * this$0. decryptString ignores its argument.
 */
package com.app.taoappvip.music.fragment;

/** A list reply handler of MusicListFragment, as its click listeners reach it. */
public final class MusicListFragment$1 {
    public final MusicListFragment this$0;

    public MusicListFragment$1(MusicListFragment fragment) {
        this.this$0 = fragment;
    }

    /** Its key decoder is not in these sources, so its keys stay hidden. */
    public static String decryptString(String s) {
        return "";
    }
}
