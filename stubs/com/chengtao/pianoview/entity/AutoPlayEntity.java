// Stand-in for PianoView (com.github.ParadiseHell:PianoView), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.chengtao.pianoview.entity;

/** One step of an automatic performance: which key to play, then how long to wait (ms). */
public class AutoPlayEntity {
    private final Piano.PianoKeyType type;
    private final int group;
    private final int position;
    private final long currentBreakTime;

    public AutoPlayEntity(Piano.PianoKeyType type, int group, int position, long currentBreakTime) {
        this.type = type;
        this.group = group;
        this.position = position;
        this.currentBreakTime = currentBreakTime;
    }

    public Piano.PianoKeyType getType() {
        return type;
    }

    public int getGroup() {
        return group;
    }

    public int getPosition() {
        return position;
    }

    public long getCurrentBreakTime() {
        return currentBreakTime;
    }
}
