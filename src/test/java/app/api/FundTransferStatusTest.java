/*
 * Drives a fund transfer through the app's ApiClient against an in-process PopServer, checking
 * both the app-side Resource answers and the server Bank's balances. Setup points App.baseUrl at
 * that server, picks two seeded customers by mobile number and installs a session token minted by
 * the bank into SessionManager. The send helper enqueues a signed request body and then pumps the
 * Robolectric main looper until the callback has posted a value, so the requests run strictly one
 * after another. The step-1 answer supplies the ref code and transaction number that the step-2
 * request and the status query both reuse.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.callbacks.GsonTypedCallbackA;
import api.callbacks.GsonTypedCallbackB;
import api.callbacks.SettlementResponseCallback;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.payment.model.CreditorInfo;
import app.payment.model.OtpValidationPayload;
import app.payment.model.TransactionRequest;
import app.payment.model.FundTransferStepOneRequest;
import com.dalneTor.domain.model.response.TransactionAuthResponse;
import com.dalneTor.domain.model.response.TransactionDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Bank;
import server.PopServer;
import session.SessionManager;

/**
 * Job "send money" through the app's requests and callbacks: a too-large amount is refused at
 * step 1; the presenter's NOAUTH step 2 moves the money to the payee's account without an MPIN;
 * the transfer's status is read back as the status screen's TransactionDetails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FundTransferStatusTest {
    PopServer server;
    /**
     * The payer, whose session is used, and the payee whose first account receives the money.
     */
    Bank.Customer me, payee;

    @Before
    public void startServer() throws Exception {
        server = PopServer.start(0);
        App.baseUrl = server.baseUrl();
        me = server.bank.customers.get("23057123456");
        payee = server.bank.customers.get("23057654321");
        // The bank's new session token is wrapped as one-field SessionInfo JSON and parsed by the
        // app's own serializer before it is set.
        SessionManager.getInstance().setTokenData(new JsonSerializer().fromJson(com.dalneTor.domain.model.response.SessionInfo.class,
                "{\"token\":\"" + server.bank.newSession(me) + "\"}"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    <T> Resource<T> send(Object request, String path, ResultListener callback, ResourceLiveData<T> data) throws Exception {
        // The body is signed for its path by RequestSigner before it is queued.
        ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(new JsonSerializer().toJson(request), path), callback);
        // The answer only reaches data once the main looper runs; each pass sleeps 10 ms and idles
        // it, giving up after 500 passes (about 5 seconds) and returning null.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    /**
     * Builds an SMA step-1 request for the given amount to the payee's first account number.
     */
    Resource<TransactionAuthResponse> step1(double amount) throws Exception {
        FundTransferStepOneRequest transfer = new FundTransferStepOneRequest();
        transfer.setTransactionTypeCode("SMA");
        transfer.setTransactionAmount(amount);
        CreditorInfo creditor = new CreditorInfo();
        creditor.setCreditorAccountNumber(payee.accounts.get(0).number);
        transfer.setCreditorInformation(creditor);
        ResourceLiveData<TransactionAuthResponse> data = new ResourceLiveData<>();
        return send(transfer, "CustomerAPI/FundTransfers/FTStep1", new GsonTypedCallbackA(data), data);
    }

    @Test
    public void tooLargeIsRefusedNoAuthMovesAndStatusReadsBack() throws Exception {
        Resource<TransactionAuthResponse> refused = step1(9000.0);
        // 9000 is refused at step 1, and the payer's first account keeps its seeded 5000.
        assertEquals(Resource.Status2.ERROR, refused.getStatus());
        assertEquals(5000.0, me.accounts.get(0).balance, 0.001);

        // A 300 transfer passes step 1; its ref code and transaction number identify the transfer
        // in the next two requests.
        TransactionAuthResponse auth = step1(300.0).getData();
        TransactionRequest confirm = new TransactionRequest();
        confirm.setRefCode(auth.getRefCode());
        confirm.setTransactionNumber(auth.getTransactionNumber());
        OtpValidationPayload check = new OtpValidationPayload();
        // NOAUTH carries no key, so step 2 completes without any MPIN.
        check.setValidationType("NOAUTH");
        confirm.setPreValidationModel(check);
        ResourceLiveData<Object> step2 = new ResourceLiveData<>();
        assertEquals(Resource.Status2.SUCCESS, send(confirm, "CustomerAPI/FundTransfers/FTStep2", new GsonTypedCallbackB(step2), step2).getStatus());
        // 5000 − 300 = 4700 for the payer and 1000 + 300 = 1300 for the payee, read from the
        // server's own accounts.
        assertEquals(4700.0, me.accounts.get(0).balance, 0.001);
        assertEquals(1300.0, payee.accounts.get(0).balance, 0.001);

        OfferQuery query = new OfferQuery();
        // The status query passes the step-1 transaction number under the property name
        // rtpTransactionId.
        query.addProperty("rtpTransactionId", auth.getTransactionNumber());
        ResourceLiveData<TransactionDetails> status = new ResourceLiveData<>();
        TransactionDetails details = send(query, "CustomerAPI/FundTransfers/TransactionStatus", new SettlementResponseCallback(status), status).getData();
        assertEquals(me.accounts.get(0).number, details.getFromAccountNo());
        assertEquals(300.0, details.getMurAmount(), 0.001);
        // The rtp flag reads false for this ordinary transfer.
        assertFalse(details.getRtpTransaction());
    }
}
