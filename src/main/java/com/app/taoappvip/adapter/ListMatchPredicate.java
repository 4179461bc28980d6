/*
 * Predicate that casts each element to String and returns HomeTwoAdapter.notContains(list,
 * element), list first; a non-String element throws ClassCastException.
 */
package com.app.taoappvip.adapter;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class ListMatchPredicate implements Predicate {
    public final ArrayList list;

    public ListMatchPredicate(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final boolean test(Object obj) {
        return HomeTwoAdapter.notContains(this.list, (String) obj);
    }
}
