/*
 * Consumer that casts its argument to Context and shows the URL input dialog with it.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextActionConsumer
implements Consumer {
    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.showUrlInputDialog((Context)object);
    }
}
