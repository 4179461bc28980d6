package com.app.taoappvip.activity;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Stateless mapping chosen by kind.
 */
public final class SwitchFunction implements Function{

    // Selects which mapping is applied.
    public final int kind;

    public SwitchFunction(int kind){
        this.kind = kind;
    }

    // Kinds 1 to 4 were Material's own dynamic-colour lambdas, merged in by the shrinker; they
    // are dropped and kind 0 is the only one left.
    @Override
    public final Object apply(Object input) {
        return MusicNetEaseActivity.parseSongs((HashMap<String, Object>) input);
    }
}
