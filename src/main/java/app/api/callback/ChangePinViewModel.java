/*
 * Holds the CustomerApiRequests repository that ChangePinFragment assigns in onCreate.
 */
package app.api.callback;

import androidx.lifecycle.ViewModel;

import api.callbacks.CustomerApiRequests;

public final class ChangePinViewModel extends ViewModel {
    public CustomerApiRequests repository;
}
