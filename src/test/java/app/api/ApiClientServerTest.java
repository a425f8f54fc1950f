package app.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.callbacks.GsonTypedCallbackA;
import api.callbacks.GsonTypedCallbackB;
import api.callbacks.ObjectResponseParser;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.payment.model.DeviceRegistration;
import app.payment.model.OptionalIdFlagStatus;
import app.payment.model.OtpValidationPayload;
import app.payment.model.TransactionRequest;
import app.payment.model.TransactionRequest2;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.SavingAccountSummary;
import com.dalneTor.domain.model.response.TransactionAuthResponse;

import javax.crypto.Cipher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Bank;
import server.PopServer;
import session.SessionManager;

/** A login, a fund transfer and the balance read back, through the app's requests and callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientServerTest {
    PopServer server;
    Bank.Customer customer;

    @Before
    public void startServer() throws Exception {
        server = PopServer.start(0);
        App.baseUrl = server.baseUrl();
        customer = server.bank.customers.get("23057123456");
        SessionManager.getInstance().setTokenData(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    String mpin(String plain) {
        return Bank.tripleDes(Cipher.ENCRYPT_MODE, plain, server.bank.tripleDesKey, server.bank.tripleDesIv);
    }

    <T> Resource<T> send(Object request, String path, ResultListener callback, ResourceLiveData<T> data) throws Exception {
        ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(new JsonSerializer().toJson(request), path), callback);
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    Resource<CustomerProfile2> login(String plainMpin) throws Exception {
        DeviceRegistration login = new DeviceRegistration();
        login.setMobileNo(customer.mobileNo);
        login.setDeviceToken(customer.deviceToken);
        login.setMPIN(mpin(plainMpin));
        ResourceLiveData<CustomerProfile2> data = new ResourceLiveData<>();
        return send(login, "CustomerAPI/Login/LoginByMPIN", new ObjectResponseParser(data), data);
    }

    @Test
    public void wrongMpinGetsTheErrorPath() throws Exception {
        Resource<CustomerProfile2> result = login("9999");
        assertEquals(Resource.Status2.ERROR, result.getStatus());
        assertEquals("MPININV", result.getStatusResponse().status);
    }

    @Test
    public void transferChangesTheBalance() throws Exception {
        Resource<CustomerProfile2> session = login("1234");
        assertEquals(Resource.Status2.SUCCESS, session.getStatus());
        SessionManager.getInstance().setTokenData(session.getData().getTokenDataModel());

        TransactionRequest2 transfer = new TransactionRequest2();
        transfer.setTransactionTypeCode("FT");
        transfer.setTransactionAmount(120.0);
        ResourceLiveData<TransactionAuthResponse> step1 = new ResourceLiveData<>();
        TransactionAuthResponse auth = send(transfer, "CustomerAPI/FundTransfers/FTStep1", new GsonTypedCallbackA(step1), step1).getData();

        TransactionRequest confirm = new TransactionRequest();
        confirm.setRefCode(auth.getRefCode());
        confirm.setTransactionNumber(auth.getTransactionNumber());
        OtpValidationPayload check = new OtpValidationPayload();
        check.setValidationType("MPIN");
        check.setKey(mpin("1234"));
        confirm.setPreValidationModel(check);
        ResourceLiveData<Object> step2 = new ResourceLiveData<>();
        assertEquals(Resource.Status2.SUCCESS, send(confirm, "CustomerAPI/FundTransfers/FTStep2", new GsonTypedCallbackB(step2), step2).getStatus());

        OptionalIdFlagStatus account = new OptionalIdFlagStatus();
        account.setId((int) customer.accounts.get(0).id);
        ResourceLiveData<SavingAccountSummary> balance = new ResourceLiveData<>();
        SavingAccountSummary summary = send(account, "CustomerAPI/RuleBasedSavings/GetSavingsAccountBalance", new api.callbacks.TransactionResponseCallback(balance), balance).getData();
        assertEquals(4880.0f, summary.getBalanceAmount().getValue(), 0.001f);
    }
}
