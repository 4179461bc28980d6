package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import org.apache.commons.lang3.function.FailableToDoubleFunction;

/**
 * Implements three unrelated callbacks; the adapter click does nothing with its item, and the
 * double conversion delegates to the library's static helper.
 */
public final class EmptyMapCallback implements BaseAdapter.AdapterClickListener, TextInputLayout.ufeb5ufeb1ufeedu639_2, FailableToDoubleFunction {
    @Override // org.apache.commons.lang3.function.FailableToDoubleFunction
    public double applyAsDouble(Object obj) {
        return FailableToDoubleFunction.ﻝبـق(obj);
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View view, int i, Object obj) {
        // Item clicks are ignored here
        HashMap hashMap = (HashMap) obj;
    }
}
