package com.app.taoappvip.fragment;

import com.app.taoappvip.service.domain.AppDetailsEntity;

import java.util.Comparator;

/**
 * sortMode 0 orders app entities by creation time. The other mode compared a shrunk sorting
 * library's entries and is left out (README).
 */
public final class AppComparator implements Comparator {
    public final int sortMode;

    public AppComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public final int compare(Object first, Object second) {
        return OneFragment.compareByCreateTime((AppDetailsEntity) first, (AppDetailsEntity) second);
    }
}
