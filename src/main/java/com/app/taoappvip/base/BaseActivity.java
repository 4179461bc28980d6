/*
 * Base for screens that use view binding: onCreate forces light night mode, applies the theme
 * style from ThemeDrawables, inflates the subclass's binding and then calls initActivity before
 * watching connectivity. Network changes from the registered callback and the first check in
 * onCreate all go through network(). network() uses the static networkCount, shared by every
 * instance, to show one toast per loss and, on recovery, to run the consumers added through
 * setNetworkAvailable. onResume and onPause report page visits to ActivityTracker and SessionOwner
 * under a lock on ActivityTracker.class, keyed by getPageName.
 */
package com.app.taoappvip.base;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.service.db.ThemeDrawables;
import com.app.taoappvip.utils.StringUtils;
import com.app.taoappvip.utils.ViewBindingInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.cache.ActivityTracker;
import app.cache.SessionOwner;
import app.cache.DeviceIdProvider;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {


    public T binding;

    public Context context;

    /**
     * Static, so every BaseActivity shares it: 0 means online or no loss seen yet, and each
     * network() call made while offline increments it so that only the first one shows a toast.
     */
    public static int networkCount = 0;

    /**
     * Callbacks run in insertion order each time the network returns after a loss; entries are
     * never removed, so they last as long as the activity.
     */
    private final List<Consumer<Context>> NETWORK_AVAILABLE_LIST = new ArrayList<>();

    /**
     * Kept so onDestroy can unregister it; stays null if no ConnectivityManager was returned.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Night mode and the theme style are set before the binding is inflated, so the layout is
        // built with the chosen theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getTheme().applyStyle(ThemeDrawables.getThemeMode().styleRes,true);
        binding = (T) ViewBindingInflater.inflateBinding(getClass(), LayoutInflater.from(this), null);
        setContentView(binding.getRoot());
        // context is assigned before initActivity, so subclasses can use it there.
        context = this;
        super.onCreate(savedInstanceState);
        initActivity(savedInstanceState);
        // The callback is registered before the first direct check, and both paths call network();
        // networkCount keeps a repeated offline report to one toast.
        networkConnected(context);
        network(context);
    }

    public abstract void initActivity(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        // Unregisters the callback from onCreate; the callback holds this activity's context, so
        // leaving it registered would keep it alive after destruction.
        if (networkCallback != null) {
            ((ConnectivityManager) context.getSystemService(stringDecrypt("", 122))).unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        synchronized (ActivityTracker.class) {
            // A page view starts only while DeviceIdProvider is not yet initialized, tracking is
            // enabled and this activity is not excluded; the lock keeps this check-and-start
            // consistent with onPause.
            if (!DeviceIdProvider.getInstance().initialized
                    && ActivityTracker.isEnabled("") && !ActivityTracker.isExcluded(this)) {
                SessionOwner.getInstance().startPageView(this, false);
            }
        }
        String pageName = getPageName();
        ActivityTracker.recordEvent(this, pageName);
        super.onResume();
    }

    public String getPageName() {
        Class clazz = getClass();
        // Removes the package name followed by a decoded suffix from the fully qualified class
        // name; StringUtils.nvl supplies an empty string when the package name is null.
        return clazz.getName().replace((String) StringUtils.nvl(clazz.getPackage().getName(),"") + stringDecrypt("", 122), "");
    }

    @Override
    public void onPause() {
        synchronized (ActivityTracker.class) {
            // gotoSleep always runs first; the page is then reported only if its name is
            // non-empty, DeviceIdProvider is not initialized and the activity is not excluded.
            ActivityTracker.gotoSleep(this);
        }
        String pageName = getPageName();
        synchronized (ActivityTracker.class) {
            if (!TextUtils.isEmpty(pageName)
                    && !DeviceIdProvider.getInstance().initialized && !ActivityTracker.isExcluded(this)) {
                SessionOwner.getInstance().reportPage(this, pageName, false);
            }
        }
        super.onPause();
    }

    /**
     * Example: lost, lost, then available gives one offline toast, networkCount 2, then every
     * consumer runs, a second toast shows and the count is reset to 0.
     */
    private void network(Context context) {
        if (isNetworkConnected(context)) {
            // A non-zero count means earlier calls saw the network down, so this is a recovery.
            if (networkCount != 0){
                for(Consumer<Context> consumer : NETWORK_AVAILABLE_LIST){
                    consumer.accept(context);
                }
                Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
            }
            networkCount = 0;
        } else {
            // Post-increment: only the call that finds the count at 0 falls through to the toast;
            // later offline calls just raise the count.
            if (networkCount++ > 0){
                return;
            }
            Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when an active network exists and advertises NET_CAPABILITY_INTERNET; a
     * missing manager, no active network or null capabilities all give false.
     */
    public boolean isNetworkConnected(Context context) {      //检测网络是否开启状态
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(stringDecrypt("", 122));
        boolean isConnected = false;
        if (cm != null) {
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                isConnected = nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return isConnected;
    }

    public void networkConnected(Context context) {        //监听网络状态的改变
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(stringDecrypt("", 122));
        if (manager != null) {
            // The callback is stored in networkCallback as it is registered; onAvailable and
            // onLost both re-check the active network through network() instead of using the
            // network passed in.
            manager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public final void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    network(context);
                }

                @Override
                public final void onLost(@NonNull Network network) {
                    super.onLost(network);
                    network(context);
                }
            });
        }
    }


    /**
     * Reads hex as pairs of digits, each pair one byte, then XORs the first byte with 5 and makes
     * each later byte the previous output XOR the stored byte XOR the key, so every byte depends
     * on all before it. For includeText 122 the key is 122 ^ 99 = 25. An odd trailing digit is
     * dropped by the division; any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String hex, int includeText) {
        try {
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            char[] hexChars = hex.toCharArray();

            for (int i = 0; i < length; i++) {
                int highNibble = "".indexOf(hexChars[i * 2]);
                int lowNibble = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) ((highNibble << 4) | lowNibble);
            }

            byte encryptionKey = (byte) (includeText ^ 99);
            byte decryptedByte = (byte) (bytes[0] ^ 5);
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

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Finishes through supportFinishAfterTransition so a shared-element return transition can
        // play; the default back handling is not called, hence the lint suppression.
        supportFinishAfterTransition();
    }

    @Override
    public void onStop() {
        // From Android Q, while the activity is not finishing, onSaveInstanceState is driven by
        // hand into a fresh Bundle that is then discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!isFinishing()){
                new Instrumentation().callActivityOnSaveInstanceState(this, new Bundle() );
            }
        }
        super.onStop();
    }

    /**
     * The consumer receives this activity's context on every recovery after a loss; adding the
     * same consumer twice makes it run twice.
     */
    public void setNetworkAvailable(Consumer<Context> consumer){
        NETWORK_AVAILABLE_LIST.add(consumer);
    }

}
