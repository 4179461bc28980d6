// Stand-in for XXPermissions (com.github.getActivity:XXPermissions 18.x), which no registry here
// serves: only the members this app calls, written for this project (not the library's code).
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/** Result of {@link XXPermissions#request}. */
public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param allGranted  whether every requested permission is granted
     */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the permissions still denied
     * @param doNotAskAgain whether one of them can no longer be asked for (the user chose
     *                      "don't ask again"); only the app's settings screen can grant it then
     */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
