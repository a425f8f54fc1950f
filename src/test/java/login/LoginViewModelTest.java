/*
 * Checks the first login request that LoginViewModel builds. The number "5712 3456" loses its
 * space and gains the prefix 230, giving "23057123456". The MPIN is sent only when the
 * SessionManager singleton holds security keys, and then only in Triple DES form under those keys.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalneTor.domain.model.response.SecurityKeys;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.payment.model.LoginCredentials;
import app.util.AppUtils;
import session.SessionManager;

/** Log in with mobile number and MPIN: the request the login screen sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginViewModelTest {

    /**
     * The keys live on a shared singleton, so they are reset after each test to keep later tests
     * from seeing them.
     */
    @After
    public void clearKeys() {
        SessionManager.getInstance().securityKeys = null;
    }

    @Test
    public void mobileGetsCountryCodeAndMpinIsSentOnlyEncryptedWithTheSessionKeys() {
        LoginViewModel viewModel = new LoginViewModel(null);
        viewModel.mobileNumber = "5712 3456";
        viewModel.mpin = "1234";

        // With no keys the request still carries the mobile number, but its MPIN is null.
        SessionManager.getInstance().securityKeys = null;
        LoginCredentials withoutKeys = viewModel.buildStepOneRequest();
        assertEquals("23057123456", withoutKeys.getMobileNo());
        assertNull(withoutKeys.getMPIN());

        // The key is 24 characters and the IV 8, the key and block sizes of Triple DES.
        String key = "0123456789abcdef01234567";
        String iv = "12345678";
        SessionManager.getInstance().securityKeys = new Gson().fromJson(
                "{\"TripleDESKey\":\"" + key + "\",\"TripleDESIV\":\"" + iv + "\"}", SecurityKeys.class);
        LoginCredentials request = viewModel.buildStepOneRequest();
        assertEquals("23057123456", request.getMobileNo());
        // The test checks the MPIN by decrypting it with the same key and IV, not by comparing
        // ciphertext.
        assertEquals("1234", AppUtils.decrypt3Des(request.getMPIN(), key, iv));
    }
}
