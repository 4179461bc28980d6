/*
 * For type 0, passes each AppDetailsEntity it receives to AppListFragment.dispatchRefreshEntity,
 * together with the target fragment.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.service.domain.AppDetailsEntity;

import java.util.function.Consumer;

/**
 * Consumer whose action depends on type: 0 refreshes an app list entry.
 */
public final class FragmentConsumer implements Consumer {

    public final int        type;
    public final Object     target;

    public FragmentConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Any type other than 0 matches no case, so accept does nothing.
        switch (type) {
            case 0:
                AppListFragment.dispatchRefreshEntity((AppListFragment) target, (AppDetailsEntity) value);
                break;
        }
    }
}
