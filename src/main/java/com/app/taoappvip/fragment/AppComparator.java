package com.app.taoappvip.fragment;

import com.app.taoappvip.service.domain.AppDetailsEntity;

import java.util.Comparator;

import sorting.SortUtils;

/**
 * sortMode 0 orders app entities by creation time; any other mode compares entry item keys, so the
 * list element type must match the mode.
 */
public final class AppComparator implements Comparator {
    public final int sortMode;

    public AppComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (sortMode) {
            case 0:
                return OneFragment.compareByCreateTime((AppDetailsEntity) first, (AppDetailsEntity) second);

            default:
                SortUtils.Entry firstPackage = (SortUtils.Entry) first;
                SortUtils.Entry secondPackage = (SortUtils.Entry) second;
                return SortUtils.compareValues(firstPackage.item.key, secondPackage.item.key);
        }
    }
}
