/*
 * Only holds its MusicTwoFragment, which MusicTwoPreparedListener follows to reach the fragment's
 * slider, handler and runnable.
 */
package com.app.taoappvip.fragment;

/** A song list reply handler of MusicTwoFragment, as its player sheet reaches it. */
public final class MusicTwoFragment$3 {
    public final MusicTwoFragment this$0;

    public MusicTwoFragment$3(MusicTwoFragment fragment) {
        this.this$0 = fragment;
    }
}
