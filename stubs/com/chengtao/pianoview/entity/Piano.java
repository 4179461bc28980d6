// Stand-in for PianoView (com.github.ParadiseHell:PianoView), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.chengtao.pianoview.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 88 keys, A0 to C8, in groups (octaves): group 0 holds A0, A#0, B0; groups 1-7 hold C..B;
 * group 8 holds C8. Within a group, white and black keys are numbered separately from 0.
 */
public class Piano {

    public enum PianoKeyType { BLACK, WHITE }

    public enum PianoVoice { DO, RE, MI, FA, SO, LA, SI }

    private static final PianoVoice[] WHITE_VOICES = PianoVoice.values();
    /** Semitone of each white key (DO..SI) above the group's C. */
    private static final int[] WHITE_SEMITONES = {0, 2, 4, 5, 7, 9, 11};
    /** The white keys followed by a black key, and that black key's semitone. */
    private static final PianoVoice[] BLACK_VOICES = {PianoVoice.DO, PianoVoice.RE, PianoVoice.FA, PianoVoice.SO, PianoVoice.LA};
    private static final int[] BLACK_SEMITONES = {1, 3, 6, 8, 10};

    private final List<PianoKey> whiteKeys = new ArrayList<>();
    private final List<PianoKey> blackKeys = new ArrayList<>();

    public Piano() {
        whiteKeys.add(new PianoKey(PianoKeyType.WHITE, PianoVoice.LA, 0, 0, 1));
        blackKeys.add(new PianoKey(PianoKeyType.BLACK, PianoVoice.LA, 0, 0, 2));
        whiteKeys.add(new PianoKey(PianoKeyType.WHITE, PianoVoice.SI, 0, 1, 3));
        for (int group = 1; group <= 7; group++) {
            int c = 4 + (group - 1) * 12;
            for (int i = 0; i < WHITE_VOICES.length; i++) {
                whiteKeys.add(new PianoKey(PianoKeyType.WHITE, WHITE_VOICES[i], group, i, c + WHITE_SEMITONES[i]));
            }
            for (int i = 0; i < BLACK_VOICES.length; i++) {
                blackKeys.add(new PianoKey(PianoKeyType.BLACK, BLACK_VOICES[i], group, i, c + BLACK_SEMITONES[i]));
            }
        }
        whiteKeys.add(new PianoKey(PianoKeyType.WHITE, PianoVoice.DO, 8, 0, 88));
    }

    /** White keys from low to high. */
    public List<PianoKey> getWhiteKeys() {
        return Collections.unmodifiableList(whiteKeys);
    }

    /** Black keys from low to high. */
    public List<PianoKey> getBlackKeys() {
        return Collections.unmodifiableList(blackKeys);
    }

    /** The key of that type, group and position, or {@code null}. */
    public PianoKey findKey(PianoKeyType type, int group, int positionOfGroup) {
        for (PianoKey key : type == PianoKeyType.WHITE ? whiteKeys : blackKeys) {
            if (key.getGroup() == group && key.getPositionOfGroup() == positionOfGroup) {
                return key;
            }
        }
        return null;
    }
}
