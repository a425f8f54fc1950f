/*
 * Updates a customer's KYC address through CustomerApiRequests and reads the documents back,
 * against the shared ApiClientServerTest server. The first read is made before login and must
 * fail; after logging in with MPIN 1234 and installing the token, the update is sent and the next
 * read must carry the new address line and pincode.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import api.callbacks.CustomerApiRequests;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.payment.model.KycDetails;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.KycDocsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import session.SessionManager;

/** Update KYC after sign-up; the documents read back carry the new address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UpdateKycServerTest {
    final ApiClientServerTest base = new ApiClientServerTest();

    @Before
    public void startServer() throws Exception {
        base.startServer();
    }

    @After
    public void stopServer() {
        base.stopServer();
    }

    @Test
    public void updatedAddressIsReadBack() throws Exception {
        ResourceLiveData<KycDocsResponse> before = CustomerApiRequests.getKycDocs();
        ApiClientServerTest.idle(before);
        // Without a session the KYC read comes back as an error.
        assertEquals(Resource.Status2.ERROR, before.getValue().getStatus());

        Resource<CustomerProfile2> session = base.login("1234");
        SessionManager.getInstance().setTokenData(session.getData().getTokenDataModel());
        // Only ID type, first address line and pincode are set; the read-back checks the last two.
        KycDetails update = new KycDetails();
        update.setIdType("NID");
        update.setSelfDecAddLine1("4 Rue Desforges");
        update.setPincode("11302");
        ResourceLiveData<Object> sent = CustomerApiRequests.updateKycDocs(update);
        // idle pumps the looper until the update's answer is in the live data.
        ApiClientServerTest.idle(sent);
        assertEquals(Resource.Status2.SUCCESS, sent.getValue().getStatus());

        ResourceLiveData<KycDocsResponse> after = CustomerApiRequests.getKycDocs();
        ApiClientServerTest.idle(after);
        assertEquals("4 Rue Desforges", after.getValue().getData().getSelfDecAddLine1());
        assertEquals("11302", after.getValue().getData().getPincode());
    }
}
