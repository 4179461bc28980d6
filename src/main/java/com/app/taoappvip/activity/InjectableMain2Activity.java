/*
 * Supplies component plumbing for a binding-based activity. The constructor registers a context
 * listener, and the first context callback runs inject. generatedComponent and componentManager
 * both go through one lazily built ActivityComponentManager, which subclasses can replace by
 * overriding createComponentManager. The default ViewModel factory is wrapped so view models can
 * come from the component.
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
 * Hilt base activity: builds the activity component lazily and injects once, when a context first
 * becomes available.
 */
public abstract class InjectableMain2Activity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until first requested, then written once under componentManagerLock and never replaced.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * A private lock object, so outside code that synchronises on the activity itself cannot hold
     * up manager creation.
     */
    private final Object componentManagerLock;
    /**
     * Set before the component is looked up, so a second callback does nothing even if the first
     * one threw part-way.
     */
    private boolean injected;

    public InjectableMain2Activity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor makes the listener fire before onCreate, ahead of any use
        // of injected state.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                InjectableMain2Activity.this.inject();
            }
        });
    }

    @Override
    public Object generatedComponent() {
        // Asking for the component forces the manager to be created if it does not exist yet.
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * manager, and the lock ensures only one is ever created.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        // Override point for the manager; the default one is bound to this activity.
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the same manager as componentManagerInternal, exposed under the holder's generic
     * type.
     */
    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    protected void inject() {
        // The injected flag keeps repeated context callbacks from injecting twice.
        if (!this.injected) {
            this.injected = true;
            // Only the casts remain; no member is injected into Main2Activity here.
            HiltActivityEntryPoint component = (HiltActivityEntryPoint) generatedComponent();
            // Casting this to Main2Activity means any other subclass would throw
            // ClassCastException on first inject.
            Main2Activity activity = (Main2Activity) this;
        }
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels can be created, falling back to the
        // superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
