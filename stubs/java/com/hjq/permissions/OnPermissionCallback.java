// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, not served).
package com.hjq.permissions;

import java.util.List;

/** Result of XXPermissions.request: the granted and the denied permissions. */
public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every requested one is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether the user refused them for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
