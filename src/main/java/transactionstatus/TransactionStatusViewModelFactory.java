/*
 * Builds TransactionStatusViewModel with the navigator and service given to the constructor,
 * whatever class is requested. The unchecked cast relies on callers asking for
 * TransactionStatusViewModel, as the fragment's onCreate does, and ViewModelProvider calls create
 * only when its store lacks a model.
 */
package transactionstatus;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.RemoveFavouriteService;

public final class TransactionStatusViewModelFactory implements ViewModelProvider.Factory {
    
    public final TransactionStatusNavigator navigator;
    public final RemoveFavouriteService repository;
    
    public TransactionStatusViewModelFactory(@NonNull TransactionStatusNavigator navigator, @NonNull RemoveFavouriteService repository) {
        this.navigator = navigator;
        this.repository = repository;
    }
    
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new TransactionStatusViewModel(navigator, repository);
    }
}
