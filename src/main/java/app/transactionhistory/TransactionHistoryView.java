package app.transactionhistory;

/**
 * The transaction history screen as its view model holds it (TransactionHistoryFragment
 * implements it; the view model casts it back to the fragment).
 */
public interface TransactionHistoryView {
}
