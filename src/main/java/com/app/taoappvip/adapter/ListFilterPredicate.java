/*
 * Predicate that casts each element to String and returns HomeTwoAdapter.isNotInList for it and
 * the captured list; a non-String element throws ClassCastException.
 */
package com.app.taoappvip.adapter;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class ListFilterPredicate implements Predicate {
    public final ArrayList list;

    public ListFilterPredicate(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final boolean test(Object obj) {
        return HomeTwoAdapter.isNotInList((String) obj, this.list);
    }
}
