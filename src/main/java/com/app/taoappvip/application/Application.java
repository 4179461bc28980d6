/*
 * Application entry point built on Hilt's generated base class. It keeps a static handle to itself
 * and, once per class load, installs the default footer used by every SmartRefreshLayout.
 */
package com.app.taoappvip.application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(android.app.Application.class)
public class Application extends Hilt_Application {

    /**
     * Null until onCreate runs. It is set before super.onCreate, so code run by super.onCreate can
     * already read it.
     */
    public static Application instance;

    static {
        // the lists page on with setOnLoadMoreListener, which fires only through a footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
