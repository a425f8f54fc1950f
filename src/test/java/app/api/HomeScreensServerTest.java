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
 * Issue 7 jobs 4, 5, 6 and 9 through the requests and answer parsers that NotificationFragment,
 * HelpFragment, GetInTouchFragment, FeedbackFragment and TordaVikFragment send, against the server
 * replacement.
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

    JsonObject notification(String title) {
        JsonObject n = new JsonObject();
        n.addProperty("pushMessageTitle", title);
        n.addProperty("isRead", false);
        return n;
    }

    @Test
    public void notificationsAreListedAndMarkedRead() throws Exception {
        base.customer.records("notifications").add(notification("Money received"));
        base.customer.records("notifications").add(notification("Bill due"));
        HistoryPageRequest page = new HistoryPageRequest();
        page.setPageNo(1);
        ResourceLiveData<PagedResult> list = new ResourceLiveData<>();
        assertEquals(2, base.send(page, "CustomerAPI/Customers/GetNotifications", new LoginResponseCallback(list), list).getData().getPayloadContainers().size());

        ResourceLiveData<ApiResult> read = new ResourceLiveData<>();
        base.send(new Object(), "CustomerAPI/Customers/SetNotificationsAsRead", new MessageResponseCallback(read), read);
        for (JsonObject n : base.customer.records("notifications")) {
            assertTrue(n.get("isRead").getAsBoolean());
        }
    }

    @Test
    public void helpTopicsAreListed() throws Exception {
        ResourceLiveData<List<HelpCategory>> helps = new ResourceLiveData<>();
        List<HelpCategory> topics = base.send(new Object(), "CustomerAPI/Data/GetHelps", new ProductListResponseCallback(helps), helps).getData();
        assertEquals(2, topics.size());
    }

    @Test
    public void aMessageAndARatingAreReceived() throws Exception {
        ContactFormRequest form = new ContactFormRequest();
        form.setName("Asha");
        form.setEmail("asha@example.com");
        form.setMessage("My transfer is late");
        ResourceLiveData<Object> sent = new ResourceLiveData<>();
        assertEquals(Resource.Status2.SUCCESS, base.send(form, "CustomerAPI/Data/GetInTouch", new ContactResponseCallback(sent), sent).getStatus());

        AppRatingInfo rating = new AppRatingInfo();
        rating.setRating(4f);
        rating.setAndroidPlatform();
        ResourceLiveData<ApiResult> rated = new ResourceLiveData<>();
        assertEquals(Resource.Status2.SUCCESS, base.send(rating, "CustomerAPI/Feedbacks/Create", new MessageResponseCallback(rated), rated).getStatus());
        assertEquals(2, base.customer.records("feedback").size());
    }

    @Test
    public void branchesAndAtmsAreAnsweredApart() throws Exception {
        ResourceLiveData<LocatorResponse> located = new ResourceLiveData<>();
        LocatorResponse answer = base.send(new Object(), "CustomerAPI/Data/GetBranchATMs", new ConfigResponseCallback(located), located).getData();
        assertEquals("Port Louis Branch", answer.getBranches().get(0).getName());
        assertEquals("Port Louis ATM", answer.getAtMs().get(0).getName());
    }
}
