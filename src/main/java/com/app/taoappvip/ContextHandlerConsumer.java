/*
 * Consumer that casts its argument to Context and hands it to the fetch-JSON-and-copy routine.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextHandlerConsumer
implements Consumer {
    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.fetchJsonAndCopy((Context)object);
    }
}
