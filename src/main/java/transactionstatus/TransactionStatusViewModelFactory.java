package transactionstatus;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.RemoveFavouriteService;

/**
 * Supplies the navigator and service to the view model, whose constructor needs them.
 */
public final class TransactionStatusViewModelFactory implements e0_2.b_2 {
    
    public final TransactionStatusNavigator navigator;
    public final RemoveFavouriteService repository;
    
    public TransactionStatusViewModelFactory(@NonNull TransactionStatusNavigator navigator, @NonNull RemoveFavouriteService repository) {
        this.navigator = navigator;
        this.repository = repository;
    }
    
    @NonNull
    @Override
    public <T extends c0_2> T a(@NonNull Class<T> modelClass) {
        // Always builds TransactionStatusViewModel whatever class is requested, so the unchecked
        // cast holds only for that class.
        return (T) new TransactionStatusViewModel(navigator, repository);
    }

    @Override
    public c0_2 b(Class modelClass, v1.c_2 extras) {
        return k_2.a(this, modelClass, extras);
    }
}
