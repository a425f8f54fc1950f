/*
 * Factory that returns a ServiceViewModel wrapping the given PaymentApiService for any requested
 * class. The ResponseCallback argument is not stored.
 */
package app.network;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


public final class ServiceViewModelFactory implements ViewModelProvider.Factory {
    public final PaymentApiService service;

    public ServiceViewModelFactory(ResponseCallback requiresService, PaymentApiService service) {
        this.service = service;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ServiceViewModel(service);
    }
}
