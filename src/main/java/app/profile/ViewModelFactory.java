/*
 * Supplies ProfileViewModel instances to ViewModelProvider, passing along the three services the
 * factory was constructed with.
 */
package app.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import api.callbacks.SaveFileService;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final LoginService store;
    public final SaveFileService prefs;
    public final CustomerApiRequests service;

    public ViewModelFactory(final LoginService store, final SaveFileService prefs, final CustomerApiRequests service) {
        this.store = store;
        this.prefs = prefs;
        this.service = service;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked, so every request yields a ProfileViewModel. Asking for any
        // other type fails with ClassCastException where the result is used.
        return (T) new ProfileViewModel(this.store, this.prefs, this.service);
    }

}
