/*
 * Runs add-biller requests against a local PopServer through the app's own signing, queue and
 * parser classes. Before each test the server starts, the app is pointed at its URL and a session
 * token for customer "23057123456" is set; after each test the server stops. add builds one biller
 * field request and waits for its reply with idle. The test then lists the customer's billers by
 * bill type.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.callbacks.BillersService;
import api.callbacks.TransactionParseCallback;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.payment.model.BillerField;
import app.payment.model.OptionalIdFlagModel;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.BillerInfo;
import com.dalneTor.domain.model.response.SessionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.PopServer;
import session.SessionManager;

/**
 * Job "add a biller account" through the app's requests and callbacks: an account number that
 * breaks the biller's rule is refused, a valid one is added once, and "my billers" of that bill
 * type list it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddBillerTest {
    PopServer server;

    @Before
    public void startServer() throws Exception {
        server = PopServer.start(0);
        App.baseUrl = server.baseUrl();
        // The token is read from JSON of the form {"token":"..."} into SessionInfo, so requests
        // sent later run in that customer's session.
        SessionManager.getInstance().setTokenData(new JsonSerializer().fromJson(SessionInfo.class,
                "{\"token\":\"" + server.bank.newSession(server.bank.customers.get("23057123456")) + "\"}"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static <T> Resource<T> idle(ResourceLiveData<T> data) throws Exception {
        // Polls up to 500 times with 10 ms sleeps, about 5 seconds, draining the main looper each
        // round so a value posted to the main thread lands. A reply that never comes returns null,
        // which the callers then dereference.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    Resource<BillerInfo> add(String accountNumber) throws Exception {
        BillerField request = new BillerField();
        request.setBillerId(1L);
        request.setBillTypeId(1L);
        request.setFieldName("Account number");
        request.setFieldValue(accountNumber);
        request.setBillTag("Home power");
        ResourceLiveData<BillerInfo> data = new ResourceLiveData<>();
        ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(new JsonSerializer().toJson(request), "CustomerAPI/Billers/AddNewBiller"),
                new TransactionParseCallback(data));
        return idle(data);
    }

    @Test
    public void invalidAccountIsRefusedValidOneIsListedOnce() throws Exception {
        assertEquals(Resource.Status2.ERROR, add("12AB").getStatus());
        assertEquals(Resource.Status2.SUCCESS, add("12345678").getStatus());
        // The same number sent a second time is refused, so the list below has exactly one entry.
        assertEquals(Resource.Status2.ERROR, add("12345678").getStatus());

        OptionalIdFlagModel byType = new OptionalIdFlagModel();
        byType.setFlag(Boolean.TRUE);
        byType.setId(1L);
        // Flag TRUE with id 1 asks for the customer's billers of bill type 1; only the one added
        // above, with biller id 1, comes back.
        List<BillAccount> mine = idle(BillersService.getCustomerBillers(byType)).getData();
        assertEquals(1, mine.size());
        assertEquals(Long.valueOf(1), mine.get(0).getBillerId());
        byType.setId(2L);
        assertEquals(0, idle(BillersService.getCustomerBillers(byType)).getData().size());
    }
}
