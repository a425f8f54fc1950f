package app.favourites;

/**
 * The favourites list's pull-to-refresh handler, bound to fragment_favourites as transferItem.
 */
public interface TransferItem {
    void onRefresh();
}
