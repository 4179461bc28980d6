/*
 * Base fragment that creates a FragmentComponentManager on first use and wraps both its context
 * and its layout inflater in that component's context wrapper. It injects itself once, as a
 * ThreeFragment, when attached. componentManager and generatedComponent both go through
 * obtainComponentManager, and inject casts the generated component to ThreeFragmentInjector. Both
 * onAttach overloads set up the wrapped context before injecting. getContext hands out that
 * wrapper instead of the plain host context.
 */
package com.app.taoappvip.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseFragment;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Set;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   
    /**
     * Guards the one-time creation in obtainComponentManager; componentManager is volatile so the
     * double-checked read sees a fully built manager.
     */
    private final Object componentManagerLock = new Object();
   
    private volatile FragmentComponentManager componentManager;

    
    private ContextWrapper componentContext;
   
    private boolean disableGetContextFix;

   
    /**
     * Set before the injection call, so inject does its work only once even though both onAttach
     * overloads call it.
     */
    private boolean injected = false;

    /**
     * Same chained-XOR scheme as in AppListLoadCallback, but the byte count comes from the input
     * (two characters per byte), the first byte uses 0x53 and the mask is key XOR 0x24.
     */
    public static String stringDecrypt(String encryptedHex, int key) {
        try {
            byte[] b64 = new byte[encryptedHex.length() / 2];
            char[] ss = encryptedHex.toCharArray();
            for (int i = 0; i < b64.length; i++) b64[i] = (byte) (("".indexOf(ss[i * 2]) << 4) | "".indexOf(ss[i * 2 + 1]));
            byte mask = (byte) (key ^ 0x24);
            byte previous = (byte) (b64[0] ^ 0x53);
            b64[0] = previous;
            for (int i = 1; i < b64.length; i++) {
                previous = (byte) (previous ^ b64[i] ^ mask);
                b64[i] = previous;
            }
            return new String(b64, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Does its work only while componentContext is null, so the wrapper and the flag are computed
     * on the first attach or getContext call. More than one bound flag value throws; with none the
     * flag defaults to true; with exactly one, that value is used.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            Set<Boolean> baseContextHelperEntryPoints = EntryPointAccessors.fromApplication(super.getContext(), FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
            boolean disableModuleHasAccess = baseContextHelperEntryPoints.size() <= 1;

            if (!disableModuleHasAccess) {
                throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            }
            disableGetContextFix = !baseContextHelperEntryPoints.isEmpty()
                    ? baseContextHelperEntryPoints.iterator().next()
                    : true;
        }
    }

    /**
     * Returns the component manager of this fragment.
     */
    public GeneratedComponentManager<?> componentManager() {
        return obtainComponentManager();
    }

    /**
     * Creates the component manager. This method can be overridden to return a different component
     * manager.
     */
   
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Returns the default {@link ViewModelProvider.Factory} of this fragment, wrapped so that Hilt
     * can inject into {@code ViewModel}.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the fragment if it has not already been injected; later calls do nothing.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ThreeFragmentInjector) generatedComponent()).injectThreeFragment((ThreeFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the component context wrapper so that views it inflates
        // see the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Checks that an existing component context still wraps the attaching activity before injecting.
     */
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context baseContext = componentContext;
        boolean testContext = true;
        if (baseContext != null) {
            // Unwraps ContextWrapper layers until it reaches an Activity or a non-wrapper, then
            // requires that context to be the attaching activity; when no wrapper exists yet, the
            // check passes.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            testContext = baseContext == activity;
        }
        String message = stringDecrypt("", 77);
        Object[] args = new Object[0];
        if (!testContext) {
            throw new IllegalStateException(String.format(message, args));
        }
        initializeComponentContext();
        inject();
    }


    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check under the lock keeps two threads from each creating one.
     */
    public final FragmentComponentManager obtainComponentManager() {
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
