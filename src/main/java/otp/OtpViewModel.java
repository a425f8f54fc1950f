/*
 * Each OTP-confirmed request is built as a JsonObject, signed by RequestSigner together with its
 * path, and queued on ApiClient. The reply is parsed into the Type given and posted into a
 * ResourceLiveData as a success or an error. Each public method returns a live data field and
 * calls its on... partner to send; the partner posts into that same field, so a resend reaches the
 * observer already attached. The two goal methods instead create a new live data on each call. otp
 * must be set before a request that carries the OTP, because it is read when the body is built.
 */
package otp;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.OtpToken;
import com.dalneTor.domain.model.response.ProfileSummary;
import com.dalneTor.domain.model.response.SessionInfo;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

import api.callbacks.BillersService;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.payment.model.ChangeMpinRequest;
import app.payment.model.LoginCredentials;
import app.payment.model.PreValidationData;
import app.photopicker.BaseViewModel;
import app.typeref.TypeToken;
import session.SessionManager;

/**
 * View model of the OTP screen (OtpFragment): the typed OTP, the countdown state and the
 * requests that the OTP confirms for each caller. Each request sends the caller's step-one model
 * with the reference code of the OTP (SessionManager.refCode) and the typed OTP, and posts its
 * answer into one live data per request; the on... methods resend the same request (after a
 * server or timeout error) into the live data already observed.
 */
public final class OtpViewModel extends BaseViewModel {

    public final LoginService loginService;
    public final CustomerApiRequests customerRepository;
    public final BillersService billersService;
    public final String callingFrom;
    public final LoginCredentials loginStepOneModel;
    public final DropdownOption bankModel;
    public final app.payment.model.CustomerProfile2 regStepTwoReq;
    public final ChangeMpinRequest pinModel;

    /**
     * Read by withOtp at build time; addProperty stores a null value as a JSON null.
     */
    public String otp;
    /**
     * Starts at 180000 ms, which is three minutes.
     */
    public long millisLeft = 180000L;
    public boolean timerRunning;
    public long endTime;
    public int attempts;
    public boolean resendBlocked;

    /**
     * One instance per flow, so every resend of a flow posts to the observer that is already
     * attached.
     */
    public final ResourceLiveData<OtpToken> resendData = new ResourceLiveData<>();
    public final ResourceLiveData<CustomerProfile2> loginData = new ResourceLiveData<>();
    public final ResourceLiveData<ProfileSummary> forgotData = new ResourceLiveData<>();
    public final ResourceLiveData<DataResponse> changePinData = new ResourceLiveData<>();
    public final ResourceLiveData<SessionInfo> linkBankData = new ResourceLiveData<>();
    public final ResourceLiveData<ArrayList<BankAccount>> accountsData = new ResourceLiveData<>();

    public OtpViewModel(LoginService loginService, CustomerApiRequests customerRepository, BillersService billersService,
                        String callingFrom, LoginCredentials loginStepOneModel, DropdownOption bankModel,
                        app.payment.model.CustomerProfile2 regStepTwoReq, ChangeMpinRequest pinModel) {
        this.loginService = loginService;
        this.customerRepository = customerRepository;
        this.billersService = billersService;
        this.callingFrom = callingFrom;
        this.loginStepOneModel = loginStepOneModel;
        this.bankModel = bankModel;
        this.regStepTwoReq = regStepTwoReq;
        this.pinModel = pinModel;
    }

    public ResourceLiveData<OtpToken> resendOtp() {
        onResendOtp();
        return resendData;
    }

    public void onResendOtp() {
        // Carries only refCode: no step-one model and no OTP number.
        send("CustomerAPI/Login/ResendOTP", withOtp(null, false), OtpToken.class, resendData);
    }

    public ResourceLiveData<CustomerProfile2> verifyLoginOtp() {
        onRegistrationStep2();
        return loginData;
    }

    public void onRegistrationStep2() {
        // Body is the serialized login credentials plus refCode, validationType "OTP" and
        // otpNumber.
        send("CustomerAPI/Registrations/ByLoginStep2", withOtp(loginStepOneModel, true), CustomerProfile2.class, loginData);
    }

    public ResourceLiveData<ProfileSummary> verifyForgotPasswordOtp() {
        onForgotMpinStep2();
        return forgotData;
    }

    public void onForgotMpinStep2() {
        // No model: only refCode, validationType and otpNumber.
        send("CustomerAPI/Login/ForgotMPINStep2", withOtp(null, true), ProfileSummary.class, forgotData);
    }

    public ResourceLiveData<DataResponse> verifyChangePinOtp() {
        onChangeMpin();
        return changePinData;
    }

    public void onChangeMpin() {
        // The PIN model's fields with refCode and the OTP added over them.
        send("CustomerAPI/Registrations/ChangeMPIN", withOtp(pinModel, true), DataResponse.class, changePinData);
    }

    public ResourceLiveData<SessionInfo> linkBankAccount() {
        onRegistrationStep3();
        return linkBankData;
    }

    public void onRegistrationStep3() {
        // Step3 and AddCustomerAccount send the same withBank body and differ only in path and
        // reply type.
        send("CustomerAPI/Registrations/Step3", withBank(), SessionInfo.class, linkBankData);
    }

    public ResourceLiveData<ArrayList<BankAccount>> fetchBankAccounts() {
        onAddCustomerAccount();
        return accountsData;
    }

    public void onAddCustomerAccount() {
        // The anonymous TypeToken subclass supplies ArrayList<BankAccount> as a Type, which a
        // class literal cannot express, so the reply is read as a list of BankAccount.
        send("CustomerAPI/CustomerAccounts/AddCustomerAccount", withBank(),
                new TypeToken<ArrayList<BankAccount>>() {}.type, accountsData);
    }

    public ResourceLiveData<Object> submitNewGoal(PreValidationData request) {
        // A fresh live data per call, so each submission is observed on its own and has no on...
        // method to resend it. The body is the request model alone, without refCode or OTP.
        ResourceLiveData<Object> data = new ResourceLiveData<>();
        send("CustomerAPI/RuleBasedSavings/RBStep2", new JsonSerializer().toJsonTree(request), Object.class, data);
        return data;
    }

    public ResourceLiveData<Object> submitGoalEdit(PreValidationData request) {
        ResourceLiveData<Object> data = new ResourceLiveData<>();
        send("CustomerAPI/RuleBasedSavings/RBEditStep2", new JsonSerializer().toJsonTree(request), Object.class, data);
        return data;
    }

    /** The step-one model (if any) with the OTP's reference code and, when asked, the typed OTP. */
    public JsonObject withOtp(Object stepOneModel, boolean withOtpNumber) {
        // The model's fields come first; the properties added below replace any member of the same
        // name. With otp "1234" and withOtpNumber true, the result is the model plus refCode,
        // validationType "OTP" and otpNumber "1234".
        JsonObject request = stepOneModel == null ? new JsonObject()
                : new JsonSerializer().toJsonTree(stepOneModel).getAsJsonObject();
        // Taken from SessionManager at build time, so each resend carries whatever reference code
        // is stored at that moment.
        request.addProperty("refCode", SessionManager.getInstance().refCode);
        if (withOtpNumber) {
            request.addProperty("validationType", "OTP");
            request.addProperty("otpNumber", otp);
        }
        return request;
    }

    /** The customer's details and the picked bank, with the OTP. */
    public JsonObject withBank() {
        // With regStepTwoReq null, this holds only refCode and the OTP fields before the bank is
        // added.
        JsonObject request = withOtp(regStepTwoReq, true);
        // The bank object is added only when a bank was picked; otherwise the key is absent.
        if (bankModel != null) {
            request.add("bank", new JsonSerializer().toJsonTree(bankModel));
        }
        return request;
    }

    public static <T> void send(String path, Object request, final Type type, final ResourceLiveData<T> data) {
        // The path goes into the signed body. enqueueRequest receives only that body and the
        // listener.
        String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(request), path);
        ApiClient.getInstance().enqueueRequest(body, new ResultListener() {
            @Override
            public void onSuccess(String json) {
                // The reply is parsed with the Type passed in, so the list Type of the accounts
                // request yields BankAccount elements.
                data.postSuccess(new JsonSerializer().<T>fromJson(json, type));
            }

            @Override
            public void onError(ApiResult error) {
                // The ApiResult is posted unchanged, for the observer to decide whether to call
                // the matching on... method again.
                data.postError(error);
            }
        });
    }
}
