/*
 * Hilt entry point in the fragment component that injects dependencies into a ThreeFragment.
 */
package com.app.taoappvip.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ThreeFragmentInjector {
    void injectThreeFragment(ThreeFragment threeFragment);
}
