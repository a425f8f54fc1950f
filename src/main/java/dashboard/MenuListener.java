package dashboard;

/**
 * The listener DashboardMainFragment keeps (HomeActivity sets itself there); the code calls no
 * member of it.
 */
public interface MenuListener {
}
