/*
 * Wraps a single reference code for JSON under the key refCode, set through its only setter.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class RefCodeRequest {
    @SerializedName("refCode")
    private String refCode;

    public final void setRefCode(String str) {
        this.refCode = str;
    }
}
