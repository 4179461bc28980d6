/*
 * Dagger member injector for RandomBeautiesActivity: injectInverseAspect writes the supplied
 * ActivityRouter into the activity's inverseAspect field with no checks, so a null router is
 * stored as null.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.ActivityRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InverseAspectInjector {
    @InjectedFieldSignature(value="com.app.taoappvip.activity.RandomBeautiesActivity.inverseAspect")
    public static void injectInverseAspect(RandomBeautiesActivity randomBeautiesActivity, ActivityRouter activityRouter) {
        randomBeautiesActivity.inverseAspect = activityRouter;
    }
}
