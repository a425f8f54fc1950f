package com.dalneTor.domain.model.response;

/** The contact an NFC tap resolved to, handed to the NFC request screen. */
public class NfcContact {
    private String mobileNumber;
    private String name;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }
}
