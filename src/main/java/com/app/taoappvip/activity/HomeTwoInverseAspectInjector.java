/*
 * Sets HomeTwoActivity's inverseAspect field to a given ActivityRouter in one static call. The
 * annotation names the exact field it fills for the generated Dagger wiring.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.ActivityRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Field injector that sets the router on the home screen; it must run before the field is read.
 */
@DaggerGenerated
@QualifierMetadata
public final class HomeTwoInverseAspectInjector {
    @InjectedFieldSignature("com.app.taoappvip.activity.HomeTwoActivity.inverseAspect")
    public static void injectInverseAspect(HomeTwoActivity homeTwoActivity, ActivityRouter activityRouter) {
        // A plain assignment: a later call replaces the router, and null is stored as given.
        homeTwoActivity.inverseAspect = activityRouter;
    }
}
