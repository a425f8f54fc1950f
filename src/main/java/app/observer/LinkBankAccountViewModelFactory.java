/*
 * Builds LinkBankAccountViewModel with the two services given at construction, so
 * ViewModelProvider can create a model that needs constructor arguments.
 */
package app.observer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;
import api.callbacks.CustomerApiRequests;

public final class LinkBankAccountViewModelFactory implements ViewModelProvider.Factory {
    public final CustomerApiRequests repository;
    public final BillersService dataSource;

    public LinkBankAccountViewModelFactory(CustomerApiRequests repository, BillersService dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is not checked; a LinkBankAccountViewModel is returned for any
        // request.
        return (T) new LinkBankAccountViewModel(repository, dataSource);
    }
}
