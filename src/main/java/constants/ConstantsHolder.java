package constants;

/**
 * Start values of the screens' amount limits, rates and fees, kept until the session's
 * transaction limit for the screen's code is read (SessionManager.getTransactionLimit).
 */
public final class ConstantsHolder {
    public static final double DEFAULT_LIMIT = 0.0d;
    public static final double defaultLimit = DEFAULT_LIMIT;
    public static final double DEFAULT_RATE = DEFAULT_LIMIT;
    /** The largest amount one saving deposit takes (AdhocPaymentFragment's final limit; no limit code replaces it). */
    public static final double defaultRate = 9999999.0d;
    public static final double DEFAULT_FEE = DEFAULT_LIMIT;
    public static final double DEFAULT_AMOUNT = DEFAULT_LIMIT;
    public static final double DEFAULT_SPT = DEFAULT_LIMIT;

    private ConstantsHolder() {
    }
}
