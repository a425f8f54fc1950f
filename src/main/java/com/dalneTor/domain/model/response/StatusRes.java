package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

/** Answer to a transaction status poll: the transaction's current status. */
public class StatusRes {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
