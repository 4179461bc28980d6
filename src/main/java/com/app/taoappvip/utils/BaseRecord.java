/*
 * Abstract base that gives subclasses four public numeric fields and no behavior.
 */
package com.app.taoappvip.utils;

public abstract class BaseRecord {
    public int code;
    public long timeMillis;
    public int size;
    public int count;
}
