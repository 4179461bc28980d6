/*
 * Base activity that wires Hilt injection. The constructor registers a context-available listener,
 * so inject runs when the activity gains its context, before subclasses use injected fields.
 * inject fetches the generated component from a lazily built ActivityComponentManager and injects
 * this instance as a RandomBeautiesActivity, so the cast succeeds only for that subclass. The
 * default ViewModel factory wraps the superclass factory with Hilt's activity factory.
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

public abstract class InjectableBaseActivity<T extends ViewBinding>
        extends BaseActivity<T>
        implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by getComponentManager; volatile so a thread that reads it as non-null also
     * sees it fully constructed, which the unlocked first check depends on.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject so a repeated context-available callback does not inject fields a second time.
     */
    private boolean injected;

    public InjectableBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public final void onContextAvailable(Context context) {
                InjectableBaseActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RandomBeautiesActivityInjector)this.generatedComponent()).injectActivity((RandomBeautiesActivity)this);
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists; the second check inside the lock
        // stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
