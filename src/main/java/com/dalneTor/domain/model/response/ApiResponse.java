package com.dalneTor.domain.model.response;

import app.payment.model.SplitEvent;

/**
 * Not Parcelable, so instances cannot go into a Bundle or Intent as they are.
 */
public final class ApiResponse {

    @qc.b_2("resPonseModel")
    private SplitEvent resPonseModel;
    @qc.b_2("message")
    private DataResponse message;

    public final DataResponse getMessage() {
        return message;
    }

    public final SplitEvent getResPonseModel() {
        return resPonseModel;
    }


}
