/*
 * Builds the fingerprint screen's view model around the legacy CustomerApiRequests instance it
 * receives.
 */
package biometric;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import api.callbacks.SaveFileService;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final CustomerApiRequests repository;

    public ViewModelFactory(LoginService loginService, SaveFileService saveFileService, CustomerApiRequests legacyInstance) {
        this.repository = legacyInstance;
    }
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always builds a FingerprintViewModel; the unchecked cast holds
        // only when that class is requested, as EnableFingerprintFragment does.
        return (T) new FingerprintViewModel(repository);
    }
}
