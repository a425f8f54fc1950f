/*
 * Exercises fingerprint login, MPIN change validation and deregistration against the server held
 * by a shared ApiClientServerTest, whose login, MPIN cipher and send are reached through thin
 * delegating methods. Each test first logs in with MPIN 1234 and installs that token in
 * SessionManager. The request helpers then build the model object a screen would, send it to its
 * CustomerAPI path with the matching answer parser and return the resulting Resource. Assertions
 * look at the Resource status, the server's status code and returned fields.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import api.callbacks.CustomerApiRequests;
import api.callbacks.ModelCallbackN;
import api.callbacks.ObjectCallbackB;
import api.callbacks.ObjectResponseDecoder;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.payment.model.FingerprintLoginRequest;
import app.payment.model.KeyValuePair;
import app.payment.model.MpinChange;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.OtpToken;
import com.dalneTor.domain.model.response.RegisterFpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import session.SessionManager;

/**
 * The fingerprint, change-MPIN and de-registration jobs through the requests and answer parsers
 * that their screens use, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OnboardingServerTest {
    /** The server, customer, login and MPIN cipher of ApiClientServerTest, reused. */
    final ApiClientServerTest base = new ApiClientServerTest();

    @Before
    public void startServer() throws Exception {
        base.startServer();
    }

    @After
    public void stopServer() {
        base.stopServer();
    }

    Resource<CustomerProfile2> login(String plainMpin) throws Exception {
        return base.login(plainMpin);
    }

    /**
     * Turns a plain PIN into the form the server expects, using the shared helper's cipher.
     */
    String mpin(String plain) throws Exception {
        return base.mpin(plain);
    }

    <T> Resource<T> send(Object request, String path, app.api.ResultListener callback, ResourceLiveData<T> data) throws Exception {
        return base.send(request, path, callback, data);
    }

    /**
     * The login is asserted before its token is stored, so a failed login stops the test here and
     * not on a later request.
     */
    void loggedIn() throws Exception {
        Resource<CustomerProfile2> session = login("1234");
        assertEquals(Resource.Status2.SUCCESS, session.getStatus());
        SessionManager.getInstance().setTokenData(session.getData().getTokenDataModel());
    }

    /**
     * Mobile number and device token come from the seeded customer; only the fingerprint token
     * varies between calls.
     */
    Resource<CustomerProfile2> loginByFp(String fpDeviceToken) throws Exception {
        FingerprintLoginRequest request = new FingerprintLoginRequest();
        request.setMobileNo(base.customer.mobileNo);
        request.setDeviceToken(base.customer.deviceToken);
        request.setFpDeviceToken(fpDeviceToken);
        ResourceLiveData<CustomerProfile2> data = new ResourceLiveData<>();
        return send(request, "CustomerAPI/Login/LoginByFP", new ModelCallbackN(data), data);
    }

    @Test
    public void fingerprintLoginWorksOnlyWithTheRegisteredToken() throws Exception {
        loggedIn();
        // Before any fingerprint is registered, an arbitrary token is refused.
        assertEquals(Resource.Status2.ERROR, loginByFp("unknown").getStatus());

        // Registration goes through the app's request builder, which returns live data; idle pumps
        // the looper until its answer lands.
        ResourceLiveData<RegisterFpResponse> registered = CustomerApiRequests.registerFingerprint();
        ApiClientServerTest.idle(registered);
        String token = registered.getValue().getData().getRegisterFpData().getDeviceToken();
        assertNotNull(token);

        assertEquals(Resource.Status2.SUCCESS, loginByFp(token).getStatus());
        // One appended character makes the token fail, so the server does not accept a value that
        // merely starts with the registered token.
        assertEquals(Resource.Status2.ERROR, loginByFp(token + "x").getStatus());
    }

    /**
     * New MPIN and confirmation are fixed at 4321 and all three values go through the shared
     * cipher; only the old MPIN varies.
     */
    Resource<OtpToken> validateMpin(String oldMpin) throws Exception {
        MpinChange change = new MpinChange();
        change.setOldMPIN(mpin(oldMpin));
        change.setNewMPIN(mpin("4321"));
        change.setConfirmNewMPIN(mpin("4321"));
        change.markExistingCustomer();
        ResourceLiveData<OtpToken> data = new ResourceLiveData<>();
        return send(change, "CustomerAPI/Registrations/ValidateMPIN", new ObjectResponseDecoder(data), data);
    }

    @Test
    public void changeMpinAsksForTheOldMpinFirst() throws Exception {
        loggedIn();
        Resource<OtpToken> wrong = validateMpin("9999");
        assertEquals(Resource.Status2.ERROR, wrong.getStatus());
        // A wrong old MPIN is reported with status code MPININV in the answer's status response.
        assertEquals("MPININV", wrong.getStatusResponse().status);

        Resource<OtpToken> right = validateMpin("1234");
        assertEquals(Resource.Status2.SUCCESS, right.getStatus());
        // A correct old MPIN returns an OtpToken carrying a ref code.
        assertNotNull(right.getData().getRefCode());
    }

    @Test
    public void deregisteredCustomerCannotLogInAgain() throws Exception {
        loggedIn();
        KeyValuePair reason = new KeyValuePair();
        // Only the reason id is set on the request.
        reason.id = 1;
        ResourceLiveData<Object> data = new ResourceLiveData<>();
        assertEquals(Resource.Status2.SUCCESS, send(reason, "CustomerAPI/Registrations/DeregisterCustomer", new ObjectCallbackB(data), data).getStatus());

        // After deregistration the same MPIN no longer logs in.
        assertEquals(Resource.Status2.ERROR, login("1234").getStatus());
    }
}
