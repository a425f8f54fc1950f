/*
 * Builds BillerListViewModel with a given BillersService, so ViewModelProvider can create a view
 * model that needs a constructor argument.
 */
package biller;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;

public final class BillerViewModelFactory implements ViewModelProvider.Factory {
    public final BillersService repository;
    public BillerViewModelFactory(BillersService repository) {
        this.repository = repository;
    }
    /**
     * Returns a BillerListViewModel whatever modelClass is requested, through an unchecked cast.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new BillerListViewModel(repository);
    }
}
