/*
 * Raw Consumer that casts its argument to Context and calls ConsumerItemFunc.showDeviceInfo; any
 * other argument type throws ClassCastException.
 */
package com.app.taoappvip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Consumer that shows the device information dialog; the argument must be a Context.
 */
public final class DeviceInfoConsumer
implements Consumer {
    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.showDeviceInfo((Context)object);
    }
}
