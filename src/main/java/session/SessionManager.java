package session;

import android.graphics.Bitmap;
import android.net.Uri;

import app.core.result.Resource;

import com.dalneTor.domain.model.response.AppSettings;
import com.dalneTor.domain.model.response.AppVersionInfo;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.SecurityKeys;
import com.dalneTor.domain.model.response.SessionInfo;
import com.dalneTor.domain.model.response.TransactionLimit;

import java.util.ArrayList;

/**
 * What the app keeps in memory for the running session: the app start data (languages,
 * settings, limits), the signed-in customer and the session token, and the values screens hand
 * on to the next screen (captured images, paths, amounts).
 */
public class SessionManager {

    public static SessionManager instance;

    public ArrayList<Language> languages;
    public Language pendingSelection;
    public AppVersionInfo appStart;
    public AppSettings appSettings;
    public ArrayList<TransactionLimit> transactionLimits;
    public SecurityKeys securityKeys;
    public CustomerProfile2 customerProfile;
    public SessionInfo sessionInfo;
    /** The session token that RequestSigner puts on each request; null while signed out. */
    public String token;
    public String refCode;
    public boolean kycApproved;
    public boolean kycInProgress;
    public boolean isLoggedIn;

    public Bitmap frontBitmap;
    public Bitmap backBitmap;
    public Bitmap passportBitmap;
    public Bitmap addressBitmap;
    /** The selfie the face detection screen captured. */
    public Bitmap capturedImage;
    public boolean addressProofAdded;
    public Uri kycImageUri;
    public String addressImagePath;
    public String profileImagePath;
    public String frontImagePath;
    public String backImagePath;
    public String passportImagePath;
    public String note;
    /** The invite code a dynamic link carried; prefills the referral entry. */
    public String inviteeCode;
    public String kycStatus;
    /** Scan-and-pay amounts: in the local currency (MUR), and in the merchant's currency. */
    public Double transactionAmount;
    public Double actualAmount;
    /** A transaction status result handed back to the screen that waits for it. */
    public Resource transactionStatusResult;
    /** A push message's deep link kept until the dashboard opens it. */
    public PushMessage pendingDeepLink;
    /** The savings goal a payment screen is about. */
    public SavingsGoal savingsGoal;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * Keeps the session a sign-in or registration step gave, and its token for later requests;
     * the user counts as logged in while a token is held.
     */
    public void setTokenData(SessionInfo info) {
        sessionInfo = info;
        token = info == null ? null : info.getToken();
        isLoggedIn = token != null;
    }

    /**
     * The per-transfer limit that the app start data gives for a transaction type code (e.g.
     * "BIL", "SLF"); 0 when the code has no limit or the data has not arrived.
     */
    public double getTransactionLimit(String code) {
        if (transactionLimits != null) {
            for (TransactionLimit limit : transactionLimits) {
                if (limit != null && code.equalsIgnoreCase(limit.getTransactionTypeCode())
                        && limit.getPerTransferLimit() != null) {
                    return limit.getPerTransferLimit();
                }
            }
        }
        return 0.0;
    }
}
