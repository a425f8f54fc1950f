package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melbevio.pop.main.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

import app.api.callback.ChangePinFragment;
import app.observer.LinkBankAccountFragment;
import com.mukesh.OtpView;
import createpin.CreatePinFragment;
import biometric.EnableFingerprintFragment;
import app.otp.OtpFragment;
import app.profile2.PersonalDetailsFragment;
import app.util.AppState;
import localization.LocalizationManager;
import login.LoginFragment;
import server.Bank;
import session.SessionManager;

/** Sign-up, sign-in and PIN: the onboarding screens from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJourneyTest extends AppJourney {

    /** Mobile number and MPIN, the OTP the server sent, the dashboard; after a log out, the MPIN alone. */
    @Test
    public void loginReachesDashboard() throws Exception {
        HomeActivity home = login();
        assertEquals("DashboardMainFragment", screen(home).getTag());
        assertEquals("23057123456", SessionManager.getInstance().customerProfile.getMobileNo());

        // Logged out from the profile: this device is known now, so the MPIN alone logs in (no OTP).
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        tapText(screen(home).getView(), "Log out");
        idle(5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        LoginFragment login = (LoginFragment) screen(home);
        login.binding.otpInput.setText("57123456");
        login.binding.otpView.setText("1234");
        login.binding.verifyButton.performClick();
        idle(20);
        show(home);
        assertTrue(server.bank.pending.isEmpty());
        assertEquals("DashboardMainFragment", screen(home).getTag());
    }

    /** The login screen's checks: a number that is not 8 digits stays on the screen; a wrong MPIN, then a wrong OTP, get the server's message. */
    @Test
    public void loginRefusesShortNumberAndWrongMpin() throws Exception {
        HomeActivity home = start();
        toLogin(home);
        LoginFragment login = (LoginFragment) screen(home);
        login.binding.otpInput.setText("5712345");
        login.binding.otpView.setText("1234");
        login.binding.verifyButton.performClick();
        idle(10);
        assertTrue("no error on a 7-digit number", login.binding.otpLayout.getError() != null);
        assertTrue(server.bank.pending.isEmpty());

        login.binding.otpInput.setText("57123456");
        login.binding.otpView.setText("9999");
        login.binding.verifyButton.performClick();
        idle(20);
        show(home);
        assertEquals("LoginFragment", screen(home).getTag());
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The MPIN is not correct"));

        // The right MPIN, then an OTP that is not the one sent: the server's message, the field emptied.
        login.binding.otpInput.setText("57123456");
        login.binding.otpView.setText("1234");
        login.binding.verifyButton.performClick();
        idle(20);
        OtpFragment otp = (OtpFragment) screen(home);
        otp.binding.otpView.setText("000000".equals(server.bank.pending.values().iterator().next().otp) ? "111111" : "000000");
        otp.binding.verifyButton.performClick();
        idle(20);
        show(home);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The OTP is not correct"));
        assertEquals("", otp.binding.otpView.getText().toString());
        assertSame(otp, screen(home));
    }

    /** The language chosen at first start (login() takes the first of three), changed later from the profile (first offline: nothing sent). */
    @Test
    public void languageChangedInSettings() throws Exception {
        HomeActivity home = login();
        assertEquals("1", AppState.getInstance().cachedValue);
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        show(home);
        // No fingerprint sensor on this device: the profile offers no fingerprint login.
        assertNull(find(screen(home).getView(), "Enable"));
        tapText(screen(home).getView(), "Language");
        idle(10);
        show(home);
        assertEquals("LanguageSettingFragment", screen(home).getTag());
        // Offline, a tap sends nothing and the language stays.
        android.net.ConnectivityManager network = home.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        tapText(screen(home).getView(), "Kreol Morisien");
        idle(10);
        assertEquals("1", AppState.getInstance().cachedValue);
        shadowOf(network).setActiveNetworkInfo(online);
        tapText(screen(home).getView(), "Français");
        idle(20);
        show(home);
        assertEquals("2", AppState.getInstance().cachedValue);
        assertTrue(dialogTexts().toString(), dialogTexts().isEmpty());
        // Home takes the screen's back press (after the server took the language) to the dashboard.
        assertEquals("DashboardMainFragment", screen(home).getTag());
    }

    /**
     * Registration: personal details (NIC), bank (of two), account link and its OTP sent again
     * when the countdown ran out, the MPIN created and re-entered (first not the same).
     */
    @Test
    public void register() throws Exception {
        HomeActivity home = start();
        registerAsha(home, true);
        assertEquals("2468", server.bank.customers.get("23057999888").mpin);
        // No fingerprint sensor: the success screen, which hands on to the KYC screen.
        assertEquals("KycRevampedFragment", screen(home).getTag());
    }

    /** The registration form's checks: an e-mail address that is not one stays on the form; a number already registered gets the server's message. */
    @Test
    public void registrationRefusesBadEmailAndKnownNumber() throws Exception {
        HomeActivity home = start();
        toLogin(home);
        tapText(screen(home).getView(), "Register");
        idle(10);
        PersonalDetailsFragment details = (PersonalDetailsFragment) screen(home);
        tapText(details.getView(), "Nic");
        details.binding.inputSixth.setText("Ravi Dookun");
        details.binding.inputFourth.setText("ravi@");
        details.binding.inputFifth.setText("57123456");
        details.binding.inputSeventh.setText("D1234567890123");
        details.binding.inputFirst.setText("3 Rue Pope Hennessy");
        details.binding.inputEighth.setText("11302");
        details.binding.checkboxSecond.setChecked(true);
        tapText(details.getView(), "Continue");
        idle(10);
        assertEquals("Email", String.valueOf(details.binding.inputLayout4.getError()));
        details.binding.inputFourth.setText("ravi@example.mu");
        tapText(details.getView(), "Continue");
        idle(10);
        show(home);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("This mobile number is already registered"));
        assertSame(details, screen(home));
    }

    /**
     * Fingerprint login enabled after registration (Robolectric's sensor with one finger), a
     * finger that does not match first, then used to log in at the next start.
     */
    @Test
    public void fingerprintEnabledAndUsedToLogin() throws Exception {
        ShadowFingerprintManager sensor = fingerprintSensor();
        HomeActivity home = start();
        registerAsha(home, false);
        EnableFingerprintFragment enable = (EnableFingerprintFragment) screen(home);
        tapText(enable.getView(), "Enable biometric");
        idle(5);
        show(home);
        sensor.authenticationFails();
        idle(5);
        assertSame(enable, screen(home));
        assertFalse(server.bank.customers.get("23057999888").fingerprint);
        sensor.authenticationSucceeds();
        idle(20);
        show(home);
        assertTrue(server.bank.customers.get("23057999888").fingerprint);
        assertEquals("KycRevampedFragment", screen(home).getTag());

        // The next start: the login screen asks for the finger at once; the new customer's KYC is
        // still pending, so the login leads to the KYC screen.
        home = start();
        assertTrue(dialogTexts().contains("Cancel"));
        sensor.authenticationSucceeds();
        idle(20);
        show(home);
        assertEquals("UpdateKycFragment", screen(home).getTag());
        assertEquals("23057999888", SessionManager.getInstance().customerProfile.getMobileNo());
    }

    /**
     * From the profile: its fingerprint card's Enable, the finger, then the next start logs in
     * with it; the profile's fingerprint switch turned off (and confirmed) ends it.
     */
    @Test
    public void fingerprintEnabledFromProfile() throws Exception {
        ShadowFingerprintManager sensor = fingerprintSensor();
        HomeActivity home = login();
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        show(home);
        tapText(screen(home).getView(), "Enable");
        idle(5);
        sensor.authenticationSucceeds();
        idle(20);
        show(home);
        assertTrue(server.bank.customers.get("23057123456").fingerprint);
        assertEquals(View.GONE, ((app.profile.ProfileFragment) screen(home)).binding.fingerprintCard.getVisibility());
        home = start();
        sensor.authenticationSucceeds();
        idle(20);
        assertEquals("DashboardMainFragment", screen(home).getTag());

        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        app.profile.ProfileFragment profile = (app.profile.ProfileFragment) screen(home);
        for (int i = 0; i < profile.optionsAdapter.getItemCount(); i++) {
            if ("129".equals(profile.optionsAdapter.options.get(i).getAppFeatureCode())) {
                profile.binding.recyclerView.scrollToPosition(i);
                idle(2);
                app.profile.ProfileOptionsAdapter.ViewHolder row = (app.profile.ProfileOptionsAdapter.ViewHolder)
                        profile.binding.recyclerView.findViewHolderForAdapterPosition(i);
                assertTrue(row.binding.toggleSwitch.isChecked());
                row.binding.toggleSwitch.setChecked(false);
            }
        }
        idle(5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        assertFalse(server.bank.customers.get("23057123456").fingerprint);
    }

    /** Robolectric's fingerprint sensor, with one finger enrolled, and the app's permission to use it. */
    static ShadowFingerprintManager fingerprintSensor() {
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        return sensor;
    }

    /** Registration up to the fingerprint offer: details (NIC), bank, account, its OTP, MPIN 2468 twice. */
    void registerAsha(HomeActivity home, boolean mistakes) throws Exception {
        toLogin(home);
        tapText(screen(home).getView(), "Register");
        idle(10);
        PersonalDetailsFragment details = (PersonalDetailsFragment) screen(home);
        app.binding.PersonalDetailsBinding form = (app.binding.PersonalDetailsBinding) details.binding;
        tapText(details.getView(), "Nic");
        form.inputSixth.setText("Asha Ramdin");
        form.inputFourth.setText("asha@example.mu");
        form.inputFifth.setText("57999888");
        form.inputSeventh.setText("R1234567890123");
        form.inputFirst.setText("12 Royal Road, Curepipe");
        form.inputEighth.setText("74213");
        form.checkboxSecond.setChecked(true);
        idle(5);
        show(home);
        tapText(details.getView(), "Continue");
        idle(10);
        show(home);
        assertEquals("SelectBankFragment", screen(home).getTag());
        assertTrue(dialogTexts().toString(), dialogTexts().isEmpty());
        assertNotNull(withText(screen(home).getView(), "Second Bank"));
        tapText(screen(home).getView(), "First Bank");
        idle(10);
        LinkBankAccountFragment link = (LinkBankAccountFragment) screen(home);
        link.binding.pinInput.setText("000123456789");
        first(link.getView(), android.widget.CheckBox.class).setChecked(true);
        idle(2);
        tapText(link.getView(), "Continue");
        idle(10);
        show(home);
        OtpFragment otp = (OtpFragment) screen(home);
        Bank.Pending step = server.bank.pending.values().iterator().next();
        if (mistakes) {
            String sent = step.otp;
            step(181_000);
            tapText(otp.getView(), "Resend otp");
            idle(10);
            assertNotEquals(sent, step.otp);
        }
        otp.binding.otpView.setText(step.otp);
        otp.binding.verifyButton.performClick();
        idle(10);
        show(home);
        ((CreatePinFragment) screen(home)).pinBinding.pinView.setText("2468");
        idle(10);
        show(home);
        if (mistakes) {
            first(screen(home).getView(), OtpView.class).setText("1357");
            idle(5);
            assertTrue(dialogTexts().toString(), dialogTexts().contains("Mpin mismatch"));
            assertNull(server.bank.customers.get("23057999888"));
        }
        first(screen(home).getView(), OtpView.class).setText("2468");
        idle(10);
        show(home);
    }

    /**
     * The MPIN changed from the profile (old, new, confirmed), confirmed with the OTP the
     * server sent; first a confirmation that differs (nothing sent), then a wrong old MPIN (the server's message).
     */
    @Test
    public void changeMpin() throws Exception {
        HomeActivity home = login();
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        tapText(screen(home).getView(), "Change MPIN");
        idle(10);
        ChangePinFragment change = (ChangePinFragment) screen(home);
        change.binding.otpThird.setText("1234");
        change.binding.otpSecond.setText("4321");
        change.binding.otpFirst.setText("4312");
        tapText(change.getView(), "Continue");
        idle(10);
        assertEquals(View.VISIBLE, change.binding.labelSecond.getVisibility());
        assertTrue(server.bank.pending.isEmpty());
        change.binding.otpThird.setText("9999");
        change.binding.otpFirst.setText("4321");
        tapText(change.getView(), "Continue");
        idle(20);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The MPIN is not correct"));
        assertSame(change, screen(home));
        change.binding.otpThird.setText("1234");
        change.binding.otpSecond.setText("4321");
        change.binding.otpFirst.setText("4321");
        tapText(change.getView(), "Continue");
        idle(20);
        show(home);
        OtpFragment otp = (OtpFragment) screen(home);
        for (Bank.Pending step : server.bank.pending.values()) {
            otp.binding.otpView.setText(step.otp);
        }
        assertTrue(dialogTexts().toString(), dialogTexts().isEmpty());
        otp.binding.verifyButton.performClick();
        idle(20);
        show(home);
        assertEquals("4321", server.bank.customers.get("23057123456").mpin);
    }

    /**
     * The forgotten MPIN: the login screen asks for the mobile number and the NIC again (an
     * unknown number first: the server's message), the OTP, then a new MPIN created and re-entered.
     */
    @Test
    public void forgottenMpinReplaced() throws Exception {
        HomeActivity home = start();
        toLogin(home);
        tapText(screen(home).getView(), "Forgot password");
        idle(10);
        show(home);
        PersonalDetailsFragment details = (PersonalDetailsFragment) screen(home);
        tapText(details.getView(), "Nic");
        details.binding.inputFifth.setText("57000000");
        details.binding.inputSeventh.setText("D1234567890123");
        tapText(details.getView(), "Continue");
        idle(10);
        show(home);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("No customer with this mobile number"));
        details.binding.inputFifth.setText("57123456");
        details.binding.inputSeventh.setText("D1234567890123");
        tapText(details.getView(), "Continue");
        idle(10);
        show(home);
        OtpFragment otp = (OtpFragment) screen(home);
        otp.binding.otpView.setText(server.bank.pending.values().iterator().next().otp);
        otp.binding.verifyButton.performClick();
        idle(10);
        tapText(screen(home).getView(), "Done");
        idle(10);
        show(home);
        ((CreatePinFragment) screen(home)).pinBinding.pinView.setText("8642");
        idle(10);
        first(screen(home).getView(), OtpView.class).setText("8642");
        idle(40);
        show(home);
        assertEquals("8642", server.bank.customers.get("23057123456").mpin);
    }

    /**
     * An expired MPIN: the customer the server seeds with one (57111222, MPIN 1111) logs in
     * with the OTP and is told so; the new MPIN (old 1111, new 5790 twice) is taken, and the next
     * login with it reaches the dashboard.
     */
    @Test
    public void expiredMpinChanged() throws Exception {
        HomeActivity home = start();
        toLogin(home);
        LoginFragment login = (LoginFragment) screen(home);
        login.binding.otpInput.setText("57111222");
        login.binding.otpView.setText("1111");
        login.binding.verifyButton.performClick();
        idle(20);
        OtpFragment otp = (OtpFragment) screen(home);
        otp.binding.otpView.setText(server.bank.pending.values().iterator().next().otp);
        otp.binding.verifyButton.performClick();
        idle(20);
        show(home);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(LocalizationManager.getInstance().getString("msg_pin_expire")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        ChangePinFragment change = (ChangePinFragment) screen(home);
        change.binding.otpThird.setText("1111");
        change.binding.otpSecond.setText("5790");
        change.binding.otpFirst.setText("5790");
        tapText(change.getView(), "Continue");
        idle(20);
        show(home);
        assertTrue(dialogTexts().toString(), dialogTexts().isEmpty());
        assertNotNull(find(screen(home).getView(), "Your MPIN has been changed"));
        Bank.Customer me = server.bank.customers.get("23057111222");
        assertEquals("5790", me.mpin);
        assertFalse(me.mpinExpired);
        tapText(screen(home).getView(), "Done");
        idle(10);
        login = (LoginFragment) screen(home);
        login.binding.otpInput.setText("57111222");
        login.binding.otpView.setText("5790");
        login.binding.verifyButton.performClick();
        idle(20);
        show(home);
        assertEquals("DashboardMainFragment", screen(home).getTag());
    }

    /** De-registration from the profile, with a reason; the next start opens login. */
    @Test
    public void deregister() throws Exception {
        HomeActivity home = login();
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        tapText(screen(home).getView(), "Deregister");
        idle(10);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(2, first(sheet, androidx.recyclerview.widget.RecyclerView.class).getAdapter().getItemCount());
        // No reason chosen yet: Submit is off; a reason turns it on.
        assertFalse(withText(sheet, "Submit").isEnabled());
        tapText(sheet, "I have another account");
        assertTrue(withText(sheet, "Submit").isEnabled());
        tapText(sheet, "Submit");
        idle(20);
        show(home);
        assertNull(server.bank.customers.get("23057123456"));

        // The next start in this process: no old token signs the start data (no "session expired"); login opens.
        home = start();
        assertEquals("LoginFragment", screen(home).getTag());
    }

    /** Taps the view that shows that text (or its nearest ancestor that takes clicks). */
    static void tapText(View root, String text) {
        TextView found = withText(root, text);
        assertNotNull("no view shows " + text, found);
        View view = found;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }
}
