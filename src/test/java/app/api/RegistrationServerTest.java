/*
 * Runs a new-customer registration through the app's own view models against the shared
 * ApiClientServerTest server. PersonalDetailsViewModel submits the details and returns a
 * SessionInfo, which is installed in SessionManager so the next step runs under it.
 * ReEnterPinViewModel then builds the Step4 request from the created and confirmed PINs. The test
 * checks that a mismatched confirmation is refused, a matching one returns the new profile, and
 * the same mobile number cannot open a second registration.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import api.callbacks.ClassParseCallback;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.profile2.PersonalDetailsViewModel;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.SessionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import reenterpin.ReEnterPinViewModel;
import session.SessionManager;

/**
 * The personal details open a registration, the MPIN and its confirmation finish
 * it (a different confirmation is refused), and the number cannot be registered twice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RegistrationServerTest {
    final ApiClientServerTest base = new ApiClientServerTest();

    @Before
    public void startServer() throws Exception {
        base.startServer();
        base.mpin("0000");
    }

    @After
    public void stopServer() {
        base.stopServer();
    }

    Resource<SessionInfo> personalDetails(String mobile) throws Exception {
        // The view model is built with null dependencies; only its fields and submitRegistration
        // are used.
        PersonalDetailsViewModel details = new PersonalDetailsViewModel(null, null, null);
        details.idType = "NID";
        details.fullName = "Asha Ramdin";
        details.email = "asha@example.com";
        details.mobileNumber = mobile;
        details.idNumber = "R0101901234567";
        details.address = "12 Royal Road";
        details.region = "Moka";
        details.postalCode = "80801";
        details.cityId = 3L;
        // marketingOptIn is live data, so it is set through setValue rather than assigned.
        details.marketingOptIn.setValue(true);
        ResourceLiveData<SessionInfo> step1 = details.submitRegistration();
        ApiClientServerTest.idle(step1);
        return step1.getValue();
    }

    Resource<CustomerProfile2> setMpin(String pin, String confirmation) throws Exception {
        ReEnterPinViewModel pins = new ReEnterPinViewModel(null, null);
        pins.createdPin = pin;
        pins.confirmedPin = confirmation;
        ResourceLiveData<CustomerProfile2> data = new ResourceLiveData<>();
        // buildLoginRequest needs a Context, here the Robolectric application.
        return base.send(pins.buildLoginRequest(RuntimeEnvironment.getApplication()), "CustomerAPI/Registrations/Step4", new ClassParseCallback(data), data);
    }

    @Test
    public void registrationEndsWithTheConfirmedMpin() throws Exception {
        Resource<SessionInfo> opened = personalDetails("59876543");
        assertEquals(Resource.Status2.SUCCESS, opened.getStatus());
        SessionManager.getInstance().setTokenData(opened.getData());

        // 2460 differs from 2468, so Step4 is refused.
        assertEquals(Resource.Status2.ERROR, setMpin("2468", "2460").getStatus());
        Resource<CustomerProfile2> done = setMpin("2468", "2468");
        assertEquals(Resource.Status2.SUCCESS, done.getStatus());
        // The eight-digit local number comes back with the 230 prefix: 59876543 becomes
        // 23059876543.
        assertEquals("23059876543", done.getData().getMobileNo());

        // Once registration has finished, the same number is refused at the first step.
        assertEquals(Resource.Status2.ERROR, personalDetails("59876543").getStatus());
    }
}
