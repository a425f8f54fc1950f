package kyc3;

import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.CustomerApiRequests;
import api.callbacks.SaveFileService;

/**
 * Builds a KycViewModel from the two services, ignoring the requested class.
 */
public final class KycViewModelFactory implements e0_2.b_2 {

    public final CustomerApiRequests kycRepository;
    public final SaveFileService fileRepository;

    public KycViewModelFactory(final CustomerApiRequests repository, final SaveFileService fileRepository) {
        this.kycRepository = repository;
        this.fileRepository = fileRepository;
    }

    /**
     * The unchecked cast means asking for any class other than KycViewModel fails at the caller
     * with ClassCastException.
     */
    @Override
    public final <T extends c0_2> T a(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new KycViewModel(kycRepository, fileRepository);
    }

    @Override
    public final c0_2 b(Class modelClass, v1.c_2 extras) {
        return k_2.a(this, modelClass, extras);
    }
}
