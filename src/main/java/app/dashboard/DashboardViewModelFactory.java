/*
 * Builds DashboardViewModel for ViewModelProvider, passing on the callback and the two
 * repositories given at construction.
 */
package app.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;
import app.network.PaymentApiService;

public final class DashboardViewModelFactory implements ViewModelProvider.Factory {

    public final ApiClient callback;
    public final PaymentApiService session;
    public final CustomerApiRequests repository;

    public DashboardViewModelFactory(ApiClient callback, PaymentApiService session, CustomerApiRequests repository) {
        this.callback = callback;
        this.session = session;
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is not checked, so create returns a DashboardViewModel cast to T for
        // any class.
        return (T) new DashboardViewModel(callback, session, repository);
    }
}
