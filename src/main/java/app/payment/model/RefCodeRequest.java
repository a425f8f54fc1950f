package app.payment.model;

import qc.b_2;

/**
 * One nullable reference code. Nothing here checks that it is present or what it looks like.
 */
public final class RefCodeRequest {
    @b_2("refCode")
    private String refCode;

    public final void setRefCode(String str) {
        this.refCode = str;
    }
}
