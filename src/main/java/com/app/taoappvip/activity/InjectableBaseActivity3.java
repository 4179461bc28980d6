package com.app.taoappvip.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseActivity;

import dagger.hilt.android.internal.managers.ufeddu628u640u642;

/**
 * Base activity that creates its component manager lazily and runs inject once when a context
 * becomes available.
 */
public abstract class InjectableBaseActivity3<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentHolder.GeneratedComponentProvider {
    private volatile ufeddu628u640u642 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public InjectableBaseActivity3() {
        // The listener is registered in the constructor, so it is in place before the context is
        // attached.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context2) {
                inject();
            }
        });
    }

    public GeneratedComponentHolder.GeneratedComponentProvider componentManager() {
        return getComponentManager();
    }

    public ufeddu628u640u642 createComponentManager() {
        return new ufeddu628u640u642(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.ufeddu628u640u642.ﻝبـق(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag makes repeat context callbacks do nothing.
        if (!injected) {
            injected = true;
            // Only resolves the component and checks the concrete activity type; nothing is injected
            ActivityInjectorComponent component = (ActivityInjectorComponent) generatedComponent();
            // The cast throws ClassCastException for any subclass other than MainActivity.
            MainActivity activity = (MainActivity) this;
        }
    }

    public final ufeddu628u640u642 getComponentManager() {
        // Double-checked locking: the volatile field with a second check under the lock ensures
        // only one manager is created even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
