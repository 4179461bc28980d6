package com.app.taoappvip.activity;

/** The app list's click owner: the dispatchers reach the screen through it. */
public final class AppManagerActivity$2 {
    public final AppManagerActivity this$0;

    public AppManagerActivity$2(AppManagerActivity activity) {
        this.this$0 = activity;
    }
}
