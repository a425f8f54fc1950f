/*
 * Checks runtime permissions for fragments and activities and requests any that are missing. Both
 * static methods return true only when nothing needs requesting. A false result means a request
 * was started or a rationale was shown, so the caller must wait for the permission result before
 * going on.
 */
package app.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.app.ActivityCompat;

import callbacks.LocationPermissionCallback;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class PermissionHelper {
    public static PermissionHelper instance;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    /**
     * Below Android M, or when fine location is already granted, returns true at once. Otherwise
     * it asks the system under request code 124, unless a rationale should be shown, in which case
     * the listener shows it and no request is made.
     */
    public static boolean requestLocationPermission(Fragment hostFragment, LocationPermissionCallback listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(hostFragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            if (!hostFragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                hostFragment.requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    124
                );
            } else {
                listener.showLocationRationale();
            }
            return false;
        }
        return true;
    }

    public static boolean requestMissingPermissions(FragmentActivity host, String[] permissions, int requestCode) {
        ArrayList<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            int permissionState = ContextCompat.checkSelfPermission(host, permission);
            // On Android 13 and later the two external storage permissions count as granted
            // whatever their real state, so they are never requested there.
            if ((permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE))
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    permissionState = PackageManager.PERMISSION_GRANTED;
                }
            }
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }
        if (!permissionsToRequest.isEmpty()) {
            // Only the missing permissions are requested, in one batch under the caller's request
            // code; an empty input array returns true.
            String[] permissions1 = new String[permissionsToRequest.size()];
            ActivityCompat.requestPermissions(host, permissionsToRequest.toArray(permissions1), requestCode);
            return false;
        }
        return true;
    }
}
