// Stand-in for XXPermissions (com.github.getActivity:XXPermissions 18.x), which no registry here
// serves: only the members this app calls, written for this project (not the library's code).
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Headless fragment that runs one request: first the system dialog for the runtime permissions,
 * then the settings screen of each special permission, then the callback. It removes itself when
 * done. (Public with a no-argument constructor only so the fragment manager can recreate it; a
 * recreated one has lost its callback and removes itself.)
 */
public final class PermissionRequestFragment extends Fragment {

    private List<String> permissions;
    private OnPermissionCallback callback;
    private final Deque<String> specialQueue = new ArrayDeque<>();

    private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> requestNextSpecial());

    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> requestNextSpecial());

    public PermissionRequestFragment() {
    }

    static void start(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "XXPermissions:" + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            remove();
            return;
        }
        Set<String> runtime = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (PermissionSupport.isGranted(requireContext(), permission)) {
                continue;
            }
            if (PermissionSupport.isSpecial(permission)) {
                specialQueue.add(permission);
            } else {
                runtime.addAll(PermissionSupport.runtimePermissions(permission));
            }
        }
        if (runtime.isEmpty()) {
            requestNextSpecial();
        } else {
            runtimeLauncher.launch(runtime.toArray(new String[0]));
        }
    }

    /** Opens the settings screen of the next special permission still denied, or finishes. */
    private void requestNextSpecial() {
        if (callback == null) {
            return;
        }
        while (!specialQueue.isEmpty()) {
            String permission = specialQueue.poll();
            if (PermissionSupport.isGranted(requireContext(), permission)) {
                continue;
            }
            Intent intent = PermissionSupport.specialIntent(requireContext(), permission);
            if (intent != null) {
                settingsLauncher.launch(intent);
                return;
            }
        }
        finishRequest();
    }

    private void finishRequest() {
        FragmentActivity activity = requireActivity();
        OnPermissionCallback cb = callback;
        callback = null;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (PermissionSupport.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                doNotAskAgain |= PermissionSupport.isDoNotAskAgain(activity, permission);
            }
        }
        remove();
        if (denied.isEmpty()) {
            cb.onGranted(granted, true);
            return;
        }
        cb.onDenied(denied, doNotAskAgain);
        if (!granted.isEmpty()) {
            cb.onGranted(granted, false);
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
