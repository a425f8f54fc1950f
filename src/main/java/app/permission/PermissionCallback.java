package app.permission;

/**
 * A camera screen's answer to the permission request it makes before scanning (BillPayScanFragment,
 * ElvaVelFragment): each screen overrides the outcome it acts on.
 */
public interface PermissionCallback {
    default void onPermissionGranted() {
    }

    default void onPermissionDenied() {
    }
}
