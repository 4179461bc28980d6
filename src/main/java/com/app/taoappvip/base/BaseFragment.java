/*
 * Base for fragments that use view binding: the root view is inflated once and cached, so
 * onInitView runs only on the first onCreateView, and lazyLoad runs only on the first onResume.
 * Like BaseActivity, it records a page event with ActivityTracker on resume and reports the page
 * to SessionOwner on pause under a lock on ActivityTracker.class.
 */
package com.app.taoappvip.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.utils.StringUtils;
import com.app.taoappvip.utils.ViewBindingInflater;

import app.cache.ActivityTracker;
import app.cache.SessionOwner;
import app.cache.DeviceIdProvider;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T binding;

    /**
     * Set from requireActivity in onCreateView, so it is null before the first view is created;
     * onPause checks for that.
     */
    public FragmentActivity context;

    /**
     * Cached across view recreations, so returning from the back stack reuses the same binding and
     * skips onInitView.
     */
    protected View mRootView;

    /**
     * Cleared after the first lazyLoad call; each instance loads at most once unless lazyLoad
     * throws.
     */
    private boolean isFirstLoad = true;

    /**
     * Same chained XOR as BaseActivity.stringDecrypt, with first-byte mask 51 and key decr ^ 55;
     * for decr 57 the key is 14.
     */
    public static String stringDecrypt(String hex, int decr) {
        try {
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            char[] hexChars = hex.toCharArray();

            for (int i = 0; i < length; i++) {
                int highNibble = "".indexOf(hexChars[i * 2]);
                int lowNibble = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) ((highNibble << 4) | lowNibble);
            }

            byte encryptionKey = (byte) (decr ^ 55);
            byte decryptedByte = (byte) (bytes[0] ^ 51);
            bytes[0] = decryptedByte;

            for (int i = 1; i < length; i++) {
                byte currentByte = bytes[i];
                decryptedByte = (byte) (decryptedByte ^ currentByte ^ encryptionKey);
                bytes[i] = decryptedByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public abstract void onInitView(Bundle savedInstanceState, T viewBinding, FragmentActivity context);
    public abstract void lazyLoad();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            binding = (T) ViewBindingInflater.inflateBinding(getClass(), inflater, container);
            mRootView = binding.getRoot();
            context = requireActivity();
            onInitView(savedInstanceState, binding, context);

        }
        // Refreshed even when the cached view is reused, since the fragment may now be attached to
        // a different activity.
        context = requireActivity();
        return mRootView;
    }

    public String getPageName() {
        Class clazz = getClass();
        return clazz.getName().replace((String) StringUtils.nvl(clazz.getPackage().getName(),"") + stringDecrypt("", 57), "");
    }

    @Override
    public void onResume() {
        ActivityTracker.recordEvent(context, getPageName());
        super.onResume();
        if (isFirstLoad) {
            lazyLoad();
            // Set after lazyLoad returns, so if lazyLoad throws, the next onResume tries again.
            isFirstLoad = false;
        }
    }
    @Override
    public void onPause() {
        FragmentActivity context = this.context;
        String pageName = getPageName();
        synchronized (ActivityTracker.class) {
            if (context != null && !TextUtils.isEmpty(pageName)
                    && !DeviceIdProvider.getInstance().initialized && !ActivityTracker.isExcluded(context)) {
                SessionOwner.getInstance().reportPage(context, pageName, false);
            }
        }
        super.onPause();
    }
}
