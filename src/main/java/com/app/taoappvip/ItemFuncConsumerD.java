/*
 * Raw Consumer that casts its argument to Context and passes it to
 * ConsumerItemFunc.showSniffDialog; other types throw ClassCastException.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Consumer that shows the second number input dialog opening an outside link; the argument must be a Context.
 */
public final class ItemFuncConsumerD
implements Consumer {
    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.showSniffDialog((Context)object);
    }
}
