/*
 * A Hilt entry point installed in the activity component, which lets the generated code inject
 * RandomBeautiesActivity's members.
 */
package com.app.taoappvip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface RandomBeautiesActivityInjector {

    void injectActivity(RandomBeautiesActivity randomBeautiesActivity);
}
