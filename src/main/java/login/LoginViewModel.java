/*
 * Holds the mobile number and MPIN entered on the login screen, which reach it through data
 * binding, and builds the step-one login request from them.
 */
package login;

import app.payment.model.LoginCredentials;
import app.photopicker.BaseViewModel;
import session.SessionManager;
import app.util.AppUtils;
import api.callbacks.LoginService;

public final class LoginViewModel extends BaseViewModel {
     public final LoginService repository;
     public String mobileNumber;
     public String mpin;
   public  LoginViewModel(LoginService repository) {
        this.repository = repository;
    }
      /**
       * Normalizes the mobile number and encrypts the MPIN with the session's 3DES key and IV;
       * without loaded security keys the MPIN stays unset. Each call returns a new object.
       */
      public final LoginCredentials buildStepOneRequest() {
        LoginCredentials request = new LoginCredentials();
        String mobileNo = mobileNumber;
        request.setMobileNo(AppUtils.getInstance().normalizePhone(mobileNo));
        if (SessionManager.getInstance().securityKeys != null) {
            String currentMpin = mpin;
            String key = SessionManager.getInstance().securityKeys.getTripleDESKey();
            String iv = SessionManager.getInstance().securityKeys.getTripleDESIV();
            String encryptedMpin = AppUtils.getInstance().encrypt3Des(currentMpin, key, iv);
            request.setMPIN(encryptedMpin);
        }
        return request;
    }
}
