/*
 * Holds the three repository references that MpinFragment assigns in onCreate before sending any
 * request.
 */
package app.mpin;

import api.callbacks.CustomerApiRequests;

import app.photopicker.BaseViewModel;

public final class MpinViewModel
  extends BaseViewModel {
    
    public CustomerApiRequests authRepository;
    
    public CustomerApiRequests sessionRepository;
    
    public CustomerApiRequests transactionRepository;
}
