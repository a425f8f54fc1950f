/*
 * Supplies KycViewModel instances to ViewModelProvider, handing each one the customer API and
 * file-save services given to this factory's constructor.
 */
package kyc3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;
import api.callbacks.SaveFileService;

public final class KycViewModelFactory implements ViewModelProvider.Factory {

    public final CustomerApiRequests kycRepository;
    public final SaveFileService fileRepository;

    public KycViewModelFactory(final CustomerApiRequests repository, final SaveFileService fileRepository) {
        this.kycRepository = repository;
        this.fileRepository = fileRepository;
    }

    /**
     * Each call builds a new KycViewModel that shares the two held services; modelClass is not
     * inspected, and the fragment only ever requests KycViewModel.class.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new KycViewModel(kycRepository, fileRepository);
    }
}
