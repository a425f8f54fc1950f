package app.payment.model;

import qc.b_2;

/**
 * flag starts false and can only be switched on, since nothing here clears it.
 */
public final class FlagIdRequest {
    @b_2("flag")
    private boolean flag;

    @b_2("id")
    private long id;

    public final void enableFlag() {
        flag  = true;
    }

    public final void setId(long id) {
        this.id = id;
    }
}
