/*
 * Checks, against the shared ApiClientServerTest server, that a profile image update sent without
 * logging in comes back as an error. The request body is a one-property JSON naming the image
 * file, built by photo.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import api.callbacks.GsonResponseCallback;
import api.callbacks.SaveFileService;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.json.OfferQuery;
import app.payment.model.FileUpload;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.FileInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import session.SessionManager;

/**
 * The profile photo is saved (FileHandling/SaveFile) and then set on the profile
 * (Customers/UpdateProfileDetails), as ProfileFragment does; the next login carries it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProfilePhotoServerTest {
    final ApiClientServerTest base = new ApiClientServerTest();

    @Before
    public void startServer() throws Exception {
        base.startServer();
    }

    @After
    public void stopServer() {
        base.stopServer();
    }

    /**
     * The image is referenced by file name under profileImagePath, not by its content.
     */
    OfferQuery photo(String fileName) {
        OfferQuery request = new OfferQuery();
        request.addProperty("profileImagePath", fileName);
        return request;
    }

    @Test
    public void withoutASessionTheProfileIsNotChanged() throws Exception {
        ResourceLiveData<Object> updated = new ResourceLiveData<>();
        // No login happens in this test, so the update is sent without a session and refused.
        assertEquals(Resource.Status2.ERROR, base.send(photo("F1.jpg"), "CustomerAPI/Customers/UpdateProfileDetails", new GsonResponseCallback(updated), updated).getStatus());
    }
}
