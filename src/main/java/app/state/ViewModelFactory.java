/*
 * Lets ViewModelProvider create FormViewModel, which needs constructor arguments, by supplying a
 * form data source and a TransactionRequests API.
 */
package app.state;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.TransactionRequests;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final FormDataSource repository;
    public final TransactionRequests api;
    public ViewModelFactory(FormDataSource repository, TransactionRequests api) {
        this.repository = repository;
        this.api = api;
    }
    @NonNull
    @Override public <V extends ViewModel> V create(@NonNull Class<V> modelClass) {
        // The requested class is not checked; every call builds a new FormViewModel, passing
        // repository as its source.
        return (V) new FormViewModel(repository, api);
    }
}
