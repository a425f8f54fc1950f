/*
 * Gives the de-registration dialog's view model the repository passed in at construction. create
 * ignores modelClass and always builds a DeRegistrationViewModel, so the factory suits only
 * requests for that class.
 */
package app.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;

/** Builds the de-registration dialog's view model with its repository. */
public final class DeRegistrationViewModelFactory implements ViewModelProvider.Factory {
    public final CustomerApiRequests repository;

    public DeRegistrationViewModelFactory(CustomerApiRequests repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new DeRegistrationViewModel(repository);
    }
}
