/*
 * Consumer whose selector, fixed at construction, picks one of two ConsumerItemFunc actions for
 * the given Context.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Consumer taking a Context; selector 0 shows the third number input dialog, any other value
 * fetches JSON and shows a field of its inner object.
 */
public final class ItemFuncConsumerI
implements Consumer {
    public final int selector;

    public ItemFuncConsumerI(int n) {
        this.selector = n;
    }

    @Override
    public final void accept(Object object) {
        Context context = (Context)object;
        switch (this.selector) {
            case 0: {
                ConsumerItemFunc.showWebSearchDialog(context);
                return;
            }
        }
        // Every selector but 0, such as 1 or -1, falls through to this call.
        ConsumerItemFunc.fetchJsonWithPrefix(context);
    }
}
