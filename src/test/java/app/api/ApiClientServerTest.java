/*
 * Drives a login, a two-step fund transfer and a balance read against a local PopServer, using the
 * app's own request signing, queue, parsers and 3DES cipher. Each test starts with no session
 * token and no keys, so the first mpin() call fetches the app start data and decrypts the device's
 * keys, which later calls reuse. login sends the encrypted MPIN. After a successful login the test
 * installs the returned token before the transfer steps.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.callbacks.GsonTypedCallbackA;
import api.callbacks.GsonTypedCallbackB;
import api.callbacks.ObjectResponseParser;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.identity.DeviceIdentity;
import app.json.JsonSerializer;
import app.network.PaymentApiService;
import app.payment.model.DeviceSecurityInfo;
import app.payment.model.DeviceRegistration;
import app.payment.model.OptionalIdFlagStatus;
import app.payment.model.OtpValidationPayload;
import app.payment.model.TransactionRequest;
import app.payment.model.FundTransferStepOneRequest;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.AppInitData;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.SavingAccountSummary;
import com.dalneTor.domain.model.response.SecurityKeys;
import com.dalneTor.domain.model.response.TransactionAuthResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.Bank;
import server.PopServer;
import session.SessionManager;

/**
 * The app start data's keys, a login, a fund transfer and the balance read back, through the
 * app's requests, callbacks and cipher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ApiClientServerTest {
    PopServer server;
    Bank.Customer customer;

    @Before
    public void startServer() throws Exception {
        server = PopServer.start(0);
        App.baseUrl = server.baseUrl();
        customer = server.bank.customers.get("23057123456");
        // SessionManager is a shared singleton, so both values are cleared to keep one test's
        // login or keys from carrying into the next.
        SessionManager.getInstance().setTokenData(null);
        SessionManager.getInstance().securityKeys = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The MPIN as the app sends it: 3DES with the keys that the app start data carries for this device. */
    String mpin(String plain) throws Exception {
        SecurityKeys keys = SessionManager.getInstance().securityKeys;
        // Only the first call in a test fetches keys; the decrypted SecurityKeys are cached in the
        // session and reused, for example for the second MPIN in the transfer test.
        if (keys == null) {
            ResourceLiveData<AppInitData> start = PaymentApiService.getLaunchDetails(new DeviceSecurityInfo());
            idle(start);
            // The keys in the start data are 3DES text, decrypted with the device id and the app's
            // package_value string; the result is JSON, read as SecurityKeys.
            String json = AppUtils.decrypt3Des(start.getValue().getData().getAppSettingsData().getKeys(), DeviceIdentity.getDeviceId(),
                    RuntimeEnvironment.getApplication().getString(com.melbevio.pop.R.string.package_value));
            keys = new JsonSerializer().fromJson(SecurityKeys.class, json);
            SessionManager.getInstance().securityKeys = keys;
        }
        return AppUtils.encrypt3Des(plain, keys.getTripleDESKey(), keys.getTripleDESIV());
    }

    static void idle(ResourceLiveData<?> data) throws Exception {
        // Waits up to 500 rounds of 10 ms, draining the main looper each time so posted values
        // land; it returns nothing, so send reads the value itself afterwards.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    <T> Resource<T> send(Object request, String path, ResultListener callback, ResourceLiveData<T> data) throws Exception {
        ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(new JsonSerializer().toJson(request), path), callback);
        idle(data);
        return data.getValue();
    }

    Resource<CustomerProfile2> login(String plainMpin) throws Exception {
        DeviceRegistration login = new DeviceRegistration();
        login.setMobileNo(customer.mobileNo);
        login.setDeviceToken(customer.deviceToken);
        login.setMPIN(mpin(plainMpin));
        ResourceLiveData<CustomerProfile2> data = new ResourceLiveData<>();
        // The MPIN goes out encrypted, never as the plain digits.
        return send(login, "CustomerAPI/Login/LoginByMPIN", new ObjectResponseParser(data), data);
    }

    @Test
    public void wrongMpinGetsTheErrorPath() throws Exception {
        Resource<CustomerProfile2> result = login("9999");
        assertEquals(Resource.Status2.ERROR, result.getStatus());
        // A wrong MPIN ends in the ERROR status, with the server's status code MPININV in the
        // status response.
        assertEquals("MPININV", result.getStatusResponse().status);
    }

    @Test
    public void transferChangesTheBalance() throws Exception {
        Resource<CustomerProfile2> session = login("1234");
        assertEquals(Resource.Status2.SUCCESS, session.getStatus());
        // The token from the login reply replaces the cleared one, so the transfer and balance
        // requests run in this session.
        SessionManager.getInstance().setTokenData(session.getData().getTokenDataModel());

        FundTransferStepOneRequest transfer = new FundTransferStepOneRequest();
        transfer.setTransactionTypeCode("FT");
        transfer.setTransactionAmount(120.0);
        ResourceLiveData<TransactionAuthResponse> step1 = new ResourceLiveData<>();
        TransactionAuthResponse auth = send(transfer, "CustomerAPI/FundTransfers/FTStep1", new GsonTypedCallbackA(step1), step1).getData();

        TransactionRequest confirm = new TransactionRequest();
        // Step two names the transaction that step one created by its refCode and its transaction
        // number.
        confirm.setRefCode(auth.getRefCode());
        confirm.setTransactionNumber(auth.getTransactionNumber());
        OtpValidationPayload check = new OtpValidationPayload();
        check.setValidationType("MPIN");
        // The step is confirmed by MPIN, encrypted the same way as at login with the cached keys.
        check.setKey(mpin("1234"));
        confirm.setPreValidationModel(check);
        ResourceLiveData<Object> step2 = new ResourceLiveData<>();
        assertEquals(Resource.Status2.SUCCESS, send(confirm, "CustomerAPI/FundTransfers/FTStep2", new GsonTypedCallbackB(step2), step2).getStatus());

        OptionalIdFlagStatus account = new OptionalIdFlagStatus();
        // Reads back the balance of the customer's first account.
        account.setId((int) customer.accounts.get(0).id);
        ResourceLiveData<SavingAccountSummary> balance = new ResourceLiveData<>();
        SavingAccountSummary summary = send(account, "CustomerAPI/RuleBasedSavings/GetSavingsAccountBalance", new api.callbacks.TransactionResponseCallback(balance), balance).getData();
        // 4880.0 is 120.0 below 5000.0, so the test expects that account to start at 5000.0 and
        // lose exactly the transfer amount; the float comparison allows a difference of 0.001.
        assertEquals(4880.0f, summary.getBalanceAmount().getValue(), 0.001f);
    }
}
