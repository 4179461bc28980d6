/*
 * Orders AppManagerItem entries by handing each pair to AppManagerActivity.compareItems, and
 * elements of any other type throw ClassCastException.
 */
package com.app.taoappvip.activity;

import java.util.Comparator;

import model.AppManagerItem;

public final class AppManagerComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return AppManagerActivity.compareItems((AppManagerItem) obj, (AppManagerItem) obj2);
    }
}
