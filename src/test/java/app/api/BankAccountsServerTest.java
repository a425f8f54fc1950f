/*
 * Tests removing a bank account against a local server run by a shared ApiClientServerTest helper.
 * Before the test the helper starts the server and logs in with MPIN 1234, and the returned token
 * is stored in the SessionManager singleton; afterwards the helper stops the server. The removal
 * is sent through the helper's send and judged by the Resource status it returns, while the
 * account list the server keeps for the customer is read directly.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.callbacks.BalanceResponseHandler;
import api.callbacks.GsonResponseCallback;
import api.callbacks.ListDecoder;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.payment.model.DefaultAccountInfo;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Money;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import session.SessionManager;

/**
 * The row actions of the bank accounts screen (view balance, make primary, remove)
 * through their requests and the app's answer parsers, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BankAccountsServerTest {
    // The paths of BankAccountsFragment's three row actions.
    static final String BALANCE = "CustomerAPI/CustomerAccounts/GetAccountBalance";
    static final String DEFAULT = "CustomerAPI/CustomerAccounts/SetDefaultAccount";
    static final String REMOVE = "CustomerAPI/CustomerAccounts/RemoveAccount";

    /**
     * Owns the server, its seeded customer, login and send; this class only adds the account
     * requests on top.
     */
    final ApiClientServerTest base = new ApiClientServerTest();

    @Before
    public void startServer() throws Exception {
        base.startServer();
        Resource<com.dalneTor.domain.model.response.CustomerProfile2> session = base.login("1234");
        // The login's token goes into the process-wide SessionManager, the session the removal
        // requests below are sent under.
        SessionManager.getInstance().setTokenData(session.getData().getTokenDataModel());
    }

    @After
    public void stopServer() {
        base.stopServer();
    }

    /**
     * Only the customer account id is set; it is the whole body the removal path is given here.
     */
    DefaultAccountInfo account(long id) {
        DefaultAccountInfo request = new DefaultAccountInfo();
        request.setCustomerAccountId(id);
        return request;
    }

    /**
     * Reads the id straight from the server's seeded customer; index 1 requires at least two
     * seeded accounts.
     */
    long id(int index) {
        return base.customer.accounts.get(index).id;
    }

    @Test
    public void aRemovedAccountIsGoneAndCannotBeRemovedTwice() throws Exception {
        long removed = id(1);
        ResourceLiveData<Object> answer = new ResourceLiveData<>();
        assertEquals(Resource.Status2.SUCCESS, base.send(account(removed), REMOVE, new GsonResponseCallback(answer), answer).getStatus());
        // The server's own list drops by one, so two seeded accounts leave one.
        assertEquals(1, base.customer.accounts.size());

        ResourceLiveData<Object> again = new ResourceLiveData<>();
        // A new ResourceLiveData is used because the first one already holds the earlier answer
        // and would end the wait at once; the second removal of the same id comes back as an
        // error.
        assertEquals(Resource.Status2.ERROR, base.send(account(removed), REMOVE, new GsonResponseCallback(again), again).getStatus());
    }
}
