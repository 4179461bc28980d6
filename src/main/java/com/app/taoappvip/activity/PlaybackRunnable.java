package com.app.taoappvip.activity;

import androidx.constraintlayout.core.state.ufeddu628u640u642;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.ufeabufecdu630u635_2;
import com.google.android.exoplayer2.util.ufeb5u628u647ufea9_2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs either a sketch save or a release step chosen by type; any type other than 0 takes the
 * release path.
 */
public final class PlaybackRunnable implements Runnable {
    public final int type;
    public final Object owner;

    public PlaybackRunnable(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((PictureSketchActivity) this.owner).saveSketchImage();
                return;
            default:
                ufeabufecdu630u635_2 collector = (ufeabufecdu630u635_2) this.owner;
                AnalyticsListener.EventTime eventTime = collector.سهحﻱ();
                // The event is reported before the listeners are released, so they can still
                // receive it.
                collector.سخﺫﺽ(eventTime, 1028, new ufeddu628u640u642(eventTime, 5));
                // Release every registered listener, then mark the set as released
                ufeb5u628u647ufea9_2 listenerSet = collector.ثيغه;
                CopyOnWriteArraySet listeners = listenerSet.ﺵﺱﻭع;
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ufeb5u628u647ufea9_2.u628ufe99u630u646_2 holder = (ufeb5u628u647ufea9_2.u628ufe99u630u646_2) it.next();
                    // Each holder is flagged before its optional final callback, and the set is
                    // cleared afterwards.
                    holder.ﺵﺱﻭع = true;
                    if (holder.بﺙذن) {
                        listenerSet.بﺙذن.ﻝبـق(holder.ﻝبـق, holder.ﺯﺵتﻝ.ﺯﺵتﻝ());
                    }
                }
                listeners.clear();
                // Set last, after the clear, so the listener set is marked released only once
                // every holder has been handled.
                listenerSet.ﻝجﻭق = true;
                return;
        }
    }
}
