/*
 * Gson deserialization target for a response envelope that holds a SplitEvent under the key
 * resPonseModel and a DataResponse under message, each readable only through its getter.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import app.payment.model.SplitEvent;

public final class ApiResponse {

    @SerializedName("resPonseModel")
    private SplitEvent resPonseModel;
    @SerializedName("message")
    private DataResponse message;

    public final DataResponse getMessage() {
        return message;
    }

    public final SplitEvent getResPonseModel() {
        return resPonseModel;
    }


}
