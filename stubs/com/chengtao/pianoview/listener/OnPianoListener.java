// Stand-in for PianoView (com.github.ParadiseHell:PianoView), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.chengtao.pianoview.listener;

import com.chengtao.pianoview.entity.Piano;

/** Told when the keyboard is ready and when a key is pressed. */
public interface OnPianoListener {
    void onPianoInitFinish();

    /** {@code group} is the octave (0..8), {@code positionOfGroup} the key's index in it among keys of its type. */
    void onPianoClick(Piano.PianoKeyType type, Piano.PianoVoice voice, int group, int positionOfGroup);
}
