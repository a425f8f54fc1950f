/*
 * Gives the OTP view model its services and the flow's request models: the caller builds this
 * factory with the three services, the screen it came from and the models of the step in progress,
 * and the view model provider calls create when it needs a model.
 */
package otp;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.DropdownOption;

import api.callbacks.BillersService;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import app.payment.model.ChangeMpinRequest;
import app.payment.model.LoginCredentials;

/** Builds the OTP screen's view model with the caller's models. */
public final class OtpViewModelFactory implements ViewModelProvider.Factory {
    public final LoginService loginService;
    public final CustomerApiRequests customerRepository;
    public final BillersService billersService;
    public final String callingFrom;
    public final LoginCredentials loginStepOneModel;
    public final DropdownOption bankModel;
    public final app.payment.model.CustomerProfile2 regStepTwoReq;
    public final ChangeMpinRequest pinModel;

    public OtpViewModelFactory(LoginService loginService, CustomerApiRequests customerRepository, BillersService billersService,
                               String callingFrom, LoginCredentials loginStepOneModel, DropdownOption bankModel,
                               app.payment.model.CustomerProfile2 regStepTwoReq, ChangeMpinRequest pinModel) {
        // Values are stored as passed, with no null checks, and reach the view model unchanged.
        this.loginService = loginService;
        this.customerRepository = customerRepository;
        this.billersService = billersService;
        this.callingFrom = callingFrom;
        this.loginStepOneModel = loginStepOneModel;
        this.bankModel = bankModel;
        this.regStepTwoReq = regStepTwoReq;
        this.pinModel = pinModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Builds a new OtpViewModel from the stored values whatever class is asked for, so the
        // unchecked cast to T holds only when OtpViewModel is requested; the provider keeps the
        // instance it gets, so create runs only when it holds no model yet.
        return (T) new OtpViewModel(loginService, customerRepository, billersService, callingFrom,
                loginStepOneModel, bankModel, regStepTwoReq, pinModel);
    }
}
