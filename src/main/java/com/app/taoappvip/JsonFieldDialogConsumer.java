/*
 * Raw Consumer that casts its argument to Context and calls ConsumerItemFunc.fetchJsonAndShow;
 * other types throw ClassCastException.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Consumer that fetches JSON and shows one of its fields; the argument must be a Context.
 */
public final class JsonFieldDialogConsumer
implements Consumer {
    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.fetchJsonAndShow((Context)object);
    }
}
