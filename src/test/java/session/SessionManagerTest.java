/*
 * Checks that getTransactionLimit returns the perTransferLimit of the entry whose
 * transactionTypeCode matches. It returns 0.0 when no list is set or no code matches. setTokenData
 * copies the token and marks the session logged in, and passing null clears both.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalneTor.domain.model.response.SessionInfo;
import com.dalneTor.domain.model.response.TransactionLimit;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionManagerTest {

    @Test
    public void limitIsLookedUpByTypeCodeAndTokenFollowsSession() {
        SessionManager session = new SessionManager();
        // A new session has no limit list, and the lookup still returns 0.0 instead of failing.
        assertEquals(0.0, session.getTransactionLimit("BIL"), 0.0);

        Gson gson = new Gson();
        session.transactionLimits = new ArrayList<>();
        // The entries are parsed from JSON with Gson, so the fields are filled by their JSON
        // names. SLF is listed first to show that the lookup skips entries that don't match.
        session.transactionLimits.add(gson.fromJson("{\"transactionTypeCode\":\"SLF\",\"perTransferLimit\":500}", TransactionLimit.class));
        session.transactionLimits.add(gson.fromJson("{\"transactionTypeCode\":\"BIL\",\"perTransferLimit\":2500.5}", TransactionLimit.class));
        assertEquals(2500.5, session.getTransactionLimit("BIL"), 0.0);
        // SMA matches no entry, so it gets the same 0.0 as an empty session.
        assertEquals(0.0, session.getTransactionLimit("SMA"), 0.0);

        session.setTokenData(gson.fromJson("{\"token\":\"abc\"}", SessionInfo.class));
        assertEquals("abc", session.token);
        assertTrue(session.isLoggedIn);
        // A null SessionInfo logs the session out, setting the token to null and isLoggedIn to
        // false.
        session.setTokenData(null);
        assertNull(session.token);
        assertFalse(session.isLoggedIn);
    }
}
