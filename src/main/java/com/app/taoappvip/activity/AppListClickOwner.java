/*
 * Holder that gives click dispatchers a reference to the AppManagerActivity they act on.
 */
package com.app.taoappvip.activity;

/** The app list's click owner: the dispatchers reach the screen through it. */
public final class AppListClickOwner {
    public final AppManagerActivity activity;

    public AppListClickOwner(AppManagerActivity activity) {
        this.activity = activity;
    }
}
