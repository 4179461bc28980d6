/*
 * Adapts AppListFragment.dispatchTimeFilter to a raw Predicate, casting each tested element to
 * AppDetailsEntity.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.service.domain.AppDetailsEntity;

import java.util.function.Predicate;

public final class AppDetailsFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return AppListFragment.dispatchTimeFilter((AppDetailsEntity) obj);
    }
}
