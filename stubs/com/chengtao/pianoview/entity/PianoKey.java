// Stand-in for PianoView (com.github.ParadiseHell:PianoView), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.chengtao.pianoview.entity;

/** One key of the 88-key keyboard. */
public class PianoKey {
    private final Piano.PianoKeyType type;
    private final Piano.PianoVoice voice;
    private final int group;
    private final int positionOfGroup;
    private final int keyNumber;

    PianoKey(Piano.PianoKeyType type, Piano.PianoVoice voice, int group, int positionOfGroup, int keyNumber) {
        this.type = type;
        this.voice = voice;
        this.group = group;
        this.positionOfGroup = positionOfGroup;
        this.keyNumber = keyNumber;
    }

    public Piano.PianoKeyType getType() {
        return type;
    }

    /** For a black key, the voice of the white key just left of it. */
    public Piano.PianoVoice getVoice() {
        return voice;
    }

    public int getGroup() {
        return group;
    }

    public int getPositionOfGroup() {
        return positionOfGroup;
    }

    /** 1 (A0) to 88 (C8), in pitch order. */
    public int getKeyNumber() {
        return keyNumber;
    }

    /** Equal-tempered pitch with A4 (key 49) at 440 Hz. */
    public double getFrequency() {
        return 440.0 * Math.pow(2.0, (keyNumber - 49) / 12.0);
    }
}
