package reenterpin;

import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;

public final class ReEnterPinViewModelFactory implements e0_2.b_2 {

    public final LoginService dataSource;
    public final CustomerApiRequests preferences;

    public ReEnterPinViewModelFactory(final LoginService dataSource, final CustomerApiRequests preferences) {
        this.dataSource = dataSource;
        this.preferences = preferences;
    }

    @Override
    public <T extends c0_2> T a(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new ReEnterPinViewModel(dataSource, preferences);
    }

    @Override
    public c0_2 b(Class modelClass, v1.c_2 extras) {
        return k_2.a(this, modelClass, extras);
    }
}
