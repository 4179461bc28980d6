/*
 * Raw Consumer that casts its argument to Context and calls
 * ConsumerItemFunc.openUrlIfNetworkAvailable; other types throw ClassCastException.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Consumer that opens the outside page when the network is up; the argument must be a Context.
 */
public final class UserManager
implements Consumer {
    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.openUrlIfNetworkAvailable((Context)object);
    }
}
