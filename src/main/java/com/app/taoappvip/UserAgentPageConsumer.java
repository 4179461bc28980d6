/*
 * Raw Consumer that casts its argument to Context and calls
 * ConsumerItemFunc.fetchPageWithUserAgent; other types throw ClassCastException.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Consumer that fetches a page with the browser user agent and shows it; the argument must be a Context.
 */
public final class UserAgentPageConsumer
implements Consumer {
    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.fetchPageWithUserAgent((Context)object);
    }
}
