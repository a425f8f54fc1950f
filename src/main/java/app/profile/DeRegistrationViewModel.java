package app.profile;

import api.callbacks.CustomerApiRequests;
import app.photopicker.BaseViewModel;

/** View model of the de-registration dialog: the repository its requests go through. */
public final class DeRegistrationViewModel extends BaseViewModel {
    public final CustomerApiRequests repository;

    public DeRegistrationViewModel(CustomerApiRequests repository) {
        this.repository = repository;
    }
}
