package com.app.taoappvip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import components.GridSpanSizeLookup;

/**
 * Hilt entry point that lets the generated component inject HomeTwoActivity.
 */
@InstallIn({GridSpanSizeLookup.class})
@GeneratedEntryPoint
public interface HomeTwoInjector {
    void injectedHomeTwoActivity(HomeTwoActivity homeTwoActivity);
}
