package referral;

/**
 * The referral screen's listener as its binding holds it (ReferralFragment; the invite button
 * reads the fragment's context).
 */
public interface ReferralListener {
}
