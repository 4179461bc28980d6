package com.app.taoappvip.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import components.FragmentScopeComponent;

/**
 * Hilt entry point that lets fragment-scoped code inject a ThreeFragment.
 */
@InstallIn(FragmentScopeComponent.class)
@GeneratedEntryPoint
public interface ThreeFragmentInjector {
    void injectThreeFragment(ThreeFragment threeFragment);
}
