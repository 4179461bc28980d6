// Stand-in for PianoView (com.github.ParadiseHell:PianoView), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.chengtao.pianoview.listener;

/** Start and end of {@code PianoView.autoPlay}. */
public interface OnPianoAutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
