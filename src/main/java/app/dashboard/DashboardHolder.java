package app.dashboard;

/**
 * The dashboard's static holder (DashboardMainFragment.instance); it keeps no state of its own.
 */
public final class DashboardHolder {
}
