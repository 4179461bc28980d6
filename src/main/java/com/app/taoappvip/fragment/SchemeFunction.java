/*
 * Casts each input to AppDetailsEntity and returns its getName_all() value; any other input type
 * throws ClassCastException.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.service.domain.AppDetailsEntity;

import java.util.function.Function;

/** Reads an entity's full name. */
public final class SchemeFunction implements Function {

    public final int    type;

    public SchemeFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object input) {
        return ((AppDetailsEntity) input).getName_all();
    }
}
