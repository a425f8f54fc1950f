/*
 * Fragment-scoped view model holding the API requests object that the presenter assigns.
 */
package app.network.mpin;

import api.callbacks.CustomerApiRequests;

import app.photopicker.BaseViewModel;

public final class FundTransferViewModel extends BaseViewModel {
    public CustomerApiRequests model;
}
