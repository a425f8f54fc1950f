/*
 * Holds the CustomerApiRequests that the fingerprint screen uses for registration, and adds
 * nothing else to BaseViewModel.
 */
package biometric;

import api.callbacks.CustomerApiRequests;

import app.photopicker.BaseViewModel;

public final class FingerprintViewModel extends BaseViewModel {

    public final CustomerApiRequests repository;

    public FingerprintViewModel(CustomerApiRequests repository) {
        super();
        this.repository = repository;
    }
}
