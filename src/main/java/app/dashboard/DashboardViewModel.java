package app.dashboard;

import api.callbacks.CustomerApiRequests;
import app.network.PaymentApiService;
import app.photopicker.BaseViewModel;

/**
 * Holds the callback and both repositories. In DashboardMainFragment the callback is the fragment
 * itself, so this model keeps a reference to it.
 * A fragment re-created after a rotation gets this same model back and puts itself in its place.
 */
public final class DashboardViewModel extends BaseViewModel {

    public final PaymentApiService session;
    public final CustomerApiRequests repository;
    public ApiClient callback;

    // Injects the callback and both repositories into the ViewModel
    public DashboardViewModel(ApiClient callback, PaymentApiService session, CustomerApiRequests repository) {
        super();
        this.callback = callback;
        this.session = session;
        this.repository = repository;
    }

}
