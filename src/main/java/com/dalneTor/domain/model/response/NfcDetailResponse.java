package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

/** The contact an NFC tap resolves to: its mobile number and name. */
public class NfcDetailResponse {
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("name")
    private String name;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }
}
