/*
 * Function that maps an Editable to its plain String contents via toString; any other input throws
 * ClassCastException.
 */
package com.app.taoappvip.fragment;

import android.text.Editable;


import java.util.function.Function;

public final class StatCache implements Function {
    public final int type;

    public StatCache(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((Editable) obj).toString();
    }
}
