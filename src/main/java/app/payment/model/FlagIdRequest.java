/*
 * Holds an id and a flag for JSON. The flag starts false, and enableFlag can only turn it to true.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class FlagIdRequest {
    @SerializedName("flag")
    private boolean flag;

    @SerializedName("id")
    private long id;

    public final void enableFlag() {
        flag  = true;
    }

    public final void setId(long id) {
        this.id = id;
    }
}
