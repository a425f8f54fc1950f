package callbacks;

/**
 * A screen that asks for the location permission: told when the user should be shown why it is
 * needed before it is asked again.
 */
public interface LocationPermissionCallback {

    void showLocationRationale();
}
