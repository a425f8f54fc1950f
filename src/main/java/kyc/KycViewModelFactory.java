/*
 * Factory that ignores modelClass and builds a KycViewModel around the injected service for every
 * request, so it serves only KycViewModel lookups.
 */
package kyc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.SaveFileService;

public final class KycViewModelFactory implements ViewModelProvider.Factory {
    public final SaveFileService repository;

    public KycViewModelFactory(SaveFileService repository) {
        this.repository = repository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new KycViewModel(repository);
    }
}
