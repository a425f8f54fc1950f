/*
 * Forwards a swipe-to-refresh gesture to the TransferItem held by the owner, which is cast to
 * TransactionsBindingImpl. If no item is bound, the gesture does nothing.
 */
package app.listeners3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding3.TransactionsBindingImpl;
import app.favourites.TransferItem;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public interface Owner {
    }

    public final Owner owner;

    public RefreshListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        TransferItem transferItem = ((TransactionsBindingImpl) this.owner).mTransferItem;
        boolean hasTransferItem = transferItem != null;
        if (hasTransferItem) {
            transferItem.onRefresh();
        }
    }
}
