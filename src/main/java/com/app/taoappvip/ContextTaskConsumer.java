/*
 * Consumer that casts its argument to Context and uses it to fetch HTML text.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextTaskConsumer
implements Consumer {
    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.fetchHtmlText((Context)object);
    }
}
