package app.dashboard;

import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.CustomerApiRequests;
import app.network.PaymentApiService;

/**
 * Always builds a DashboardViewModel with the fixed callback and repositories, whatever modelClass
 * is asked for.
 */
public final class DashboardViewModelFactory implements e0_2.b_2 {

    public final ApiClient callback;
    public final PaymentApiService session;
    public final CustomerApiRequests repository;

    public DashboardViewModelFactory(ApiClient callback, PaymentApiService session, CustomerApiRequests repository) {
        this.callback = callback;
        this.session = session;
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends c0_2> T a(Class<T> modelClass) {
        // modelClass is ignored. Requesting any other type fails with ClassCastException where the
        // caller uses the result.
        return (T) new DashboardViewModel(callback, session, repository);
    }

    @Override
    public final c0_2 b(Class modelClass, v1.c_2 extras) {
        return k_2.a(this, modelClass, extras);
    }
}
