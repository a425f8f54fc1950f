/*
 * Creates the personal details view model for a ViewModelProvider from three API collaborators
 * passed in at construction.
 */
package app.profile2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CityListFetcher;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final CustomerApiRequests repository;
    public final LoginService state;
    public final CityListFetcher session;

    public ViewModelFactory(CustomerApiRequests repository, LoginService state, CityListFetcher session) {
        this.repository = repository;
        this.state = state;
        this.session = session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and a PersonalDetailsViewModel is built for any request, so asking
        // for another type fails with ClassCastException at the caller.
        return (T) new PersonalDetailsViewModel(repository, state, session);
    }
}
