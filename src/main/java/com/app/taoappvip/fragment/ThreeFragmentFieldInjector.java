/*
 * Dagger-generated member injection: it stores the ActivityRouter supplied by the graph in
 * ThreeFragment's inverseAspect field.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.ActivityRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ThreeFragmentFieldInjector {
    /**
     * The field is written directly, so it must stay non-private and keep the name given in the
     * signature.
     */
    @InjectedFieldSignature("com.app.taoappvip.fragment.ThreeFragment.inverseAspect")
    public static void injectInverseAspect(ThreeFragment instance, ActivityRouter inverseAspectTool) {
        // A plain assignment with no check, so whatever the graph supplies, including a
        // replacement on a second call, is what the fragment holds.
        instance.inverseAspect = inverseAspectTool;
    }
}
