package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.callbacks.ConfigResponseCallback;
import api.callbacks.ContactResponseCallback;
import api.callbacks.LoginResponseCallback;
import api.callbacks.MessageResponseCallback;
import api.callbacks.ProductListResponseCallback;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.payment.model.AppRatingInfo;
import app.payment.model.ContactFormRequest;
import app.payment.model.HistoryPageRequest;
import com.dalneTor.domain.model.response.HelpCategory;
import com.dalneTor.domain.model.response.LocatorResponse;
import com.dalneTor.domain.model.response.PagedResult;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import session.SessionManager;

/**
 * Issue 7 job 9's request (TordaVikFragment's branches and ATMs) and answer parser against the
 * server replacement; the screen itself waits on map and location stand-ins (the other jobs run
 * from the start in com.melbevio.pop.HomeJourneyTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeScreensServerTest {
    final ApiClientServerTest base = new ApiClientServerTest();

    @Before
    public void startServer() throws Exception {
        base.startServer();
        SessionManager.getInstance().setTokenData(base.login("1234").getData().getTokenDataModel());
    }

    @After
    public void stopServer() {
        base.stopServer();
    }

    @Test
    public void branchesAndAtmsAreAnsweredApart() throws Exception {
        ResourceLiveData<LocatorResponse> located = new ResourceLiveData<>();
        LocatorResponse answer = base.send(new Object(), "CustomerAPI/Data/GetBranchATMs", new ConfigResponseCallback(located), located).getData();
        assertEquals("Port Louis Branch", answer.getBranches().get(0).getName());
        assertEquals("Port Louis ATM", answer.getAtMs().get(0).getName());
    }
}
