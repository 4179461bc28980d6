/*
 * Gives a binding-based activity its component plumbing. A listener added in the constructor runs
 * inject on the first context callback. generatedComponent and componentManager share one
 * ActivityComponentManager, built on first use by getComponentManager through the overridable
 * createComponentManager. The ViewModel factory is wrapped so view models can come from the
 * component.
 */
package com.app.taoappvip.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that creates its component manager lazily and runs inject once when a context
 * becomes available.
 */
public abstract class InjectableMainActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until getComponentManager first runs, and is assigned only once after that.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Dedicated lock, so creation never contends with code that locks on the activity.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before any lookup, so repeated callbacks skip inject even if an earlier run threw.
     */
    private boolean injected = false;

    public InjectableMainActivity() {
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

    public GeneratedComponentManager<?> componentManager() {
        // Same instance as getComponentManager, typed for the holder interface.
        return getComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        // Subclasses may override this to supply another manager; it is called at most once per
        // activity.
        return new ActivityComponentManager(this);
    }

    @Override
    public Object generatedComponent() {
        // Triggers lazy creation of the manager on first use.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The injected flag makes repeat context callbacks do nothing.
        if (!injected) {
            injected = true;
            // Only resolves the component and checks the concrete activity type; nothing is injected
            HiltActivityEntryPoint component = (HiltActivityEntryPoint) generatedComponent();
            // The cast throws ClassCastException for any subclass other than MainActivity.
            MainActivity activity = (MainActivity) this;
        }
    }

    public final ActivityComponentManager getComponentManager() {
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
