/*
 * Lets ViewModelProvider build AutoPayDetailsViewModel, which needs a constructor argument, by
 * supplying the shared CustomerApiRequests instance.
 */
package app.autopay2;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;

public class AutoPayDetailsViewModelFactory implements ViewModelProvider.Factory {

     public final CustomerApiRequests repository;

    public AutoPayDetailsViewModelFactory(CustomerApiRequests repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked, so every call returns a new AutoPayDetailsViewModel through
        // an unchecked cast.
        return (T) new AutoPayDetailsViewModel(repository);
    }

}
