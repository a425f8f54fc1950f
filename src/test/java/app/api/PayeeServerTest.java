/*
 * Adds and deletes a payee for one seeded customer against an in-process PopServer, using the
 * app's CustomerApiRequests and ApiClient. Setup installs a bank-minted session token, and idle
 * pumps the Robolectric main looper until a live data holds an answer. The add helper optionally
 * sends the ConfirmBeneficiary step before the NOAUTH add, and the delete helper sends an MPIN
 * encrypted with the bank's 3DES key and IV. The test checks both the Resource status and the
 * payee records the server keeps for the customer, and its adds depend on each other's order.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.callbacks.CustomerApiRequests;
import api.callbacks.ObjectParserGamma;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.payment.model.BeneficiaryEdit;
import app.payment.model.BeneficiaryValidationRequest;
import app.payment.model.OptionalIdFlagParcel;
import app.payment.model.OtpValidationPayload;
import app.payment.model.ValidationRequest;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BeneficiaryResponse;
import com.dalneTor.domain.model.response.SessionInfo;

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
 * Job "add a payee, delete one" through the app's requests: AddPayeeFragment's NOAUTH add passes
 * only after its ConfirmBeneficiary step, an account number against the bank's rule or a second
 * add of the same account is refused, and the delete is refused with a wrong MPIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PayeeServerTest {
    PopServer server;
    Bank.Customer me;

    @Before
    public void startServer() throws Exception {
        server = PopServer.start(0);
        App.baseUrl = server.baseUrl();
        me = server.bank.customers.get("23057123456");
        SessionManager.getInstance().setTokenData(new JsonSerializer().fromJson(SessionInfo.class,
                "{\"token\":\"" + server.bank.newSession(me) + "\"}"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Sleeps 10 ms then runs queued main-looper work, up to 500 times (about 5 seconds); if
     * nothing arrives it returns null and the caller's getStatus throws a NullPointerException.
     */
    static <T> Resource<T> idle(ResourceLiveData<T> data) throws Exception {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    /**
     * A null key leaves the payload's key unset, as the NOAUTH add uses; the delete passes the
     * encrypted MPIN as key.
     */
    static OtpValidationPayload auth(String type, String key) {
        OtpValidationPayload payload = new OtpValidationPayload();
        payload.setValidationType(type);
        if (key != null) payload.setKey(key);
        return payload;
    }

    /** AddPayeeFragment.submitPayee, then (confirm) addBeneficiary with NOAUTH. */
    Resource<BeneficiaryResponse> add(String accountNo, boolean confirm) throws Exception {
        Beneficiary payee = new Beneficiary();
        payee.setName("Second Customer");
        payee.setAccountNo(accountNo);
        payee.setBankId(1L);
        // With confirm, the payee is first sent to ConfirmBeneficiary as a new, not edited, entry,
        // and that step must succeed before the add is sent.
        if (confirm) {
            BeneficiaryEdit submit = new BeneficiaryEdit();
            submit.setBeneficiaryDetails(payee);
            submit.setIsEdit(false);
            ResourceLiveData<Object> step1 = new ResourceLiveData<>();
            ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(new JsonSerializer().toJson(submit), "CustomerAPI/Beneficiaries/ConfirmBeneficiary"),
                    new ObjectParserGamma(step1));
            assertEquals(Resource.Status2.SUCCESS, idle(step1).getStatus());
        }
        BeneficiaryValidationRequest request = new BeneficiaryValidationRequest();
        request.setPreValidationModel(auth("NOAUTH", null));
        request.setBeneficiaryDetails(payee);
        // The add sends the same payee details, validated with NOAUTH.
        return idle((ResourceLiveData<BeneficiaryResponse>) CustomerApiRequests.addBeneficiary(request));
    }

    Resource<Object> delete(long id, String mpin) throws Exception {
        ValidationRequest request = new ValidationRequest();
        // The MPIN is encrypted with the server bank's own key and IV, the cipher the server reads
        // it back with.
        request.setPreValidationModel(auth("MPIN", AppUtils.encrypt3Des(mpin, server.bank.tripleDesKey, server.bank.tripleDesIv)));
        OptionalIdFlagParcel byId = new OptionalIdFlagParcel();
        byId.setId(id);
        byId.setFlag(Boolean.TRUE);
        request.setRequestByIdFlag(byId);
        return idle((ResourceLiveData<Object>) CustomerApiRequests.disableBeneficiary(request));
    }

    @Test
    public void addNeedsItsConfirmStepAndTheBanksRuleDeleteNeedsTheMpin() throws Exception {
        // Without the confirm step the add is refused.
        assertEquals(Resource.Status2.ERROR, add("000555000111", false).getStatus());
        // 555 breaks the bank's account-number rule and is refused even after confirming.
        assertEquals(Resource.Status2.ERROR, add("555", true).getStatus());
        Resource<BeneficiaryResponse> added = add("000555000111", true);
        assertEquals(Resource.Status2.SUCCESS, added.getStatus());
        // The same account confirmed and added a second time is refused as a duplicate.
        assertEquals(Resource.Status2.ERROR, add("000555000111", true).getStatus());

        // The id the server assigned in the add answer is what delete targets.
        long id = added.getData().getBeneficiaryDetails().getBeneficiaryId();
        assertEquals(Resource.Status2.ERROR, delete(id, "9999").getStatus());
        // A wrong MPIN leaves the single payee record on the server.
        assertEquals(1, me.records("payees").size());
        assertEquals(Resource.Status2.SUCCESS, delete(id, "1234").getStatus());
        // The right MPIN removes the record from the customer's payees.
        assertTrue(me.records("payees").isEmpty());
    }
}
