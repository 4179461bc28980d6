/*
 * A raw Predicate that casts each element to a map entry and keeps the entries
 * TwoFragment.hasUrlPrefix accepts.
 */
package com.app.taoappvip.fragment;

import java.util.Map;
import java.util.function.Predicate;

public final class EntryFilterPredicate implements Predicate {
    @Override
    public boolean test(Object arg0) {
        return TwoFragment.hasUrlPrefix((Map.Entry<String, Object>) arg0);
    }
}
