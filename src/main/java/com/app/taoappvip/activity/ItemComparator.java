package com.app.taoappvip.activity;

import java.util.Comparator;

import model.AppManagerItem;

/**
 * Delegates to AppManagerActivity.compareItems. Both arguments must be AppManagerItem, or compare
 * throws ClassCastException.
 */
public final class ItemComparator implements Comparator{
    @Override
    public int compare(Object o1, Object o2) {
        return AppManagerActivity.compareItems((AppManagerItem) o1, (AppManagerItem) o2);
    }
}
