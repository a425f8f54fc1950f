/*
 * Hands the view-model provider an AddressFormData wired to the customer request service given to
 * this factory.
 */
package app.verifydetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;

/**
 * Builds the verify-details form state from the customer service.
 */
public final class AddressFormViewModelFactory implements ViewModelProvider.Factory {

    public final CustomerApiRequests repository;

    public AddressFormViewModelFactory(CustomerApiRequests repository) {
        this.repository = repository;
    }

    /**
     * Ignores modelClass and always builds an AddressFormData, so the provider should only request
     * that class.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new AddressFormData(repository);
    }
}
