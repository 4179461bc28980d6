/*
 * Empty Hilt entry point, marked as generated and installed in the activity component.
 */
package com.app.taoappvip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HiltActivityEntryPoint {
}
