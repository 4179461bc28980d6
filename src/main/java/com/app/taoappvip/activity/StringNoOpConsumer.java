/*
 * Accepts a value and discards it. A non-String argument throws ClassCastException at the cast.
 */
package com.app.taoappvip.activity;

import java.util.function.Consumer;

// No-op String consumer.

public final class StringNoOpConsumer implements Consumer {

    @Override
    public final void accept(Object o) {
        String value = (String) o;
    }
}
