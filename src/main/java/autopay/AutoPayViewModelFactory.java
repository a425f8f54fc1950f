/*
 * Lets ViewModelProvider build AutoPayViewModel with the repository the fragment passes in. It
 * ignores the requested class and always returns an AutoPayViewModel cast to the asked-for type.
 */
package autopay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;

public final class AutoPayViewModelFactory implements ViewModelProvider.Factory {
    public final CustomerApiRequests repository;

    public AutoPayViewModelFactory(CustomerApiRequests customerApiRequests) {
        this.repository = customerApiRequests;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new AutoPayViewModel(this.repository);
    }
}
