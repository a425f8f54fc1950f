package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

/** Answer to the KYC personal-details update: the message shown on the next screen. */
public class KycUpdateResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
