package app.callbacks;

import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;

import app.photopicker.BaseViewModel;

/**
 * ViewModel for CommonOtpFragment. The repositories are assigned by the
 * fragment through public fields.
 */
public final class OtpViewModel extends BaseViewModel {

    /**
     * All four stay null until CommonOtpFragment assigns them in g2. This class sets none of them.
     */
    public LoginService otpService;
    public CustomerApiRequests otpRepository;
    public CustomerApiRequests customerRepository;
    public CustomerApiRequests autoPayRepository;

}
