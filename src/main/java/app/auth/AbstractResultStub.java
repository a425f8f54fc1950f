/*
 * Abstract base that joins SmartDepositViewBase with the ResultService contract and holds one
 * zero-valued int constant.
 */
package app.auth;

public abstract class AbstractResultStub extends SmartDepositViewBase implements ResultService {
    public static final int TRANSACTION_NONE;

    static {
        TRANSACTION_NONE = 0;
    }
}
