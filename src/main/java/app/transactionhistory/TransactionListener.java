package app.transactionhistory;

import com.dalneTor.domain.model.response.TransactionData;

import java.util.List;

/**
 * Receives row clicks and every filtered list the adapter publishes after its first.
 */
public interface TransactionListener {
    void onItemClicked(TransactionData transaction);

    /**
     * Listener to receive transaction list from {@link TransactionAdapter}
     * @param transactions is filtered transaction list
     */
    void onFilteredItemsChanged(List<TransactionData> transactions);
}
