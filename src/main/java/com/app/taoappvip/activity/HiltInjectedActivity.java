/*
 * Gives a view-binding activity Hilt injection. The constructor registers a context-available
 * listener that calls inject, and inject asks the lazily built ActivityComponentManager for the
 * generated component and injects into this activity. The component manager is created at most
 * once, on first use from componentManager, generatedComponent or inject.
 */
package com.app.taoappvip.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltInjectedActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * This flag guards inject so that a second context-available event does not inject twice.
     */
    private boolean injected = false;

    public HiltInjectedActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltInjectedActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the factory from super, which acts as its fallback for view
        // models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HomeTwoInjector) generatedComponent()).injectedHomeTwoActivity((HomeTwoActivity) this);
        }
    }

    /**
     * This is double-checked locking: the volatile field lets the unlocked first read skip the
     * lock once the manager is set. The second check inside the lock stops two threads from each
     * creating a manager.
     */
    public final ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
