/*
 * Routes a row tap to the listener of the adapter that built this listener, chosen by type. Type 0
 * means a PayeeContactAdapter row: the tap records the contact in selectedContact and passes it to
 * showWishlistItem. Any other value means a SplitConfirmAdapter row, whose position goes to
 * setPage. One listener is created on each bind and holds the adapter and that row's position.
 */
package app.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.RequestMoneyItem;

public final class PayeeClickListener implements View.OnClickListener {

    /**
     * Must agree with the adapter's actual class, or the cast in onClick throws
     * ClassCastException.
     */
    public final int type;

    public final RecyclerView.Adapter adapter;
    public final int position;


    public PayeeClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        switch (type) {
            case 0:
                PayeeContactAdapter payeeAdapter = (PayeeContactAdapter) adapter;
                // Row 0 is the enter-manually header, so tapping it clears the selection; a tap on
                // row 3 reads filteredItems index 2.
                if (position == 0) {
                    payeeAdapter.selectedContact = null;
                } else {
                    payeeAdapter.selectedContact = payeeAdapter.filteredItems.get(position - 1);
                }

                //notify the parent
                payeeAdapter.listener.showWishlistItem(payeeAdapter.selectedContact);
                break;

            // Any type other than 0 is treated as a SplitConfirmAdapter row, with no header offset
            // on the position.
            default:
                SplitConfirmAdapter splitAdapter = (SplitConfirmAdapter) adapter;
                RequestMoneyItem payee = splitAdapter.items.get(position);

                // Only the row position is passed on, not the item: AddNewSplitFragment.setPage asks before it removes the row.
                splitAdapter.listener.setPage(position);


                break;
        }

    }
}
