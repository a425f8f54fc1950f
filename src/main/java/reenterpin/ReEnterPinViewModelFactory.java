/*
 * Supplies the re-enter PIN view model with the login service and customer API repositories this
 * factory was constructed with.
 */
package reenterpin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;

public final class ReEnterPinViewModelFactory implements ViewModelProvider.Factory {

    public final LoginService dataSource;
    public final CustomerApiRequests preferences;

    public ReEnterPinViewModelFactory(final LoginService dataSource, final CustomerApiRequests preferences) {
        this.dataSource = dataSource;
        this.preferences = preferences;
    }

    /**
     * Ignores modelClass and always builds a ReEnterPinViewModel, so this factory is only meant
     * for ReEnterPinViewModel.class.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new ReEnterPinViewModel(dataSource, preferences);
    }
}
