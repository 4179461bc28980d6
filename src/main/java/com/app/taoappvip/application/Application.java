package com.app.taoappvip.application;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(android.app.Application.class)
public class Application extends Hilt_Application {

    public static Application instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
