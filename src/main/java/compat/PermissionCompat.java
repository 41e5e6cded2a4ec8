/*
 * Checks a permission for this app's own process id and user id through Context.checkPermission.
 */
package compat;

import android.content.Context;
import android.os.Process;

/** Permission state of this process: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
