package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.melbevio.pop.main.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import login.LoginFragment;
import session.SessionManager;

/** Sign-up, sign-in and PIN: the onboarding screens from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJourneyTest extends AppJourney {

    /** Job 3: mobile number and MPIN, the OTP the server sent, the dashboard. */
    @Test
    public void loginReachesDashboard() throws Exception {
        HomeActivity home = login();
        assertEquals("DashboardMainFragment", screen(home).getTag());
        assertEquals("23057123456", SessionManager.getInstance().customerProfile.getMobileNo());
    }
}
