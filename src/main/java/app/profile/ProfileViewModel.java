/*
 * Holds the three services the profile screen's view model needs, supplied once through the
 * constructor and exposed as final fields. It adds no behaviour beyond BaseViewModel.
 */
package app.profile;

import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import api.callbacks.SaveFileService;
import app.photopicker.BaseViewModel;

public final class ProfileViewModel extends BaseViewModel {
    public final LoginService store;
    public final SaveFileService prefs;
    public final CustomerApiRequests service;

    public ProfileViewModel(final LoginService store, final SaveFileService prefs, final CustomerApiRequests service) {
        this.store = store;
        this.prefs = prefs;
        this.service = service;
    }
}
