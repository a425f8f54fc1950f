/*
 * Holds the CustomerApiRequests instance that KycFragment null-checks before fetching KYC
 * documents.
 */
package kyc2;

import app.photopicker.BaseViewModel;

import api.callbacks.CustomerApiRequests;

public final class KycViewModel extends BaseViewModel {
    public final CustomerApiRequests repository;

    public KycViewModel(CustomerApiRequests repository) {
        this.repository = repository;
    }
}
