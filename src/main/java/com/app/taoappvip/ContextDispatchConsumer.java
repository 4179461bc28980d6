/*
 * Consumer that casts its argument to a Context, then uses the selector given at construction to
 * act on it. Selector 0 launches a component, and any other value fetches JSON and saves it.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextDispatchConsumer
implements Consumer {
    public final int selector;

    public ContextDispatchConsumer(int n) {
        this.selector = n;
    }

    @Override
    public final void accept(Object object) {
        int n = this.selector;
        Context context = (Context)object;
        switch (n) {
            default: {
                ConsumerItemFunc.fetchJsonAndSave(context);
                return;
            }
            case 0: 
        }
        ConsumerItemFunc.launchComponent(context);
    }
}
