/*
 * Serves three callback interfaces from the same two fields, whose types depend on which method is
 * called: a failable predicate and its input for getAsBoolean, an analytics event time and
 * exception for invoke, and an AvatarFragment and its binding for onRefresh. Each method casts, so
 * a mismatched pair throws ClassCastException.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentAvatarBinding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DrmErrorSupplier implements OnRefreshListener, ListenerSet.Event, FailableBooleanSupplier {
    public final Object predicate;
    public final Object error;

    public DrmErrorSupplier(Object predicate, Object error) {
        this.predicate = predicate;
        this.error = error;
    }

    @Override
    public boolean getAsBoolean() {
        // Runs the predicate on error through commons-lang Functions.test.
        return Functions.test(((Functions.FailablePredicate) predicate), error);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onDrmSessionManagerError(((AnalyticsListener.EventTime) this.predicate), ((Exception) this.error));
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        AvatarFragment.refresh(((AvatarFragment) this.predicate), ((FragmentAvatarBinding) this.error), event);
    }
}
