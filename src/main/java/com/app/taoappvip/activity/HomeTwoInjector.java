/*
 * Hilt entry point installed in the activity component, through which generated code injects
 * HomeTwoActivity's dependencies.
 */
package com.app.taoappvip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HomeTwoInjector {
    void injectedHomeTwoActivity(HomeTwoActivity homeTwoActivity);
}
