/*
 * Raw Consumer that casts its argument to Context and calls ConsumerItemFunc.launchSettingsAction;
 * other types throw ClassCastException.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Consumer that shows the notice dialog; the argument must be a Context.
 */
public final class NoticeDialogConsumer
implements Consumer {
    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.launchSettingsAction((Context)object);
    }
}
