/*
 * Actions the fragment implements and the view model holds as its navigator.
 */
package transactionstatus;

public interface TransactionStatusNavigator {
    
    void navigateBack();
    
    void saveTransactionImage();
    
    void openScratchCard();
    
    void toggleFavourite();
}
