/*
 * Called with the request code once the permission is granted.
 */
package com.velvanor.ylframework.permission;

public interface PermissionCallback {
    void onPermissionGranted(int requestCode);
}
