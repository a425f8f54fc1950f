/*
 * Lets ViewModelProvider build KycViewModel with a given CustomerApiRequests, since the view model
 * has no no-argument constructor.
 */
package kyc2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;

public final class KycViewModelFactory implements ViewModelProvider.Factory {
    public final CustomerApiRequests repository;

    public KycViewModelFactory(CustomerApiRequests repository) {
        this.repository = repository;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Ignores cls and always returns a KycViewModel, with an unchecked cast.
        return (T) new KycViewModel(this.repository);
    }
}
